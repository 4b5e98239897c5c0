/*
 * Computes the Parabolic SAR candle by candle and splits it into an up-trend series and a
 * down-trend series, so each can be drawn as dots in its own color. The loop carries trend, SAR,
 * extreme point and acceleration factor from one candle to the next. A missing high or low clears
 * that state, and a new trend starts only at a later candle whose previous candle is complete.
 * Both output series hold one entry per record, and at each index at most one of them is non-null.
 * updateRange, draw and addLegend read these two series back from chartData after calculate.
 */
package jp.co.cyvatro.sbikabu.view.chart.drawer.main

import corelib.ios.UIColor
import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartDrawer
import jp.co.cyvatro.sbikabu.view.chart.model.ChartDataType
import jp.co.cyvatro.sbikabu.view.chart.model.ValueArray
import jp.co.cyvatro.sbikabu.view.chart.model.ValueRange
import unnamed.Formatter

class ParabolicDrawer : ChartDrawer() {
    enum class Trend { up, down }

    var upColor: UIColor = UIColor.yellow
    var downColor: UIColor = UIColor.cyan

    override fun calculate() {
        val chartData = chartData ?: return
        val initValue = technicalParam.parabolicAccelerationFactor
        val maxValue = technicalParam.parabolicAccelerationFactorMax
        val openArray = chartData[ChartDataType.OPEN]
        val closeArray = chartData[ChartDataType.CLOSE]
        val highArray = chartData[ChartDataType.HIGH]
        val lowArray = chartData[ChartDataType.LOW]

        // A null trend means no SAR is being tracked, and af restarts from initValue whenever a
        // trend starts or reverses.
        var trend: Trend? = null
        var sar: Double? = null
        var ep: Double? = null
        var af = initValue

        val upData = ValueArray()
        val downData = ValueArray()

        (0 until chartData.count).forEach { i ->
            val high = highArray[i] ?: let {
                upData.append(null)
                downData.append(null)
                sar = null
                trend = null
                ep = null
                return@forEach
            }
            val low = lowArray[i] ?: let {
                upData.append(null)
                downData.append(null)
                sar = null
                trend = null
                ep = null
                return@forEach
            }
            if (trend == null) {
                // The first trend is taken from the previous candle's direction
                val prevOpen = openArray[i - 1]
                val prevHigh = highArray[i - 1]
                val prevLow = lowArray[i - 1]
                val prevClose = closeArray[i - 1]
                // Example: previous open 100 and close 105 give an up trend, with the SAR at the
                // previous low and the extreme at this candle's high.
                if (i > 0 && prevOpen != null && prevHigh != null && prevLow != null && prevClose != null) {
                    trend = if (prevOpen < prevClose) Trend.up else Trend.down
                    af = initValue
                    sar = when (trend) {
                        Trend.up -> {
                            ep = high
                            prevLow
                        }
                        Trend.down -> {
                            ep = low
                            prevHigh
                        }
                        else -> sar
                    }
                }
            } else {
                val sarVal = sar
                val epVal = ep
                if (sarVal != null && epVal != null) {
                    // The SAR moves toward the extreme by af of the distance, e.g. SAR 100,
                    // extreme 110, af 0.02 gives 100.2.
                    val newSar = sarVal + af * (epVal - sarVal)
                    sar = newSar
                    var epModified: Double? = ep
                    if (trend == Trend.up) {
                        epModified = maxOf(epVal, high)
                    } else if (trend == Trend.down) {
                        epModified = minOf(epVal, low)
                    }
                    // af grows by initValue only when this candle sets a new extreme, capped at
                    // maxValue, e.g. 0.02 up to 0.2 after nine new extremes.
                    if (epModified != epVal) {
                        af = minOf(maxValue, af + initValue)
                    }

                    // On reversal the previous extreme point becomes the new SAR
                    if (trend == Trend.up && low < newSar) {
                        // A reversal resets af, uses the old extreme as the SAR and takes this
                        // candle's low or high as the new extreme.
                        trend = Trend.down
                        sar = epVal
                        epModified = low
                        af = initValue
                    } else if (trend == Trend.down && newSar < high) {
                        trend = Trend.up
                        sar = epVal
                        epModified = high
                        af = initValue
                    }
                    ep = epModified
                }
            }

            // The SAR goes into the series for the current trend and null into the other, so each
            // series has gaps wherever the other trend holds.
            when (trend) {
                Trend.up -> {
                    upData.append(sar)
                    downData.append(null)
                }
                Trend.down -> {
                    upData.append(null)
                    downData.append(sar)
                }
                null -> {
                    upData.append(null)
                    downData.append(null)
                }
            }
        }

        chartData[ChartDataType.PARABOLIC_UP] = upData
        chartData[ChartDataType.PARABILIC_DOWN] = downData
    }

    /**
     * Widens the range with both series over the record indices in state.
     */
    override fun updateRange(range: ValueRange) {
        super.updateRange(range)
        val chartData = chartData ?: return
        state.indices.forEach {
            range.update(chartData[ChartDataType.PARABOLIC_UP][it])
            range.update(chartData[ChartDataType.PARABILIC_DOWN][it])
        }
    }

    /**
     * The up and down series are drawn as dots, each in its own color.
     */
    override fun draw() {
        val chartData = chartData ?: return
        drawDots(chartData[ChartDataType.PARABOLIC_UP], upColor)
        drawDots(chartData[ChartDataType.PARABILIC_DOWN], downColor)
    }

    override fun addLegend() {
        val chartData = chartData ?: return
        val upArray = chartData[ChartDataType.PARABOLIC_UP]
        val downArray = chartData[ChartDataType.PARABILIC_DOWN]
        // Shows the value at the selected record, or at the last record when none is selected.
        val index = selectedRecordIndex ?: (chartData.count - 1)
        val emptyMark = config.emptyMark
        // Whichever series is non-null at the index gives the value, and the label always uses
        // upColor.
        val v = upArray[index] ?: downArray[index]
        addLegendItem("パラボリック:" + if(v != null) Formatter.number(v, decimalLength) else emptyMark, upColor)
    }
}
