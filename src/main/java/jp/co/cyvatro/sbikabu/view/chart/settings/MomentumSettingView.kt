/*
 * Edits the Momentum sub-chart item with a period slider that stores only its span and a signal
 * slider that stores a span and an on flag. addMargin follows the two sliders in setup.
 * reflectParameters restores the sliders from the passed ChartTechnicalParam. If it runs before
 * setup, the null slider fields make it do nothing.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings

import android.content.Context
import android.util.AttributeSet

import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartItem
import jp.co.cyvatro.sbikabu.view.chart.drawer.SubChartItem
import jp.co.cyvatro.sbikabu.view.chart.model.ChartTechnicalParam

class MomentumSettingView : BaseTechnicalSettingView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var spanSlider: TechnicalParameterSlider? = null
    var signalSlider: TechnicalParameterSlider? = null

    override val chartItem: ChartItem get() {
        return SubChartItem.MOMENTUM
    }

    override fun setup() {
        super.setup()
        spanSlider = addSlider("期間", 1, 255, false) { _, span ->
            param.momentumSpan = span
        }
        // Unlike the period slider, this one passes true explicitly, and its callback keeps the on
        // flag, which reflectParameters hands back through set.
        signalSlider = addSlider("シグナル", 1, 255, true) { on, span ->
            param.momentumSignalSpan = span
            param.momentumSignalOn = on
        }
        addMargin()
    }

    override fun reflectParameters(param: ChartTechnicalParam) {
        super.reflectParameters(param)
        spanSlider?.set(param.momentumSpan)
        signalSlider?.set(param.momentumSignalSpan, param.momentumSignalOn)
    }

}
