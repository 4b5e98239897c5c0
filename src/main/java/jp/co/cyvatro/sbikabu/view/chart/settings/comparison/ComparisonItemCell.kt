/*
 * Renders one index record as a table row. Assigning indexInfo rebuilds the label text and colour
 * from the record's name and the current isItemSelected flag, so callers set the flag first.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings.comparison

import android.content.Context
import android.util.AttributeSet

import butterknife.BindView

import corelib.ios.UIColor
import corelib.ui.SmartLabel

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.MajorIndexResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

class ComparisonItemCell : KabuTableViewCell {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    @BindView(R.id.cell_label)
    lateinit var label: SmartLabel

    /**
     * This is a plain flag with no setter logic. Changing it alone does not redraw the row; only
     * the next indexInfo assignment applies it.
     */
    var isItemSelected = false

    var indexInfo: MajorIndexResponse.Record? = null
        set(indexInfo) {
            field = indexInfo
            updateBackgroundColor()

            run {
                val indexName = indexInfo?.indexName
                // A null record and a record without a name both clear the label. The text colour
                // keeps whatever value the reused cell had before.
                if (indexName == null) {
                    label.text = null
                    return@run
                }

                val title = (if (isItemSelected) "✓　" else "") + indexName
                label.text = title

                val color: UIColor
                if (isItemSelected)
                    color = AppColors[R.color.linkText, context]
                else
                    color = UIColor.white
                label.textColor = color
            }
        }

}
