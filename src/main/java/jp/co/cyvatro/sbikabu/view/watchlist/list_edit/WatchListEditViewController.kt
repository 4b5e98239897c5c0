/*
 * Edits the watch lists on a copy. setup loads AppSetting's copy into editingList and hands the
 * same list to the adapter, so creating, renaming and deleting all act on that one list.
 * Completing renumbers a copy of it and sends it through WatchListService.updateWatchList, and the
 * sub screen closes in the callback passed last. setup uses the adapter and the text field, so it
 * must run after viewDidLoad.
 */
package jp.co.cyvatro.sbikabu.view.watchlist.list_edit

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ui.DraggableListAdapter
import corelib.ui.DraggableListener
import corelib.ui.DraggableRecyclerView
import corelib.ui.SmartTextField
import corelib.util.removeNonShiftJis

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.WatchListSyncAPIResponseData
import jp.co.cyvatro.sbikabu.databinding.FragmentWatchListEditBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.service.WatchListService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.watchlist.WatchListViewControllerProtocol

/**
 * 登録銘柄リストの編集画面（リストの作成・名前変更・並べ替え・削除）。
 * 編集は手元の複製に行い、完了ボタンで全件リストとしてサーバーへ送る。キャンセルでは何も保存しない。
 */
class WatchListEditViewController : BaseViewController() {

    @BindView(R.id.table_view)
    lateinit var tableView: DraggableRecyclerView

    @BindView(R.id.new_list_name_text_field)
    lateinit var newListNameTextField: SmartTextField

    var watchListViewControllerDelegate: WatchListViewControllerProtocol? = null

    /** 編集中のリスト（保存済みリストの複製） */
    private var editingList: MutableList<WatchListSyncAPIResponseData.SecList> = mutableListOf()

    private var adapter: WatchListEditAdapter? = null

    override fun viewDidLoad() {
        super.viewDidLoad()
        bind<FragmentWatchListEditBinding>()?.setController(this)

        // The adapter starts with the initial empty editingList; setup later replaces both with
        // the saved copy.
        adapter = WatchListEditAdapter(editingList, tableView)
        tableView.adapter = adapter
        // 移動時は再Load
        tableView.itemOnMoved = { _, _ -> tableView.reloadData() }
    }

    /** 保存済みのリストから編集を始める */
    fun setup() {
        editingList = AppSetting.instance.watchListRecordsCopy
        newListNameTextField.text = null
        // The adapter must hold this same list object; otherwise a list inserted by
        // actionCreateButton would not show.
        adapter?.list = editingList
        tableView.scrollToTop()
        tableView.reloadData()
    }

    @IBAction
    fun actionCreateButton(sender: View) {
        // Characters outside Shift_JIS are removed and the name is trimmed before it is checked.
        val name = newListNameTextField.text?.removeNonShiftJis()?.trim()
        if (!WatchListService.instance.checkAddNewWatchList(name, editingList) || name == null) {
            return
        }
        // 新しいリストは先頭に追加する
        editingList.add(0, WatchListService.instance.createWatchList(name, 0, mutableListOf()))
        // Sort numbers are reassigned after the insert, because the new list was created with 0.
        WatchListService.instance.resignSortNo(editingList)
        newListNameTextField.text = null
        tableView.scrollToTop()
        tableView.reloadData()
    }

    @IBAction
    fun actionCancelButton(sender: View) {
        // Leaves without calling WatchListService, so the edits made on the copy are dropped.
        ViewService.instance.removeSubScreen()
    }

    @IBAction
    fun actionCompleteButton(sender: View) {
        // A copy of editingList is renumbered and sent.
        val allList = WatchListService.instance.resignSortNo(editingList.toMutableList())
        // 全件リストだけを送る（名前・並び・削除は全件リストに表れる）。成功時にサービスが保存する
        WatchListService.instance.updateWatchList(
            null,
            allList,
            "登録銘柄リストを更新しました。",
            ViewService.instance.showScreenIndicator(),
            { ViewService.instance.removeSubScreen() }
        )
    }

    /** リスト名の行。名前の編集と削除をこの画面の編集中リストへ反映する */
    private class WatchListEditAdapter(list: List<WatchListSyncAPIResponseData.SecList>, draggableListener: DraggableListener) :
        DraggableListAdapter<WatchListSyncAPIResponseData.SecList, WatchListEditViewHolder>(
            WatchListEditViewHolder::class, R.layout.cell_watch_list_edit, list, draggableListener) {

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            if (holder is WatchListEditViewHolder) {
                // Callbacks are reattached on every bind so they capture the holder being bound.
                holder.name = list[position].listName
                holder.onEditedListName = { name ->
                    list.getOrNull(holder.adapterPosition)?.listName = name
                }
                holder.onDeleteCell = {
                    val index = holder.adapterPosition
                    if (index != RecyclerView.NO_POSITION) draggableListener.onDelete(index)
                }
            }
        }
    }
}
