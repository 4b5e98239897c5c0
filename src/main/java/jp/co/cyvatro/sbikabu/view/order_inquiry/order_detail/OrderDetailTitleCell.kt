/*
 * Shows a heading row of the order detail list. Assigning an OrderDetailCellInfo clears the cell,
 * puts the info's value into the label and passes its gradientType to the gradient view.
 */
package jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail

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

class OrderDetailTitleCell : KabuTableViewCell {

    @BindView(R.id.gradient_view)lateinit var gradientView: GradientView
    @BindView(R.id.title_label)lateinit var titleLabel: SmartLabel

    var rowInfo: OrderDetailCellInfo? by didSet(null) {
        clear()
        // Reads value, not title, because heading rows are built with an empty title.
        titleLabel.text = rowInfo?.value
        gradientView.gradientTypeEnum = rowInfo?.gradientType
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Makes the gradient background transparent so a reused cell keeps no previous heading's
     * colour.
     */
    override fun clear() {
        titleLabel.text = null
        gradientView.setBackgroundColor(UIColor.clear)
    }

}
