/*
 * Settings panel for the parabolic main-chart item, with two decimal sliders ranging from 0.01 to
 * 1.0. Their callbacks write the acceleration factor and its cap into param as they change. setup
 * must run first to create the sliders. reflectParameters then copies stored values into them
 * through setFloat and does nothing while the fields are still null.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings

import android.content.Context
import android.util.AttributeSet

import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartItem
import jp.co.cyvatro.sbikabu.view.chart.drawer.MainChartItem
import jp.co.cyvatro.sbikabu.view.chart.model.ChartTechnicalParam

class ParabolicSettingView : BaseTechnicalSettingView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context,
                                                                                  attrs,
                                                                                  defStyleAttr)

    override val chartItem: ChartItem
        get() = MainChartItem.PARABOLIC

    var accelerationFactorSlider: TechnicalParameterSlider? = null
    var accelerationFactorLimitSlider: TechnicalParameterSlider? = null

    override fun setup() {
        super.setup()
        // The callback ignores its boolean argument and keeps only the float value.
        accelerationFactorSlider = addFloatSlider("AF", 0.01f, 1.0f, false, 2) { _, value: Float ->
            param.parabolicAccelerationFactor = value
        }
        // No limit links this slider to the one above, so each field is written independently.
        accelerationFactorLimitSlider =
                addFloatSlider("上限", 0.01f, 1.0f, false, 2) { _, value: Float ->
                    param.parabolicAccelerationFactorMax = value
                }
        // Spacing after the two sliders; it changes no parameter.
        addMargin()
    }

    override fun reflectParameters(param: ChartTechnicalParam) {
        super.reflectParameters(param)
        accelerationFactorSlider?.setFloat(param.parabolicAccelerationFactor)
        accelerationFactorLimitSlider?.setFloat(param.parabolicAccelerationFactorMax)
    }
}
