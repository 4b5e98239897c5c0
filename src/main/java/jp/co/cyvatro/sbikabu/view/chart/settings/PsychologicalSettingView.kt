/*
 * Settings panel for the psychological sub-chart item, holding one span slider from 1 to 255 that
 * writes param.psychoSpan on each change. reflectParameters copies that span back into the slider
 * after setup has built it and skips it while slider1 is null.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings

import android.content.Context
import android.util.AttributeSet

import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartItem
import jp.co.cyvatro.sbikabu.view.chart.drawer.SubChartItem
import jp.co.cyvatro.sbikabu.view.chart.model.ChartTechnicalParam

class PsychologicalSettingView : BaseTechnicalSettingView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context,
                                                                                  attrs,
                                                                                  defStyleAttr)

    override val chartItem: ChartItem
        get() = SubChartItem.PSYCHOLOGICAL

    var slider1: TechnicalParameterSlider? = null

    override fun setup() {
        super.setup()
        // The on flag passed to the callback is not stored; only the span reaches param.
        slider1 = addSlider("期間", 1, 255, false) { on: Boolean, span: Int ->
            param.psychoSpan = span
        }
        // Two margins follow the single slider, and neither touches param.
        addMargin()
        addMargin()
    }

    override fun reflectParameters(param: ChartTechnicalParam) {
        super.reflectParameters(param)
        slider1?.set(param.psychoSpan)
    }
}
