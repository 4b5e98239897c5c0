/*
 * Computes +DI, -DI, ADX and ADXR from high, low and close and draws the groups switched on.
 * calculate builds +DM, -DM and TR bar by bar, averages them over one span and divides them
 * through ratio. It then derives DX and smooths it twice; every series keeps the close length, so
 * indices match the axis.
 */
package jp.co.cyvatro.sbikabu.view.chart.drawer.sub

import corelib.ios.UIColor

import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartDrawer
import jp.co.cyvatro.sbikabu.view.chart.model.ChartDataType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartMathUtil
import jp.co.cyvatro.sbikabu.view.chart.model.ValueArray
import jp.co.cyvatro.sbikabu.view.chart.model.ValueRange
import kotlin.math.abs

/**
 * DMI/ADX。
 * +DM = 高値 - 前日高値、-DM = 前日安値 - 安値（大きい方だけを残し、他方と負の値は 0）、
 * TR = max(高値 - 安値, |高値 - 前日終値|, |前日終値 - 安値|)。
 * ±DI = 期間中の ±DM の合計 ÷ TR の合計 × 100、DX = |+DI - -DI| ÷ (+DI + -DI) × 100、
 * ADX = DX の移動平均、ADXR = ADX の移動平均。
 */
class DMIDrawer : ChartDrawer() {
    private val plusColor = UIColor(0xFF5C26)
    private val minusColor = UIColor(0x00B7FF)
    private val adxColor = UIColor(0xFAFA4B)
    private val adxrColor = UIColor(0x6BE29A)

    override fun calculate() {
        val chartData = chartData ?: return
        val high = chartData.get(ChartDataType.HIGH)
        val low = chartData.get(ChartDataType.LOW)
        val close = chartData.get(ChartDataType.CLOSE)
        val count = close.size
        val plusDM = ValueArray()
        val minusDM = ValueArray()
        val tr = ValueArray()
        for (i in 0 until count) {
            // A bar needs its own high and low plus the previous bar's high, low and close;
            // otherwise all three work series get null there and stay aligned with the axis.
            val h = high[i]; val l = low[i]; val ph = high[i - 1]; val pl = low[i - 1]; val pc = close[i - 1]
            if (h == null || l == null || ph == null || pl == null || pc == null) {
                plusDM.append(null); minusDM.append(null); tr.append(null)
                continue
            }
            val up = h - ph
            val down = pl - l
            // Only the larger move counts, and only if positive; e.g. high 105 after 100 (up 5)
            // and low 97 after 98 (down 1) give +DM 5 and -DM 0, while equal moves give 0 to both.
            plusDM.append(if (up > down && up > 0) up else 0.0)
            minusDM.append(if (down > up && down > 0) down else 0.0)
            // With that bar and a previous close of 101, TR = max(8, 4, 4) = 8.
            tr.append(maxOf(h - l, abs(h - pc), abs(pc - l)))
        }
        val span = technicalParam.dmiAverageSpan
        val trAverage = ChartMathUtil.calcSMA(tr, span)
        // Both DI lines divide by the same TR average, so a zero TR average makes both null at
        // that bar.
        val plusDI = ratio(ChartMathUtil.calcSMA(plusDM, span), trAverage)
        val minusDI = ratio(ChartMathUtil.calcSMA(minusDM, span), trAverage)
        val dx = ValueArray((0 until count).map { i ->
            val p = plusDI[i] ?: return@map null
            val m = minusDI[i] ?: return@map null
            // e.g. +DI 30 and -DI 10 give 20 / 40 × 100 = 50; when both are 0, DX is null.
            if (p + m == 0.0) null else abs(p - m) / (p + m) * 100
        })
        // ADX and then ADXR are SMAs over series that already start late, so each adds its span
        // minus one to the leading nulls.
        val adx = ChartMathUtil.calcSMA(dx, technicalParam.dmiAdxSpan)
        chartData.set(ChartDataType.DMI_PLUS_DI, plusDI)
        chartData.set(ChartDataType.DMI_MINUS_DI, minusDI)
        chartData.set(ChartDataType.DMI_ADX, adx)
        chartData.set(ChartDataType.DMI_ADXR, ChartMathUtil.calcSMA(adx, technicalParam.dmiAdxrSpan))
    }

    /** 平均どうしの比は合計どうしの比と同じ。分母が 0 なら null */
    private fun ratio(numerator: ValueArray, denominator: ValueArray): ValueArray =
        ValueArray((0 until numerator.size).map { i ->
            val n = numerator[i] ?: return@map null
            val d = denominator[i] ?: return@map null
            if (d == 0.0) null else n / d * 100
        })

    override fun updateRange(range: ValueRange) {
        super.updateRange(range)
        // Pushes the range out to -5 and 105 whatever the data, leaving room around the 0–100
        // scale.
        range.update(-5.0)
        range.update(105.0)
    }

    override fun draw() {
        if (technicalParam.dmiDiOn) {
            drawLineChart(ChartDataType.DMI_PLUS_DI, plusColor)
            drawLineChart(ChartDataType.DMI_MINUS_DI, minusColor)
        }
        if (technicalParam.dmiAdxOn) drawLineChart(ChartDataType.DMI_ADX, adxColor)
        if (technicalParam.dmiAdxrOn) drawLineChart(ChartDataType.DMI_ADXR, adxrColor)
    }

    override fun addLegend() {
        if (technicalParam.dmiDiOn) {
            addLegendValue("+DI", ChartDataType.DMI_PLUS_DI, plusColor, 1)
            addLegendValue("-DI", ChartDataType.DMI_MINUS_DI, minusColor, 1)
        }
        if (technicalParam.dmiAdxOn) addLegendValue("ADX", ChartDataType.DMI_ADX, adxColor, 1)
        if (technicalParam.dmiAdxrOn) addLegendValue("ADXR", ChartDataType.DMI_ADXR, adxrColor, 1)
    }
}
