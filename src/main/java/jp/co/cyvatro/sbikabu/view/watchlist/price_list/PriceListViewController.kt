/*
 * Displays watchlist records in a table whose header titles and cell layout switch among three
 * PriceListHeaderIndex modes, and in the HEADER3 mode draws a heat chart in each row. Rows open
 * stock info when tapped. Chart drawing runs as a chain: cellForRow calls loadHeatChart, which
 * asks ChartDataService for chart data and BasePriceService for a base price; both results meet in
 * onUpdateChart, which draws only when the base-price date equals the chart's latest date. A date
 * mismatch sets the shared SharedData flag isFutureBasePriceWarningDisplayed, which stops further
 * loading until pull-to-refresh clears it. Per-cell auto-refresh timers start after a reload
 * response and stop on scroll-out, pull-to-refresh and page changes.
 */
package jp.co.cyvatro.sbikabu.view.watchlist.price_list

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.IndexPath
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.count
import corelib.ios.setGone
import corelib.ui.SmartButton
import corelib.ui.SmartFontManager
import corelib.ui.SmartFrameLayout
import corelib.ui.SmartLabel
import corelib.ui.ToastPopup
import corelib.util.check
import corelib.util.didSet
import corelib.util.URLRequestBuilder

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.WatchlistResponse
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.PriceListHeaderIndex
import jp.co.cyvatro.sbikabu.databinding.FragmentPriceListBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.BasePriceData
import jp.co.cyvatro.sbikabu.service.BasePriceService
import jp.co.cyvatro.sbikabu.service.ChartDataService
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiTypeUnit
import jp.co.cyvatro.sbikabu.view.chart.model.ChartData
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController
import jp.co.cyvatro.sbikabu.view.watchlist.WatchListPagerSubViewController

/**
 *
 * 現在値リストViewController.
 *
 */
class PriceListViewController : BaseViewController(), WatchListPagerSubViewController, UITableViewDelegate, UITableViewDataSource {

    /**
     * updateHeader sets the text of these four header labels from headerIndex; the names match the
     * HEADER2 columns, and the other modes reuse the labels for other titles.
     */
    @BindView(R.id.ask_price_label)
    lateinit var askPriceLabel: SmartLabel

    @BindView(R.id.bid_price_label)
    lateinit var bidPriceLabel: SmartLabel

    @BindView(R.id.opening_price_label)
    lateinit var openingPriceLabel: SmartLabel

    @BindView(R.id.closing_price_label)
    lateinit var closingPriceLabel: SmartLabel

    /**
     * updateHeader toggles this view and the next four: the fourth row and the third separator are
     * hidden in HEADER3, while the switch image, help area and minute label appear only in
     * HEADER3.
     */
    @BindView(R.id.fourth_row_view)
    lateinit var fourthRowView: LinearLayout

    @BindView(R.id.third_row_switch_imageView)
    lateinit var thirdRowSwitchImageView: ImageView

    @BindView(R.id.help_area)
    lateinit var helpArea: SmartFrameLayout

    @BindView(R.id.heat_chart_minute_label)
    lateinit var heatChartMinuteLabel: SmartLabel

    @BindView(R.id.separator_3)
    lateinit var thirdSeparator: View

    @BindView(R.id.table_view)
    lateinit var tableView: KabuTableView

    /**
     * The header button does not switch modes itself; see switchCell.
     */
    @BindView(R.id.section_view)
    lateinit var sectionView: SmartButton

    @BindView(R.id.table_header_view)
    lateinit var tableHeaderView: ConstraintLayout

    /**
     * Header titles that updateHeader assigns according to the mode.
     */
    private val currentPriceTitle = "現在値"
    private val lastDayRatioTitle = "前日比"
    private val highPriceTitle = "高値"
    private val lowPriceTitle = "安値"
    private val askPriceTitle = "売気配"
    private val bidPriceTitle = "買気配"
    private val openingPriceTitle = "始値"
    private val closingPriceTitle = "前日終値"
    private val heatChartTitle = "騰落チャート"

    /**
     * 表示データ
     */
    var data: List<WatchlistResponse.Record>? by didSet(null) {
        // The setter reloads the table and updates the no-data label on every assignment,
        // including assignments of null.
        tableView.reloadData()
        tableView.showNoDataLabel(data?.count ?: 0 == 0)
    }

    /**
     * リスト表示部分のタイプ（ヘッダー部）
     */
    var headerIndex = PriceListHeaderIndex.HEADER1

    /**
     * リスト表示部分のタイプ（セル部）を変更するイベント
     */
    var changeListType: ((PriceListHeaderIndex) -> Unit)? = null

    /**
     * 前面の子画面かどうか（true:前面の子画面/false:背面の子画面）
     */
    var isForeground: () -> Boolean = { false }

    /**
     * Holds the visible row range from the previous scroll event, so scrollViewDidScroll can find
     * rows that scrolled out; when it is null, nothing is stopped.
     */
    var visibleCellPositionRange: IntRange? = null

    /**
     * PriceListCellに表示する騰落チャートのAshiTypeUnit(テーブルセル単位)
     */
    val heatChartAshiTypeUnit = ChartAshiTypeUnit(ChartAshiType.minute, 5)

    /**
     * 騰落率チャートをロードする場合の条件をチェックする.
     */
    val canLoadChart: Boolean
        get() {
            // All four conditions must hold. The mode is read from the stored AppSetting, not from
            // this controller's headerIndex. When this is false, the loaders only reuse data the
            // services have already cached.
            return isForeground() &&
                    AppSetting.instance.watchListPriceListHeader == PriceListHeaderIndex.HEADER3 &&
                    SharedData.instance.isLogin &&
                    !SharedData.instance.isFutureBasePriceWarningDisplayed // 基準値段の日付の警告を表示済みの場合はロードしない
        }

    /**
     * Invoked by the refresh control after the caches are cleared, so that the owner can fetch the
     * list again.
     */
    override var onPullToRefresh: (() -> Unit)? = null

    /**
     * Set in viewDidAppear and never cleared inside this class.
     */
    var isViewDidAppeared = false
    /**
     * Runs on every appearance, not only the first one.
     */
    var onViewDidAppear: (() -> Unit)? = null

    /**
     * リスト取得済なのかのフラグ
     */
    var isWatchListReceived = false

    /**
     * Both services are assigned from outside; while either is null, the calls on it are skipped
     * through the safe calls.
     */
    var chartDataService: ChartDataService? = null
    var basePriceService: BasePriceService? = null

    override fun viewDidLoad() {
        super.viewDidLoad()
        bind<FragmentPriceListBinding>()?.controller = this

        // テーブル表示
        tableView.setNoDataMessage(AppMessage.instance["E_0059"])
        // The row height is computed once at load, from the font magnification in effect at that
        // moment.
        tableView.rowHeight = getRowHeight()
        sectionView.setOnClickListener { switchCell() }
        tableView.setup(this, this, PriceListCell::class)
        tableView.createCell = { PriceListCell(context) }
        tableView.addRefreshControl {
            // The warning flag is reset first so that canLoadChart can become true again. Timers
            // are then stopped and both caches emptied, so the next cellForRow requests fresh
            // data.
            SharedData.instance.isFutureBasePriceWarningDisplayed = false

            stopAllAutoRefreshTimer()
            chartDataService?.clear()
            basePriceService?.clear()
            onPullToRefresh?.invoke()
        }
        // Applies the initial headerIndex (HEADER1) to the header once the views exist.
        updateHeader()
    }

    private fun getRowHeight() = if (SmartFontManager.adjustsFontSizeForDevice) {
        // For example, a magnification of 1.2 gives 56 × 1.2 = 67.2.
        56.0 * SmartFontManager.fontSizeMagnification
    } else {
        56.0
    }

    override fun viewDidAppear(animated: Boolean) {
        super.viewDidAppear(animated)

        isViewDidAppeared = true
        onViewDidAppear?.invoke()
    }

    @IBAction
    fun actionHelpButton(sender: View) {
        Tracking.heatChart.send()
        // The tracking event is sent first. If addSubScreen returns null, loadRequest is skipped.
        ViewService.instance.addSubScreen(FullScreenWebViewController::class) {
            it.setup("騰落チャート")
        }?.loadRequest(URLRequestBuilder().url(AppEnvironment.instance.heatChartHelpURL).build())
    }

    private fun switchCell() {
        // headerIndex changes only through setListType. This only reports the next index through
        // changeListType, and does nothing while that callback is null.
        changeListType?.invoke(headerIndex.getNext())
    }

    fun setListType(index: PriceListHeaderIndex) {
        headerIndex = index
        updateHeader()
        // Reloading makes every cell run switchView with the new index.
        tableView.reloadData()
    }

    private fun updateHeader() {
        // Resulting titles: HEADER1 gives 現在値/前日比/高値/安値; HEADER2 gives 売気配/買気配/始値/前日終値; HEADER3
        // gives 現在値/騰落チャート/高値/安値.
        val isHeatChart = PriceListHeaderIndex.HEADER3 == headerIndex

        askPriceLabel.text = when (headerIndex) {
            PriceListHeaderIndex.HEADER2 -> askPriceTitle
            else -> currentPriceTitle
        }

        bidPriceLabel.text = when (headerIndex) {
            PriceListHeaderIndex.HEADER2 -> bidPriceTitle
            PriceListHeaderIndex.HEADER1 -> lastDayRatioTitle
            else -> heatChartTitle
        }

        openingPriceLabel.text = when (headerIndex) {
            PriceListHeaderIndex.HEADER2 -> openingPriceTitle
            else -> highPriceTitle
        }

        closingPriceLabel.text = when (headerIndex) {
            PriceListHeaderIndex.HEADER2 -> closingPriceTitle
            else -> lowPriceTitle
        }

        // 騰落チャート表示だけ表示切替
        fourthRowView.setGone(isHeatChart)
        thirdRowSwitchImageView.setGone(!isHeatChart)
        helpArea.setGone(!isHeatChart)
        heatChartMinuteLabel.setGone(!isHeatChart)
        thirdSeparator.setGone(isHeatChart)

        // ConstraintLayout更新
        val set = ConstraintSet()
        // Cloning the current constraints means only the guideline moves: to the full width (1f)
        // in HEADER3, otherwise to 79.5% of the width.
        set.clone(tableHeaderView)
        set.setGuidelinePercent(R.id.vertical_guide_line_3, if (isHeatChart) 1f else 0.795f)
        set.applyTo(tableHeaderView)
    }

    fun clear() {
        // Assigning null already reloads the table and shows the no-data label. The later call
        // hides that label again, and the range reset keeps the next scroll from stopping timers
        // by old positions.
        data = null
        visibleCellPositionRange = null
        tableView.reloadData()
        tableView.showNoDataLabel(false)
    }

    fun clearRefreshingIndicator() {
        tableView.clearRefreshingIndicator()
    }

    override fun scrollToTop() {
        tableView.scrollToTop()
    }

    override fun onEndWatchListGet(isSuccess: Boolean) {
        // 取得完了通知を受け取る
        isWatchListReceived = true

        tableView.setNoDataMessage(AppMessage.instance[if (isSuccess) { "E_0059" } else { "E_0053" }])
        tableView.endRefreshing()
        if (!isSuccess) {
            data = null
        }
    }

    override fun onEmptyWatchList() {
        // An empty list gets its own message and clears the rows.
        tableView.setNoDataMessage(AppMessage.instance["E_0054"])
        tableView.endRefreshing()
        data = null
    }

    override fun pageDidSet() {
        super<WatchListPagerSubViewController>.pageDidSet()
        // Cells built before the next list arrives must not load charts, and the timers of the old
        // page are stopped.
        isWatchListReceived = false
        stopAllAutoRefreshTimer()
    }

    private fun loadHeatChart(cell: PriceListCell, stockKey: StockKey, onUpdate: ((BasePriceData, ChartData) -> Unit)) {
        // PTS sources, or rows without a chart source, never get a chart.
        val chartSource = cell.data?.chartSource ?: return
        if (chartSource.marketType == MarketType.pts) return

        val heatChartAshiTypeUnit = heatChartAshiTypeUnit

        // While the warning is active, the cell's old drawing is cleared. canLoadChart is then
        // false, so only the cached path below runs.
        if (SharedData.instance.isFutureBasePriceWarningDisplayed) {
            cell.heatChartView.clear()
        }

        if (!canLoadChart) {
            // This path takes no network request: cached chart data, if present, goes to
            // onReceiveChartData, which also reads only the cached base price.
            val chartData = chartDataService?.getData(chartSource, heatChartAshiTypeUnit)
            if (chartData != null) {
                onReceiveChartData(chartData, cell, stockKey, onUpdate)
            }
            return
        }

        // The callback forwards the data to the base-price step and may then start the cell's
        // timer.
        chartDataService?.requestData(chartSource, heatChartAshiTypeUnit) { data, isReload ->
            onReceiveChartData(data, cell, stockKey, onUpdate)
            onFinishRequestChartData(cell, isReload)
        }

        basePriceService?.let {
            // base-price API を取得していなかったら取得する。
            if (!it.hasBasePrice(stockKey)) {
                // Requests the base price with a null date when the service has none for this key.
                loadBasePrice(cell, stockKey, null, onUpdate)
            }
        }
    }

    fun onReceiveChartData(chartData: ChartData?, cell: PriceListCell, stockKey: StockKey, onUpdate: (BasePriceData, ChartData) -> Unit) {
        val chartSource = cell.data?.chartSource ?: return
        if (chartSource.marketType == MarketType.pts) return

        // Nothing happens without a chart latestDate, because the base price is looked up for that
        // date.
        val latestDate = chartData?.latestDate ?: return
        chartData ?: return

        if (!canLoadChart) {
            // Cached path: the chart is drawn only if a base price for latestDate is already held.
            val basePrice = basePriceService?.getBasePrice(stockKey, latestDate)
            if (basePrice != null) {
                onUpdate(basePrice, chartData)
            }
            return
        }

        loadBasePrice(cell, stockKey, latestDate, onUpdate)
    }

    private fun onFinishRequestChartData(cell: PriceListCell, isReload: Boolean) {
        // Timers start only for reload responses, with auto-refresh enabled and loading allowed.
        val canStartTimer = canLoadChart && AppSetting.instance.autoRefresh && isReload
        if (canStartTimer) {
            cell.startAutoRefreshTimer()
        }
    }

    /**
     * Builds the same callback chain as loadHeatChart but calls loadData, and skips the
     * hasBasePrice check; only onRefreshChart uses it.
     */
    private fun loadChart(cell: PriceListCell, stockKey: StockKey, onUpdate: (BasePriceData, ChartData) -> Unit) {
        val chartSource = cell.data?.chartSource ?: return
        if (chartSource.marketType == MarketType.pts) return
        chartDataService?.loadData(chartSource, heatChartAshiTypeUnit) { data, isReload ->
            onReceiveChartData(data, cell, stockKey, onUpdate)
            onFinishRequestChartData(cell, isReload)
        }
    }

    fun loadBasePrice(cell: PriceListCell, stockKey: StockKey, targetDate: String?, onUpdate: (BasePriceData, ChartData) -> Unit) {
        val chartSource = cell.data?.chartSource ?: return
        if (chartSource.marketType == MarketType.pts) return
        val heatChartAshiTypeUnit = heatChartAshiTypeUnit
        basePriceService?.requestData(stockKey, targetDate) { price ->
            val data = chartDataService?.getData(chartSource, heatChartAshiTypeUnit)
            if (price != null && data != null) {
                onUpdate(price, data)
            }
        }
    }

    private fun onRefreshChart(cell: PriceListCell, stockKey: StockKey) {
        if (!canLoadChart) return
        // A reused cell may now show another row, and disabled records are skipped, so the refresh
        // is dropped in those cases.
        if (cell.data?.stockKey != stockKey) return
        if (cell.data?.isDisabled().check) return

        loadChart(cell, stockKey) { price, data ->
            onUpdateChart(cell, stockKey, price, data)
        }
    }

    fun onUpdateChart(cell: PriceListCell, stockKey: StockKey, basePriceData: BasePriceData?, chartData: ChartData?) {
        if (basePriceData == null || chartData == null) return
        // The same reuse check applies: a response for a stock the cell no longer shows is
        // discarded.
        if (cell.data?.stockKey != stockKey) return

        // Example: a base-price date that differs from the chart's latestDate clears this cell and
        // starts the warning process, so no chart is drawn against a base price from another day.
        if (isBasePriceDateInvalid(basePriceData.date, chartData)) {
            cell.heatChartView.clear()
            invalidBasePriceDateProcess()
            return
        }

        if (SharedData.instance.isFutureBasePriceWarningDisplayed) {
            cell.heatChartView.clear()
            return
        }

        cell.heatChartView.setChartData(chartData, basePriceData.price)
    }

    /**
     * 基準値段の日付がチャートの最新日付と異なるのかを調べる.
     */
    private fun isBasePriceDateInvalid(basePriceDate: String?, chartData: ChartData): Boolean {
        // A chart without a latest date counts as a mismatch.
        val chartDate = chartData.latestDate ?: return true
        return basePriceDate != chartDate
    }

    private fun invalidBasePriceDateProcess() {
        // 既に警告済みなら処理しない
        if (SharedData.instance.isFutureBasePriceWarningDisplayed) return

        // 再読み込み
        basePriceService?.clear()
        chartDataService?.clear()
        tableView.reloadData()

        // toast を出す
        ToastPopup.show(AppMessage.instance["I_0019"])
        SharedData.instance.isFutureBasePriceWarningDisplayed = true
    }

    private fun stopAllAutoRefreshTimer() {
        // Only visible cells are reached; cells that scrolled out were already stopped in
        // scrollViewDidScroll.
        tableView.visibleCells(PriceListCell::class).forEach { cell ->
            cell.stopAutoRefreshTimer()
        }
    }

    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        // Disabled records, and records for which StockKey.create returns null, do not open the
        // stock info screen.
        tableView.deselectRow(indexPath, false)

        data?.get(indexPath.row)?.let { record ->
            val stockKey = StockKey.create(record.productCode, record.stockName, record.exchangeCode)
            if (!record.isDisabled() && stockKey != null) {
                ViewService.instance.addFooterScreen(StockInfoViewController::class) {
                    it.setup(stockKey)
                }
            }
        }
    }

    /**
     * A null data list gives zero rows.
     */
    override fun numberOfRows(tableView: UITableView, section: Int): Int = data?.count ?: 0

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        // Any other table type gets a plain empty cell.
        val tableView = tableView as? KabuTableView ?: return UITableViewCell(activity!!)
        val cell = tableView.registeredCell(indexPath.row, PriceListCell::class)
        val record = data?.get(indexPath.row)
        cell.data = record
        cell.switchView(headerIndex)
        // The closure captures this row's record. onRefreshChart compares it with the cell's
        // current data, because the cell may be reused.
        cell.onAutoRefresh = {
            record?.stockKey?.let { stockKey ->
                onRefreshChart(cell, stockKey)
            }
        }
        val stockKey = record?.stockKey

        // Charts load only after the list has been received, and only for enabled records that
        // have a stock key.
        if (isWatchListReceived && record != null && !record.isDisabled() && stockKey != null) {
            loadHeatChart(cell, stockKey) { price, data -> onUpdateChart(cell, stockKey, price, data) }
        }

        return cell
    }

    override fun scrollViewDidScroll() {
        // Example: if the previous range was 0..9 and the new one is 3..12, positions 0, 1 and 2
        // have their timers stopped; then 3..12 is stored.
        val visibleCellPositionRange = tableView.visiblePositionRange
        this.visibleCellPositionRange?.let { range ->
            val disappearCellPositions = range.filterNot { visibleCellPositionRange.contains(it) }
            disappearCellPositions.forEach { position ->
                val cell = tableView.findCellByIntTag(position) as? PriceListCell
                cell?.stopAutoRefreshTimer()
            }
        }
        this.visibleCellPositionRange = visibleCellPositionRange
    }
}
