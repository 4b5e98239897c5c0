/*
 * A RecyclerView adapter that inflates one layout per row and builds each holder reflectively from
 * the given holder class, handing it the inflated view and the shared drag listener. Binding is
 * passed to an optional delegate, and the row count comes from the list.
 */
package corelib.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import corelib.ios.count
import java.lang.reflect.InvocationTargetException
import kotlin.reflect.KClass

/**
 * Genericを使いdraggableなRecyclerViewAdapter
 * */
open class DraggableListAdapter<T, H : DraggableListViewHolder>
constructor(
    var type: KClass<H>,
    var layoutId: Int,
    var list: List<T>,
    var draggableListener: DraggableListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * DraggableListAdapterDelegate
   * */
  var delegate: DraggableListAdapterDelegate? = null

  /**
   * DraggableListAdapterDelegate
   * */
  interface DraggableListAdapterDelegate {
    /**
     * ViewHolderをバインドする
     * @param holder Adapterに渡すViewHolder
     * @param position 配列のポイント
     * */
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
  }

  /**
   * ViewHolderを生成
   * */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context)
        .inflate(layoutId, parent, false)
    // H must declare a public constructor taking a View and a DraggableListener; otherwise
    // getConstructor throws NoSuchMethodException, which is raised outside the try block.
    val constructor =
        type.java.getConstructor(View::class.java, DraggableListener::class.java)
    try {
      return constructor.newInstance(view, draggableListener) as RecyclerView.ViewHolder
    } catch (e: InvocationTargetException) {
      // newInstance wraps any exception thrown by the holder's constructor, so the real cause is
      // printed before the wrapper is rethrown.
      e.cause?.printStackTrace()
      throw e
    }
  }

  /**
   * Viewの描画
   * @param holder Adapterに渡すViewHolder
   * @param position 配列のポイント
   * */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // With no delegate set, rows are created but left unbound.
    delegate?.onBindViewHolder(holder, position)
  }

  /**
   * リスト数
   * */
  override fun getItemCount(): Int {
    return list.count
  }
}
