/*
 * Robolectric checks of corelib views: SmartConstraintLayout keeping taps from its children while
 * interaction is off, SmartLabel placing a link span exactly over text that contains parentheses,
 * and SmartLabel's maxLines when width fitting is switched off, or set from XML without fitting.
 */
package corelib.ui

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.Button

import corelib.ios.UIColor

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmartViewsTest {
    /**
     * Sends a down and an up at the same point, then idles the main looper, because an Android
     * View performs its click from a runnable posted after the up event.
     */
    private fun tap(parent: ViewGroup, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            parent.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A layout with interaction off keeps taps from its child button (a disabled speed-order button). */
    @Test
    fun disabledConstraintLayoutKeepsTapsFromItsChildren() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val layout = SmartConstraintLayout(activity)
        var clicks = 0
        val button = Button(activity).apply { setOnClickListener { clicks += 1 } }
        // The button covers 0 to 200 by 0 to 100 inside the layout, so the point (50, 50) falls on
        // it.
        layout.addView(button, ViewGroup.LayoutParams(200, 100))
        activity.findViewById<ViewGroup>(android.R.id.content).addView(layout, ViewGroup.LayoutParams(400, 400))
        // Idling lets the views lay out so that the touch can find the button.
        shadowOf(Looper.getMainLooper()).idle()

        tap(layout, 50f, 50f)
        assertEquals(1, clicks)

        layout.isUserInteractionEnabled = false
        tap(layout, 50f, 50f)
        // The count stays at 1: the layout with interaction off kept the second tap from its
        // child.
        assertEquals(1, clicks)
    }

    /** Link text is matched as written, parentheses included. */
    @Test
    fun linkTextWithParenthesesIsLinkedAsWritten() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val label = SmartLabel(activity)
        label.text = "取引ルール(基準となる市場)をご確認ください"
        label.setLinkText("取引ルール(基準となる市場)", UIColor(0x0000FF))

        val text = label.text as Spanned
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
        // There is exactly one clickable span, starting at 0 and ending right after the closing
        // parenthesis.
        assertEquals(1, spans.size)
        assertEquals(0, text.getSpanStart(spans[0]))
        assertEquals("取引ルール(基準となる市場)".length, text.getSpanEnd(spans[0]))
    }

    /** Width fitting turned off again lifts the one-line limit it set; a one-line label from XML without fitting stays one line. */
    @Test
    fun widthFittingTurnedOffLiftsItsOneLineLimit() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val label = SmartLabel(activity)
        label.adjustsFontSizeForWidth = true
        label.adjustsFontSizeForWidth = false
        // Int.MAX_VALUE is TextView's value for no line limit.
        assertEquals(Int.MAX_VALUE, label.maxLines)

        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.maxLines, "1").build()
        // A maxLines of 1 from XML is kept when fitting was never turned on.
        assertEquals(1, SmartLabel(activity, attrs).maxLines)
    }
}
