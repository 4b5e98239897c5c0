/*
 * Base class for one technical indicator. The view sets chartData, technicalParam, state, config
 * and canvas. Subclasses then override the four hooks: one stores derived series back into
 * chartData, one widens the shared value range, one draws and one builds the legend. The helpers
 * turn a ValueArray into a polyline, dots or bars in state's pixel coordinates, or append
 * "name:value" legend items. One Paint is reused by every helper and restyled on each call.
 * Nothing here clears legendLines.
 */
package jp.co.cyvatro.sbikabu.view.chart.drawer

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import corelib.ios.UIColor
import jp.co.cyvatro.sbikabu.view.chart.model.ChartConfig
import jp.co.cyvatro.sbikabu.view.chart.model.ChartData
import jp.co.cyvatro.sbikabu.view.chart.model.ChartDataType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartTechnicalParam
import jp.co.cyvatro.sbikabu.view.chart.model.ValueArray
import jp.co.cyvatro.sbikabu.view.chart.model.ValueRange
import unnamed.Formatter

/**
 * テクニカル1項目の計算と描画。ChartView が chartData・technicalParam・state・config を与え、
 * calculate（データ更新・パラメータ変更時）→ updateRange（縦軸の範囲を広げる）→ draw → addLegend の順に呼ぶ。
 */
open class ChartDrawer {
    /** 凡例の1項目（文字と色） */
    class LegendItem(val text: String, val color: UIColor)

    var chartData: ChartData? = null
    var technicalParam = ChartTechnicalParam()
    var state = ChartDrawingState()
    var config = ChartConfig()
    /** 選択中の足。null なら最新の足の値を凡例に出す */
    var selectedRecordIndex: Int? = null
    /** true ならローソク足より先に（下に）描く */
    var drawBeforeCandle = false
    /**
     * All drawing helpers return without drawing while this is null.
     */
    var canvas: Canvas? = null
    /** 凡例の行。addLegendLine で改行する */
    var legendLines: MutableList<MutableList<LegendItem>> = mutableListOf(mutableListOf())

    /**
     * Falls back to 0 decimal places when there is no data.
     */
    val decimalLength: Int get() = chartData?.decimalLength ?: 0

    protected val paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

    /**
     * The hooks do nothing by default, so a subclass overrides only what it needs.
     */
    open fun calculate() {}

    open fun updateRange(range: ValueRange) {}

    open fun draw() {}

    open fun addLegend() {}

    fun addLegendItem(name: String, color: UIColor) {
        // legendLines starts with one empty row, so last always has a row to add to.
        legendLines.last().add(LegendItem(name, color))
    }

    fun addLegendLine() {
        legendLines.add(mutableListOf())
    }

    /** 「名前:値」を凡例に足す。値は選択中の足（なければ最新の足）のもの */
    fun addLegendValue(name: String, type: ChartDataType, color: UIColor, decimalLength: Int? = null) {
        val chartData = chartData ?: return
        // Uses the latest bar when none is selected; a missing or NaN value prints
        // config.emptyMark.
        val index = selectedRecordIndex ?: (chartData.count - 1)
        val v = chartData[type][index]
        val text = if (v != null && !v.isNaN()) Formatter.number(v, decimalLength ?: this.decimalLength) else config.emptyMark
        addLegendItem("$name:$text", color)
    }

    /** 系列を折れ線で描く。欠損でいったん線を切る */
    fun drawLineChart(type: ChartDataType, color: UIColor, width: Double = config.lineChartWidth) {
        // Does nothing when there is no chart data.
        val values = chartData?.get(type) ?: return
        drawLine(values, color, width)
    }

    fun drawLine(values: ValueArray, color: UIColor, width: Double = config.lineChartWidth) {
        val canvas = canvas ?: return
        val path = Path()
        var drawing = false
        // A missing or NaN value resets drawing, so the next valid value starts a new subpath with
        // moveTo. Values 1, 2, null, 4, 5 become two separate pieces. This method bounds the range
        // by values.size, while the other helpers use the bar count.
        for (i in visibleIndices(values.size)) {
            val v = values[i]
            if (v == null || v.isNaN()) { drawing = false; continue }
            if (drawing) path.lineTo(state.x(i), state.y(v)) else path.moveTo(state.x(i), state.y(v))
            drawing = true
        }
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = width.toFloat()
        paint.color = color.intValue
        canvas.drawPath(path, paint)
    }

    /** 系列を点で描く（パラボリック） */
    fun drawDots(values: ValueArray, color: UIColor) {
        val canvas = canvas ?: return
        paint.style = Paint.Style.FILL
        paint.color = color.intValue
        // The radius is 20% of the bar interval kept within 1.5–5 px, so an interval of 8 gives
        // 1.6.
        val radius = (state.recordInterval * 0.2).coerceIn(1.5, 5.0).toFloat()
        for (i in visibleIndices()) {
            val v = values[i] ?: continue
            canvas.drawCircle(state.x(i), state.y(v), radius, paint)
        }
    }

    /** base から values までの棒を描く。棒の幅は足の間隔 × barWidthRate */
    fun drawBar(base: ValueArray, values: ValueArray, color: UIColor, barWidthRate: Double) {
        val canvas = canvas ?: return
        paint.style = Paint.Style.FILL
        paint.color = color.intValue
        // A barWidthRate of 0.6 at an interval of 10 gives bars 6 px wide.
        val half = (state.recordInterval * barWidthRate / 2).toFloat()
        for (i in visibleIndices()) {
            val b = base[i] ?: continue
            val v = values[i] ?: continue
            val top = minOf(state.y(b), state.y(v))
            // The bottom is at least 1 px below the top, so a zero-height bar still shows.
            val bottom = maxOf(state.y(b), state.y(v), top + 1f)
            canvas.drawRect(state.x(i) - half, top, state.x(i) + half, bottom, paint)
        }
    }

    /** 描画枠の両端で線が切れないように、見えている足の前後1本ずつも含める */
    protected fun visibleIndices(count: Int = chartData?.count ?: 0): IntRange {
        // For visible bars 10..20 the range is 9..21; at the edges it is clamped to 0 and count −
        // 1.
        if (state.indices.isEmpty()) return IntRange.EMPTY
        return maxOf(0, state.indices.first - 1)..minOf(count - 1, state.indices.last + 1)
    }
}
