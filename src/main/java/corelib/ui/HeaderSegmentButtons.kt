/*
 * Builds a segmented header whose buttons split the width equally, with a thin coloured bar that
 * slides under the selected button. After the superclass creates the buttons, the bar and a 1dp
 * separator line are appended to the layout. Each selection change and size change recomputes the
 * segment width from the frame and moves the bar with translationX. When the view has no width
 * yet, the move is posted until after layout and done without animation.
 */
package corelib.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import corelib.ios.UIButton
import corelib.ios.UIColor
import corelib.ios.frame
import corelib.ios.setBackgroundColor
import corelib.util.DeviceUtils

import jp.co.cyvatro.sbikabu.R

class HeaderSegmentButtons : SegmentButtons {

    /**
     * The sliding selection bar. It is only created in initSegments, so it stays null until then
     * and every use goes through safe calls.
     */
    private var highlightView: LinearLayout? = null
    private var separatorLine: LinearLayout? = null
    /**
     * Holds the running bar animation and is reset to null when that animation ends.
     */
    private var selectedViewAnimator: ViewPropertyAnimator? = null
    /**
     * Negative top margin of minus 3dp that pulls the 2dp bar up into the space before it.
     */
    private var highlightViewOffset = 0

    /**
     * Gives each column an equal share of the frame width: a 300-wide frame with 3 columns gives
     * 100. Zero columns gives 0 instead of dividing by zero.
     */
    private val segmentWidth
        get() = if (columnSize == 0) 0.0 else frame.width / columnSize

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) :
        super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
        super(context, attrs, defStyle)

    override fun setupSegmentButtons(context: Context, attrs: AttributeSet?) {
        // Both values are assigned before the superclass setup runs, so they are already in place
        // when it does.
        textSize = DeviceUtils.toPx(context, 14).toDouble()
        highlightViewOffset = 0 - DeviceUtils.toPx(context, 3)
        super.setupSegmentButtons(context, attrs)
    }

    override fun initSegments() {
        super.initSegments()
        // The bar and separator are added after the buttons, so they come after them in the layout
        // order.
        initHighlightView()
        initSeparatorLine()
    }

    override fun createButton(index: Int): UIButton {
        return HeaderSmartButton(context).apply {
            // Zero width with weight 1 gives every button an equal share of the row.
            val params = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            )
            val borderPx = DeviceUtils.toPx(this@HeaderSegmentButtons.context, 4)
            params.setMargins(0, 0, 0, 0)
            minHeight = this@HeaderSegmentButtons.minimumHeight
            minimumHeight = this@HeaderSegmentButtons.minimumHeight
            layoutParams = params
            background = ContextCompat.getDrawable(this@HeaderSegmentButtons.context, R.drawable.header_segment_button_background)
            setTextColor(ContextCompat.getColorStateList(this@HeaderSegmentButtons.context, R.color.header_segment_text_color))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@HeaderSegmentButtons.textSize.toFloat())
            setPadding(0, borderPx, 0, borderPx)
            adjustsFontSizeForWidth = true
        }
    }

    override fun <T : Enum<T>> select(value: T, needCallback: Boolean) {
        super.select(value, needCallback)
        // Both select overloads move the bar only after the superclass has updated the selection.
        updateHighLightView()
    }

    override fun select(index: Int, needCallback: Boolean) {
        super.select(index, needCallback)
        updateHighLightView()
    }

    override fun updateTitleFont() {
    }

    private fun initHighlightView() {
        highlightView = LinearLayout(context)
        val param = LinearLayout.LayoutParams(
            segmentWidth.toInt(),
            DeviceUtils.toPx(context, 2)
        ).apply {
            topMargin = highlightViewOffset
        }
        highlightView?.layoutParams = param
        highlightView?.setBackgroundColor(UIColor.highLight)
        addView(highlightView, param)
    }

    private fun initSeparatorLine() {
        separatorLine = LinearLayout(context)
        separatorLine?.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DeviceUtils.toPx(context, 1)
        )
        separatorLine?.setBackgroundColor(UIColor.divider)
        addView(separatorLine)
    }

    private fun updateHighLightView() {
        // At zero width segmentWidth is 0, so sizing the bar now would collapse it to nothing.
        if (frame.width == 0.0) {
            // Not laid out yet: wait for layout, then place the highlight without animation
            post {
                updateHighLightView(false)
                layoutSelectedView()
            }
        } else {
            // The width is set before the animation starts, so the bar already has the new segment
            // size while it slides.
            layoutSelectedView()
            updateHighLightView(true)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The segment width depends on the frame, so the highlight is resized and moved after a
        // size change.
        post {
            layoutSelectedView()
            updateHighLightView(false)
        }
    }

    private fun updateHighLightView(animated: Boolean) {
        // A duration of 0 jumps the bar straight to its target position.
        val duration = if (animated) 300L else 0L
        selectedViewAnimator = highlightView?.animate()
            ?.setDuration(duration)
            ?.translationX(selectedViewOffset(selectedIndex()).toFloat())
            ?.withEndAction {
                selectedViewAnimator = null
            }
    }

    private fun layoutSelectedView() {
        // Returns quietly if the bar has not been created or does not have LinearLayout params.
        val params = highlightView?.layoutParams as? LinearLayout.LayoutParams ?: return
        params.width = segmentWidth.toInt()
        params.topMargin = highlightViewOffset
        highlightView?.layoutParams = params
    }

    /**
     * A null index places the bar under the first segment.
     */
    private fun selectedViewOffset(index: Int?) = (index ?: 0) * segmentWidth
}
