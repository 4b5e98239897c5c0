/*
 * A SmartTableView with a clear background that watches raw touches on its listView to tell a tap
 * from a drag. Touch down records the point, calls onTouchesBegan and arms isReadyForTouchEnd. A
 * move past touchCancelThreshold on either axis calls onTouchesCancelled and disarms it. Touch up
 * calls onTouchesEnded only while still armed. setup wires the delegate, the data source and an
 * optional cell class.
 */
package jp.co.cyvatro.sbikabu.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import corelib.ios.CGPoint
import corelib.ios.UIColor
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.UITableViewScrollPosition
import corelib.ios.setBackgroundColor
import corelib.ui.SmartTableView
import corelib.util.DeviceUtils

import kotlin.reflect.KClass

class KabuTableView : SmartTableView {
    constructor(context: Context) : super(context) {
        // Property initializers run before this body, so onTouchListener is already built when it
        // is attached.
        listView.setOnTouchListener(onTouchListener)
        setBackgroundColor(UIColor.clear)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        listView.setOnTouchListener(onTouchListener)
        setBackgroundColor(UIColor.clear)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        listView.setOnTouchListener(onTouchListener)
        setBackgroundColor(UIColor.clear)
    }

    private val touchCancelThreshold = DeviceUtils.toPx(context, 2)
    var touchDownPoint = CGPoint.zero
    var onTouchesBegan: (() -> Unit)? = null
    var onTouchesEnded: (() -> Unit)? = null
    var onTouchesCancelled: (() -> Unit)? = null
    var isReadyForTouchEnd = false

    private val onTouchListener = object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            val touch = CGPoint(event.x.toDouble(), event.y.toDouble())
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownPoint = touch
                    onTouchesBegan?.invoke()
                    isReadyForTouchEnd = true
                }
                MotionEvent.ACTION_MOVE -> {
                    // Each move is compared with the down point, so onTouchesCancelled fires on
                    // every move event past the threshold, not only the first. Example with a 6 px
                    // threshold: down at (100, 100) and a move to (104, 107) give dy 7 > 6, which
                    // cancels.
                    if (touchCancelThreshold < Math.abs(touch.x - touchDownPoint.x) ||
                        touchCancelThreshold < Math.abs(touch.y - touchDownPoint.y)
                    ) {
                        onTouchesCancelled?.invoke()
                        isReadyForTouchEnd = false
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (isReadyForTouchEnd) {
                        onTouchesEnded?.invoke()
                    }
                }
            }
            // Returning false leaves the event to the list, so its own touch handling, such as
            // scrolling, still runs.
            return false
        }

    }

    fun setup(delegate: UITableViewDelegate, dataSource: UITableViewDataSource, cellClass: KClass<out View>? = null) {
        this.delegate = delegate
        this.dataSource = dataSource
        cellClass?.let { registerCellClass(it) }
    }

    fun scrollToTop(animated: Boolean = false) {
        scrollToRow(0, UITableViewScrollPosition.TOP, animated, null)
    }
}
