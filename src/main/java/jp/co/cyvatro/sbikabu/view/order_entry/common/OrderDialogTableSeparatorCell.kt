/*
 * Declares a table cell with no content of its own. It only forwards the three view constructors
 * to KabuTableViewCell, so it can be built in code or inflated from a layout.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.common

import android.content.Context
import android.util.AttributeSet

import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

/**
 * 注文ダイアログの区切り行。内容を持たず、行の間隔だけを表示する。
 */
class OrderDialogTableSeparatorCell : KabuTableViewCell {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
