/*
 * Keeps the condition row of the second OCO leg tied to the first leg, so that its only enabled
 * choice is whatever condition the first leg reports. Changes arrive through
 * onOco1OrderConditionChanged and are cached. The segment values are then refreshed from
 * getEnabledConditions. initialize clears the cache before the base setup runs.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Oco

import android.content.Context
import android.util.AttributeSet
import jp.co.cyvatro.sbikabu.constants.enumType.OrderCondition
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOrderConditionRowView

class Oco2OrderConditionRowView : BaseOrderConditionRowView {

    /**
     * Last condition reported for the first leg. While it is none, the single enabled entry is
     * none.
     */
    private var primaryOcoOrderCondition: OrderCondition = OrderCondition.none

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override val rowTitle: String
        get() = "OCO2/\n執行条件"

    override fun getAllConditions(): List<OrderCondition> = listOf()

    override fun initialize(orderTypeInfo: OrderTypeInfo) {
        // Cleared before super.initialize, so base setup sees none and not a condition left over
        // from a previous order.
        primaryOcoOrderCondition = OrderCondition.none
        super.initialize(orderTypeInfo)
    }

    override fun onOco1OrderConditionChanged(orderCondition: OrderCondition) {
        // Refreshes only on an actual change, so reporting the same condition twice does not
        // update the segment again.
        if (primaryOcoOrderCondition != orderCondition) {
            primaryOcoOrderCondition = orderCondition
            updateSegmentValues()
        }
    }

    /**
     * Always a one-element list. For example, before any change arrives it returns [none].
     */
    override fun getEnabledConditions(orderEntry: OrderEntry?): List<OrderCondition> = listOf(primaryOcoOrderCondition)
}
