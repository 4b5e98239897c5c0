/*
 * Draws trading volume as bars rising from zero, reading VOLUME straight from the shared chartData
 * with no calculate step. updateRange makes the axis include zero and every volume, then adds
 * headroom at the top.
 */
package jp.co.cyvatro.sbikabu.view.chart.drawer.sub

import corelib.ios.UIColor

import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartDrawer
import jp.co.cyvatro.sbikabu.view.chart.model.ChartDataType
import jp.co.cyvatro.sbikabu.view.chart.model.ValueArray
import jp.co.cyvatro.sbikabu.view.chart.model.ValueRange

class VolumeDrawer : ChartDrawer() {

    private val barColor = UIColor.yellow

    override fun updateRange(range: ValueRange) {
        super.updateRange(range)
        chartData?.let { chartData ->
            val volumeList = chartData.get(ChartDataType.VOLUME)
            range.update(0.0)
            // Every entry counts here, not just the visible ones, so the axis stays the same while
            // scrolling.
            for (volumeValue in volumeList) {
                range.update(volumeValue)
            }
            // Worked example: a peak of 2,000,000 gives a top of 2,100,000, a 5% gap above the
            // tallest bar.
            range.max = (range.max * 1.05)
        }
    }

    override fun draw() {
        chartData?.let { chartData ->
            val volumeList = chartData.get(ChartDataType.VOLUME)
            drawBar(
                base = ValueArray(list = volumeList.indices.map { _: Int -> 0.0 }),
                values = volumeList,
                color = barColor,
                barWidthRate = 0.6
            )
        }
    }

    override fun addLegend() {
        addLegendValue(name = "出来高", type = ChartDataType.VOLUME, color = barColor, 0)
    }
}
