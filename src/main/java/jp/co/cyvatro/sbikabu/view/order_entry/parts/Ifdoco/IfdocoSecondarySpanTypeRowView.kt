/*
 * Defines the term row for the second leg of an IFDOCO order. It applies the base defaults, then,
 * for a correction, sets correctOrderTerm to the original order's secondary term.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifdoco

import android.content.Context
import android.util.AttributeSet

import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseSpanTypeRowView

/**
 * 期間行 (IFDOCOの2つ目). A correction shows the original order's secondary term.
 */
class IfdocoSecondarySpanTypeRowView : BaseSpanTypeRowView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setDefaultValue(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        // The base defaults come first, so the correction value replaces the base selection.
        super.setDefaultValue(orderEntry, response)

        // 訂正の場合は初期値を訂正注文の期間を選択状態にする
        if (orderEntry.isCorrect) {
            // When the original order is missing, correctOrderTerm becomes null.
            correctOrderTerm = orderEntry.originalOrder?.secondaryOrderTerm
        }
    }
}
