/*
 * Drives the board-order screen, where the user picks a price from a live quote board and places,
 * corrects or cancels orders for one stock. BoardOrderService loads stock info, positions and
 * quote feeds and reports back through the BoardOrderServiceDelegate callbacks. Those callbacks
 * fill the bound views and the shared BoardOrderInfo, which backs the table of BoardOrderCell
 * rows. Price taps go from cells and the table header to BoardOrderHandler, which calls back
 * through BoardOrderHandlerDelegate to open tooltips and the list, password, confirm and cancel
 * dialogs. Changes to trade type, deposit, margin type, mode or market first cancel any price
 * selection and pending tasks, then either refetch stock info or switch market.
 */
package jp.co.cyvatro.sbikabu.view.board_order

import android.view.View
import butterknife.BindView
import corelib.ios.IBAction
import corelib.ios.IndexPath
import corelib.ios.UIColor
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.UITableViewScrollPosition
import corelib.ios.setBackgroundColor
import corelib.ios.setGone
import corelib.ui.SmartButton
import corelib.ui.ToastPopup
import corelib.util.check
import corelib.util.removeDotZero
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.kairos.KairosRealQuoteResponse
import jp.co.cyvatro.sbikabu.api.mts.BoardOrderStockInfoResponse
import jp.co.cyvatro.sbikabu.api.mts.IssueAllNominalPriceResponse
import jp.co.cyvatro.sbikabu.api.mts.IssueCashPositionResponse
import jp.co.cyvatro.sbikabu.api.mts.IssueMiyakujoOrderResponse
import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.api.mts.order.BaseOrderResponse
import jp.co.cyvatro.sbikabu.api.mts.order.OrderRequestProtocol
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionTotalListByIssueResponse
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.BoardOrderMode
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.constants.enumType.MarginTradeType
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.PriceMethod
import jp.co.cyvatro.sbikabu.constants.enumType.SorServiceType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.constants.enumType.hasNotice
import jp.co.cyvatro.sbikabu.databinding.FragmentBoardOrderBinding
import jp.co.cyvatro.sbikabu.model.BoardOrderInfo
import jp.co.cyvatro.sbikabu.model.BoardSetting
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.StockKeyProvider
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.BoardOrderService
import jp.co.cyvatro.sbikabu.service.BoardOrderServiceDelegate
import jp.co.cyvatro.sbikabu.service.InfoService
import jp.co.cyvatro.sbikabu.service.OrderService
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.BoardOrderSettingViewController
import jp.co.cyvatro.sbikabu.view.board_order.order_list.BoardOrderListDialogViewController
import jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderCashPositionArea
import jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderMarginPositionArea
import jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderMarketTypeView
import jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderSelectAreaDelegate
import jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderSettingArea
import jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderTableHeader
import jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderTooltip
import jp.co.cyvatro.sbikabu.view.board_order.parts.TradePasswordDialogViewController
import jp.co.cyvatro.sbikabu.view.common.GradientButton
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.common.NumberKeyBoard
import jp.co.cyvatro.sbikabu.view.common.account_power_dialog.AccountPowerDialogViewController
import jp.co.cyvatro.sbikabu.view.common.oisho_notice.OishoNoticeViewController
import jp.co.cyvatro.sbikabu.view.common.selection_dialog.SelectionDialogViewController
import jp.co.cyvatro.sbikabu.view.common.stockInfo_dialog.StockInfoDialogViewController
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.confirm.OrderConfirmViewController
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryViewController
import jp.co.cyvatro.sbikabu.view.order_entry.parts.CapacityRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.MarginCapacityRowView
import kotlin.reflect.KClass
import kotlin.reflect.full.isSubclassOf

/**
 * 板発注画面用ViewController
 */
class BoardOrderViewController : BaseViewController(),
        BoardOrderServiceDelegate,
        BoardOrderSelectAreaDelegate,
        StockKeyProvider,
        BoardOrderHandlerDelegate,
        UITableViewDataSource,
        UITableViewDelegate {

    /**
     * Bound views are lateinit, so setup and clear, which touch them, throw if called before
     * binding has run.
     */
    @BindView(R.id.board_order_setting_area)
    lateinit var boardOrderSettingArea: BoardOrderSettingArea
    @BindView(R.id.market_type_view)
    lateinit var marketTypeView: BoardOrderMarketTypeView
    @BindView(R.id.indicator_view)
    lateinit var indicatorView: View
    @BindView(R.id.oisho_button)
    lateinit var oishoButton: GradientButton
    @BindView(R.id.oisho_area)
    lateinit var oishoArea: View
    @BindView(R.id.capacity_row_view)
    lateinit var capacityRowView: CapacityRowView
    @BindView(R.id.margin_capacity_row_view)
    lateinit var marginCapacityRowView: MarginCapacityRowView
    @BindView(R.id.cach_position_area)
    lateinit var orderStatusCashArea: BoardOrderCashPositionArea
    @BindView(R.id.margin_position_area)
    lateinit var orderStatusMarginArea: BoardOrderMarginPositionArea
    @BindView(R.id.board_order_table_header)
    lateinit var boardOrderTableHeader: BoardOrderTableHeader
    @BindView(R.id.table_view)
    lateinit var tableView: KabuTableView
    @BindView(R.id.board_order_tooltip)
    lateinit var boardOrderTooltip: BoardOrderTooltip
    @BindView(R.id.info_button)
    lateinit var infoButton: SmartButton

    // Model
    override var stockKey: StockKey? = null
    /**
     * Holds the board records shown in the table; its onEndFlush is wired to reload the table in
     * viewDidLoad.
     */
    internal val boardInfo = BoardOrderInfo()
    /**
     * Created with this controller as delegate, so every response it loads arrives through the
     * onReceive, onUpdate and onError overrides below.
     */
    private var boardOrderService = BoardOrderService(taskHolder, this)
    /**
     * Owns the current price selection and order flow; cells and the table header forward their
     * taps to it, and it calls back into this controller.
     */
    internal var orderHandler = BoardOrderHandler(this)

    // 板情報応答
    private val boardOrderResponse: BoardOrderStockInfoResponse?
        get() = boardOrderService.boardOrderStockInfo

    /**
     * 設定
     */
    val boardSetting: BoardSetting
        get() = BoardSetting.getInstance()

    /**
     * 信用新規（制度信用以外）でPTS・SORが選択されているかどうか
     */
    val needsChangeSetting: Boolean
        get() = (boardSetting.tradeType.isMarginOpen && boardSetting.marginTradeType != MarginTradeType.seido)
                && listOf(MarketType.pts, MarketType.sor).contains(stockKey?.marketType)

    /**
     * SOR初期値で建てるかどうか
     */
    fun isSORDefault(): Boolean {
        // With no login info, or no flag on it, this returns true, so SOR is treated as the
        // default.
        return SharedData.getInstance().loginInfo?.isSORDefault ?: true
    }

    /**
     * 初期化
     */
    fun setup(stockKey: StockKey?) {
        // boardOrder is nullable, so no tracking is sent when it is null.
        Tracking.boardOrder?.send()

        // Clearing first drops the previous stock's positions, table, selection and service state
        // before the new key is set.
        clear()

        this.stockKey = stockKey
        // The service keeps its own copy of the key; each place here that replaces stockKey also
        // hands it to the service.
        boardOrderService.stockKey = stockKey

        headerView?.title = stockKey?.codeAndName
        boardOrderService.setup()
    }

    // override
    override fun viewDidLoad() {
        super.viewDidLoad()
        (bind() as FragmentBoardOrderBinding?)?.controller = this
        boardOrderService.indicator = indicatorView
        // This controller acts as both data source and delegate, with BoardOrderCell as the row
        // type.
        tableView.setup(this, this, BoardOrderCell::class)
        tableView.setBackgroundColor(UIColor.black)
        tableView.setNoDataMessage(AppMessage.getInstance().get("E_0051"))
        capacityRowView.onTap = { showAccountPowerDialog() }
        marginCapacityRowView.onTap = { showAccountPowerDialog() }

        headerView?.rightButtonTapped = this::actionReloadButton

        orderStatusMarginArea.stockKeyProvider = this
        boardOrderTableHeader.delegate = orderHandler
        boardOrderSettingArea.owner = this
        boardOrderSettingArea.delegate = this
        boardOrderSettingArea.onTextFieldBeginEditing = this::showKeyboard
        // Each flush of board data ends with a full table reload.
        boardInfo.onEndFlush = tableView::reloadData
        boardInfo.setStockKeyProvider(this)

        marketTypeView.onChanged = this::onMarketChanged
        marketTypeView.onInitialized = this::onMarketInitialized

        // Runs after wiring so hidden states and empty table match the current BoardSetting before
        // any data arrives.
        clear()

        // Any touch on the background cancels the price selection; returning true consumes the
        // event.
        view.setOnTouchListener { _, _ ->
            orderHandler.cancelPriceSelection()
            true
        }
        boardOrderTooltip.onTap = { orderHandler.cancelPriceSelection() }
    }

    // override
    override fun start() {
        super.start()
        // Every start refetches stock info, so coming back to the screen shows fresh data.
        boardOrderService.requestBoardStockInfo()

        InfoService().updateInfoButton(infoButton, stockKey)
    }

    // override
    override fun stop() {
        super.stop()
        // Leaving the screen drops any pending price selection and its tooltip.
        orderHandler.cancelPriceSelection()
        boardOrderTooltip.hide()
    }

    // override BoardOrderServiceDelegate
    override fun onNeedConsent(version: String?, message: String?) {
        Tracking.boardSetting.send()
        // Opens the settings screen as a consent step, passing the version and message the service
        // reported.
        ViewService.getInstance().addSubScreen(BoardOrderSettingViewController::class, null, null, false, true, BoardOrderSettingConsentSetup(version, message))
    }

    // override BoardOrderServiceDelegate
    override fun onErrorCheckConsent() {
        ViewService.getInstance().removeSubScreen()
    }

    // override BoardOrderServiceDelegate
    override fun onReceiveBoardStockInfo(response: BoardOrderStockInfoResponse?) {
        // A null response is ignored and the previous display stays as it was.
        response ?: return
        tableView.showNoDataLabel(false)

        capacityRowView.setCapacity(response.buyingPowerTotal)
        marginCapacityRowView.setValues(response.marginCapacityF, response.guaranteeMoneyRateF)
        // Receives the trade type the setting area held before, along with the response and
        // current key, to set up the market choices.
        marketTypeView.setData(boardOrderSettingArea.beforeTradeType, response, stockKey)
        updateOishoArea(response)
        boardOrderSettingArea.boardOrderResponse = response
        // The setting area is enabled only once stock info has arrived.
        boardOrderSettingArea.isEnabled = true

        // Set last, so the board info is rebuilt only after the views above reflect the same
        // response.
        boardInfo.boardOrderStockInfo = response
    }

    // override BoardOrderServiceDelegate
    override fun onReceiveCashData(response: IssueCashPositionResponse?) {
        orderStatusCashArea.data = response
    }

    // override BoardOrderServiceDelegate
    override fun onReceiveMarginData(response: MarginPositionTotalListByIssueResponse?) {
        orderStatusMarginArea.data = response
    }

    // override BoardOrderServiceDelegate
    override fun onUpdateBoardData(response: KairosRealQuoteResponse?) {
        // Only the first feed item is used; it is null when the response or its feed is null or
        // empty.
        val boardData = response?.feedData?.firstOrNull()
        boardInfo.setBoardData(boardData, boardOrderResponse?.basePrc1)
        boardOrderTableHeader.feedData = boardData

        tableView.reloadData()

        // 指標気配の場合、板に存在しない値段の選択を解除する
        if (BoardSetting.getInstance().mode != BoardOrderMode.INDICATIVE_ONLY) return
        if (!orderHandler.isOrderWaiting) return

        // For example, a selected limit price of 1500 that no longer appears among the board's
        // record prices cancels the selection.
        if (!checkSelectedPriceExistInBoard(boardData)) orderHandler.cancelPriceSelection()
    }

    // override BoardOrderServiceDelegate
    override fun onReceiveNominalPriceData(response: IssueAllNominalPriceResponse?) {
        boardInfo.issueAllNominalPriceResponse = response
    }

    // override BoardOrderServiceDelegate
    override fun onErrorNominalPriceData(response: IssueAllNominalPriceResponse?) {
        clearTable()
        tableView.showNoDataLabel(true)
    }

    // override BoardOrderServiceDelegate
    override fun onReceiveBoardAndOrderData(boardResponse: KairosRealQuoteResponse?, orderResponse: IssueMiyakujoOrderResponse?) {
        // Read before setBoardData so the jump to the centre row happens only when no records
        // existed yet, keeping the user's scroll position on later updates.
        val firstTime = (boardInfo.boardOrderRecords == null)
        val boardData = boardResponse?.feedData?.firstOrNull()
        boardInfo.setBoardData(boardData, boardOrderResponse?.basePrc1)
        boardOrderTableHeader.feedData = boardData
        boardInfo.issueMiyakujoOrderResponse = orderResponse
        boardOrderTableHeader.issueMiyakujoOrderResponse = orderResponse
        tableView.reloadData()

        if (firstTime) scrollCenter()
    }

    /**
     * Saves the mode in BoardSetting, updates the setting area label, then runs the same path as a
     * user mode change before showing a toast.
     */
    override fun changeToIndicativePriceMode() {
        val mode = BoardOrderMode.INDICATIVE_ONLY
        BoardSetting.getInstance().mode = mode
        boardOrderSettingArea.selectedMode = mode.text
        onChangeBoardMode(mode)
        ToastPopup.show("${mode.text}に変更しました。")
    }

    /**
     * 現物・信用区分変更時
     */
    override fun onChangeTradeType(tradeType: TradeType) {
        // Cancelling the selection and clearing tasks first stops responses for the old trade type
        // from landing after the switch.
        orderHandler.cancelPriceSelection()
        taskHolder.clearAll()
        updateAreaHiddenState()

        var sorSelected = false
        // SOR switching is considered only when the current market is neither PTS nor SOR.
        if (!listOf(MarketType.pts, MarketType.sor).contains(stockKey?.marketType)) {
            val supportsSor = (boardOrderResponse?.sorServiceType == SorServiceType.cashAndMargin)

            if (supportsSor) {
                // For example, when the previous trade type was margin open with a non-seido
                // margin type and the user switches to cash or margin close on a stock whose
                // sorServiceType is cashAndMargin, the market becomes SOR if SOR is the default.
                if ((tradeType.isCash() || tradeType.isMarginClose()) && boardSetting.marginTradeType != MarginTradeType.seido) {
                    val boardTradeType = boardOrderSettingArea.beforeTradeType
                    if (boardTradeType?.isMarginOpen.check && isSORDefault()) {
                        selectSorMarket()
                        sorSelected = true
                    }
                }
            }
        }

        // Without an SOR switch, stock info is refetched unless the new combination is margin
        // open, non-seido, on PTS or SOR, in which case the primary market is selected instead.
        if (!sorSelected) {
            if (!needsChangeSetting) {
                boardOrderService.requestBoardStockInfo()
            } else {
                selectPrimaryMarket()
            }
        }

        Tracking.boardOrder?.send()
    }

    /**
     * 預り区分変更時
     */
    override fun onChangeDepositType(depositType: DepositType) {
        orderHandler.cancelPriceSelection()
        taskHolder.clearAll()
        boardOrderService.requestBoardStockInfo()
    }

    /**
     * 信用取引区分変更時
     */
    override fun onChangeMarginTradeType(marginTradeType: MarginTradeType, beforeMarginTradeType: MarginTradeType?) {
        orderHandler.cancelPriceSelection()
        taskHolder.clearAll()

        // On PTS or SOR the same rule applies: refetch when allowed, otherwise move to the primary
        // market.
        if (listOf(MarketType.pts, MarketType.sor).contains(stockKey?.marketType)) {
            if (!needsChangeSetting) {
                boardOrderService.requestBoardStockInfo()
                return
            }
            selectPrimaryMarket()
            return
        }

        val supportsSor = (boardOrderResponse?.sorServiceType == SorServiceType.cashAndMargin)

        if (supportsSor) {
            // Switching to seido from another margin type while in margin open moves to SOR when
            // SOR is supported and default; with seido, needsChangeSetting is false.
            if (boardSetting.tradeType.isMarginOpen && marginTradeType == MarginTradeType.seido && beforeMarginTradeType != MarginTradeType.seido) {
                if (isSORDefault()) {
                    selectSorMarket()
                    return
                }
            }
        }

        if (!needsChangeSetting) {
            boardOrderService.requestBoardStockInfo()
            return
        }
        selectPrimaryMarket()
    }

    /**
     * モード変更時
     */
    override fun onChangeBoardMode(boardOrderMode: BoardOrderMode) {
        orderHandler.cancelPriceSelection()
        // The table is cleared before the refetch so rows built for the old mode do not stay on
        // screen.
        clearTable()

        taskHolder.clearAll()
        boardOrderService.requestBoardStockInfo()

        Tracking.boardOrder?.send()
    }

    private fun actionReloadButton() {
        orderHandler.cancelPriceSelection()
        boardOrderService.requestBoardStockInfo()
        // The info button refresh passes false here, unlike the call in start.
        InfoService().updateInfoButton(infoButton, stockKey, false)
    }

    /**
     * クローズ時
     */
    @IBAction
    fun actionClose(sender: View) {
        ViewService.getInstance().removeSubScreen()
    }

    /**
     * 板発注設定画面を表示
     */
    @IBAction
    fun actionShowBoardOrderSetting(sender: View) {
        Tracking.boardSetting.send()
        ViewService.getInstance().addSubScreen(BoardOrderSettingViewController::class, prepare = BoardOrderSettingClosedClearer)
    }

    /**
     * 個別銘柄情報を表示
     */
    @IBAction
    fun actionShowInfoView(sender: View) {
        // While an order is waiting, the tap only cancels the selection and the info dialog is not
        // opened; the oisho and capacity taps follow the same rule.
        if (orderHandler.isOrderWaiting) {
            orderHandler.cancelPriceSelection()
            return
        }
        Tracking.boardInfo.send()
        ViewService.getInstance().addDialogSubScreen(StockInfoDialogViewController::class) { it.stockKey = stockKey }
    }

    /**
     * 追証表示ボタンタップ時
     */
    @IBAction
    fun actionOishoTapped(sender: View) {
        if (orderHandler.isOrderWaiting) {
            orderHandler.cancelPriceSelection()
            return
        }
        Tracking.boardMsgAdmargin.send()
        ViewService.getInstance().addSubScreen(OishoNoticeViewController::class) {
            it.setup(boardOrderResponse?.deficitMsgFlag, boardOrderResponse?.deficitMsg)
        }
    }

    /**
     * 市場が変更された時
     */
    private fun onMarketChanged(marketType: MarketType) {
        // The key is replaced with one for the new market, and tasks and table are cleared before
        // the service gets the new key.
        stockKey = stockKey?.with(marketType)
        taskHolder.clearAll()
        clearTable()
        boardOrderService.stockKey = stockKey

        if (!needsChangeSetting) {
            boardOrderService.requestBoardStockInfo()
            return
        }
        // When the new market cannot take the current margin setting, the margin type is set to
        // seido and no fetch is issued here.
        boardOrderSettingArea.setMarginTradeType(MarginTradeType.seido)
    }

    /**
     * 市場を初期化した時
     */
    private fun onMarketInitialized(marketType: MarketType) {
        // Like onMarketChanged but without clearing tasks or table, and without fetching.
        stockKey = stockKey?.with(marketType)
        boardOrderService.stockKey = stockKey

        if (!needsChangeSetting) {
            return
        }
        boardOrderSettingArea.setMarginTradeType(MarginTradeType.seido)
    }

    /**
     * 余力ダイアログを表示
     */
    private fun showAccountPowerDialog() {
        if (orderHandler.isOrderWaiting) {
            orderHandler.cancelPriceSelection()
            return
        }
        Tracking.boardBuyingPower.send()
        ViewService.getInstance().addSubScreen(AccountPowerDialogViewController::class)
    }

    // override BaseViewController
    override fun <T : BaseViewController> addDialog(type: KClass<T>, prepare: ((T) -> Unit)?): T? {
        // Only selection dialogs cancel the price selection; other dialog types keep it.
        if (type.isSubclassOf(SelectionDialogViewController::class)) {
            orderHandler.cancelPriceSelection()
        }
        return super.addDialog(type, prepare)
    }

    private fun updateOishoArea(response: BoardOrderStockInfoResponse) {
        val deficitMsgFlag = response.deficitMsgFlag
        oishoButton.setTitle(deficitMsgFlag?.createDeficitTitle())
        // The area is hidden when the deficit flag has no notice.
        updateOishoAreaHiddenState(!response.deficitMsgFlag.hasNotice)
    }

    private fun updateOishoAreaHiddenState(hidden: Boolean) {
        oishoArea.setGone(hidden)
    }

    private fun updateAreaHiddenState() {
        val boardOrderTradeType = BoardSetting.getInstance().tradeType

        // Cash hides the margin capacity and margin positions, margin hides the cash ones, and a
        // type that is neither leaves all four shown.
        marginCapacityRowView.setGone(boardOrderTradeType.isCash())
        orderStatusMarginArea.setGone(boardOrderTradeType.isCash())

        capacityRowView.setGone(boardOrderTradeType.isMargin())
        orderStatusCashArea.setGone(boardOrderTradeType.isMargin())
    }

    private fun selectPrimaryMarket() {
        marketTypeView.selectPrimary()
        // The toast text comes from the app message table under this key.
        val message = AppMessage.getInstance().get("I_0002")
        ToastPopup.show(message)
    }

    private fun selectSorMarket() {
        marketTypeView.setMarketType(MarketType.sor)
        ToastPopup.show("${MarketType.sor.text}に変更しました。")
    }

    private fun clearTable() {
        // Hides the no-data label too, so an emptied table shows blank rather than the error
        // message.
        tableView.showNoDataLabel(false)
        boardInfo.clear()
        boardOrderTableHeader.clear()
        tableView.reloadData()
    }

    private fun clear() {
        boardOrderSettingArea.clear()
        boardOrderService.clear()
        marketTypeView.clear()

        // Resets every area to its empty state and recomputes which areas are hidden for the
        // current trade type.
        updateOishoAreaHiddenState(true)
        orderHandler.cancelPriceSelection()
        orderStatusMarginArea.clear()
        orderStatusCashArea.clear()
        clearTable()
        updateAreaHiddenState()
    }

    /**
     * 板の中央行までスクロールする
     */
    private fun scrollCenter() {
        // Returns when the records list is empty, so there is no centre row to scroll to.
        if (boardInfo.records?.isEmpty().check) return
        tableView.scrollToRow(boardInfo.centerRow, UITableViewScrollPosition.MIDDLE, false, null, false)
    }

    /**
     * 選択中の値段が板に存在するかどうか
     */
    private fun checkSelectedPriceExistInBoard(boardData: KairosRealQuoteResponse.Item?): Boolean {
        val selectedData = orderHandler.selectedData
        // No board data or no selection counts as missing, which cancels the selection in
        // onUpdateBoardData.
        if (boardData == null || selectedData == null) return false
        // A market order has no board price, so it is always kept.
        if (selectedData.isMarket) return true

        // Records without a price are dropped, and the selected price must equal one of the rest.
        val prices = boardData.boardRecords.mapNotNull { it.price }
        return prices.contains(selectedData.price)
    }

    /**
     * キーボード表示処理
     */
    private fun showKeyboard() {
        // Only one number keyboard is shown at a time.
        if (ViewService.getInstance().hasNumberKeyboard) return

        val board = NumberKeyBoard(activity)
        // The keyboard's digit limit is the character length of the maximum quantity string.
        board.setup(boardOrderSettingArea.quantity, AppConstants.getMaxQuantity().length, null, 0)
        board.onValueChange = { boardOrderSettingArea.quantity = it }
        board.onClose = { slideOut() }
        ViewService.getInstance().addKeyboardView(board)
        // Once the keyboard is ready, the setting area slides up by the keyboard height less the
        // footer height.
        board.showWithPrepareSlide(context.resources.getDimensionPixelOffset(R.dimen.footerHeight).toFloat()) { slideIn(board.keyboardHeight) }

        // キーボード開いたら選択を解除
        orderHandler.cancelPriceSelection()
    }

    private fun slideIn(height: Double) {
        // For example, a keyboard 800 px high with a 120 px footer moves the area to translationY
        // -680, and slideOut returns it to 0.
        slide(((height - context.resources.getDimensionPixelOffset(R.dimen.footerHeight)) * -1f).toFloat())
    }

    private fun slideOut() {
        slide(0f)
    }

    private fun slide(toY: Float) {
        boardOrderSettingArea.animate().setDuration(100).translationY(toY).start()
    }

    // region テーブル用

    // override UITableViewDataSource
    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        // A null records list gives zero rows.
        return boardInfo.records?.size ?: 0
    }

    // override UITableViewDataSource
    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View? {
        // A table that is not a KabuTableView gets a plain empty cell.
        val kabuTableView = tableView as? KabuTableView ?: return UITableViewCell(activity)
        val cell = kabuTableView.registeredCell(indexPath.row, BoardOrderCell::class)
        cell.delegate = orderHandler
        // Each cell gets the current selection, so a reload after onCellSectionChanged redraws the
        // highlight on every row.
        cell.selectedData = orderHandler.selectedData
        // Double-tapping a price scrolls the board back to its centre row.
        cell.onPriceDoubleTapped = { scrollCenter() }
        cell.data = boardInfo.records?.get(indexPath.row)
        return cell
    }

    // endregion

    // region BoardOrderHandlerDelegate

    override fun getIppanMgPaymentLimit(): String? {
        return boardOrderResponse?.ippanMgPaymentLimit
    }

    override fun getQuantity(): String? {
        return boardOrderSettingArea.quantity
    }

    override fun getPremiumShortSellingKbn(): String? {
        return boardOrderResponse?.premiumShortSellingKbn
    }

    override fun changeToolTip(showToolTip: Boolean) {
        if (showToolTip) {
            boardOrderTooltip.showConfirmMessage(orderHandler.selectedData)
        } else {
            boardOrderTooltip.hide(BoardOrderTooltip.DisplayState.CONFIRM)
        }
    }

    override fun onCellSectionChanged() {
        tableView.reloadData()
        boardOrderTableHeader.selectedData = orderHandler.selectedData
    }

    override fun needsSelectOrderRecord(orderRecords: List<RecentOrdersAndNotExecutedOrdersResponse.Record>) {
        addDialog(BoardOrderListDialogViewController::class, BoardOrderListDialogSetup(this, orderRecords))
    }

    override fun needsMoveToCorrectViewController(orderRecord: RecentOrdersAndNotExecutedOrdersResponse.Record?, correctPrice: String?) {
        // A null price means a market correction; otherwise a limit correction with the trailing
        // ".0" removed from the price.
        val method = if (correctPrice == null) PriceMethod.market else PriceMethod.limit
        val price = BaseOrderEntryViewController.PriceRequest(method, correctPrice?.removeDotZero())
        OrderService().moveToCorrectOrderViewController(orderRecord, price)
    }

    override fun needsInputTradePassword(mistakePassword: String?) {
        Tracking.boardInputOpw.send()
        addDialog(TradePasswordDialogViewController::class, TradePasswordDialogSetup(this, mistakePassword))
    }

    override fun onOrderConfirmed(api: OrderRequestProtocol, response: BaseOrderResponse) {
        showConfirmDialog(api, response)
    }

    override fun onOrderCancelConfirmed(orderRecord: RecentOrdersAndNotExecutedOrdersResponse.Record?, tradePassword: String?) {
        addDialog(BoardOrderCancelViewController::class, BoardOrderCancelSetup(this, orderRecord, tradePassword))
    }

    override fun onOrderCompleted(response: BaseOrderResponse) {
        // Shows the completion tooltip, then refetches stock info so positions and capacity
        // reflect the new order.
        boardOrderTooltip.showCompleteMessage(orderHandler as OrderEntry)
        boardOrderService.requestBoardStockInfo()
    }

    private fun showConfirmDialog(api: OrderRequestProtocol, response: BaseOrderResponse) {
        Tracking.boardConfirm.send()
        addDialog(OrderConfirmViewController::class, OrderConfirmDialogSetup(this, response, api))
    }

    override fun clearQuantity() {
        // Clears the quantity field in the setting area.
        boardOrderSettingArea.quantity = null
    }

    // endregion
}
