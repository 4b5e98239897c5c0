/*
 * Limits the order-period (span type) choices for a normal order. For a correction, the original
 * order's term becomes the initial selection. PTS or SKabu forces day, removes weekend and date
 * from the enabled list, and then updateSegmentState refreshes the row.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Normal

import android.content.Context
import android.util.AttributeSet

import corelib.util.check

import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.SpanType
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseSpanTypeRowView

class NormalSpanTypeRowView: BaseSpanTypeRowView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setDefaultValue(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        super.setDefaultValue(orderEntry, response)

        // 訂正の場合は初期値を訂正注文の期間を選択状態にする
        if (orderEntry.isCorrect) {
            // If originalOrder is null, correctOrderTerm is set to null.
            correctOrderTerm = orderEntry.originalOrder?.primaryOrderTerm
        }
    }
    override fun onMarketTypeChanged(orderEntry: OrderEntry, response: PreOrderBaseResponse) {

        if (orderEntry.marketType == MarketType.pts) {
            // PTS forces day. Leaving PTS does not restore the earlier span.
            spanType = SpanType.day
        }
        updateSegmentState(orderEntry, response)
    }

    override fun onSKabuValueChanged(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        if (orderEntry.isSKabu.check) {
            spanType = SpanType.day
        }
        updateSegmentState(orderEntry, response)
    }

    override fun getEnableTypes(orderEntry: OrderEntry): MutableList<SpanType> {
        // The base list is mutable and gets trimmed in place before it is returned.
        val enableTypes = super.getEnableTypes(orderEntry)

        // With a null marketType nothing is removed, even when SKabu is set. For example, SOR with
        // SKabu drops weekend and date, while a null market with SKabu keeps the base list.
        orderEntry.marketType?.run {
            if (this == MarketType.pts || orderEntry.isSKabu.check) {
                enableTypes.remove(SpanType.weekend)
                enableTypes.remove(SpanType.date)
            }
        }
        return enableTypes
    }
}
