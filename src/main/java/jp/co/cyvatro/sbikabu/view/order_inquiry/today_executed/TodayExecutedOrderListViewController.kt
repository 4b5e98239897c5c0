/*
 * Shows today's executed orders in a table, loading them from TodayExecutedOrdersAPI each time the
 * screen starts and on every pull-to-refresh. Each result goes through receiveData, which stores
 * it in records and reloads the table. The table callbacks then read records to give the row
 * count, fill cells and open the detail screen. A header button switches between two header
 * layouts. The chosen layout is kept in selectedHeaderIndex, which hides one of the two header
 * view groups and is also passed to every cell so its columns match the visible header.
 */
package jp.co.cyvatro.sbikabu.view.order_inquiry.today_executed

import android.view.View

import butterknife.BindView
import butterknife.BindViews

import corelib.ios.IBAction
import corelib.ios.IndexPath
import corelib.ios.StringEnumDefault
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.count
import corelib.ios.gone
import corelib.ui.SmartLabel
import corelib.util.AlertUtils

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.api.mts.TodayExecutedOrdersAPI
import jp.co.cyvatro.sbikabu.api.mts.TodayExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.api.mts.TodayExecutedOrdersResponse.Record
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.databinding.FragmentTodayExecutedOrderListBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewControllerCache
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.FooterTabViewController
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.order_inquiry.OrderInquirySubViewController
import jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail.TodayExecutedOrderDetailViewController

/**
 * 当日約定一覧のViewController
 */
class TodayExecutedOrderListViewController : BaseViewController(), OrderInquirySubViewController, UITableViewDelegate,
    UITableViewDataSource {
    // <editor-fold desc="Parameter">

    /**
     * データ
     */
    var records: List<Record>? = null

    /**
     * NOTE: 2本あるうちの「第1」「第2」テーブルヘッダのどっちを表示しているか区別する
     */
    enum class HeaderIndex : StringEnumDefault {
        /**
         * 第1テーブルヘッダ
         */
        HEADER1,

        /**
         * 第2テーブルヘッダ
         */
        HEADER2;

        /**
         * Swaps HEADER1 and HEADER2, so each call to actionTableHeaderButton switches to the other
         * header.
         */
        val reversed: HeaderIndex
            /**
             * 反転状態を返す
             */
            get() = when (this) {
                HEADER1 -> HEADER2
                HEADER2 -> HEADER1
            }
    }

    /**
     * テーブルヘッダの表示状態、初期値は第1テーブル
     */
    var selectedHeaderIndex = HeaderIndex.HEADER1

    // </editor-fold>

    // <editor-fold desc="UI">
    /** 第1テーブルヘッダ右側部分 */
    @BindViews(
        R.id.label_right_1,
        R.id.label_right_2,
        R.id.first_right_view_separator,
        R.id.label_right_3_1,
        R.id.label_right_3_2
    )
    /**
     * updateHeader hides these five views while HEADER2 is selected, so this group and
     * headerRightView2 are never visible together.
     */
    lateinit var headerRightView1: List<@JvmSuppressWildcards View>

    /** 第2テーブルヘッダ右側部分 */
    @BindViews(
        R.id.label_right_second_1,
        R.id.label_right_second_2,
        R.id.second_right_view_separator,
        R.id.label_right_second__2_1,
        R.id.label_right_second_2_2
    )
    /**
     * Hidden while HEADER1 is selected, which is the initial state.
     */
    lateinit var headerRightView2: List<@JvmSuppressWildcards View>

    /**
     * 左側ラベル
     */
    @BindView(R.id.left_title_label)
    lateinit var leftTitleLabel: SmartLabel

    /**
     * 表
     */
    @BindView(R.id.table_view)
    lateinit var tableView: KabuTableView

    // </editor-fold>

    // <editor-fold desc="Initialize">
    /**
     * 初期化
     */
    override fun viewDidLoad() {
        super.viewDidLoad()
        // バインド
        bind<FragmentTodayExecutedOrderListBinding>()?.controller = this

        // テーブル設定
        tableView.run {
            // This controller is both the delegate and the data source, so numberOfRows,
            // cellForRow and didSelectRow below are the table's callbacks. The pull-to-refresh
            // callback goes through reload, which runs the same request as start.
            setup(this@TodayExecutedOrderListViewController, this@TodayExecutedOrderListViewController,
                TodayExecutedOrderListCell::class)

            // NOTE: プルリフレッシュ
            addRefreshControl { reload() }
        }
    }

    /**
     * View表示時はデータ更新する
     */
    override fun start() {
        super.start()
        // NOTE: JRあれば表示変える
        leftTitleLabel.text = if (SharedData.instance.isJrNisaAccount()) "預り/口座" else "預り"

        // Set before the request starts, so the message is ready when receiveData decides whether
        // to show the no-data label.
        tableView.noDataMessage = AppMessage.instance.get("E_0052")
        // Data is fetched again every time the screen starts, not only on first load.
        apiStart()
    }

    /**
     * 非表示時の後処理
     */
    override fun stop() {
        super.stop()
        // 残ってたらクリア
        tableView.clearRefreshingIndicator()
    }

    // </editor-fold>

    // <editor-fold desc="Action">

    /**
     * 再読み込み（プルリフレッシュ時など）
     */
    override fun reload() {
        apiStart()
    }

    private fun apiStart() {
        // On success the records are still shown in full, and the alert appears only afterwards.
        // The check uses <=, so with a limit of N a response of exactly N records already triggers
        // the alert.
        TodayExecutedOrdersAPI()
            .execute { response: TodayExecutedOrdersResponse ->
                // データ更新
                receiveData(response.records)
                // 最大件数以上の場合はエラーを表示する
                if (AppConstants.maxTableRecord <= response.records.count) {
                    AlertUtils.showErrorNotice(AppMessage.instance.get("E_0024"))
                }
            }.onError { response: TodayExecutedOrdersResponse?, _: HttpErrorInfo ->
                // NOTE: （通信自体は成功したが）APIを受け付けなかった場合（該当データなし）
                if (response?.result === MTSResponse.ResultStatus.NO_DATA) {
                    // NOTE: 正常ケース。データ無し時の処理
                    receiveData(null)
                    // A NO_DATA result is handled like an empty success: records become null, the
                    // no-data label appears, and FINISHED is returned.
                    return@onError ErrorHandlingStatus.FINISHED
                }
                // Any other error returns CONTINUING and leaves the current records in place.
                // onFinish ends the pull-to-refresh in both the success and the error cases.
                ErrorHandlingStatus.CONTINUING
            }.onFinish {
                // プルリフレッシュ中を解除する
                tableView.endRefreshing()
            }
    }

    /**
     * データ更新
     */
    private fun receiveData(records: List<Record>?) {
        // Runs for both a normal response and NO_DATA. It saves SharedData's last execution time
        // as the last confirmed time and turns off the footer tab's contract icon flag.
        AppSetting.instance.todayExecutedLastConfirmTime = SharedData.instance.lastExecutionTime
        val controller = ViewControllerCache.get(FooterTabViewController::class)
        controller.isContractIconShowed = false
        // 表のデータを更新
        this.records = records
        // records must be assigned before this call, because numberOfRows and cellForRow read the
        // field during the reload.
        tableView.reloadData()

        // "該当データなし"を表示するか決める
        val count = records?.count ?: 0
        // A null list and an empty list both give a count of 0, so either one shows the no-data
        // label.
        tableView.showNoDataLabel(count == 0)
    }

    // </editor-fold>

    /**
     * ヘッダー更新
     */
    private fun updateHeader() {
        // NOTE: 選択中のヘッダーに合わせて表示を切り替える
        headerRightView1.forEach { it.gone = selectedHeaderIndex == HeaderIndex.HEADER2 }
        // Only the gone state changes; the header contents stay the same.
        headerRightView2.forEach { it.gone = selectedHeaderIndex == HeaderIndex.HEADER1 }
    }

    /**
     * テーブルヘッダーのボタンアクション
     */
    @IBAction
    fun actionTableHeaderButton(sender: View) {
        // The table reloads after the switch, so each visible cell gets the new
        // selectedHeaderIndex through cellForRow.
        selectedHeaderIndex = selectedHeaderIndex.reversed
        updateHeader()
        tableView.reloadData()
    }

    // <editor-fold desc="UITableViewDataSource, UITableViewDelegate">

    /**
     * テーブル行数を返す
     */
    override fun numberOfRows(tableView: UITableView, section: Int): Int = records?.count ?: 0

    /**
     * テーブルのセルを返す
     */
    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        // If the table is not a KabuTableView, or no registered cell comes back, a blank
        // UITableViewCell is returned instead.
        val cell =
            (tableView as? KabuTableView)?.registeredCell(indexPath.row, TodayExecutedOrderListCell::class)
                ?: return UITableViewCell(activity)

        // セルの更新
        cell.data = records?.get(indexPath.row)
        // Lets the cell lay out its columns to match whichever header is currently shown.
        cell.selectedHeaderIndex = selectedHeaderIndex
        return cell
    }

    /**
     * テーブルのセル選択を行う
     */
    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        // 選択状態を解除
        tableView.deselectRow(indexPath, false)
        // The tracking event is sent before the detail screen opens.
        Tracking.listExecCdayDetail.send()
        // The detail screen gets the record for the tapped row, or null if records is null.
        ViewService.instance.addSubScreen(TodayExecutedOrderDetailViewController::class) { controller -> controller.setup(records?.get(indexPath.row)) }
    }

    // </editor-fold>

    /**
     * 表示中のスクロールを先頭へ戻す
     */
    override fun scrollToTop() {
        // Passes the call straight to the table view.
        tableView.scrollToTop()
    }
}
