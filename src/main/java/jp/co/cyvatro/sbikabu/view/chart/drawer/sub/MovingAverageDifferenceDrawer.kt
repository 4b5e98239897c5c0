/*
 * Computes how far, in percent, the close sits from its simple moving average, once for a short
 * span and once for a long span. Each is computed only when its on flag is set and is stored under
 * its own chartData key. updateRange, draw and addLegend read those stored series and check the
 * same two flags, so a disabled span is never read, plotted or listed. addLegend puts a white
 * title and a line before the values for each span.
 */
package jp.co.cyvatro.sbikabu.view.chart.drawer.sub

import corelib.ios.UIColor
import corelib.util.isNaN

import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartDrawer
import jp.co.cyvatro.sbikabu.view.chart.model.ChartDataType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartMathUtil
import jp.co.cyvatro.sbikabu.view.chart.model.ValueArray
import jp.co.cyvatro.sbikabu.view.chart.model.ValueRange

/**
 * 移動平均乖離率
 */
class MovingAverageDifferenceDrawer : ChartDrawer() {
    private val shortColor = UIColor(0xE5E645)

    private val longColor = UIColor(0x17E693)

    override fun calculate() {
        val chartData = chartData ?: return

        val maDifferenceShortSpan = technicalParam.maDifferenceShortSpan
        val maDifferenceLongSpan = technicalParam.maDifferenceLongSpan

        val closeArray = chartData.get(ChartDataType.CLOSE)

        if (technicalParam.maDifferenceShortOn) {
            chartData.set(
                ChartDataType.MOVING_AVERAGE_DIFFERENCE_SHORT,
                calculateSMADifference(closeArray, maDifferenceShortSpan))
        }

        if (technicalParam.maDifferenceLongOn) {
            chartData.set(
                ChartDataType.MOVING_AVERAGE_DIFFERENCE_LONG,
                calculateSMADifference(closeArray, maDifferenceLongSpan)
            )
        }
    }

    /**
     * Walks src and its SMA in step and appends exactly one entry per source bar, so the result
     * lines up with CLOSE. A null or NaN in either one gives null. Example: a close of 105 with an
     * SMA of 100 gives (105 - 100) / 100 * 100 = 5.0.
     */
    fun calculateSMADifference(
        src: ValueArray,
        span: Int
    ): ValueArray {
        val sma = ChartMathUtil.calcSMA(src, span)

        return ValueArray().also { array ->
            val count = src.size
            for (index in 0 until count) {
                val value = src[index]
                val smaValue = sma[index]
                if (value == null || value.isNaN() || smaValue == null || smaValue.isNaN()) {
                    array.append(null)
                } else {
                    // With a span of 1 or less, every valid bar is stored as 0.0 instead of the
                    // ratio.
                    if (1 < span) {
                        val diff = value - smaValue
                        array.append(diff / smaValue * 100)
                    } else {
                        array.append(0.0)
                    }
                }
            }
        }
    }

    override fun updateRange(range: ValueRange) {
        super.updateRange(range)

        val chartData = chartData ?: return

        val maDifferenceShortOn = technicalParam.maDifferenceShortOn
        val maDifferenceLongOn = technicalParam.maDifferenceLongOn

        // Both enabled series share one range, and only the bars in state.indices count toward it.
        state.indices.forEach { index ->
            if (maDifferenceShortOn) {
                range.update(chartData.get(ChartDataType.MOVING_AVERAGE_DIFFERENCE_SHORT)[index])
            }
            if (maDifferenceLongOn) {
                range.update(chartData.get(ChartDataType.MOVING_AVERAGE_DIFFERENCE_LONG)[index])
            }
        }

        range.scale(1.2)

        // If the range still has zero width after scaling, as when every visible value is 0.0, it
        // is opened to -1 to 1 so the line has height.
        if (range.width == 0.0) {
            range.max += 1
            range.min -= 1
        }
    }

    override fun draw() {
        if (technicalParam.maDifferenceShortOn) {
            drawLineChart(ChartDataType.MOVING_AVERAGE_DIFFERENCE_SHORT, shortColor)
        }
        if (technicalParam.maDifferenceLongOn) {
            drawLineChart(ChartDataType.MOVING_AVERAGE_DIFFERENCE_LONG, longColor)
        }
    }

    override fun addLegend() {
        addLegendItem("移動平均乖離率", UIColor.white)
        addLegendLine()

        if (technicalParam.maDifferenceShortOn) {
            addLegendValue("短期", ChartDataType.MOVING_AVERAGE_DIFFERENCE_SHORT, shortColor, 2)
        }
        if (technicalParam.maDifferenceLongOn) {
            addLegendValue("長期", ChartDataType.MOVING_AVERAGE_DIFFERENCE_LONG, longColor, 2)
        }
    }
}
