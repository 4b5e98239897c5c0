/*
 * Shows a stock's tick list in a table, with rows fetched by a StockTickListService that polls for
 * the key from stockKeyProvider. start, pull-to-refresh and reload all go through
 * startDataPolling. Its completion callback toggles the no-data label, ends the refresh spinner
 * and reloads the table. The data source methods then read service.stockTickList directly. The
 * display properties below touch tableView in their setters, so setting them before the view is
 * bound would hit the uninitialized lateinit.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.tick

import android.view.View

import butterknife.BindView

import corelib.ios.IndexPath
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.count
import corelib.ios.isHidden
import corelib.ios.removeAll
import corelib.ui.SmartFontManager
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.StockKeyProvider
import jp.co.cyvatro.sbikabu.service.StockTickListService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoSubViewController

class StockTickListViewController(layoutName: String? = null) : BaseViewController(layoutName),
    UITableViewDelegate, UITableViewDataSource, StockInfoSubViewController {

    @BindView(R.id.table_view)
    lateinit var tableView: KabuTableView
    @JvmField
    @BindView(R.id.indicator_view)
    var indicatorView: View? = null

    override var stockKeyProvider: StockKeyProvider? = null
    val stockKey: StockKey?
        get() = stockKeyProvider?.stockKey

    /**
     * Both settings are lambdas, so each startDataPolling call reads the current app setting
     * rather than a value captured at construction.
     */
    var autoRefresh: () -> Boolean = { AppSetting.instance.autoRefresh }
    var autoRefreshInterval: () -> Int = { AppSetting.instance.autoRefreshInterval }
    val service = StockTickListService()

    var tableRowHeight: Double by didSet(28.0) { tableView.rowHeight = rowHeight }
    /**
     * Scales the base height on devices with font adjustment, e.g. 28.0 with a magnification of
     * 1.2 gives 33.6.
     */
    private val rowHeight: Double
        get() = if (SmartFontManager.adjustsFontSizeForDevice) tableRowHeight * SmartFontManager.fontSizeMagnification else tableRowHeight
    var tableCellTextSize: Double by didSet(16.0) { tableView.reloadData() }
    var tableCellSeparatorHidden: Boolean by didSet(false) { tableView.reloadData() }

    override fun setup() { }
    override fun viewDidLoad() {
        super.viewDidLoad()

        tableView.setup(this, this, StockTickCell::class)
        tableView.allowsSelection = false
        // Applied here because the didSet callback on tableRowHeight runs only when that property
        // is assigned.
        tableView.rowHeight = rowHeight
        tableView.setNoDataMessage(
            AppMessage.instance["E_0051"]
        )
        // Pull-to-refresh polls as a refresh and shows no extra indicator.
        tableView.addRefreshControl { startDataPolling(true) }
        indicatorView?.isHidden = true
    }

    override fun start() {
        super.start()
        startDataPolling(false)
    }

    override fun stop() {
        super.stop()
        tableView.clearRefreshingIndicator()
    }

    fun startDataPolling(isRefresh: Boolean, indicator: View? = null) {
        // With no stock key, nothing is polled and the completion callback never runs.
        stockKey?.let {
            service.startDataPolling(
                it,
                indicator,
                taskHolder,
                isRefresh,
                autoRefresh(),
                autoRefreshInterval()
            ) {
                tableView.showNoDataLabel(service.stockTickList.isEmpty())
                tableView.endRefreshing()
                tableView.reloadData()
            }
        }
    }

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        return service.stockTickList.count
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        // Falls back to an empty plain cell when the table is not a KabuTableView.
        val cell = (tableView as? KabuTableView)?.let {
            it.registeredCell(indexPath, StockTickCell::class).apply {
                data = service.stockTickList[indexPath.row]
                textSize = tableCellTextSize
                showSeparator = !tableCellSeparatorHidden
            }
        } ?: UITableViewCell(activity)
        return cell
    }

    override fun reload(isManualUpdate: Boolean) {
        // Only a manual update shows indicatorView during the load.
        startDataPolling(true, if (isManualUpdate) indicatorView else null)
    }

    override fun clear() {
        // Empties the shared list in place so that numberOfRows returns 0 on the reload.
        service.stockTickList.removeAll()
        tableView.reloadData()
    }

    /**
     * Hands the new key to the service and does not start polling here.
     */
    fun onStockKeyChanged() {
        stockKey?.let {
            service.changeStockKey(it)
        }
    }
}
