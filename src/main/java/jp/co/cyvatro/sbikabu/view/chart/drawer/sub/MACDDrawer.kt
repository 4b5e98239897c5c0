/*
 * Computes MACD as short EMA minus long EMA of the close, plus an EMA signal line, and draws MACD
 * always and the signal when enabled. updateRange fits the range to those values and pads it,
 * since MACD has no fixed scale.
 */
package jp.co.cyvatro.sbikabu.view.chart.drawer.sub

import corelib.ios.UIColor

import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartDrawer
import jp.co.cyvatro.sbikabu.view.chart.model.ChartDataType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartMathUtil
import jp.co.cyvatro.sbikabu.view.chart.model.ValueArray
import jp.co.cyvatro.sbikabu.view.chart.model.ValueRange

/**
 * MACD = 短期EMA - 長期EMA、シグナル = MACD の EMA
 */
class MACDDrawer : ChartDrawer() {
    private val macdColor = UIColor(0xFF5C26)
    private val signalColor = UIColor(0x6BE29A)

    override fun calculate() {
        val chartData = chartData ?: return
        val closeArray = chartData.get(ChartDataType.CLOSE)
        val shortEMA = ChartMathUtil.calcEMA(closeArray, technicalParam.macdShortSpan)
        val longEMA = ChartMathUtil.calcEMA(closeArray, technicalParam.macdLongSpan)
        // Null until both EMAs exist, that is, until the longer span is seeded.
        val macd = ValueArray((0 until closeArray.size).map { i -> shortEMA[i]?.let { s -> longEMA[i]?.let { l -> s - l } } })
        chartData.set(ChartDataType.MACD, macd)
        // calcEMA restarts after nulls, so the signal seeds on the first signalSpan MACD values;
        // e.g. spans 12, 26 and 9 give MACD from index 25 and the signal from index 33.
        chartData.set(ChartDataType.MACD_SIGNAL, ChartMathUtil.calcEMA(macd, technicalParam.macdSignalSpan))
    }

    override fun updateRange(range: ValueRange) {
        super.updateRange(range)
        val chartData = chartData ?: return
        state.indices.forEach { index ->
            range.update(chartData.get(ChartDataType.MACD)[index])
            if (technicalParam.macdSignalOn) range.update(chartData.get(ChartDataType.MACD_SIGNAL)[index])
        }
        range.scale(1.2)
        // A zero width after scaling is widened by 1 each way so the scale is not flat.
        if (range.width == 0.0) {
            range.max += 1
            range.min -= 1
        }
    }

    override fun draw() {
        drawLineChart(ChartDataType.MACD, macdColor)
        if (technicalParam.macdSignalOn) drawLineChart(ChartDataType.MACD_SIGNAL, signalColor)
    }

    override fun addLegend() {
        addLegendValue("MACD", ChartDataType.MACD, macdColor, decimalLength + 2)
        if (technicalParam.macdSignalOn) addLegendValue("シグナル", ChartDataType.MACD_SIGNAL, signalColor, decimalLength + 2)
    }
}
