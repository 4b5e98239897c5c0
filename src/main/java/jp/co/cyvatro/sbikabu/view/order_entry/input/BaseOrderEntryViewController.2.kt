package jp.co.cyvatro.sbikabu.view.order_entry.input

import butterknife.BindView
import corelib.ios.append
import corelib.ui.VerticalStackView
import corelib.util.removeDotZero
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderForCorrectResponse
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.OrderMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PriceMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PriceType
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOcoLimitRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOcoStopLimitRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOrderConditionRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BasePriceRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseSpanTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.MarketTypeView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.OmitConfirmRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.OrderBottomView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.OrderTitleView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.SKabuSwitchView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.TradingPasswordRowView

open class BaseOrderEntryViewController : BaseViewController(), OrderEntry {
    @BindView(R.id.stack_view)
    lateinit var stackView: VerticalStackView
    @BindView(R.id.market_type_view)
    lateinit var marketTypeView: MarketTypeView
    @BindView(R.id.skabu_switch_view)
    lateinit var sKabuSwitchView: SKabuSwitchView
    @BindView(R.id.price_info_view)
    lateinit var priceInfoView: PriceInfoView

    var priceRowView: BasePriceRowView? = null
    var orderConditionRowView: BaseOrderConditionRowView? = null
    var spanTypeRowView: BaseSpanTypeRowView? = null

    var ocoLimitRowView: BaseOcoLimitRowView? = null
    var oco1OrderConditionRowView: BaseOrderConditionRowView? = null
    var ocoStopLimitRowView: BaseOcoStopLimitRowView? = null
    var oco2OrderConditionRowView: BaseOrderConditionRowView? = null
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

    var tradingPasswordRowView: TradingPasswordRowView? = null
    var omitConfirmRowView: OmitConfirmRowView? = null

    var orderBottomView: OrderBottomView? = null

    var targetOriginalOrder: RecentOrdersAndNotExecutedOrdersResponse.Record? = null

    var correctPriceRequest: PriceRequest? = null

    var preOrderResponse: PreOrderBaseResponse? = null

    var reservedMarketType: MarketType? = null

    val hasPreOrderResponse: Boolean get() = preOrderResponse != null

    /**
     * Rebuilt on every access, in display order: market type view, S-Kabu switch, then the stacked
     * rows. Stack subviews that do not implement the parts protocol are left out.
     */
    val partsViews: List<BaseOrderEntryPartsProtocol>
        get() = mutableListOf<BaseOrderEntryPartsProtocol>(marketTypeView).apply {
            append(sKabuSwitchView)
            append(stackView.arrangedSubviews.mapNotNull { it as? BaseOrderEntryPartsProtocol })
        }

    /**
     * When a primary market is selected, an SOR stock key is switched to that market, and any
     * other market on the key is kept. When none is selected, the key is returned unchanged.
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
        return stackView.arrangedSubviews.isNotEmpty()
    }

    // 発注種別依存情報 一括取得
    override val orderTypeInfo: OrderTypeInfo
        get() = targetOrderTypeInfo!!


    //------------------------------------
    // 入力値等の取得・判定
    //------------------------------------
    override fun isPrimaryMarket(): Boolean? {
        return marketTypeView.isPrimaryMarket
    }

    override fun isRegionMarket(): Boolean {
        return marketTypeView.isRegionMarket
    }

    override fun isSKabu(): Boolean? {
        return sKabuSwitchView.isOn
    }

    /**
     * Null when no pre-order response is held or when the held response is not a correction
     * response.
     */
    override fun getPreOrderCorrectResponse(): PreOrderForCorrectResponse? = preOrderResponse as? PreOrderForCorrectResponse

    /**
     * Null when no order method is set. For normal, IFD and IFDOCO orders it is also null until
     * the matching price row exists.
     */
    override val primaryPriceMethod: PriceMethod?
        get() = orderMethod?.let {
            when (it) {
                OrderMethod.normal -> priceRowView?.priceMethod
                // OCO reads as limit unless a correction response reports that the primary
                // stop-limit has fired. In that case the stop-limit row's price type decides.
                OrderMethod.oco -> getPreOrderCorrectResponse()?.let { response ->
                    if (response.primaryStopLimitFired) {
                        val t = this.ocoStopLimitRowView?.priceType
                        // Only an explicit limit maps to limit. Any other price type, or a missing
                        // stop-limit row, gives market.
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

}
