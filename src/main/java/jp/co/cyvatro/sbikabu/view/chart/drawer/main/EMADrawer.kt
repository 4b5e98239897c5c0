/*
 * Computes three exponential moving averages of the close and draws the ones switched on.
 * calculate stores all three series in chartData whatever their flags, so a flag only gates
 * updateRange, draw and addLegend. Those methods pair types, spans, flags and colors by the same
 * index i.
 */
package jp.co.cyvatro.sbikabu.view.chart.drawer.main

import corelib.ios.UIColor
import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartDrawer
import jp.co.cyvatro.sbikabu.view.chart.model.ChartDataType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartMathUtil
import jp.co.cyvatro.sbikabu.view.chart.model.ValueRange

/**
 * 指数平滑移動平均（短期・中期・長期）
 */
class EMADrawer : ChartDrawer() {
    private val colors = listOf(UIColor(0xFAFA4B), UIColor(0xFF5C26), UIColor(0x17E693))
    private val types = listOf(ChartDataType.EMA1, ChartDataType.EMA2, ChartDataType.EMA3)

    /**
     * Rebuilt from technicalParam on each read, so spans and flags changed there apply at the next
     * calculate or draw.
     */
    private val spans: List<Int> get() = listOf(technicalParam.ema1Span, technicalParam.ema2Span, technicalParam.ema3Span)
    private val flags: List<Boolean> get() = listOf(technicalParam.ema1On, technicalParam.ema2On, technicalParam.ema3On)

    override fun calculate() {
        val chartData = chartData ?: return
        val closeData = chartData[ChartDataType.CLOSE]
        // Each span writes its own type and replaces any series left from an earlier calculate.
        types.forEachIndexed { i, type -> chartData[type] = ChartMathUtil.calcEMA(closeData, spans[i]) }
    }

    override fun updateRange(range: ValueRange) {
        super.updateRange(range)
        val chartData = chartData ?: return
        types.forEachIndexed { i, type ->
            if (flags[i]) state.indices.forEach { range.update(chartData[type][it]) }
        }
    }

    override fun draw() {
        types.forEachIndexed { i, type -> if (flags[i]) drawLineChart(type, colors[i]) }
    }

    override fun addLegend() {
        addLegendItem("指数平滑移動平均", UIColor.white)
        addLegendLine()
        types.forEachIndexed { i, type -> if (flags[i]) addLegendValue("${spans[i]}", type, colors[i]) }
    }
}
