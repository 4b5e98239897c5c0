/*
 * Feeds the grid from the collection view's data source: the count comes from numberOfRows, and
 * each view comes from cellForRow, while the recycled view and the parent are lent through the
 * collection view's fields.
 */
package corelib.ios

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

class UICollectionViewAdapter(private val tableView: UICollectionView, val context: Context) : BaseAdapter() {

    fun getTableView() : UICollectionView {
        return tableView
    }

    override fun getCount(): Int {
        return tableView.dataSource?.numberOfRows(tableView) ?: 0
    }

    override fun getItem(i: Int): Any {
        return ""
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    /**
     * One view type means every recycled convertView may be reused for any row.
     */
    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // dequeueReusableCell reads these two fields inside cellForRow; clearing them afterwards
        // keeps a later dequeue from reusing this row's view.
        tableView.reusableCell = when (convertView) {
            is UICollectionViewCell -> convertView
            else -> null
        }
        tableView.cellParent = parent
        val cell = tableView.dataSource?.cellForRow(tableView, position)
        cell?.updateHeight()
        tableView.reusableCell = null
        tableView.cellParent = null
        return cell ?: UICollectionViewCell(context)
    }


    private fun rowCount(section: Int) : Int {
        return tableView.dataSource?.numberOfRows(tableView) ?: 0
    }
}
