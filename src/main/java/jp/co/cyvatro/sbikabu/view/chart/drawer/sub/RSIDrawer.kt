/*
 * Computes up to three RSI lines from the close and draws the enabled ones on a fixed scale.
 * calculate fills all three types whatever their flags; draw and addLegend pair type, span, flag
 * and color by index.
 */
package jp.co.cyvatro.sbikabu.view.chart.drawer.sub

import corelib.ios.UIColor

import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartDrawer
import jp.co.cyvatro.sbikabu.view.chart.model.ChartDataType
import jp.co.cyvatro.sbikabu.view.chart.model.ValueArray
import jp.co.cyvatro.sbikabu.view.chart.model.ValueRange

/**
 * RSI = span 本の値上がり幅の合計 ÷ (値上がり幅の合計 + 値下がり幅の合計) × 100。
 * 例: 上げ 3, 3、下げ 2 なら 6 / (6 + 2) × 100 = 75.0。値動きが無ければ null。
 */
class RSIDrawer : ChartDrawer() {
    private val colors = listOf(UIColor.yellow, UIColor.red, UIColor.cyan)
    private val types = listOf(ChartDataType.RSI1, ChartDataType.RSI2, ChartDataType.RSI3)

    private val spans: List<Int> get() = listOf(technicalParam.rsi1Span, technicalParam.rsi2Span, technicalParam.rsi3Span)
    private val flags: List<Boolean> get() = listOf(technicalParam.rsi1On, technicalParam.rsi2On, technicalParam.rsi3On)

    override fun calculate() {
        val chartData = chartData ?: return
        val closeList = chartData.get(ChartDataType.CLOSE)
        types.forEachIndexed { i, type -> chartData.set(type, makeRSIList(spans[i], closeList)) }
    }

    /**
     * A span below 1 gives an all-null series.
     */
    fun makeRSIList(span: Int, closeList: ValueArray): ValueArray = ValueArray((0 until closeList.size).map { i ->
        // span moves need span + 1 closes, so the first span points stay null.
        if (span < 1 || i < span) return@map null
        var up = 0.0
        var down = 0.0
        for (j in i - span + 1..i) {
            // A missing close anywhere in the window, including the one just before it, makes that
            // point null.
            val diff = (closeList[j] ?: return@map null) - (closeList[j - 1] ?: return@map null)
            // Falls are added to down as positive amounts; e.g. a drop of 2 adds 2.
            if (diff > 0) up += diff else down -= diff
        }
        if (up + down == 0.0) null else up / (up + down) * 100
    })

    override fun updateRange(range: ValueRange) {
        super.updateRange(range)
        // The range is pushed out past 0 and 100 whatever the data.
        range.update(-5.0)
        range.update(105.0)
    }

    override fun draw() {
        types.forEachIndexed { i, type -> if (flags[i]) drawLineChart(type, colors[i]) }
    }

    override fun addLegend() {
        addLegendItem("RSI", UIColor.white)
        addLegendLine()
        types.forEachIndexed { i, type -> if (flags[i]) addLegendValue("${spans[i]}", type, colors[i], 1) }
    }
}
