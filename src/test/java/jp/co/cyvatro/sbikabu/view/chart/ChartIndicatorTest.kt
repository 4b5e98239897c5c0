/*
 * Tests the chart indicator maths against hand-worked values. Each test builds a short ChartData
 * bar series and passes it, with a ChartTechnicalParam, to a drawer through calc. It then reads
 * the series the drawer wrote back into that same ChartData, by bar index. Because results go into
 * the ChartData they came from, one series can feed several drawers in turn. A null at an index
 * means the indicator had too little history there, or was not defined at that bar.
 */
package jp.co.cyvatro.sbikabu.view.chart

import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartDrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.main.BollingerBandDrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.main.ComparisonDrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.main.IchimokuDrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.main.MultipleSMADrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.main.ParabolicDrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.sub.DMIDrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.sub.MACDDrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.sub.MomentumDrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.sub.MovingAverageDifferenceDrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.sub.PsychologicalDrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.sub.RCIDrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.sub.RSIDrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.sub.StandardDeviationDrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.sub.StochasticsDrawer
import jp.co.cyvatro.sbikabu.view.chart.model.ChartData
import jp.co.cyvatro.sbikabu.view.chart.model.ChartDataType.*
import jp.co.cyvatro.sbikabu.view.chart.model.ChartMathUtil
import jp.co.cyvatro.sbikabu.view.chart.model.ChartTechnicalParam
import jp.co.cyvatro.sbikabu.view.chart.model.ValueArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import kotlin.math.sqrt

/**
 * Indicator maths on small bar series, checked against values worked out by hand from each
 * indicator's definition.
 */
class ChartIndicatorTest {
    /**
     * Absolute tolerance for the Double comparisons, since values such as sqrt(8/3) are not exact
     * in binary.
     */
    private val eps = 1e-6

    /** Bars as (high, low, close); open is the close of the bar before, volume 100 */
    private fun bars(vararg hlc: Triple<Double, Double, Double>): ChartData = ChartData().apply {
        // The axis key is built from the index, so it stays in the 12-digit form only for up to 9
        // bars.
        hlc.forEachIndexed { i, (h, l, c) ->
            addAxis("2024010${i + 1}0000")
            // Each += appends one value to that series. The first bar has no earlier close, so its
            // open falls back to its own close: closes 9, 11 give opens 9, 9.
            this[OPEN] += hlc.getOrNull(i - 1)?.third ?: c
            this[HIGH] += h
            this[LOW] += l
            this[CLOSE] += c
            this[VOLUME] += 100.0
        }
    }

    private fun closes(vararg c: Double) = bars(*c.map { Triple(it, it, it) }.toTypedArray())

    /**
     * Sets the data and the parameters on the drawer and runs calculate(). It returns the same
     * ChartData, so callers read the results where the drawer wrote them; param can override
     * ChartTechnicalParam's defaults.
     */
    private fun <T : ChartDrawer> calc(drawer: T, data: ChartData, param: ChartTechnicalParam.() -> Unit = {}): ChartData {
        drawer.chartData = data
        drawer.technicalParam = ChartTechnicalParam().apply(param)
        drawer.calculate()
        return data
    }

    @Test
    fun smaAndEmaNeedAFullWindow() {
        // The null at index 4 leaves every 3-wide window that covers it incomplete, so both index
        // 4 and index 5 stay null for SMA and EMA.
        val src = ValueArray(listOf(1.0, 2.0, 3.0, 4.0, null, 6.0))
        assertEquals(listOf(null, null, 2.0, 3.0, null, null), ChartMathUtil.calcSMA(src, 3).toList())
        // Seeded by the SMA of the first 3 (2.0), then α = 0.5: 2 + 0.5 × (4 - 2) = 3.
        assertEquals(listOf(null, null, 2.0, 3.0, null, null), ChartMathUtil.calcEMA(src, 3).toList())
    }

    @Test
    fun bollingerBandIsSmaPlusMinusSigma() {
        // This is the population deviation: mean 4, squared deviations 4 + 0 + 4 = 8, divided by 3
        // rather than 2, so σ = sqrt(8/3).
        val data = calc(BollingerBandDrawer(), closes(2.0, 4.0, 6.0)) { bbSpan = 3 }
        assertEquals(4.0, data[BB_SMA][2]!!, eps)
        assertEquals(4.0 + 2 * sqrt(8.0 / 3), data[BB_PLUS2][2]!!, eps)
        assertEquals(4.0 - 3 * sqrt(8.0 / 3), data[BB_MINUS3][2]!!, eps)
        assertNull(data[BB_PLUS1][1])
    }

    @Test
    fun rsiIsShareOfRises() {
        // The last 3 changes are +3, +3 and -2, so rises of 6 out of 8 total movement give 75.
        // Index 2 has only two changes.
        val data = calc(RSIDrawer(), closes(10.0, 13.0, 16.0, 14.0)) { rsi1Span = 3 }
        assertEquals(75.0, data[RSI1][3]!!, eps)
        assertNull(data[RSI1][2])
    }

    @Test
    fun macdIsShortEmaMinusLongEma() {
        // A signal span of 1 makes the signal line equal the MACD itself, which the second
        // assertion relies on.
        val data = calc(MACDDrawer(), closes(1.0, 2.0, 4.0)) { macdShortSpan = 1; macdLongSpan = 2; macdSignalSpan = 1 }
        // Long EMA: 1.5, then 1.5 + 2/3 × (4 - 1.5) = 3.1667; the short EMA of span 1 is the close.
        assertEquals(4.0 - (1.5 + 2.0 / 3 * 2.5), data[MACD][2]!!, eps)
        assertEquals(data[MACD][2]!!, data[MACD_SIGNAL][2]!!, eps)
    }

    @Test
    fun stochasticsFromHighestAndLowest() {
        val data = calc(StochasticsDrawer(), bars(Triple(10.0, 8.0, 9.0), Triple(12.0, 9.0, 11.0), Triple(11.0, 7.0, 10.0), Triple(13.0, 10.0, 12.0))) {
            stochastKSpan = 3; stochastDSpan = 2; stochastSDSpan = 2
        }
        // At index 2 the highest high is 12, the lowest low 7 and the close 10: (10 - 7) / (12 -
        // 7) = 60. Index 3 gives (12 - 7) / (13 - 7).
        assertEquals(60.0, data[STOCHASTICS_K][2]!!, eps)
        assertEquals(500.0 / 6, data[STOCHASTICS_K][3]!!, eps)
        // %D sums numerators and denominators over 2 bars, (3 + 5) / (5 + 6), instead of averaging
        // %K.
        assertEquals(800.0 / 11, data[STOCHASTICS_D][3]!!, eps)
        // Slow %D needs two %D values, but %D at index 2 has no %K at index 1 to draw on.
        assertNull(data[STOCHASTICS_SD][3])
    }

    @Test
    fun dmiFromDirectionalMovesAndTrueRange() {
        val data = calc(DMIDrawer(), bars(Triple(10.0, 8.0, 9.0), Triple(12.0, 9.0, 11.0), Triple(11.0, 8.0, 10.0))) {
            dmiAverageSpan = 2; dmiAdxSpan = 1; dmiAdxrSpan = 1
        }
        // +DM 2, 0; -DM 0, 1; TR 3, 3.
        assertEquals(100.0 / 3, data[DMI_PLUS_DI][2]!!, eps)
        assertEquals(100.0 / 6, data[DMI_MINUS_DI][2]!!, eps)
        // DX is |33.3 - 16.7| / (33.3 + 16.7) × 100 = 33.3, and an ADX span of 1 leaves it
        // unchanged.
        assertEquals(100.0 / 3, data[DMI_ADX][2]!!, eps)
    }

    @Test
    fun ichimokuSpansAreShifted() {
        val data = calc(IchimokuDrawer(), bars(Triple(10.0, 8.0, 9.0), Triple(12.0, 9.0, 11.0), Triple(11.0, 7.0, 10.0), Triple(13.0, 10.0, 12.0))) {
            ichimokuTenkanSpan = 2; ichimokuKijunSpan = 3; ichimokuSpan = 3
        }
        assertEquals(10.0, data[ICHIMOKU_TENKAN][1]!!, eps)
        assertEquals(9.5, data[ICHIMOKU_KIJUN][2]!!, eps)
        // Written kijun - 1 = 2 bars ahead: senko1 at 4 comes from bar 2, (9.5 + 9.5) / 2.
        assertEquals(9.5, data[ICHIMOKU_SENKO1][4]!!, eps)
        // Senkou span 2 at bar 3 is (13 + 7) / 2 = 10, written two bars ahead at index 5.
        assertEquals(10.0, data[ICHIMOKU_SENKO2][5]!!, eps)
        // The forward shift lengthens the series from 4 bars to 6 entries.
        assertEquals(6, data[ICHIMOKU_SENKO2].size)
        // Chikou is the close of bar 3 written kijun - 1 = 2 bars back.
        assertEquals(12.0, data[ICHIMOKU_CHIKO][1]!!, eps)
    }

    @Test
    fun firstCommitDrawersFollowTheirRules() {
        val rising = closes(100.0, 102.0, 101.0, 104.0, 105.0)
        calc(MomentumDrawer(), rising) { momentumSpan = 2; momentumSignalOn = false }
        // Momentum is a ratio here: the close 101 over the close 2 bars earlier, 100, times 100.
        assertEquals(101.0 / 100 * 100, rising[MOMENTUM][2]!!, eps)
        calc(PsychologicalDrawer(), rising) { psychoSpan = 4 }
        // Of the last 4 changes (+2, -1, +3, +1), three are rises, which gives 75.
        assertEquals(75.0, rising[PSYCHOLOGICAL][4]!!, eps)
        calc(MovingAverageDifferenceDrawer(), rising) { maDifferenceShortSpan = 2; maDifferenceLongOn = false }
        // The 2-bar SMA of 104 and 105 is 104.5, and the result is the close's percent deviation
        // from it.
        assertEquals((105 - 104.5) / 104.5 * 100, rising[MOVING_AVERAGE_DIFFERENCE_SHORT][4]!!, eps)
        calc(StandardDeviationDrawer(), closes(2.0, 4.0, 6.0)) { standardDeviationSpan = 3 }.let { assertEquals(sqrt(8.0 / 3), it[STANDARD_DEVIATION][2]!!, eps) }
        // Prices that fall while dates rise give fully reversed ranks and the lowest RCI, -100.
        calc(RCIDrawer(), closes(3.0, 2.0, 1.0)) { rci1Span = 3 }.let { assertEquals(-100.0, it[RCI1][2]!!, eps) }
        calc(MultipleSMADrawer(), rising) { multiSMAMinSpan = 1; multiSMAMaxSpan = 5; multiSMALineCount = 3 }
        // The second line uses span 3 at index 4: (101 + 104 + 105) / 3.
        assertEquals(310.0 / 3, rising[MULTI_SMA2][4]!!, eps) // spans 1, 3, 5
        val sar = calc(ParabolicDrawer(), bars(Triple(10.0, 8.0, 9.0), Triple(12.0, 9.0, 11.0), Triple(13.0, 10.0, 12.0))) {
            parabolicAccelerationFactor = 0.02f; parabolicAccelerationFactorMax = 0.2f
        }
        // Bar 0 opens and closes at 9, which counts as down: SAR 10 (its high), EP 9. On bar 2 the
        // SAR moves to 10 + 0.02 × (9 - 10) = 9.98, below the high 13, so it turns up at the old EP 9.
        assertEquals(10.0, sar[PARABILIC_DOWN][1]!!, eps)
        assertEquals(9.0, sar[PARABOLIC_UP][2]!!, eps)
    }

    @Test
    fun parabolicRestartsWithTheInitialFactorAfterAGap() {
        // Bars as (open, high, low, close); bar 4 has no high.
        val data = ChartData().apply {
            listOf(listOf(9.0, 10.0, 8.0, 9.0), listOf(9.0, 9.5, 7.0, 7.5), listOf(7.5, 8.0, 6.0, 6.5), listOf(6.5, 7.0, 5.0, 5.5),
                listOf(5.5, null, 5.0, 5.2), listOf(5.5, 6.0, 4.5, 5.0), listOf(5.0, 5.5, 4.0, 4.5), listOf(4.5, 5.0, 3.5, 4.0)
            ).forEachIndexed { i, (o, h, l, c) ->
                addAxis("2024010${i + 1}0000")
                this[OPEN] += o; this[HIGH] += h; this[LOW] += l; this[CLOSE] += c; this[VOLUME] += 100.0
            }
        }
        val sar = calc(ParabolicDrawer(), data) { parabolicAccelerationFactor = 0.02f; parabolicAccelerationFactorMax = 0.2f }
        // The down trend made two new lows before the gap; after it, bar 5 (down) restarts it at
        // bar 6 with SAR 6 and EP 4, so bar 7 moves by the initial 0.02: 6 + 0.02 × (4 - 6) = 5.96.
        assertNull(sar[PARABILIC_DOWN][5])
        assertEquals(6.0, sar[PARABILIC_DOWN][6]!!, eps)
        assertEquals(5.96, sar[PARABILIC_DOWN][7]!!, eps)
    }

    @Test
    fun comparisonIsPercentFromBaseDate() {
        val base = closes(100.0, 110.0, 120.0)
        val target = closes(50.0, 40.0, 55.0)
        // startDate is bar 1's axis 202401020000 written with slashes, so bar 1 is the 0%
        // reference for both series.
        val drawer = ComparisonDrawer().apply { targetData = target; startDate = "2024/01/02" }
        calc(drawer, base)
        // Bars before the base date get no value.
        assertNull(base[COMPARISON_BASE][0])
        assertEquals(0.0, base[COMPARISON_BASE][1]!!, eps)
        assertEquals(120.0 / 110 * 100 - 100, base[COMPARISON_BASE][2]!!, eps)
        assertEquals(55.0 / 40 * 100 - 100, base[COMPARISON_TARGET][2]!!, eps)
    }

    @Test
    fun updateReplacesTheLastBarAndAppendsNewer() {
        val data = closes(1.0, 2.0)
        val diff = ChartData().apply {
            listOf("202401020000" to 5.0, "202401030000" to 6.0).forEach { (t, c) ->
                addAxis(t); listOf(OPEN, HIGH, LOW, CLOSE, VOLUME).forEach { this[it] += c }
            }
        }
        // Bar 202401020000 replaces the existing last bar and only 202401030000 is new, and for
        // this case the test expects update to return 1.
        assertEquals(1, data.update(diff))
        // The old close 2 is overwritten by 5, and 6 is appended after it.
        assertEquals(listOf(1.0, 5.0, 6.0), data[CLOSE].toList())
        assertEquals("202401030000", data.latestAxis)
    }
}
