/*
 * Shows one quote panel (price, time, trade tone, change, change percentage and an up/down arrow)
 * for either a stock or a major index, fetching the data and polling it on a timer. For a stock,
 * start(StockKey) sends one board request, and the real-quote requests that follow reschedule
 * themselves under a single task key while auto refresh stays on. Any response that arrives after
 * the view has moved to another key is dropped. For an index, start(indexCode, category) requests
 * the major index list and shows the record matching both codes. Every render path rewrites the
 * labels and calls onUpdate, and stop() cancels all scheduled polling through the shared
 * TaskHolder.
 */
package jp.co.cyvatro.sbikabu.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import corelib.ios.NSDecimalNumber
import corelib.ios.UIColor
import corelib.ios.backgroundColor
import corelib.ios.doubleValue
import corelib.ios.hasSuffix
import corelib.ios.prefix
import corelib.ios.removeLast
import corelib.ios.setImage
import corelib.ui.SmartLabel
import corelib.ui.SmartLinerLayout
import corelib.util.DateTextFormatter
import corelib.util.Log
import corelib.util.check
import corelib.util.enclosed
import corelib.util.hasAnyPrefix
import corelib.util.isEmpty
import corelib.util.removePrefix
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.TaskHolder
import jp.co.cyvatro.sbikabu.api.kairos.KairosRealQuoteAPI
import jp.co.cyvatro.sbikabu.api.kairos.KairosRealQuoteResponse
import jp.co.cyvatro.sbikabu.api.mts.APIExecutionType
import jp.co.cyvatro.sbikabu.api.mts.BoardAPI
import jp.co.cyvatro.sbikabu.api.mts.MajorIndexAPI
import jp.co.cyvatro.sbikabu.api.mts.MajorIndexResponse
import jp.co.cyvatro.sbikabu.api.mts.chart.ChartResponseBase
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.AppImages
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.PriceData
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.StockKey
import unnamed.Formatter

/**
 * The labels and the image are bound by ButterKnife in commonInit, so they must not be touched
 * before a constructor finishes.
 */
open class PriceInfoView : SmartLinerLayout {

    @BindView(R.id.price_label)
    lateinit var priceLabel: SmartLabel
    @BindView(R.id.time_label)
    lateinit var timeLabel: SmartLabel
    @BindView(R.id.trade_tone_label)
    lateinit var tradeToneLabel: SmartLabel
    @BindView(R.id.change_label)
    lateinit var changeLabel: SmartLabel
    @BindView(R.id.change_percentage_label)
    lateinit var changePercentageLabel: SmartLabel
    @BindView(R.id.up_down_image_view)
    lateinit var tradeToneImage: ImageView

    /**
     * The stock polling chain is always scheduled under priceTaskKey and the index chain under
     * indexTaskKey, and stop() clears both at once with clearAll.
     */
    private val priceTaskKey = "PriceInfoRealQuote"
    private val indexTaskKey = "priceInfoMajorIndex"

    var delegate: PriceInfoViewDelegate? = null

    private var taskHolder: TaskHolder = TaskHolder()

    /**
     * Any assignment re-renders at once: if the last stock data stored in SharedData is for the
     * same key, it is shown immediately, so a newly created view shows prices before its first
     * response; otherwise the view is blanked.
     */
    var stockKey: StockKey? = null
        set(value) {
            field = value
            val canUpdate = SharedData.instance.latestPriceInfoData?.stockKey?.same(stockKey).check
            if (canUpdate) {
                // 現在保有中の銘柄の価格情報を表示
                update(SharedData.instance.latestPriceInfoData)
            } else {
                // 現在保有しているStockKeyNoと異なる場合は表示を未表示状態に
                clear()
            }
        }

    /**
     * The view is cleared only when the code actually changes. Because the initial value is "",
     * the first assignment of null or of any real code clears it, while assigning "" again does
     * not.
     */
    var indexCode: String? = ""
        set(value) {
            if (value != field) {
                clear()
            }
            field = value
        }

    var indexCategoryCode: String? = null

    private var currentPrice: String? = null

    private var lastClosingPrice: String? = null

    var onReceivedMajorIndexResponse: ((MajorIndexResponse.Record) -> Unit)? = null

    var onReceivedKairosRealQuoteResponse: ((KairosRealQuoteResponse) -> Unit)? = null

    var onUpdate: ((PriceInfoView) -> Unit)? = null

    /**
     * This falls back to the previous close when there is no usable current price. For example,
     * currentPrice "0" with lastClosingPrice "1234" returns "1234". If both fail isValidPrice, it
     * returns null.
     */
    val validDefaultPrice: String?
        get() {
            if (isValidPrice(currentPrice)) {
                return currentPrice
            } else if (isValidPrice(lastClosingPrice)) {
                return lastClosingPrice
            }
            return null
        }

    // 有効な現在値を返す（無効な場合はnull）
    val validCurrentPrice: String?
        get() {
            if (isValidPrice(currentPrice)) {
                return currentPrice
            }
            return null
        }

    /**
     * Every constructor sets the black background and then inflates the layout, so all three entry
     * points produce the same view.
     */
    constructor(context: Context) : super(context) {
        backgroundColor = UIColor.black
        commonInit()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        backgroundColor = UIColor.black
        commonInit()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        backgroundColor = UIColor.black
        commonInit()
    }

    open fun commonInit() {
        // Passing true for attachToRoot adds the inflated layout as a child of this view, and
        // ButterKnife then fills the lateinit fields from it.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_price_info, this, true))
    }

    /**
     * The stockKey setter runs first and shows cached data or blanks the view; the network request
     * is sent only for a non-null key.
     */
    fun start(stockKey: StockKey?) {
        this.stockKey = stockKey
        this.stockKey?.let {
            requestBoard()
        }
    }

    fun start(indexCode: String?, category: MajorIndexResponse.Category, autoRefresh: Boolean = true, indicator: View? = null) {
        start(indexCode, category.rawValue, autoRefresh, indicator)
    }

    fun start(indexCode: String?, categoryCode: String, autoRefresh: Boolean = true, indicator: View? = null) {
        // The category is stored before indexCode because the indexCode setter may clear the view,
        // and update(MajorIndexResponse) needs both codes to select a record.
        indexCategoryCode = categoryCode
        this.indexCode = indexCode
        this.indexCode?.let {
            requestMajorIndex(autoRefresh = autoRefresh, indicator = indicator)
        }
    }

    fun stop() {
        taskHolder.clearAll()
    }

    /**
     * A stock key takes precedence over an index code. A reload of an index uses the default
     * arguments, so it schedules polling whenever the auto-refresh setting is on, even if start
     * passed autoRefresh = false.
     */
    fun reload() {
        stockKey?.let {
            requestBoard()
        } ?: indexCode?.let {
            requestMajorIndex()
        }
    }

    fun update(stockKey: StockKey?) {
        this.stockKey = stockKey
    }

    /**
     * The change string holds the amount and the percentage together, as in "+12(+0.5%)": the text
     * before "(" becomes the change and the bracketed part becomes the percentage. currentPrice is
     * not updated here, so the valid-price getters are unaffected.
     */
    fun updateByChart(response: ChartResponseBase) {
        priceLabel.text = Formatter.price(response.currentPrice)
        timeLabel.text = Formatter.nullValue(response.updateTime)
        tradeToneLabel.text = null
        changeLabel.text = convertPriceChangeToDisplay(response.change?.split("(")?.firstOrNull())
        changePercentageLabel.text = convertPriceChangePercentageToDisplay(
                response.change?.enclosed("(", ")"))
        priceLabel.textColor = AppColors.upDownColor(response.priceColorCode, context)
        changeLabel.textColor = AppColors.upDownColor(response.priceColorCode, context)
        changePercentageLabel.textColor = AppColors.upDownColor(response.priceColorCode, context)
        tradeToneImage.setImage(AppImages.upDownArrow(response.upDownArrow))
        onUpdate?.invoke(this)
    }

    private fun requestBoard() {
        // The key is captured so that a slow response for a previous stock cannot overwrite the
        // stock shown now.
        val requestedKey = this.stockKey
        BoardAPI().apply {
            stockKey = requestedKey
            productName = null
        }.execute { response ->
            if (this@PriceInfoView.stockKey?.same(requestedKey).check) {
                update(response.convertToKairosRealQuoteResponse())
            }
        }.after(taskHolder, priceTaskKey, AppSetting.instance.autoRefreshInterval) {
            if (AppSetting.instance.autoRefresh) {
                requestRealQuote()
            }
        }
    }

    private fun requestRealQuote() {
        // Each successful call schedules the next one, which makes a polling loop. The loop ends
        // when auto refresh is off, when stop() is called, or when the key becomes invalid, which
        // only logs and schedules nothing more.
        if (stockKey?.isValid == true) {
            val requestedKey = this.stockKey
            KairosRealQuoteAPI().apply {
                stockKey = requestedKey
            }.execute { response ->
                if (this@PriceInfoView.stockKey?.same(requestedKey).check) {
                    update(response)
                }
            }.after(taskHolder, priceTaskKey, AppSetting.instance.autoRefreshInterval) {
                if (AppSetting.instance.autoRefresh) {
                    requestRealQuote()
                }
            }
        } else {
            Log.d(javaClass.simpleName, "stockKey is invalid.")
        }
    }

    private fun requestMajorIndex(isBackground: Boolean = false, autoRefresh: Boolean = true, indicator: View? = null) {
        // Only the first request uses the NORMAL execution type with the caller's indicator. The
        // scheduled repeats pass isBackground = true and no indicator, and they keep the default
        // autoRefresh = true.
        val api = MajorIndexAPI().apply {
            this.indicator = indicator
            executionType = if (isBackground) APIExecutionType.BACKGROUND else APIExecutionType.NORMAL
        }
        api.execute { response ->
            update(response)
        }
        if (AppSetting.instance.autoRefresh && autoRefresh) {
            api.after(taskHolder, indexTaskKey, AppSetting.instance.autoRefreshInterval) {
                requestMajorIndex(isBackground = true)
            }
        }
    }

    /**
     * The stored prices are reset so that validDefaultPrice and validCurrentPrice return null.
     * Text colors are left unchanged.
     */
    fun clear() {
        timeLabel.text = null
        priceLabel.text = null
        tradeToneImage.setImageResource(android.R.color.transparent)
        changeLabel.text = null
        changePercentageLabel.text = null
        tradeToneLabel.text = null
        lastClosingPrice = null
        currentPrice = null
        onUpdate?.invoke(this)
    }

    /**
     * Nothing happens, not even the callback, when the response has no price data.
     */
    fun update(by: KairosRealQuoteResponse) {
        by.priceInfoData?.let {
            update(it)
            onReceivedKairosRealQuoteResponse?.invoke(by)
        }
    }

    /**
     * Only what is on screen is copied: currentPrice, lastClosingPrice and the keys stay as they
     * were, so the valid-price getters of this view do not reflect the copied values.
     */
    fun copyData(other: PriceInfoView) {
        timeLabel.text = other.timeLabel.text
        priceLabel.text = other.priceLabel.text
        tradeToneLabel.text = other.tradeToneLabel.text
        changeLabel.text = other.changeLabel.text
        changePercentageLabel.text = other.changePercentageLabel.text
        priceLabel.textColor = other.priceLabel.textColor
        changeLabel.textColor = other.changeLabel.textColor
        changePercentageLabel.textColor = other.changePercentageLabel.textColor
        tradeToneImage.setImageDrawable(other.tradeToneImage.drawable)
        onUpdate?.invoke(this)
    }

    private fun update(indexResponse: MajorIndexResponse) {
        // Records for other codes are ignored, so a late response for a previous index shows
        // nothing. If no record matches, no callback fires.
        val record = indexResponse.records.firstOrNull { it.indexCode == indexCode && it.categoryCode == indexCategoryCode }
        record?.let {
            currentPrice = it.currentPrice
            timeLabel.text = Formatter.nullValue(it.updateTime)
            priceLabel.text = Formatter.price(it.currentPrice)
            tradeToneLabel.text = null
            changeLabel.text = convertPriceChangeToDisplay(it.change)
            changePercentageLabel.text = convertPriceChangePercentageToDisplay(it.changePercentage)
            priceLabel.textColor = AppColors.upDownColor(it.tradeColorFlag, context)
            changeLabel.textColor = AppColors.upDownColor(it.tradeColorFlag, context)
            changePercentageLabel.textColor = AppColors.upDownColor(it.tradeColorFlag, context)
            tradeToneImage.setImage(AppImages.upDownArrow(it.upDownMark))
            /**
             * The delegate is notified before onUpdate and onReceivedMajorIndexResponse.
             * lastClosingPrice is not set on this path.
             */
            delegate?.onUpdateIndexPrice(it.currentPrice)
            onUpdate?.invoke(this@PriceInfoView)
            onReceivedMajorIndexResponse?.invoke(it)
        }
    }

    private fun update(priceInfoData: PriceData?) {
        priceInfoData?.let {
            currentPrice = it.currentPrice
            lastClosingPrice = it.lastClosingPrice
            // A time such as "0915" is shown as "09:15", and "--:--" is shown when formatting
            // returns null.
            timeLabel.text = DateTextFormatter.format(it.time, "HHmm", "HH:mm") ?: "--:--"
            priceLabel.text = Formatter.price(it.currentPrice)
            tradeToneLabel.text = it.tradeTone
            changeLabel.text = convertPriceChangeToDisplay(it.change)
            changePercentageLabel.text = convertPriceChangePercentageToDisplay(it.changePercentage)
            priceLabel.textColor = AppColors.upDownColor(it.priceColorCode, context)
            changeLabel.textColor = AppColors.upDownColor(it.priceColorCode, context)
            changePercentageLabel.textColor = AppColors.upDownColor(it.priceColorCode, context)
            tradeToneImage.setImage(AppImages.upDownArrow(it.tic))
            // The data is saved together with the current key, which is what the stockKey setter
            // compares against to restore it.
            SharedData.instance.latestPriceInfoData = it.withStockKey(stockKey)
            onUpdate?.invoke(this@PriceInfoView)
        }
    }

    private fun isValidPrice(price: String?): Boolean {
        // Only these exact forms count as zero, so a value such as "0.00" still passes as valid.
        if (price == "0" || price == "0.0" || price.isEmpty() || price == Formatter.emptyMark) {
            return false
        }
        return true
    }

    private fun convertCurrentPriceToDisplay(price: String?): String? {
        val result = if (price == null || price.length == 0 || price.doubleValue == 0.0 || price == Formatter.emptyMark) {
            null
        } else if (price.hasSuffix(".0")) {
            price.removeLast(".0")
        } else {
            price
        }
        return Formatter.number(result)
    }

    private fun convertPriceChangeToDisplay(change: String?): String? {
        // An exact "+0" loses its sign before signed formatting, while values such as "+0.5" keep
        // their "+".
        val result = if (change == "+0") {
            change.removePrefix("+")
        } else {
            change
        }
        return Formatter.signedNumber(result)
    }

    private fun convertPriceChangePercentageToDisplay(percentage: String?): String {
        // A trailing ")" is stripped, and "+0" becomes "0" so that zero shows without a sign. Any
        // leading "-" or "+" is kept separately and put back in front of the number, which is
        // formatted with 2 as its second argument. For example, "+1.23%" becomes "(" + "+" +
        // Formatter.number of 1.23 + percent mark + ")". Empty input gives the empty mark in
        // parentheses.
        var result = percentage?.removeLast(")")
        if (result == "+0") {
            result = result.removePrefix("+")
        }
        return if (result.isEmpty()) {
            "(" + Formatter.emptyMark + AppConstants.percent + ")"
        } else {
            val signString = if (result?.hasAnyPrefix(listOf("-", "+")).check) {
                result?.prefix(1) ?: ""
            } else {
                ""
            }

            "(" + signString + Formatter.number(
                    NSDecimalNumber(result.removePrefix("-").removePrefix("+").removeSuffix(AppConstants.percent)),
                    2) + AppConstants.percent + ")"
        }
    }
}
