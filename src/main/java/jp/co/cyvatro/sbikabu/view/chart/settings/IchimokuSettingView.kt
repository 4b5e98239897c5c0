/*
 * Edits the Ichimoku main-chart item through three sliders, each built with 1 and 150 as its range
 * arguments. The slider callbacks write an on flag and a span into the inherited param.
 * reflectParameters copies the same field pairs from a given ChartTechnicalParam back into the
 * sliders. The slider fields stay null until setup runs, so any reflectParameters call made before
 * setup leaves the sliders untouched.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings

import android.content.Context
import android.util.AttributeSet

import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartItem
import jp.co.cyvatro.sbikabu.view.chart.drawer.MainChartItem
import jp.co.cyvatro.sbikabu.view.chart.model.ChartTechnicalParam

class IchimokuSettingView : BaseTechnicalSettingView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var tenkanSlider: TechnicalParameterSlider? = null
    var kijunSlider: TechnicalParameterSlider? = null
    var spanSlider: TechnicalParameterSlider? = null

    override val chartItem: ChartItem get() {
        return MainChartItem.ICHIMOKU
    }

    override fun setup() {
        super.setup()
        tenkanSlider = addSlider("転換線", 1, 150) { on, span ->
            param.ichimokuTenkanOn = on
            param.ichimokuTenkanSpan = span
        }
        kijunSlider = addSlider("基準線", 1, 150) { on, span ->
            param.ichimokuKijunOn = on
            param.ichimokuKijunSpan = span
        }
        // This slider's toggle is stored as ichimokuSenkoChikoOn, while its value goes to
        // ichimokuSpan. reflectParameters reads back the same mismatched pair, so a rename must
        // change both places together.
        spanSlider = addSlider("スパン", 1, 150) { on, span ->
            param.ichimokuSenkoChikoOn = on
            param.ichimokuSpan = span
        }
    }

    /**
     * The values come from the argument, which shadows the inherited param that the callbacks
     * assign.
     */
    override fun reflectParameters(param: ChartTechnicalParam) {
        super.reflectParameters(param)
        tenkanSlider?.set(param.ichimokuTenkanSpan, param.ichimokuTenkanOn)
        kijunSlider?.set(param.ichimokuKijunSpan, param.ichimokuKijunOn)
        spanSlider?.set(param.ichimokuSpan, param.ichimokuSenkoChikoOn)
    }
}
