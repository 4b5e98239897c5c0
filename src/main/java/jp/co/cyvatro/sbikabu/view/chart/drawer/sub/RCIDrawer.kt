/*
 * Computes three RCI series from closing prices, one per configured span, and draws whichever are
 * enabled. calculate reads CLOSE from the shared chartData and stores RCI1, RCI2 and RCI3 through
 * makeRCIList. makeRCIList ranks prices with calcRank. All three series are computed whatever the
 * on flags say. The flags only decide what draw and addLegend show.
 */
package jp.co.cyvatro.sbikabu.view.chart.drawer.sub

import corelib.ios.UIColor
import corelib.ios.append
import corelib.ios.removeAll

import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartDrawer
import jp.co.cyvatro.sbikabu.view.chart.model.ChartDataType
import jp.co.cyvatro.sbikabu.view.chart.model.ValueArray
import jp.co.cyvatro.sbikabu.view.chart.model.ValueRange

class RCIDrawer : ChartDrawer() {

    private val rci1Color = UIColor.yellow
    private val rci2Color = UIColor.red
    private val rci3Color = UIColor.cyan

    override fun calculate() {
        chartData?.let { chartData ->
            val rci1Span = technicalParam.rci1Span
            val rci2Span = technicalParam.rci2Span
            val rci3Span = technicalParam.rci3Span
            val closeList = chartData.get(ChartDataType.CLOSE)
            chartData.set(ChartDataType.RCI1, makeRCIList(rci1Span, closeList))
            chartData.set(ChartDataType.RCI2, makeRCIList(rci2Span, closeList))
            chartData.set(ChartDataType.RCI3, makeRCIList(rci3Span, closeList))
        }
    }

    fun makeRCIList(span: Int, closeList: ValueArray): ValueArray {
        val resultList = ValueArray()
        // Worked example: span 9 gives 9 * 80 = 720. span 1 would give 0, which is why such spans
        // are skipped below.
        val denominator = span * (span * span - 1)
        val priceList = mutableListOf<Double>()
        for (i in 0 until closeList.size) {
            // Index i needs span closes ending at i, so the first span-1 points are null, and span
            // 1 makes every point null.
            if (span == 1 || i < span - 1) {
                resultList.append(null)
                continue
            }
            // One buffer is reused across points and must be emptied, or calcRank and the indexing
            // would see earlier windows.
            priceList.removeAll()
            var nonNullValue = true
            var j = i - span + 1
            while (j <= i) {
                val value = closeList[j]
                if (value != null && !value.isNaN()) {
                    priceList.append(value)
                    j += 1
                } else {
                    nonNullValue = false
                    break
                }
            }
            if (nonNullValue) {
                // Spearman rank correlation between date order and price order
                var numerator = 0.0
                for (j in 0 until span) {
                    // The newest close in the window, j = span-1, gets date rank 1 and the oldest
                    // gets rank span.
                    val dateRank = span - j
                    val priceRank = calcRank(j, priceList)
                    val diff = dateRank - priceRank
                    numerator += diff * diff
                }
                // A window of strictly rising closes gives price ranks equal to date ranks, so
                // numerator 0 and RCI 100. Strictly falling closes give -100.
                val rci = 100 * (1 - 6.0 * numerator / denominator)
                resultList.append(rci)
            } else {
                resultList.append(null)
            }
        }
        return resultList
    }

    /**
     * Ranks src[target] with 1 for the highest value: one plus the count of strictly greater
     * items. With ties the result becomes rank + dupCount / 2. Example: [5, 7, 7] with target 1
     * has no greater item, so rank 1, one duplicate, and the result is (1 + 2) * 2 / 2 / 2 = 1.5.
     */
    fun calcRank(target: Int, src: List<Double>): Double {
        val value = src[target]
        val dupCount = src.indices.count { index: Int ->
            index != target && value == src[index]
        }
        var rank = 1.0 + src.count { item: Double ->
            value < item
        }
        // Tied values share the average of the ranks they occupy
        if (dupCount > 0) {
            val matchCount = dupCount.toDouble() + 1
            val matchRankSum = (rank + (rank + dupCount.toDouble())) * matchCount / 2
            rank = matchRankSum / matchCount
        }
        return rank
    }

    override fun updateRange(range: ValueRange) {
        super.updateRange(range)
        // The axis always covers ±108, leaving margin around the ±100 bounds of RCI.
        range.update(108.0)
        range.update(-108.0)
    }

    override fun draw() {
        if (technicalParam.rci1On) {
            drawLineChart(ChartDataType.RCI1, rci1Color)
        }
        if (technicalParam.rci2On) {
            drawLineChart(ChartDataType.RCI2, rci2Color)
        }
        if (technicalParam.rci3On) {
            drawLineChart(ChartDataType.RCI3, rci3Color)
        }
    }

    override fun addLegend() {
        // A white header and a separator line come first, then one value entry for each enabled
        // line.
        addLegendItem(name = "RCI", color = UIColor.white)
        addLegendLine()
        if (technicalParam.rci1On) {
            addLegendValue(name = "短期", type = ChartDataType.RCI1, color = rci1Color, 0)
        }
        if (technicalParam.rci2On) {
            addLegendValue(name = "中期", type = ChartDataType.RCI2, color = rci2Color, 0)
        }
        if (technicalParam.rci3On) {
            addLegendValue(name = "長期", type = ChartDataType.RCI3, color = rci3Color, 0)
        }
    }
}
