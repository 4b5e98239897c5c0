/*
 * Shows a translucent overlay over its children while a finger is down, and reports the touch
 * phases through optional callbacks. Each handled phase runs its callback before the overlay is
 * added or removed.
 */
package corelib.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import corelib.ios.UIColor
import corelib.ios.setBackgroundColor

class TapHighlightView : FrameLayout {

    // Translucent overlay added on top of the content while a touch is in progress
    private val filterView = FrameLayout(context).also { it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT); it.setBackgroundColor(UIColor(1.0, 0.1)) }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var onTouchesBegan: (() -> Unit)? = null
    /**
     * The JVM setter is renamed so that setOnTouchesEnded below does not clash with it.
     */
    @set:JvmName("assignOnTouchesEnded")
    var onTouchesEnded: (() -> Unit)? = null

    fun setOnTouchesEnded(action: (() -> Unit)?) {
        onTouchesEnded = action
    }
    var onTouchesCancelled: (() -> Unit)? = null

    override fun onTouchEvent(event: MotionEvent?): Boolean =
        when (event?.action) {
            // Removing first keeps a repeated down from adding the overlay twice, and returning
            // true claims the gesture so up and cancel arrive here.
            MotionEvent.ACTION_DOWN -> { onTouchesBegan?.invoke(); removeView(filterView); addView(filterView); true }
            MotionEvent.ACTION_UP -> { onTouchesEnded?.invoke(); removeView(filterView); true }
            MotionEvent.ACTION_CANCEL -> { onTouchesCancelled?.invoke(); removeView(filterView); true }
            else -> super.onTouchEvent(event)
        }
}
