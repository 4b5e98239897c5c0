/*
 * Computes a standard deviation of closing prices around their simple moving average and draws it
 * as one line. calculate reads CLOSE, gets averages from ChartMathUtil.calcSMA and stores the
 * result under STANDARD_DEVIATION. updateRange then fits the axis to that series over only the
 * visible indices, so calculate must run first.
 */
package jp.co.cyvatro.sbikabu.view.chart.drawer.sub

import corelib.ios.UIColor

import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartDrawer
import jp.co.cyvatro.sbikabu.view.chart.model.ChartDataType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartMathUtil
import jp.co.cyvatro.sbikabu.view.chart.model.ValueArray
import jp.co.cyvatro.sbikabu.view.chart.model.ValueRange

import kotlin.math.pow
import kotlin.math.sqrt

class StandardDeviationDrawer : ChartDrawer() {

    private val lineColor = UIColor(rgb = 0xFF5C26)

    override fun calculate() {
        chartData?.let { chartData ->
            val span = technicalParam.standardDeviationSpan
            val closeList = chartData.get(ChartDataType.CLOSE)
            val averageList = ChartMathUtil.calcSMA(closeList, span)
            val resultList: ValueArray = ValueArray()
            for (i in 0 until averageList.size) {
                val average = averageList[i]
                // A point gets a deviation only where the moving average exists. Otherwise it
                // stays null.
                if (average != null) {
                    var sumValue = 0.0
                    if (1 < span) {
                        for (j in (i - span + 1)..i) {
                            val closeValue = closeList[j]
                            if (closeValue != null) {
                                // Null closes add nothing to the sum, but the divisor below stays
                                // span.
                                sumValue += (closeValue!! - average!!).pow(2)
                            }
                        }
                        // This is the population form, dividing by span. Worked example: closes 1,
                        // 2, 3 with average 2 give a sum of 2 and sqrt(2 / 3), about 0.816.
                        resultList.append(sqrt(sumValue / span))
                    } else {
                        // A span of 1 or less compares each close only with itself, so the
                        // deviation is 0.0.
                        resultList.append(0.0)
                    }
                } else {
                    resultList.append(null)
                }
            }
            chartData.set(ChartDataType.STANDARD_DEVIATION, resultList)
        }
    }

    override fun updateRange(range: ValueRange) {
        super.updateRange(range)
        chartData?.let { chartData ->
            val indices = state.indices
            // Only the indices in state.indices set the range, so off-screen values do not stretch
            // the axis.
            for (i in indices.first..indices.last) {
                range.update(chartData.get(ChartDataType.STANDARD_DEVIATION)[i])
            }
            range.scale(1.2)
            // A flat series, such as all zeros, gives zero width. Widening by 1 each way keeps the
            // axis from collapsing.
            if (range.width == 0.0) {
                range.max += 1
                range.min -= 1
            }
        }
    }

    override fun draw() {
        drawLineChart(ChartDataType.STANDARD_DEVIATION, lineColor)
    }

    override fun addLegend() {
        addLegendValue(name = "標準偏差", type = ChartDataType.STANDARD_DEVIATION, color = lineColor)
    }
}
