/*
 * Price input row for the secondary leg of an IFD order. Its trade side is always the reverse of
 * the side it receives, both when initialized and when prefilled from a correction response. Only
 * limit and stopLimit are offered, and during a correction the choice is locked to the response's
 * secondary method family.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifd

import android.content.Context
import android.util.AttributeSet

import corelib.util.check

import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderForCorrectResponse
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.OrderCondition
import jp.co.cyvatro.sbikabu.constants.enumType.PriceMethod
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BasePriceRowView

class IfdSecondaryPriceRowView : BasePriceRowView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    override val isHelpButtonHidden: Boolean get() = false

    override fun setDefaultValue(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        super.setDefaultValue(orderEntry, response)

        // A safe cast, so any other response type skips the correction prefill and keeps the base
        // defaults.
        val preOrder = response as? PreOrderForCorrectResponse
        if (preOrder != null) {
            // The response side is reversed, so a buy there shows as sell here. A null side stays
            // null.
            val buySell = preOrder.buySell?.reverse
            val priceMethod = preOrder.secondaryPriceMethod
            val orderLimit = preOrder.secondaryOrderLimit
            // The secondary limit price is passed only when the order limit reports isLimit;
            // otherwise setCorrectData receives null for the price.
            setCorrectData(
                    buySell,
                    priceMethod,
                    if (orderLimit?.isLimit.check) preOrder.secondaryLimitPrice else null,
                    orderLimit,
                    preOrder.secondaryStopLimitCondition
            )
        }
    }

    /**
     * Reads the condition from the secondary order limit, giving null when the entry has none.
     */
    override fun getOrderCondition(orderEntry: OrderEntry): OrderCondition? = orderEntry.secondaryOrderLimit?.condition

    override fun initBuySell(buySell: BuySell) {
        // The incoming side is stored reversed, which matches the reversal done in
        // setDefaultValue.
        this.buySell = buySell.reverse
    }

    /**
     * Market is never offered for this leg.
     */
    override val allPriceMethods: List<PriceMethod> get() = listOf(PriceMethod.limit, PriceMethod.stopLimit)
    override fun getEnablePriceMethods(orderEntry: OrderEntry): List<PriceMethod> {
        // With no correction response, the base list applies.
        val preOrder = orderEntry.preOrderCorrectResponse ?: return super.getEnablePriceMethods(orderEntry)

        // When correcting, stopLimit stays stopLimit and any other method is restricted to limit.
        return when (preOrder.secondaryPriceMethod) {
            PriceMethod.stopLimit -> listOf(PriceMethod.stopLimit)
            else -> listOf(PriceMethod.limit)
        }
    }
}
