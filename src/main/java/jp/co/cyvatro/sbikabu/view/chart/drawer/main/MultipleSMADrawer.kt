/*
 * Computes simple moving averages of the closing prices for several spans spread between a
 * configured minimum and maximum span, then widens the value range with them, draws them and
 * labels them. calculate writes each average into the shared chartData under a MULTI_SMA entry,
 * and updateRange, draw and addLegend read those entries back. All four go through
 * indexToDataType, so the configured line count cannot go above 15.
 */
package jp.co.cyvatro.sbikabu.view.chart.drawer.main

import corelib.ios.UIColor
import corelib.ios.enumerated
import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartDrawer
import jp.co.cyvatro.sbikabu.view.chart.model.ChartDataType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartDataType.*
import jp.co.cyvatro.sbikabu.view.chart.model.ChartMathUtil
import jp.co.cyvatro.sbikabu.view.chart.model.ValueRange

class MultipleSMADrawer : ChartDrawer() {
    private val lineColor = UIColor(0xFAFA4B)

    init {
        drawBeforeCandle = true
    }

    override fun calculate() {
        val chartData = chartData ?: return
        val  closeData = chartData[ChartDataType.CLOSE]
        val minSpan = technicalParam.multiSMAMinSpan
        val maxSpan = technicalParam.multiSMAMaxSpan
        val lineCount = technicalParam.multiSMALineCount
        // Spans are spread evenly between the minimum and maximum span
        val step = (maxSpan - minSpan).toDouble() / (lineCount - 1)
        // Example: min 5, max 25, count 4 gives step 6.667 and spans 5, 12, 18 and 25 after
        // rounding, ascending whenever max is at least min.
        val spans = (0 until lineCount).map {
            Math.round(minSpan + it * step).toInt()
        }
        spans.enumerated().forEach { (index, span) ->
            val sma = ChartMathUtil.calcSMA(closeData, span)
            // The average for the span at position i is stored as MULTI_SMA(i+1).
            chartData[indexToDataType(index)] = sma
        }
    }

    /**
     * Maps a zero-based line position to its data slot and throws IllegalArgumentException for any
     * index outside 0 to 14.
     */
    fun indexToDataType(index: Int): ChartDataType {
        return when (index) {
            0 -> MULTI_SMA1
            1 -> MULTI_SMA2
            2 -> MULTI_SMA3
            3 -> MULTI_SMA4
            4 -> MULTI_SMA5
            5 -> MULTI_SMA6
            6 -> MULTI_SMA7
            7 -> MULTI_SMA8
            8 -> MULTI_SMA9
            9 -> MULTI_SMA10
            10 -> MULTI_SMA11
            11 -> MULTI_SMA12
            12 -> MULTI_SMA13
            13 -> MULTI_SMA14
            14 -> MULTI_SMA15
            else -> throw IllegalArgumentException("Over 15 lines are not supported in multiple sma.")
        }
    }

    /**
     * Widens the range with every line's values, checking only the record indices in state.
     */
    override fun updateRange(range: ValueRange) {
        super.updateRange(range)
        val chartData = chartData ?: return
        (0 until technicalParam.multiSMALineCount).forEach { i ->
            val type = indexToDataType(i)
            state.indices.forEach {
                range.update(chartData[type][it])
            }
        }
    }

    /**
     * Every line uses the same color at half the configured line width.
     */
    override fun draw() {
        (0 until technicalParam.multiSMALineCount).forEach { i ->
            drawLineChart(indexToDataType(i), lineColor, config.lineChartWidth / 2)
        }
    }

    override fun addLegend() {
        addLegendItem("多重移動平均", UIColor.white)
        addLegendLine()
        // The last slot holds the longest span because the spans ascend, so the legend shows only
        // the two outer lines.
        val type = indexToDataType(technicalParam.multiSMALineCount - 1)
        addLegendValue("最短", MULTI_SMA1, lineColor)
        addLegendValue("最長", type, lineColor)
    }
}
