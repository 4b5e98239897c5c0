/*
 * Attaches an ItemTouchHelper that drags rows only when a holder asks for it through onStartDrag.
 * Each onMove swaps entries in the adapter's list, when that list is a MutableList, and tells the
 * adapter about the move. dragFrom remembers where the drag began, so that on release clearView
 * reports the start and final positions once. onDelete takes a row out of the same list and out of
 * the view.
 */
package corelib.ui

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Collections

/**
 * Vertical list whose rows are reordered by dragging their sort handle. The rows' list (the
 * DraggableListAdapter's, when mutable) follows each move; itemOnMoved reports the drag's start and
 * end positions once it is dropped.
 */
open class DraggableRecyclerView : RecyclerView, DraggableListener {
    constructor(context: Context) : super(context) {
        setup()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup()
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }

    var itemOnMoved: ((Int, Int) -> Unit)? = null

    private var dragFrom: Int? = null

    private val mutableList: MutableList<*>?
        get() = (adapter as? DraggableListAdapter<*, *>)?.list as? MutableList<*>

    /**
     * Drag directions are up and down, and swipe directions are 0, so rows can never be swiped
     * away.
     */
    private val touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        // Long press never starts a drag. Only onStartDrag does.
        override fun isLongPressDragEnabled() = false

        override fun onMove(recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder): Boolean {
            val from = viewHolder.adapterPosition
            val to = target.adapterPosition
            // Only the first move of a drag records its start. A drag over moves 2→3 then 3→4
            // keeps 2 as its start.
            if (dragFrom == null) dragFrom = from
            // Swaps the two positions. For adjacent targets, repeated swaps walk the dragged item
            // step by step to its new place. If the list is not mutable, only the view moves.
            mutableList?.let { Collections.swap(it, from, to) }
            adapter?.notifyItemMoved(from, to)
            return true
        }

        // Swipe directions are 0, so this has nothing to do.
        override fun onSwiped(viewHolder: ViewHolder, direction: Int) {}

        override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // A release with no recorded move reports nothing.
            val from = dragFrom ?: return
            dragFrom = null
            // Reads the holder's position after the last move, so the report is its final
            // position.
            itemOnMoved?.invoke(from, viewHolder.adapterPosition)
        }
    })

    private fun setup() {
        layoutManager = LinearLayoutManager(context)
        touchHelper.attachToRecyclerView(this)
    }

    override fun onStartDrag(viewHolder: DraggableListViewHolder) {
        touchHelper.startDrag(viewHolder)
    }

    /**
     * Removes the row from a mutable list and from the view.
     */
    override fun onDelete(position: Int) {
        // The list changes before the view is told, so the adapter's count already matches when
        // the view updates.
        mutableList?.removeAt(position)
        adapter?.notifyItemRemoved(position)
    }

    fun reloadData() {
        adapter?.notifyDataSetChanged()
    }

    fun scrollToTop() {
        scrollToPosition(0)
    }
}
