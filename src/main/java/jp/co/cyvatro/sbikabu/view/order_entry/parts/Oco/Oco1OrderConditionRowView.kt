package jp.co.cyvatro.sbikabu.view.order_entry.parts.Oco

import android.content.Context
import android.util.AttributeSet
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOrderConditionRowView

/**
 * OCO1 (limit leg) order-condition row. Its choice is passed on to OCO2 through
 * onConditionChanged, since OCO2 may only use the same condition.
 */
class Oco1OrderConditionRowView : BaseOrderConditionRowView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override val rowTitle: String
        get() = "OCO1/\n執行条件"
}
