/*
 * Computes a momentum line and, optionally, a signal line that is its simple moving average, and
 * stores both in chartData. Momentum is each close divided by the close momentumSpan bars earlier,
 * times 100. updateRange, draw and addLegend then read those stored series, so calculate has to
 * run first. The momentumSignalOn flag is checked in all four overrides, so when it is off the
 * signal is left out of the scale, the plot and the legend.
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
 * モメンタム、シグナル
 */
class MomentumDrawer : ChartDrawer() {
    private val lineColor = UIColor(0xFF5C26)

    private val signalColor = UIColor(0x6BE29A)

    override fun calculate() {
        val chartData = chartData ?: return

        val span = technicalParam.momentumSpan
        val closeArray = chartData.get(ChartDataType.CLOSE)

        // Appends one entry per close so indexes stay aligned with CLOSE, and a null, NaN or zero
        // base gives null instead of a division. Example: a close of 110 against 100 span bars
        // earlier gives 110.0, so 100 means no change.
        val momentum = ValueArray().also { momentum ->
            val count = closeArray.size
            for (i in 0 until count) {
                val v0 = closeArray[i]
                val v1 = closeArray[i - span]
                if (v0 == null || v0.isNaN() || v1 == null || v1.isNaN() || v1 == 0.0) {
                    momentum.append(null)
                } else {
                    momentum.append(v0 / v1 * 100.0)
                }
            }
        }
        chartData.set(ChartDataType.MOMENTUM, momentum)

        if (technicalParam.momentumSignalOn) {
            chartData.set(
                ChartDataType.MOMENTUM_SIGNAL,
                ChartMathUtil.calcSMA(momentum, technicalParam.momentumSignalSpan)
            )
        }
    }

    override fun updateRange(
        range: ValueRange
    ) {
        super.updateRange(range)

        val chartData = chartData ?: return

        // Only the bars in state.indices widen the range, on top of what the base class already
        // set.
        state.indices.forEach { index ->
            range.update(chartData.get(ChartDataType.MOMENTUM)[index])
        }

        if (technicalParam.momentumSignalOn) {
            state.indices.forEach { index ->
                range.update(chartData.get(ChartDataType.MOMENTUM_SIGNAL)[index])
            }
        }

        range.scale(1.2)

        // A flat series, such as every value at 100, would leave almost no height, so it is
        // widened by 1 on each side to give 99 to 101.
        if (range.width < 0.00001) {
            range.max += 1.0
            range.min -= 1.0
        }
    }

    override fun draw() {
        drawLineChart(ChartDataType.MOMENTUM, lineColor)
        if (technicalParam.momentumSignalOn) {
            drawLineChart(ChartDataType.MOMENTUM_SIGNAL, signalColor)
        }
    }

    override fun addLegend() {
        addLegendValue("モメンタム", ChartDataType.MOMENTUM, lineColor, 2)
        if (technicalParam.momentumSignalOn) {
            addLegendValue("シグナル", ChartDataType.MOMENTUM_SIGNAL, signalColor, 2)
        }
    }
}
