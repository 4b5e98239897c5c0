/*
 * Maps an integer seek bar onto a float range from minimumValue to maximumValue, split into
 * resolution steps with progress 0 to resolution − 1. Values convert by linear scaling both ways.
 * Setting value moves the bar without notifying anyone, while any other progress change goes
 * through the listener to the delegate. Constructors clear the background, read min and max from
 * XML attributes, then fix max.
 */
package jp.co.cyvatro.sbikabu.view.common

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatSeekBar

import corelib.ios.NSDecimalNumber

import jp.co.cyvatro.sbikabu.R

class KabuSlider : AppCompatSeekBar {

    constructor(context: Context) : super(context) {
        background = null
        sliderSetUp(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        background = null
        sliderSetUp(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        background = null
        sliderSetUp(context, attrs)
    }

    var value: Float
        get() = progressToValue(progress)
        set(value) {
            // The listener is detached while progress is set, so a programmatic change does not
            // reach the delegate. Example: min 0, max 10 and resolution 11 give innerMax 10; value
            // 2.5 maps to 2.5, which toInt truncates to progress 2.
            setOnSeekBarChangeListener(null)
            progress = (value.minus(minimumValue).div(rangeWidth).times(innerMax)).toInt()
            setOnSeekBarChangeListener(seekBarChangeListener)
        }

    var intValue: Int
        get() = NSDecimalNumber(value.toDouble()).roundPlain(0).intValue
        set(value) {
            this.value = value.toFloat()
        }

    var delegate: KabuSliderDelegate? = null

    var maximumValue: Float = 1f

    var maximumIntValue: Int
        get() = maximumValue.toInt()
        set(value) {
            this.maximumValue = value.toFloat()
        }

    var minimumValue: Float = 0f

    var minimumIntValue: Int
        get() = minimumValue.toInt()
        set(value) {
            this.minimumValue = value.toFloat()
        }

    /**
     * Defaults to Int.MAX_VALUE, so max starts at Int.MAX_VALUE − 1; each assignment resets max.
     */
    var resolution: Int = Int.MAX_VALUE
        set(value) {
            field = value
            max = innerMax
        }

    private val innerMax: Int get() = resolution - 1

    val rangeWidth: Float get() = maximumValue.minus(minimumValue)

    private fun sliderSetUp(context: Context, attrs: AttributeSet? = null) {
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.KabuSlider)
            // Styleable indices: 1 = minimumValue, 0 = maximumValue
            minimumValue = ta.getFloat(1, 0f)
            maximumValue = ta.getFloat(0, 1f)
            ta.recycle()
        }

        // The seek bar's max comes from resolution here and whenever resolution is set.
        max = innerMax
        setOnSeekBarChangeListener(seekBarChangeListener)
    }

    private val seekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            val newValue = progressToValue(progress)
            // fromUser is ignored, so both user drags and progress set other than through value
            // notify the delegate.
            delegate?.onSliderValueChanged(newValue, seekBar as KabuSlider)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    /**
     * Inverse of the value setter: progress 2 with innerMax 10, min 0 and max 10 gives 2 / 10 × 10
     * + 0 = 2.0.
     */
    fun progressToValue(progress: Int): Float = progress.toFloat().div(innerMax).times(rangeWidth).plus(minimumValue)
}
