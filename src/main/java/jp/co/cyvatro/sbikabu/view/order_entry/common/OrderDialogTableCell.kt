/*
 * Table cell that shows one title and value row of an order dialog. Each time data is assigned,
 * the labels are cleared and then filled from the row. Single-line rows limit the value to one
 * line and shrink its font to fit the width; other rows wrap with no line limit. Every constructor
 * paints the cell background black.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.common

import android.content.Context
import android.util.AttributeSet

import butterknife.BindView

import corelib.ios.UIColor
import corelib.ios.setBackgroundColor
import corelib.ui.SmartLabel
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

class OrderDialogTableCell : KabuTableViewCell {
    @BindView(R.id.title_label) lateinit var titleLabel: SmartLabel
    @BindView(R.id.value_label) lateinit var valueLabel: SmartLabel


    /**
     * Runs after every assignment; assigning null leaves both labels empty.
     */
    var data: OrderDialogTableBuilder.TableRow? by didSet(null) {
        clear()
        data?.let {
            titleLabel.text = it.title
            // Int.MAX_VALUE acts as having no line limit for multi-line values.
            valueLabel.maxLines = if (it.isSingleLine) 1 else Int.MAX_VALUE
            valueLabel.adjustsFontSizeForWidth = it.isSingleLine
            valueLabel.text = it.value
        }
    }

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }

    private fun setup() {
        setBackgroundColor(UIColor.black)
    }

    override fun clear() {
        titleLabel.text = null
        valueLabel.text = null
    }
}
