/*
 * Keeps the price method and price type chosen for the IFD primary order, so the order-condition
 * segments in the base row can depend on them. The change callbacks update the two fields, and
 * each real change makes the base class rebuild its segments through updateSegmentValues. The base
 * class reads the current values through getCorrespondPriceMethod and getCorrespondPriceType.
 * initialize puts both values back to limit before the base setup runs.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifd

import android.content.Context
import android.util.AttributeSet

import jp.co.cyvatro.sbikabu.constants.enumType.PriceMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PriceType
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOrderConditionRowView

class IfdPrimaryOrderConditionRowView : BaseOrderConditionRowView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    // region field

    var primaryPriceMethod = PriceMethod.limit
    /**
     * Both start as limit, which matches what initialize restores.
     */
    var primaryPriceType = PriceType.limit

    // endregion

    override fun getCorrespondPriceMethod(): PriceMethod = primaryPriceMethod
    /**
     * Only stopLimit uses the separately chosen type. For any other method the type comes from the
     * method itself, so with market selected the result is PriceMethod.market.priceType, whatever
     * primaryPriceType holds.
     */
    override fun getCorrespondPriceType(): PriceType = if (primaryPriceMethod == PriceMethod.stopLimit) {
        primaryPriceType
    } else {
        primaryPriceMethod.priceType
    }

    override fun initialize(orderTypeInfo: OrderTypeInfo) {
        // Resetting happens before super.initialize, so the base setup sees limit defaults rather
        // than values left over from an earlier order.
        primaryPriceMethod = PriceMethod.limit
        primaryPriceType = PriceType.limit
        super.initialize(orderTypeInfo)
    }

    override fun onIfdPrimaryPriceMethodChanged(orderEntry: OrderEntry, priceMethod: PriceMethod) {
        // The equality check skips a segment rebuild when the same method is reported again.
        if (primaryPriceMethod != priceMethod) {
            primaryPriceMethod = priceMethod
            updateSegmentValues(orderEntry)
        }
    }

    override fun onIfdPrimaryPriceTypeChanged(orderEntry: OrderEntry, priceType: PriceType) {
        // The rebuild runs even when the method is not stopLimit, although getCorrespondPriceType
        // ignores this field in that case.
        if (primaryPriceType != priceType) {
            primaryPriceType = priceType
            updateSegmentValues(orderEntry)
        }
    }
}
