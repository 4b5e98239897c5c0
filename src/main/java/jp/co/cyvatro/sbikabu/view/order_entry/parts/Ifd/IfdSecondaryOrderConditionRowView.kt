/*
 * Mirrors the primary row for the secondary leg of an IFD order. It tracks the secondary price
 * method and price type, exposes them to the base class, and asks the base class to rebuild
 * segments only when a callback reports a changed value. It also limits the selectable conditions
 * to none, sessionEnd and notExecuted.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifd

import android.content.Context
import android.util.AttributeSet

import jp.co.cyvatro.sbikabu.constants.enumType.OrderCondition
import jp.co.cyvatro.sbikabu.constants.enumType.PriceMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PriceType
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOrderConditionRowView

class IfdSecondaryOrderConditionRowView : BaseOrderConditionRowView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    // region field

    var secondaryPriceMethod = PriceMethod.limit
    /**
     * Both start as limit, the same defaults that initialize restores.
     */
    var secondaryPriceType = PriceType.limit

    // endregion

    override fun getAllConditions(): List<OrderCondition> = listOf(OrderCondition.none, OrderCondition.sessionEnd, OrderCondition.notExecuted)

    override fun getCorrespondPriceMethod(): PriceMethod = secondaryPriceMethod
    /**
     * Only stopLimit uses the separately chosen type. For example, with limit selected the result
     * is PriceMethod.limit.priceType, whatever secondaryPriceType holds.
     */
    override fun getCorrespondPriceType(): PriceType = if (secondaryPriceMethod == PriceMethod.stopLimit) {
        secondaryPriceType
    } else {
        secondaryPriceMethod.priceType
    }

    override fun initialize(orderTypeInfo: OrderTypeInfo) {
        // Resetting happens before the base setup, so the base sees limit defaults and not values
        // from a previous order.
        secondaryPriceMethod = PriceMethod.limit
        secondaryPriceType = PriceType.limit
        super.initialize(orderTypeInfo)
    }


    override fun onIfdSecondaryPriceMethodChanged(orderEntry: OrderEntry, priceMethod: PriceMethod) {
        // Repeated reports of the same method do not trigger a segment rebuild.
        if (secondaryPriceMethod != priceMethod) {
            secondaryPriceMethod = priceMethod
            updateSegmentValues(orderEntry)
        }
    }

    override fun onIfdSecondaryPriceTypeChanged(orderEntry: OrderEntry, priceType: PriceType) {
        // The rebuild runs even when the method is not stopLimit, although getCorrespondPriceType
        // ignores this field then.
        if (secondaryPriceType != priceType) {
            secondaryPriceType = priceType
            updateSegmentValues(orderEntry)
        }
    }
}
