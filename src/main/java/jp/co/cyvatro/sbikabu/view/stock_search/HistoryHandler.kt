/*
 * Feeds the table from AppSetting.instance.watchHistoryList. The row count, each row's
 * StockWatchHistoryCell and the tap action all index that same list by row, so rows match entries
 * only while the list is unchanged between these calls. A tap turns the entry into a key and hands
 * it to the cached StockSearchViewController.
 */
package jp.co.cyvatro.sbikabu.view.stock_search

import android.view.View
import corelib.ios.IndexPath
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.service.ViewControllerCache
import jp.co.cyvatro.sbikabu.view.common.KabuTableView

class HistoryHandler : UITableViewDelegate, UITableViewDataSource {

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        return AppSetting.instance.watchHistoryList.size
    }

    /**
     * Only a KabuTableView gets a filled cell, whose data is the list entry for this row; any
     * other table gets a bare cell with no data.
     */
    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {

        (tableView as? KabuTableView)
            ?.registeredCell(indexPath.row, StockWatchHistoryCell::class)
            ?.apply {
                // 株式銘柄データ
                data = AppSetting.instance.watchHistoryList[indexPath.row]
            }
            ?.let { return it }

        // KabuTableView以外の場合は空のセル
        return UITableViewCell(MainActivity.instance)
    }

    /**
     * The row is deselected before anything else; a null entry or a null result from with("")
     * leaves the tap with no further effect.
     */
    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {

        // ここでdeselectする
        tableView.deselectRow(indexPath.row, false)

        // 選択された行のStockKey
        AppSetting.instance.watchHistoryList[indexPath.row]
            ?.with("")
            ?.let { stockKey ->

                ViewControllerCache
                    .get(StockSearchViewController::class)
                    .showStockInfoViewController(stockKey)
            }
    }
}
