package jp.co.cyvatro.sbikabu.view.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import corelib.ios.UIColor
import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartDrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartDrawingState
import jp.co.cyvatro.sbikabu.view.chart.drawer.MainChartItem
import jp.co.cyvatro.sbikabu.view.chart.drawer.main.ComparisonDrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.main.IchimokuDrawer
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiTypeUnit
import jp.co.cyvatro.sbikabu.view.chart.model.ChartConfig
import jp.co.cyvatro.sbikabu.view.chart.model.ChartData
import jp.co.cyvatro.sbikabu.view.chart.model.ChartDataType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartParamSet
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSetting
import jp.co.cyvatro.sbikabu.view.chart.model.ChartTechnicalParam
import jp.co.cyvatro.sbikabu.view.chart.model.ChartUtil
import jp.co.cyvatro.sbikabu.view.chart.model.ValueRange
import unnamed.Formatter
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * ローソク足チャート。上にメインチャート（ローソク足・折れ線とメインのテクニカル、比較チャート）、
 * 下にサブチャート（設定の subTechnicals の数だけ）、右に値軸、下に時間軸を描く。
 * 横位置は足の間隔（recordInterval）とスクロール量で決まり、スクロール量 0 で最新の足が右端
 * （scrollMargin 分の余白の手前）に来る。
 */
class ChartView : View, LoadableView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var setting: ChartSetting = ChartSetting.temporary()
        set(value) {
            field = value
            reloadDrawers()
        }
    var config = resources.displayMetrics.let { ChartConfig(it.density, it.scaledDensity) }

    var chartData: ChartData? = null
        private set
    private var comparisonData: ChartData? = null
    private var currentPrice: Double? = null

    var mainDrawers: List<ChartDrawer> = listOf()
        private set
    var subDrawers: List<ChartDrawer> = listOf()
        private set
    val comparisonDrawer: ComparisonDrawer?
        get() = mainDrawers.firstOrNull { it is ComparisonDrawer } as ComparisonDrawer?

    val customLineHandler = CustomLineHandler(this)
    val touchHandler = ChartTouchHandler(this)

    var touchEnabled = true
    var onTouch: (() -> Unit)? = null

    /** 選択中の足（タッチで選ぶ）。null は未選択 */
    var selectedIndex: Int? = null
        private set
    private var onRecordSelected: ((Int?) -> Unit)? = null
    private var dataName: (() -> String?)? = null
    private var changeSwipeability: ((Boolean) -> Unit)? = null
    private var canSwipe: (() -> Boolean)? = null

    /** 足の間隔（ピクセル） */
    var recordInterval = config.defaultRecordInterval
    /** スクロール量（ピクセル、正で過去へ） */
    var scrollOffset = 0.0
        private set
    private var needsInitScroll = true
    /** 最新の足より先に空けておく本数（一目均衡表の先行スパン） */
    var extendCount = 0
        private set
    private var isLoading = false

    val mainState = ChartDrawingState()
    private val subStates = mutableListOf<ChartDrawingState>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        reloadDrawers()
    }

    val ashiTypeUnit: ChartAshiTypeUnit get() = setting.ashiTypeUnit

    val technicalParam: ChartTechnicalParam
        get() = ChartParamSet.getInstance()[setting.ashiType] ?: ChartTechnicalParam()

    fun getDecimalLength(): Int = chartData?.decimalLength ?: 0

    fun setCurrentPrice(price: Double?) {
        currentPrice = price
    }

    fun setOnRecordSelected(listener: (Int?) -> Unit) {
        onRecordSelected = listener
    }

    fun setDataName(provider: () -> String?) {
        dataName = provider
    }

    /** タッチ中はページの横スワイプを止め、離したら canSwipe に従って戻す */
    fun setChangeSwipeability(listener: (Boolean) -> Unit) {
        changeSwipeability = listener
    }

    fun setCanSwipe(provider: () -> Boolean) {
        canSwipe = provider
    }

    internal fun onTouchStateChanged(touching: Boolean) {
        changeSwipeability?.invoke(!touching && (canSwipe?.invoke() ?: true))
    }

    //region data

    /**
     * データを表示する。addedCount（差分で増えた本数）があれば、過去を見ている位置はそのまま保つ。
     */
    fun setChartData(data: ChartData?, addedCount: Int? = null) {
        val keep = !needsInitScroll && addedCount != null && chartData === data && scrollOffset > 0
        if (keep) scrollOffset += addedCount!! * recordInterval
        // 新しいデータになったら、そのデータの描線を読み込む
        val isNewData = chartData !== data
        chartData = data
        if (isNewData) customLineHandler.load()
        calculate()
        if (needsInitScroll || !keep) initScrollPosition()
        selectedIndex = null
        onRecordSelected?.invoke(null)
        setNeedsDisplay()
    }

    fun setComparisonData(data: ChartData?) {
        comparisonData = data
        comparisonDrawer?.let {
            it.targetData = data
            it.calculate()
        }
        setNeedsDisplay()
    }

    fun setInitScroll(flag: Boolean) {
        needsInitScroll = flag
    }

    fun clear() {
        chartData = null
        comparisonData = null
        currentPrice = null
        selectedIndex = null
        reloadDrawers()
        needsInitScroll = true
        setNeedsDisplay()
    }

    override fun showLoadingLabel(show: Boolean) {
        isLoading = show
        setNeedsDisplay()
    }

    //endregion

    //region setting

    /** 設定の項目から Drawer を作り直して計算する */
    private fun reloadDrawers() {
        mainDrawers = setting.mainTechnicals.take(1).filterNotNull().map { it.createDrawer() }
        subDrawers = setting.subTechnicals.filterNotNull().map { it.createDrawer() }
        while (subStates.size < subDrawers.size) subStates.add(ChartDrawingState())
        comparisonDrawer?.targetData = comparisonData
        updateExtendCount()
        calculate()
    }

    private fun allDrawers(): List<ChartDrawer> = mainDrawers + subDrawers

    private fun calculate() {
        val param = technicalParam
        comparisonDrawer?.let {
            it.startDate = setting.comparisonStartDate
            it.baseName = dataName?.invoke()
            it.targetName = setting.comparisonTargetName
        }
        allDrawers().forEach {
            it.chartData = chartData
            it.technicalParam = param
            it.config = config
            if (chartData != null) it.calculate()
        }
    }

    fun onSettingChanged(isComparisonChanged: Boolean = false) {
        if (isComparisonChanged) {
            selectedIndex = null
            needsInitScroll = true
        }
        reloadDrawers()
        if (needsInitScroll) initScrollPosition()
        setNeedsDisplay()
    }

    fun onTechnicalParamUpdated() {
        reloadDrawers()
        setNeedsDisplay()
    }

    /** 一目均衡表の先行スパンを表示するときだけ、最新の足の先に空きを作る */
    fun updateExtendCount() {
        extendCount = (mainDrawers.firstOrNull { it is IchimokuDrawer } as IchimokuDrawer?)?.let {
            it.technicalParam = technicalParam
            it.shift
        } ?: 0
    }

    fun reflectConfig() {
        recordInterval = config.defaultRecordInterval
        reloadDrawers()
        initScrollPosition()
        setNeedsDisplay()
    }

    fun reloadDrawingItems() {
        customLineHandler.load()
        setNeedsDisplay()
    }

    fun resize() {
        requestLayout()
    }

    fun setNeedsDisplay() {
        invalidate()
    }

    //endregion

    //region scroll

    fun initScrollPosition() {
        scrollOffset = -config.initialScrollOffset
        needsInitScroll = chartData == null
        setNeedsDisplay()
    }

    private val graphWidth: Double
        get() = width - if (config.scaleAreaEnabled) config.scaleAreaWidth else 0.0

    /** 最も古い足が左端に来るまでスクロールできる */
    private val maxScrollOffset: Double
        get() {
            val count = (chartData?.count ?: 0) + extendCount
            return maxOf(-config.initialScrollOffset, count * recordInterval - graphWidth + config.scrollMargin)
        }

    fun scrollBy(dx: Double) {
        scrollOffset = (scrollOffset + dx).coerceIn(-config.initialScrollOffset, maxScrollOffset)
        setNeedsDisplay()
    }

    /** 指の位置 focusX を中心に足の間隔を rate 倍にする */
    fun zoom(rate: Double, focusX: Float) {
        if (config.isFixedRecordInterval) return
        val index = mainState.index(focusX)
        recordInterval = (recordInterval * rate).coerceIn(config.minRecordInterval, config.maxRecordInterval)
        updateOrigin()
        scrollBy(focusX - mainState.x(index).toDouble())
    }

    private fun updateOrigin() {
        val count = chartData?.count ?: 0
        val origin = graphWidth - config.scrollMargin - (count - 1 + extendCount) * recordInterval + scrollOffset
        (listOf(mainState) + subStates).forEach {
            it.recordInterval = recordInterval
            it.originX = origin
            val first = maxOf(0, ceil(it.index(0f) - 0.5).toInt())
            val last = minOf(count - 1 + extendCount, floor(it.index(graphWidth.toFloat()) + 0.5).toInt())
            it.indices = if (count == 0 || last < first) IntRange.EMPTY else first..last
        }
    }

    //endregion

    //region touch

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchEnabled) return false
        if (customLineHandler.enableDrawing) return customLineHandler.onTouchEvent(event)
        return touchHandler.onTouchEvent(event)
    }

    /** x 座標の足を選ぶ（null で解除）。選択は凡例と ChartViewController の時系列表示に出る */
    fun selectRecord(x: Float?) {
        val count = chartData?.count ?: 0
        selectedIndex = x?.let { mainState.index(it).roundToInt().coerceIn(0, maxOf(0, count - 1)) }?.takeIf { count > 0 }
        onRecordSelected?.invoke(selectedIndex)
        setNeedsDisplay()
    }

    //endregion

    //region draw

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(config.backgroundColor.intValue)
        updateOrigin()
        val timeHeight = if (config.timeAreaEnabled) config.timeAreaHeight else 0.0
        val subHeight = height * config.subChartHeightRate
        val graphBottom = height - timeHeight - config.bottomMargin
        val mainBottom = graphBottom - subHeight * subDrawers.size
        mainState.rect = RectF(0f, 0f, graphWidth.toFloat(), mainBottom.toFloat())
        paint.style = Paint.Style.FILL
        paint.color = config.graphAreaBackgroundColor.intValue
        canvas.drawRect(0f, 0f, graphWidth.toFloat(), graphBottom.toFloat(), paint)

        val data = chartData
        if (data != null && data.count > 0) {
            drawMain(canvas, data)
            subDrawers.forEachIndexed { i, drawer ->
                val state = subStates[i]
                val top = mainBottom + subHeight * i
                state.rect = RectF(0f, top.toFloat(), graphWidth.toFloat(), (top + subHeight).toFloat())
                drawArea(canvas, state, listOf(drawer), ValueRange())
            }
            if (config.timeAreaEnabled) drawTimeAxis(canvas, data, graphBottom.toFloat())
            drawSelection(canvas, data, graphBottom.toFloat())
        }
        if (isLoading) {
            paint.color = config.textColor.intValue
            paint.textSize = config.textSize
            paint.textAlign = Paint.Align.CENTER
            canvas.drawText("読み込み中…", width / 2f, height / 2f, paint)
            paint.textAlign = Paint.Align.LEFT
        }
    }

    private fun drawMain(canvas: Canvas, data: ChartData) {
        val state = mainState
        val range = ValueRange()
        val isComparison = setting.isComparisonEnabled
        if (!isComparison) {
            val high = data[ChartDataType.HIGH]
            val low = data[ChartDataType.LOW]
            val close = data[ChartDataType.CLOSE]
            state.indices.forEach {
                if (config.candleEnabled) {
                    range.update(high[it])
                    range.update(low[it])
                } else range.update(close[it])
            }
        }
        val drawers = if (isComparison) listOfNotNull(comparisonDrawer) else mainDrawers.filter { it !is ComparisonDrawer }
        drawArea(canvas, state, drawers, range, 1.1) {
            if (!isComparison) {
                if (config.candleEnabled) drawCandles(canvas, data)
                if (config.lineChartEnabled) drawCloseLine(canvas, data)
                if (setting.isVolumePerPriceEnabled) drawVolumePerPrice(canvas, data)
                if (setting.isTurningPointEnabled) drawTurningPoints(canvas, data)
                drawCurrentPrice(canvas)
            }
            if (config.drawingItemEnabled) customLineHandler.draw(canvas, state)
        }
    }

    /**
     * 1つの枠を描く。Drawer に範囲を広げさせてから、目盛り・Drawer（drawBeforeCandle のものを先に）・凡例を描く。
     */
    private fun drawArea(canvas: Canvas, state: ChartDrawingState, drawers: List<ChartDrawer>, range: ValueRange, padding: Double = 1.0, drawBody: () -> Unit = {}) {
        drawers.forEach {
            it.state = state
            it.config = config
            it.chartData = chartData
            it.selectedRecordIndex = selectedIndex
            it.updateRange(range)
        }
        if (!range.isValid) return
        if (padding != 1.0) range.scale(padding)
        if (range.width == 0.0) { range.max += 1; range.min -= 1 }
        state.range = range
        drawScale(canvas, state)
        canvas.save()
        canvas.clipRect(state.rect)
        drawers.filter { it.drawBeforeCandle }.forEach { it.canvas = canvas; it.draw() }
        drawBody()
        drawers.filter { !it.drawBeforeCandle }.forEach { it.canvas = canvas; it.draw() }
        canvas.restore()
        if (config.legendEnabled) drawLegend(canvas, state, drawers)
        paint.color = config.gridColor.intValue
        canvas.drawLine(0f, state.rect.bottom, width.toFloat(), state.rect.bottom, paint)
    }

    private fun drawScale(canvas: Canvas, state: ChartDrawingState) {
        val range = state.range
        paint.color = config.gridColor.intValue
        paint.strokeWidth = 1f
        paint.textSize = config.textSize
        val step = niceStep(range.width / 4)
        var v = ceil(range.min / step) * step
        while (v <= range.max) {
            val y = state.y(v)
            canvas.drawLine(0f, y, graphWidth.toFloat(), y, paint)
            if (config.scaleAreaEnabled) {
                paint.color = config.textColor.intValue
                canvas.drawText(Formatter.number(v, decimalsFor(step)), graphWidth.toFloat() + 6f, y + config.textSize / 3, paint)
                paint.color = config.gridColor.intValue
            }
            v += step
        }
    }

    /** 1, 2, 5 × 10^n のうち rough 以上で最小の刻み */
    private fun niceStep(rough: Double): Double {
        if (rough <= 0.0) return 1.0
        val magnitude = Math.pow(10.0, floor(Math.log10(rough)))
        return listOf(1.0, 2.0, 5.0, 10.0).map { it * magnitude }.first { it >= rough }
    }

    private fun decimalsFor(step: Double): Int = maxOf(getDecimalLength(), if (step < 1) ceil(-Math.log10(step)).toInt() else 0)

    private fun drawCandles(canvas: Canvas, data: ChartData) {
        val state = mainState
        val open = data[ChartDataType.OPEN]
        val high = data[ChartDataType.HIGH]
        val low = data[ChartDataType.LOW]
        val close = data[ChartDataType.CLOSE]
        val volume = data[ChartDataType.VOLUME]
        val half = maxOf(0.5, state.recordInterval * 0.35).toFloat()
        paint.strokeWidth = 1f
        for (i in state.indices) {
            val o = open[i] ?: continue
            val h = high[i] ?: continue
            val l = low[i] ?: continue
            val c = close[i] ?: continue
            // 出来高の無い足（売買不成立）は、許可されていなければ描かない
            if (!config.volumeLessCandleEnabled && (volume[i] ?: 0.0) <= 0.0) continue
            val x = state.x(i)
            paint.color = (if (c >= o) config.upColor else config.downColor).intValue
            canvas.drawLine(x, state.y(h), x, state.y(l), paint)
            val top = state.y(maxOf(o, c))
            canvas.drawRect(x - half, top, x + half, maxOf(state.y(minOf(o, c)), top + 1f), paint)
        }
    }

    private fun drawCloseLine(canvas: Canvas, data: ChartData) {
        val state = mainState
        val close = data[ChartDataType.CLOSE]
        val path = Path()
        var first: Int? = null
        var last = 0
        for (i in state.indices) {
            val c = close[i] ?: continue
            if (first == null) { path.moveTo(state.x(i), state.y(c)); first = i } else path.lineTo(state.x(i), state.y(c))
            last = i
        }
        if (first == null) return
        if (config.chartFillEnabled) {
            val fill = Path(path)
            fill.lineTo(state.x(last), state.rect.bottom)
            fill.lineTo(state.x(first), state.rect.bottom)
            fill.close()
            paint.style = Paint.Style.FILL
            paint.color = config.lineChartColor.intValue
            paint.alpha = 64
            canvas.drawPath(fill, paint)
            paint.alpha = 255
        }
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = config.lineChartWidth.toFloat()
        paint.color = config.lineChartColor.intValue
        canvas.drawPath(path, paint)
        paint.style = Paint.Style.FILL
    }

    /** 価格帯別出来高: 見えている足の出来高を終値の価格帯（20区分）ごとに集計し、左から横棒で描く */
    private fun drawVolumePerPrice(canvas: Canvas, data: ChartData) {
        val state = mainState
        val bands = DoubleArray(20)
        val close = data[ChartDataType.CLOSE]
        val volume = data[ChartDataType.VOLUME]
        for (i in state.indices) {
            val c = close[i] ?: continue
            val band = ((c - state.range.min) / state.range.width * bands.size).toInt().coerceIn(0, bands.size - 1)
            bands[band] += volume[i] ?: 0.0
        }
        val max = bands.maxOrNull()?.takeIf { it > 0 } ?: return
        val bandHeight = state.rect.height() / bands.size
        paint.color = config.lineChartColor.intValue
        paint.alpha = 80
        bands.forEachIndexed { n, v ->
            val bottom = state.rect.bottom - bandHeight * n
            canvas.drawRect(0f, bottom - bandHeight + 1f, (v / max * state.rect.width() * 0.3).toFloat(), bottom, paint)
        }
        paint.alpha = 255
    }

    /** 転換点: 前後5本の中で最も高い高値・最も安い安値に値を書く */
    private fun drawTurningPoints(canvas: Canvas, data: ChartData) {
        val state = mainState
        val high = data[ChartDataType.HIGH]
        val low = data[ChartDataType.LOW]
        val span = 5
        paint.color = config.textColor.intValue
        paint.textSize = config.textSize * 0.8f
        paint.textAlign = Paint.Align.CENTER
        for (i in state.indices) {
            val window = maxOf(0, i - span)..minOf(data.count - 1, i + span)
            val h = high[i]
            if (h != null && window.all { (high[it] ?: h) <= h } && window.first { high[it] == h } == i) {
                canvas.drawText(Formatter.number(h, getDecimalLength()), state.x(i), state.y(h) - 6f, paint)
            }
            val l = low[i]
            if (l != null && window.all { (low[it] ?: l) >= l } && window.first { low[it] == l } == i) {
                canvas.drawText(Formatter.number(l, getDecimalLength()), state.x(i), state.y(l) + paint.textSize, paint)
            }
        }
        paint.textAlign = Paint.Align.LEFT
    }

    private fun drawCurrentPrice(canvas: Canvas) {
        val price = currentPrice ?: return
        val y = mainState.y(price)
        if (y < mainState.rect.top || y > mainState.rect.bottom) return
        paint.color = config.currentPriceColor.intValue
        paint.strokeWidth = 1f
        canvas.drawLine(0f, y, graphWidth.toFloat(), y, paint)
    }

    private fun drawLegend(canvas: Canvas, state: ChartDrawingState, drawers: List<ChartDrawer>) {
        val lines = mutableListOf<MutableList<ChartDrawer.LegendItem>>()
        drawers.forEach {
            it.legendLines = mutableListOf(mutableListOf())
            it.addLegend()
            lines.addAll(it.legendLines.filter { line -> line.isNotEmpty() })
        }
        paint.textSize = config.textSize
        var y = state.rect.top + config.textSize + 4f
        lines.forEach { line ->
            var x = 8f
            line.forEach { item ->
                paint.color = item.color.intValue
                canvas.drawText(item.text, x, y, paint)
                x += paint.measureText(item.text) + 16f
            }
            y += config.textSize + 4f
        }
    }

    /** 時間軸: 約150ピクセルごとに足の時刻を書き、縦の目盛り線を引く */
    private fun drawTimeAxis(canvas: Canvas, data: ChartData, top: Float) {
        val state = mainState
        val step = maxOf(1, ceil(150 / state.recordInterval).toInt())
        paint.textSize = config.textSize
        paint.textAlign = Paint.Align.CENTER
        for (i in state.indices) {
            if (i % step != 0 || i >= data.count) continue
            val x = state.x(i)
            paint.color = config.gridColor.intValue
            canvas.drawLine(x, 0f, x, top, paint)
            paint.color = config.textColor.intValue
            canvas.drawText(ChartUtil.axisTimeString(data.axisValue(i), setting.ashiType), x, top + config.textSize + 6f, paint)
        }
        paint.textAlign = Paint.Align.LEFT
    }

    /** 選択中の足に十字線と値を描く */
    private fun drawSelection(canvas: Canvas, data: ChartData, bottom: Float) {
        val index = selectedIndex ?: return
        if (!config.touchIndicatorEnabled) return
        val x = mainState.x(index)
        paint.color = UIColor.white.intValue
        paint.strokeWidth = 1f
        canvas.drawLine(x, 0f, x, bottom, paint)
        val close = data[ChartDataType.CLOSE][index] ?: return
        if (setting.isComparisonEnabled) return
        val y = mainState.y(close)
        canvas.drawLine(0f, y, graphWidth.toFloat(), y, paint)
        if (config.scaleAreaEnabled) canvas.drawText(Formatter.number(close, getDecimalLength()), graphWidth.toFloat() + 6f, y - 4f, paint)
    }

    //endregion
}
