/*
 * Draws one watchlist row straight onto a Canvas: the stock name and code at the left, then,
 * chosen by displayType, price and time, change, high and low, best ask and bid with sizes, open
 * and close, or a heat chart, laid out in four bands. Assigning data formats the record into label
 * strings and colours and then invalidates, so onDraw paints the new values. onDraw stores its
 * canvas in a field before it calls drawText and drawPtsLabel, which both read that field. A
 * separate one-shot main-looper timer calls onAutoRefresh after at least ten seconds.
 */
package jp.co.cyvatro.sbikabu.view.watchlist.price_list

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import corelib.ios.CGPoint
import corelib.ios.CGRect
import corelib.ios.CGSize
import corelib.ios.UIColor
import corelib.ios.getIntTag
import corelib.ui.SmartFontManager
import corelib.util.DeviceUtils
import corelib.util.didSetWithOld
import corelib.util.ViewUtils

import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.WatchlistResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppImages
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.PriceListHeaderIndex
import jp.co.cyvatro.sbikabu.model.AppSetting

import unnamed.Formatter

class PriceListCell : View {

    /**
     * The block gets the previous record as old and reads the new one through data. Labels are
     * wiped only when stockKey changes, so an update for the same stock overwrites them in place.
     * Assigning null after a record clears everything, and the row then paints empty.
     */
    var data: WatchlistResponse.Record? by didSetWithOld(null) { old ->
        if (old?.stockKey != data?.stockKey) clear()

        data?.let { item ->
            exchangeNameLabel = Formatter.nullValue(item.stockName)
            productCodeLabel =
                "${Formatter.nullValue(item.productCode)} ${Formatter.nullValue(item.marketType?.textWithPriorityMarketChar)}"
            trdprc1Label = Formatter.price(item.currentPrice)
            trdtim1Label = Formatter.nullValue(item.updateTime, "　")
            prctck1FImage = AppImages.upDownArrow(item.upDownArrow)
            netchng1Label = Formatter.priceChange(item.priceChange)
            pctchngLabel = "(${Formatter.changePercentage(item.changePercentage)})"
            high1Label = Formatter.price(item.high1)
            low1Label = Formatter.price(item.low1)
            bestAskLabel = Formatter.price(item.bestAsk)
            bestAsizLabel = Formatter.number(Formatter.nullZeroValue(item.bestAsiz))
            bestBidLabel = Formatter.price(item.bestBid)
            bestBsizLabel = Formatter.number(Formatter.nullZeroValue(item.bestBsiz))
            openPrcLabel = Formatter.price(item.openPrc)
            hstCloseLabel = Formatter.price(item.hstClose)

            // For disabled records no colour is set, so a new stock keeps the stay colours from
            // clear(), and the same stock keeps its earlier colours.
            if (!item.isDisabled()) {
                trdprc1LabelColor = AppColors.upDownColor(item.tradeColorFlag, context)
                netchng1LabelColor = AppColors.upDownColor(item.tradeColorFlag, context)
                pctchngLabelColor = AppColors.upDownColor(item.tradeColorFlag, context)

                // The raw field is compared with Formatter.emptyMark. Ask-side values use the down
                // colour and bid-side values the up colour, and either side falls back to stay
                // when it holds the empty mark.
                bestAskLabelColor = if (item.bestAsk != Formatter.emptyMark) {
                    AppColors[R.color.down, context]
                } else {
                    AppColors[R.color.stay, context]
                }
                bestAsizLabelColor = if (item.bestAsiz != Formatter.emptyMark) {
                    AppColors[R.color.down, context]
                } else {
                    AppColors[R.color.stay, context]
                }
                bestBidLabelColor = if (item.bestBid != Formatter.emptyMark) {
                    AppColors[R.color.up, context]
                } else {
                    AppColors[R.color.stay, context]
                }
                bestBsizLabelColor = if (item.bestBsiz != Formatter.emptyMark) {
                    AppColors[R.color.up, context]
                } else {
                    AppColors[R.color.stay, context]
                }
            }

            // onDraw sets isTosho again before it draws the chart, so both places must use the
            // same rule.
            heatChartView.isTosho = item.marketType == MarketType.tky
        }

        invalidate()
    }

    var displayType: PriceListHeaderIndex = PriceListHeaderIndex.HEADER1
    var exchangeNameLabel: String? = null
    var productCodeLabel: String? = null
    var trdprc1Label: String? = null
    var trdtim1Label: String? = null
    var prctck1FImage: Int? = null
    var netchng1Label: String? = null
    var pctchngLabel: String? = null
    var high1Label: String? = null
    var low1Label: String? = null
    var bestAskLabel: String? = null
    var bestAsizLabel: String? = null
    var bestBidLabel: String? = null
    var bestBsizLabel: String? = null
    var openPrcLabel: String? = null
    var hstCloseLabel: String? = null
    /**
     * The cell owns this chart and hands it the drawing rect and canvas in onDraw.
     */
    var heatChartView = HeatChartView(this, true)

    /**
     * Intervals are in seconds and become milliseconds when posted.
     */
    private val minAutoRefreshInterval: Long = 10 // 自動更新間隔の最小は10秒
    /**
     * Non-null only while a refresh is pending. startAutoRefreshTimer uses this to refuse a second
     * start.
     */
    var autoRefreshTimer: android.os.Handler? = null
    var onAutoRefresh: (() -> Unit)? = null
    /**
     * The callback runs before the handler is dropped, so each start fires once. The caller must
     * call startAutoRefreshTimer again to get the next refresh.
     */
    private val autoRefreshProcess: Runnable = Runnable {
        onAutoRefresh?.invoke()
        this.stopAutoRefreshTimer()
    }

    var trdprc1LabelColor: UIColor = UIColor.white
    var netchng1LabelColor: UIColor = UIColor.white
    var pctchngLabelColor: UIColor = UIColor.white
    var bestAskLabelColor: UIColor = UIColor.white
    var bestAsizLabelColor: UIColor = UIColor.white
    var bestBidLabelColor: UIColor = UIColor.white
    var bestBsizLabelColor: UIColor = UIColor.white

    private val nameTextSize = getTextSize(14)
    private val codeTextSize = getTextSize(12)
    private val priceTextSize = getTextSize(22)
    private val timeTextSize = getTextSize(13)
    private val priceSmallTextSize = getTextSize(13)
    private val arrowWidth = DeviceUtils.toPx(context, 20).toFloat()
    /**
     * Fractions of the view width that bound four horizontal bands: 0–27.5%, 27.5–53.5%,
     * 53.5–79.5% and 79.5–100%. drawText reads index row and row+1, so its row must be 0..3.
     */
    private val rowPositions = listOf(0f, 0.275f, 0.535f, 0.795f, 1f)

    private val paint = Paint()
    /**
     * Set only in onDraw. drawText and drawPtsLabel do nothing while it is null.
     */
    var canvas: Canvas? = null
    private val arrowSrcRect = Rect()
    private val arrowDstRect = RectF()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    companion object {

        // Shared by every cell and keyed by drawable id. Nothing in this class removes entries.
        private val imageCache: MutableMap<Int, Bitmap> = mutableMapOf()
        // These lazies read MainActivity.instance on first access, so they need that instance to
        // exist by the first draw.
        private val defaultPadding: Float by lazy { DeviceUtils.toPx(MainActivity.instance, 5).toFloat() }
        private val heatChartMargin: Float by lazy { DeviceUtils.toPx(MainActivity.instance, 6).toFloat() }
        private val ptsTextPaint: TextPaint by lazy {
            TextPaint().apply {
                color = UIColor.white.intValue
                textSize = DeviceUtils.toPx(MainActivity.instance, 14).toFloat()
            }
        }
    }

    /**
     * Null labels make drawText skip them, so a cleared row paints only its background, separators
     * and whatever the chart draws.
     */
    fun clear() {
        exchangeNameLabel = null
        productCodeLabel = null
        trdprc1Label = null
        trdtim1Label = null
        prctck1FImage = null
        netchng1Label = null
        pctchngLabel = null
        high1Label = null
        low1Label = null
        bestAskLabel = null
        bestAsizLabel = null
        bestBidLabel = null
        bestBsizLabel = null
        openPrcLabel = null
        hstCloseLabel = null

        trdprc1LabelColor = AppColors[R.color.stay, context]
        netchng1LabelColor = AppColors[R.color.stay, context]
        pctchngLabelColor = AppColors[R.color.stay, context]
        bestAskLabelColor = AppColors[R.color.stay, context]
        bestAsizLabelColor = AppColors[R.color.stay, context]
        bestBidLabelColor = AppColors[R.color.stay, context]
        bestBsizLabelColor = AppColors[R.color.stay, context]

        heatChartView.clear()
    }

    /**
     * This does not invalidate, so the new layout appears on the next redraw.
     */
    fun switchView(headerIndex: PriceListHeaderIndex) {
        displayType = headerIndex
    }

    fun startAutoRefreshTimer(
        timeInterval: Long = AppSetting.instance.getAutoRefreshInterval()
    ) {

        // While a refresh is pending, a second call neither restarts nor shortens it.
        if (this.autoRefreshTimer != null) {
            return
        }

        // A setting of 5 gives max(10, 5) = 10, which is posted as 10000 ms.
        val interval = minAutoRefreshInterval.coerceAtLeast(timeInterval)
        autoRefreshTimer = Handler(Looper.getMainLooper()).apply {
            postDelayed(autoRefreshProcess, interval * 1000) // ミリ秒にする
        }
    }

    fun stopAutoRefreshTimer() {
        autoRefreshTimer?.removeCallbacks(autoRefreshProcess)
        autoRefreshTimer = null
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas == null) return

        // 背景描画
        drawBackground()
        // Must be assigned before any drawText call below, or those calls return without drawing.
        this.canvas = canvas

        paint.isAntiAlias = true
        paint.isFilterBitmap = true

        drawText(exchangeNameLabel, TextAlign.LEFT, 0, 0, nameTextSize, typeface = Typeface.DEFAULT_BOLD, adjustSize = true)
        drawText(productCodeLabel, TextAlign.LEFT, 0, 1, codeTextSize)

        // HEADER1 and HEADER3 put the arrow, price and time in band 1. HEADER2 puts the best ask
        // and its size there.
        if (listOf(
                PriceListHeaderIndex.HEADER1,
                PriceListHeaderIndex.HEADER3
            ).contains(displayType)
        ) {
            prctck1FImage?.let {
                val bm = getBitmap(it)
                // The arrow is an arrowWidth square that ends at band 1's right edge and is
                // centred vertically. With width 1000 and arrowWidth 60, it spans x 475–535. The
                // price and time use arrowWidth as their padding so they end left of it.
                val x = canvas.width * rowPositions[2]

                arrowSrcRect.set(0, 0, bm.width, bm.height)
                arrowDstRect.set(x - arrowWidth, (canvas.height - arrowWidth) / 2, x, (canvas.height + arrowWidth) / 2)
                canvas.drawBitmap(bm, arrowSrcRect, arrowDstRect, paint)
            }

            drawText(trdprc1Label, TextAlign.RIGHT, 1, 0, priceTextSize, padding = arrowWidth, typeface = Typeface.DEFAULT_BOLD, color = trdprc1LabelColor, adjustSize = true)
            drawText(trdtim1Label, TextAlign.RIGHT, 1, 1, timeTextSize, padding = arrowWidth, adjustSize = true)

        } else if (displayType == PriceListHeaderIndex.HEADER2) {
            drawText(bestAskLabel, TextAlign.RIGHT, 1, 0, priceTextSize, typeface = Typeface.DEFAULT_BOLD, color = bestAskLabelColor, adjustSize = true)
            drawText(bestAsizLabel, TextAlign.RIGHT, 1, 1, priceSmallTextSize, color = bestAsizLabelColor, adjustSize = true)
        }

        if (displayType == PriceListHeaderIndex.HEADER1) {
            drawText(netchng1Label, TextAlign.RIGHT, 2, 0, priceTextSize, typeface = Typeface.DEFAULT_BOLD, color = netchng1LabelColor, adjustSize = true)
            drawText(pctchngLabel, TextAlign.RIGHT, 2, 1, priceSmallTextSize, color = pctchngLabelColor, adjustSize = true)
        } else if (displayType == PriceListHeaderIndex.HEADER2) {
            drawText(bestBidLabel, TextAlign.RIGHT, 2, 0, priceTextSize, typeface = Typeface.DEFAULT_BOLD, color = bestBidLabelColor, adjustSize = true)
            drawText(bestBsizLabel, TextAlign.RIGHT, 2, 1, priceSmallTextSize, color = bestBsizLabelColor, adjustSize = true)
        } else if (displayType == PriceListHeaderIndex.HEADER3) {
            // PTS rows show a text notice instead of the chart.
            if (data?.marketType != MarketType.pts) {
                // The rect is computed only until the chart reports ready, so later size changes
                // are not picked up here.
                if (!heatChartView.isReady) {
                    val left = (width * rowPositions[2] + 2).toDouble()
                    // This value is passed as the CGSize width. With width 1000, left is 537 and
                    // the width is 463, so the chart runs to the right edge across bands 2 and 3.
                    val right = width - left
                    val top = heatChartMargin.toDouble()
                    val bottom = height.toFloat() - heatChartMargin.toDouble()

                    val rect = CGRect(
                        CGPoint(left, top),
                        CGSize(
                            right,
                            (bottom - top)
                        )
                    )
                    heatChartView.rect = rect
                }
                heatChartView.isTosho = data?.marketType == MarketType.tky
                heatChartView.draw(canvas)
            } else {
                drawPtsLabel()
            }
        }

        if (displayType == PriceListHeaderIndex.HEADER1) {
            drawText(high1Label, TextAlign.RIGHT, 3, 0, priceSmallTextSize, adjustSize = true)
            drawText(low1Label, TextAlign.RIGHT, 3, 1, priceSmallTextSize, adjustSize = true)
        } else if (displayType == PriceListHeaderIndex.HEADER2) {
            drawText(openPrcLabel, TextAlign.RIGHT, 3, 0, priceSmallTextSize, adjustSize = true)
            drawText(hstCloseLabel, TextAlign.RIGHT, 3, 1, priceSmallTextSize, adjustSize = true)
        }

        paint.color = ContextCompat.getColor(context, R.color.tableLine)
        paint.strokeWidth = 2f

        // Separators are skipped at the outer edges (indices 0 and last). Index 3 is also skipped
        // in HEADER3 because the chart or PTS notice spans bands 2 and 3.
        rowPositions.forEachIndexed { index, x ->
            if (displayType == PriceListHeaderIndex.HEADER3 && index == 3
                || index == 0
                || index == rowPositions.lastIndex
            ) {
                return@forEachIndexed
            }

            // The half-stroke offset keeps the 2 px line to the right of the boundary. At 0.275
            // with width 1000, it is drawn at x 276.
            val posX = width * x + paint.strokeWidth / 2
            canvas.drawLine(posX, 0f, posX, height.toFloat(), paint)
        }
    }

    private fun drawPtsLabel() {
        canvas?.let { canvas ->
            val left = canvas.width * rowPositions[2] + defaultPadding
            // The notice spans bands 2 and 3, inset by defaultPadding on both sides, and
            // StaticLayout wraps it to that width.
            val labelWidth = canvas.width - left - defaultPadding

            val text = "PTS市場の騰落チャートは表示できません"
            val layout = StaticLayout(
                text,
                ptsTextPaint,
                labelWidth.toInt(),
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0.0f,
                true
            )
            // Centres the wrapped block vertically. save and restore undo the translate, so later
            // drawing on the canvas is not shifted.
            val top = (canvas.height - layout.height) / 2
            canvas.save()
            canvas.translate(left, top.toFloat())
            layout.draw(canvas)
            canvas.restore()
        }
    }

    enum class TextAlign {
        LEFT,
        RIGHT
    }

    /**
     * row picks the horizontal band and col picks the upper (0) or lower (1) half of the height.
     * padding is applied only on the aligned side.
     */
    fun drawText(
        text: String?,
        align: TextAlign,
        row: Int,
        col: Int,
        size: Int,
        padding: Float = defaultPadding,
        typeface: Typeface = Typeface.DEFAULT,
        color: UIColor = UIColor.white,
        adjustSize: Boolean = false,
    ) {
        if (text == null) return
        val canvas = canvas ?: return
        paint.color = color.intValue
        paint.typeface = typeface

        val textHeight = canvas.height * 0.5f
        // Centres a size-high box within its half and uses the box bottom as the baseline. With
        // height 200 and size 40, col 0 gives 0 + 30 + 40 = 70, and col 1 gives 100 + 70 - 8 =
        // 162, so the lower line sits 8 px higher.
        var textBaseline = (col * textHeight) + ((textHeight - size) / 2 + size)
        if (col == 1) textBaseline -= 8

        val left = canvas.width * rowPositions[row]
        val right = canvas.width * rowPositions[row + 1]

        if (adjustSize) {
            // The text is fitted to the band width minus the padding, with 10f passed as the last
            // argument.
            val cellWidth = (right - left - padding).toInt()
            paint.textSize = ViewUtils.adjustTextSize(text, size.toFloat(), cellWidth, typeface, 10f)
        } else {
            paint.textSize = size.toFloat()
        }

        var textLeft = 0f
        when (align) {
            TextAlign.LEFT -> textLeft = left + padding
            TextAlign.RIGHT -> {
                // The width is measured after textSize is set, so right alignment uses the
                // adjusted size.
                val textWidth = paint.measureText(text)
                textLeft = right - textWidth - padding
            }
        }

        canvas.drawText(text, textLeft, textBaseline, paint)
    }

    private fun drawBackground() {
        val backgroundColor = AppColors.TableColorType.NORMAL
        // The drawable comes from the NORMAL table colour type and this view's int tag. It is set
        // on every draw.
        setBackgroundResource(backgroundColor.backgroundResourceId(getIntTag()))
    }

    private fun getBitmap(resourceId: Int): Bitmap {
        // Each drawable is decoded once and reused from the shared cache afterwards.
        return imageCache[resourceId] ?: BitmapFactory.decodeResource(resources, resourceId).apply {
            imageCache[resourceId] = this
        }
    }

    /**
     * These sizes are computed once at construction, so later SmartFontManager changes do not
     * reach an existing cell. For example, 14 with a magnification of 1.2 gives toPx(14) × 1.2,
     * truncated to an Int.
     */
    private fun getTextSize(size: Int): Int {
        val textSize = DeviceUtils.toPx(context, size)
        return when (SmartFontManager.adjustsFontSizeForDevice) {
            true -> (textSize * SmartFontManager.fontSizeMagnification).toInt()
            false -> textSize
        }
    }
}
