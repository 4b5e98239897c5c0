/*
 * Lays a table of sections onto the flat position list that an Android list view expects, with
 * each section taking an optional header, its rows and an optional footer in that order. The
 * section layout is rebuilt only in notifyDataSetChanged, from the data source's row counts and
 * the delegate's header and footer answers. Until then the list is empty and getCount is zero.
 * Every other call turns a position into an IndexPath through that layout, and uses it to choose a
 * view type, the enabled state and the view. getView sets the table view's reusableCell and
 * cellParent before asking the data source for a cell, and clears both afterwards.
 */
package corelib.ios

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter

import corelib.ui.SmartFrameLayout
import corelib.util.SmartLayoutProvider
import corelib.util.leastNormalMagnitude

import kotlin.ranges.IntRange

class UITableViewAdapter(val tableView: UITableView, val context: Context) : BaseAdapter() {

    /**
     * One section's slice of the flat positions, where sectionPositionRange spans its header, rows
     * and footer together.
     */
    data class SectionInfo(
      var section: Int,
      var isEnableHeader: Boolean,
      private var isEnableFooter: Boolean,
      private var rowCount: Int,
      val sectionPositionRange: IntRange
    ) {

        /**
         * For example, 3 rows with a header and a footer give 5 positions.
         */
        val totalCount get() = rowCount + headerCount + (if (isEnableFooter) 1 else 0)
        val headerCount get() = if (isEnableHeader) 1 else 0
        /**
         * Rows are counted from just after the header, so a header maps to row -1. With range
         * 10..14 and a header, position 10 is the header, 11 is row 0, and 14 is the footer when
         * footers are on.
         */
        fun indexPathBy(position: Int): IndexPath {
            val row = position - sectionPositionRange.first - headerCount
            val isHeader = isEnableHeader && row == -1
            val isFooter = isEnableFooter && sectionPositionRange.last == position

            return IndexPath(position = position, section = section, row = row, isHeader = isHeader, isFooter = isFooter)
        }
    }

    private var sectionInfoList: List<SectionInfo> = emptyList()

    /**
     * A missing data source counts as one section.
     */
    private val sectionCount get() = tableView.dataSource?.numberOfSection(tableView) ?: 1

    // Two extra view types are reserved for section headers and footers.
    override fun getViewTypeCount(): Int {
        // Without a data source, the count comes from the table view's registered cellInfos.
        val count = tableView.dataSource?.getViewTypeCount(tableView) ?: tableView.cellInfos.count
        return count + 2
    }

    /**
     * Header is type 0 and footer is type 1, and row types are shifted up by 2. A position outside
     * every section falls back to 0.
     */
    override fun getItemViewType(position: Int): Int {
        return indexPathBy(position)?.let {
            if (it.isHeader)
                0
            else if (it.isFooter)
                1
            else
                (tableView.dataSource?.getItemViewType(it) ?: 0) + 2
        } ?: 0
    }

    /**
     * The adapter holds no items; getView asks the data source directly.
     */
    override fun getItem(position: Int) = ""
    override fun getItemId(position: Int) = position.toLong()

    override fun getCount(): Int = sectionInfoList.sumBy { it.totalCount }

    /**
     * Positions outside every section are disabled, and a null answer from the data source means
     * enabled.
     */
    override fun isEnabled(position: Int): Boolean {
        return indexPathBy(position)?.let {
            tableView.dataSource?.isEnabled(it) ?: true
        } ?: false
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A position that resolves to no section gets a blank view.
        val indexPath = indexPathBy(position) ?: return View(context)

        when {
            indexPath.isHeader || indexPath.isFooter -> {
                tableView.reusableCell = null
            }
            // convertView is offered for reuse only when it is an instance of the cell class
            // registered for this row's type. The type is shifted back by 2 to index cellInfos.
            tableView.cellInfos[getItemViewType(position) - 2].type.isInstance(convertView) -> {
                tableView.reusableCell = convertView
            }
        }
        tableView.cellParent = parent

        if (indexPath.isHeader) {
            return (tableView.delegate?.viewForHeaderInSection(tableView, indexPath.section) ?: emptyView).also {

                (it as? SmartLayoutProvider)?.let {
                    val height = tableView.delegate?.heightForHeaderInSection(tableView, indexPath.section)
                    // The automatic dimension becomes a null pixel height so the content sizes the
                    // header. Any other delegate height is truncated to whole pixels.
                    it.layoutHelper?.pxHeight = if (height == UITableViewAutomaticDimension) null else height?.toInt()
                }
            }
        }
        if (indexPath.isFooter) {
            return (tableView.delegate?.viewForFooterInSection(tableView, indexPath.section) ?: emptyView).also {

                (it as? SmartLayoutProvider)?.let {
                    // The delegate's footer height wins, and the table-wide height is used when the delegate has none.
                    val delegateHeight = tableView.delegate?.heightForFooterInSection(tableView, indexPath.section)
                    val height = if (delegateHeight == null || delegateHeight == Double.leastNormalMagnitude) tableView.sectionFooterHeight ?: delegateHeight else delegateHeight
                    it.layoutHelper?.pxHeight = if (height == UITableViewAutomaticDimension) null else height?.toInt()
                }
            }
        }
        val view: View? = tableView.dataSource?.cellForRow(tableView, indexPath)?.also {
            if (it is UITableViewCell) {
                // The cell measures itself first. A delegate height then overrides that
                // measurement unless it is the leastNormalMagnitude default, which means no height
                // was given.
                it.updateHeight()

                val height = tableView.delegate?.heightForRowAt(tableView, indexPath)
                if (height != Double.leastNormalMagnitude) {
                    it.layoutHelper?.pxHeight = if (height == UITableViewAutomaticDimension) null else height?.toInt()
                }
            }
        }
        // Cleared so that a later cellForRow call made outside getView does not see this row's
        // values.
        tableView.reusableCell = null
        tableView.cellParent = null
        // Only rows reach this point, because headers and footers return earlier.
        tableView.delegate?.willDisplayCell(indexPath)

        return view ?: View(context)
    }

    override fun notifyDataSetChanged() {
        // The layout must be rebuilt before the observers that super notifies call getCount again.
        sectionInfoList = calcSectionInfoList()
        super.notifyDataSetChanged()
    }

    /**
     * Gives each section a range right after the previous one. With 2 rows and a header, then 3
     * rows with a header and a footer, the ranges are 0..2 and 3..7. An empty section with neither
     * header nor footer gets an empty range and leaves the offset unchanged.
     */
    private fun calcSectionInfoList(): List<SectionInfo> {
        var offset = 0

        return (0 until sectionCount).mapIndexed { index, _ ->
            val numberOfRows = tableView.dataSource?.numberOfRows(tableView, index) ?: 0
            val headerCount = index.headerCount
            val footerCount = index.footerCount
            val positionRange = offset until (offset + numberOfRows + headerCount + footerCount)
            offset = positionRange.last + 1

            SectionInfo(index, headerCount != 0, footerCount != 0, numberOfRows, positionRange)
        }
    }

    /**
     * A header exists when the delegate gives a view, or gives a height other than
     * leastNormalMagnitude or the automatic dimension.
     */
    private val Int.headerCount
        get() = tableView.let {
            val view = it.delegate?.viewForHeaderInSection(it, this)
            val height = it.delegate?.heightForHeaderInSection(it, this)
            if (view == null &&
                (height == Double.leastNormalMagnitude || height == UITableViewAutomaticDimension)) 0
            else 1
        }

    /**
     * Same rule as headers, but the footer height falls back to the table's sectionFooterHeight
     * and then to leastNormalMagnitude.
     */
    private val Int.footerCount
        get() = tableView.let {
            val view = it.delegate?.viewForFooterInSection(it, this)
            val footerHeight = it.sectionFooterHeight ?: Double.leastNormalMagnitude
            val height = it.delegate?.heightForFooterInSection(it, this)
            val value = if (height == null || height == Double.leastNormalMagnitude) {
                footerHeight
            } else {
                height
            }
            if (view == null &&
                (value == Double.leastNormalMagnitude || value == UITableViewAutomaticDimension)) 0
            else 1
        }

    /**
     * Linear search through the sections. It returns null past the last section, and empty ranges
     * never match.
     */
    fun indexPathBy(position: Int): IndexPath? {
        val sectionInfo = sectionInfoList.find { position in it.sectionPositionRange }

        return sectionInfo?.indexPathBy(position)
    }

    /**
     * An explicit position wins. Otherwise the position is the range start plus the row plus any
     * header: with start 3, a header and row 2, that gives 6. An unknown section gives 0.
     */
    fun positionBy(indexPath: IndexPath): Int = indexPath.position ?: (sectionInfoList.safeGet(indexPath.section)?.let { sectionInfo ->
        sectionInfo.sectionPositionRange.first + indexPath.row + sectionInfo.headerCount
    } ?: 0)

    /**
     * A fresh placeholder is built on every access, with match-parent width and zero height.
     */
    private val emptyView: SmartFrameLayout
        get() = SmartFrameLayout(context).apply { layoutParams = AbsListView.LayoutParams(-1, 0) }
}
