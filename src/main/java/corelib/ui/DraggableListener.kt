package corelib.ui

/**
 * DraggableListener
 * */
interface DraggableListener {
  /**
   * cellを削除
   * @param position apositionのセル
   * */
  fun onDelete(position: Int)

  /**
   * cellのソート開始
   * @param viewHolder RecyclerViewのViewHolder
   * */
  fun onStartDrag(viewHolder: DraggableListViewHolder)
}
