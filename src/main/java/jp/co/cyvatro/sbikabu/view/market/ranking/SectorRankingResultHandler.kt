/*
 * Supplies the rows of a sector ranking table, acting as both the table's delegate and its data
 * source. It reports one row per record and fills each row with a BusinessTypeRankingCell taken
 * from a KabuTableView. A null records list gives zero rows.
 */
package jp.co.cyvatro.sbikabu.view.market.ranking

import android.content.Context
import android.view.View

import corelib.ios.IndexPath
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.count

import jp.co.cyvatro.sbikabu.api.mts.SectorRankingResponse
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.market.ranking.table_cell.BusinessTypeRankingCell

class SectorRankingResultHandler(var context: Context) : UITableViewDelegate, UITableViewDataSource {
    var records: List<SectorRankingResponse.Record>? = null

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        return records?.count ?: 0
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        // If the table is not a KabuTableView, an empty plain cell is returned so the table still
        // receives a view.
        val table = tableView as? KabuTableView ?: return UITableViewCell(this.context)
        val cell = table.registeredCell(indexPath.row, BusinessTypeRankingCell::class)
        // A null records list assigns null, which resets the cell to blank.
        cell.data = this.records?.get(indexPath.row)
        return cell
    }
}
