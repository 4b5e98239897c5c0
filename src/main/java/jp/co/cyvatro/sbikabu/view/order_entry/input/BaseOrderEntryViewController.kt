/*
 * Drives a stock order-entry form, from building its input rows through sending the order and
 * showing the reception result. A subclass's createForm fills the vertical stack with row views,
 * and every getter behind OrderEntry reads its value back from the rows that belong to the current
 * order method: normal, OCO, IFD or IFDOCO. Control runs in this order: setup builds and clears
 * the form, start asks for pre-order data, receivePreOrder fills the rows and enables the order
 * button, and the order button goes through validate, confirmOrder and then either the confirm
 * dialog or the reception request, ending in the reception dialog. Row callbacks fan out to every
 * part through partsViews. The shared state in preOrderResponse and targetOrderTypeInfo decides
 * what the form can do at each step.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.input

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import butterknife.BindView
import corelib.ios.IBAction
import corelib.ios.UIColor
import corelib.ios.UIControlState
import corelib.ios.append
import corelib.ios.frame
import corelib.ios.gone
import corelib.ios.isGone
import corelib.ios.isHidden
import corelib.ios.setBackgroundColor
import corelib.ios.setGone
import corelib.ios.setHidden
import corelib.ui.SmartButton
import corelib.ui.SmartConstraintLayout
import corelib.ui.ToastPopup
import corelib.ui.VerticalStackView
import corelib.util.AlertUtils
import corelib.util.DeviceUtils
import corelib.util.OrderUtils
import corelib.util.URLRequestBuilder
import corelib.util.check
import corelib.util.didSet
import corelib.util.isEmpty
import corelib.util.isNotEmpty
import corelib.util.removeDotZero
import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.api.mts.order.BaseOrderResponse
import jp.co.cyvatro.sbikabu.api.mts.order.OrderRequestProtocol
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderForCorrectResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderResponse
import jp.co.cyvatro.sbikabu.api.mts.order.request.BaseOrderRequest
import jp.co.cyvatro.sbikabu.api.mts.position.CashPositionProtocol
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionsProtocol
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.AccountType
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.constants.enumType.MarginCloseMethod
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.OrderCondition
import jp.co.cyvatro.sbikabu.constants.enumType.OrderInvalidNumberInput
import jp.co.cyvatro.sbikabu.constants.enumType.OrderLimit
import jp.co.cyvatro.sbikabu.constants.enumType.OrderMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PayLimit
import jp.co.cyvatro.sbikabu.constants.enumType.PriceMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PriceType
import jp.co.cyvatro.sbikabu.constants.enumType.RbeOrderKind
import jp.co.cyvatro.sbikabu.constants.enumType.SpanType
import jp.co.cyvatro.sbikabu.constants.enumType.StopLimitCondition
import jp.co.cyvatro.sbikabu.constants.enumType.TriggerZone
import jp.co.cyvatro.sbikabu.constants.enumType.hasNotice
import jp.co.cyvatro.sbikabu.databinding.FragmentOrderEntryBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.InfoService
import jp.co.cyvatro.sbikabu.service.OrderService
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.chart.FullScreenChartViewController
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSource
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSourceType
import jp.co.cyvatro.sbikabu.view.common.GradientButton
import jp.co.cyvatro.sbikabu.view.common.GradientLabel
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView
import jp.co.cyvatro.sbikabu.view.common.account_power_dialog.AccountPowerDialogViewController
import jp.co.cyvatro.sbikabu.view.common.oisho_notice.OishoNoticeViewController
import jp.co.cyvatro.sbikabu.view.common.selection_dialog.SelectionDialogViewController
import jp.co.cyvatro.sbikabu.view.common.stockInfo_dialog.StockInfoDialogViewController
import jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController
import jp.co.cyvatro.sbikabu.view.order_entry.common.BoardInputViewController
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.confirm.OrderConfirmViewController
import jp.co.cyvatro.sbikabu.view.order_entry.parts.AccountTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOcoLimitRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOcoStopLimitRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOrderConditionRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BasePriceRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseSpanTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.CapacityRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.DepositTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifd.IfdPrimaryOrderConditionRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifd.IfdPrimaryPriceRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifd.IfdPrimarySpanTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifd.IfdSecondaryOrderConditionRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifd.IfdSecondaryPriceRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifd.IfdSecondarySpanTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifdoco.Ifdoco1SecondaryLimitRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifdoco.Ifdoco1SecondaryOrderConditionRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifdoco.Ifdoco2SecondaryOrderConditionRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifdoco.Ifdoco2SecondaryStopLimitRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifdoco.IfdocoPrimaryOrderConditionRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifdoco.IfdocoPrimaryPriceRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifdoco.IfdocoPrimarySpanTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifdoco.IfdocoSecondarySpanTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.MarginCapacityRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.MarginTradeTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.MarketTypeView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Normal.NormalOrderConditionRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Normal.NormalPriceRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Normal.NormalSpanTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Oco.Oco1OrderConditionRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Oco.Oco2OrderConditionRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Oco.OcoLimitRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Oco.OcoSpanTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Oco.OcoStopLimitRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.OmitConfirmRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.OrderBottomView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.OrderMethodRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.OrderTitleView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.QuantityRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.SKabuSwitchView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.TradingPasswordRowView
import jp.co.cyvatro.sbikabu.view.order_entry.reception.OrderReceptionTableBuilder
import jp.co.cyvatro.sbikabu.view.order_entry.reception.OrderReceptionViewController
import kotlin.reflect.KClass

/**
 * Base controller for the order screens. A subclass must override createForm, because the base
 * version throws. targetOrderTypeInfo must be set before setup or initializeParts runs, because
 * orderTypeInfo force-unwraps it.
 */
open class BaseOrderEntryViewController() : BaseViewController("OrderEntryViewController"), OrderEntry {

    // ------------------------------ Bind View ------------------------------

    @BindView(R.id.footer_view)
    lateinit var footerView: View

    /**
     * Market selector. It is always the first entry of partsViews, and its primaryMarketType is
     * used to derive kairosStockKey.
     */
    @BindView(R.id.market_type_view)
    lateinit var marketTypeView: MarketTypeView

    @BindView(R.id.scroll_view)
    lateinit var scrollView: ScrollView

    @BindView(R.id.order_title_view)
    lateinit var orderTitleView: OrderTitleView

    @BindView(R.id.skabu_switch_view)
    lateinit var sKabuSwitchView: SKabuSwitchView

    /**
     * Vertical line drawn beside the secondary-order rows. targetOrderTypeInfo sets its colour and
     * updateSecondaryLeftLineViewLayout sets its margins and visibility.
     */
    @BindView(R.id.secondary_left_line_view)
    lateinit var secondaryLeftLineView: View

    /**
     * Holds the row views in the order addPartsView added them. Whether it has any subview is how
     * isCreatedParts tells that the form already exists.
     */
    @BindView(R.id.stack_view)
    lateinit var stackView: VerticalStackView

    /**
     * Enabled only while a pre-order response is held, as set in updateOrderButton.
     */
    @BindView(R.id.order_button)
    lateinit var orderButton: GradientButton

    @BindView(R.id.order_title_label)
    lateinit var orderTitleLabel: GradientLabel

    @BindView(R.id.price_info_view)
    lateinit var priceInfoView: PriceInfoView

    /**
     * Shown only when the last response's deficitMsgFlag reports a notice. The title of
     * oishoButton comes from the same flag.
     */
    @BindView(R.id.oisho_warning_view)
    lateinit var oishoWarningView: SmartConstraintLayout

    @BindView(R.id.oisho_buton)
    lateinit var oishoButton: GradientButton

    /**
     * Gone when there is no response or when its contlStockKbn is empty.
     */
    @BindView(R.id.trade_warning_view)
    lateinit var tradeWarningView: SmartConstraintLayout

    /**
     * Disabled by clear() when the market type is ptx, and refreshed by InfoService in start and
     * on reload.
     */
    @BindView(R.id.info_button)
    lateinit var infoButton: SmartButton

    // ------------------------------ Binds Back  ------------------------------

    protected var reservedMarketType: MarketType? = null
    /**
     * These row views start null and stay null until a screen assigns them. Code here reaches them
     * only through safe calls, so an unassigned row is skipped rather than failing.
     */
    // While this row is null, accountType falls back to sougou.
    var accountTypeRowView: AccountTypeRowView? = null
    var depositTypeRowView: DepositTypeRowView? = null
    var marginCapacityRowView: MarginCapacityRowView? = null
    var capacityRowView: CapacityRowView? = null
    var marginTradeTypeRowView: MarginTradeTypeRowView? = null
    var orderMethodRowView: OrderMethodRowView? = null
    var quantityRowView: QuantityRowView? = null
    // 対応注文方式のViewだけが生成されます
    var priceRowView: BasePriceRowView? = null
    var orderConditionRowView: BaseOrderConditionRowView? = null
    var spanTypeRowView: BaseSpanTypeRowView? = null
    /**
     * OCO rows. The first leg is a limit row with its condition row, and the second is a
     * stop-limit row with its own condition row.
     */
    var oco1OrderConditionRowView: BaseOrderConditionRowView? = null
    var oco2OrderConditionRowView: BaseOrderConditionRowView? = null
    var ocoLimitRowView: BaseOcoLimitRowView? = null
    var ocoStopLimitRowView: BaseOcoStopLimitRowView? = null
    var ocoSpanTypeRowView: BaseSpanTypeRowView? = null
    /**
     * IFD rows. The primary price, condition and span rows come first, then a title view and the
     * secondary rows.
     */
    var ifdPrimaryPriceRowView: BasePriceRowView? = null
    var ifdPrimaryOrderConditionRowView: BaseOrderConditionRowView? = null
    var ifdPrimarySpanTypeRowView: BaseSpanTypeRowView? = null
    var ifdSecondaryOrderTitleView: OrderTitleView? = null
    var ifdSecondaryPriceRowView: BasePriceRowView? = null
    var ifdSecondaryOrderConditionRowView: BaseOrderConditionRowView? = null
    var ifdSecondarySpanTypeRowView: BaseSpanTypeRowView? = null
    /**
     * IFDOCO rows. The primary leg is followed by a title view, then a limit leg and a stop-limit
     * leg for the secondary OCO pair.
     */
    var ifdocoPrimaryPriceRowView: BasePriceRowView? = null
    var ifdocoPrimaryOrderConditionRowView: BaseOrderConditionRowView? = null
    var ifdocoPrimarySpanTypeRowView: BaseSpanTypeRowView? = null
    var ifdocoSecondaryOrderTitleView: OrderTitleView? = null
    var ifdoco1SecondaryLimitRowView: BaseOcoLimitRowView? = null
    var ifdoco1SecondaryOrderConditionRowView: BaseOrderConditionRowView? = null
    var ifdoco2SecondaryStopLimitRowView: BaseOcoStopLimitRowView? = null
    var ifdoco2SecondaryOrderConditionRowView: BaseOrderConditionRowView? = null
    var ifdocoSecondarySpanTypeRowView: BaseSpanTypeRowView? = null
    var omitConfirmRowView: OmitConfirmRowView? = null
    var tradingPasswordRowView: TradingPasswordRowView? = null
    var orderBottomView: OrderBottomView? = null

    // ------------------------------ Field Common ------------- -----------------

    private val orderService = OrderService()

    // 新規注文の場合は clear() で消える
    var correctPriceRequest: PriceRequest? = null

    // 修正予定の元注文. When set, its order method takes precedence over the method chosen in
    // orderMethodRowView.
    var targetOriginalOrder: RecentOrdersAndNotExecutedOrdersResponse.Record? = null

    // scrollViewのスクロール位置保存用
    var scrollY: Int? = null

    // Applies the current buy/sell side to the price rows and the secondary side line
    var targetOrderTypeInfo: OrderTypeInfo? by didSet(null) {
        priceRowView?.buySell = buySell
        ifdPrimaryPriceRowView?.buySell = buySell
        // The secondary IFD price row and the IFDOCO second stop-limit row take the side opposite
        // the primary order, so a buy primary gives them a sell side.
        ifdSecondaryPriceRowView?.buySell = buySell.reverse
        ifdocoPrimaryPriceRowView?.buySell = buySell
        ocoStopLimitRowView?.buySell = buySell
        ifdoco2SecondaryStopLimitRowView?.buySell = buySell.reverse
        // The line uses the reversed side's border colour, so a buy order draws it in sellBorder,
        // matching the reversed secondary rows it sits beside.
        secondaryLeftLineView.setBackgroundColor(
                if (buySell.isBuy) AppColors.get(R.color.sellBorder, context) else AppColors.get(R.color.buyBorder, context))
    }

    /**
     * Null until receivePreOrder stores a reply, and reset by clear(). While it is null the order
     * button stays disabled, updateMarketType does nothing, and the automatic switch to the
     * primary market is skipped.
     */
    protected open var preOrderResponse: PreOrderBaseResponse? = null

    /**
     * In start this flag decides whether the price feed starts or only updates. requestPreOrder
     * passes its negation to preOrder, so that argument is true only when no response is held.
     */
    val hasPreOrderResponse: Boolean get() = preOrderResponse != null

    /**
     * Built again on every read: the market view, then the sKabu switch, then each stack subview
     * that implements the parts protocol, in stack order. Rows that are gone are included, so
     * every broadcast also reaches hidden rows.
     */
    val partsViews: List<BaseOrderEntryPartsProtocol>
        get() = mutableListOf<BaseOrderEntryPartsProtocol>(marketTypeView).apply {
            append(sKabuSwitchView)
            addAll(stackView.arrangedSubviews.mapNotNull { it as? BaseOrderEntryPartsProtocol })
        }

    /**
     * When the market view reports a primary market type, the order's key is kept with its own
     * market type unless that type is sor, in which case the primary type replaces it. For
     * example, a key of type sor with primary type X becomes key.with(X). With no primary type the
     * key is returned unchanged.
     */
    private val kairosStockKey: StockKey?
        get() = marketTypeView.primaryMarketType.let {
            if (it != null) {
                val key = orderTypeInfo.stockKey
                key.with(if (key.marketType != MarketType.sor) key.marketType else it)
            } else {
                orderTypeInfo.stockKey
            }
        }

    /** 初動の表示価格 */
    private val defaultPrice: String
        get() = priceInfoView.validDefaultPrice?.let { it.removeDotZero() ?: "0" }
            ?: preOrderResponse?.middlePrice?.removeDotZero() ?: "0"

    // パーツが生成済みか（スタックに積まれているか）
    private fun isCreatedParts(): Boolean {
        // Any subview counts as created, so createForm runs at most once for each stack.
        return stackView.arrangedSubviews.isNotEmpty()
    }

    // 発注種別依存情報 一括取得
    override val orderTypeInfo: OrderTypeInfo
        get() = targetOrderTypeInfo!!

    //------------------------------------
    // 入力値等の取得・判定
    //------------------------------------
    override val isPrimaryMarket: Boolean?
        get() = marketTypeView.isPrimaryMarket

    /**
     * Read from the market view as it is. The OrderEntry rules decide what a regional market
     * changes.
     */
    override val isRegionMarket: Boolean
        get() = marketTypeView.isRegionMarket

    /**
     * The switch state is passed through unchanged. updateTitle and the order request rely on it.
     */
    override val isSKabu: Boolean?
        get() = sKabuSwitchView.isOn()

    /**
     * Non-null only when the held reply is a correction response. Several primary and secondary
     * getters below then take their values from it instead of from the hidden condition rows.
     */
    override val preOrderCorrectResponse: PreOrderForCorrectResponse? get() = preOrderResponse as? PreOrderForCorrectResponse

    override val primaryPriceMethod: PriceMethod?
        get() = orderMethod?.let {
            when (it) {
                OrderMethod.normal -> priceRowView?.priceMethod
                OrderMethod.oco -> preOrderCorrectResponse?.let { response ->
                    if (response.primaryStopLimitFired) {
                        val t = this.ocoStopLimitRowView?.priceType
                        if (t == PriceType.limit) {
                            PriceMethod.limit
                        } else {
                            PriceMethod.market
                        }
                    } else {
                        PriceMethod.limit
                    }
                } ?: PriceMethod.limit

                OrderMethod.ifd -> ifdPrimaryPriceRowView?.priceMethod
                OrderMethod.ifdoco -> ifdocoPrimaryPriceRowView?.priceMethod
            }
        }

    // OrderEntry
    // 価格(通常・OCO).
    override val primaryPriceType: PriceType?
        get() {
        // For normal, IFD and IFDOCO this is the stop-limit price type taken from the matching
        // price row. For OCO the value is fixed to limit whatever the rows hold.
        return orderMethod?.let {
            when (it) {
                OrderMethod.normal -> priceRowView?.stopLimitPriceType
                OrderMethod.oco -> PriceType.limit
                OrderMethod.ifdoco -> ifdocoPrimaryPriceRowView?.stopLimitPriceType
                OrderMethod.ifd -> ifdPrimaryPriceRowView?.stopLimitPriceType
            }
        }
    }
    override val primaryOrderCondition: OrderCondition?
        get() {
        // Each order method reads its own primary condition row. In a correction these rows are
        // gone, but their value is still read here.
        return orderMethod?.let {
            when (it) {
                OrderMethod.normal -> orderConditionRowView?.condition
                OrderMethod.oco -> oco1OrderConditionRowView?.condition
                OrderMethod.ifdoco -> ifdocoPrimaryOrderConditionRowView?.condition
                OrderMethod.ifd -> ifdPrimaryOrderConditionRowView?.condition
            }
        }
    }
    override val primaryOrderLimit: OrderLimit?
        get() {
        // The price type is the stop-limit price type when the method is stop-limit, otherwise the
        // method's own price type. For example, a normal stop-limit order with a limit stop price
        // gives limit; a plain market order gives market's type.
        val priceType: PriceType?
        priceType = if (primaryPriceMethod == PriceMethod.stopLimit) {
            primaryPriceType
        } else {
            primaryPriceMethod?.priceType
        }
        // A correction looks up the limit with the condition from the response. If that lookup
        // returns null, or this is a new order, the condition row's value is used instead.
        return (preOrderResponse as? PreOrderForCorrectResponse)?.let {
            OrderLimit.find(priceType, it.getPrimaryOrderCondition())
        } ?: OrderLimit.find(priceType, primaryOrderCondition)
    }
    override val primaryLimitPrice: String?
        get() {
        // For a stop-limit order the price is the one used after the trigger (stopLimitPrice),
        // otherwise it is the row's ordinary price. OCO takes the price of its first-leg limit
        // row.
        return orderMethod?.let {
            when (it) {
                OrderMethod.normal -> {
                    // 逆指値の場合は逆指値価格
                    if (primaryPriceMethod == PriceMethod.stopLimit) {
                        priceRowView?.stopLimitPrice
                    } else {
                        priceRowView?.getPrice()
                    }
                }
                OrderMethod.oco -> ocoLimitRowView?.price
                OrderMethod.ifdoco -> {
                    if (primaryPriceMethod == PriceMethod.stopLimit) {
                        ifdocoPrimaryPriceRowView?.stopLimitPrice
                    } else {
                        ifdocoPrimaryPriceRowView?.getPrice()
                    }
                }
                OrderMethod.ifd -> {
                    // 逆指値の場合は逆指値価格
                    if (primaryPriceMethod == PriceMethod.stopLimit) {
                        ifdPrimaryPriceRowView?.stopLimitPrice
                    } else {
                        ifdPrimaryPriceRowView?.getPrice()
                    }
                }
            }
        }
    }
    override val primaryRbeOrderKind: RbeOrderKind?
        get() {
        // OCO is always reported as the oco kind. The other methods take the kind from their
        // primary price row.
        return orderMethod?.let {
            when (it) {
                OrderMethod.normal -> priceRowView?.rbeOrderKind
                OrderMethod.oco -> RbeOrderKind.oco
                OrderMethod.ifdoco -> ifdocoPrimaryPriceRowView?.rbeOrderKind
                OrderMethod.ifd -> ifdPrimaryPriceRowView?.rbeOrderKind
            }
        }
    }
    override val primaryStopLimitCondition: StopLimitCondition?
        get() {
        // OCO always builds a condition from the stop-limit row: trigger zone, trigger price, OCO
        // price and OCO price type. Other methods build one only for a stop-limit price method,
        // using the limit price and price type. The fired flag comes from the correction response
        // and is null for a new order.
        return when {
            orderMethod == OrderMethod.oco -> {
                StopLimitCondition(
                        primaryTriggerZone,
                        primaryTriggerPrice,
                        primaryOcoPrice,
                        primaryOcoPriceType,
                        preOrderCorrectResponse?.primaryStopLimitFired
                )
            }
            primaryPriceMethod == PriceMethod.stopLimit -> {
                StopLimitCondition(
                        primaryTriggerZone,
                        primaryTriggerPrice,
                        primaryLimitPrice,
                        primaryPriceType,
                        preOrderCorrectResponse?.primaryStopLimitFired
                )
            }
            else -> null
        }
    }
    override val primaryTriggerPrice: String?
        get() {
        // OCO takes its trigger from the stop-limit row, the other methods from their primary
        // price row.
        return orderMethod?.let {
            when (it) {
                OrderMethod.normal -> priceRowView?.triggerPrice
                OrderMethod.oco -> ocoStopLimitRowView?.triggerPrice
                OrderMethod.ifdoco -> ifdocoPrimaryPriceRowView?.triggerPrice
                OrderMethod.ifd -> ifdPrimaryPriceRowView?.triggerPrice
            }
        }
    }
    override val primaryTriggerZone: TriggerZone?
        get() {
        return orderMethod?.let {
            when (it) {
                OrderMethod.normal -> priceRowView?.triggerZone
                OrderMethod.oco -> ocoStopLimitRowView?.triggerZone
                OrderMethod.ifdoco -> ifdocoPrimaryPriceRowView?.triggerZone
                OrderMethod.ifd -> ifdPrimaryPriceRowView?.triggerZone
            }
        }
    }
    override val primaryOcoPrice: String?
        get() {
        // Only OCO has this price. It is the post-trigger price of its stop-limit leg, and it is
        // null for every other method.
        return when {
            orderMethod == OrderMethod.oco -> {
                ocoStopLimitRowView?.price
            }
            else -> null
        }
    }
    override val primaryOcoPriceType: PriceType?
        get() {
        return when {
            orderMethod == OrderMethod.oco -> {
                ocoStopLimitRowView?.priceType
            }
            else -> null
        }
    }
    override val primaryOcoOrderLimit: OrderLimit?
        get() {
        // Follows primaryOrderLimit, with the price type taken from the OCO stop-limit row: first
        // the response's primary condition in a correction, then the condition row.
        return when (orderMethod) {
            OrderMethod.oco -> {
                (preOrderResponse as? PreOrderForCorrectResponse)?.let {
                    OrderLimit.find(
                            ocoStopLimitRowView?.priceType,
                            it.getPrimaryOrderCondition()
                    )
                } ?: OrderLimit.find(
                        ocoStopLimitRowView?.priceType,
                        primaryOrderCondition
                )
            }
            else -> null
        }
    }
    override val primaryOrderTermDate: String?
        get() {
        // Each method reads the span row that belongs to its primary leg. Normal has no leg
        // suffix.
        return orderMethod?.let {
            when (it) {
                // 注文期間
                OrderMethod.normal -> spanTypeRowView?.orderTermDate
                OrderMethod.oco -> ocoSpanTypeRowView?.orderTermDate
                OrderMethod.ifdoco -> ifdocoPrimarySpanTypeRowView?.orderTermDate
                OrderMethod.ifd -> ifdPrimarySpanTypeRowView?.orderTermDate
            }
        }
    }
    override val primarySpanType: SpanType?
        get() {
        return orderMethod?.let {
            when (it) {
                OrderMethod.normal -> spanTypeRowView?.spanType
                OrderMethod.oco -> ocoSpanTypeRowView?.spanType
                OrderMethod.ifdoco -> ifdocoPrimarySpanTypeRowView?.spanType
                OrderMethod.ifd -> ifdPrimarySpanTypeRowView?.spanType
            }
        }
    }

    // IFDの2つ目(通常IFDの2つ目)
    override val secondaryPriceMethod: PriceMethod?
        get() {
        // Only IFD and IFDOCO have a secondary leg. IFDOCO's leg is always reported as stop-limit,
        // because its OCO pair carries a trigger. Normal and OCO give null.
        return orderMethod?.let {
            when (it) {
                OrderMethod.ifdoco -> PriceMethod.stopLimit
                OrderMethod.ifd -> ifdSecondaryPriceRowView?.priceMethod
                else -> null
            }
        }
    }
    override val secondaryPriceType: PriceType?
        get() {
        // The IFDOCO secondary leg is fixed to limit. IFD takes the stop-limit price type from its
        // secondary row.
        return orderMethod?.let {
            when (it) {
                OrderMethod.ifdoco -> PriceType.limit
                OrderMethod.ifd -> ifdSecondaryPriceRowView?.stopLimitPriceType
                else -> null
            }
        }
    }
    override val secondaryOrderCondition: OrderCondition?
        get() {
        return orderMethod?.let {
            when (it) {
                OrderMethod.ifdoco -> ifdoco1SecondaryOrderConditionRowView?.condition
                OrderMethod.ifd -> ifdSecondaryOrderConditionRowView?.condition
                else -> null
            }
        }
    }
    override val secondaryOrderLimit: OrderLimit?
        get() {
        // The price type is chosen as in primaryOrderLimit. A correction takes the condition from
        // the response's secondaryOrderLimit; a null lookup, or a new order, falls back to the
        // secondary condition row.
        val priceType = when (secondaryPriceMethod) {
            PriceMethod.stopLimit -> {
                secondaryPriceType
            }
            else -> {
                secondaryPriceMethod?.priceType
            }
        }
        return (preOrderResponse as? PreOrderForCorrectResponse)?.let {
            OrderLimit.find(priceType, it.secondaryOrderLimit?.condition)
        } ?: OrderLimit.find(priceType, secondaryOrderCondition)
    }

    // 二次注文の指値価格
    override val secondaryLimitPrice: String?
        get() = when (orderMethod ?: return null) {
            // The orderMethod ?: return null at the top leaves the getter early when no method is
            // known. IFDOCO takes the price of its first secondary limit row.
            OrderMethod.ifd -> if (secondaryPriceMethod == PriceMethod.stopLimit) {
                ifdSecondaryPriceRowView?.stopLimitPrice
            } else {
                ifdSecondaryPriceRowView?.getPrice()
            }
            OrderMethod.ifdoco -> ifdoco1SecondaryLimitRowView?.price
            else -> null
        }

    // 二次注文の注文種別
    override val secondaryRbeOrderKind: RbeOrderKind?
        get() = when (orderMethod ?: return null) {
            // The IFDOCO secondary leg is an OCO pair, so its kind is fixed to oco.
            OrderMethod.ifd -> ifdSecondaryPriceRowView?.rbeOrderKind
            OrderMethod.ifdoco -> RbeOrderKind.oco
            else -> null
        }

    // 二次注文の逆指値条件
    override val secondaryStopLimitCondition: StopLimitCondition?
        get() = when (orderMethod ?: return null) {
            // Unlike the primary condition, the IFD secondary condition is built whatever the
            // secondary price method is. IFDOCO pairs the trigger of its stop-limit leg with that
            // leg's OCO price and type.
            OrderMethod.ifd -> StopLimitCondition(secondaryTriggerZone, secondaryTriggerPrice,
                    secondaryLimitPrice, secondaryPriceType)
            OrderMethod.ifdoco -> StopLimitCondition(secondaryTriggerZone, secondaryTriggerPrice,
                    secondaryOcoPrice, secondaryOcoPriceType)
            else -> null
        }

    // 二次注文のトリガーゾーン
    override val secondaryTriggerZone: TriggerZone?
        get() = when (orderMethod ?: return null) {
            // The trigger zone and trigger price for IFDOCO come from the second stop-limit row,
            // which is the triggered half of the pair.
            OrderMethod.ifd -> ifdSecondaryPriceRowView?.triggerZone
            OrderMethod.ifdoco -> ifdoco2SecondaryStopLimitRowView?.triggerZone
            else -> null
        }

    // 二次注文のトリガー価格
    override val secondaryTriggerPrice: String?
        get() = when (orderMethod ?: return null) {
            OrderMethod.ifd -> ifdSecondaryPriceRowView?.triggerPrice
            OrderMethod.ifdoco -> ifdoco2SecondaryStopLimitRowView?.triggerPrice
            else -> null
        }

    // 発注有効期限
    override val secondaryOrderTermDate: String?
        get() = when (orderMethod ?: return null) {
            // IFD and IFDOCO each read their own secondary span row. Other methods have no
            // secondary term.
            OrderMethod.ifd -> ifdSecondarySpanTypeRowView?.orderTermDate
            OrderMethod.ifdoco -> ifdocoSecondarySpanTypeRowView?.orderTermDate
            else -> null
        }

    // 期間タイプ
    override val secondarySpanType: SpanType?
        get() = when (orderMethod ?: return null) {
            OrderMethod.ifd -> ifdSecondarySpanTypeRowView?.spanType
            OrderMethod.ifdoco -> ifdocoSecondarySpanTypeRowView?.spanType
            else -> null
        }

    // OCO価格
    override val secondaryOcoPrice: String?
        get() = when (orderMethod) {
            // Only the IFDOCO second stop-limit row supplies these two values.
            OrderMethod.ifdoco -> this.ifdoco2SecondaryStopLimitRowView?.price
            else -> null
        }

    // OCO価格タイプ
    override val secondaryOcoPriceType: PriceType?
        get() = when (orderMethod) {
            OrderMethod.ifdoco -> this.ifdoco2SecondaryStopLimitRowView?.priceType
            else -> null
        }

    // OCO期間
    override val secondaryOcoOrderLimit: OrderLimit?
        get() {
            // Only IFDOCO has a secondary OCO leg. The condition comes from the correction
            // response when there is one, otherwise from the first secondary condition row.
            if (this.orderMethod != OrderMethod.ifdoco) {
                return null
            }
            val response = this.preOrderResponse as? PreOrderForCorrectResponse
            if (response != null) {
                return OrderLimit.find(secondaryOcoPriceType, response.secondaryOrderLimit?.condition)
            }
            return OrderLimit.find(secondaryOcoPriceType, secondaryOrderCondition)
        }

    // 取引パスワード
    override val tradingPassword: String?
        get() = tradingPasswordRowView?.password

    // 注文方法
    override val orderMethod: OrderMethod?
        get() = originalOrder?.orderMethod ?: orderMethodRowView?.orderMethod

    // 口座区分
    override val accountType: AccountType
        get() = accountTypeRowView?.accountType ?: AccountType.sougou

    // 入出金タイプ
    override val depositType: DepositType?
        get() = depositTypeRowView?.depositType

    // 株数
    override val quantity: String?
        get() = if (isCorrect) {
            // A correction takes the quantity from the correction response, so anything typed in
            // the quantity row is ignored there.
            preOrderCorrectResponse?.orderQuantity
        } else {
            quantityRowView?.quantity
        }

    // 元注文の情報
    override val originalOrder: RecentOrdersAndNotExecutedOrdersResponse.Record?
        get() = targetOriginalOrder

    /**
     * Runs each time the screen is prepared. When the parts already exist it skips building them
     * and only resets state and the header, title, button and warnings.
     */
    open fun setup() {
        // The view appears before the caller has set the order type: the form is built here then,
        // and its price rows take the side.
        if (!isCreatedParts()) { setupParts(); targetOrderTypeInfo = targetOrderTypeInfo }
        // clear() runs before initializeParts and the updates, so preOrderResponse is null while
        // they run. The order button therefore starts disabled and both warnings start gone until
        // start() fetches fresh data.
        clear()
        initializeParts()

        updateHeader()
        updateTitle()
        updateOrderButton()
        updateWarningView()
        // Subclasses choose the event through inputTracking. The base sends correctInput.
        inputTracking.send()
    }

    /**
     * Each part receives orderTypeInfo, which force-unwraps targetOrderTypeInfo. Row visibility is
     * then set for the current order method.
     */
    open fun initializeParts() {
        partsViews.forEach {
            it.initialize(orderTypeInfo)
        }
        updateOrderMethodPartsVisibility()
    }

    // パーツ未作成の場合のみフォームを作成して初期化する
    private fun setupParts() {
        // The form is created first, then the callbacks are bound, then the parts are initialised.
        // setupPartsClosure reaches rows through safe calls, so a row created after that step
        // would get no callbacks.
        if (!isCreatedParts()) {
            createForm()
            setupPartsClosure()
            initializeParts()
        }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        // Hands this controller to the data-binding layout so the layout can reach the
        // controller's actions.
        bind<FragmentOrderEntryBinding>()?.controller = this

        // subViewsレイアウト完了後のコールバックで縦線のレイアウトを更新する。
        stackView.onLayoutSubviews = this::updateSecondaryLeftLineViewLayout

        // Runs in two passes: first every part receives the current price, then every part
        // receives the default price. defaultPrice prefers the feed's valid default price, then
        // the response's middlePrice, and falls back to "0".
        priceInfoView.onUpdate = { priceInfoView ->
            partsViews.forEach { it.onChangeCurrentPrice(priceInfoView.validCurrentPrice) }
            partsViews.forEach { it.onChangeDefaultPrice(defaultPrice) }
        }

        // The header's right button runs the same refetch as onClickReloadButton.
        headerView?.rightButtonTapped = {
            onClickReloadButton()
        }

        // Both stay hidden until the first pre-order reply. receivePreOrder shows the stack, and
        // the line is shown only by the layout callback, for methods with a secondary order.
        secondaryLeftLineView.isHidden = true
        stackView.isHidden = true
    }

    override fun viewDidAppear(animated: Boolean) {
        super.viewDidAppear(animated)

        // Builds the form here only when the order type is already known. Otherwise setup builds
        // it later.
        if (targetOrderTypeInfo != null) setupParts()
    }

    /**
     * Restores the scroll position saved when the chart was opened, then starts or updates the
     * price feed, refetches pre-order data and refreshes the info button.
     */
    override fun start() {
        super.start()
        scrollY?.let { y ->
            scrollView.scrollTo(0, y)
            scrollY = null
        }

        // With a response already held, for example on return from a sub-screen, the feed starts
        // at once. Without one it only updates once, and receivePreOrder starts it after the
        // reply.
        if (hasPreOrderResponse) {
            priceInfoView.start(kairosStockKey)
        } else {
            priceInfoView.update(kairosStockKey)
        }

        // Pre-order data is requested on every start, so the form reflects the latest reply after
        // returning from a sub-screen.
        requestPreOrder()

        InfoService().updateInfoButton(infoButton, stockKey)
    }

    override fun stop() {
        super.stop()

        // Stops the price feed that start or receivePreOrder started, and closes any password
        // keyboard.
        priceInfoView.stop()

        tradingPasswordRowView?.hideKeyBoard()
    }

    /**
     * The password keyboard is closed first, so it does not stay open over the dialog.
     */
    override fun <T : BaseViewController> addDialog(type: KClass<T>, prepare: ((T) -> Unit)?): T? {
        // ダイアログ表示前にキーボードを閉じる
        tradingPasswordRowView?.hideKeyBoard()

        return super.addDialog(type, prepare)
    }

    /**
     * Each row's callback is bound to one handler here. Shared handlers such as onShowKeyboard,
     * onClickBoardInput and onChangeSpanType serve several rows and receive the row's own data or
     * callback. Rows a subclass did not create stay null, and their bindings are skipped.
     */
    open fun setupPartsClosure() {
        marketTypeView.onChanged = this::onChangeMarket
        marketTypeView.onInitialized = this::onInitializedMarket

        quantityRowView?.onShowKeyboard = this::onShowKeyboard

        // view: 通常
        spanTypeRowView?.onTypeChanged = this::onChangeSpanType
        priceRowView?.onPriceMethodChanged = this::onChangeNormalPriceMethod
        priceRowView?.onChangePriceType = this::onChangeNormalPriceType
        priceRowView?.onShowKeyboard = this::onShowKeyboard
        priceRowView?.onClickBoardInput = this::onClickBoardInput
        orderConditionRowView?.onConditionChanged = this::onChangeNormalOrderCondition
        orderConditionRowView?.onSelectOtherCondition = this::onSelectOtherCondition

        // view: OCO
        ocoLimitRowView?.onClickBoardInput = this::onClickBoardInput
        ocoLimitRowView?.onShowKeyboard = this::onShowKeyboard
        oco1OrderConditionRowView?.onConditionChanged = this::onChangeOco1OrderCondition
        ocoStopLimitRowView?.onClickBoardInput = this::onClickBoardInput
        ocoStopLimitRowView?.onShowKeyboard = this::onShowKeyboard
        ocoSpanTypeRowView?.onTypeChanged = this::onChangeSpanType

        // view: IFD
        ifdPrimarySpanTypeRowView?.onTypeChanged = this::onChangeSpanType
        ifdPrimaryPriceRowView?.onPriceMethodChanged = this::onChangeIfdPrimaryPriceMethod
        ifdPrimaryPriceRowView?.onChangePriceType = this::onChangeIfdPrimaryPriceType
        ifdPrimaryPriceRowView?.onShowKeyboard = this::onShowKeyboard
        ifdPrimaryPriceRowView?.onClickBoardInput = this::onClickBoardInput
        ifdPrimaryOrderConditionRowView?.onConditionChanged = this::onChangeIfdPrimaryOrderCondition
        ifdPrimaryOrderConditionRowView?.onSelectOtherCondition = this::onSelectOtherCondition
        ifdSecondarySpanTypeRowView?.onTypeChanged = this::onChangeSpanType
        ifdSecondaryPriceRowView?.onPriceMethodChanged = this::onChangeIfdSecondaryPriceMethod
        ifdSecondaryPriceRowView?.onChangePriceType = this::onChangeIfdSecondaryPriceType
        ifdSecondaryPriceRowView?.onShowKeyboard = this::onShowKeyboard
        ifdSecondaryPriceRowView?.onClickBoardInput = this::onClickBoardInput
        ifdSecondaryOrderConditionRowView?.onConditionChanged = this::onChangeIfdSecondaryOrderCondition

        // view: IFDOCO
        ifdocoPrimarySpanTypeRowView?.onTypeChanged = this::onChangeSpanType
        ifdocoPrimaryPriceRowView?.onPriceMethodChanged = this::onChangeIfdocoPrimaryPriceMethod
        ifdocoPrimaryPriceRowView?.onChangePriceType = this::onChangeIfdocoPrimaryPriceType
        ifdocoPrimaryPriceRowView?.onShowKeyboard = this::onShowKeyboard
        ifdocoPrimaryPriceRowView?.onClickBoardInput = this::onClickBoardInput
        ifdocoPrimaryOrderConditionRowView?.onConditionChanged = this::onChangeIfdocoPrimaryOrderCondition
        ifdocoPrimaryOrderConditionRowView?.onSelectOtherCondition = this::onSelectOtherCondition
        ifdocoSecondarySpanTypeRowView?.onTypeChanged = this::onChangeSpanType
        ifdoco1SecondaryLimitRowView?.onShowKeyboard = this::onShowKeyboard
        ifdoco1SecondaryLimitRowView?.onClickBoardInput = this::onClickBoardInput
        ifdoco1SecondaryOrderConditionRowView?.onConditionChanged = this::onChangeIfdocoSecondaryOrderCondition
        ifdoco2SecondaryStopLimitRowView?.onShowKeyboard = this::onShowKeyboard
        ifdoco2SecondaryStopLimitRowView?.onClickBoardInput = this::onClickBoardInput

        // common
        omitConfirmRowView?.onOmitConfirmCheckChanged = this::onChangeOmitConfirm
        orderMethodRowView?.onMethodChanged = this::onChangeOrderMethod
        sKabuSwitchView.onCheckedChanged = this::actionSKabuValueChanged
    }

    private fun requestPreOrder() {
        // The reply goes to receivePreOrder on this controller. The flag is true only for the
        // first load after clear().
        orderService.preOrder(this, !hasPreOrderResponse,
                { receivePreOrder(it) })
    }

    private fun requestConfirmOrder() {
        // makeOrderRequest is open, so a subclass can supply a different request. The reply,
        // together with the request, goes to receiveConfirmOrder.
        val request = makeOrderRequest()
        orderService.confirmOrder(this, request,
                { api, r -> receiveConfirmOrder(api, r) })
    }

    // 受付へ強制移行
    internal fun requestReceptionOrder(orderRequest: BaseOrderRequest?, response: BaseOrderResponse) {
        // The message code is taken from the confirm response before sending, so that
        // receiveReceptionOrder can check the reception reply against what was confirmed.
        val confirmedMessageCode = response.confirmInfo?.confirmedMessageCode
        orderService.receptionOrder(this, orderRequest,
                { r -> receiveReceptionOrder(r, confirmedMessageCode) })
    }

    /**
     * Handles every pre-order reply, both first loads and refetches. It may re-key the stock, then
     * stores the reply, fills the form and starts the price feed.
     */
    fun receivePreOrder(response: PreOrderBaseResponse) {
        // PTS注文画面だったが、プリオーダー画面でそれに該当しない市場からの情報だったら画面変更
        val pts = MarketType.pts
        val stockKey = this.stockKey.with(response.market)
        // Only a screen keyed to a PTS market whose reply names a different market is changed. The
        // order type's key is replaced with the reply's market. The toast appears only when that
        // market is non-empty and is not sor.
        if (pts == this.stockKey.marketType && this.stockKey.market != response.market) {
            if (stockKey != null) {
                val type = targetOrderTypeInfo
                if (type != null) {
                    type.stockKey = stockKey
                }
                if (stockKey.market.isNotEmpty() && stockKey.marketType != MarketType.sor) {
                    ToastPopup.show(AppMessage.getInstance().get("I_0002"))
                }
            }
        }

        // The first reply makes the rows visible, because viewDidLoad hid the stack.
        stackView.setHidden(false)

        // This must be computed before the reply is stored. Otherwise every reply would look like
        // a refetch, and the parts would never receive their default values.
        val isFirstTime = !hasPreOrderResponse

        this.preOrderResponse = response
        updateForm(response, isFirstTime)

        // The feed restarts with kairosStockKey, which may reflect the stock key just re-keyed
        // above.
        priceInfoView.start(kairosStockKey)
    }

    private fun receiveConfirmOrder(request: OrderRequestProtocol, response: BaseOrderResponse) {
        // An order already completed skips the confirm step. Otherwise checkStatus runs, and its
        // callback reads omitConfirm at that moment to choose between the direct reception request
        // and the confirm dialog.
        if (response.isOrderCompleted) {
            receiveReceptionOrder(response)
        } else {
            OrderUtils.checkStatus(response.confirmInfo, AppSetting.getInstance().omitConfirm, {
                if (AppSetting.getInstance().omitConfirm)
                    requestReceptionOrder(request.orderRequest, response)
                else
                    showConfirmDialog(request, response)
            })
        }
    }

    private fun receiveReceptionOrder(response: BaseOrderResponse, confirmedMessageCode: String? = null) {
        // After the status check against the confirmed code passes, the reception dialog is shown.
        OrderUtils.checkStatus(response, confirmedMessageCode, { showReceptionDialog(response) })
    }

    private fun showConfirmDialog(request: OrderRequestProtocol, response: BaseOrderResponse) {
        // ConfirmDialogPrepare receives this controller, the response and the request, so the
        // dialog can continue the order.
        addDialog(OrderConfirmViewController::class, ConfirmDialogPrepare(this, response, request))
    }

    /**
     * The table rows are built from the reception response and the original order, so a correction
     * can show both.
     */
    private fun showReceptionDialog(response: BaseOrderResponse) {
        addDialog(OrderReceptionViewController::class,
                { controller ->
                    val b = OrderReceptionTableBuilder(this)
                    val rows = b.build(response, originalOrder)
                    controller.setup(this, rows, response.receptionInfo)
                })
    }

    /**
     * Each subclass builds its own form here, normally with addPartsView and the add...OrderParts
     * helpers below.
     */
    open fun createForm() {
        throw Exception("this method should be override by subclass")
    }

    /**
     * Appends to the stack and returns the same view, so it can be assigned to a row field in one
     * line. Call order sets both the display order and the order of partsViews.
     */
    fun <T: View> addPartsView(view: T): T {
        stackView.addView(view)
        return view
    }

    /**
     * Each add... helper assigns the fields for one order method. updateOrderMethodPartsVisibility
     * later hides the rows of the methods that are not selected.
     */
    fun addNormalOrderParts() {
        priceRowView = addPartsView(NormalPriceRowView(context))
        orderConditionRowView = addPartsView(NormalOrderConditionRowView(context))
        spanTypeRowView = addPartsView(NormalSpanTypeRowView(context))
    }

    fun addOcoOrderParts() {
        ocoLimitRowView = addPartsView(OcoLimitRowView(context))
        oco1OrderConditionRowView = addPartsView(Oco1OrderConditionRowView(context))
        ocoStopLimitRowView = addPartsView(OcoStopLimitRowView(context))
        oco2OrderConditionRowView = addPartsView(Oco2OrderConditionRowView(context))
        ocoSpanTypeRowView = addPartsView(OcoSpanTypeRowView(context))
    }

    fun addIfdOrderParts() {
        ifdPrimaryPriceRowView = addPartsView(IfdPrimaryPriceRowView(context))
        ifdPrimaryOrderConditionRowView = addPartsView(IfdPrimaryOrderConditionRowView(context))
        ifdPrimarySpanTypeRowView = addPartsView(IfdPrimarySpanTypeRowView(context))
        // This title view heads the IFD secondary leg. updateSecondaryLeftLineViewLayout starts
        // the side line at its top.
        ifdSecondaryOrderTitleView = addPartsView(OrderTitleView(context))
        ifdSecondaryPriceRowView = addPartsView(IfdSecondaryPriceRowView(context))
        ifdSecondaryOrderConditionRowView = addPartsView(IfdSecondaryOrderConditionRowView(context))
        ifdSecondarySpanTypeRowView = addPartsView(IfdSecondarySpanTypeRowView(context))
    }

    fun addIfdocoOrderParts() {
        ifdocoPrimaryPriceRowView = addPartsView(IfdocoPrimaryPriceRowView(context))
        ifdocoPrimaryOrderConditionRowView = addPartsView(IfdocoPrimaryOrderConditionRowView(context))
        ifdocoPrimarySpanTypeRowView = addPartsView(IfdocoPrimarySpanTypeRowView(context))
        // This title view heads the IFDOCO secondary leg and is used for the line's top when the
        // method is not IFD.
        ifdocoSecondaryOrderTitleView = addPartsView(OrderTitleView(context))
        ifdoco1SecondaryLimitRowView = addPartsView(Ifdoco1SecondaryLimitRowView(context))
        ifdoco1SecondaryOrderConditionRowView = addPartsView(Ifdoco1SecondaryOrderConditionRowView(context))
        ifdoco2SecondaryStopLimitRowView = addPartsView(Ifdoco2SecondaryStopLimitRowView(context))
        ifdoco2SecondaryOrderConditionRowView = addPartsView(Ifdoco2SecondaryOrderConditionRowView(context))
        ifdocoSecondarySpanTypeRowView = addPartsView(IfdocoSecondarySpanTypeRowView(context))
    }

    @IBAction
    fun actionInfoButton(sender: View) {
        // Sends a tracking event, then opens the stock-info dialog for this stock.
        Tracking.orderInputInfo.send()
        ViewService.instance.addDialogSubScreen(StockInfoDialogViewController::class) {
            it.stockKey = stockKey
        }
    }

    @IBAction
    fun actionChartButton(sender: View) {
        Tracking.issueInfoFromOrder.send()
        // Saves the scroll position before leaving, so that start can restore it when the chart
        // closes.
        scrollY = scrollView.scrollY
        ViewService.instance.addSubScreen(FullScreenChartViewController::class, id = "OrderEntry") {
            AppSetting.getInstance().addWatchHistory(stockKey)
            // The chart uses the market of kairosStockKey, so a sor order is charted on the
            // primary market. It falls back to a null market when there is no key.
            val source = ChartSource(ChartSourceType.stock, stockKey.code, kairosStockKey?.market)
            it.prepare(stockKey.name ?: "", source, headerViewTitle = stockKey.codeAndName)
        }
    }

    @IBAction
    fun actionBackButton(sender: View) {
        val viewService = ViewService.instance
        viewService.removeSubScreen()
    }

    /**
     * The button is enabled only while a pre-order response is held, so validation always has
     * server data to work with.
     */
    @IBAction
    fun actionOrderButton(sender: View) {
        // On success the order is sent for confirmation. An input error is shown, and invalid
        // numbers are passed on with the invalid-number flag.
        orderService.validate(
                this,
                { this.requestConfirmOrder() },
                { message -> AlertUtils.showErrorNotice(message) },
                { message, invalidNumberInput ->
                    this.receiveUnusualError(message, invalidNumberInput)
                })
    }

    @IBAction
    open fun actionSKabuValueChanged(isOn: Boolean) {
        // Switching sKabu drops any market saved by onChangeOrderMethod, so returning to a normal
        // order no longer restores it.
        reservedMarketType = null
        updateTitle()
    }

    @IBAction
    fun actionTradeNotesButton(sender: View) {
        val environment = AppEnvironment.getInstance()
        // When no notes URL exists for this code, nothing is tracked or opened.
        val urlString = environment.tradeNotesURL(stockKey.code)

        if (urlString != null) {
            Tracking.orderInputNotice.send()
            val vc = ViewService.instance.addSubScreen(FullScreenWebViewController::class) {
                it.setup(stockKey.codeAndName, "TradeWarning")
            }
            vc?.loadRequest(URLRequestBuilder()
                    .url(urlString)
                    .build())
        }
    }

    @IBAction
    fun actionOishoButton(sender: View) {

        Tracking.orderInputMsgAdmargin.send()
        ViewService.instance.addSubScreen(OishoNoticeViewController::class) {
            // The notice screen shows the deficit flag and message from the held response. Both
            // are null before the first reply.
            it.setup(preOrderResponse?.deficitMsgFlag, preOrderResponse?.deficitMsg)
        }
    }

    private fun onClickReloadButton() {
        // The pre-order data is refetched, and the info button is refreshed with an extra false
        // argument that start does not pass.
        requestPreOrder()
        InfoService().updateInfoButton(infoButton, stockKey, false)
    }

    /**
     * Initialisation only re-keys the parts. It neither refetches nor clears the saved market,
     * unlike a change made by the user.
     */
    private fun onInitializedMarket(value: MarketType) {
        updateMarketType(value)
    }

    private fun onChangeMarket(value: MarketType) {
        // A market chosen by hand replaces any market saved for restoring, and the pre-order data
        // is fetched again for the new market.
        reservedMarketType = null

        updateMarketType(value)
        requestPreOrder()
    }

    fun onClickCapacityRow() {
        Tracking.orderInputBuyingPowerDetail.send()
        ViewService.instance.addSubScreen(AccountPowerDialogViewController::class)
    }

    private fun onChangeOrderMethod(value: OrderMethod) {

        // Each part reacts first, then rows are shown or hidden for the new method.
        partsViews.forEach {
            it.onOrderMethodChanged(this)
        }

        updateOrderMethodPartsVisibility()

        // 新規注文で通常注文以外を選択したら主市場に変更し、元の市場を保持
        if (hasPreOrderResponse && isNew && value != OrderMethod.normal && !isPrimaryMarket.check) {
            // The market is read before selectPrimaryMarket changes it.
            val marketType = this.marketType
            selectPrimaryMarket()
            reservedMarketType = marketType
        }

        // 通常注文に戻したら保持していた市場に戻す
        val reservedMarketType = reservedMarketType
        // The saved market is restored only for a new order that is back on normal. It stays
        // saved, so switching methods again does not select the primary market a second time.
        if (reservedMarketType != null && isNew && value == OrderMethod.normal) {
            restoreMarketType(reservedMarketType)
        }
    }

    private fun onChangeNormalOrderCondition(value: OrderCondition) {
        partsViews.forEach {
            it.onNormalOrderConditionChanged(value)
        }

        // 執行条件指定時は主市場を優先
        if (hasPreOrderResponse && value != OrderCondition.none && !isPrimaryMarket.check) {
            selectPrimaryMarket()
        }
    }

    private fun onChangeOco1OrderCondition(value: OrderCondition) {
        partsViews.forEach {
            it.onOco1OrderConditionChanged(value)
        }
    }

    private fun onChangeIfdPrimaryOrderCondition(value: OrderCondition) {
        partsViews.forEach {
            it.onIfdPrimaryOrderConditionChanged(value)
        }
    }

    private fun onChangeIfdSecondaryPriceMethod(value: PriceMethod) {
        partsViews.forEach {
            it.onIfdSecondaryPriceMethodChanged(this, value)
        }
    }

    private fun onChangeIfdSecondaryPriceType(value: PriceType) {
        partsViews.forEach {
            it.onIfdSecondaryPriceTypeChanged(this, value)
        }
    }

    private fun onChangeIfdSecondaryOrderCondition(value: OrderCondition) {
        partsViews.forEach {
            it.onIfdSecondaryOrderConditionChanged(value)
        }
    }

    private fun onChangeIfdocoPrimaryOrderCondition(value: OrderCondition) {
        partsViews.forEach {
            it.onIfdocoPrimaryOrderConditionChanged(value)
        }
    }

    private fun onChangeIfdocoSecondaryOrderCondition(value: OrderCondition) {
        partsViews.forEach {
            it.onIfdocoSecondaryOrderConditionChanged(value)
        }
    }

    private fun onSelectOtherCondition(
            rowView: BaseOrderConditionRowView,
            conditions: List<String>,
            currentIndex: Int) {
        // The dialog has an empty title. The index chosen is written back to the row that raised
        // it.
        addDialog(SelectionDialogViewController::class) {
            it.setup("", conditions, currentIndex) { _, selectedIndex ->
                rowView.selectedIndex = selectedIndex
            }
        }
    }

    private fun onChangeSpanType(value: SpanType, dates: List<String>, currentIndex: Int, rowView: BaseSpanTypeRowView) {
        // Only the date span type needs a pick, so other span types open no dialog.
        if (value == SpanType.date) {
            addDialog(SelectionDialogViewController::class) {
                it.setup("", dates, currentIndex) { _, selectedIndex ->
                    rowView.selectDateIndex(selectedIndex)
                }
            }
        }
    }

    /**
     * Unlike an order-method change, the market switches made here save no market to restore.
     */
    private fun onChangeNormalPriceMethod(value: PriceMethod) {

        partsViews.forEach {
            it.onNormalPriceMethodChanged(this, value)
        }

        // 新規注文で成行選択中かつPTSの場合、主市場を優先
        if (hasPreOrderResponse && isNew && value == PriceMethod.market && marketType == MarketType.pts) {
            selectPrimaryMarket()
        }

        // 新規注文で逆指値選択中かつ主市場以外の場合、主市場を優先
        if (hasPreOrderResponse && isNew && value == PriceMethod.stopLimit && !isPrimaryMarket.check) {
            selectPrimaryMarket()
        }
    }

    private fun onChangeNormalPriceType(value: PriceType) {
        partsViews.forEach {
            it.onNormalPriceTypeChanged(this, value)
        }
    }

    private fun onChangeIfdPrimaryPriceMethod(value: PriceMethod) {
        partsViews.forEach {
            it.onIfdPrimaryPriceMethodChanged(this, value)
        }
    }

    private fun onChangeIfdPrimaryPriceType(value: PriceType) {
        partsViews.forEach {
            it.onIfdPrimaryPriceTypeChanged(this, value)
        }
    }

    private fun onChangeIfdocoPrimaryPriceMethod(value: PriceMethod) {
        partsViews.forEach {
            it.onIfdocoPrimaryPriceMethodChanged(this, value)
        }
    }

    private fun onChangeIfdocoPrimaryPriceType(value: PriceType) {
        partsViews.forEach {
            it.onIfdocoPrimaryPriceTypeChanged(this, value)
        }
    }

    private fun onClickBoardInput(marketEnabled: Boolean, callback: (String?) -> Unit) {
        Tracking.orderInputBoardInput.send()
        ViewService.instance.addSubScreen(BoardInputViewController::class) {
            // The base price is passed only when the held reply is a plain pre-order response. A
            // correction response gives null. The price the user picks goes back through the row's
            // callback.
            it.setup(kairosStockKey, marketEnabled, (preOrderResponse as? PreOrderResponse)?.basePrc1)
            it.onSelectPrice = {
                callback(it)
            }
        }
    }

    private fun onChangeOmitConfirm() {
        updateOrderButton()
    }

    private fun onShowKeyboard(bottom: Double, keyboardHeight: Double) {
        // The app's own software keyboard is hidden, because the row shows its own input keyboard.
        MainActivity.instanceOrNull?.hideSoftwareKeyboard()

        // The row's bottom is turned into a distance from the bottom of the screen, then scrollY
        // is added. For example, view height 2000, scroll view top 200, row bottom 1500 and
        // scrollY 100 give 300 + 100 = 400.
        val marginBottom = view.frame.height -
                scrollView.frame.origin.y -
                bottom
        val offset = marginBottom + scrollView.scrollY
        adjustScrollContentOffset(offset, keyboardHeight)
    }

    private fun updateHeader() {
        headerView?.titleLabel?.text = stockKey.codeAndName
    }

    private fun updateTitle() {
        // The title follows entry type, trade type, side and sKabu, so it is rebuilt after each
        // reply and each sKabu change.
        orderTitleView.setupByFirstOrder(entryType, tradeType, buySell, isSKabu)
    }

    /**
     * Runs after each pre-order reply. It fills the parts, then refreshes warnings, button, title
     * and stripes, and lays out the stack.
     */
    private fun updateForm(response: PreOrderBaseResponse? = null, isFirstTime: Boolean = false) {
        updatePartsViews(response, isFirstTime)

        if (isNew) {
            // Only a new order whose span row has no date yet gets the default from the reply.
            if (spanTypeRowView?.isEmptyDate.check && response != null) {
                spanTypeRowView?.setDefaultValue(this, response)
            }
        }

        updateWarningView(response)
        updateOrderButton()
        updateTitle()
        updatePartsBackgroundColor()
        stackView.layoutView()
    }

    // 注文パーツのレイアウト更新
    private fun updatePartsViews(response: PreOrderBaseResponse?, isFirstInput: Boolean) {
        // Each part receives the stock info from the reply, and its defaults only on the first
        // reply after clear(). It then gets the default price. A pending correction price request
        // is applied to each part even when there is no reply.
        for (partsView in partsViews) {
            // 銘柄情報をViewにセット
            response?.let {
                val orderEntry = this as OrderEntry
                partsView.setStockInfo(orderEntry, it)
                if (isFirstInput) {
                    partsView.setDefaultValue(orderEntry, it)
                }

                // 初期値をセット
                partsView.onChangeDefaultPrice(defaultPrice)

            }

            // 訂正値をViewにセット
            val correctPriceRequest = this.correctPriceRequest
            if (correctPriceRequest != null) {
                val orderEntry = this as OrderEntry
                partsView.setCorrectPriceRequest(orderEntry, correctPriceRequest)
            }
        }
        // The request is cleared only after every part has received it, so it is applied once and
        // later replies do not overwrite the user's edits.
        this.correctPriceRequest = null
        updatePartsBackgroundColor()
    }

    /**
     * 市場種別変更時の銘柄キー更新とパーツへの通知
     * @param marketType 市場種別
     */
    private fun updateMarketType(marketType: MarketType) {
        // Nothing happens until a reply is held, or when the order type's key cannot be re-keyed.
        // The key is updated first, so parts read the new market in onMarketTypeChanged.
        val preOrderResponse = preOrderResponse
        val targetOrderTypeInfo = this.targetOrderTypeInfo
        val updateStockKey = targetOrderTypeInfo?.stockKey?.with(marketType)
        if (preOrderResponse != null && updateStockKey != null) {
            this.targetOrderTypeInfo?.stockKey = updateStockKey
            for (partsView in partsViews) {
                partsView.onMarketTypeChanged(this as OrderEntry, preOrderResponse)
            }
        }
    }

    /**
     * 注文ボタン表示更新処理
     */
    open fun updateOrderButton() {
        // Without the confirm step the button reads 発注 with white text and no border (width 0).
        // With confirmation it reads 確認 and uses the side colour for text and a border 1.0 wide.
        val omitConfirm = AppSetting.instance.omitConfirm
        orderButton.gradientType = orderButtonGradientType(omitConfirm.not())
        orderButton.setTitleColor(orderButtonTextColor, UIControlState.NORMAL)
        orderButton.borderColor = orderButtonBorderColor

        orderButton.borderWidth = if (orderButton.borderColor == null) 0.0 else 1.0
        orderButton.isEnabled = hasPreOrderResponse
        orderButton.title = if (omitConfirm) "発注" else "確認"
        orderButton.updateBackground()
    }

    // 警告表示の更新
    private fun updateWarningView(response: PreOrderBaseResponse? = null) {
        // The no-argument call from setup passes null, which hides both warnings and sets the
        // oisho title to null.
        tradeWarningView.setGone(response?.contlStockKbn?.isEmpty() ?: true)

        oishoWarningView.setGone(!(response != null && response.deficitMsgFlag.hasNotice.check))

        val oishoAttention = response?.deficitMsgFlag?.createDeficitTitle()
        oishoButton.title = oishoAttention
    }

    /**
     * パーツの背景色を設定する
     */
    fun updatePartsBackgroundColor() {
        // Only visible striped parts are counted, so stripes alternate over the rows on screen.
        // For example, with rows A, B(gone), C, A gets index 0 and C gets index 1.
        partsViews
                .filter { it.isStripeBackgroundColor }
                .mapNotNull { it as? View }
                .filter { !it.isGone }
                .forEachIndexed { i, v ->
                    v.setBackgroundColor(AppColors.rowColor(AppColors.TableColorType.NORMAL, i, activity))
                }
    }

    // 注文方法に応じたViewの表示非表示のUpdate
    private fun updateOrderMethodPartsVisibility() {
        // Each row is shown only for its own method. Condition rows are also hidden for
        // corrections. The OCO limit row is hidden when the original order's primary stop-limit
        // has fired.
        priceRowView?.setGone(orderMethod != OrderMethod.normal)
        orderConditionRowView?.setGone(orderMethod != OrderMethod.normal || isCorrect)
        spanTypeRowView?.setGone(orderMethod != OrderMethod.normal)

        ocoLimitRowView?.setGone(orderMethod != OrderMethod.oco || originalOrder?.primaryStopLimitCondition?.isFired.check)
        ocoStopLimitRowView?.setGone(orderMethod != OrderMethod.oco)
        oco1OrderConditionRowView?.setGone(orderMethod != OrderMethod.oco || isCorrect)
        oco2OrderConditionRowView?.setGone(orderMethod != OrderMethod.oco || isCorrect)
        ocoSpanTypeRowView?.setGone(orderMethod != OrderMethod.oco)

        ifdPrimaryPriceRowView?.setGone(orderMethod != OrderMethod.ifd)
        ifdPrimaryOrderConditionRowView?.setGone(orderMethod != OrderMethod.ifd || isCorrect)
        ifdPrimarySpanTypeRowView?.setGone(orderMethod != OrderMethod.ifd)
        ifdSecondaryOrderTitleView?.setGone(orderMethod != OrderMethod.ifd)
        ifdSecondaryPriceRowView?.setGone(orderMethod != OrderMethod.ifd)
        ifdSecondaryOrderConditionRowView?.setGone(orderMethod != OrderMethod.ifd || isCorrect)
        ifdSecondarySpanTypeRowView?.setGone(orderMethod != OrderMethod.ifd)

        ifdocoSecondarySpanTypeRowView?.setGone(orderMethod != OrderMethod.ifd)

        ifdocoPrimaryPriceRowView?.setGone(orderMethod != OrderMethod.ifdoco)
        ifdocoPrimaryOrderConditionRowView?.setGone(orderMethod != OrderMethod.ifdoco || isCorrect)
        ifdocoPrimarySpanTypeRowView?.setGone(orderMethod != OrderMethod.ifdoco)
        ifdocoSecondaryOrderTitleView?.setGone(orderMethod != OrderMethod.ifdoco)
        ifdoco1SecondaryLimitRowView?.setGone(orderMethod != OrderMethod.ifdoco)
        ifdoco2SecondaryStopLimitRowView?.setGone(orderMethod != OrderMethod.ifdoco)
        ifdoco1SecondaryOrderConditionRowView?.setGone(orderMethod != OrderMethod.ifdoco || isCorrect)
        ifdoco2SecondaryOrderConditionRowView?.setGone(orderMethod != OrderMethod.ifdoco || isCorrect)
        ifdocoSecondarySpanTypeRowView?.setGone(orderMethod != OrderMethod.ifdoco)

        updatePartsBackgroundColor()
        stackView.layoutView()
    }

    /**
     * Runs after each stack layout. It shows the line only for methods with a secondary order and
     * stretches it from the secondary title down to the password row.
     */
    private fun updateSecondaryLeftLineViewLayout() {

        // 表示/非表示
        val hasSecondaryOrder = orderMethod?.hasSecondaryOrder ?: false

        if (hasSecondaryOrder) {
            secondaryLeftLineView.gone = false

            val secondaryTitleView = when (orderMethod) {
                // IFD uses its own title view. Any other method with a secondary order uses the
                // IFDOCO title view.
                OrderMethod.ifd -> ifdSecondaryOrderTitleView
                else -> ifdocoSecondaryOrderTitleView
            }

            // 二次注文タイトルから取引パスワード行までの範囲に線を引く
            val marginTop = secondaryTitleView?.frame?.origin?.y?.toInt() ?: 0
            // The bottom margin is the space below the top of the password row. For example, a
            // stack 1200 high with the password row at 1000 gives a bottom margin of 200. Without
            // a password row the margin is the whole stack height.
            val paddingBottom = stackView.frame.height - (tradingPasswordRowView?.frame?.origin?.y ?: 0.00)

            val marginHorizontal = 0
            val marginBottom = paddingBottom.toInt()
            run {

                // The line is 3 units wide, converted to pixels for the device, and matches the
                // parent's height within its margins.
                val width = DeviceUtils.toPx(context, 3)
                val params = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
                params.setMargins(marginHorizontal, marginTop, marginHorizontal, marginBottom)
                secondaryLeftLineView.layoutParams = params
            }
            // The request is posted, so it runs after the layout pass that called this callback.
            view.handler.post {
                secondaryLeftLineView.requestLayout()
            }
        } else {
            secondaryLeftLineView.gone = true
        }
    }

    /**
     * Resets the per-screen state before a new setup. A new order also loses its original order
     * and its pending correction price. A correction keeps both, so its values survive the reset.
     */
    open fun clear() {
        preOrderResponse = null

        // The info button is enabled for every market type except ptx.
        infoButton.isEnabled = (marketType != MarketType.ptx)

        scrollView.scrollTo(0, 0)

        if (isNew) {
            correctPriceRequest = null
            targetOriginalOrder = null
        }

        // A saved market from an earlier order is not restored on the next one.
        reservedMarketType = null
    }

    fun receiveUnusualError(message: String, invalidNumberInput: OrderInvalidNumberInput) {

        // Shows the message first, then clears only the flagged field. With no order method
        // nothing is cleared.
        AlertUtils.showErrorNotice(message)

        val orderMethod = orderMethod ?: return
        when (invalidNumberInput) {

            OrderInvalidNumberInput.quantity -> {
                // The quantity is cleared whatever the order method is.
                quantityRowView?.quantity = null
            }

            OrderInvalidNumberInput.limitPrice -> {
                when (orderMethod) {
                    OrderMethod.normal -> priceRowView?.setPrice(null)
                    OrderMethod.ifd -> ifdPrimaryPriceRowView?.setPrice(null)
                    OrderMethod.ifdoco -> ifdocoPrimaryPriceRowView?.setPrice(null)
                    else -> Unit
                }
            }
            OrderInvalidNumberInput.triggerPrice -> {
                when (orderMethod) {
                    OrderMethod.normal -> priceRowView?.triggerPrice = null
                    OrderMethod.ifd -> ifdPrimaryPriceRowView?.triggerPrice = null
                    OrderMethod.ifdoco -> ifdocoPrimaryPriceRowView?.triggerPrice = null
                    else -> Unit
                }
            }
            OrderInvalidNumberInput.stopLimitPrice -> {
                when (orderMethod) {
                    OrderMethod.normal -> priceRowView?.setStopLimitPrice(null)
                    OrderMethod.ifd -> ifdPrimaryPriceRowView?.setStopLimitPrice(null)
                    OrderMethod.ifdoco -> ifdocoPrimaryPriceRowView?.setStopLimitPrice(null)
                    else -> Unit
                }
            }
            // The flags for the first and second OCO legs refer to the OCO rows for OCO, and to
            // the secondary pair rows for IFDOCO.
            OrderInvalidNumberInput.oco1LimitPrice -> {
                when (orderMethod) {
                    OrderMethod.oco -> ocoLimitRowView?.price = null
                    OrderMethod.ifdoco -> ifdoco1SecondaryLimitRowView?.price = null
                    else -> Unit
                }
            }
            OrderInvalidNumberInput.oco2TriggerPrice -> {
                when (orderMethod) {
                    OrderMethod.oco -> ocoStopLimitRowView?.triggerPrice = null
                    OrderMethod.ifdoco -> ifdoco2SecondaryStopLimitRowView?.triggerPrice = null
                    else -> Unit
                }
            }
            OrderInvalidNumberInput.oco2LimitPrice -> {
                when (orderMethod) {
                    OrderMethod.oco -> ocoStopLimitRowView?.price = null
                    OrderMethod.ifdoco -> ifdoco2SecondaryStopLimitRowView?.price = null
                    else -> Unit
                }
            }
            // The flags for the IFD secondary leg always refer to the IFD secondary price row,
            // whatever the method.
            OrderInvalidNumberInput.ifd2LimitPrice -> {
                ifdSecondaryPriceRowView?.setPrice(null)
            }
            OrderInvalidNumberInput.ifd2TriggerPrice -> {
                ifdSecondaryPriceRowView?.triggerPrice = null
            }
            OrderInvalidNumberInput.ifd2StopLimitPrice -> {
                ifdSecondaryPriceRowView?.setStopLimitPrice(null)
            }
            else -> Unit
        }
    }

    private val orderButtonBorderColor: UIColor?
        get() = if (AppSetting.instance.omitConfirm) {
            null
        } else {
            // A sell order that is not actual uses the sell colour. Every other case, including a
            // buy, uses the buy colour.
            val colorId = if (isSell && !isActual) R.color.sellBorder else R.color.buyBorder
            AppColors.get(colorId, activity)
        }

    private val orderButtonTextColor: UIColor
        get() = if (AppSetting.instance.omitConfirm) {
            UIColor(Color.WHITE)
        } else {
            val colorId = if (isSell && !isActual) R.color.sellBorder else R.color.buyBorder
            AppColors.get(colorId, activity)
        }

    private fun adjustScrollContentOffset(bottom: Double, keyboardHeight: Double) {

        // キーボードと重なったら補正
        if (bottom < keyboardHeight) {

            val offset = (keyboardHeight - bottom) + scrollView.scrollY

            scrollView.smoothScrollTo(0, offset.toInt())
        }
    }

    fun selectPrimaryMarket() {
        // Selects the primary market in the selector, then shows a toast from message I_0002.
        marketTypeView.selectPrimary()
        ToastPopup.show(AppMessage.instance.get("I_0002"))
    }

    private fun restoreMarketType(marketType: MarketType) {

        // Sets the market back in the selector and shows a toast naming that market.
        marketTypeView.setMarketType(marketType)
        ToastPopup.show("${marketType.text}に変更しました。")
    }

    /**
     * By default the request comes from OrderEntry's orderRequest. Subclasses can override it, and
     * requestConfirmOrder uses it.
     */
    open fun makeOrderRequest(): BaseOrderRequest = orderRequest

    /**
     * The event that setup sends. The base sends correctInput, and subclasses can change it.
     */
    open val inputTracking: Tracking
        get() = Tracking.correctInput

    override fun removeDialog(target: KClass<out BaseViewController>?, byBackKey: Boolean) {
        // 受付画面はバックキーで閉じない
        if (byBackKey && foregroundDialog is OrderReceptionViewController) {
            return
        }
        if (byBackKey && foregroundDialog is SelectionDialogViewController) {
            (foregroundDialog as SelectionDialogViewController).onCancelled?.invoke()
        }
        super.removeDialog(target, byBackKey)
    }

    /**
     * Base defaults for the position and payment members of OrderEntry. All are null except
     * paymentLimit, which is the string "0".
     */
    override val cashPosition: CashPositionProtocol?
        get() = null

    override val defaultPayLimit: PayLimit?
        get() = null

    override val ippanMgPaymentLimit: String?
        get() = null

    override val marginCloseMethod: MarginCloseMethod?
        get() = null

    override val marginClosePayLimit: PayLimit?
        get() = null

    override val marginPositionsResponse: MarginPositionsProtocol?
        get() = null

    override val paymentLimit: String?
        get() = "0"

    /**
     * A price method and price waiting to be applied. updatePartsViews gives it to each part once,
     * then clears it.
     */
    data class PriceRequest(var priceMethod: PriceMethod, var price: String? = null)

}
