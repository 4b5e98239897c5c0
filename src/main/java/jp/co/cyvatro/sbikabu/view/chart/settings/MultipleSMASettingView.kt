/*
 * Settings panel for the multiple SMA main-chart item. setup builds three integer sliders whose
 * callbacks write the shortest span, the longest span and the line count straight into param.
 * reflectParameters pushes stored values back into those sliders. It changes nothing until setup
 * has filled the nullable fields. The two span sliders bound each other so the longest span always
 * stays above the shortest.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings

import android.content.Context
import android.util.AttributeSet

import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartItem
import jp.co.cyvatro.sbikabu.view.chart.drawer.MainChartItem
import jp.co.cyvatro.sbikabu.view.chart.model.ChartTechnicalParam

class MultipleSMASettingView : BaseTechnicalSettingView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context,
                                                                                  attrs,
                                                                                  defStyleAttr)

    override val chartItem: ChartItem
        get() = MainChartItem.MULTIPLE_SMA

    var minSpanSlider: TechnicalParameterSlider? = null
    var maxSpanSlider: TechnicalParameterSlider? = null
    var lineCountSlider: TechnicalParameterSlider? = null

    override fun setup() {
        super.setup()

        val minSpan = addSlider("最短期間", 1, 255, false) { _, span: Int ->
            param.multiSMAMinSpan = span
        }
        val maxSpan = addSlider("最長期間", 1, 255, false) { _, span: Int ->
            param.multiSMAMaxSpan = span
        }
        // Kept as fields so reflectParameters can reach the sliders later, while the local vals
        // stay non-null for the limit lambdas below.
        minSpanSlider = minSpan
        maxSpanSlider = maxSpan

        // Keep the shortest span strictly below the longest span
        minSpan.upperLimit { (maxSpan.getIntValue() - 1).toFloat() }
        // The limits are lambdas, so they read the other slider's current value each time they are
        // checked. With the longest span at 20, the shortest can reach at most 19; with the
        // shortest at 5, the longest cannot go below 6.
        maxSpan.lowerLimit { (minSpan.getIntValue() + 1).toFloat() }

        // The line count runs from 2 to 15 and is not tied to either span.
        lineCountSlider = addSlider("本数", 2, 15, false) { _, lineCount: Int ->
            param.multiSMALineCount = lineCount
        }
    }

    override fun reflectParameters(param: ChartTechnicalParam) {
        super.reflectParameters(param)
        minSpanSlider?.set(param.multiSMAMinSpan)
        maxSpanSlider?.set(param.multiSMAMaxSpan)
        lineCountSlider?.set(param.multiSMALineCount)
    }
}
