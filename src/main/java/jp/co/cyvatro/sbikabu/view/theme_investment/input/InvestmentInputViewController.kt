/*
 * Runs a bulk-order screen for the stocks of one investment theme, from entering quantities
 * through to the reception dialog. setData clears the screen, keeps a valid theme and requests a
 * pre-order. The first response fills the title, the header and one cell info per record; later
 * responses only replace the records. Confirm validates the input, then sends a confirm request:
 * per-stock errors are written back into the cells, and a good result opens a confirm dialog whose
 * order button sends the reception request. Quantities are typed on a custom number keyboard, and
 * the table footer is padded while it is open.
 */
package jp.co.cyvatro.sbikabu.view.theme_investment.input

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.IndexPath
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.count
import corelib.ios.removeAll
import corelib.ios.setGone
import corelib.util.AlertUtils
import corelib.util.OrderUtils
import corelib.util.check
import corelib.util.stringValue

import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.order.themeInvestment.SBulkOrderConfirmAPI
import jp.co.cyvatro.sbikabu.api.mts.order.themeInvestment.SBulkOrderConfirmResponse
import jp.co.cyvatro.sbikabu.api.mts.order.themeInvestment.SBulkOrderReceptionResponse
import jp.co.cyvatro.sbikabu.api.mts.order.themeInvestment.SBulkOrderResponse
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.databinding.FragmentInvestmentInputBinding
import jp.co.cyvatro.sbikabu.model.ThemeInvestmentInfo
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ThemeInvestmentService
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.GradientButton
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.common.NumberKeyBoard
import jp.co.cyvatro.sbikabu.view.common.oisho_notice.OishoNoticeViewController
import jp.co.cyvatro.sbikabu.view.theme_investment.confirm.InvestmentConfirmViewController
import jp.co.cyvatro.sbikabu.view.theme_investment.reception.InvestmentReceptionViewController

import kotlin.reflect.KClass

class InvestmentInputViewController : BaseViewController(), UITableViewDelegate, UITableViewDataSource {

    /**
     * Set only by setData when the theme is valid, and sent with both the pre-order and the
     * confirm request.
     */
    private var theme: ThemeInvestmentInfo? = null
    private val service = ThemeInvestmentService()

    /** ジュニアNISA口座かどうか */
    internal var isJrNisaAccount = false

    /**
     * Latest pre-order response; receivePreOrder treats null as meaning no response has arrived
     * since the last clear, so the next one is handled as the first.
     */
    private var preOrderResponse: SBulkOrderResponse? = null

    /**
     * Holds one entry per record of the first pre-order response, in the same order; later
     * responses and cellForRow reach entries by that index.
     */
    private var cellInfoList = mutableListOf<InvestmentInputCell.Info>()

    @BindView(R.id.close_button)
    lateinit var closeButton: GradientButton
    @BindView(R.id.confirm_button)
    lateinit var confirmButton: GradientButton
    @BindView(R.id.margin_call_button)
    lateinit var marginCallButton: GradientButton
    @BindView(R.id.table_view_investment)
    lateinit var tableView: KabuTableView
    @BindView(R.id.notification_view)
    lateinit var notificationView: View

    override fun viewDidLoad() {
        super.viewDidLoad()

        // If the cast fails, binding is null and the controller is never assigned to it.
        val binding = bind() as? FragmentInvestmentInputBinding
        binding?.controller = this

        setupTableFooterView()
        setupTableHeaderView()
        setupTableView()

        // A reload sends the pre-order again; because preOrderResponse is already cached, only the
        // records are refreshed, so checks and quantities survive.
        headerView?.rightButtonTapped = {
            reload()
        }
    }

    /** 預かり区分取得 */
    internal val depositType: DepositType?
        get() = getInvestmentInputHeader()?.depositTypeRowView?.depositType

    /** 取引パスワード取得 */
    private val tradePassword: String?
        get() = getInvestmentInputFooter()?.tradePassword

    private fun getInvestmentInputHeader(): InvestmentInputHeader? {
        // Null whenever the table header is not an InvestmentInputHeader, for example before
        // setupTableHeaderView runs.
        return tableView.tableHeaderView as? InvestmentInputHeader
    }

    private fun getInvestmentInputFooter(): InvestmentInputFooter? {
        return tableView.tableFooterView as? InvestmentInputFooter
    }

    /** テーブルセルにチェックされた情報を返却する */
    private val checkedCellInfoList: List<InvestmentInputCell.Info>
        get() = cellInfoList.filter { it.checked == true }

    /** テーブルView のセルセットアップ */
    private fun setupTableView() {
        tableView.registerCellClass(InvestmentInputCell::class)
        tableView.delegate = this
        tableView.dataSource = this
    }

    /** テーブルView のHeaderView セットアップ */
    private fun setupTableHeaderView() {
        // The header is rebuilt on each call, so its callback and account flag must be set again
        // right after this line.
        tableView.tableHeaderView = InvestmentInputHeader(activity)
        // Switching the account type shows or hides the Junior NISA notes button in the footer.
        getInvestmentInputHeader()?.onAccountTypeChanged = { jrNisaAccount ->
            getInvestmentInputFooter()?.toggleJrNisaNotesButton(jrNisaAccount)
        }
        // The flag is read only here, during viewDidLoad, so a later change to isJrNisaAccount
        // reaches the dialogs but not the header.
        getInvestmentInputHeader()?.isJrNisaAccount = isJrNisaAccount
    }

    /** テーブルView のFooterView セットアップ */
    private fun setupTableFooterView() {
        tableView.tableFooterView = InvestmentInputFooter(activity)
        // The checked value passed on is ignored by updateConfirmButtonState, which reads the
        // footer checkbox itself.
        getInvestmentInputFooter()?.onConfirmCheckedChanged = { checked ->
            updateConfirmButtonState(checked)
        }
    }

    /** リローダー */
    private fun reload() {
        requestPreOrder()
    }

    /**
     * アクション系
     */

    /** オイショボタンタップ */
    @IBAction
    fun actionNotificationButton(sender: Any) {
        Tracking.orderInputMsgAdmargin.send()
        // The notice shows the deficit flag and message from the cached pre-order response; both
        // are null if none has arrived.
        ViewService.getInstance().addSubScreen(OishoNoticeViewController::class) {
            val type = preOrderResponse?.deficitMsgFlag
            val message = preOrderResponse?.deficitMsg
            it.setup(type, message)
        }
    }

    /** 閉じるボタンタップ */
    @IBAction
    fun actionCloseButton(sender: Any) {
        ViewService.getInstance().removeSubScreen(targetType = InvestmentInputViewController::class)
    }

    /** 確認ボタンタップ */
    @IBAction
    fun actionConfirmButton(sender: Any) {

        // Validation covers every cell, checked or not, plus the trade password; on failure only
        // the message is shown and no request is sent.
        val result = service.validatePreConfirmOrder(cellInfoList, tradePassword)

        if (!result.isValid) {
            AlertUtils.showErrorNotice(result.errorMessage)
            return
        }
        requestConfirmOrder()
    }

    /**
     * 通信
     */

    /** プリオーダークエリを投げる */
    private fun requestPreOrder() {
        // When the pre-order fails, the E_0046 error is shown and its close handler removes the
        // top sub-screen.
        service.preOrder(theme, { response ->
            receivePreOrder(response)
        }, {
            AlertUtils.showErrorNotice(AppMessage.getInstance().get("E_0046")) {
                val vs = ViewService.getInstance()
                vs.removeSubScreen()
            }
        })
    }

    /** プリオーダークエリレスポンス受信 */
    private fun receivePreOrder(response: SBulkOrderResponse) {

        // 初回判定
        val isFirst = preOrderResponse == null

        // キャッシュ
        preOrderResponse = response

        // Cell infos and the header data are built only once per theme, so a reload keeps the
        // user's checks and quantities.
        if (isFirst) {

            /* 初回のみ表示 */

            // タイトルを設定
            headerView?.title = theme?.themeTitle

            // HeaderView
            getInvestmentInputHeader()?.setData(response, theme)

            // 銘柄情報をセット
            val stockSecList = theme?.stockSecList ?: emptyList()
            val recordList: List<SBulkOrderResponse.Record> = response.records
            // Quantities pair with the theme's stock list by position; with 3 theme stocks and 4
            // records, the fourth cell starts at quantity 0.
            cellInfoList = recordList.mapIndexed { index, record ->
                val quantity = stockSecList.getOrNull(index)?.quantity ?: 0
                InvestmentInputCell.Info(record, quantity)
            }.toMutableList()
        } else {

            /* 毎回 */

            // 各セルのレコードを更新
            for ((index, record) in response.records.withIndex()) {
                // Records are matched to cells by position, so every later response is expected to
                // list the same stocks in the same order as the first.
                cellInfoList[index].record = record
            }
        }
        // オイショ表示更新
        updateOisho()
        // [!] 銘柄数等更新後にreloadを実行する
        getInvestmentInputHeader()?.updateCapacityRowView()

        // 確認ボタン状態更新
        updateConfirmButtonState()

        // テーブルリロード
        tableView.reloadData()
    }

    /** 確認クエリを投げる */
    private fun requestConfirmOrder() {
        // On a warning, the user sees a caution alert; "確認" carries on with the same api and
        // response, and "キャンセル" stops there.
        service.confirmOrder(makeConfirmOrderInputParam(), { api, response ->
            receiveConfirmOrder(api, response)
        }, { message, api, response ->
            AlertUtils.show("ご注意", message,
                    "確認", { receiveConfirmOrder(api, response) },
                    "キャンセル")
        })
    }

    /** 注文確認に必要なパラメータ作成 */
    private fun makeConfirmOrderInputParam(): SBulkOrderConfirmAPI.InputParam {
        val param = SBulkOrderConfirmAPI.InputParam()
        param.accPassword = tradePassword
        param.theme = theme
        param.depositType = depositType

        // Only checked cells become order lines; each is sent as its stock code plus its quantity
        // as a string.
        val cellInfoList = checkedCellInfoList

        param.orderList = cellInfoList.map { info ->
            SBulkOrderConfirmAPI.InputParam.StockParam(info.record?.stockKey?.code,
                    orderQuantity = info.quantity.stringValue)

        }
        return param
    }

    /** 注文確認レスポンス */
    internal fun receiveConfirmOrder(api: SBulkOrderConfirmAPI, response: SBulkOrderConfirmResponse) {

        // A success or warning opens the confirm dialog, while a failure and an error both write
        // the per-stock results into the cells.
        OrderUtils.checkStatus(response, false,
                // 成功・警告 時の処理
                {
                    showConfirmDialog(api, response)
                },
                // 失敗処理
                {
                    updateErrorData(response)
                },
                // エラー処理
                {
                    updateErrorData(response)
                })
    }

    /** エラー時の銘柄別情報更新処理 */
    private fun updateErrorData(response: SBulkOrderConfirmResponse) {

        // 確認レスポンスの結果をリストにセットする
        for (info in cellInfoList) {
            // 銘柄名から紐づく結果を探す
            info.orderResult = response.records
                    .find { it.productNameF == info.record?.productNameF }
                    ?.orderResult
        }

        // テーブルリロード
        tableView.reloadData()
    }

    /** 注文確認ダイアログを表示する */
    private fun showConfirmDialog(api: SBulkOrderConfirmAPI, response: SBulkOrderConfirmResponse) {
        Tracking.sBulkOrderComfirm.send()
        // The order button reuses api.inputParam, the parameters sent at confirm time, not the
        // current screen input.
        ViewService.getInstance().addDialogSubScreen(InvestmentConfirmViewController::class) {
            it.setData(response, depositType, headerView?.title, isJrNisaAccount)
            it.onClickOrderButton = {
                requestOrder(api.inputParam, response)
            }
        }
    }

    /**
     * 注文処理を行う
     * @param inputParam SBulkOrderConfirmAPI#InputParam
     * @param response SBulkOrderConfirmResponse
     */
    internal fun requestOrder(inputParam: SBulkOrderConfirmAPI.InputParam?, response: SBulkOrderConfirmResponse) {

        // The reception status is checked against the confirm response's message code, and the
        // reception dialog opens only through the success callback.
        val confirmedMessageCode = response.confirmedMessageCode

        service.receptionOrder(inputParam) { receptionResponse ->
            OrderUtils.checkStatus(receptionResponse, confirmedMessageCode, {
                showReceptionDialog(receptionResponse)
            })
        }
    }

    /** 受付完了画面を表示 */
    internal fun showReceptionDialog(response: SBulkOrderReceptionResponse) {
        Tracking.sBulkOrderAccept.send()
        // Unlike the confirm dialog, this dialog is added through addDialog, and removeDialog then
        // blocks closing it with the back key.
        addDialog(InvestmentReceptionViewController::class) {
            val type = this.depositType
            val title = headerView?.title
            it.setData(response, type, title, isJrNisaAccount)
        }
    }

    /**
     * オイショ表示更新
     */
    private fun updateOisho() {

        val hasOisho = preOrderResponse?.hasDeficitMessage.check
        // Hides the margin-call notice unless the cached response reports a deficit message.
        notificationView.setGone(!hasOisho)

        // 追証警告ボタンのタイトル更新
        val deficitMsg = preOrderResponse?.deficitMsgFlag
        // With no cached response the title is set from null, as happens right after clear.
        marginCallButton.setTitle(deficitMsg?.createDeficitTitle())
    }

    /**
     * 確認ボタン状態更新
     * @param confirmed (Boolean?) 確認済み状態フラグ
     */
    private fun updateConfirmButtonState(confirmed: Boolean? = null) {
        val cellInfoList = checkedCellInfoList
        // The footer checkbox is the source of truth and shadows the parameter. For example, 2
        // checked cells and a ticked box enable the button, but 0 checked cells keep it disabled.
        val confirmed = getInvestmentInputFooter()?.confirmCheckBox?.isChecked.check

        val enabled = !cellInfoList.isEmpty() && confirmed
        confirmButton.isEnabled = enabled
    }

    /**
     * テーマデータ設定
     * @param theme (ThemeInvestmentInfo?) テーマ
     */
    fun setData(theme: ThemeInvestmentInfo?) {

        Tracking.sBulkOrder.send()
        // Clearing first drops the previous theme's cells and response, so the next pre-order
        // response is treated as a first one.
        clear()

        // A null or invalid theme shows E_0046, and dismissing it clicks the close button, which
        // removes this sub-screen.
        if (theme?.isValid.check) {
            this.theme = theme
            reload()
        } else {
            AlertUtils.showErrorNotice(AppMessage.getInstance().get("E_0046")) {
                closeButton.performClick()
            }
        }
    }

    /**
     * 表示をクリアする
     * プリオーダーやキャッシュ等は全てnullする
     */
    private fun clear() {

        // タイトルクリア
        headerView?.title = null

        // キャッシュクリア
        preOrderResponse = null

        // テーブルクリア
        cellInfoList.removeAll()
        // The table is reloaded after emptying the list so it shows no stale rows before the new
        // pre-order arrives.
        tableView.reloadData()
        tableView.scrollToTop()

        // FooterViewクリア
        getInvestmentInputFooter()?.clear()

        // HeaderViewクリア
        getInvestmentInputHeader()?.clear()

        // オイショ更新
        updateOisho()

        // 確認ボタン状態更新
        updateConfirmButtonState()
    }

    /**
     * 入力カスタムキーボードの表示でテーブルがずれた場合に補正する
     * @param offsetY (Int) Y座標
     * @param keyboardHeight (Double) キーボード高さ
     */
    internal fun adjustTableContentOffset(offsetY: Int, keyboardHeight: Double) {

        // Example: table height 1000, offsetY 700 and keyboard 400 give a space of 300; that is
        // below 400, so the content offset becomes 100.
        val space = (tableView.height - offsetY).toDouble()
        if (space < keyboardHeight) {
            val diff = keyboardHeight - space
            tableView.setContentOffset(diff.toInt(), true)
        }
    }

    /**
     * ダミーテキストフィールドのダミーキーボードを表示する
     * @param text (String?) テキスト
     * @param maxLength (Int) 入力可能な最大数値長
     * @param cell (InvestmentInputCell) タップしたセル
     * @param onShow (Double) 表示時イベントで高さを返す
     */
    internal fun showKeyboard(text: String?, maxLength: Int, cell: InvestmentInputCell, onShow: (height: Double) -> Unit) {

        // Captured once: the footer is given the keyboard's height while it is open, for room to
        // scroll, and set back to WRAP_CONTENT on close.
        val extraLayoutParams = tableView.tableFooterView?.layoutParams

        val keyboardView = NumberKeyBoard(activity)
        // decimalPlace 0 limits input to whole share counts, at most maxLength digits.
        keyboardView.setup(text, maxLength, decimalPlace = 0)
        keyboardView.onValueChange = { str ->
            cell.handleKeyboardTextDidChange(str)
        }
        keyboardView.onClose = {
            if (extraLayoutParams != null) {
                extraLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                tableView.tableFooterView?.layoutParams = extraLayoutParams
            }
            cell.handleKeyboardDidClose()
        }

        // 画面に追加
        val vs = ViewService.getInstance()
        vs.addKeyboardView(keyboardView)

        // 表示
        keyboardView.show({
            // show callback
            // テーブルに余白追加
            if (extraLayoutParams != null) {
                extraLayoutParams.height = keyboardView.keyboardHeight.toInt()
                tableView.tableFooterView?.layoutParams = extraLayoutParams
            }
        }, {
            // visible callback
            onShow.invoke(keyboardView.keyboardHeight)
        })
    }

    /**
     * UITableViewDataSource
     */
    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        return cellInfoList.count
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View? {

        // Any table that is not a KabuTableView gets a blank cell.
        val table = tableView as? KabuTableView ?: return UITableViewCell(activity)

        @Suppress("INACCESSIBLE_TYPE")
        val cell = table.registeredCell(indexPath.row, InvestmentInputCell::class)
        // Row indices map straight onto cellInfoList, which numberOfRows sizes.
        val info = cellInfoList[indexPath.row]

        // 子Viewのフォーカス設定
        cell.setupDescendantFocusability()

        cell.cellInfo = info

        // Checking a cell recomputes whether the confirm button is enabled.
        cell.onCheckedChanged = { checked ->
            updateConfirmButtonState(checked)
        }

        cell.didBeginEditing = { text ->

            Tracking.orderInputTenkey.send()

            // ソフトウェアキーボードを閉じる
            Handler(Looper.getMainLooper()).postDelayed({ MainActivity.getInstanceOrNull()?.hideSoftwareKeyboard() }, 100)

            showKeyboard(text, info.maxQuantityLength, cell) { keyboardHeight ->

                // 入力セルがキーボードに隠れないようにオフセットを調整
                val offsetY = tableView.rectForRow(indexPath.row + 1).let { it.first + it.second }
                adjustTableContentOffset(offsetY, keyboardHeight)
            }
        }

        return cell
    }

    override fun isEnabled(indexPath: IndexPath): Boolean {
        // Footer rows cannot be selected.
        return !indexPath.isFooter
    }

    /**
     * Dialog削除時通知
     */

    // 受付完了ダイアログが表示されている場合は戻る禁止
    override fun removeDialog(target: KClass<out BaseViewController>?, byBackKey: Boolean) {
        // While the reception dialog is in front, a back-key removal is ignored; all other
        // removals go to the base class.
        if (byBackKey == true && foregroundDialog is InvestmentReceptionViewController) {
            return
        }
        super.removeDialog(target, byBackKey)
    }
}
