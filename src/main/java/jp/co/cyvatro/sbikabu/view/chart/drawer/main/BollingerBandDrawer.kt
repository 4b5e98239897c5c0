/*
 * Computes the Bollinger middle line and ±1σ, ±2σ and ±3σ bands from closes and stores all seven
 * series in chartData. Drawing, range and legend read them back from chartData. The band series
 * are always computed, while technicalParam's flags decide which ones widen the axis, get drawn
 * and appear in the legend.
 */
package jp.co.cyvatro.sbikabu.view.chart.drawer.main

import corelib.ios.UIColor
import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartDrawer
import jp.co.cyvatro.sbikabu.view.chart.model.ChartDataType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartDataType.*
import jp.co.cyvatro.sbikabu.view.chart.model.ChartMathUtil
import jp.co.cyvatro.sbikabu.view.chart.model.ValueArray
import jp.co.cyvatro.sbikabu.view.chart.model.ValueRange
import kotlin.math.sqrt

/**
 * ボリンジャーバンド。中心線は終値の span 本の単純移動平均、バンドは中心線 ± n × σ
 * （σ は同じ span 本の終値の母標準偏差）。
 */
class BollingerBandDrawer : ChartDrawer() {
    private val smaColor = UIColor(0xFAFA4B)
    /**
     * Index n here pairs with plusTypes[n], minusTypes[n] and sigmaFlags[n], which stand for
     * (n+1)σ.
     */
    private val sigmaColors = listOf(UIColor(0xFF5C26), UIColor(0x17E693), UIColor(0x00B7FF))
    private val plusTypes = listOf(BB_PLUS1, BB_PLUS2, BB_PLUS3)
    private val minusTypes = listOf(BB_MINUS1, BB_MINUS2, BB_MINUS3)

    /**
     * The flags are read again on each access, so parameter changes take effect without
     * recalculating.
     */
    private val sigmaFlags: List<Boolean>
        get() = listOf(technicalParam.bbSigma1On, technicalParam.bbSigma2On, technicalParam.bbSigma3On)

    override fun calculate() {
        val chartData = chartData ?: return
        val span = technicalParam.bbSpan
        val closeArray = chartData[ChartDataType.CLOSE]
        val sma = ChartMathUtil.calcSMA(closeArray, span)
        // For closes 2,4,6 with span 3, the mean is 4 and σ = sqrt(8/3) ≈ 1.63, so +2σ ≈ 7.27.
        val sigma = ValueArray((0 until sma.size).map { i ->
            val average = sma[i] ?: return@map null
            // Sums squared deviations over the span closes ending at bar i and divides by span,
            // not span − 1.
            val sum = (i - span + 1..i).sumOf { j -> (closeArray[j]!! - average).let { it * it } }
            sqrt(sum / span)
        })
        chartData[BB_SMA] = sma
        (1..3).forEach { n ->
            chartData[plusTypes[n - 1]] = ValueArray((0 until sma.size).map { i -> sma[i]?.let { it + n * sigma[i]!! } })
            chartData[minusTypes[n - 1]] = ValueArray((0 until sma.size).map { i -> sma[i]?.let { it - n * sigma[i]!! } })
        }
    }

    override fun updateRange(range: ValueRange) {
        super.updateRange(range)
        val chartData = chartData ?: return
        // Only visible bars and enabled series widen the range, so hidden bands do not stretch the
        // axis.
        state.indices.forEach { index ->
            if (technicalParam.bbSmaOn) range.update(chartData[BB_SMA][index])
            sigmaFlags.forEachIndexed { n, on ->
                if (on) {
                    range.update(chartData[plusTypes[n]][index])
                    range.update(chartData[minusTypes[n]][index])
                }
            }
        }
    }

    override fun draw() {
        if (technicalParam.bbSmaOn) drawLineChart(BB_SMA, smaColor)
        sigmaFlags.forEachIndexed { n, on ->
            if (on) {
                drawLineChart(plusTypes[n], sigmaColors[n])
                drawLineChart(minusTypes[n], sigmaColors[n])
            }
        }
    }

    override fun addLegend() {
        // The title with the span sits on its own row, and the values start on the next row.
        addLegendItem("ボリンジャーバンド(${technicalParam.bbSpan})", UIColor.white)
        addLegendLine()
        if (technicalParam.bbSmaOn) addLegendValue("移動平均", BB_SMA, smaColor)
        sigmaFlags.forEachIndexed { n, on ->
            if (on) {
                addLegendValue("+${n + 1}σ", plusTypes[n], sigmaColors[n])
                addLegendValue("-${n + 1}σ", minusTypes[n], sigmaColors[n])
            }
        }
    }
}
