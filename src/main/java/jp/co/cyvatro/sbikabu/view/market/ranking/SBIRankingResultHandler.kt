/*
 * Binds SBI ranking records to a table as a single list, without the range paging used elsewhere
 * in this package. The owner sets records. numberOfRows and cellForRow then build the rows from
 * that list. didSelectRow opens the stock info screen for the tapped record's stock key, unless
 * the record's order flag fails check.
 */
package jp.co.cyvatro.sbikabu.view.market.ranking

import android.content.Context
import android.view.View

import corelib.ios.IndexPath
import corelib.ios.count
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ui.ToastPopup
import corelib.util.check

import jp.co.cyvatro.sbikabu.api.mts.SBIRankingResponse
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.market.ranking.table_cell.SbiRankingCell
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController

class SBIRankingResultHandler(var context: Context) : UITableViewDelegate, UITableViewDataSource {

    var records: List<SBIRankingResponse.Record>? = null

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        return records?.count ?: 0
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        return (tableView as? KabuTableView)?.registeredCell(indexPath.row, SbiRankingCell::class)?.apply {
            // Uses plain get, so the row index must fall inside records.
            data = records?.get(indexPath.row)
        } ?: UITableViewCell(context)
    }

    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        tableView.deselectRow(indexPath, false)
        val record = records?.get(indexPath.row)
        // A record that fails this check shows a message toast and opens nothing.
        if (record?.isEnableOrder.check.not()) {
            ToastPopup.show(AppMessage.getInstance().get("I_0014"))
            return
        }
        // The key comes from getStockKey; a null key ends the tap without showing anything.
        val stockKey = record?.getStockKey() ?: return

        ViewService.instance.addFooterScreen(StockInfoViewController::class) {
            it.setup(stockKey)
        }
    }
}
