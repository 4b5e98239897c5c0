/*
 * Shows the user's per-stock price alert settings, opens one for detailed setup on tap, adds a new
 * stock through a suggest popover, and offers an edit mode for deleting several alerts at once.
 * setup stores the service and resets the screen to normal mode, and start then redraws and
 * fetches fresh settings. In edit mode the table reads from editingRecords, a snapshot copy taken
 * when editing starts. Each delete removes a row from that copy and queues its product code, and
 * the queue is sent to the service only when the complete button is pressed. Cancel, the back key
 * and a successful delete all finish through endEditMode, which redraws and clears both lists.
 */
package jp.co.cyvatro.sbikabu.view.alert.stock

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.IndexPath
import corelib.ios.UIColor
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.append
import corelib.ios.count
import corelib.ios.remove
import corelib.ios.removeAll
import corelib.ios.setBackgroundColor
import corelib.ios.setGone
import corelib.ios.setHidden
import corelib.ui.SmartLabel
import corelib.ui.ToastPopup
import corelib.util.AlertUtils
import corelib.util.ViewUtils

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.databinding.FragmentStockAlertListBinding
import jp.co.cyvatro.sbikabu.model.AlertSetting
import jp.co.cyvatro.sbikabu.model.CorporateAlertSetting
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.AlertSettingServiceProtocol
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.GradientButton
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.watchlist.sec_add.WatchListSecSuggestPopoverViewController

/**
 * 個別銘柄のアラート通知リスト
 *
 */
class StockAlertListViewController : BaseViewController()
    , UITableViewDelegate
    , UITableViewDataSource {

    // Read from AppConstants on every access; it is used only as the denominator of the count
    // label.
    private val maxListCount: Int
        get() = AppConstants.stockAlertMaxCount

    // <editor-fold desc="views">

    @BindView(R.id.table_view)
    lateinit var tableView: KabuTableView

    @BindView(R.id.list_count_label)
    lateinit var listCountLabel: SmartLabel

    // Gone while editing; its bottom-centre point also positions the suggest popover.
    @BindView(R.id.add_new_stock_view)
    lateinit var addNewStockView: ConstraintLayout

    // Shown only while editing.
    @BindView(R.id.footer_view)
    lateinit var footerView: ConstraintLayout

    // Enabled only when the displayed record count is above zero.
    @BindView(R.id.edit_button)
    lateinit var editButton: GradientButton

    // </editor-fold desc="views">

    // アラート設定サービス
    var alertSettingService: AlertSettingServiceProtocol? = null

    // リスト編集モードなら true
    private var isEditing: Boolean = false

    // 編集モードに入った時の一覧
    private var editingRecords: MutableList<AlertSetting> = mutableListOf()

    // 削除対象銘柄コードリスト
    private var deleteTargetStockCodeList: MutableList<String> = mutableListOf()

    // <editor-fold desc="live cycle">

    override fun viewDidLoad() {
        super.viewDidLoad()

        bind<FragmentStockAlertListBinding>()?.run {
            controller = this@StockAlertListViewController
        }

        // <editor-fold desc="setup table view">

        tableView.run {
            setBackgroundColor(UIColor.black)
            // Registers this controller as both delegate and data source, with StockAlertListCell
            // as the row class.
            setup(this@StockAlertListViewController, this@StockAlertListViewController, StockAlertListCell::class)
        }

        // </editor-fold desc="setup table view">

        // 閉じる
        headerView?.leftButtonTapped = { ViewService.instance.removeSubScreen() }
    }

    override fun start() {
        super.start()

        // Draws first with whatever the service already holds, so the list is not blank while the
        // fetch runs.
        updateDisplay()

        // Does nothing if setup has not supplied a service yet. On success the list is redrawn,
        // and on error the message is shown as a toast.
        alertSettingService?.fetchPriceAlertSettings(
            {
                // 再描画
                reloadData()
            }, {
                // エラーメッセージ
                ToastPopup.show(it, ToastPopup.DisplayType.ERROR)
            }, {})
    }

    fun setup(service: AlertSettingServiceProtocol) {
        Tracking.stockAlertSettingList.send()

        // パラメータを更新
        this.alertSettingService = service

        // 最新の状態に画面を更新
        endEditMode()

        // 先頭にスクロール
        tableView.scrollToTop()
    }

    // </editor-fold desc="live cycle">

    // <editor-fold desc="action">

    // アラート銘柄追加アクション
    @IBAction
    fun actionAddNewStockButton(sender: Any) {

        // Without a service the add action is ignored.
        val service = alertSettingService ?: return

        // 登録上限数に達しているか
        if (service.isReachingMaxCount()) {
            // The limit is checked against the service's own count, not the table.
            AlertUtils.show("確認", AppMessage.instance.get("E_0056"))
            return
        }

        addDialog(
            WatchListSecSuggestPopoverViewController::class,
            {
                // 検索コントローラ
                it.run {

                    // サジェストモーダルの位置調整
                    setup(ViewUtils.centerBottomPoint(addNewStockView).y)

                    // A stock already registered in the service, matched by code, is rejected.
                    // Otherwise the detail screen opens with a new setting built from the default
                    // corporate settings. Both branches return true.
                    onAddCell = onAddCell@{ stockKey ->

                        // 登録済みチェック
                        if (service.getStockAlert(stockKey.code) != null) {
                            AlertUtils.show("確認", AppMessage.instance.get("E_0057"))
                        } else {
                            // 通知設定詳細画面を開く
                            ViewService.instance.addSubScreen(
                                StockAlertSettingViewController::class
                            ) { stockAlertSettingViewController ->
                                // 新規のアラート設定をパラメータに指定
                                stockAlertSettingViewController.setup(
                                    AlertSetting(stockKey, CorporateAlertSetting.defaultSetting),
                                    service
                                )
                            }
                        }
                        return@onAddCell true
                    }
                }
            }
        )
    }

    // 編集ボタンが押された時のアクション
    @IBAction
    fun actionEditButton(sender: Any) {
        startEditMode()
    }

    // 編集キャンセルボタンが押された時のアクション
    @IBAction
    fun actionCancelButton(sender: Any) {
        // 編集モードを終了
        endEditMode()
    }

    // 編集完了ボタンが押された時のアクション
    @IBAction
    fun actionCompleteButton(sender: Any) {

        // If no row was removed, edit mode just ends without calling the service. On failure edit
        // mode stays active, so removed rows stay hidden and their codes stay queued for the next
        // attempt.
        if (isEditList()) {
            alertSettingService?.deleteStockSettings(
                deleteTargetStockCodeList,
                {
                    // 削除成功
                    onDeleteSuccess()
                },
                { onDeleteError(it) }
            )
        } else {
            endEditMode()
        }
    }

    // </editor-fold desc="action">

    // <editor-fold desc="action callback">

    // 削除成功時処理
    private fun onDeleteSuccess() {
        endEditMode()
        ToastPopup.show(AppMessage.instance.get("I_0030"))
    }

    // 削除失敗時処理
    private fun onDeleteError(message: String?) {
        // Falls back to a fixed message when the service gives none.
        AlertUtils.showErrorNotice(message ?: AppMessage.instance.get("E_0032"))
    }

    // </editor-fold desc="action callback">

    // <editor-fold desc="back key">

    override fun goBack(): Boolean {
        // 編集モードならキャンセルする
        if (isEditing.not()) return super.goBack()
        // While editing, back cancels the edit instead of leaving the screen, and true marks the
        // key as handled.
        endEditMode()
        return true
    }

    // </editor-fold desc="back key">

    // <editor-fold desc="view">

    // 表示データを更新
    private fun reloadData() {

        tableView.reloadData()

        // 登録アラート数ラベル
        updateListCount()

        // アラート数が0件なら、編集ボタンを無効にする
        editButton.isEnabled = getRecordCount() > 0
    }

    // </editor-fold desc="view">

    // <editor-fold desc="edit">

    // 編集モード開始(編集ボタン押下)
    private fun startEditMode() {
        isEditing = true
        // getRecords returns a new list, so later removals never touch the service's list.
        editingRecords = getRecords()
        updateDisplay()
    }

    // 編集モード終了(編集キャンセル押下)
    private fun endEditMode() {
        isEditing = false
        // Runs before the lists are cleared; with isEditing false, the redraw already reads from
        // the service.
        updateDisplay()
        deleteTargetStockCodeList.removeAll()
        editingRecords.removeAll()
    }

    // </editor-fold desc="edit">

    // <editor-fold desc="update">

    // 表示情報の更新
    private fun updateDisplay() {

        if(isEditing){
            footerView.setHidden(false)
            addNewStockView.setGone(true)
        } else {
            footerView.setHidden(true)
            addNewStockView.setGone(false)
        }

        reloadData()

        // 編集中は戻るボタンを非表示
        headerView?.leftButtonHidden = isEditing

        // 編集中は緊急ボタンを非表示
        headerView?.emergencyButtonHidden = isEditing

        // While the footer is shown, the table gets a bottom inset of footerHeight.
        tableView.insetBottom =
            if (isEditing)
                context.resources.getDimensionPixelOffset(R.dimen.footerHeight)
            else
                0
    }

    private fun updateListCount() {
        // For example, 3 records with a limit of 10 gives "(登録件数 3/10件)".
        var s = "登録件数 ${getRecordCount()}/${maxListCount}件"
        listCountLabel.text = "($s)"
    }

    // リストの編集有無(件数の多い方の配列が、データソースではなくなるため、リスト内の差異は見ずに件数の変動のみを見る)
    private fun isEditList(): Boolean {
        // Rows are only ever removed in edit mode, so the counts differ exactly when something was
        // deleted. For example, 5 service records with 2 deleted leaves 3, which gives true.
        return getRecords().count != editingRecords.count
    }

    // </editor-fold desc="update">

    // <editor-fold desc="records">

    // 登録済みレコード一覧を取得
    private fun getRecords(): MutableList<AlertSetting> {
        // Gives an empty list when there is no service or the service's list is null.
        return alertSettingService?.stockAlertSettingList?.toMutableList() ?: mutableListOf()
    }

    // レコード数
    private fun getRecordCount(): Int {
        return if (isEditing) editingRecords.count else getRecords().count
    }

    // テーブル表示用レコード配列を取得
    private fun getTargetRecords(): MutableList<AlertSetting> {
        // Returns editingRecords itself, not a copy, so cellForRow and onDeleteCell index the same
        // list.
        return if (isEditing) editingRecords else getRecords()
    }

    // </editor-fold desc="records">

    // <editor-fold desc="tableView">

    // UITableViewDataSource
    override fun numberOfRows(
        tableView: UITableView,
        section: Int
    ): Int {
        return getRecordCount()
    }

    // UITableViewDelegate
    override fun cellForRow(
        tableView: UITableView,
        indexPath: IndexPath
    ): View {
        // Falls back to a plain cell when the table is not a KabuTableView.
        val view = tableView as? KabuTableView ?: return UITableViewCell(activity)
        val cell = view.registeredCell(indexPath, StockAlertListCell::class)
        cell.data = getTargetRecords()[indexPath.row]
        cell.isEditing = isEditing

        // セルの選択スタイル
        cell.selectionStyle = when {
            isEditing -> UITableViewCell.UITableViewCellSelectionStyle.NONE
            else -> UITableViewCell.UITableViewCellSelectionStyle.DEFAULT
        }

        // 削除ボタンが押された時
        cell.onDeleteCell = {
            onDeleteCell(indexPath.row)
        }
        // Cells are disabled while editing.
        cell.isEnabled = isEditing.not()

        return cell
    }

    // 削除ボタンが押された時の処理
    private fun onDeleteCell(row: Int) {
        // 削除対象リストに追加
        deleteTargetStockCodeList.append(editingRecords[row].productCode)
        // テーブルから削除
        editingRecords.removeAt(row)
        // テーブル更新
        tableView.reloadData()
        // アラート件数更新
        updateListCount()
    }

    // UITableViewDelegate
    override fun didSelectRow(
        tableView: UITableView,
        indexPath: IndexPath
    ) {
        tableView.deselectRow(indexPath, false)
        // Taps are ignored in edit mode.
        if (isEditing) return
        // 銘柄アラート設定を開く
        val service = alertSettingService ?: return
        // Indexes the service list, which matches the table because the table shows that list
        // outside edit mode.
        val setting = getRecords()[indexPath.row]
        ViewService.instance.addSubScreen(
            StockAlertSettingViewController::class
        ) {
            // 選択したアラート設定をパラメータに指定
            it.setup(setting, service)
        }
    }

    // </editor-fold desc="tableView">
}
