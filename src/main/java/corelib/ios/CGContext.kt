package corelib.ios

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path

/**
 * Core Graphics style drawing on a Canvas: a current path, a stroke and a fill color, a line
 * width and dash, all saved and restored together with the canvas state.
 */
class CGContext(val canvas: Canvas) {
    private class State(var stroke: UIColor = UIColor.black, var fill: UIColor = UIColor.black,
                        var lineWidth: Float = 1f, var dash: DashPathEffect? = null, var antialias: Boolean = true) {
        fun copy() = State(stroke, fill, lineWidth, dash, antialias)
    }

    private var state = State()
    private val savedStates = mutableListOf<State>()
    private var path = Path()

    fun saveGState() {
        savedStates.add(state.copy())
        canvas.save()
    }

    fun restoreGState() {
        state = savedStates.removeLastOrNull() ?: State()
        canvas.restore()
    }

    fun setLineWidth(width: Number) {
        state.lineWidth = width.toFloat()
    }

    fun setStroke(color: UIColor) {
        state.stroke = color
    }

    fun setFill(color: UIColor) {
        state.fill = color
    }

    fun setShouldAntialias(antialias: Boolean) {
        state.antialias = antialias
    }

    /**
     * An empty list turns the dash off.
     */
    fun setLineDash(phase: Number, lengths: List<Number>) {
        state.dash = if (lengths.isEmpty()) null else DashPathEffect(lengths.map { it.toFloat() }.toFloatArray(), phase.toFloat())
    }

    fun move(to: CGPoint) {
        path.moveTo(to.x.toFloat(), to.y.toFloat())
    }

    fun addLine(to: CGPoint) {
        path.lineTo(to.x.toFloat(), to.y.toFloat())
    }

    fun addRect(rect: CGRect) {
        path.addRect(rect.rectF, Path.Direction.CW)
    }

    /**
     * radii holds x and y radii for the four corners, clockwise from the top left.
     */
    fun addRoundRect(rect: CGRect, radii: List<Number>) {
        path.addRoundRect(rect.rectF, radii.map { it.toFloat() }.toFloatArray(), Path.Direction.CW)
    }

    fun closePath() {
        path.close()
    }

    /**
     * Drawing consumes the current path.
     */
    fun strokePath() {
        canvas.drawPath(path, paint(Paint.Style.STROKE))
        path = Path()
    }

    fun fillPath() {
        canvas.drawPath(path, paint(Paint.Style.FILL))
        path = Path()
    }

    fun fill(rect: CGRect) {
        canvas.drawRect(rect.rectF, paint(Paint.Style.FILL))
    }

    private fun paint(style: Paint.Style) = Paint().apply {
        this.style = style
        isAntiAlias = state.antialias
        color = if (style == Paint.Style.STROKE) state.stroke.intValue else state.fill.intValue
        strokeWidth = state.lineWidth
        if (style == Paint.Style.STROKE) pathEffect = state.dash
    }
}
