/*
 * Draws a row of page indicator dots and lays an invisible tap overlay over it, whose left and
 * right halves report backward or forward requests. Setting numberOfPages rebuilds every child
 * view. Setting currentPage only swaps backgrounds on the dots that already exist, so the row must
 * be built first. The two resource properties only change which drawables later rebuilds or page
 * changes use. XML attributes are read once, during construction.
 */
package corelib.ios

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import corelib.util.DeviceUtils
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R

class UIPageControl : RelativeLayout {
    /**
     * Receives false when the left half is tapped and true when the right half is tapped; the page
     * is not changed here.
     */
    var onPageChanged: ((Boolean)->Unit)? = null

    /**
     * Each assignment removes and recreates all children; zero yields an empty dot row that still
     * carries the tap overlay.
     */
    var numberOfPages: Int by didSet(0) {
        constructButtons()
    }

    /**
     * Relies on child 0 being the dot row built by constructButtons; a page outside 0 until
     * numberOfPages leaves every dot normal.
     */
    var currentPage: Int by didSet(0) {
        (0 until numberOfPages).forEach {
            val indicators = getChildAt(0) as LinearLayout
            if (it == currentPage) {
                indicators.getChildAt(it).setBackgroundResource(defaultSelectedResource)
            } else {
                indicators.getChildAt(it).setBackgroundResource(defaultNormalResource)
            }
        }
    }

    /**
     * Dots already shown keep their old drawable until the next currentPage assignment or rebuild.
     */
    var pageIndicatorTintResource: Int by didSet(R.drawable.bg_indicator_default) {
        defaultNormalResource = pageIndicatorTintResource
    }

    var currentPageIndicatorTintResource: Int by didSet(0) {
        defaultSelectedResource = currentPageIndicatorTintResource
    }

    /**
     * Pixel sizes are computed once from dp values at construction.
     */
    private var spacing = DeviceUtils.toPx(context, 10)
    private var buttonSize = DeviceUtils.toPx(context, 7)

    private var defaultNormalResource = R.drawable.bg_indicator_default
    private var defaultSelectedResource = R.drawable.bg_indicator_selected

    constructor(context: Context): super(context) {
        gravity = Gravity.CENTER
        readAttributes(context)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        gravity = Gravity.CENTER
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        gravity = Gravity.CENTER
        readAttributes(context, attrs)
    }

    /**
     * Without attrs nothing is read, so the page count stays 0 and no children exist until
     * numberOfPages is set.
     */
    private fun readAttributes(context: Context,
                               attrs: AttributeSet? = null
    ) {
        if (attrs == null) {
            return
        }

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UIPageControl)

        // Indexes into R.styleable.UIPageControl: 2 = number of pages, 0 = current page
        numberOfPages = typedArray.getInt(2, numberOfPages)
        // Read after the page count, so the dots already exist when the current one is
        // highlighted.
        currentPage = typedArray.getInt(0, currentPage)

        typedArray.recycle()
    }

    private fun constructButtons() {
        // Clears the old overlay too, so repeated rebuilds never stack tap layers.
        removeAllViews()

        val imageLinearLayout = LinearLayout(context)
        // -1 is MATCH_PARENT in both directions.
        val linLayParam = LinearLayout.LayoutParams(-1, -1)
        imageLinearLayout.layoutParams = linLayParam
        imageLinearLayout.orientation = LinearLayout.HORIZONTAL
        imageLinearLayout.gravity = Gravity.CENTER

        (0 until numberOfPages).forEach {
            val imageButton = ImageView(context)
            val imageButtonParam = LinearLayout.LayoutParams(buttonSize, buttonSize).apply {
                // Only dots after the first get a left margin; three 7dp dots with 10dp spacing
                // span 3×7 + 2×10 = 41dp.
                setMargins(if (it != 0) spacing else 0, 0, 0, 0)
            }
            imageButton.layoutParams = imageButtonParam
            imageButton.setBackgroundResource(defaultNormalResource)

            // Replaces the normal background set just above.
            if (it == currentPage) {
                imageButton.setBackgroundResource(defaultSelectedResource)
            }
            imageLinearLayout.addView(imageButton)
        }

        // Added before the overlay, so the overlay is drawn on top and receives taps first.
        addView(imageLinearLayout)

        // Two invisible halves on top of the indicators: left reports false, right reports true
        val toRightView = LinearLayout(context)
        toRightView.layoutParams = linLayParam
        toRightView.orientation = LinearLayout.HORIZONTAL
        val left = View(context)
        // Zero width with weight 1 on both halves splits the full width evenly.
        left.layoutParams = LinearLayout.LayoutParams(0, -1, 1f)
        val right = View(context)
        right.layoutParams = LinearLayout.LayoutParams(0, -1, 1f)

        left.setOnClickListener {
            onPageChanged?.invoke(false)
        }
        right.setOnClickListener {
            onPageChanged?.invoke(true)
        }
        toRightView.addView(left)
        toRightView.addView(right)

        addView(toRightView)
    }
}
