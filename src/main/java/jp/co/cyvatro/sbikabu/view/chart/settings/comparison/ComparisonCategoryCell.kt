/*
 * Shows one comparison category as a table row, built from an Info holder that the owning settings
 * view keeps and updates. The label is rebuilt only when info is assigned, so changes to an Info's
 * fields appear only after info is set again, as a table reload does.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings.comparison

import android.content.Context
import android.util.AttributeSet

import butterknife.BindView

import corelib.ios.UIColor
import corelib.ui.SmartLabel

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.view.chart.model.ComparisonTargetType
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

class ComparisonCategoryCell : KabuTableViewCell {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    @BindView(R.id.cell_label)
    lateinit var label: SmartLabel

    /**
     * Mutable row state: the settings view clears isSelected and selectedItem on every row and
     * then marks at most one row before each reload.
     */
    class Info(
            var title: String,
            var targetType: ComparisonTargetType
    ) {
        var isSelected: Boolean = false
        var selectedItem: String? = null // 選択中の項目があれば名称を格納
    }

    var info: Info? = null
        set(info) {
            field = info
            updateBackgroundColor()

            run {
                if (info == null) {
                    label.text = null
                    return@run
                }

                var title = (if (info.isSelected) "✓　" else "") + info.title
                info.selectedItem?.let { title += "　$it" }
                label.text = title

                val color: UIColor
                if (info.isSelected)
                    color = AppColors[R.color.linkText, context]
                else
                    color = UIColor.white
                label.textColor = color
            }
        }

}
