/*
 * Decides, event by event, whether this layout intercepts touches from its children. A touch on
 * the bid or ask button falls to default handling. Otherwise a gesture detector reports single
 * taps, and then the trade setting swipe handler judges the event, followed by the full screen
 * swipe handler if the first did not return true. Each handler's dragging state gates the other.
 */
package jp.co.cyvatro.sbikabu.view.speed_order

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import corelib.ios.UITouch
import corelib.ios.contains
import corelib.ios.frame
import jp.co.cyvatro.sbikabu.R

class InterceptTouchConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private lateinit var gestureDetector: GestureDetector
    var fullScreenSwipeHandler: SpeedOrderSwipeHandler? = null
    var tradeSettingViewSwipeHandler: SpeedOrderSwipeHandler? = null
    /**
     * Fired by the detector on tap up; firing it does not by itself cause interception, since the
     * listener returns the default false.
     */
    var onSingleTapUp: (() -> Unit)? = null
    /**
     * If this is unset or returns true, the full screen handler is never consulted.
     */
    var isTradeSettingViewVisible: (() -> Boolean)? = null

    init {
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                onSingleTapUp?.invoke()
                return super.onSingleTapUp(e)
            }
        })
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            // One UITouch per pointer, in index order; only the first one places the button hit
            // test, while the handlers receive the full list.
            val touches = (0 until it.pointerCount)
                .map { index -> UITouch(it.getX(index).toDouble(), it.getY(index).toDouble()) }
            val uiTouch = touches.firstOrNull()
            val point = uiTouch?.location() ?: return false
            // Looked up on every event; if either button is missing, the hit test is skipped.
            val bidButton = findViewById<SpeedOrderBidAskButton>(R.id.bid_button)
            val askButton = findViewById<SpeedOrderBidAskButton>(R.id.ask_button)

            if (bidButton != null && askButton != null) {
                val contains = listOf(
                    bidButton.frame,
                    askButton.frame
                ).contains { it.contains(point) }

                if (contains) {
                    // Such touches never reach the gesture detector or either swipe handler.
                    return super.onInterceptTouchEvent(it)
                }
            }

            if (gestureDetector.onTouchEvent(it)) {
                return true
            }

            // Null means no handler answered, which includes any action other than the four below,
            // and it defers to the default result.
            var result: Boolean? = null
            // The full screen handler may act only while the trade setting view is idle and hidden,
            // the trade setting handler only while the full screen handler is not dragging.
            val fullscreenMode = tradeSettingViewSwipeHandler?.isDragging == false &&
                isTradeSettingViewVisible?.invoke() == false
            val settingsMode = fullScreenSwipeHandler?.isDragging == false
            // Actions are compared unmasked. In each case, a setting handler result other than
            // true passes the event to the full screen handler, whose answer then replaces it. For
            // example, with the setting view hidden and nobody dragging, if the setting handler
            // returns false on a down event, the full screen handler decides.
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    result = if (settingsMode) {
                        tradeSettingViewSwipeHandler?.touchesBegan(touches, it)
                    } else {
                        null
                    }

                    if (result != true && fullscreenMode) {
                        result = fullScreenSwipeHandler?.touchesBegan(touches, it)
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    result = if (settingsMode) {
                        tradeSettingViewSwipeHandler?.touchesMoved(touches, it)
                    } else {
                        null
                    }

                    if (result != true && fullscreenMode) {
                        result = fullScreenSwipeHandler?.touchesMoved(touches, it)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    result = if (settingsMode) {
                        tradeSettingViewSwipeHandler?.touchesEnded(touches, it)
                    } else {
                        null
                    }

                    if (result != true && fullscreenMode) {
                        result = fullScreenSwipeHandler?.touchesEnded(touches, it)
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    result = if (settingsMode) {
                        tradeSettingViewSwipeHandler?.touchesCancelled(touches, it)
                    } else {
                        null
                    }

                    if (result != true && fullscreenMode) {
                        result = fullScreenSwipeHandler?.touchesCancelled(touches, it)
                    }
                }
            }
            // A handler's false is returned as it is. After this returns true, Android routes the
            // rest of the gesture to onTouchEvent, so the handlers stop seeing it here.
            return result ?: super.onInterceptTouchEvent(event)
        }
        return false
    }
}
