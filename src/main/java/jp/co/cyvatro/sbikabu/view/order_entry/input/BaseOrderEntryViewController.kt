package jp.co.cyvatro.sbikabu.view.order_entry.input

import android.view.View
import android.widget.ScrollView
import butterknife.BindView
import corelib.ios.setBackgroundColor
import corelib.ui.SmartButton
import corelib.ui.SmartConstraintLayout
import corelib.ui.VerticalStackView
import corelib.util.didSet
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.service.OrderService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.GradientButton
import jp.co.cyvatro.sbikabu.view.common.GradientLabel
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.parts.AccountTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOcoLimitRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOcoStopLimitRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOrderConditionRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BasePriceRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseSpanTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.CapacityRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.DepositTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.MarginCapacityRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.MarginTradeTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.MarketTypeView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.OmitConfirmRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.OrderBottomView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.OrderMethodRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.OrderTitleView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.QuantityRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.SKabuSwitchView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.TradingPasswordRowView

/**
 * Open base for order entry screens. Every bound view is lateinit, so reading one before
 * ButterKnife binds it throws UninitializedPropertyAccessException.
 */
open class BaseOrderEntryViewController() : BaseViewController("OrderEntryViewController"), OrderEntry {

    // ------------------------------ Bind View ------------------------------

    @BindView(R.id.footer_view)
    lateinit var footerView: View

    @BindView(R.id.market_type_view)
    lateinit var marketTypeView: MarketTypeView

    @BindView(R.id.scroll_view)
    lateinit var scrollView: ScrollView

    @BindView(R.id.order_title_view)
    lateinit var orderTitleView: OrderTitleView

    @BindView(R.id.skabu_switch_view)
    lateinit var sKabuSwitchView: SKabuSwitchView

    @BindView(R.id.secondary_left_line_view)
    lateinit var secondaryLeftLineView: View

    @BindView(R.id.stack_view)
    lateinit var stackView: VerticalStackView

    @BindView(R.id.order_button)
    lateinit var orderButton: GradientButton

    @BindView(R.id.order_title_label)
    lateinit var orderTitleLabel: GradientLabel

    @BindView(R.id.price_info_view)
    lateinit var priceInfoView: PriceInfoView

    @BindView(R.id.oisho_warning_view)
    lateinit var oishoWarningView: SmartConstraintLayout

    @BindView(R.id.oisho_buton)
    lateinit var oishoButton: GradientButton

    @BindView(R.id.trade_warning_view)
    lateinit var tradeWarningView: SmartConstraintLayout

    @BindView(R.id.info_button)
    lateinit var infoButton: SmartButton


    // ------------------------------ Binds Back  ------------------------------

    protected var reservedMarketType: MarketType? = null
    /**
     * These row views start null and stay null until a screen assigns them. Code here reaches them
     * only through safe calls, so an unassigned row is skipped rather than failing.
     */
    var accountTypeRowView: AccountTypeRowView? = null
    var depositTypeRowView: DepositTypeRowView? = null
    var marginCapacityRowView: MarginCapacityRowView? = null
    var capacityRowView: CapacityRowView? = null
    var marginTradeTypeRowView: MarginTradeTypeRowView? = null
    var orderMethodRowView: OrderMethodRowView? = null
    var quantityRowView: QuantityRowView? = null
    var priceRowView: BasePriceRowView? = null
    var orderConditionRowView: BaseOrderConditionRowView? = null
    var spanTypeRowView: BaseSpanTypeRowView? = null
    var oco1OrderConditionRowView: BaseOrderConditionRowView? = null
    var oco2OrderConditionRowView: BaseOrderConditionRowView? = null
    var ocoLimitRowView: BaseOcoLimitRowView? = null
    var ocoStopLimitRowView: BaseOcoStopLimitRowView? = null
    var ocoSpanTypeRowView: BaseSpanTypeRowView? = null
    var ifdPrimaryPriceRowView: BasePriceRowView? = null
    var ifdPrimaryOrderConditionRowView: BaseOrderConditionRowView? = null
    var ifdPrimarySpanTypeRowView: BaseSpanTypeRowView? = null
    var ifdSecondaryOrderTitleView: OrderTitleView? = null
    var ifdSecondaryPriceRowView: BasePriceRowView? = null
    var ifdSecondaryOrderConditionRowView: BaseOrderConditionRowView? = null
    var ifdSecondarySpanTypeRowView: BaseSpanTypeRowView? = null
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

    var correctPriceRequest: PriceRequest? = null

    var targetOriginalOrder: RecentOrdersAndNotExecutedOrdersResponse.Record? = null

    var scrollY: Int? = null

    // Applies the current buy/sell side to the price rows and the secondary side line
    var targetOrderTypeInfo: OrderTypeInfo? by didSet(null) {
        // This block runs on each assignment. A row that is still null here gets no side, and it
        // picks one up only when targetOrderTypeInfo is assigned again after the row exists.
        priceRowView?.setBuySell(buySell)
        ifdPrimaryPriceRowView?.setBuySell(buySell)
        // The IFD secondary price row takes the opposite side of buySell, unlike the primary rows.
        ifdSecondaryPriceRowView?.setBuySell(buySell.reverse)
        ifdocoPrimaryPriceRowView?.setBuySell(buySell)
        ocoStopLimitRowView?.setBuySell(buySell)
        // The second IFDOCO secondary stop-limit row also takes the reversed side, matching the
        // IFD secondary price row.
        ifdoco2SecondaryStopLimitRowView?.setBuySell(buySell.reverse)
        // The colour is the opposite side's border (a buy uses sellBorder), in step with the
        // reversed secondary rows. Unlike the rows, this view is lateinit, so assigning
        // targetOrderTypeInfo before binding throws.
        secondaryLeftLineView.setBackgroundColor(
                if (buySell.isBuy) AppColors.get(R.color.sellBorder, context) else AppColors.get(R.color.buyBorder, context))
    }

    /**
     * Protected and open so subclasses can override the accessor. It stays null until a response
     * is assigned.
     */
    protected open var preOrderResponse: PreOrderBaseResponse? = null

}
