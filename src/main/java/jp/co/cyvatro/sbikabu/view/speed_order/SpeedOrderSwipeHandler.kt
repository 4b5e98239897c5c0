/*
 * Turns a drag that starts on or near a thumb view into move, tap and finish callbacks.
 * touchesBegan decides whether the touch counts and stores its start point, touchesMoved reports
 * each vertical step, and touchesEnded or touchesCancelled runs touchesFinished, which picks a tap
 * or a swipe result and then clears all tracking state. Moves that follow a touchesBegan that did
 * not count are ignored.
 */
package jp.co.cyvatro.sbikabu.view.speed_order

import android.view.MotionEvent
import android.view.View
import corelib.ios.CGPoint
import corelib.ios.UITouch
import corelib.ios.frame
import kotlin.math.abs

class SpeedOrderSwipeHandler(
        val view: View,
        targetView: View,
        val isVisible: () -> Boolean,
        val onMoved: (deltaInY: Double) -> Unit,
        val onTapped: (isShown: Boolean) -> Unit,
        val onFinished: (swipeUp: Boolean) -> Unit
) {
    private val thumbView = targetView

    private var firstTouchPoint: CGPoint? = null
    private var lastTouchPoint: CGPoint? = null

    private var lastYMove: Double? = null
    var isDragging = false

    fun touchesBegan(touches: List<UITouch>, event: MotionEvent): Boolean {

        val point = touches.firstOrNull()?.location() ?: return false

        // TODO ViewのsubViewsを使って厳密に判断したほうが良いかもしれない

        val paddingV = 10.0
        // The hit area is the thumb frame shifted by translationY and widened by 10 on each side:
        // a frame spanning y 100 to 140 with translationY -20 accepts y 70 to 130.
        val minY = thumbView.frame.minY + thumbView.translationY - paddingV
        val maxY = thumbView.frame.maxY + thumbView.translationY + paddingV
        val minX = thumbView.frame.minX - paddingV
        val maxX = thumbView.frame.maxX + paddingV

        this.isDragging = (point.y >= minY && point.y <= maxY && minX <= point.x && point.x <= maxX)

        if (this.isDragging) {
            this.firstTouchPoint = point
            this.lastTouchPoint = point
        }

        return this.isDragging
    }

    fun touchesMoved(touches: List<UITouch>, event: MotionEvent): Boolean {

        val point = touches.firstOrNull()?.location() ?: return false
        if (this.isDragging == false) return false

        if (this.lastTouchPoint != null) {
            // Positive means upward: previous y 200 and new y 190 give 10.
            this.lastYMove = (lastTouchPoint!!.y - point.y)
            this.onMoved(this.lastYMove!!)
        }
        this.lastTouchPoint = point

        return true
    }

    fun touchesEnded(touches: List<UITouch>, event: MotionEvent): Boolean {
        this.touchesFinished()

        return false
    }

    fun touchesCancelled(touches: List<UITouch>, event: MotionEvent): Boolean {
        this.touchesFinished()

        return false
    }

    private fun touchesFinished() {

        // タップ判定は前回の最終座標で行う
        val lastYMove = this.lastYMove
        val isTapped = this.isTapped()

        if (isTapped) {
            // A tap passes the opposite of the current visibility, asking for a toggle.
            this.onTapped(!this.isVisible())
        } else if (lastYMove != null && this.isDragging) {
            // Direction uses only the last step, so a drag that reverses at the end reports the
            // final direction.
            val isSwipedUp = (0.0 < lastYMove)
            this.onFinished(isSwipedUp)
        }

        this.lastYMove = null
        this.firstTouchPoint = null
        this.lastTouchPoint = null
        this.isDragging = false
    }

    private fun isTapped(): Boolean {
        // A tap needs both x and y to move less than 10 between the first and last point.
        val duration = 10.0
        val isDurationSatisfied = (
                (abs((this.firstTouchPoint?.y ?: 0.0) - (this.lastTouchPoint?.y ?: 0.0)) < duration) &&
                        (abs((this.firstTouchPoint?.x ?: 0.0) - (this.lastTouchPoint?.x ?: 0.0)) < duration)
                )

        return this.isDragging && isDurationSatisfied
    }
}
