/*
 * The contract for the table's content. Only numberOfRows and cellForRow must be implemented. The
 * defaults are one section and one view type.
 */
package corelib.ios

import android.view.View

interface UITableViewDataSource {
    fun numberOfSection(tableView: UITableView): Int = 1

    fun numberOfRows(tableView: UITableView, section: Int): Int

    fun cellForRow(tableView: UITableView, indexPath: IndexPath): View?

    fun getItemViewType(indexPath: IndexPath): Int = 0
    fun getViewTypeCount(tableView: UITableView): Int = 1

    /**
     * Null lets the adapter treat the row as enabled.
     */
    fun isEnabled(indexPath: IndexPath): Boolean? = null
}
