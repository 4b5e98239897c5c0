/*
 * Turns touch gestures on the main chart into user-drawn lines, keeps them as JSON under the
 * current data key, and draws them over the chart. While a mode is set, onTouchEvent builds a line
 * in `editing`: each down adds a point, move and up overwrite the last point, and once the mode's
 * point count is reached the line joins `lines` and finish saves it, clears the mode and calls
 * onDrawingFinished. With no mode, touches go to the chart's own touch handler. Points are stored
 * as bar time, fractional offset and value, and are turned back into pixels through the main state
 * each time lines are drawn or hit-tested.
 */
package jp.co.cyvatro.sbikabu.view.chart

import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import corelib.util.LocalSetting
import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartDrawingState
import jp.co.cyvatro.sbikabu.view.chart.model.ChartDataType
import jp.co.cyvatro.sbikabu.view.chart.model.DrawingMode
import unnamed.Formatter
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.roundToInt

/**
 * ユーザーが引く線（トレンドライン、チャネル、水平・垂直線、三等分線、フィボナッチ・リトレースメント）。
 * 点は足の時刻と値で持つので、データが増えても同じ場所に描かれる。線はデータのID（drawingDataKey）ごとに保存する。
 */
class CustomLineHandler(private val chartView: ChartView) {
    /**
     * time is the bar's axis value and offset the fraction of a bar from that bar's centre; for
     * example a touch at index 12.3 gives the time of bar 12 and offset 0.3.
     */
    class Point(val time: String, val offset: Double, val value: Double)
    class Line(val mode: DrawingMode, val points: MutableList<Point>)

    /**
     * Read on every load and save; a null key makes load give an empty list and makes save do
     * nothing.
     */
    var drawingDataKey: (() -> String?)? = null
    var onDrawingFinished: (() -> Unit)? = null
    var isMagnetEnabled = false
    var enableDrawing = false

    /**
     * Finished lines only; the line still being drawn lives in editing and is not saved until it
     * is finished.
     */
    var lines = mutableListOf<Line>()
        private set
    private var mode: DrawingMode? = null
    private var editing: Line? = null

    /**
     * Changing the mode drops any half-built line, and a null mode hands touches back to the
     * chart.
     */
    fun setDrawingMode(mode: DrawingMode?) {
        this.mode = mode
        editing = null
    }

    //region storage

    fun load() {
        val key = drawingDataKey?.invoke()
        // A missing key, a missing entry or a non-string entry all lead to an empty list.
        val json = key?.let { storage.items[it] as? String }
        lines = json?.let { gson.fromJson<MutableList<Line>>(it, object : TypeToken<MutableList<Line>>() {}.type) } ?: mutableListOf()
        editing = null
    }

    fun save() {
        val key = drawingDataKey?.invoke() ?: return
        storage.items[key] = gson.toJson(lines)
        storage.save()
    }

    fun allClearAndSave() {
        lines.clear()
        editing = null
        save()
        chartView.setNeedsDisplay()
    }

    //endregion

    //region touch

    /** 線の種類ごとの点の数 */
    private fun pointCount(mode: DrawingMode): Int = when (mode) {
        // A channel needs two points for its base line and a third for the parallel line's offset.
        DrawingMode.VERTICAL_LINE, DrawingMode.HORIZONTAL_LINE -> 1
        DrawingMode.CHANNEL_LINE -> 3
        else -> 2
    }

    fun onTouchEvent(event: MotionEvent): Boolean {
        // When there is no chart data or it has no bars, toPoint gives null and the event is
        // consumed without effect.
        val mode = mode ?: return chartView.touchHandler.onTouchEvent(event)
        val point = toPoint(event.x, event.y) ?: return true
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                chartView.onTouch?.invoke()
                // Delete mode removes the first line within 24 px of the touch; a miss keeps the
                // mode so the user can tap again.
                if (mode == DrawingMode.DELETE) {
                    findLine(event.x, event.y)?.let {
                        lines.remove(it)
                        finish()
                    }
                    return true
                }
                // A trend line gets two equal points on down, and move drags the second. A channel
                // stops at two points on its first up, so its second down reuses this line and
                // adds the third point. A one-point line finishes on its first up.
                val line = editing ?: Line(mode, mutableListOf()).also { editing = it }
                line.points.add(point)
                // A two-point line is dragged out from its first point.
                if (line.points.size == 1 && pointCount(mode) > 1) line.points.add(point)
            }
            // Moves with no line being edited are ignored.
            MotionEvent.ACTION_MOVE -> editing?.points?.let { it[it.size - 1] = point }
            MotionEvent.ACTION_UP -> editing?.let { line ->
                line.points[line.points.size - 1] = point
                if (line.points.size >= pointCount(mode)) {
                    lines.add(line)
                    finish()
                }
            }
        }
        chartView.setNeedsDisplay()
        return true
    }

    /**
     * Clearing mode means each new line needs a new setDrawingMode call.
     */
    private fun finish() {
        editing = null
        mode = null
        save()
        chartView.setNeedsDisplay()
        onDrawingFinished?.invoke()
    }

    /** 画面の位置を足の時刻と値に変える。マグネットがオンなら、その足の四本値のうち最も近い値に吸い付ける */
    private fun toPoint(x: Float, y: Float): Point? {
        val data = chartView.chartData ?: return null
        val state = chartView.mainState
        if (data.count == 0) return null
        val rawIndex = state.index(x)
        // Rounding picks the nearest bar and the clamp keeps it inside the data, so a touch past
        // the last bar keeps its distance in the offset. With the magnet on and O 100, H 103, L
        // 99, C 102, a value of 101.2 snaps to 102; missing prices are skipped.
        val index = rawIndex.roundToInt().coerceIn(0, data.count - 1)
        var value = state.value(y)
        if (isMagnetEnabled) {
            listOf(ChartDataType.OPEN, ChartDataType.HIGH, ChartDataType.LOW, ChartDataType.CLOSE)
                .mapNotNull { data[it][index] }
                .minByOrNull { abs(it - value) }?.let { value = it }
        }
        return Point(data.axisValue(index)!!, rawIndex - index, value)
    }

    private fun findLine(x: Float, y: Float): Line? {
        val state = chartView.mainState
        // Lines are checked in list order, so among lines near the touch the oldest one is
        // removed.
        return lines.firstOrNull { line -> segments(line, state).any { distance(x, y, it) < 24f } }
    }

    /**
     * Projects the touch onto the segment with t clamped to 0..1, and a zero-length segment uses
     * its start. For (0,0)–(10,0) and a touch at (5,3), t is 0.5 and the distance is 3.
     */
    private fun distance(x: Float, y: Float, s: FloatArray): Float {
        val dx = s[2] - s[0]
        val dy = s[3] - s[1]
        val length = dx * dx + dy * dy
        val t = if (length == 0f) 0f else (((x - s[0]) * dx + (y - s[1]) * dy) / length).coerceIn(0f, 1f)
        return hypot(x - (s[0] + t * dx), y - (s[1] + t * dy))
    }

    //endregion

    //region draw

    private fun x(point: Point, state: ChartDrawingState): Float? {
        // If the point's time is not in the current axis values the result is null, so segments
        // gives no segments and the line is neither drawn nor hittable.
        val index = chartView.chartData?.axisValues?.indexOf(point.time)?.takeIf { it >= 0 } ?: return null
        return state.x(index + point.offset)
    }

    /**
     * 線を線分（x1, y1, x2, y2）の並びにする。水平系の線は始点から右端まで伸ばす。
     * 三等分線は2点の値の間を3等分、フィボナッチは 0, 23.6, 38.2, 50, 61.8, 100% の水準に引く。
     */
    private fun segments(line: Line, state: ChartDrawingState): List<FloatArray> {
        // The return inside map leaves segments itself with an empty list.
        val xs = line.points.map { x(it, state) ?: return listOf() }
        val ys = line.points.map { state.y(it.value) }
        val right = state.rect.right
        val p = line.points
        return when (line.mode) {
            DrawingMode.TREND_LINE -> listOf(floatArrayOf(xs[0], ys[0], xs[1], ys[1]))
            DrawingMode.CHANNEL_LINE -> {
                val list = mutableListOf(floatArrayOf(xs[0], ys[0], xs[1], ys[1]))
                if (p.size > 2) {
                    // The parallel line goes through the third point, shifted vertically by that
                    // point's gap from the base line. For a base from (0,100) to (10,80), the
                    // slope is −2; a third point at (5,120) is 30 below the base line's 90, so the
                    // parallel runs (0,130)–(10,110). A vertical base uses slope 0.
                    val slope = if (xs[1] == xs[0]) 0f else (ys[1] - ys[0]) / (xs[1] - xs[0])
                    val dy = ys[2] - (ys[0] + slope * (xs[2] - xs[0]))
                    list.add(floatArrayOf(xs[0], ys[0] + dy, xs[1], ys[1] + dy))
                }
                list
            }
            DrawingMode.VERTICAL_LINE -> listOf(floatArrayOf(xs[0], state.rect.top, xs[0], state.rect.bottom))
            // Starts at x 0, not at the point, so it spans the whole pane.
            DrawingMode.HORIZONTAL_LINE -> listOf(floatArrayOf(0f, ys[0], right, ys[0]))
            DrawingMode.TRISECTION_LINE -> levels(p, listOf(0.0, 1.0 / 3, 2.0 / 3, 1.0)).map { floatArrayOf(xs[0], state.y(it), right, state.y(it)) }
            // For point values 100 then 200, the 38.2% level is 200 − 100 × 0.382 = 161.8.
            DrawingMode.FIBONACCI_RETRACEMENT -> levels(p, FIBONACCI).map { floatArrayOf(xs[0], state.y(it), right, state.y(it)) }
            DrawingMode.DELETE -> listOf()
        }
    }

    /** 2点目から1点目へ戻る水準の値。rate 0 が2点目、1 が1点目 */
    private fun levels(p: List<Point>, rates: List<Double>): List<Double> =
        rates.map { p[1].value - (p[1].value - p[0].value) * it }

    /**
     * The paint is shared by every handler and is restyled here on each call. The line in editing
     * is drawn too, so it shows while it is being dragged.
     */
    fun draw(canvas: Canvas, state: ChartDrawingState) {
        paint.color = chartView.config.drawingColor.intValue
        paint.strokeWidth = 2f
        paint.textSize = chartView.config.textSize * 0.8f
        (lines + listOfNotNull(editing)).forEach { line ->
            segments(line, state).forEach { canvas.drawLine(it[0], it[1], it[2], it[3], paint) }
            if (line.mode == DrawingMode.FIBONACCI_RETRACEMENT && line.points.size > 1) {
                // Labels go 4 px right of the first point and 4 px above each level.
                val x = x(line.points[0], state) ?: return@forEach
                FIBONACCI.zip(levels(line.points, FIBONACCI)).forEach { (rate, value) ->
                    canvas.drawText(Formatter.number(rate * 100, 1) + "%", x + 4f, state.y(value) - 4f, paint)
                }
            }
        }
    }

    //endregion

    companion object {
        private val FIBONACCI = listOf(0.0, 0.236, 0.382, 0.5, 0.618, 1.0)
        private val gson = Gson()
        /**
         * Created on first use and shared by every handler, with one entry per data key.
         */
        private val storage by lazy { LocalSetting("ChartDrawing") }
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    }
}
