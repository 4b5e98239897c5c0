/*
 * Settings panel for Bollinger bands: a span slider from 1 to 150 and a SigmaCheckBoxes row for
 * three sigma bands. Each change is written straight into the inherited param. reflectParameters
 * copies the span, the SMA flag and the three sigma flags back into those controls.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartItem
import jp.co.cyvatro.sbikabu.view.chart.drawer.MainChartItem
import jp.co.cyvatro.sbikabu.view.chart.model.ChartTechnicalParam

class BollingerBandSettingView : BaseTechnicalSettingView
{
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    //region properties

    override val chartItem: ChartItem get() = MainChartItem.BOLLINGER_BAND

    private var spanSlider: TechnicalParameterSlider? = null
    private var checkBoxes: SigmaCheckBoxes? = null

    //endregion

    //region main

    override fun setup()
    {
        super.setup()

        // Each change stores both the slider's isOn state, as bbSmaOn, and the rounded span value,
        // as bbSpan.
        spanSlider = addSlider(title = "期間", min = 1, max = 150, showCheckbox = false) { isOn, newValue ->
            param.bbSmaOn = isOn
            param.bbSpan = newValue }

        checkBoxes = SigmaCheckBoxes(context)
        checkBoxes?.onChange = { isOn1, isOn2, isOn3 ->
            param.bbSigma1On = isOn1
            param.bbSigma2On = isOn2
            param.bbSigma3On = isOn3
        }

        // Weight 1 lets the checkbox row take any leftover height in stackView, ahead of the
        // spacer that addMargin adds.
        checkBoxes?.let {
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.weight = 1f
            it.layoutParams = params
            stackView.addView(it)
        }

        addMargin()
    }

    override fun reflectParameters(param: ChartTechnicalParam)
    {
        super.reflectParameters(param)
        // Null-safe calls skip any control that setup has not created.
        spanSlider?.set(param.bbSpan, param.bbSmaOn)
        checkBoxes?.set(param.bbSigma1On, param.bbSigma2On, param.bbSigma3On)
    }

    //endregion
}
