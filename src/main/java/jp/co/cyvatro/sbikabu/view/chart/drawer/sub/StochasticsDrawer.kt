/*
 * Computes %K, %D and Slow%D from close, high and low, and draws those switched on over a fixed
 * range. %K and %D share the same numerator and denominator series. %D divides their D-span
 * averages, which equals the ratio of their sums, and Slow%D averages %D.
 */
package jp.co.cyvatro.sbikabu.view.chart.drawer.sub

import corelib.ios.UIColor

import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartDrawer
import jp.co.cyvatro.sbikabu.view.chart.model.ChartDataType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartMathUtil
import jp.co.cyvatro.sbikabu.view.chart.model.ValueArray
import jp.co.cyvatro.sbikabu.view.chart.model.ValueRange

/**
 * ストキャスティクス。
 * %K = (終値 - K期間の最安値) ÷ (K期間の最高値 - 最安値) × 100、
 * %D = D期間の (終値 - 最安値) の合計 ÷ (最高値 - 最安値) の合計 × 100、Slow%D = %D の移動平均。
 */
class StochasticsDrawer : ChartDrawer() {
    private val kColor = UIColor(0xFF5C26)
    private val dColor = UIColor(0x6BE29A)
    private val sdColor = UIColor(0x00B7FF)

    override fun calculate() {
        val chartData = chartData ?: return
        val close = chartData.get(ChartDataType.CLOSE)
        val span = technicalParam.stochastKSpan
        val highest = ChartMathUtil.calcHighest(chartData.get(ChartDataType.HIGH), span)
        val lowest = ChartMathUtil.calcLowest(chartData.get(ChartDataType.LOW), span)
        val count = close.size
        // Close minus the K-span lowest; null until the K window is complete.
        val numerator = ValueArray((0 until count).map { i -> close[i]?.let { c -> lowest[i]?.let { c - it } } })
        val denominator = ValueArray((0 until count).map { i -> highest[i]?.let { h -> lowest[i]?.let { h - it } } })
        // e.g. close 110, lowest 100 and highest 120 give 10 / 20 × 100 = 50.
        val k = ratio(numerator, denominator)
        // Both SMAs need D complete values, so %D starts D − 1 bars after %K.
        val d = ratio(ChartMathUtil.calcSMA(numerator, technicalParam.stochastDSpan), ChartMathUtil.calcSMA(denominator, technicalParam.stochastDSpan))
        chartData.set(ChartDataType.STOCHASTICS_K, k)
        chartData.set(ChartDataType.STOCHASTICS_D, d)
        // Slow%D adds another SD − 1 leading nulls.
        chartData.set(ChartDataType.STOCHASTICS_SD, ChartMathUtil.calcSMA(d, technicalParam.stochastSDSpan))
    }

    /** 分母が 0（期間中ずっと同値）なら null */
    private fun ratio(numerator: ValueArray, denominator: ValueArray): ValueArray =
        ValueArray((0 until numerator.size).map { i ->
            val n = numerator[i] ?: return@map null
            val d = denominator[i] ?: return@map null
            if (d == 0.0) null else n / d * 100
        })

    override fun updateRange(range: ValueRange) {
        super.updateRange(range)
        // The range is pushed out past 0 and 100 whatever the data.
        range.update(-5.0)
        range.update(105.0)
    }

    override fun draw() {
        if (technicalParam.stochastKOn) drawLineChart(ChartDataType.STOCHASTICS_K, kColor)
        if (technicalParam.stochastDOn) drawLineChart(ChartDataType.STOCHASTICS_D, dColor)
        if (technicalParam.stochastSDOn) drawLineChart(ChartDataType.STOCHASTICS_SD, sdColor)
    }

    override fun addLegend() {
        if (technicalParam.stochastKOn) addLegendValue("%K", ChartDataType.STOCHASTICS_K, kColor, 1)
        if (technicalParam.stochastDOn) addLegendValue("%D", ChartDataType.STOCHASTICS_D, dColor, 1)
        if (technicalParam.stochastSDOn) addLegendValue("Slow%D", ChartDataType.STOCHASTICS_SD, sdColor, 1)
    }
}
