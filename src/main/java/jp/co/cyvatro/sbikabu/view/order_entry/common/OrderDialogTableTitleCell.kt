/*
 * Header cell that shows a dialog row's title over a gradient. Each time data is assigned, clear
 * empties the title and makes the gradient background clear. The setter then applies the row's
 * title and gradientType. A null row leaves the title empty and passes null as the gradient type.
 * Unlike the value cell, it sets no black background.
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
import jp.co.cyvatro.sbikabu.view.common.GradientView
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

class OrderDialogTableTitleCell : KabuTableViewCell {
    @BindView(R.id.title_label) lateinit var titleLabel: SmartLabel
    @BindView(R.id.gradient_view) lateinit var gradientView: GradientView


    var data: OrderDialogTableBuilder.TableRow? by didSet(null) {
        clear()
        titleLabel.text = data?.title
        gradientView.gradientTypeEnum = data?.gradientType
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun clear() {
        titleLabel.text = null
        // Only the background colour is reset here; the data setter assigns gradientTypeEnum right
        // after calling clear.
        gradientView.setBackgroundColor(UIColor.clear)
    }
}
