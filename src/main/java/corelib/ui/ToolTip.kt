/*
 * Shows a white rounded message bubble with a triangular pointer inside MainActivity's main
 * container, aimed at a given point or at the bottom centre of a target view. Callers chain the
 * builder methods and then call show(), which attaches the view and records it in
 * displayingToolTip. Placement happens during layout: onLayout derives the point from targetView
 * when none was given, then adjustContent decides whether the bubble fits below the point and
 * posts the arrow and label placement to the handler. A tap (while needsHideByTap is true) or
 * hide() detaches it and runs onComplete at most once, and dismiss() closes the recorded tooltip
 * without the callback.
 */
package corelib.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import corelib.ios.CGPoint
import corelib.ios.UIColor
import corelib.ios.getFrame
import corelib.ios.getSuperview
import corelib.ios.removeFromSuperview
import corelib.ios.setHidden
import corelib.util.DeviceUtils
import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppColors

class ToolTip(context: Context) : FrameLayout(context) {

    /**
     * Read only by adjustLayoutParams: left and right map to LEFT and RIGHT gravity, and none and
     * center both centre the label horizontally.
     */
    enum class Alignment {
        none, center, left, right
    }

    class ArrowView(context: Context) : View(context) {

        /**
         * When true, the base runs along the bottom edge and the apex is at the top centre, the
         * shape used when the bubble sits below the point; false flips it vertically.
         */
        var isDown = true

        private val paint: Paint by lazy {
            val p = Paint()
            p.color = Color.WHITE
            p.style = Paint.Style.FILL_AND_STROKE
            p.isAntiAlias = true
            p
        }

        /**
         * The triangle is rebuilt from the current width and height on every draw, so it always
         * fills the bounds set by arrowWidth and arrowHeight.
         */
        override fun draw(canvas: Canvas?) {
            super.draw(canvas)

            val path = Path()
            if (isDown) {
                path.moveTo(0.0f, height.toFloat())
                path.lineTo(width.toFloat(), height.toFloat())
                path.lineTo((width / 2).toFloat(), 0.0f)
                path.lineTo(0.0f, height.toFloat())
            } else {
                path.moveTo(0.0f, 0.0f)
                path.lineTo(width.toFloat(), 0.0f)
                path.lineTo((width / 2).toFloat(), height.toFloat())
                path.lineTo(0.0f, 0.0f)
            }
            path.close()
            canvas?.drawPath(path, paint)
        }
    }

    companion object {
        /**
         * Set by show; complete clears it only when it still refers to the closing instance, so
         * closing an older tooltip leaves a newer one's reference in place.
         */
        var displayingToolTip: ToolTip? = null
        fun dismiss() {
            displayingToolTip?.dismiss()
        }
    }

    /**
     * These pixel sizes come from DeviceUtils.toPx with MainActivity.instance, so that instance
     * must exist before any ToolTip is constructed.
     */
    private val arrowHeight = DeviceUtils.toPx(MainActivity.instance, 14.0)
    private val arrowWidth = DeviceUtils.toPx(MainActivity.instance, 12.0)
    private val miniumOuterMargin = DeviceUtils.toPx(MainActivity.instance, 4.0)
    private val defaultPadding = DeviceUtils.toPx(MainActivity.instance, 10.0)
    private val mainContainer = MainActivity.instance.mainContainer

    private var text = ""
    private var linkColor = AppColors.get(R.color.toolTipLinkText, context)
    private var alignment = Alignment.none
    /**
     * Starts at arrowHeight and is replaced by the inset passed to indicateView.
     */
    private var indicateInset = arrowHeight
    /**
     * The setter applies the size in dip units and reruns adjustContent, which returns at once
     * until a point and a superview both exist.
     */
    var textSize = 14.0
        set(newValue) {
            field = newValue
            messageLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, newValue.toFloat())
            adjustContent()
        }
    /**
     * Reads only the top padding, and the setter applies the same value to all four sides without
     * repositioning.
     */
    var padding: Int
        get() {
            return messageLabel.paddingTop
        }
        set(value) {
            messageLabel.setPadding(value, value, value, value)
        }

    /**
     * Renaming the generated JVM setters avoids signature clashes with the explicit setOnComplete
     * and setNeedsHideByTap functions below.
     */
    @set:JvmName("assignOnComplete")
    var onComplete: (() -> Unit)? = null
    @set:JvmName("assignNeedsHideByTap")
    var needsHideByTap = true

    fun setOnComplete(action: (() -> Unit)?) {
        onComplete = action
    }

    fun setNeedsHideByTap(needs: Boolean) {
        needsHideByTap = needs
    }

    // Views
    var messageLabel: SmartLabel
    var arrowView: ArrowView
    var labelFrameLayout: SmartFrameLayout
    private var indicateView: View? = null

    // Data
    private var linkInfo: SmartLabel.LinkInfo? = null
    private var point: CGPoint? = null
    private var targetView: View? = null

    /**
     * Children start hidden and stay so until adjustContent's posted steps position them, and the
     * arrow is added last so it draws above the label frame.
     */
    init {
        labelFrameLayout = makeLabelFrameLayout()
        messageLabel = makeMessageLabel()
        arrowView = makeArrowView()

        labelFrameLayout.addView(messageLabel)

        addView(labelFrameLayout)
        addView(arrowView)
    }

    private fun makeLabelFrameLayout(): SmartFrameLayout {
        val frameLayout = SmartFrameLayout(context)
        frameLayout.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        frameLayout.backgroundUpdater.defaultBackgroundColor = UIColor.white
        frameLayout.backgroundUpdater.cornerRadius = DeviceUtils.toPx(context, 4).toFloat()
        setHidden(frameLayout, true)
        return frameLayout
    }

    private fun makeMessageLabel(): SmartLabel {
        val messageLabel = SmartLabel(context)
        messageLabel.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
        messageLabel.setTextSize(textSize.toFloat())
        messageLabel.setTextColor(UIColor(0x333333))
        return messageLabel
    }

    private fun makeArrowView(): ArrowView {
        val arrowView = ArrowView(context)
        arrowView.layoutParams = LayoutParams(arrowWidth, arrowHeight)
        setHidden(arrowView, true)
        return arrowView
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        labelFrameLayout.backgroundUpdater.updateBackground()
    }

    // Builder
    fun text(text: String?): ToolTip {
        this.text = text ?: ""
        messageLabel.setText(text)
        return this
    }

    fun textSize(textSize: Double): ToolTip {
        this.textSize = textSize
        return this
    }

    fun linkInfo(linkInfo: SmartLabel.LinkInfo): ToolTip {
        this.linkInfo = linkInfo
        return this
    }

    fun point(point: CGPoint): ToolTip {
        this.point = point
        return this
    }

    fun targetView(targetView: View?): ToolTip {
        this.targetView = targetView
        return this
    }

    /**
     * Replaces the label frame's layout params with a fixed pixel width, truncating the Double,
     * and wrap-content height.
     */
    fun width(width: Double, alignment: Alignment): ToolTip {
        labelFrameLayout.layoutParams = LayoutParams(width.toInt(), LayoutParams.WRAP_CONTENT)
        this.alignment = alignment
        return this
    }

    /**
     * When a view is given, adjustContent positions it in place of the arrow, which then stays
     * hidden; the view is added as a hidden child on each call.
     */
    fun indicateView(view: View?, inset: Int):ToolTip {
        this.indicateView = view
        this.indicateInset = inset
        view?.let {
            addView(it)
            setHidden(it, true)
        }
        return this
    }

    // Public Method
    fun show() {
        mainContainer.addView(this)
        displayingToolTip = this
    }

    fun hide(needCallback: Boolean = true) {
        complete(needCallback)
    }

    /**
     * Detaches first, then clears the shared reference, then invokes onComplete and drops it, so a
     * second call runs no callback.
     */
    private fun complete(needCallback: Boolean = true) {
        removeFromSuperview(this)
        if (displayingToolTip === this) displayingToolTip = null
        if (needCallback) onComplete?.invoke()
        onComplete = null
    }

    /**
     * The point is derived only while it is null, so a target that moves after the first layout is
     * not followed.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (point == null) calculateTargetViewPoint()
        // Only when its bounds changed: adjustContent sets the children's layout params, which lays
        // this view out again.
        if (changed) adjustContent()
    }

    /**
     * Returns without positioning when no point or no superview exists; the label height used for
     * the fit test is whatever the last layout produced.
     */
    private fun adjustContent() {
        val basePoint: CGPoint = this.point ?: return
        getSuperview(this) ?: return

        // Work on a copy so the stored point is not modified
        var point = CGPoint(basePoint.x, basePoint.y)
        var isTop = isTopArrow(point, labelFrameLayout.height.toDouble())
        // Above the point, the point moves up by the target's frame height so the bubble clears
        // the target; with no target the shift is zero.
        if (!isTop) {
            point = CGPoint(point.x, point.y - (targetView?.getFrame()?.height?:0.0))
        }

        // Moves the point down by the view's height plus the inset and places the view centred on
        // point.x with its bottom edge at the moved point; a non-FrameLayout params object returns
        // from adjustContent, so the label is never shown.
        indicateView?.let {
            point.y += (it.getFrame().height + indicateInset)
            val lp: LayoutParams = it.layoutParams as? LayoutParams ?: return
            lp.setMargins((point.x - it.getFrame().width / 2).toInt(), (point.y - it.height).toInt(), 0, 0)
            // Visibility changes are posted so they run after the current layout pass rather than
            // inside it.
            handler.post {
                setHidden(it, false)
            }
        } ?: run {
            handler.post {
                addArrowLayer(point, isTop)
            }
        }

        linkInfo?.let {
            messageLabel.setLinks(listOf(it), linkColor)
        }
        // Posted after the arrow step, so the label is positioned and revealed after the arrow.
        handler.post {
            adjustLayoutParams(point, isTop)
            setHidden(labelFrameLayout, false)
        }
    }

    /**
     * Centres the arrow horizontally on point.x, with its top at point.y when the bubble is below
     * or arrowHeight above point.y otherwise, so the tip meets the point.
     */
    private fun addArrowLayer(point: CGPoint, isTop: Boolean) {

        // Set center x position
        val lp = arrowView.layoutParams as? LayoutParams ?: return
        lp.gravity = Gravity.LEFT
        lp.setMargins((point.x - arrowView.getFrame().width / 2).toInt(), (point.y - if (isTop) 0 else arrowHeight).toInt(), 0, 0)
        arrowView.layoutParams = lp

        setHidden(arrowView, false)
        arrowView.isDown = isTop
    }

    /**
     * True when the space below the point, less the outer margin, fits the label, the arrow and
     * twice the padding; for example, a frame height of 800 with point.y 600 and margin 8 leaves
     * 192, and 192 ≥ 120 + 28 + 40 = 188 with label 120, arrow 28 and padding 20, so the bubble
     * goes below.
     */
    private fun isTopArrow(point: CGPoint, labelHeight: Double): Boolean {
        val restScreenHeight = getFrame().size.height - point.y
        return restScreenHeight - miniumOuterMargin >= labelHeight + arrowHeight + defaultPadding * 2
    }

    private fun adjustLayoutParams(point: CGPoint, isTop: Boolean) {
        val lp: LayoutParams = labelFrameLayout.layoutParams as? LayoutParams ?: return
        when (alignment) {
            Alignment.left -> lp.gravity = Gravity.LEFT
            Alignment.right -> lp.gravity = Gravity.RIGHT
            else -> lp.gravity = Gravity.CENTER_HORIZONTAL
        }
        // Below: with point.y 300 and arrowHeight 28 the top margin is 328; above: a label height
        // of 120 gives 300 − 120 − 28 = 152.
        val topMargin: Int = if (isTop) {
            point.y.toInt() + arrowHeight
        } else {
            (point.y - labelFrameLayout.height).toInt() - arrowHeight
        }
        lp.setMargins(miniumOuterMargin, topMargin, miniumOuterMargin, 0)
        updateViewLayout(labelFrameLayout, lp)
    }

    // Dismiss
    fun dismiss() {
        displayingToolTip?.complete(false)
    }

    // Calculation
    private fun calculateTargetViewPoint() {
        targetView?.let {

            val location = IntArray(2)
            it.getLocationInWindow(location)

            val point = CGPoint(location[0].toDouble(), location[1].toDouble())
            point.x = point.x + (it.getFrame().width / 2)
            point.y = point.y + (it.height - DeviceUtils.statusBarHeight(MainActivity.instance.window))

            this.point = point
        }
    }

    /**
     * While needsHideByTap is true, any touch event closes the tooltip with the callback and is
     * consumed.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (needsHideByTap) {
            complete()
            return true
        }
        return super.onTouchEvent(event)
    }
}
