/*
 * Shows the list of recent orders and not-yet-executed orders, with a header button that switches
 * between two sets of right-side columns. Start, reload and pull-to-refresh all request the orders
 * API. A success stores the records, redraws the table and toggles the empty label. A no-data
 * result clears the list. Other errors are passed on unhandled. The records and
 * selectedHeaderIndex are shared state read by the row count, each cell and the header views, and
 * tapping a row opens an order detail sub-screen for that record.
 */
package jp.co.cyvatro.sbikabu.view.order_inquiry.recent

import android.view.View

import butterknife.BindView
import butterknife.BindViews

import corelib.ios.IBAction
import corelib.ios.IndexPath
import corelib.ios.count
import corelib.ios.StringEnumDefault
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.setGone
import corelib.ui.SmartLabel
import corelib.util.AlertUtils

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersAPI
import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.databinding.FragmentRecentOrderListBinding
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.order_inquiry.OrderInquirySubViewController
import jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail.OrderDetailViewController

/**
 * 直近の注文/未約定注文一覧
 */
class RecentOrderListViewController : BaseViewController(),
        OrderInquirySubViewController, UITableViewDelegate,
        UITableViewDataSource {

    @BindView(R.id.left_title_label)
    lateinit var leftTitleLabel: SmartLabel

    /** tableView */
    @BindView(R.id.table_view)
    lateinit var tableView: KabuTableView

    /** 注文詳細から銘柄情報へ移動する際のハンドラ */
    var onMoveToStockInfoByDetail: (() -> Unit)? = null

    /**
     * Null until the first successful response and reset to null on a no-data result; numberOfRows
     * counts null as zero rows.
     */
    var records: List<RecentOrdersAndNotExecutedOrdersResponse.Record>? = null

    /**
     * Two-state switch deciding which right-side header group is visible; each cell also receives
     * it so its columns match the header.
     */
    enum class HeaderIndex : StringEnumDefault {
        HEADER1,
        HEADER2;

        /** 切り替えた場合のヘッダーインデックスを返す */
        val reversed: HeaderIndex
            get() = when (this) {
                HEADER1 -> HEADER2
                HEADER2 -> HEADER1
            }
    }

    /** 右側 Header1 */
    @BindViews(
            R.id.label_right_1, R.id.label_right_2, R.id.first_right_view_separator,
            R.id.label_right_2_1, R.id.label_right_2_2,
            R.id.label_right_3_1, R.id.label_right_3_2,
            R.id.first_right_view_separator2
    )
    /**
     * Views hidden whenever HEADER2 is selected.
     */
    lateinit var headerRightView1: List<@JvmSuppressWildcards View>

    /** 右側 Header2 */
    @BindViews(
            R.id.label_right_second_1, R.id.label_right_second_2, R.id.second_right_view_separator,
            R.id.label_right_second_2_1, R.id.label_right_second_2_2, R.id.third_right_view_separator,
            R.id.label_right_third_3_1
    )
    /**
     * Views hidden whenever HEADER1 is selected.
     */
    lateinit var headerRightView2: List<@JvmSuppressWildcards View>

    /**
     * Starts at HEADER1 and flips only through actionTableHeaderButton.
     */
    var selectedHeaderIndex: HeaderIndex = HeaderIndex.HEADER1

    /** ロード後 */
    override fun viewDidLoad() {
        super.viewDidLoad()
        (bind() as FragmentRecentOrderListBinding?)?.controller = this
        tableView.setup(
                dataSource = this,
                delegate = this,
                cellClass = RecentOrderListCell::class
        )
        // Pull-to-refresh goes through reload, so it runs the same request as start; the spinner
        // is stopped in the request's onFinish.
        tableView.addRefreshControl() {
            reload()
        }
    }

    /** start */
    override fun start() {
        super.start()
        apiStart()

        // The label gets the extra 口座 column title only when SharedData reports isJrNisaAccount.
        leftTitleLabel.text = if (SharedData.instance.isJrNisaAccount)
            "市場/預り/口座" else "市場/預り"

        tableView.noDataMessage = AppMessage.instance["E_0052"]
    }

    override fun stop() {
        super.stop()
        // Clears the refresh indicator when the screen stops.
        tableView.clearRefreshingIndicator()
    }

    /** 画面リロード */
    override fun reload() {
        apiStart()
    }

    private fun apiStart() {
        requestRecentOrdersAndNotExecutedOrders()
    }

    /** 注文照会: 直近の注文/未約定注文一覧 */
    private fun requestRecentOrdersAndNotExecutedOrders() {
        RecentOrdersAndNotExecutedOrdersAPI().execute {
            records = it.records
            tableView.reloadData()
            // The empty-data label is shown only when the response has zero records.
            tableView.showNoDataLabel(it.records.count == 0)

            // データ件数が上限に達した場合に警告を表示
            if (AppConstants.maxTableRecord <= it.records.count) {
                // The test is "limit <= count", so a count exactly equal to maxTableRecord already
                // shows the E_0022 notice.
                AlertUtils.showErrorNotice(AppMessage.instance["E_0022"])
            }
        }.onError { mtsResponse, _ ->
            if (mtsResponse?.result == MTSResponse.ResultStatus.NO_DATA) {
                records = null
                tableView.reloadData()
                tableView.showNoDataLabel(true)
                // FINISHED marks the no-data result as handled here, after the table has been
                // emptied.
                ErrorHandlingStatus.FINISHED
            } else {
                // Any other result returns CONTINUING, so this handler does not mark the error as
                // handled.
                ErrorHandlingStatus.CONTINUING
            }
        }.onFinish {
            // Stops the pull-to-refresh spinner once the request is over.
            tableView.endRefreshing()
        }
    }

    /** ヘッダを切り替える */
    @IBAction
    fun actionTableHeaderButton(sender: View) {
        // インデックスを入れ替え
        selectedHeaderIndex = selectedHeaderIndex.reversed

        // The header is updated before the rows are redrawn, so visible columns and cell contents
        // switch together.
        updateHeader()
        tableView.reloadData()
    }

    /** ヘッダーを更新 */
    private fun updateHeader() {
        headerRightView1.forEach {
            // Each group is hidden exactly when the other index is selected, so with two indexes
            // only one group is visible at a time.
            it.setGone(selectedHeaderIndex == HeaderIndex.HEADER2)
        }
        headerRightView2.forEach {
            it.setGone(selectedHeaderIndex == HeaderIndex.HEADER1)
        }
    }

    /** UITableViewDataSource.numberOfRows */
    override fun numberOfRows(tableView: UITableView, section: Int): Int =
            records?.count ?: 0

    /** UITableViewDataSource.cellForRow */
    override fun cellForRow(tableView: UITableView, indexPath: IndexPath)
            : View {
        (tableView as? KabuTableView)?.also {
            // Reuses the registered RecentOrderListCell for the row and gives it that row's record
            // and the current header index.
            return it.registeredCell(indexPath.row, RecentOrderListCell::class).also {
                it.data = records?.get(indexPath.row)
                // ヘッダ切り替え
                it.selectedHeaderIndex = selectedHeaderIndex
            }
        }
        // Fallback blank cell when the table is not a KabuTableView.
        return UITableViewCell(activity)
    }

    /** UITableViewDelegate.didSelectRow */
    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        // Clears the selection highlight at once, without animation, before opening the detail
        // screen.
        tableView.deselectRow(indexPath, animated = false)

        Tracking.historyOrderDetail.send()
        // The tapped record becomes the detail screen's input parameters, and the handler for
        // moving to stock info is passed on.
        records?.get(indexPath.row).also { data ->
            ViewService.instance.addSubScreen(OrderDetailViewController::class) {
                it.setup()
                it.inputParameters = RecentOrdersAndNotExecutedOrdersAPI.InputParameters(data)
                it.onMoveToStockInfo = onMoveToStockInfoByDetail
            }
        }
    }

    /** OrderInquirySubViewController.scrollToTop */
    override fun scrollToTop() {
        // Called through OrderInquirySubViewController to scroll the list back to the top.
        tableView.scrollToTop()
    }
}
