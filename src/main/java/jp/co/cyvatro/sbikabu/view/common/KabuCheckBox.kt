/*
 * A SmartCheckBox drawn entirely by its background: a StateListDrawable swaps between an off image
 * and an on image by checked state, and the platform button image is made transparent. Each of the
 * three constructors repeats the same setup, including a listener that forwards user changes to
 * onChange. isCheckedByCode briefly detaches that listener to change the state without notifying.
 * Measuring forces a square, and disabling dims the view.
 */
package jp.co.cyvatro.sbikabu.view.common

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import corelib.ui.SmartCheckBox
import jp.co.cyvatro.sbikabu.R
import kotlin.math.min

class KabuCheckBox : SmartCheckBox {

    constructor(context: Context) : super(context) {
        background = StateListDrawable().also {
            // The negated attribute matches the unchecked state, and states are tried in the order
            // they were added.
            it.addState(
                intArrayOf(-android.R.attr.state_checked),
                ResourcesCompat.getDrawable(
                    this.resources,
                    R.drawable.omitted_check_off,
                    null
                )
            )
            it.addState(
                intArrayOf(android.R.attr.state_checked),
                ResourcesCompat.getDrawable(
                    this.resources,
                    R.drawable.omitted_check_on,
                    null
                )
            )
        }
        // Transparent, so only the background image shows the checked state.
        buttonDrawable = ColorDrawable(Color.TRANSPARENT)
        // The lambda reads onChange when it fires, so assigning onChange later still takes effect.
        setOnCheckedChangeListener { _, isChecked ->
            onChange?.invoke(isChecked)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        background = StateListDrawable().also {
            it.addState(
                intArrayOf(-android.R.attr.state_checked),
                ResourcesCompat.getDrawable(
                    this.resources,
                    R.drawable.omitted_check_off,
                    null
                )
            )
            it.addState(
                intArrayOf(android.R.attr.state_checked),
                ResourcesCompat.getDrawable(
                    this.resources,
                    R.drawable.omitted_check_on,
                    null
                )
            )
        }
        buttonDrawable = ColorDrawable(Color.TRANSPARENT)
        setOnCheckedChangeListener { _, isChecked ->
            onChange?.invoke(isChecked)
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        background = StateListDrawable().also {
            it.addState(
                intArrayOf(-android.R.attr.state_checked),
                ResourcesCompat.getDrawable(
                    this.resources,
                    R.drawable.omitted_check_off,
                    null
                )
            )
            it.addState(
                intArrayOf(android.R.attr.state_checked),
                ResourcesCompat.getDrawable(
                    this.resources,
                    R.drawable.omitted_check_on,
                    null
                )
            )
        }
        buttonDrawable = ColorDrawable(Color.TRANSPARENT)
        setOnCheckedChangeListener { _, isChecked ->
            onChange?.invoke(isChecked)
        }
    }

    /**
     * Called with the new state after each checked change made while the listener is attached.
     */
    var onChange: ((isChecked: Boolean) -> Unit)? = null

    // Changes the checked state without notifying onChange
    var isCheckedByCode: Boolean
        get() = isChecked
        set(value) {
            setOnCheckedChangeListener(null)
            isChecked = value
            // The same forwarding listener must be reattached, or user taps would stop reaching
            // onChange.
            setOnCheckedChangeListener { _, isChecked ->
                onChange?.invoke(isChecked)
            }
        }

    // Keeps the box square using the smaller of the two sizes
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val wSize = MeasureSpec.getSize(widthMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)
        val hSize = MeasureSpec.getSize(heightMeasureSpec)

        // Example: width EXACTLY 120 and height AT_MOST 80 give length 80, so the specs become
        // EXACTLY 80 and AT_MOST 80. A spec whose size is 0 gives 0.
        val length = min(wSize, hSize)
        setMeasuredDimension(length, length)
        // The original modes are kept and only the sizes are replaced, so the parent's kind of
        // constraint still applies.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(length, wMode),
            MeasureSpec.makeMeasureSpec(length, hMode)
        )
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabled boxes are drawn at 30% opacity, and enabling restores full opacity.
        alpha = when (enabled) {
            true -> 1f
            else -> 0.3f
        }
    }
}
