/*
 * Shows a per-stock trade menu dialog and routes each button to an order-entry, position-select,
 * detail or info screen. A caller runs setup, which resets all state and then takes a stock key,
 * an optional cash or margin position and a dialog type; the dialog type picks which button panel
 * shows and which buttons are enabled. Cash sells and margin closes first call a position API, and
 * the reply decides the next screen or a no-position alert. Setting the margin position also sets
 * payLimit and marginCloseMethod, which later requests and order screens read. Every transition
 * calls close first, which dismisses the dialog before the next screen is pushed.
 */
package jp.co.cyvatro.sbikabu.view.common.trade_menu

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.StringEnumDefault
import corelib.ios.getCount
import corelib.ios.setGone
import corelib.ios.setHidden
import corelib.ui.SmartButton
import corelib.ui.SmartLabel
import corelib.util.AlertUtils
import corelib.util.OrderUtils
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.api.mts.position.CashPositionProtocol
import jp.co.cyvatro.sbikabu.api.mts.position.CashPositionsOfIssueAPI
import jp.co.cyvatro.sbikabu.api.mts.position.CashPositionsOfIssueResponse
import jp.co.cyvatro.sbikabu.api.mts.position.CashPositionsResponse
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionsForCloseAPI
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionsForCloseResponse
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionsOfIssueAPI
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionsOfIssueResponse
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionsResponse
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.MarginCloseMethod
import jp.co.cyvatro.sbikabu.constants.enumType.MarginPositionDisplayType
import jp.co.cyvatro.sbikabu.constants.enumType.OrderEntryType
import jp.co.cyvatro.sbikabu.constants.enumType.OrderInquiryTabIndex
import jp.co.cyvatro.sbikabu.constants.enumType.PayLimit
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.constants.enumType.isBuy
import jp.co.cyvatro.sbikabu.constants.enumType.isSell
import jp.co.cyvatro.sbikabu.databinding.FragmentTradeMenuBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewControllerCache
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.FooterTabViewController
import jp.co.cyvatro.sbikabu.view.account_management.cash_position.CashPositionDetailViewController
import jp.co.cyvatro.sbikabu.view.account_management.margin_position.MarginPositionDetailViewController
import jp.co.cyvatro.sbikabu.view.board_order.BoardOrderViewController
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.input.ActualOrderViewController
import jp.co.cyvatro.sbikabu.view.order_entry.input.CashOrderViewController
import jp.co.cyvatro.sbikabu.view.order_entry.input.MarginCloseOrderViewController
import jp.co.cyvatro.sbikabu.view.order_entry.input.MarginOpenOrderViewController
import jp.co.cyvatro.sbikabu.view.order_entry.position_select.ActualMarginPositionSelectViewController
import jp.co.cyvatro.sbikabu.view.order_entry.position_select.CashPositionSelectViewController
import jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionTypeSelectViewController
import jp.co.cyvatro.sbikabu.view.order_inquiry.OrderInquiryViewController
import jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderViewController
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController
import jp.co.cyvatro.sbikabu.view.stock_info.board.StockBoardViewController

/**
 * Dialog content controller; its bound views must exist before setup runs, because the dialogType
 * and button updates touch them directly.
 */
class TradeMenuViewController: BaseViewController() {

    // ---- Common methods ----

    @BindView(R.id.title_label)
    lateinit var titleLabel: SmartLabel @JvmName("getTitleLabel")get

    /**
     * Setter redraws the panels: NORMAL shows the order menu and hides the position menu, and
     * POSITION or MARGIN do the reverse.
     */
    var dialogType = DialogType.NORMAL
        set(value) {
            field = value

            // The detail button is always made visible here, and its title comes from the new
            // type; under NORMAL that title is the empty string.
            positionDetailButton.setHidden(false)
            positionDetailButton.setTitle(dialogType.detailButtonText)

            positionMenuView.setGone(dialogType == DialogType.NORMAL)
            orderMenuView.setGone(dialogType != DialogType.NORMAL)
        }

    /**
     * A null key leaves the title label as it was, so clear() does not blank the title.
     */
    var stockKey: StockKey? = null
        set(value) {
            field = value
            field?.let {
                titleLabel.text = it.codeAndName
            }
        }

    /**
     * Entry point for showing the menu. Passing a cashPosition with POSITION, or a marginPosition
     * with MARGIN, sets what the detail button opens and how sell or close requests are narrowed.
     */
    fun setup(stockKey: StockKey?,
              dialogType: DialogType = DialogType.NORMAL, cashPosition: CashPositionsResponse.Record? = null,
              marginPosition: MarginPositionsResponse.Record? = null) {

        // Resets positions, type and key first, so nothing from the previous stock carries over;
        // resetting marginPosition also resets payLimit to null and marginCloseMethod to summary.
        clear()

        this.stockKey = stockKey
        this.cashPosition = cashPosition
        this.marginPosition = marginPosition

        // The type is set after the positions because the button update right after reads both
        // marginPosition and dialogType.
        this.dialogType = dialogType
        updateButtonStatus()
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        (bind() as FragmentTradeMenuBinding?)?.controller = this
    }

    // ---- Actions ----

    @IBAction
    fun actionCashBuyButton(view: View) {
        // A cash buy needs no position lookup and goes straight to order entry, passing along the
        // cash position if one was given.
        transitionCashOrderEntry(BuySell.buy, cashPosition)
    }

    @IBAction
    fun actionCashSellButton(view: View) {
        // A cash sell must first learn which holdings exist, so it goes through the API, and the
        // reply picks the next screen.
        requestCashPositionsOfIssue()
    }

    @IBAction
    fun actionMarginNewBuyButton(view: View) {
        transitionMarginNewOrderEntry(BuySell.buy)
    }

    @IBAction
    fun actionMarginNewSellButton(view: View) {
        transitionMarginNewOrderEntry(BuySell.sell)
    }

    @IBAction
    fun actionMarginCloseSellButton(view: View) {
        // Both close directions, and genbiki and genwatashi, share transitionMarginClose; genbiki
        // is always sent as a sell and genwatashi as a buy.
        transitionMarginClose(TradeType.marginClose, BuySell.sell)
    }

    @IBAction
    fun actionMarginCloseBuyButton(view: View) {
        transitionMarginClose(TradeType.marginClose, BuySell.buy)
    }

    @IBAction
    fun actionGenbikiButton(view: View) {
        transitionMarginClose(TradeType.genbiki, BuySell.sell)
    }

    @IBAction
    fun actionGenwatashiButton(view: View) {
        transitionMarginClose(TradeType.genwatashi, BuySell.buy)
    }

    @IBAction
    fun actionPositionDetailButton(view: View) {
        // Dismisses the dialog, and any detail screen under it, before the new detail screen is
        // added.
        close()

        // Only POSITION and MARGIN dialogs have a detail target; under NORMAL the tap just closes
        // the dialog.
        when (dialogType) {
            TradeMenuViewController.DialogType.POSITION -> {
                Tracking.holdDetail.send()
                ViewService.instance.addSubScreen(CashPositionDetailViewController::class) {
                    it.stockKey = stockKey
                    it.data = cashPosition
                }
            }
            TradeMenuViewController.DialogType.MARGIN -> {
                Tracking.positionDetail.send()
                ViewService.instance.addSubScreen(MarginPositionDetailViewController::class) {
                    it.stockKey = stockKey
                    it.data = marginPosition
                }
            }
            else -> {}
        }
    }

    @IBAction
    fun actionStockInfoButton(sender: View) {
        close()
        stockKey?.let { stockKey ->
            ViewService.instance.addFooterScreen(StockInfoViewController::class) {
                it.setup(stockKey)
            }
        }
    }

    @IBAction
    fun actionBoardOrderButton(sender: View) {
        close()

        // The footer tab controller is stopped and the cached stock board's task holder is cleared
        // before the board order screen opens; both come from ViewControllerCache.
        val footerTabViewController = ViewControllerCache.get(FooterTabViewController::class)
        footerTabViewController.stop()
        ViewControllerCache.get(StockBoardViewController::class).taskHolder.clearAll()
        ViewService.instance.addSubScreen(BoardOrderViewController::class) {
            it.setup(stockKey)
        }
    }

    @IBAction
    fun actionSpeedOrderButton(sender: View) {
        close()

        stockKey?.let { stockKey ->
            ViewService.instance.addSubScreen(SpeedOrderViewController::class) {
                // The speed order screen gets this menu's onChangeStockKey callback, so a stock
                // change there is reported to whoever set it.
                it.setup(stockKey, onChangeStockKey)
            }
        }
    }

    @IBAction
    fun actionOrderCorrectCancelButton(sender: View) {
        close()

        // The inquiry tab setting is changed first, so the order inquiry screen opens on the
        // not-executed tab.
        AppSetting.instance.orderInquiryTabIndex = OrderInquiryTabIndex.NOT_EXECUTED
        Tracking.orderInquiry.send()
        val orderInquiryView = ViewService.instance.setFooterScreen(OrderInquiryViewController::class)
        orderInquiryView.setup()
    }

    @IBAction
    fun actionCloseButton(view: View) {
        // Unlike close(), this only removes the dialog and leaves any detail screen beneath it in
        // place.
        owner?.removeDialog()
    }

    enum class DialogType: StringEnumDefault {
        NORMAL,
        POSITION,
        MARGIN;

        /**
         * Title shown on the position detail button for each type; NORMAL yields an empty string
         * because the button is not used there.
         */
        val detailButtonText: String
            get() {
                return when (this) {
                    TradeMenuViewController.DialogType.NORMAL -> ""
                    TradeMenuViewController.DialogType.POSITION -> "保有証券詳細"
                    TradeMenuViewController.DialogType.MARGIN -> "信用建玉詳細"
                }
            }
    }

    /**
     * Callback set from outside; it is only passed on to the speed order screen.
     */
    var onChangeStockKey: ((StockKey?) -> Unit)? = null

    // ---- Private methods ----

    @BindView(R.id.cash_sell_button)
    lateinit var cashSellButton: SmartButton

    @BindView(R.id.margin_new_buy_button)
    lateinit var marginNewBuyButton: SmartButton

    @BindView(R.id.margin_new_sell_button)
    lateinit var marginNewSellButton: SmartButton

    @BindView(R.id.margin_close_buy_button)
    lateinit var marginCloseBuyButton: SmartButton

    @BindView(R.id.margin_close_sell_button)
    lateinit var marginCloseSellButton: SmartButton

    @BindView(R.id.genbiki_button)
    lateinit var genbikiButton: SmartButton

    @BindView(R.id.genwatashi_button)
    lateinit var genwatashiButton: SmartButton

    @BindView(R.id.position_detail_button)
    lateinit var positionDetailButton: SmartButton

    @BindView(R.id.position_menu_view)
    lateinit var positionMenuView: ConstraintLayout

    @BindView(R.id.order_menu_view)
    lateinit var orderMenuView: ConstraintLayout

    var cashPosition: CashPositionsResponse.Record? = null
    /**
     * Changing the margin position recomputes payLimit and marginCloseMethod. With a position, the
     * method follows the user's position tab setting: SUMMARY gives summary, anything else gives
     * specify. With no position it falls back to summary.
     */
    private var marginPosition: MarginPositionsResponse.Record? by didSet(null) {
        payLimit = marginPosition?.payLimit
        marginCloseMethod = if (marginPosition != null) {
            if (AppSetting.instance.marginPositionTabIndex == MarginPositionDisplayType.SUMMARY) {
                MarginCloseMethod.summary
            } else {
                MarginCloseMethod.specify
            }
        } else {
            MarginCloseMethod.summary
        }
    }
    /**
     * Pay limit sent with close-position requests and preset on order screens; it comes from the
     * margin position or from a single record of the issue lookup.
     */
    var payLimit: PayLimit? = null
    var marginCloseMethod: MarginCloseMethod? = null

    /**
     * Does nothing if no stock key is set; the dialog is still dismissed.
     */
    private fun transitionCashOrderEntry(buySell: BuySell, cashPosition: CashPositionProtocol?) {
        close()

        stockKey?.let { stockKey ->
            ViewService.instance.addSubScreen(CashOrderViewController::class) {
                it.targetOrderTypeInfo = OrderTypeInfo(stockKey.copy, OrderEntryType.new_, TradeType.cash, buySell)
                it.selectedCashPosition = cashPosition
                it.setup()
            }
        }
    }

    /**
     * Used when a cash sell finds zero or several matching holdings, so the user picks one.
     */
    private fun transitionPositionSelect() {
        Tracking.selectAccnt.send()
        close()
        ViewService.instance.addSubScreen(CashPositionSelectViewController::class) {
            it.stockKey = stockKey
        }
    }

    private fun transitionMarginNewOrderEntry(buySell: BuySell) {
        close()

        stockKey?.let { stockKey ->
            ViewService.instance.addSubScreen(MarginOpenOrderViewController::class) {
                it.targetOrderTypeInfo = OrderTypeInfo(stockKey.copy, OrderEntryType.new_, TradeType.marginOpen, buySell)
                // The new-margin screen gets the current payLimit as its default, which is null
                // unless a margin position or issue lookup set it.
                it._defaultPayLimit = payLimit
                it.setup()
            }
        }
    }

    private fun transitionMarginCloseOrderEntry(buySell: BuySell, resp: MarginPositionsForCloseResponse) {
        close()

        stockKey?.let { stockKey ->
            ViewService.instance.addSubScreen(MarginCloseOrderViewController::class) {
                it.targetOrderTypeInfo = OrderTypeInfo(stockKey.copy, OrderEntryType.new_, TradeType.marginClose, buySell)
                // Carries the position context into the close screen: pay limit, the selected
                // position, summary or specify method, and the full list of closable positions.
                it.selectedPayLimit = payLimit
                it.selectMarginPosition = marginPosition
                it.defaultMarginCloseMethod = marginCloseMethod
                it.targetMarginPositionsResponse = resp
                it.setup()
            }
        }
    }

    /**
     * 現引 or 現渡 のオーダーエントリーに遷移
     */
    private fun transitionActualOrder(buySell: BuySell, resp: MarginPositionsForCloseResponse) {
        close()
        // The key is rebuilt with the position's bargain market code; if that gives null, nothing
        // opens.
        stockKey?.with(marginPosition?.bargainMarketCode)?.let { key ->
            ViewService.instance.addSubScreen(ActualOrderViewController::class) {
                // The side picks the trade type: a buy is genwatashi and a sell is genbiki,
                // matching the action buttons.
                val type = if (buySell.isBuy()) TradeType.genwatashi else TradeType.genbiki
                it.targetOrderTypeInfo = OrderTypeInfo(key.copy, OrderEntryType.new_, type, buySell)
                it.selectedPayLimit = payLimit
                // 選択中の建玉の数量を入力数量の初期値に設定
                resp.records?.firstOrNull { it.isSame(marginPosition) }?.let {
                    it.inputQuantity = it.actualQuantityF ?: "0"
                }
                it.targetMarginPositionsResponse = resp
                it.setup()
            }
        }
    }

    /**
     * From a margin-position dialog the positions for closing are asked for directly. Otherwise
     * the issue's position types are looked up first, so a single type can be chosen
     * automatically.
     */
    private fun transitionMarginClose(tradeType: TradeType, buySell: BuySell) {
        if (marginPosition != null) {
            requestMarginPositions(tradeType, buySell)
        } else {
            requestMarginPositionsOfIssue(tradeType, buySell)
        }
    }

    /**
     * 現引 or 現渡：建玉選択画面の表示
     */
    private fun transitionMarginPositionSelect(tradeType: TradeType, buySell: BuySell) {
        // Shown for genbiki or genwatashi when the close method is summary, so the user picks the
        // position on the next screen.
        close()
        ViewService.instance.addSubScreen(ActualMarginPositionSelectViewController::class) {
            it.setup(stockKey, tradeType, buySell, payLimit)
        }
    }

    private fun transitionMarginPositionTypeSelect(tradeType: TradeType, buySell: BuySell) {
        close()
        stockKey?.let { stockKey ->
            ViewService.instance.addSubScreen(MarginPositionTypeSelectViewController::class) {
                it.setup(stockKey, tradeType, buySell)
            }
        }
    }

    /**
     * The key is copied into the API object through the outer reference, because inside apply the
     * bare name would mean the API's own stockKey.
     */
    private fun requestCashPositionsOfIssue() {
        CashPositionsOfIssueAPI().apply {
            stockKey = this@TradeMenuViewController.stockKey
            indicator = ViewService.instance.showScreenIndicator()
        }.execute { response: CashPositionsOfIssueResponse ->
            receivePositions(response)
        }.onError { response: CashPositionsOfIssueResponse?, errorInfo: HttpErrorInfo ->
            if (response?.result == MTSResponse.ResultStatus.NO_DATA) {
                // A NO_DATA result means no holdings, so the alert is shown and FINISHED marks the
                // error handled; any other error returns CONTINUING.
                AlertUtils.showErrorNotice(AppMessage.instance["E_0019"])
                ErrorHandlingStatus.FINISHED
            } else
                ErrorHandlingStatus.CONTINUING
        }
    }

    private fun requestMarginPositions(tradeType: TradeType, buySell: BuySell) {
        MarginPositionsForCloseAPI().apply {
            securityCode = stockKey?.code
            market = stockKey?.market
            this.tradeType = tradeType
            // The reversed side is sent, since closing a buy targets sell positions and vice
            // versa, as the side comment in updateButtonStatus describes.
            this.buySell = buySell.reverse
            // Null when no position or single-record lookup has set a pay limit.
            paymentLimit = payLimit?.rawValue
            sortType = AppSetting.instance.positionSortType
            indicator = ViewService.instance.showScreenIndicator()
        }.execute { response: MarginPositionsForCloseResponse ->
            receiveMarginPositions(response, tradeType, buySell)
        }.onError { response: MarginPositionsForCloseResponse?, errorInfo: HttpErrorInfo ->
            if (response?.result == MTSResponse.ResultStatus.NO_DATA) {
                showNoMarginPositionAlert(tradeType, buySell)
                ErrorHandlingStatus.FINISHED
            } else
                ErrorHandlingStatus.CONTINUING
        }
    }

    private fun requestMarginPositionsOfIssue(tradeType: TradeType, buySell: BuySell) {
        MarginPositionsOfIssueAPI().apply {
            stockKey = this@TradeMenuViewController.stockKey
            this.tradeType = tradeType
            this.buySell = buySell.reverse
            indicator = ViewService.instance.showScreenIndicator()
        }.execute { response: MarginPositionsOfIssueResponse ->
            receiveMarginPositionsOfIssue(response, tradeType, buySell)
        }.onError { response: MarginPositionsOfIssueResponse?, errorInfo: HttpErrorInfo ->
            if (response?.result == MTSResponse.ResultStatus.NO_DATA) {
                showNoMarginPositionAlert(tradeType, buySell)
                ErrorHandlingStatus.FINISHED
            } else
                ErrorHandlingStatus.CONTINUING
        }
    }

    private fun receivePositions(response: CashPositionsOfIssueResponse) {
        // When a cash position was given, only records with the same hitokuteiTradeKbn count. For
        // example, three records of which two match still lead to position select.
        OrderUtils.checkStatus(response, onNext = {
            val records = cashPosition?.let { position ->
                response.records.filter { record -> record.hitokuteiTradeKbn == position.hitokuteiTradeKbn }.toMutableList()
            } ?: response.records

            if (records.getCount() == 1) {
                // Exactly one candidate goes straight to a cash sell order with that record
                // preselected.
                transitionCashOrderEntry(BuySell.sell, records.firstOrNull())
            } else {
                transitionPositionSelect()
            }
        })
    }

    private fun receiveMarginPositions(response: MarginPositionsForCloseResponse, tradeType: TradeType, buySell: BuySell) {
        // A reply that cannot be repaid shows the same no-position alert as a NO_DATA error.
        // Actual trades under summary go to position select, those under specify go straight to
        // the actual order, and plain closes go to the close order screen.
        OrderUtils.checkStatus(response, onNext = {
            if (!response.isEnableRepayment()) {
                showNoMarginPositionAlert(tradeType, buySell)
            } else if (tradeType.isActual) {
                if (marginCloseMethod == MarginCloseMethod.summary) {
                    transitionMarginPositionSelect(tradeType, buySell)
                } else {
                    transitionActualOrder(buySell, response)
                }
            } else {
                transitionMarginCloseOrderEntry(buySell, response)
            }
        })
    }

    private fun receiveMarginPositionsOfIssue(response: MarginPositionsOfIssueResponse, tradeType: TradeType, buySell: BuySell) {
        OrderUtils.checkStatus(response, onNext = {
            val positionsCount = response.records.getCount()
            if (positionsCount == 1) {
                // With exactly one position type, its pay limit is adopted and summary is forced
                // before the close-position request is chained. For example, one record with some
                // pay limit sends that limit in requestMarginPositions; any other count opens the
                // type select screen instead.
                payLimit = response.records[0].payLimit
                marginCloseMethod = MarginCloseMethod.summary
                requestMarginPositions(tradeType, buySell)
            } else {
                transitionMarginPositionTypeSelect(tradeType, buySell)
            }
        })
    }

    private fun updateButtonStatus() {
        // Margin buttons need a margin account. POSITION disables both close directions, MARGIN
        // disables cash sell, and NORMAL enables closes just when the account allows margin.
        val isMarginEnabled = SharedData.instance.isMarginAccount()
        val cashSellEnabled = dialogType != DialogType.MARGIN
        var closeBuyEnabled = if (dialogType == DialogType.POSITION) false else isMarginEnabled
        var closeSellEnabled = if (dialogType == DialogType.POSITION) false else isMarginEnabled
        // Example: a MARGIN dialog on a buy position of a margin account enables close-sell and
        // genbiki and disables close-buy and genwatashi.
        if (dialogType == DialogType.MARGIN) {
            // 売建玉なら買返済・現渡、買建玉なら売返済・現引のみ可能
            closeBuyEnabled = isMarginEnabled && marginPosition?.buySell?.isSell() == true
            closeSellEnabled = isMarginEnabled && marginPosition?.buySell?.isBuy() == true
        }
        cashSellButton.setEnabled(cashSellEnabled)
        marginNewBuyButton.setEnabled(isMarginEnabled)
        marginNewSellButton.setEnabled(isMarginEnabled)
        marginCloseBuyButton.setEnabled(closeBuyEnabled)
        marginCloseSellButton.setEnabled(closeSellEnabled)
        // Genbiki shares the close-sell state and genwatashi the close-buy state.
        genbikiButton.setEnabled(closeSellEnabled)
        genwatashiButton.setEnabled(closeBuyEnabled)
    }

    private fun showNoMarginPositionAlert(tradeType: TradeType, buySell: BuySell) {
        // The message code depends on trade type and side: margin closes differ by buy or sell,
        // and genbiki and genwatashi each have their own code.
        val messageCode = when {
            tradeType.isMargin -> {
                if (buySell.isBuy()) {
                    "E_0027"
                } else {
                    "E_0026"
                }
            }
            tradeType == TradeType.genbiki -> {
                "E_0038"
            }
            tradeType == TradeType.genwatashi -> {
                "E_0039"
            }
            else -> {
                ""
            }
        }
        AlertUtils.showErrorNotice(AppMessage.instance[messageCode])
    }

    /**
     * After removing the dialog, a position detail screen in the foreground is also removed, so
     * the next screen is not stacked on top of the detail it came from.
     */
    private fun close() {
        owner?.removeDialog()

        when (ViewService.instance.foregroundController) {
            is CashPositionDetailViewController, is MarginPositionDetailViewController -> {
                ViewService.instance.removeSubScreen(false)
            }
            else -> {}
        }
    }

    private fun clear() {
        cashPosition = null
        marginPosition = null

        // Setting dialogType here runs its setter, so the panels switch back to the NORMAL layout
        // during the reset.
        dialogType = DialogType.NORMAL
        stockKey = null
    }
}
