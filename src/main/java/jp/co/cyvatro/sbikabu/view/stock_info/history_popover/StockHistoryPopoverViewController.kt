/*
 * A popover dialog that lists recent stock keys. It is its own table data source and delegate,
 * reading rows from records. Assigning records reloads the table. setup positions the dialog
 * vertically. Choosing a row, tapping the close control or touching outside the dialog removes it,
 * and only a row choice calls onSelected with the row index and its key.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.history_popover

import android.view.View

import butterknife.BindView

import corelib.ios.CGPoint
import corelib.ios.IndexPath
import corelib.ios.UIColor
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.count
import corelib.ios.setBackgroundColor
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.DialogView
import jp.co.cyvatro.sbikabu.view.common.KabuTableView

class StockHistoryPopoverViewController : BaseViewController(), UITableViewDataSource, UITableViewDelegate {

    @BindView(R.id.dialog_view) lateinit var dialogView : DialogView
    @BindView(R.id.table_view) lateinit var tableView : KabuTableView

    var onSelected : ((Int, StockKey) -> Unit)? = null

    /**
     * The setter touches the lateinit tableView, so records must only be assigned once the view is
     * bound.
     */
    var records: List<StockKey> by didSet(listOf()) {
        tableView.reloadData()
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        view.setBackgroundColor(UIColor.clear)
        tableView.setup(this, this, StockHistoryPopoverCell::class)
        dialogView.onClose = { owner?.removeDialog() }
        // The listener returns true, which consumes every touch on the root view and turns it into
        // a dismissal.
        view.setOnTouchListener { _, _ ->
            owner?.removeDialog()
            true
        }
    }

    override fun start() {
        super.start()
        // Each start scrolls back to the top, so a reused popover always opens at the first
        // record.
        tableView.scrollToTop()
    }

    fun setup(point: CGPoint) {
        // The y value is truncated to whole pixels, for example 120.7 becomes a 120 px top margin.
        // Nothing changes when layoutHelper is null.
        dialogView.layoutHelper?.pxTopMargin = point.y.toInt()
    }

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        return records.count
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        // Any table that is not a KabuTableView gets a plain empty cell instead of a registered
        // row.
        val tableView = tableView as? KabuTableView ?: return UITableViewCell(activity)

        val cell = tableView.registeredCell(indexPath, StockHistoryPopoverCell::class)
        cell.data = records[indexPath.row]
        return cell
    }

    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        tableView.deselectRow(indexPath, false)
        // The dialog is removed before onSelected runs, and the record is read from records at the
        // moment of selection.
        owner?.removeDialog()
        onSelected?.invoke(indexPath.row, records[indexPath.row])
    }
}
