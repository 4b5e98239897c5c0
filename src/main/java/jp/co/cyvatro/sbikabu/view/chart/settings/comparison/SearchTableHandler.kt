/*
 * Backs a table of search results held in records. Row count, cells and taps all index that one
 * list. Each cell shows an item's suggestItem, and a tap sends that item's stockKey to the
 * parent's requestIssuePriceDetail. Reloading the table after records is replaced keeps row
 * indexes in step with the list.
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
import jp.co.cyvatro.sbikabu.api.izanagi.IzanagiSearchResponse
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.stock_search.suggest_popover.SuggestPopoverCell

class SearchTableHandler: UITableViewDelegate, UITableViewDataSource {

    var parent: ComparisonStockSelectView? = null

    /**
     * Starts empty, so the table shows zero rows until results are assigned.
     */
    var records = listOf<IzanagiSearchResponse.Item>()

    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        tableView.deselectRow(indexPath, false)

        parent?.requestIssuePriceDetail(records[indexPath.row].stockKey)
    }

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        return records.count
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View? {
        // Only a KabuTableView can hand out registered cells, so any other table gets a plain
        // empty cell.
        return (tableView as? KabuTableView)?.let {
            val cell = it.registeredCell(indexPath, SuggestPopoverCell::class)
            cell.data = records[indexPath.row].suggestItem
            return cell
        } ?: UITableViewCell(MainActivity.instance)
    }

}
