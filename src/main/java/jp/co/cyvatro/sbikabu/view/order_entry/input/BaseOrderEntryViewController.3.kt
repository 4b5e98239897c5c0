package jp.co.cyvatro.sbikabu.view.order_entry.input

import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderForCorrectResponse
import jp.co.cyvatro.sbikabu.constants.enumType.OrderCondition
import jp.co.cyvatro.sbikabu.constants.enumType.OrderLimit
import jp.co.cyvatro.sbikabu.constants.enumType.OrderMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PriceMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PriceType
import jp.co.cyvatro.sbikabu.constants.enumType.RbeOrderKind
import jp.co.cyvatro.sbikabu.constants.enumType.SpanType
import jp.co.cyvatro.sbikabu.constants.enumType.StopLimitCondition
import jp.co.cyvatro.sbikabu.constants.enumType.TriggerZone
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOcoLimitRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOcoStopLimitRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOrderConditionRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BasePriceRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseSpanTypeRowView

// 新規・返済入力画面のベースとなるViewController
open class BaseOrderEntryViewController : BaseViewController(), OrderEntry {
    // OrderEntry
    // 価格(通常・OCO).
    protected var priceRowView: BasePriceRowView? = null
    private var orderConditionRowView: BaseOrderConditionRowView? = null
    private var spanTypeRowView: BaseSpanTypeRowView? = null
    private var preOrderResponse: PreOrderBaseResponse? = null
    override val primaryPriceType: PriceType?
        get() {
        // Every primary getter picks the rows for the current orderMethod and gives null while
        // orderMethod is unset.
        return orderMethod?.let {
            when (it) {
                OrderMethod.normal -> priceRowView?.getStopLimitPriceType()
                // In OCO the primary leg is the limit leg, so its price type is fixed to limit.
                // The stop-limit leg's type comes from primaryOcoPriceType instead.
                OrderMethod.oco -> PriceType.limit
                OrderMethod.ifdoco -> ifdocoPrimaryPriceRowView?.getStopLimitPriceType()
                OrderMethod.ifd -> ifdPrimaryPriceRowView?.getStopLimitPriceType()
            }
        }
    }
    override val primaryOrderCondition: OrderCondition?
        get() {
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
        val priceType: PriceType?
        priceType = if (primaryPriceMethod == PriceMethod.stopLimit) {
            primaryPriceType
        } else {
            primaryPriceMethod?.priceType
        }
        // On a correction, the response's primary order condition takes priority over the
        // condition row. The row's condition is used when preOrderResponse is not a
        // PreOrderForCorrectResponse.
        return (preOrderResponse as? PreOrderForCorrectResponse)?.let {
            OrderLimit.find(priceType, it.getPrimaryOrderCondition())
        } ?: OrderLimit.find(priceType, primaryOrderCondition)
    }
    override val primaryLimitPrice: String?
        get() {
        return orderMethod?.let {
            when (it) {
                OrderMethod.normal -> {
                    // 逆指値の場合は逆指値価格
                    if (primaryPriceMethod == PriceMethod.stopLimit) {
                        priceRowView?.getStopLimitPrice()
                    } else {
                        priceRowView?.price
                    }
                }
                // For OCO the primary limit price is the limit leg's price. The stop-limit leg's
                // price comes from primaryOcoPrice.
                OrderMethod.oco -> ocoLimitRowView?.price
                OrderMethod.ifdoco -> {
                    if (primaryPriceMethod == PriceMethod.stopLimit) {
                        ifdocoPrimaryPriceRowView?.getStopLimitPrice()
                    } else {
                        ifdocoPrimaryPriceRowView?.price
                    }
                }
                OrderMethod.ifd -> {
                    // 逆指値の場合は逆指値価格
                    if (primaryPriceMethod == PriceMethod.stopLimit) {
                        ifdPrimaryPriceRowView?.getStopLimitPrice()
                    } else {
                        ifdPrimaryPriceRowView?.price
                    }
                }
            }
        }
    }
    override val primaryRbeOrderKind: RbeOrderKind?
        get() {
        return orderMethod?.let {
            when (it) {
                OrderMethod.normal -> priceRowView?.getRbeOrderKind()
                // OCO orders always report the OCO order kind, whatever the price rows hold.
                OrderMethod.oco -> RbeOrderKind.oco
                OrderMethod.ifdoco -> ifdocoPrimaryPriceRowView?.getRbeOrderKind()
                OrderMethod.ifd -> ifdPrimaryPriceRowView?.getRbeOrderKind()
            }
        }
    }
    override val primaryStopLimitCondition: StopLimitCondition?
        get() {
        return when {
            // OCO is checked before the stop-limit method. An OCO order therefore always builds
            // its condition from the OCO stop-limit row (primaryOcoPrice and primaryOcoPriceType),
            // never from primaryLimitPrice, which for OCO is the limit leg's price.
            orderMethod == OrderMethod.oco -> {
                StopLimitCondition(
                        primaryTriggerZone,
                        primaryTriggerPrice,
                        primaryOcoPrice,
                        primaryOcoPriceType,
                        getPreOrderCorrectResponse()?.primaryStopLimitFired
                )
            }
            // Other stop-limit orders reuse the primary limit price and price type. Any remaining
            // order has no stop-limit condition and gets null.
            primaryPriceMethod == PriceMethod.stopLimit -> {
                StopLimitCondition(
                        primaryTriggerZone,
                        primaryTriggerPrice,
                        primaryLimitPrice,
                        primaryPriceType,
                        getPreOrderCorrectResponse()?.primaryStopLimitFired
                )
            }
            else -> null
        }
    }
    override val primaryTriggerPrice: String?
        get() {
        return orderMethod?.let {
            when (it) {
                OrderMethod.normal -> priceRowView?.getTriggerPrice()
                // For OCO the trigger price and zone belong to the stop-limit leg, not to the
                // limit leg that supplies primaryLimitPrice.
                OrderMethod.oco -> ocoStopLimitRowView?.getTriggerPrice()
                OrderMethod.ifdoco -> ifdocoPrimaryPriceRowView?.getTriggerPrice()
                OrderMethod.ifd -> ifdPrimaryPriceRowView?.getTriggerPrice()
            }
        }
    }
    override val primaryTriggerZone: TriggerZone?
        get() {
        return orderMethod?.let {
            when (it) {
                OrderMethod.normal -> priceRowView?.getTriggerZone()
                OrderMethod.oco -> ocoStopLimitRowView?.getTriggerZone()
                OrderMethod.ifdoco -> ifdocoPrimaryPriceRowView?.getTriggerZone()
                OrderMethod.ifd -> ifdPrimaryPriceRowView?.getTriggerZone()
            }
        }
    }
    override val primaryOcoPrice: String?
        get() {
        // Only OCO has a separate stop-limit price; every other method gets null.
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
                ocoStopLimitRowView?.getPriceType()
            }
            else -> null
        }
    }
    override val primaryOcoOrderLimit: OrderLimit?
        get() {
        return when (orderMethod) {
            OrderMethod.oco -> {
                (preOrderResponse as? PreOrderForCorrectResponse)?.let {
                    OrderLimit.find(
                            ocoStopLimitRowView?.getPriceType(),
                            it.getPrimaryOrderCondition()
                    )
                } ?: OrderLimit.find(
                        ocoStopLimitRowView?.getPriceType(),
                        primaryOrderCondition
                )
            }
            else -> null
        }
    }
    override val primaryOrderTermDate: String?
        get() {
        return orderMethod?.let {
            when (it) {
                // 注文期間
                OrderMethod.normal -> spanTypeRowView?.getOrderTermDate()
                OrderMethod.oco -> ocoSpanTypeRowView?.getOrderTermDate()
                OrderMethod.ifdoco -> ifdocoPrimarySpanTypeRowView?.getOrderTermDate()
                OrderMethod.ifd -> ifdPrimarySpanTypeRowView?.getOrderTermDate()
            }
        }
    }
    override val primarySpanType: SpanType?
        get() {
        return orderMethod?.let {
            when (it) {
                OrderMethod.normal -> spanTypeRowView?.getSpanType()
                OrderMethod.oco -> ocoSpanTypeRowView?.getSpanType()
                OrderMethod.ifdoco -> ifdocoPrimarySpanTypeRowView?.getSpanType()
                OrderMethod.ifd -> ifdPrimarySpanTypeRowView?.getSpanType()
            }
        }
    }

    // IFDの1つ目(新規)
    protected var ifdPrimaryOrderConditionRowView: BaseOrderConditionRowView? = null
    protected var ifdPrimaryPriceRowView: BasePriceRowView? = null
    protected var ifdPrimarySpanTypeRowView: BaseSpanTypeRowView? = null

    // IFDの2つ目(通常IFDの2つ目)
    protected var ifdSecondaryPriceRowView: BasePriceRowView? = null
    protected var ifdSecondaryOrderConditionRowView: BaseOrderConditionRowView? = null
    override val secondaryPriceMethod: PriceMethod?
        get() {
        return orderMethod?.let {
            when (it) {
                // The IFDOCO secondary leg is fixed to stop-limit with a limit price type (see
                // secondaryPriceType). Normal and OCO orders give null here.
                OrderMethod.ifdoco -> PriceMethod.stopLimit
                OrderMethod.ifd -> ifdSecondaryPriceRowView?.priceMethod
                else -> null
            }
        }
    }
    override val secondaryPriceType: PriceType?
        get() {
        return orderMethod?.let {
            when (it) {
                OrderMethod.ifdoco -> PriceType.limit
                OrderMethod.ifd -> ifdSecondaryPriceRowView?.getStopLimitPriceType()
                else -> null
            }
        }
    }
    override val secondaryOrderCondition: OrderCondition?
        get() {
        return orderMethod?.let {
            when (it) {
                // IFDOCO reads its secondary condition from its own secondary row, not from the
                // IFD secondary row.
                OrderMethod.ifdoco -> ifdoco1SecondaryOrderConditionRowView?.condition
                OrderMethod.ifd -> ifdSecondaryOrderConditionRowView?.condition
                else -> null
            }
        }
    }
    override val secondaryOrderLimit: OrderLimit
        get() {
        val priceType = when (secondaryPriceMethod) {
            PriceMethod.stopLimit -> {
                secondaryPriceType
            }
            else -> {
                secondaryPriceMethod?.priceType
            }
        }
        // On a correction, the condition comes from the response's secondary order limit rather
        // than from the secondary condition row.
        return (preOrderResponse as? PreOrderForCorrectResponse)?.let {
            OrderLimit.find(priceType, it.getSecondaryOrderLimit()?.getCondition())
        } ?: OrderLimit.find(priceType, secondaryOrderCondition)
    }

    // IFDOCOの1つ目(新規)
    protected var ifdocoPrimaryOrderConditionRowView: BaseOrderConditionRowView? = null
    protected var ifdocoPrimaryPriceRowView: BasePriceRowView? = null
    private var ifdocoPrimarySpanTypeRowView: BaseSpanTypeRowView? = null

    // OCOの1つ目（逆指値）返済
    protected var oco1OrderConditionRowView: BaseOrderConditionRowView? = null

    // IFDOCOの2つ目(通常注文)
    private var ifdoco1SecondaryOrderConditionRowView: BaseOrderConditionRowView? = null

    // OCOの1つ目（逆指値）
    protected var ocoStopLimitRowView: BaseOcoStopLimitRowView? = null

    // OCOの2つ目（指値）
    protected var ocoLimitRowView: BaseOcoLimitRowView? = null
    protected var ocoSpanTypeRowView: BaseSpanTypeRowView? = null
}
