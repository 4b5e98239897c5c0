/*
 * Price input row for the primary leg of an IFD order. When a correction response arrives, it
 * fills the row from the response's primary fields through the base class's setCorrectData. It
 * routes an incoming price request either to the limit price input or to the stop-limit price
 * input, depending on the primary stop-limit condition's isFired state. During a correction it
 * also narrows which price methods can be chosen.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifd

import android.content.Context
import android.util.AttributeSet

import corelib.util.check

import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderForCorrectResponse
import jp.co.cyvatro.sbikabu.constants.enumType.OrderCondition
import jp.co.cyvatro.sbikabu.constants.enumType.OrderMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PriceMethod
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryViewController
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BasePriceRowView

class IfdPrimaryPriceRowView : BasePriceRowView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    override fun setDefaultValue(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        super.setDefaultValue(orderEntry, response)

        // Only a correction response carries the primary-leg fields. For other responses, the
        // values set by the base class stay in place.
        if (response is PreOrderForCorrectResponse) {
            val buySell = response.buySell
            val priceMethod = response.primaryPriceMethod
            val orderLimit = response.primaryOrderLimit

            setCorrectData(
                    buySell,
                    priceMethod,
                    response.primaryLimitPrice,
                    orderLimit,
                    response.primaryStopLimitCondition
            )
        }
    }

    override fun setCorrectPriceRequest(
            orderEntry: OrderEntry,
            priceRequest: BaseOrderEntryViewController.PriceRequest
    ) {
        // Price requests are ignored unless the entry's order method is ifd.
        if (orderEntry.orderMethod != OrderMethod.ifd) return

        // While the stop-limit condition is not reported as fired, or is absent, the request sets
        // both the price method and the limit price. Once it is fired, the request changes only
        // the stop-limit side.
        if (!orderEntry.primaryStopLimitCondition?.isFired.check) {
            priceMethod = priceRequest.priceMethod
            limitPriceInputView.price = priceRequest.price
        } else {
            // Here only the request method's priceType is used, so a market request sets the
            // stop-limit price type to market.priceType and leaves priceMethod unchanged.
            stopLimitPriceType = priceRequest.priceMethod.priceType
            stopLimitPriceInputView.price = priceRequest.price
        }
    }

    /**
     * Reads the condition from the primary order limit, giving null when the entry has no primary
     * limit.
     */
    override fun getOrderCondition(orderEntry: OrderEntry): OrderCondition? = orderEntry.primaryOrderLimit?.condition

    override val isHelpButtonHidden: Boolean get() = false

    override fun getEnablePriceMethods(orderEntry: OrderEntry): List<PriceMethod> {
        // Outside a correction there is no correct response, so the base list applies.
        val preOrder = orderEntry.preOrderCorrectResponse ?: return super.getEnablePriceMethods(orderEntry)

        // A stopLimit order being corrected can only stay stopLimit. Any other method can switch
        // between limit and market.
        return when (preOrder.primaryPriceMethod) {
            PriceMethod.stopLimit -> listOf(PriceMethod.stopLimit)
            else -> listOf(PriceMethod.limit, PriceMethod.market)
        }
    }
}
