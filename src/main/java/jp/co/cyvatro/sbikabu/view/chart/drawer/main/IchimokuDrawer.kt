/*
 * Derives five ichimoku lines from high, low and close, fills the band between the two leading
 * spans, and draws the lines switched on. calculate must run first: it stores every line in
 * chartData, pushing the leading spans shift bars ahead and the lagging line shift bars back.
 * drawnTypes turns the flags into the one list that both updateRange and draw walk.
 */
package jp.co.cyvatro.sbikabu.view.chart.drawer.main

import android.graphics.Paint
import android.graphics.Path
import corelib.ios.UIColor
import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartDrawer
import jp.co.cyvatro.sbikabu.view.chart.model.ChartDataType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartDataType.*
import jp.co.cyvatro.sbikabu.view.chart.model.ChartMathUtil
import jp.co.cyvatro.sbikabu.view.chart.model.ValueArray
import jp.co.cyvatro.sbikabu.view.chart.model.ValueRange

/**
 * 一目均衡表。
 * 転換線・基準線は期間中の (最高値 + 最安値) / 2。先行スパン1は (転換線 + 基準線) / 2、先行スパン2は
 * スパン期間の (最高値 + 最安値) / 2 で、どちらも当日を含めて基準線期間目（基準線期間 - 1 本先）に記入する。
 * 遅行スパンは終値を同じだけ前に記入する。先行スパンは最新の足より先まで伸びる。
 */
class IchimokuDrawer : ChartDrawer() {
    private val tenkanColor = UIColor(0xFAFA4B)
    private val kijunColor = UIColor(0xFF5C26)
    private val senko1Color = UIColor(0x17E693)
    private val senko2Color = UIColor(0x00B7FF)
    private val chikoColor = UIColor(0xCC66FF)

    /**
     * A kijun span of 0 or 1 gives 0, so nothing is shifted.
     */
    val shift: Int get() = maxOf(0, technicalParam.ichimokuKijunSpan - 1)

    override fun calculate() {
        val chartData = chartData ?: return
        val count = chartData.count
        val high = chartData[ChartDataType.HIGH]
        val low = chartData[ChartDataType.LOW]
        val tenkan = midPrice(high, low, technicalParam.ichimokuTenkanSpan)
        val kijun = midPrice(high, low, technicalParam.ichimokuKijunSpan)
        // A bar gets a value only where both tenkan and kijun exist, so leading span 1 starts
        // where the longer of those two spans is filled.
        val senko1 = ValueArray((0 until count).map { i -> tenkan[i]?.let { t -> kijun[i]?.let { k -> (t + k) / 2 } } })
        val senko2 = midPrice(high, low, technicalParam.ichimokuSpan)
        chartData[ICHIMOKU_TENKAN] = tenkan
        chartData[ICHIMOKU_KIJUN] = kijun
        // Output length is count + shift, so the two leading spans are longer than the time axis
        // by shift entries.
        chartData[ICHIMOKU_SENKO1] = ChartMathUtil.shift(senko1, shift, count + shift)
        chartData[ICHIMOKU_SENKO2] = ChartMathUtil.shift(senko2, shift, count + shift)
        // Negative shift: entry i takes the close of bar i + shift, and the length stays count.
        chartData[ICHIMOKU_CHIKO] = ChartMathUtil.shift(chartData[ChartDataType.CLOSE], -shift, count)
    }

    /**
     * Null wherever the highest or lowest over span is missing; e.g. highest 120 and lowest 100
     * give 110.
     */
    private fun midPrice(high: ValueArray, low: ValueArray, span: Int): ValueArray {
        val highest = ChartMathUtil.calcHighest(high, span)
        val lowest = ChartMathUtil.calcLowest(low, span)
        return ValueArray((0 until high.size).map { i -> highest[i]?.let { h -> lowest[i]?.let { l -> (h + l) / 2 } } })
    }

    private val drawnTypes: List<Pair<ChartDataType, UIColor>>
        get() = listOfNotNull(
            if (technicalParam.ichimokuTenkanOn) ICHIMOKU_TENKAN to tenkanColor else null,
            if (technicalParam.ichimokuKijunOn) ICHIMOKU_KIJUN to kijunColor else null,
            if (technicalParam.ichimokuSenkoChikoOn) ICHIMOKU_SENKO1 to senko1Color else null,
            if (technicalParam.ichimokuSenkoChikoOn) ICHIMOKU_SENKO2 to senko2Color else null,
            if (technicalParam.ichimokuSenkoChikoOn) ICHIMOKU_CHIKO to chikoColor else null)

    override fun updateRange(range: ValueRange) {
        super.updateRange(range)
        val chartData = chartData ?: return
        drawnTypes.forEach { (type, _) -> state.indices.forEach { range.update(chartData[type][it]) } }
    }

    override fun draw() {
        if (technicalParam.ichimokuSenkoChikoOn) drawCloud()
        drawnTypes.forEach { (type, color) -> drawLineChart(type, color) }
    }

    /** 先行スパン1と2の間（雲）を薄く塗る */
    private fun drawCloud() {
        val chartData = chartData ?: return
        val canvas = canvas ?: return
        val s1 = chartData[ICHIMOKU_SENKO1]
        val s2 = chartData[ICHIMOKU_SENKO2]
        // The senko length is passed instead of the axis count, so the cloud can reach the bars
        // ahead of the newest one; bars where either span is null are dropped.
        val indices = visibleIndices(s1.size).filter { s1[it] != null && s2[it] != null }
        if (indices.size < 2) return
        val path = Path()
        // The outline runs forward along span 1 and back along span 2, and close() joins the ends
        // so the fill covers the band between them.
        indices.forEachIndexed { n, i -> if (n == 0) path.moveTo(state.x(i), state.y(s1[i]!!)) else path.lineTo(state.x(i), state.y(s1[i]!!)) }
        indices.reversed().forEach { i -> path.lineTo(state.x(i), state.y(s2[i]!!)) }
        path.close()
        paint.style = Paint.Style.FILL
        paint.color = senko1Color.intValue
        paint.alpha = 48
        canvas.drawPath(path, paint)
        // paint is a field that outlives this call, so its alpha goes back to full before later
        // line draws.
        paint.alpha = 255
    }

    override fun addLegend() {
        addLegendItem("一目均衡表", UIColor.white)
        addLegendLine()
        if (technicalParam.ichimokuTenkanOn) addLegendValue("転換線", ICHIMOKU_TENKAN, tenkanColor)
        if (technicalParam.ichimokuKijunOn) addLegendValue("基準線", ICHIMOKU_KIJUN, kijunColor)
        if (technicalParam.ichimokuSenkoChikoOn) {
            addLegendValue("先行1", ICHIMOKU_SENKO1, senko1Color)
            addLegendValue("先行2", ICHIMOKU_SENKO2, senko2Color)
        }
    }
}
