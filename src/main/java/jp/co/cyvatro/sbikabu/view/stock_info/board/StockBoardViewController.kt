/*
 * Shows a stock's order board (price levels with bid and ask sizes) in a table, plus header labels
 * for the day's high, low, open, close, volume, turnover and implied sizes. start and reload call
 * requestStockInfo, which first resolves an invalid stock key through IssuePriceDetailAPI and then
 * calls requestBoardInfo. requestBoardInfo sends KairosRealQuoteAPI, passes the result to
 * setResponse and schedules the next request through taskHolder. setResponse keeps the newest feed
 * item in latestFeedData, loads it into boardInfo, fills the labels and reloads the table. The
 * table's data source reads boardInfo.records, and a touch on the table opens the board order
 * screen.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.board

import android.view.View
import android.widget.FrameLayout

import butterknife.BindView

import corelib.ios.IndexPath
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.UITableViewScrollPosition
import corelib.ios.getDoubleValue
import corelib.ios.setHidden
import corelib.ui.SmartLabel
import corelib.util.Log
import corelib.util.didSet
import corelib.util.isEmpty
import corelib.util.removeDotZero

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.kairos.KairosRealQuoteAPI
import jp.co.cyvatro.sbikabu.api.kairos.KairosRealQuoteResponse
import jp.co.cyvatro.sbikabu.api.mts.IssuePriceDetailAPI
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.BoardInfo
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.StockKeyProvider
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.board_order.BoardOrderViewController
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoSubViewController

import unnamed.Formatter

/**
 * Acts as both delegate and data source of its own table; open so subclasses can replace the touch
 * handling or where stockKey comes from.
 */
open class StockBoardViewController(layoutName: String? = null)
    : BaseViewController(layoutName=layoutName),
                              StockInfoSubViewController,
                              UITableViewDelegate,
                              UITableViewDataSource {

    @BindView(R.id.table_view)
    lateinit var tableView: KabuTableView

    @JvmField
    @BindView(R.id.indicator_view)
    var indicatorView: FrameLayout? = null

    @JvmField
    @BindView(R.id.high_label)
    var highLabel: SmartLabel? = null

    @JvmField
    @BindView(R.id.volume_label)
    var volumeLabel: SmartLabel? = null

    @JvmField
    @BindView(R.id.low_label)
    var lowLabel: SmartLabel? = null

    @JvmField
    @BindView(R.id.turn_over_label)
    var turnOverLabel: SmartLabel? = null

    @JvmField
    @BindView(R.id.open_label)
    var openLabel: SmartLabel? = null

    @JvmField
    @BindView(R.id.imp_ask_label)
    var impAskLabel: SmartLabel? = null

    @JvmField
    @BindView(R.id.close_label)
    var closeLabel: SmartLabel? = null

    @JvmField
    @BindView(R.id.imp_bid_label)
    var impBidLabel: SmartLabel? = null

    /**
     * Optional overlay looked up by id in viewDidLoad; its alpha shows a touch on the table.
     */
    private var tableHighlightView: View? = null

    /**
     * Kept as lambdas so each refresh tick reads the current setting and callers can swap in their
     * own source.
     */
    var autoRefresh: () -> Boolean = {
        AppSetting.getInstance().autoRefresh
    }

    var autoRefreshInterval: () -> Int = {
        AppSetting.getInstance().autoRefreshInterval
    }

    override var stockKeyProvider: StockKeyProvider? = null

    val indicator: View? get() = indicatorView

    var boardInfo = BoardInfo()
    /**
     * A new base price rebuilds the board from the last feed without a new request; nothing
     * happens while no feed has arrived.
     */
    var basePrice: String? by didSet(null) {
        latestFeedData?.let {
            boardInfo.setBoardData(it, basePrice)
        }
    }

    var latestFeedData: KairosRealQuoteResponse.Item? = null

    /**
     * Each setter reloads tableView, which is lateinit, so these should only be set after
     * viewDidLoad; cellForRow applies the values to every cell.
     */
    var tableRowHeight: Double by didSet(30.0) { tableView.reloadData() }
    var tableCellTextSize: Double by didSet(17.0) { tableView.reloadData() }
    var tableCellSeparatorHidden: Boolean by didSet(false) { tableView.reloadData() }

    /**
     * Called once per response that has feed data, with best prices (null when zero), level-1
     * sizes and tone codes.
     */
    var onBidAskUpdated: ((bidPrice: String?,
                          askPrice: String?,
                          bidSize: String?,
                          askSize: String?,
                          bidTone: String?,
                          askTone: String?
    ) -> Unit)? = null

    open val stockKey: StockKey? get() = stockKeyProvider?.stockKey

    var touchEnabled: Boolean = true

    override fun viewDidLoad() {
        super.viewDidLoad()

        view.findViewById<View>(R.id.table_highlight_view)?.let {
            tableHighlightView = it
        }

        tableView.setup(this, this, StockBoardCell::class)
        // Lets BoardInfo trigger a table reload whenever it finishes a flush.
        boardInfo.onEndFlush = tableView::reloadData
        setupTableAction()

        indicatorView?.setHidden(true)
    }

    /**
     * The highlight shows while a finger is down; lifting it opens the order screen, and
     * cancelling only hides the highlight.
     */
    open fun setupTableAction() {
        tableHighlightView?.alpha = 0f

        tableView.onTouchesBegan = touchAction {
            tableHighlightView?.alpha = 1f
        }

        tableView.onTouchesEnded = touchAction {
            showBoardOrderViewController()
            tableHighlightView?.alpha = 0f
        }

        tableView.onTouchesCancelled = touchAction {
            tableHighlightView?.alpha = 0f
        }
    }

    /**
     * touchEnabled is checked when the touch happens, not when the handlers are installed.
     */
    private fun touchAction(action: () -> Unit): () -> Unit = {
        if (touchEnabled) {
            action.invoke()
        }
    }

    override fun setup() {}

    override fun start() {
        super.start()
        requestStockInfo()
    }

    override fun reload(isManualUpdate: Boolean) {
        requestStockInfo(isManualUpdate)
    }

    /**
     * No-op until records exist; scrolls without animation so the row nearest the current price
     * sits in the middle.
     */
    fun centerTable(currentPrice: String?) {
        if (boardInfo.records == null) return
        val row = boardInfo.calcCenterRow(currentPrice)
        tableView.scrollToRow(row, UITableViewScrollPosition.MIDDLE, false)
    }

    /**
     * Only reload passes its manual-update flag as showIndicator; start and scheduled refreshes
     * run without the indicator.
     */
    private fun requestStockInfo(showIndicator: Boolean = false) {
        stockKey?.also { key ->
            if (key.isValid) {
                requestBoardInfo(showIndicator)
            } else {
                // The code, name and market are overwritten only when all three come back
                // non-null; requestBoardInfo runs either way and just logs if the key is still
                // invalid.
                IssuePriceDetailAPI().also {
                    it.setProperties(key)
                    it.indicator = if (showIndicator) indicator else null
                }.execute { result ->
                    val productCode = result.productCode
                    val productName = result.productName
                    val exchangeCode = result.exchangeCode
                    if (productCode != null && productName != null && exchangeCode != null) {
                        Log.d(javaClass.simpleName, "requestStockInfo stock key is updated.")
                        key.code = productCode
                        key.name = productName
                        key.market = exchangeCode
                    }
                    requestBoardInfo(showIndicator)
                }
            }
        }
    }

    fun requestBoardInfo(showIndicator: Boolean = false) {
        if (stockKey?.isValid == true) {
            KairosRealQuoteAPI()
                .also {
                    it.stockKey = stockKey
                    it.indicator = if (showIndicator) indicator else null
                }
                .execute(this::setResponse)
                .after(taskHolder, "StockBoardKairosAPI", autoRefreshInterval(), {
                    if (autoRefresh()) {
                        requestBoardInfo()
                    }
                })
        } else {
            Log.d(javaClass.simpleName, "stockKey is invalid.")
        }
    }

    private fun setResponse(response: KairosRealQuoteResponse) {

        // Set before the callback so bestBidPrice and the tone getters read this response; an
        // empty or missing feed sets it to null but leaves the labels and board unchanged.
        latestFeedData = response.feedData?.let { it.firstOrNull() }

        response.feedData?.firstOrNull()?.also {

            // コールバック
            onBidAskUpdated?.invoke(bestBidPrice, bestAskPrice, it.bidSize1, it.askSize1, bidToneCode, askToneCode)

            // 板情報
            val isNotExistsOldData = boardInfo.isEmpty()
            // Emptiness is captured before this call so the table is centered only on the first
            // data after an empty board, such as after clear.
            boardInfo.setBoardData(data = it, basePrice = basePrice)

            // ヘッダー情報
            highLabel?.text = Formatter.price(it.highPrice)
            lowLabel?.text = Formatter.price(it.lowPrice)
            openLabel?.text = Formatter.price(it.openPrice)
            closeLabel?.text = Formatter.price(it.lastClosingPrice)
            volumeLabel?.text = Formatter.number(Formatter.nullZeroValue(it.volume?.removeDotZero()))
            // Turnover is shown in thousand-yen units.
            turnOverLabel?.text = Formatter.number(Formatter.nullZeroValue(it.turnoverAmount?.removeDotZero()), unitStr = "千円")
            // An implied size that formats as "0" is shown as "--".
            impAskLabel?.text = if (Formatter.number(it.impAskSize) == "0") "--" else Formatter.number(it.impAskSize)
            impBidLabel?.text = if (Formatter.number(it.impBidSize) == "0") "--" else Formatter.number(it.impBidSize)

            // テーブル
            tableView.reloadData()

            // 板情報 取得できていなかったので、ここでテーブルをセンタリングします
            if (isNotExistsOldData) {
                centerTable(it.validCurrentPrice)
            }
        }

    }

    /**
     * A zero price counts as no quote; for example "0.0" gives null while "1520" is returned
     * unchanged.
     */
    val bestBidPrice: String?
        get() = latestFeedData?.bidPrice1.let { if (it != null && it.getDoubleValue() == 0.0) null else latestFeedData?.bidPrice1 }

    val bestAskPrice: String?
        get() = latestFeedData?.askPrice1.let { if (it != null && it.getDoubleValue() == 0.0) null else latestFeedData?.askPrice1 }

    /**
     * Prefers the F-suffixed tone field and falls back to the other one when it is empty.
     */
    val bidToneCode: String?
        get() = latestFeedData?.let { if (it.mBidToneF.isEmpty()) it.mBidTone else it.mBidToneF }

    val askToneCode: String?
        get() = latestFeedData?.let { if (it.mAskToneF.isEmpty()) it.mAskTone else it.mAskToneF }

    override fun clear() {
        // Labels and tableView exist only once the view is loaded.
        if (!isViewLoaded) return

        highLabel?.text = null
        lowLabel?.text = null
        openLabel?.text = null
        closeLabel?.text = null
        volumeLabel?.text = null
        turnOverLabel?.text = null
        impAskLabel?.text = null
        impBidLabel?.text = null

        // basePrice is reset while latestFeedData still holds the old feed, so its didSet rebuilds
        // the board once with no base price; boardInfo.clear() then empties it.
        basePrice = null
        latestFeedData = null
        boardInfo.clear()

        tableView.reloadData()
    }

    private fun showBoardOrderViewController() {
        // Passes the current stockKey, which may be null, to the new sub-screen.
        ViewService.instance.addSubScreen(BoardOrderViewController::class) { c ->
            c.setup(stockKey)
        }
    }

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        // Zero rows before the first response and after clear.
        return boardInfo.records?.size ?: 0
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {

        val t = tableView as? KabuTableView

        // registeredCell exists only on KabuTableView, so any other table gets a blank cell.
        return if (t != null) {
            t
                    .registeredCell(indexPath, StockBoardCell::class)
                    .also {
                        // The cell gets null data when records is null.
                        it.data = boardInfo.records?.get(indexPath.row)
                        it.textSize = tableCellTextSize
                        it.showSeparator = !tableCellSeparatorHidden
                        it.minRowHeight = tableRowHeight
                    }
        } else {
            UITableViewCell(activity)
        }
    }
}
