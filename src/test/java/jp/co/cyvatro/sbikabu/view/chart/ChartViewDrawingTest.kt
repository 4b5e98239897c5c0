package jp.co.cyvatro.sbikabu.view.chart

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import jp.co.cyvatro.sbikabu.view.chart.drawer.MainChartItem
import jp.co.cyvatro.sbikabu.view.chart.drawer.SubChartItem
import jp.co.cyvatro.sbikabu.view.chart.model.ChartData
import jp.co.cyvatro.sbikabu.view.chart.model.ChartDataType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * A ChartView given a daily bar series draws the candles, the chosen main indicator (SMA) and a
 * sub chart (volume). The picture is saved to target/screenshots/chart_view.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChartViewDrawingTest {

    /** 60 daily bars rising and falling in waves, as ChartDataService builds them from the records */
    private fun series(): ChartData = ChartData().apply {
        decimalLength = 0
        (0 until 60).forEach { i ->
            val close = 1000 + 100 * Math.sin(i / 6.0) + i * 2
            val open = close + if (i % 2 == 0) -15 else 15
            addAxis(String.format("2024%02d%02d0000", 1 + i / 28, 1 + i % 28))
            this[ChartDataType.OPEN] += open
            this[ChartDataType.HIGH] += maxOf(open, close) + 10
            this[ChartDataType.LOW] += minOf(open, close) - 10
            this[ChartDataType.CLOSE] += close
            this[ChartDataType.VOLUME] += 1000.0 + i * 50
        }
    }

    @Test
    fun drawsCandlesIndicatorAndSubChart() {
        val view = ChartView(RuntimeEnvironment.getApplication())
        view.setting.mainTechnicals = mutableListOf(MainChartItem.SMA)
        view.setting.subTechnicals = mutableListOf(SubChartItem.VOLUME, null)
        view.onSettingChanged()
        view.setChartData(series())
        val width = 720
        val height = 480
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screenshots").mkdirs()
        File("target/screenshots/chart_view.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val colors = (0 until width step 2).flatMap { x -> (0 until height step 2).map { y -> bitmap.getPixel(x, y) } }.toSet()
        val config = view.config
        assertTrue("up candles", config.upColor.intValue in colors)
        assertTrue("down candles", config.downColor.intValue in colors)
        // SMA lines of the day param set: short 5 in 0xFAFA4B
        assertTrue("SMA line", colors.any { near(it, 0xFFFAFA4B.toInt()) })
        // Volume bars in yellow in the sub chart below the main chart
        assertTrue("volume bars", (0 until width).any { x -> bitmap.getPixel(x, (height * 0.75).toInt()) == 0xFFFFFF00.toInt() })
        // The latest bar is on screen: its index is among the main area's visible indices
        assertEquals(59, view.mainState.indices.last)
    }

    private fun near(a: Int, b: Int): Boolean =
        listOf(16, 8, 0).all { shift -> Math.abs((a shr shift and 0xFF) - (b shr shift and 0xFF)) < 12 }
}
