/*
 * Draws a popover border around the layout's children: a grey rounded rectangle with a small
 * triangular arrow on its top edge. dispatchDraw lets FrameLayout draw the children first, so the
 * border is painted over them. It then draws in three passes through a CGContext that wraps the
 * canvas. The first strokes the rectangle, the second paints over the part of its top edge that
 * lies under the arrow's base, and the third strokes the arrow's two slanted sides. The align
 * field sets where the arrow sits horizontally.
 */
package jp.co.cyvatro.sbikabu.view.speed_order

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

import corelib.ios.CGContext
import corelib.ios.CGPoint
import corelib.ios.CGRect
import corelib.ios.UIColor
import corelib.ios.getBackgroundColor
import corelib.util.DeviceUtils

open class SpeedOrderPopoverFrameView : FrameLayout {
    /**
     * The frame's top edge is pushed down by this amount, so the arrow's tip reaches the view's
     * top (y = 0).
     */
    private val arrowHeight = DeviceUtils.toPx(context, 8)
    /**
     * This is half of the arrow's base: the base spans from xPosition - arrowWidth to xPosition +
     * arrowWidth.
     */
    private val arrowWidth = DeviceUtils.toPx(context, 6.0)
    private val borderColor = UIColor(0x969696)
    private val borderWidth = DeviceUtils.toPx(context, 1.0)
    private val cornerRadius = DeviceUtils.toPx(context, 2.0).toFloat()
    var align: PopoverAlign = PopoverAlign.center

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)

        canvas?.let { nonNullCanvas ->
            val rect = CGRect(0.0, 0.0, width, height)
            with(CGContext(nonNullCanvas)) {
                setShouldAntialias(true)
                setStroke(borderColor)
                // A stroke is centred on its path, so the frame is inset by half the border width
                // to keep the left, right and bottom strokes inside the view's bounds.
                val rectOrigin = borderWidth / 2
                val frameRect = CGRect(
                    rect.minX + rectOrigin,
                    rect.minY + arrowHeight,
                    rect.width - (rectOrigin * 2),
                    rect.height - arrowHeight - rectOrigin
                )

                // The border colour was set before this save, so each restoreGState below brings
                // it back for later passes.
                saveGState()
                addRoundRect(
                    frameRect,
                    listOf(
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius
                    )
                )
                closePath()
                setLineWidth(borderWidth)
                strokePath()
                restoreGState()

                // Horizontal center of the arrow, at 1/6, 3/6 or 5/6 of the width
                val xPosition = when (align) {
                    // For example, with a width of 300 the arrow is centred at x = 50 for left,
                    // 150 for center and 250 for right.
                    PopoverAlign.left -> rect.width / 6
                    PopoverAlign.center -> rect.width / 6 * 3
                    PopoverAlign.right -> rect.width / 6 * 5
                }

                // Erase the frame's top border under the arrow's base
                saveGState()
                move(CGPoint(xPosition - arrowWidth, rect.minY + arrowHeight))
                addLine(CGPoint(xPosition + arrowWidth, rect.minY + arrowHeight))
                setStroke(this@SpeedOrderPopoverFrameView.getBackgroundColor() ?: UIColor.clear)
                // A doubled width makes sure the erasing stroke fully covers the border's pixels.
                // If the view has no background colour, it strokes with clear instead.
                setLineWidth(borderWidth * 2)
                strokePath()
                restoreGState()

                // The erase pass has already been undone by its restore, so the arrow's sides are
                // stroked in the border colour.
                saveGState()
                move(CGPoint(xPosition - arrowWidth, rect.minY + arrowHeight))
                addLine(CGPoint(xPosition, rect.minY))
                addLine(CGPoint(xPosition + arrowWidth, rect.minY + arrowHeight))
                setLineWidth(borderWidth)
                strokePath()
                restoreGState()
            }
        }
    }
}
