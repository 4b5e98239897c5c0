/*
 * Shows one watch list's stocks as an editable, draggable list with a checkbox and a market choice
 * on each row. The owning pager sets listIndex through pageDidSet, which redraws the table and
 * requests that list's stock names; until the names arrive, data is null and the table shows an
 * empty list. Row and header checkbox changes write into the shared EditingWatchListData. Choosing
 * PTS for a row is applied only after IssuePriceDetailAPI confirms the stock exists there. The
 * three callbacks tell the owner when names arrive, when the market dialog opens and when checks
 * change.
 */
package jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import corelib.ios.UIColor
import corelib.ios.safeGet
import corelib.ios.setBackgroundColor
import corelib.ui.DraggableListAdapter
import corelib.ui.DraggableListener
import corelib.ui.DraggableRecyclerView
import corelib.ui.JugglingScrollViewContentsDelegate
import corelib.ui.ToastPopup
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.mts.IssuePriceDetailAPI
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox
import jp.co.cyvatro.sbikabu.view.common.selection_dialog.SelectionDialogViewController

/**
 * 銘柄削除のページャー
 */
class StockListEditPagerViewController : BaseViewController(), JugglingScrollViewContentsDelegate, DraggableListAdapter.DraggableListAdapterDelegate {
    //--
    // Configurations
    //--
    var watchListEdit: WatchListEdit? = null
    /**
     * Each assignment redraws at once with whatever is cached, then redraws again when the name
     * request completes.
     */
    var listIndex: Int by didSet(0) {
        reloadTable()
        fetchStockName()
    }

    //--
    // callback
    //--
    var onReceiveData: (() -> Unit)? = null // 銘柄名取得完了時
    var onShowSelectionView: (() -> Unit)? = null // 市場選択時

    var onStatusChanged: (() -> Unit)? = null // チェックボックス変更時

    //--
    // Privates
    //--
    private var adapter: StockListEditPagerAdapter? = null

    @BindView(R.id.header_check_box)
    lateinit var headerCheckBox: KabuCheckBox

    @BindView(R.id.table_view)
    lateinit var tableView: DraggableRecyclerView

    /**
     * This is null when watchListEdit is null, when listIndex is out of range (for example index 3
     * with two lists), or when the list's names are not fetched yet.
     */
    val data: EditingWatchListData?
        get() = watchListEdit
                ?.watchListDataList
                ?.safeGet(listIndex)
                ?.takeIf(EditingWatchListData::isAlreadyStockNameFetched)

    /**
     * The empty fallback lets the adapter and the row binding work before the names are loaded.
     */
    val stockList: List<EditingWatchListData.StockData>
        get() = data?.stockList ?: mutableListOf()

    override fun viewDidLoad() {
        super.viewDidLoad()
        // After a drag move, the whole table is redrawn. The positions are not used here.
        tableView.itemOnMoved = { fromPosition, toPosition -> tableView.reloadData() }
        tableView.setBackgroundColor(UIColor.black)
        headerCheckBox.onChange = this::updateAllCheckbox

        // The adapter starts with the list as it is now, which may be empty. reloadTable replaces
        // the list later.
        adapter = StockListEditPagerAdapter(stockList, tableView)
        adapter?.delegate = this
        tableView.setAdapter(adapter)
    }

    fun updateLayout() {
        // The header box follows isCheckedAll and is unchecked when no data is loaded.
        headerCheckBox.isCheckedByCode = data?.isCheckedAll ?: false
        reloadTable()
    }

    /**
     * 全チェックボックスを選択・解除
     */
    private fun updateAllCheckbox(checked: Boolean) {
        data?.updateAllCheckBox(checked)
        reloadTable()
        onStatusChanged?.invoke()
    }

    //--
    //  MTSAPI
    //--
    /**
     *  銘柄名取得 APIを、リストを指定して叩く。
     */
    private fun fetchStockName() {
        // The callback's argument is ignored. stockList is read again, and it passes the
        // fetched-name filter only once the list is marked as fetched.
        watchListEdit?.getWatchListStockNames(listIndex) { data ->
            // リクエスト完了時の処理

            onReceiveData?.invoke()
            // 取得した銘柄名をもとに、レイアウトの更新
            reloadTable()
        }
    }


    //--
    // アダプター関係
    //--
    fun reloadTable() {
        adapter?.list = stockList
        tableView.reloadData()
    }


    //--
    // JugglingScrollView Delegate
    //--
    override fun pageDidSet(pageIndex: Int, foregroundIndex: Int) {
        listIndex = pageIndex
    }

    //--
    //  DraggableListAdapterDelegate
    //--
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of other types are left as they are.
        if (holder !is SecListEditViewHolder) return
        // An out-of-range position gives null, and each closure below captures that same item.
        val data = stockList.safeGet(position)

        holder.data = data
        holder.didSelectRow = { holder.toggleCheckbox() }
        holder.onCheckedChanged = { onCheckedChanged(data, it) }
        holder.onSelectedMarket = { onSelectedMarket(data) }
    }

    /**
     * チェックボックス変更時処理
     */
    private fun onCheckedChanged(data: EditingWatchListData.StockData?, checked: Boolean) {
        // The header state is recalculated after each row change, so checking the last unchecked
        // row also checks the header.
        data?.isChecked = checked

        updateLayout()
        onStatusChanged?.invoke()
    }

    private fun onSelectedMarket(data: EditingWatchListData.StockData?) {
        if (data == null) return
        // Rows without a key or a market get no dialog.
        val currentMarket = data.stockKey?.marketType ?: return

        // The index follows itemList order. PTS gives 1, and any other market preselects Tokyo at
        // 0.
        val selected: Int = if (currentMarket == MarketType.pts) 1 else 0
        val itemList = listOf(MarketType.tky, MarketType.pts)
                .map { it.textWithPriorityMarketChar }

        // If there is no foreground controller, no dialog appears, but onShowSelectionView below
        // still fires.
        ViewService.instance.foregroundController?.addDialog(SelectionDialogViewController::class) {
            it.setup("市場", itemList, selected) { value, _ ->
                val marketType = MarketType.lookupByTextWithPriorityMarketMark(value)
                // This is a copy of the key with the chosen market, or null if the row has lost
                // its key.
                val newKey = data.stockKey?.with(marketType)

                // The same completion is shared by the immediate Tokyo path and the confirmed PTS
                // path.
                val completion = {
                    // 選択した市場を反映
                    data.stockKey = newKey
                    tableView.reloadData()
                }

                // The row keeps its old market until the check succeeds. On failure, the redraw
                // restores the displayed choice.
                if (marketType == MarketType.pts) {
                    this.startPtsExistCheckApi(
                            key = newKey,
                            onExist = completion,
                            onNotExist = {
                                // チェック値を戻す。
                                tableView.reloadData()
                                // エラーをトースト表示
                                ToastPopup.show(AppMessage.getInstance().get("E_0044"), ToastPopup.DisplayType.ERROR)
                            })
                } else {
                    completion.invoke()
                }
            }
        }
        // This is called as soon as the dialog is requested, before any selection.
        onShowSelectionView?.invoke()
    }

    /**
     * PTS市場に銘柄が存在するかをチェックする
     */
    fun startPtsExistCheckApi(key: StockKey?, onExist: () -> Unit, onNotExist: () -> Unit) {
        // A null key sends no request and runs neither callback, so the row keeps its market.
        if (key == null) return

        val api = IssuePriceDetailAPI()
        api.indicator = ViewService.instance.showScreenIndicator()
        api.setProperties(key)
        api.execute {
            onExist.invoke()
        }.onError { _, errorInfo ->
            if (errorInfo.data != null) {
                onNotExist.invoke()
                ErrorHandlingStatus.FINISHED
            } else {
                tableView.reloadData()
                ErrorHandlingStatus.CONTINUING
            }
        }
    }

    //--
    // StockListEditPagerAdapter
    //--
    class StockListEditPagerAdapter(list: List<EditingWatchListData.StockData>, draggableListener: DraggableListener) : DraggableListAdapter<EditingWatchListData.StockData, SecListEditViewHolder>(
            SecListEditViewHolder::class,
            R.layout.cell_sec_list_edit,
            list,
            draggableListener)
}
