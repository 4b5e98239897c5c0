/*
 * Draws one horizontal dashed line across the full width of the view, filling its whole height.
 * Its color comes from the first attribute of the BoardOrderDashLineView styleable when the view
 * is inflated from XML; otherwise it stays clear. onDraw saves the graphics state, sets the stroke
 * width, color and dash pattern, draws the line and restores the state.
 */
package jp.co.cyvatro.sbikabu.view.board_order.parts

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

import corelib.ios.CGContext
import corelib.ios.CGPoint
import corelib.ios.CGRect
import corelib.ios.IBInspectable
import corelib.ios.UIColor
import corelib.util.DeviceUtils

import jp.co.cyvatro.sbikabu.R

class BoardOrderDashLineView : View {

    /**
     * Dash and gap use the same length, so the line is half drawn and half empty.
     */
    private val lineDashWidth = DeviceUtils.toPx(context, 3.0)

    constructor(context: Context): super(context) {
        setup(context)
    }
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        setup(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        setup(context, attrs)
    }

    @IBInspectable
    var color: UIColor = UIColor.clear

    private fun setup(context: Context, attrs: AttributeSet? = null) {
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.BoardOrderDashLineView).apply {
                // If the attribute is missing, the current color, clear, is kept as the default.
                this@BoardOrderDashLineView.color = UIColor(getColor(0, this@BoardOrderDashLineView.color.intValue))
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            val c: CGContext = CGContext(it)
            val rect = CGRect(0.0, 0.0, width.toDouble(), height.toDouble())
            // Saving here and restoring at the end keeps the width, stroke and dash settings from
            // affecting later drawing on the same canvas.
            c.saveGState()

            // Horizontal dashed line through the vertical center, as thick as the view
            c.setLineWidth(rect.height)
            c.setStroke(color)
            // A phase of 0 starts the pattern with a dash at the left edge.
            c.setLineDash(0, listOf(lineDashWidth, lineDashWidth))

            // The stroke is centered on y = height / 2 and is as wide as the view is tall; for
            // example, a height of 4 gives y = 2 and covers 0 to 4.
            c.move(CGPoint(0.0, rect.height / 2))
            c.addLine(CGPoint(rect.maxX, rect.height / 2))
            c.strokePath()

            c.restoreGState()
        }
    }
}
