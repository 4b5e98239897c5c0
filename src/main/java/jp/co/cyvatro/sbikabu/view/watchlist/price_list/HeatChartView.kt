/*
 * Draws a strip of coloured bars for price rows, one per close value from the latest-date position
 * onward. setChartData divides each close price by a base price and passes the ratio to
 * percentToColor. Ratios above 1 give red, below 1 give green, and exactly 1 gives clear. The
 * farther the ratio is from 1, the stronger the alpha. Assigning colors invalidates parent, and
 * the parent's redraw calls draw, which needs rect to be set first.
 */
package jp.co.cyvatro.sbikabu.view.watchlist.price_list

import android.graphics.Canvas
import android.view.View

import corelib.ios.CGContext
import corelib.ios.CGRect
import corelib.ios.ComparisonResult
import corelib.ios.NSDecimalNumber
import corelib.ios.UIColor
import corelib.ios.compare
import corelib.ios.firstIndex
import corelib.ios.safeGet
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.view.chart.LoadableView
import jp.co.cyvatro.sbikabu.view.chart.model.ChartData
import jp.co.cyvatro.sbikabu.view.chart.model.ChartDataType

class HeatChartView(var parent: View?) : LoadableView {

    var rect: CGRect? = null
    /**
     * Number of equal-width slots that rect is divided into.
     */
    private val maxBarCount = 68 // TODO この辺何とかする
    private val percentUnitNumber = NSDecimalNumber("0.005")
    private val oneNumber = NSDecimalNumber.one
    private val addPercentNumber = NSDecimalNumber("0.067")
    private val baseAlphaNumber = NSDecimalNumber("0.197")
    private val maxDiffCount = 9 // 濃さがMAX値になる乖離%単位数
    /**
     * Each assignment, including clear(), invalidates parent so the strip redraws.
     */
    var colors: List<UIColor> by didSet(listOf<UIColor>()) { parent?.invalidate() }
    var isTosho = false
    val isReady: Boolean get() = rect != null

    constructor(parent: View?, isTosho: Boolean = false) : this(parent) {
        this.isTosho = isTosho
    }

    fun clear() { colors = listOf() }

    fun setChartData(data: ChartData?, basePrice: String?) {
        // Every early return exits setChartData without assigning colors, so the previous bars
        // stay. Only some of those paths invalidate parent.
        colors = run {

            val latestDate = data?.latestDate ?: run {
                parent?.invalidate()
                return
            }

            // The position of the first axis value containing latestDate marks where the bars
            // begin.
            val lastPriceIndex = data.axisValues?.firstIndex { it.contains(latestDate) } ?: run {
                parent?.invalidate()
                return
            }

            if (basePrice == null) {
                return
            }

            if (basePrice.isEmpty()) {
                parent?.invalidate()
                return
            }

            val basePriceNumber = NSDecimalNumber(basePrice)
            if (basePriceNumber.compare(NSDecimalNumber.zero) == ComparisonResult.ORDERED_SAME) {
                return
            }

            // 単価と基準価格に対する乖離%
            data.values(ChartDataType.CLOSE).mapIndexedNotNull { index, price ->
                when {
                    // mapIndexedNotNull drops these entries, so colors[0] belongs to
                    // lastPriceIndex.
                    lastPriceIndex > index -> null // 超えたら色なし
                    // A missing price maps to a ratio of exactly 1, so it becomes a clear bar that
                    // still takes up its slot.
                    price == null -> NSDecimalNumber.one
                    else -> NSDecimalNumber(price.toString()).dividing(basePriceNumber, 10)
                }
            }.map { percent -> percentToColor(percent) }
        }
    }

    /**
     * Worked example: a close of 101 against a base of 100 gives a ratio of 1.01. It is red,
     * because 1 < 1.01. Then |1 - 1.01| / 0.005 = 2, and alpha = 0.197 + 0.067 × 2 = 0.331.
     */
    fun percentToColor(percent: NSDecimalNumber?): UIColor {
        percent?.apply {
            if (this.compare(NSDecimalNumber.one) == ComparisonResult.ORDERED_SAME) {
                return UIColor.clear
            }

            // 色味を決める
            val rgb = when {
                oneNumber.compare(this) == ComparisonResult.ORDERED_ASCENDING -> { // プラス
                    0xff3322 // 赤
                }
                else -> { // マイナス
                    0x00aa00 // 緑
                }
            }

            // 濃さを決める
            val diffCount = Math.min(maxDiffCount, oneNumber.subtracting(this).dividing(percentUnitNumber, 10)
                    .abs.roundDown().intValue)

            val alpha = baseAlphaNumber.adding(addPercentNumber.multiplying(NSDecimalNumber(diffCount))).doubleValue
            return UIColor(rgb, alpha)
        }
        // A null ratio also gives a clear colour.
        return UIColor.clear
    }

    fun draw(canvas: Canvas?) {

        val aRect = rect ?: return
        if (canvas == null) return

        CGContext(canvas).apply {

            setFill(UIColor(0x454647))

            // For isTosho, the background skips the last six slots. For example, width 340 fills
            // 340 - 5 × 6 = 310.
            fill(CGRect(aRect.origin.x, aRect.origin.y,

                if (isTosho) {
                    aRect.width - (aRect.width / maxBarCount) * 6 // TODO この辺何とかする
                } else {
                    aRect.width
                }, aRect.height))

            val barWidth = aRect.width / maxBarCount
            // Rounding both edges of each slot makes neighbouring bars share an edge, so they
            // neither overlap nor leave gaps.
            var startX = Math.rint(aRect.origin.x)

            for (i in 0 until maxBarCount) {
                val color = colors.safeGet(i)
                val endX = Math.rint(aRect.origin.x + barWidth * (i + 1))

                // Slots with no colour keep the background fill.
                if (color != null) {
                    drawBar(this, startX, endX - startX, color)
                }
                startX = endX
            }
        }
    }

    private fun drawBar(context: CGContext, x: Double, width: Double, color: UIColor) {
        rect?.also {
            // The save/restore pair stops this bar's fill colour and antialias setting from
            // carrying over to later drawing.
            context.saveGState()
            context.setFill(color)
            context.setShouldAntialias(false)
            context.addRect(CGRect(x, it.origin.y, width, it.height))
            context.fillPath()
            context.restoreGState()
        }
    }

    /**
     * Loading state is not shown; this is intentionally a no-op.
     */
    override fun showLoadingLabel(show: Boolean) {

    }
}
