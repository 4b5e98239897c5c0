/*
 * Tracks the price method and price type chosen for a normal order and reports them to the base
 * condition row. Order-entry events arrive through the overrides, and a price change stores the
 * new value and calls updateSegmentValues only when it differs from the stored one. initialize
 * resets both values to limit before the base setup runs. The SKabu flag and a non-primary market
 * each narrow the conditions the row offers to none.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Normal

import android.content.Context
import android.util.AttributeSet

import corelib.util.check

import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.constants.enumType.OrderCondition
import jp.co.cyvatro.sbikabu.constants.enumType.PriceMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PriceType
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOrderConditionRowView

class NormalOrderConditionRowView : BaseOrderConditionRowView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // region variables
    private var normalPriceMethod = PriceMethod.limit
        set(value) {
            field = value
        }
    private var normalPriceType = PriceType.limit
        set(value) {
            field = value
        }
    // endregion

    // region override
    override fun getCorrespondPriceMethod() = this.normalPriceMethod
    /**
     * A stop-limit method has its own separately chosen price type, so that stored type is
     * returned. Any other method uses its own priceType; for example, market returns
     * PriceMethod.market.priceType even if normalPriceType still holds an older value.
     */
    override fun getCorrespondPriceType() =
        when (normalPriceMethod) {
            PriceMethod.stopLimit -> normalPriceType
            else -> normalPriceMethod.priceType
        }
    override fun initialize(orderTypeInfo: OrderTypeInfo) {
        // The reset comes before super.initialize, so anything the base reads through the
        // overrides above sees limit and not a value left over from an earlier order.
        this.normalPriceMethod = PriceMethod.limit
        this.normalPriceType = PriceType.limit
        super.initialize(orderTypeInfo)
    }
    override fun onMarketTypeChanged(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        // On a non-primary market the condition is forced to none. On the primary market the
        // current condition is kept and no segment refresh happens here.
        if (!orderEntry.isPrimaryMarket.check) {
            condition = OrderCondition.none
        }
    }
    override fun onSKabuValueChanged(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        updateSegmentValues(orderEntry)
    }
    override fun onNormalPriceMethodChanged(orderEntry: OrderEntry, priceMethod: PriceMethod) {
        // The equality check skips a redundant updateSegmentValues call when the same method is
        // sent again.
        if (normalPriceMethod != priceMethod) {
            normalPriceMethod = priceMethod
            updateSegmentValues(orderEntry)
        }
    }
    override fun onNormalPriceTypeChanged(orderEntry: OrderEntry, priceType: PriceType) {
        if (normalPriceType != priceType) {
            normalPriceType = priceType
            updateSegmentValues(orderEntry)
        }
    }
    override fun getEnabledConditions(orderEntry: OrderEntry?): List<OrderCondition> {
        // With SKabu set, none is the only condition offered. Otherwise the base list applies.
        if (orderEntry?.isSKabu.check) {
            return listOf(OrderCondition.none)
        }
        return super.getEnabledConditions(orderEntry)
    }
    // endregion
}
