/*
 * Edits the EMA main-chart item through three sliders. In setup, each slider gets a callback that
 * writes one line's on flag and span into the inherited param. reflectParameters later pushes the
 * values of a ChartTechnicalParam back into the same sliders. setup has to run first: until then
 * the slider fields are null, and the safe calls in reflectParameters update nothing.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings

import android.content.Context
import android.util.AttributeSet

import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartItem
import jp.co.cyvatro.sbikabu.view.chart.drawer.MainChartItem
import jp.co.cyvatro.sbikabu.view.chart.model.ChartTechnicalParam

class EMASettingView : BaseTechnicalSettingView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Null until setup assigns it. slider1, slider2 and slider3 pair with the ema1, ema2 and ema3
     * fields in both directions.
     */
    private var slider1: TechnicalParameterSlider? = null
    private var slider2: TechnicalParameterSlider? = null
    private var slider3: TechnicalParameterSlider? = null

    override val chartItem: ChartItem get() {
        return MainChartItem.EMA
    }

    override fun setup() {
        super.setup()
        slider1 = addSlider("短期線", 1, 255) { on, span ->
            param.ema1On = on
            param.ema1Span = span
        }
        slider2 = addSlider("中期線", 1, 255) { on, span ->
            param.ema2On = on
            param.ema2Span = span
        }
        slider3 = addSlider("長期線", 1, 255) { on, span ->
            param.ema3On = on
            param.ema3Span = span
        }
    }

    /**
     * The argument shadows the inherited param, so the values shown here come from the passed
     * object, not from the property the slider callbacks write to.
     */
    override fun reflectParameters(param: ChartTechnicalParam) {
        super.reflectParameters(param)
        slider1?.set(param.ema1Span, param.ema1On)
        slider2?.set(param.ema2Span, param.ema2On)
        slider3?.set(param.ema3Span, param.ema3On)
    }
}
