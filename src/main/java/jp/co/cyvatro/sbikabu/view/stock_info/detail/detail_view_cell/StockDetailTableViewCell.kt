/*
 * A table cell that shows one stock detail row as a title label followed by up to three value
 * labels. Assigning rowInfo drives everything: its setter resets the cell, hides unused columns
 * and moves the title guideline, then copies each value's text, colour and alignment into the
 * matching label. If the row is a header, header styling is applied last. Values map to labels by
 * index through valueLabels, so values must hold at most three entries.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.detail.detail_view_cell

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import butterknife.BindView

import corelib.ios.UIColor
import corelib.ios.count
import corelib.ios.setBackgroundColor
import corelib.ios.gone
import corelib.ui.SmartLabel
import corelib.util.check

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

class StockDetailTableViewCell : KabuTableViewCell {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    @BindView(R.id.title_guide)
    lateinit var titleGuide: Guideline

    @BindView(R.id.title_label)
    lateinit var titleLabel: SmartLabel

    @BindView(R.id.column1_value_label)
    lateinit var column1ValueLabel: SmartLabel

    @BindView(R.id.column2_value_label)
    lateinit var column2ValueLabel: SmartLabel

    @BindView(R.id.column3_value_label)
    lateinit var column3ValueLabel: SmartLabel

    /**
     * Built on first use, so it must not be read before the bound views are set.
     */
    private val valueLabels: List<SmartLabel> by lazy {
        listOf(column1ValueLabel, column2ValueLabel, column3ValueLabel)
    }

    override fun clear() {
        titleLabel.text = null
        valueLabels.forEach {
            it.text = null
            it.setBackgroundColor(UIColor.clear)
            // Restores default alignment so settings from a previously shown row do not carry
            // over.
            it.gravity = Gravity.LEFT
        }
        setBackgroundColor(UIColor.clear)
        titleLabel.setBackgroundColor(
            AppColors.get(R.color.bgHeaderStockDetailTable, context).intValue
        )
    }

    var rowInfo: StockDetailRowInfo? = null
        set(value) {
            field = value
            clear()
            updateBackgroundColor()
            value?.run {
                // the title occupies one column in addition to the value columns
                val columnSize = values.count + 1
                setNumberColumnsOfCell(columnSize, headerWidthPercentage)
                values.forEachIndexed { index, _ ->
                    valueLabels[index].gravity =
                        Gravity.CENTER_VERTICAL or values[index].textAlignment
                    valueLabels[index].setTextColor(values[index].textColor)
                    valueLabels[index].text = values[index].value
                    // A value containing a line break gets two lines, otherwise one.
                    valueLabels[index].maxLines =
                        if (values[index].value?.contains("\n").check) 2 else 1
                }

                titleLabel.maxLines = if (title?.value?.contains("\n").check) 2 else 1
                titleLabel.text = title?.value

                // Runs after the per-value setup so the header's centred gravity overrides each
                // value's alignment.
                if (isHeader) {
                    setHeaderStyle()
                }
            }
        }

    private fun setNumberColumnsOfCell(columnSize: Int, headerWidthPercentage: Double) {

        // Column 1 is never hidden; only columns 2 and 3 depend on how many values the row has.
        column2ValueLabel.gone = columnSize < 3

        column3ValueLabel.gone = columnSize < 4

        val params = titleGuide.layoutParams as ConstraintLayout.LayoutParams
        // Fraction of the cell width given to the title, e.g. 0.3 puts the guideline at 30%.
        params.guidePercent = headerWidthPercentage.toFloat()
        // Reassigning the params is what makes the new guide percent take effect.
        titleGuide.layoutParams = params
    }

    private fun setHeaderStyle() {
        valueLabels.forEach {
            it.setBackgroundColor(AppColors.get(R.color.bgHeaderStockDetailTable, context))
            it.gravity = Gravity.CENTER
        }
    }

}
