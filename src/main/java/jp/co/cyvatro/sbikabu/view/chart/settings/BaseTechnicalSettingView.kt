/*
 * Base for technical-indicator setting panels. setup builds a vertical LinearLayout that fills the
 * frame, and subclasses append slider rows to it through addSlider or addFloatSlider. The slider
 * callbacks write into the shared param, so reflectParameters must store param before any slider
 * change fires. resetParameter restores the defaults in that same object and then redraws through
 * the overridden reflectParameters.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import corelib.ios.NSDecimalNumber
import corelib.ui.SmartLinerLayout
import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartItem
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartTechnicalParam

open class BaseTechnicalSettingView : FrameLayout
{
    constructor(context: Context) : super(context) { setup() }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { setup() }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { setup() }

    //region properties

    lateinit var param: ChartTechnicalParam

    // Subclasses must override this, because the base getter throws, and both title and
    // resetParameter read it.
    open val chartItem: ChartItem get() = throw Exception("this method should be override by subclass")

    val title: String get() = chartItem.displayName

    // Property initializers run before each constructor body calls setup, so this view already
    // exists when setup lays it out.
    val stackView = LinearLayout(context)

    //endregion

    //region main

    open fun setup()
    {
        stackView.orientation = LinearLayout.VERTICAL
        stackView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT)
        addView(stackView)
    }

    // Overrides call super first so that param is set, then push its values into their own
    // controls.
    open fun reflectParameters(param: ChartTechnicalParam)
    {
        this.param = param
    }

    fun resetParameter(ashiType: ChartAshiType)
    {
        param.toDefault(chartItem, ashiType)
        reflectParameters(param)
    }

    //endregion

    fun addSlider(title: String, min: Int, max: Int, showCheckbox: Boolean = true, onChange: ((Boolean, Int) -> Unit)? = null): TechnicalParameterSlider
    {
        // Wraps a float slider with zero decimals and rounds each value with roundPlain(0) before
        // the callback, so a value of 12.6 reaches onChange as 13.
        return addFloatSlider(title, min.toFloat(), max.toFloat(), showCheckbox, 0, { isOn, newValue ->
            onChange?.invoke(isOn, NSDecimalNumber(newValue).roundPlain(0).intValue)
        })
    }

    fun addFloatSlider(title: String, min: Float, max: Float, showCheckbox: Boolean, decimalLength: Int, onChange: ((Boolean, Float)->Unit)? = null): TechnicalParameterSlider
    {
        val slider = TechnicalParameterSlider(context)

        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Margins are raw pixels, 12 above and 12 below each slider.
        params.setMargins(0, 12, 0, 12)
        slider.layoutParams = params

        slider.setup(title, min, max, showCheckbox, decimalLength)
        slider.onValueChanged = onChange
        stackView.addView(slider)
        return slider
    }

    fun addMargin()
    {
        // An empty layout appended as a trailing spacer below the controls.
        stackView.addView(SmartLinerLayout(context))
    }
}
