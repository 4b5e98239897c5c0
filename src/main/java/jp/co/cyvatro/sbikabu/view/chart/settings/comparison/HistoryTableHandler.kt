/*
 * Shows the watch history kept in AppSetting.instance as table rows, acting as both delegate and
 * data source. Row count, cells and taps all index the same list by row, so the list must not
 * change between counting and drawing. A tap hands the chosen key to the parent's selectStock, and
 * the row whose code matches the parent's comparison target is drawn as selected.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings.comparison

import android.view.View

import corelib.ios.IndexPath
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.count

import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.stock_search.StockWatchHistoryCell

class HistoryTableHandler: UITableViewDelegate, UITableViewDataSource {

    /**
     * Set by the owning view; while it is null, a tap only deselects the row.
     */
    var parent: ComparisonStockSelectView? = null

    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        tableView.deselectRow(indexPath, false)

        val key = AppSetting.instance.watchHistoryList[indexPath.row]

        parent?.selectStock(key)
    }

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        return AppSetting.instance.watchHistoryList.count
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View? {
        // Only a KabuTableView can hand out registered cells, so any other table gets a plain
        // empty cell.
        return (tableView as? KabuTableView)?.let {
            val cell = it.registeredCell(indexPath, StockWatchHistoryCell::class)

            val key = AppSetting.instance.watchHistoryList[indexPath.row]

            // For example, with comparison target 7203, only the history row whose key code is
            // 7203 is highlighted.
            cell.isItemSelected = key?.code == parent?.chartSetting?.comparisonTargetCode
            cell.data = key

            return cell
        } ?: UITableViewCell(MainActivity.instance)

    }
}
