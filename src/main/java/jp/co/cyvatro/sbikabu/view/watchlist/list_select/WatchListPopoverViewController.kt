/*
 * Popover that lists watch list names for selection. setup places the dialog at the given point's
 * height, stores the names, which reloads the table, and keeps the selection callback. Tapping a
 * row closes the popover and reports the row index. The close button, titled 編集, closes the
 * popover and asks the delegate to open the list editor. A touch on the background only closes it.
 */
package jp.co.cyvatro.sbikabu.view.watchlist.list_select

import android.view.View
import butterknife.BindView
import corelib.ios.CGPoint
import corelib.ios.IndexPath
import corelib.ios.count
import corelib.ios.safeGet
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.util.didSet
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.DialogView
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.watchlist.WatchListViewControllerProtocol

class WatchListPopoverViewController : BaseViewController(), UITableViewDelegate, UITableViewDataSource {

    @BindView(R.id.dialog_view)
    lateinit var dialogView: DialogView
    @BindView(R.id.list_table_view)
    lateinit var listTableView: KabuTableView

    var onListSelected: ((Int) -> Unit)? = null
    var watchListViewControllerDelegate: WatchListViewControllerProtocol? = null
    /**
     * Every assignment reloads listTableView, so this must be set only after the view is bound;
     * reading the lateinit view earlier throws.
     */
    var records: List<String>? by didSet(null) {
        listTableView.reloadData()
    }

    fun setup(point: CGPoint, list: List<String>?, onListSelected: (Int) -> Unit) {
        val layoutHelper = dialogView.layoutHelper
        // The y value is truncated to whole pixels, so 120.7 becomes 120. If layoutHelper is null,
        // no offset is applied.
        layoutHelper?.pxTopMargin = point.y.toInt()
        this.records = list
        this.onListSelected = onListSelected
        // Editing is offered only when SharedData reports the watch list as saved.
        dialogView.closeButton.isEnabled = SharedData.getInstance().isWatchListSaved
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        listTableView.setup(
                this, this,
                WatchListPopoverCell::class)
        listTableView.rowHeight = 30.0
        dialogView.closeButton.setTitle("編集")
        // Removes the popover first, then asks the delegate to show the editing screen.
        dialogView.onClose = {
            owner?.removeDialog()
            watchListViewControllerDelegate?.addWatchListEditViewController()
        }

        // ダイアログを閉じる
        view.setOnTouchListener { _, _ ->
            owner?.removeDialog()
            // Returning true consumes touches that reach the root view, so such a touch only
            // dismisses the popover.
            true
        }
    }

    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        tableView.deselectRow(indexPath, false)
        // The row index passed on is also the index into records.
        owner?.removeDialog()
        onListSelected?.invoke(indexPath.row)
    }

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        // Null records give an empty table rather than an error.
        return records?.count ?: 0
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        (tableView as? KabuTableView)?.let { kabuTableView ->
            val cell = kabuTableView.registeredCell(indexPath.row, WatchListPopoverCell::class)

            cell.listName = records?.safeGet(indexPath.row)
            return cell
        }
        // Fallback when the table is not a KabuTableView; the returned cell has no name.
        return UITableViewCell(activity)
    }
}
