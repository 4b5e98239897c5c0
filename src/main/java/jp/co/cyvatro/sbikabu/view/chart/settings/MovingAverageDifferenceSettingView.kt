/*
 * Edits the moving-average-difference sub-chart item through a short and a long slider. Each
 * slider's callback stores an on flag and a span in the inherited param, and addMargin follows the
 * two sliders in setup. reflectParameters pushes the matching field pairs from the given
 * ChartTechnicalParam back into the sliders. It has no effect until setup has created them.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings

import android.content.Context
import android.util.AttributeSet

import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartItem
import jp.co.cyvatro.sbikabu.view.chart.drawer.SubChartItem
import jp.co.cyvatro.sbikabu.view.chart.model.ChartTechnicalParam

class MovingAverageDifferenceSettingView : BaseTechnicalSettingView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var slider1: TechnicalParameterSlider? = null
    var slider2: TechnicalParameterSlider? = null

    override val chartItem: ChartItem get() {
        return SubChartItem.MOVING_AVERAGE_DIFFERENCE
    }

    override fun setup() {
        super.setup()
        // slider1 is tied to the maDifferenceShort fields and slider2 to the maDifferenceLong
        // fields. reflectParameters uses the same pairing.
        slider1 = addSlider("短期", 1, 255) { on, span ->
            param.maDifferenceShortOn = on
            param.maDifferenceShortSpan = span
        }
        slider2 = addSlider("長期", 1, 255) { on, span ->
            param.maDifferenceLongOn = on
            param.maDifferenceLongSpan = span
        }
        addMargin()
    }

    /**
     * Reads from the argument, which shadows the inherited param written by the callbacks.
     */
    override fun reflectParameters(param: ChartTechnicalParam) {
        super.reflectParameters(param)
        slider1?.set(param.maDifferenceShortSpan, param.maDifferenceShortOn)
        slider2?.set(param.maDifferenceLongSpan, param.maDifferenceLongOn)
    }

}
