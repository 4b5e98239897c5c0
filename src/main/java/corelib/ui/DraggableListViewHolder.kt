/*
 * A RecyclerView holder that starts a drag when its sort handle is pressed and sets its row
 * background from its adapter position. The secondary constructor stores the listener that the
 * handle's touch callback calls.
 */
package corelib.ui

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppColors

/**
 * DraggableListViewHolder
 * */
open class DraggableListViewHolder(private val parentView: View)
  : RecyclerView.ViewHolder(
    parentView) {

  private var draggableListener: DraggableListener? = null

  /**
   * init runs inside the primary constructor, before this body assigns the listener; the touch
   * callback reads the property only when a touch arrives, so it sees the assigned listener.
   */
  constructor(parentView: View,
              draggableListener: DraggableListener) : this(parentView) {
    this.draggableListener = draggableListener
  }

  open fun clear() {}

  /**
   * ソート編集
   * */
  private val sortEditView: ImageView? by lazy {
    // This is null when the layout has no sort_edit view, and in that case no drag handle is
    // wired.
    parentView.findViewById<ImageView>(R.id.sort_edit)
  }

  /**
   * Init
   * */
  init {
    // タッチ開始でドラッグを開始する
    val startDragOnTouch = object : View.OnTouchListener {
      override fun onTouch(view: View?,
                           event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
          draggableListener?.onStartDrag(this@DraggableListViewHolder)
        }
        // Returning false leaves the event unconsumed, so the view's other touch handling still
        // runs.
        return false
      }
    }
    this.sortEditView?.setOnTouchListener(startDragOnTouch)
  }

  /**
   * 背景色を変更します.
   */
  fun updateBackgroundColor() {
    // The resource depends on the current adapter position, so call this again after the row
    // moves.
    parentView.setBackgroundResource(AppColors.TableColorType.NORMAL.backgroundResourceId(adapterPosition))
  }
}
