/*
 * Binds a list of market ranking records to a table and asks its owner for more data as the user
 * scrolls through a paged range. The owner fills records, tableHeader, fromNo, toNo and
 * hasNextRecords, and sets needToReloadData. The table asks numberOfRows and cellForRow for rows,
 * and reports scroll direction through scrollUpAndDown. willDisplayCell reads that direction to
 * decide which end of the range to reload from. Tapping an orderable row opens the stock info
 * screen, and clear returns every paging field to its starting state.
 */
package jp.co.cyvatro.sbikabu.view.market.ranking

import android.content.Context
import android.view.View

import corelib.ios.IndexPath
import corelib.ios.count
import corelib.ios.safeGet
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ui.ToastPopup
import corelib.util.check

import jp.co.cyvatro.sbikabu.api.mts.MarketRankingResponse
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.model.RankingTypeConfig
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.market.ranking.table_cell.MarketRankingCell
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController

class MarketRankingResultHandler(var context: Context) : UITableViewDelegate, UITableViewDataSource {

    /**
     * Number of rows before either end of the loaded range at which willDisplayCell asks for a
     * reload.
     */
    private val updateThresholdNumber = 25

    var records: List<MarketRankingResponse.Record>? = null
    var tableHeader: RankingTypeConfig? = null
    var hasNextRecords: Boolean = false
    var toNo: Int? = null
    var fromNo: Int? = null
    var isScrollingToBottom = true
    /**
     * Invoked with the rank from which the owner should load; left null, no reload is requested.
     */
    var needToReloadData: ((Int) -> Unit)? = null

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        return records?.count ?: 0
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        // Falls back to an empty UITableViewCell when the table is not a KabuTableView or gives no
        // registered cell; safeGet lets a row past the records reach the cell as a null record.
        return (tableView as? KabuTableView)?.registeredCell(indexPath.row, MarketRankingCell::class)?.apply {
            set(records?.safeGet(indexPath.row), tableHeader)
        } ?: UITableViewCell(context)
    }

    override fun willDisplayCell(indexPath: IndexPath) {
        // Paging applies only to LIST rankings, and only once the header, both range bounds and
        // records are present.
        val rankingTableHeader = this.tableHeader ?: return
        if (rankingTableHeader.rankingListType != RankingTypeConfig.RankingListType.LIST) return

        val fromNo = this.fromNo ?: return
        val toNo = this.toNo ?: return
        val records = this.records ?: return

        // Requests a reload when the shown rank comes near either end of the loaded range
        val remainingData = indexPath.row + fromNo
        if (isScrollingToBottom) {
            if (remainingData == toNo - updateThresholdNumber) {
                this.needToReloadData?.invoke(remainingData)
            }
            // On the last loaded row, when more records exist, a reload starts from toNo.
            if (hasNextRecords && indexPath.row == records.indices.last) {
                this.needToReloadData?.invoke(toNo)
            }
        } else {
            // Scrolling up with fromNo 51, row 25 gives 76, which equals 51 + 25, so a reload is
            // requested from 76.
            if (remainingData == fromNo + updateThresholdNumber) {
                this.needToReloadData?.invoke(remainingData)
            }
            // A range starting at 1 has nothing above it, so the top-edge reload is skipped.
            if (fromNo == 1) return
            if (remainingData == fromNo) {
                this.needToReloadData?.invoke(remainingData)
            }
        }
    }

    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        tableView.deselectRow(indexPath, false)
        val record = records?.get(indexPath.row)
        // Rows whose order flag fails check show a message toast instead of opening the stock
        // screen.
        if (record?.isEnableOrder.check.not()) {
            ToastPopup.show(AppMessage.getInstance().get("I_0014"))
            return
        }
        val stockKey = record?.stockKey ?: return

        ViewService.instance.addFooterScreen(StockInfoViewController::class) {
            it.setup(stockKey)
        }
    }

    override fun scrollUpAndDown(isScrollDown: Boolean) {
        this.isScrollingToBottom = isScrollDown
    }

    /**
     * Scroll direction returns to downward, so the next willDisplayCell uses the bottom-edge
     * rules.
     */
    fun clear() {
        this.hasNextRecords = false
        this.records = null
        this.tableHeader = null
        this.toNo = null
        this.fromNo = null
        this.isScrollingToBottom = true
    }
}
