/*
 * Shows a titled dialog listing selectable rows and reports which row the user picks. Callers fill
 * it through setup or setupByInfo, which set the title, records, selected index and selection
 * callback. Assigning records resizes the dialog and reloads the table. The class serves as its
 * own table delegate and data source. Tapping an enabled row removes the dialog and calls
 * onSelected, while closing calls onCancelled. The bound views must exist before any setup call,
 * because the property setters touch them.
 */
package jp.co.cyvatro.sbikabu.view.common.selection_dialog

import android.view.View
import android.view.ViewTreeObserver
import butterknife.BindView
import corelib.ios.IndexPath
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.count
import corelib.util.DeviceUtils
import corelib.util.didSet
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.DialogView
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.common.selection_dialog.SelectionDialogCell.Info

class SelectionDialogViewController : BaseViewController(), UITableViewDelegate, UITableViewDataSource {
    @BindView(R.id.dialog_view)
    lateinit var dialogView: DialogView
    @BindView(R.id.table_view)
    lateinit var tableView: KabuTableView

    /**
     * The setter copies each new title into dialogView, so it needs dialogView already bound.
     */
    var dialogTitle: String? by didSet<String?>(null) {
        dialogView.dialogTitle = dialogTitle
    }

    /**
     * Each assignment first resizes the dialog for the new row count and then reloads the table.
     */
    var records by didSet<List<Info>?>(null) {
        adjustViewHeight()
        tableView.reloadData()
    }

    var selectedIndex: Int? = null

    var onSelected: ((destination: String, index: Int) -> Unit)? = null
    var onCancelled: (() -> Unit)? = null

    override fun viewDidLoad() {
        super.viewDidLoad()
        tableView.setup(this, this, SelectionDialogCell::class)
        // adjustViewHeight converts this dp value to pixels for each row.
        tableView.rowHeight = 40.0
        dialogView.onClose = {
            onCancelled?.invoke()
            owner?.removeDialog()
        }
        // The parent's height is only known after layout. This listener removes itself so that it
        // resizes the dialog once, after the first layout pass.
        dialogView.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        dialogView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        adjustViewHeight()
                    }
                }
        )
    }

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        return records?.count ?: 0
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        // Any table that is not a KabuTableView gets a plain empty cell.
        val view = tableView as? KabuTableView ?: return UITableViewCell(activity)
        return view.registeredCell(indexPath.row, SelectionDialogCell::class).apply {
            setData(records?.get(indexPath.row), selectedIndex)
        }
    }

    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        // Taps on disabled rows are ignored. The dialog is removed before onSelected runs, and a
        // null title is passed as an empty string.
        val record = records?.get(indexPath.row) ?: return
        if (record.isEnabled) {
            owner?.removeDialog()
            onSelected?.invoke(record.title.orEmpty(), indexPath.row)
        }
    }

    fun setup(title: String = "", list: List<String>?, selectedIndex: Int?, callback: ((destination: String, index: Int) -> Unit)? = null) {
        dialogTitle = title
        records = list?.map { Info(it) }
        this.selectedIndex = selectedIndex
        onSelected = callback
    }

    fun setup(title: String = "", list: List<String>, current: String?, callback: ((destination: String, index: Int) -> Unit)? = null) {
        // A null current gives index 0. A value not found in the list gives -1, which ?: leaves
        // unchanged: for list ["A","B"] and current "C", the index is -1.
        val index = current?.let { list.indexOf(it) }
        setup(title, list, index ?: 0, callback)
    }

    fun setupByInfo(title: String = "", list: List<Info>?, current: String?, callback: ((destination: String, index: Int) -> Unit)? = null) {
        // Same lookup by Info title. A null list or null current falls back to 0.
        val index = current?.let { list?.map { it.title }?.indexOf(it) }
        setupByInfo(title, list, index ?: 0, callback)
    }

    private fun setupByInfo(title: String = "", list: List<Info>?, selectedIndex: Int?, callback: ((destination: String, index: Int) -> Unit)? = null) {
        dialogTitle = title
        records = list
        this.selectedIndex = selectedIndex
        onSelected = callback
    }

    // Sizes the dialog to fit all rows, capped below the parent's height.
    private fun adjustViewHeight() {
        val records = records ?: return
        val rowHeight = tableView.rowHeight ?: return
        val layoutParams = dialogView.layoutParams
        val dp = context.resources
        // For 5 rows at 40dp on a density-2 screen, the rows take 400px and the 4 dividers take
        // 8px, plus the header and footer heights.
        val fixedSize = dp.getDimensionPixelOffset(R.dimen.headerHeight) + dp.getDimensionPixelOffset(R.dimen.footerHeight) +
                (records.count * DeviceUtils.toPx(context, rowHeight)) + (DeviceUtils.toPx(context, 1) * (records.count - 1))
        layoutParams.height = Math.min(((view.parent as View).height - DeviceUtils.vhLength(context, 0.1)).toInt(), fixedSize)
        dialogView.layoutParams = layoutParams
    }
}
