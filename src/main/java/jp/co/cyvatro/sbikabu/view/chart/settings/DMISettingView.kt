/*
 * Settings panel for the DMI/ADX indicator, with three sliders from 1 to 150 and no checkbox, for
 * the ±DI averaging span, the ADX span and the ADXR span. Each callback writes its on-flag and
 * span into the inherited param, and reflectParameters pushes the same three pairs back into the
 * sliders.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings

import android.content.Context
import android.util.AttributeSet
import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartItem
import jp.co.cyvatro.sbikabu.view.chart.drawer.SubChartItem
import jp.co.cyvatro.sbikabu.view.chart.model.ChartTechnicalParam

class DMISettingView : BaseTechnicalSettingView
{
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override val chartItem: ChartItem get() = SubChartItem.DMI_ADX

    var diSlider: TechnicalParameterSlider? = null
    var adxSlider: TechnicalParameterSlider? = null
    var adxrSlider: TechnicalParameterSlider? = null

    override fun setup()
    {
        super.setup()

        // Sliders stack in call order, so the panel shows ±DI, then ADX, then ADXR from the top.
        diSlider = addSlider(title = "±DI", min = 1, max = 150, showCheckbox = false) { isOn, newValue ->
            param.dmiDiOn = isOn
            param.dmiAverageSpan = newValue
        }

        adxSlider = addSlider(title = "ADX", min = 1, max = 150, showCheckbox = false) { isOn, newValue ->
            param.dmiAdxOn = isOn
            param.dmiAdxSpan = newValue
        }

        adxrSlider = addSlider(title = "ADXR", min = 1, max = 150, showCheckbox = false) { isOn, newValue ->
            param.dmiAdxrOn = isOn
            param.dmiAdxrSpan = newValue
        }
    }

    override fun reflectParameters(param: ChartTechnicalParam)
    {
        super.reflectParameters(param)

        // Each slider reads back exactly the pair its callback writes; for example, the ±DI slider
        // uses dmiAverageSpan and dmiDiOn.
        diSlider?.set(param.dmiAverageSpan, param.dmiDiOn)
        adxSlider?.set(param.dmiAdxSpan, param.dmiAdxOn)
        adxrSlider?.set(param.dmiAdxrSpan, param.dmiAdxrOn)
    }
}
