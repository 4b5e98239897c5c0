/*
 * Shows the displayed symbol and a comparison symbol as percent change from a base bar, both from
 * closes. calculate writes COMPARISON_BASE and COMPARISON_TARGET into chartData; draw and the
 * legend read them back. Target closes are matched to the displayed bars by equal axis values.
 * Bars before the base bar, and bars the target lacks, are left empty.
 */
package jp.co.cyvatro.sbikabu.view.chart.drawer.main

import corelib.ios.UIColor
import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartDrawer
import jp.co.cyvatro.sbikabu.view.chart.model.ChartData
import jp.co.cyvatro.sbikabu.view.chart.model.ChartDataType
import jp.co.cyvatro.sbikabu.view.chart.model.ValueArray
import jp.co.cyvatro.sbikabu.view.chart.model.ValueRange
import unnamed.Formatter

/**
 * 比較チャート。表示銘柄と比較対象の終値を、基準日（以降で最初の足）の終値からの騰落率（%）で重ねる。
 * 比較対象の足は時間軸の値が同じものを使う。基準日が空なら最初の足を基準にする。
 */
class ComparisonDrawer : ChartDrawer() {
    private val baseColor = UIColor(0xFAFA4B)
    private val targetColor = UIColor(0x00B7FF)

    var targetData: ChartData? = null
    /**
     * Only digits are kept, so separators are dropped before comparing with the first eight
     * characters of each axis value.
     */
    var startDate: String = ""
    var baseName: String? = null
    var targetName: String? = null

    /**
     * Empties both series and drops the target; a later calculate fills the base series again and
     * leaves the target empty.
     */
    fun clear() {
        targetData = null
        chartData?.let {
            it[ChartDataType.COMPARISON_BASE] = ValueArray()
            it[ChartDataType.COMPARISON_TARGET] = ValueArray()
        }
    }

    /** 基準の足: 日付（yyyyMMdd）が基準日以降で最初の足 */
    fun baseIndex(data: ChartData): Int? {
        val date = startDate.filter { it.isDigit() }
        if (date.isEmpty()) return if (data.count > 0) 0 else null
        // Equal-length digit strings compare in calendar order. If every bar is before the base
        // date the result is null and both series come out all null.
        return data.axisValues.indexOfFirst { it.take(8) >= date }.takeIf { it >= 0 }
    }

    override fun calculate() {
        val chartData = chartData ?: return
        val close = chartData[ChartDataType.CLOSE]
        val base = baseIndex(chartData)
        val baseClose = base?.let { close[it] }
        chartData[ChartDataType.COMPARISON_BASE] = percent(chartData.count, base, baseClose) { close[it] }

        val target = targetData
        if (target == null) {
            chartData[ChartDataType.COMPARISON_TARGET] = ValueArray()
            return
        }
        val targetClose = target[ChartDataType.CLOSE]
        // Maps axis value to target index; if an axis value repeats, its last index is kept.
        val targetIndex = target.axisValues.withIndex().associate { it.value to it.index }
        // Gives null when a displayed bar's time has no match in the target.
        val closeAt = { i: Int -> chartData.axisValue(i)?.let { targetIndex[it] }?.let { targetClose[it] } }
        // The target's own base is its first close on or after the base bar.
        val targetBase = base?.let { b -> (b until chartData.count).firstNotNullOfOrNull { closeAt(it) } }
        // Both series share the same base bar, so they start together at 0% even when the target's
        // base close is on a later bar.
        chartData[ChartDataType.COMPARISON_TARGET] = percent(chartData.count, base, targetBase, closeAt)
    }

    /** 例: 基準 1000、現在 1100 なら 10.0。基準より前の足と欠損は null */
    private fun percent(count: Int, base: Int?, baseValue: Double?, value: (Int) -> Double?): ValueArray =
        ValueArray((0 until count).map { i ->
            val v = value(i)
            // A zero base value gives null for every bar instead of dividing by zero.
            if (base == null || baseValue == null || baseValue == 0.0 || i < base || v == null) null else (v / baseValue - 1) * 100
        })

    override fun updateRange(range: ValueRange) {
        super.updateRange(range)
        val chartData = chartData ?: return
        state.indices.forEach {
            range.update(chartData[ChartDataType.COMPARISON_BASE][it])
            range.update(chartData[ChartDataType.COMPARISON_TARGET][it])
        }
        // When the visible values give a zero-width range, it is widened by 1 on each side so the
        // lines do not all sit at the pane centre.
        if (range.width == 0.0) {
            range.max += 1
            range.min -= 1
        }
    }

    override fun draw() {
        drawLineChart(ChartDataType.COMPARISON_BASE, baseColor)
        drawLineChart(ChartDataType.COMPARISON_TARGET, targetColor)
    }

    override fun addLegend() {
        val chartData = chartData ?: return
        // Values always show two decimals and a percent sign, whatever decimalLength is; a null
        // name shows as an empty label.
        val index = selectedRecordIndex ?: (chartData.count - 1)
        listOf(Triple(baseName, ChartDataType.COMPARISON_BASE, baseColor), Triple(targetName, ChartDataType.COMPARISON_TARGET, targetColor)).forEach { (name, type, color) ->
            val v = chartData[type][index]
            addLegendItem("${name ?: ""}:" + if (v != null) Formatter.number(v, 2) + "%" else config.emptyMark, color)
        }
    }
}
