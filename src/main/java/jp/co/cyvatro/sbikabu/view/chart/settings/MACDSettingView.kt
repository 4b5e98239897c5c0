/*
 * Edits the MACD sub-chart item. The short and long EMA sliders are built with false as the fourth
 * argument, and only their span is stored. The signal slider stores both a span and an on flag.
 * reflectParameters mirrors this split: it calls set with a span alone for the first two sliders
 * and with span plus flag for the signal.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings

import android.content.Context
import android.util.AttributeSet

import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartItem
import jp.co.cyvatro.sbikabu.view.chart.drawer.SubChartItem
import jp.co.cyvatro.sbikabu.view.chart.model.ChartTechnicalParam

class MACDSettingView : BaseTechnicalSettingView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var ema1Slider: TechnicalParameterSlider? = null
    var ema2Slider: TechnicalParameterSlider? = null
    var signalSlider: TechnicalParameterSlider? = null

    override val chartItem: ChartItem get() {
        return SubChartItem.MACD
    }

    override fun setup() {
        super.setup()
        // The on flag is discarded, so the short span has no matching toggle in param. The long
        // EMA slider below follows the same pattern.
        ema1Slider = addSlider("短期EMA", 1, 150, false) { _, span ->
            param.macdShortSpan = span
        }
        ema2Slider = addSlider("長期EMA", 1, 150, false) { _, span ->
            param.macdLongSpan = span
        }
        signalSlider = addSlider("シグナル", 1, 150) { on, span ->
            param.macdSignalOn = on
            param.macdSignalSpan = span
        }
    }

    /**
     * Each set call reads from the argument, not from the inherited param. The calls are skipped
     * while setup has not yet created the sliders.
     */
    override fun reflectParameters(param: ChartTechnicalParam) {
        super.reflectParameters(param)
        ema1Slider?.set(param.macdShortSpan)
        ema2Slider?.set(param.macdLongSpan)
        signalSlider?.set(param.macdSignalSpan, param.macdSignalOn)
    }

}
