/*
 * A settings row that pairs a checkbox with a slider, a value label and down/up step buttons, used
 * to choose one numeric parameter. Each of the three constructors inflates the same layout, binds
 * the views, and routes checkbox toggles, slider moves and button touches back into this class.
 * Callers run setup first to fix the title, range and decimal count, then call set or setFloat to
 * show a starting value. The optional limiter lambdas clamp each user change, and onValueChanged
 * then receives the checkbox state and the resulting slider value.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import butterknife.BindView
import butterknife.ButterKnife
import corelib.ios.NSDecimalNumber
import corelib.ios.UIColor
import corelib.ios.setBackgroundColor
import corelib.ios.setHidden
import corelib.ui.SmartButton
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel
import corelib.ui.SmartLinerLayout
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.view.common.GradientButton
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox
import jp.co.cyvatro.sbikabu.view.common.KabuSlider
import jp.co.cyvatro.sbikabu.view.common.KabuSliderDelegate

class TechnicalParameterSlider : SmartLinerLayout, KabuSliderDelegate {
    constructor(context: Context) : super(context) {
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.view_technical_parameter_slider,
            this,
            true
        )
        // Binding must follow inflation, because the lateinit fields below are filled from the
        // inflated views; using checkBox or slider before this line would throw.
        ButterKnife.bind(this)
        checkBox.onChange = { onCheckChanged(it) }
        slider.delegate = this

        contentView.setBackgroundColor(UIColor.clear)

        downButton.setOnTouchDownListener(object : SmartButton.OnTouchDownListener {
            override fun onTouchDown(view: View) {
                actionDownButton()
            }
        })
        upButton.setOnTouchDownListener(object : SmartButton.OnTouchDownListener {
            override fun onTouchDown(view: View) {
                actionUpButton()
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.view_technical_parameter_slider,
            this,
            true
        )
        ButterKnife.bind(this)
        checkBox.onChange = { onCheckChanged(it) }
        slider.delegate = this

        contentView.setBackgroundColor(UIColor.clear)

        downButton.setOnTouchDownListener(object : SmartButton.OnTouchDownListener {
            override fun onTouchDown(view: View) {
                actionDownButton()
            }
        })
        upButton.setOnTouchDownListener(object : SmartButton.OnTouchDownListener {
            override fun onTouchDown(view: View) {
                actionUpButton()
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.view_technical_parameter_slider,
            this,
            true
        )
        ButterKnife.bind(this)
        checkBox.onChange = { onCheckChanged(it) }
        slider.delegate = this

        contentView.setBackgroundColor(UIColor.clear)

        downButton.setOnTouchDownListener(object : SmartButton.OnTouchDownListener {
            override fun onTouchDown(view: View) {
                actionDownButton()
            }
        })
        upButton.setOnTouchDownListener(object : SmartButton.OnTouchDownListener {
            override fun onTouchDown(view: View) {
                actionUpButton()
            }
        })
    }

    @BindView(R.id.content_view)
    lateinit var contentView: SmartConstraintLayout
    @BindView(R.id.chart_setting_check_box)
    lateinit var checkBox: KabuCheckBox
    @BindView(R.id.title_label)
    lateinit var titleLabel: SmartLabel
    @BindView(R.id.slider)
    lateinit var slider: KabuSlider
    @BindView(R.id.value_label)
    lateinit var valueLabel: SmartLabel
    @BindView(R.id.down_button)
    lateinit var downButton: GradientButton
    @BindView(R.id.up_button)
    lateinit var upButton: GradientButton

    /**
     * Fired after a checkbox toggle, a slider drag or a step-button press. It is not fired by set,
     * setFloat or setValue, so values applied from code stay silent.
     */
    var onValueChanged: ((Boolean, Float) -> Unit)? = null
    /**
     * Re-evaluated on every step or drag, so the bound is whatever the lambda returns at that
     * moment. When null, only the slider's own maximum applies.
     */
    var upperLimiter: (() -> Float)? = null
    var lowerLimiter: (() -> Float)? = null
    var decimalLength: Int = 0

    internal fun onCheckChanged(isChecked: Boolean) {
        this.onValueChanged?.invoke(isChecked, slider.value)
    }

    val stepValue: Float
        get() {
            // Gives 10 to the power of minus decimalLength by repeated multiplication:
            // decimalLength 2 gives 1.0 × 0.1 × 0.1, roughly 0.01 as a float. With 0 or a negative
            // count the loop does not run and the step is 1.0.
            var value = 1.0F
            for (i in 0 until this.decimalLength) {
                value *= 0.1F
            }
            return value
        }

    internal fun actionDownButton() {
        // Steps down by one stepValue but not below the slider minimum: value 3, min 1,
        // decimalLength 0 gives next 2. If lowerLimiter returns more than next, say 2.5, the value
        // snaps to 2.5 and the callback fires here. Otherwise onSliderValueChanged checks both
        // limiters again and refreshes the label.
        var next = Math.max(
            this.slider.minimumValue,
            this.slider.value - this.stepValue
        )
        this.lowerLimiter?.invoke()?.let {
            if (next < it) {
                setValue(it)
                onValueChanged?.invoke(checkBox.isChecked, slider.value)
                return
            }
        }
        setValue(next)
        onSliderValueChanged(slider.value, slider)
    }

    internal fun actionUpButton() {
        // Mirror of actionDownButton: value 9, max 10, step 1 gives next 10, unless upperLimiter
        // returns something lower, which then becomes the value.
        var next = Math.min(
            this.slider.maximumValue,
            this.slider.value + this.stepValue
        )
        this.upperLimiter?.invoke()?.let {
            if (it < next) {
                setValue(it)
                onValueChanged?.invoke(checkBox.isChecked, slider.value)
                return
            }
        }
        setValue(next)
        onSliderValueChanged(slider.value, slider)
    }

    fun isChecked(): Boolean {
        // Reads isCheckedByCode, whereas the change callbacks report checkBox.isChecked.
        return checkBox.isCheckedByCode
    }

    fun setChecked(value: Boolean) {
        checkBox.isCheckedByCode = value
    }

    fun getValue(): Float {
        return slider.value
    }

    fun getIntValue(): Int {
        return slider.intValue
    }

    /**
     * Uses the same decimalLength that sets stepValue, so the label shows as many fraction digits
     * as one step changes.
     */
    fun valueText(value: Float): String {
        return NSDecimalNumber(value).stringValue(decimalLength)
    }

    /**
     * Run this before the step buttons are used, since the range and stepValue come from it.
     * Changing decimalLength here does not reformat the label already shown.
     */
    fun setup(title: String, min: Float, max: Float, showCheckbox: Boolean = true,decimalLength: Int = 0) {
        this.titleLabel.text = title
        this.decimalLength = decimalLength
        this.slider.minimumValue = min
        this.slider.maximumValue = max
        checkBox.setHidden(!showCheckbox)
    }

    fun set(value: Int, isChecked: Boolean? = null) {
        this.setFloat(value.toFloat(), isChecked)
    }

    fun setFloat(value: Float, isChecked: Boolean? = null) {

        setValue(value)

        valueLabel.text = valueText(value)

        // A null isChecked leaves the checkbox as it is.
        isChecked?.let {
            checkBox.isCheckedByCode = it
        }
    }

    fun setValue(value: Float) {
        this.slider.value = value
        valueLabel.text = valueText(value)
    }

    fun upperLimit(limiter: () -> Float) {
        upperLimiter = limiter
    }

    fun lowerLimit(limiter: () -> Float) {
        lowerLimiter = limiter
    }

    /**
     * The lower limit is checked before the upper one, so if lowerLimiter returns more than
     * upperLimiter, the lower bound wins. For example, dragging to 1 with a lower limit of 2 moves
     * the slider to 2 and reports 2. An in-range value only updates the label before the callback.
     */
    override fun onSliderValueChanged(value: Float, slider: KabuSlider) {
        this.lowerLimiter?.invoke()?.let {
            if (value < it) {
                setValue(it)
                onValueChanged?.invoke(checkBox.isChecked, slider.value)
                return
            }
        }

        this.upperLimiter?.invoke()?.let {
            if (it < value) {
                setValue(it)
                onValueChanged?.invoke(checkBox.isChecked, slider.value)
                return
            }
        }

        valueLabel.text = valueText(value)
        onValueChanged?.invoke(checkBox.isChecked, slider.value)
    }
}
