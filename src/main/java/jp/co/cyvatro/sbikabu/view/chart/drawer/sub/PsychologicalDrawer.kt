/*
 * Computes a psychological line, the share of rising closes over a span, and draws it as one line.
 * calculate reads CLOSE from the shared chartData and stores the result under PSYCHOLOGICAL. draw
 * and addLegend read that stored series by type, so calculate must run before them. updateRange
 * widens the axis so the 0–100 percentage keeps a margin.
 */
package jp.co.cyvatro.sbikabu.view.chart.drawer.sub

import corelib.ios.UIColor
import corelib.util.isNaN

import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartDrawer
import jp.co.cyvatro.sbikabu.view.chart.model.ChartDataType
import jp.co.cyvatro.sbikabu.view.chart.model.ValueArray
import jp.co.cyvatro.sbikabu.view.chart.model.ValueRange

class PsychologicalDrawer : ChartDrawer() {

    private val lineColor = UIColor(rgb = 0xFF5C26)

    override fun calculate() {
        chartData?.let { chartData ->
            val span = technicalParam.psychoSpan
            val closeList = chartData.get(ChartDataType.CLOSE)
            val resultList: ValueArray = ValueArray()
            for (i in 0 until closeList.size) {
                // Each window also reads the close just before it, so indices 0 through span-1
                // cannot be filled and stay null.
                if (span > i) {
                    resultList.append(null)
                    continue
                }
                var upCount = 0
                var nonNullValue = true
                // Compares each of the span closes from i-span+1 to i with the close before it, so
                // span+1 closes are read and the lowest index is i-span, which is at least 0.
                var j = i - span + 1
                while (j <= i) {
                    val beforeValue = closeList[j]
                    val afterValue = closeList[j - 1]
                    if (beforeValue != null && !beforeValue.isNaN() && afterValue != null && !afterValue.isNaN()) {
                        val diff = beforeValue!! - afterValue!!
                        if (0 < diff) {
                            upCount++
                        }
                        j += 1
                    } else {
                        // A single null or NaN close makes the whole point null instead of
                        // counting only part of the window.
                        nonNullValue = false
                        break
                    }
                }
                if (nonNullValue) {
                    // Worked example: 9 rises with span 12 gives 900 / 12.0 = 75.0.
                    resultList.append(upCount * 100 / span.toDouble())
                } else {
                    resultList.append(null)
                }
            }
            chartData.set(ChartDataType.PSYCHOLOGICAL, resultList)
        }
    }

    override fun updateRange(range: ValueRange) {
        super.updateRange(range)
        range.update(-5.0)
        range.update(105.0)
    }

    override fun draw() {
        drawLineChart(ChartDataType.PSYCHOLOGICAL, lineColor)
    }

    override fun addLegend() {
        addLegendValue(name = "サイコロジカル", type = ChartDataType.PSYCHOLOGICAL, color = lineColor, 0)
    }
}
