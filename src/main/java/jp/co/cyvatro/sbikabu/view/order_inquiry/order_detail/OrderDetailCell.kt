/*
 * Shows one label/value row of an order detail list. Assigning an OrderDetailCellInfo to rowInfo
 * first resets the cell through clear(), then copies the title, title size, line mode, value and
 * colour onto the two bound labels. onViewCreated sets the fixed look once: a title of up to two
 * lines on a black background. clear() restores the default value colour, so a reused cell does
 * not keep a previous row's colour.
 */
package jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import butterknife.BindView

import corelib.ios.UIColor
import corelib.ios.setBackgroundColor
import corelib.ui.SmartLabel
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

class OrderDetailCell : KabuTableViewCell {


    @BindView(R.id.title_label) lateinit var titleLabel: SmartLabel
    @BindView(R.id.value_label) lateinit var valueLabel: SmartLabel

    /**
     * A null assignment leaves the cell in the cleared state.
     */
    var rowInfo: OrderDetailCellInfo? by didSet(null) {
        clear()
        rowInfo?.let { rowInfo ->
            titleLabel.text =  rowInfo.title
            titleLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, rowInfo.titleTextSize)
            // Single-line rows are capped at one line and shrink the font to fit the width. Other
            // rows may wrap without limit.
            valueLabel.maxLines = if (rowInfo.isSingleLine) 1 else Integer.MAX_VALUE
            valueLabel.adjustsFontSizeForWidth = rowInfo.isSingleLine
            valueLabel.text = rowInfo.value
            valueLabel.setTextColor(rowInfo.textColor)
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onViewCreated() {
        super.onViewCreated()
        titleLabel.maxLines = 2
        setBackgroundColor(UIColor.black)
    }

    override fun clear() {
        titleLabel.text = null
        valueLabel.text = null
        valueLabel.adjustsFontSizeForWidth = false
        valueLabel.setTextColor(AppColors.get(R.color.stay, context))
    }

}
