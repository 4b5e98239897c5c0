/*
 * Settings panel for the RSI sub-chart item, with short, medium and long lines each driven by one
 * slider spanning 1 to 150. Each callback writes both an on flag and a span into its own pair of
 * param fields. reflectParameters feeds the same pairs back through set(span, on). The sliders
 * exist only after setup, so calling reflectParameters before setup changes nothing.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings

import android.content.Context
import android.util.AttributeSet

import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartItem
import jp.co.cyvatro.sbikabu.view.chart.drawer.SubChartItem
import jp.co.cyvatro.sbikabu.view.chart.model.ChartTechnicalParam

class RSISettingView : BaseTechnicalSettingView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context,
                                                                                  attrs,
                                                                                  defStyleAttr)

    override val chartItem: ChartItem
        get() = SubChartItem.RSI

    var slider1: TechnicalParameterSlider? = null
    var slider2: TechnicalParameterSlider? = null
    var slider3: TechnicalParameterSlider? = null

    override fun setup() {
        super.setup()
        // These calls omit the fourth argument that the other panels pass, and the callback's
        // boolean is stored. A call with (true, 14), for example, sets rsi1On to true and rsi1Span
        // to 14.
        slider1 = addSlider("短期線", 1, 150) { on: Boolean, span: Int ->
            param.rsi1On = on
            param.rsi1Span = span
        }
        slider2 = addSlider("中期線", 1, 150) { on: Boolean, span: Int ->
            param.rsi2On = on
            param.rsi2Span = span
        }
        slider3 = addSlider("長期線", 1, 150) { on: Boolean, span: Int ->
            param.rsi3On = on
            param.rsi3Span = span
        }
    }

    override fun reflectParameters(param: ChartTechnicalParam) {
        super.reflectParameters(param)
        // The span comes first and the flag second, the reverse of the callback's argument order.
        slider1?.set(param.rsi1Span, param.rsi1On)
        slider2?.set(param.rsi2Span, param.rsi2On)
        slider3?.set(param.rsi3Span, param.rsi3On)
    }
}
