/*
 * Shows recent and not-executed order records in a table inside a dialog, and closes the dialog
 * when a row is tapped or the close button is pressed. viewDidLoad makes this controller the
 * table's delegate and data source, empties the list and routes the dialog's own close handler to
 * the close action. Callers assign orderRecords, currentPrice, priceColorCode and the two
 * callbacks, and start reloads the table so those values appear. Each row's cell gets the record
 * at its index plus the same price and color code as every other row, and the dialog is always
 * removed before either callback runs.
 */
package jp.co.cyvatro.sbikabu.view.board_order.order_list

import android.view.View

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.IndexPath
import corelib.ios.UIColor
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.count
import corelib.ios.setBackgroundColor

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.DialogView
import jp.co.cyvatro.sbikabu.view.common.KabuTableView

class BoardOrderListDialogViewController : BaseViewController(), UITableViewDelegate, UITableViewDataSource {
    @BindView(R.id.dialog_view)
    lateinit var dialogView: DialogView

    @BindView(R.id.table_view)
    lateinit var tableView: KabuTableView

    var currentPrice: String? = null

    var onSelectedRecord: ((RecentOrdersAndNotExecutedOrdersResponse.Record?) -> Unit)? = null
    var onCancelled: (() -> Unit)? = null

    var priceColorCode: String? = null

    var orderRecords: List<RecentOrdersAndNotExecutedOrdersResponse.Record>? = null

    override fun viewDidLoad() {
        super.viewDidLoad()
        tableView.setup(this, this, BoardOrderListDialogCell::class)
        tableView.setBackgroundColor(UIColor.black)
        // Nulling orderRecords here discards any records assigned before the view loaded, so they
        // must be set afterwards for start's reload to show them.
        clear()
        dialogView.onClose = {
            actionCloseButton(dialogView.closeButton)
        }
    }

    override fun start() {
        super.start()
        tableView.reloadData()
    }

    @IBAction
    fun actionCloseButton(sender: View) {
        // The dialog is removed first, so onCancelled runs after it is gone.
        owner?.removeDialog()
        onCancelled?.invoke()
    }

    private fun clear() {
        orderRecords = null
        tableView.reloadData()
    }

    /**
     * Deselects without animation and removes the dialog, then passes the record at the tapped row
     * to onSelectedRecord, or null when orderRecords is null.
     */
    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        tableView.deselectRow(indexPath, false)
        owner?.removeDialog()

        this.onSelectedRecord?.let { callback ->
            callback(orderRecords?.get(indexPath.row))
        }
    }

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        // With no records the table shows zero rows.
        return orderRecords?.count ?: 0
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {

        // Only a KabuTableView supplies registered cells, so any other table type gets a plain
        // UITableViewCell with no data.
        val spoofingTableView = tableView as? KabuTableView

        return spoofingTableView?.let {
            val cell = spoofingTableView.registeredCell(indexPath.row, BoardOrderListDialogCell::class)
            cell.data = orderRecords?.get(indexPath.row)
            cell.currentPrice = currentPrice
            cell.priceFlg = priceColorCode
            cell
        } ?: UITableViewCell(activity)
    }
}
