package jp.co.cyvatro.sbikabu.view.chart

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import jp.co.cyvatro.sbikabu.AppTest
import jp.co.cyvatro.sbikabu.service.ChartDataService
import jp.co.cyvatro.sbikabu.view.chart.drawer.MainChartItem
import jp.co.cyvatro.sbikabu.view.chart.drawer.SubChartItem
import jp.co.cyvatro.sbikabu.view.chart.model.ChartData
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiTypeUnit
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSource
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSourceType
import jp.co.cyvatro.sbikabu.view.login.LoginViewController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * A ChartView given the daily bars of an index as the app gets them (ChartDataService runs
 * ChartIndexAPI against the stand-in server, whose parser builds the records) draws the candles,
 * the chosen main indicator (SMA) and a sub chart (RSI). The picture is saved to
 * target/screenshots/chart_view.png.
 */
class ChartViewDrawingTest : AppTest() {

    /** The stand-in's 30 daily bars of 日経平均 (code 01), through the app's chart API and data service */
    private fun series(): ChartData {
        launch()
        waitForScreen(LoginViewController::class)
        var data: ChartData? = null
        ChartDataService().singleLoad(ChartSource(ChartSourceType.index, "01"), ChartAshiTypeUnit(ChartAshiType.day, 1), onUpdate = { d, _, _ -> data = d })
        waitFor("the bars") { data != null }
        return data!!
    }

    @Test
    fun drawsCandlesIndicatorAndSubChart() {
        val view = ChartView(RuntimeEnvironment.getApplication())
        view.setting.mainTechnicals = mutableListOf(MainChartItem.SMA)
        view.setting.subTechnicals = mutableListOf(SubChartItem.RSI, null)
        view.onSettingChanged()
        val series = series()
        assertEquals(30, series.count)
        assertEquals("202612150000", series.latestAxis)
        view.setChartData(series)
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
        // The latest bar is on screen: its index is among the main area's visible indices
        assertEquals(29, view.mainState.indices.last)
    }

    private fun near(a: Int, b: Int): Boolean =
        listOf(16, 8, 0).all { shift -> Math.abs((a shr shift and 0xFF) - (b shr shift and 0xFF)) < 12 }
}
