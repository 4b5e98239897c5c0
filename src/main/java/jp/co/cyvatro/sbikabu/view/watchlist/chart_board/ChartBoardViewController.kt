/*
 * Shows the watch list as a table with one row per record, each row holding a small chart.
 * Assigning `data` reloads the table and toggles the no-data label, and the watchlist callbacks
 * set the label's message and end the refresh spinner. `cellForRow` binds each record and, once
 * the watchlist has arrived for the current page, asks `loadChart` for its chart. `loadChart` uses
 * cached `ChartDataService` data or starts a single load while in the foreground. Selecting an
 * enabled row opens the stock info screen.
 */
package jp.co.cyvatro.sbikabu.view.watchlist.chart_board

import android.view.View

import butterknife.BindView

import corelib.ios.IndexPath
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.count
import corelib.util.didSet
import corelib.util.isEmpty

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.WatchlistResponse
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.service.ChartDataService
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.chart.ChartView
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiTypeUnit
import jp.co.cyvatro.sbikabu.view.chart.model.ChartData
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSource
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController
import jp.co.cyvatro.sbikabu.view.watchlist.WatchListPagerSubViewController

import unnamed.Formatter

class ChartBoardViewController : BaseViewController(), WatchListPagerSubViewController, UITableViewDelegate, UITableViewDataSource {

    var dataService: ChartDataService? = null
    /**
     * Supplies the current ashi type; while it is null or returns null, `loadChart` does nothing.
     */
    var ashiType: (() -> ChartAshiType)? = null
    /**
     * Defaults to false, so only cached charts are shown until this is replaced.
     */
    var isForeground = { false }
    /**
     * Set by `onEndWatchListGet` whether or not the request succeeded, and reset by `pageDidSet`;
     * cells load charts only while it is true.
     */
    var isWatchListReceived = false

    override var onPullToRefresh: (() -> Unit)? = null
    @BindView(R.id.table_view) lateinit var tableView: KabuTableView

    /**
     * Every assignment reloads the table, even an unchanged value; the label shows for both null
     * and an empty list.
     */
    var data: List<WatchlistResponse.Record>? by didSet(null) {
        tableView.reloadData()
        tableView.showNoDataLabel((data?.size ?: 0) == 0)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        tableView.setup(this, this, ChartBoardCell::class)
        tableView.addRefreshControl {
            // The cache is cleared before refreshing so the reloaded rows fetch fresh charts
            // instead of reusing cached ones.
            dataService?.clear()
            onPullToRefresh?.invoke()
        }
    }

    override fun onEnterForeground() {
        // Reloading on return lets rows that skipped loading in the background request their
        // charts now.
        super<WatchListPagerSubViewController>.onEnterForeground()

        tableView.reloadData()
    }

    fun clear() {
        data = null
        // The setter has just shown the no-data label, so it is hidden again and a cleared board
        // shows neither rows nor a message.
        tableView.showNoDataLabel(false)
    }

    fun clearRefreshingIndicator() {
        tableView.clearRefreshingIndicator()
    }

    fun onAshiTypeChanged() {
        tableView.reloadData()
    }

    override fun onEndWatchListGet(isSuccess: Boolean) {
        isWatchListReceived = true
        // On success the current rows are kept and only the message changes; on failure they are
        // dropped below.
        tableView.setNoDataMessage(AppMessage.getInstance().get(if (isSuccess) "E_0059" else "E_0053"))
        tableView.endRefreshing()

        if (!isSuccess) {
            data = null
        }
    }

    override fun onEmptyWatchList() {
        tableView.setNoDataMessage(AppMessage.getInstance().get("E_0054"))
        tableView.endRefreshing()
        data = null
    }

    override fun pageDidSet() {
        isWatchListReceived = false
    }

    fun loadChart(source: ChartSource?, name: String?, chartView: ChartView, onUpdate: (ChartData) -> Unit) {
        val ashiType = this.ashiType?.invoke()
        if (ashiType != null && source != null) {
            // Each chart request uses a single unit of the selected ashi type.
            val unit = ChartAshiTypeUnit(ashiType, 1)
            // Rows whose name is empty or equals `Formatter.emptyMark`, and PTS rows, get no chart
            // request.
            if (!name.isEmpty() && name != Formatter.emptyMark && source.marketType != MarketType.pts) {
                val cache = this.dataService?.getData(source, unit)

                // A cache hit updates the cell at once, even in the background.
                if (cache != null) {
                    onUpdate(cache)

                } else {
                    // Clearing first keeps a reused cell from showing the previous record's chart
                    // while the new one loads.
                    chartView.clear()
                    if (this.isForeground()) {
                        dataService?.singleLoad(
                                source = source,
                                ashiType = unit,
                                chartView = chartView,
                                maxRecord = ChartBoardCell.recordCount,
                                onUpdate = { data, _, _ ->
                                    onUpdate(data)
                                })
                    }
                }
            }
        }
    }

    /**
     * This board does nothing when asked to scroll to the top.
     */
    override fun scrollToTop() {
    }

    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        tableView.deselectRow(indexPath, false)

        // A local copy lets the compiler treat `data` as non-null below.
        val data = data
        if (data != null) {
            val record = data[indexPath.row]
            if (record != null) {
                val key = StockKey.create(record.productCode, record.stockName, record.exchangeCode)
                // Disabled records, and records for which `StockKey.create` returns null, do not
                // respond to taps.
                if (!record.isDisabled() && key != null) {
                    ViewService.instance.addFooterScreen(StockInfoViewController::class) { vc ->
                        vc.setup(key)
                    }
                }
            }
        }
    }

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        return data?.count ?: 0
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        if (tableView is KabuTableView) {
            val data = data
            // The record is null when no data is set, and the cell is then bound with null.
            val record: WatchlistResponse.Record? = if (data != null) data[indexPath.row] else null
            val cell = tableView.registeredCell(indexPath, ChartBoardCell::class)
            cell.ashiType = ashiType
            cell.data = record

            if (isWatchListReceived) {
                loadChart(record?.chartSource, record?.stockName, cell.chartFrame.chartView) {
                    // The cell may have been reused for another record while loading
                    val source = record?.chartSource
                    if ((source == cell.data?.chartSource)) {
                        cell.updateChart(it)
                    }
                }
            }

            cell.initScroll()

            return cell
        }

        // A plain empty cell is returned for any table that is not a `KabuTableView`.
        return UITableViewCell(context)
    }
}
