/*
 * Optional callbacks for display, selection, scrolling, section views and heights. The adapter
 * reads a leastNormalMagnitude height as meaning no height was given. A null view paired with such
 * a height removes that header or footer.
 */
package corelib.ios

import android.view.View

import corelib.util.leastNormalMagnitude

interface UITableViewDelegate {
    fun willDisplayCell(indexPath: IndexPath) {}
    fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {}
    fun heightForRowAt(tableView: UITableView, indexPath: IndexPath) = Double.leastNormalMagnitude

    fun heightForHeaderInSection(tableView: UITableView, section: Int) = Double.leastNormalMagnitude
    fun heightForFooterInSection(tableView: UITableView, section: Int) = Double.leastNormalMagnitude

    fun viewForHeaderInSection(tableView: UITableView, section: Int): View? = null
    fun viewForFooterInSection(tableView: UITableView, section: Int): View? = null

    fun scrollUpAndDown(isScrollDown: Boolean) {}
    fun scrollViewDidScroll() {}
}
