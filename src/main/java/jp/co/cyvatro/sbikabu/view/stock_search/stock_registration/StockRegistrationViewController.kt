/*
 * A sub-screen that lets the user check stocks from a passed-in list, choose a market for each,
 * pick a target watch list, and add the checked stocks to the top of that list. setData builds one
 * CellInfo per stock, and refreshView then updates the list button title, the register button and
 * the table. Table cell callbacks and the select-all checkbox change isChecked and optionIndex in
 * displayList, and refreshRegisterButton runs after each change. Picking a list stores its id in
 * AppSetting, and registerStockList uses that id, checks the new size against a limit, sends the
 * update through WatchListService and saves the edited lists on success.
 */
package jp.co.cyvatro.sbikabu.view.stock_search.stock_registration

import android.view.View

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.IndexPath
import corelib.ios.UIColor
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.append
import corelib.ios.removeAll
import corelib.ios.setBackgroundColor
import corelib.ui.ToastPopup

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.WatchListSyncAPIResponseData
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.databinding.FragmentStockRegistrationBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.service.WatchListService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.GradientButton
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.common.PulldownButton
import jp.co.cyvatro.sbikabu.view.common.selection_dialog.SelectionDialogViewController

class StockRegistrationViewController : BaseViewController(), UITableViewDataSource, UITableViewDelegate {

    @BindView(R.id.table_view)
    lateinit var tableView: KabuTableView

    @BindView(R.id.watch_list_button)
    lateinit var watchListButton: PulldownButton

    @BindView(R.id.all_selected_checkbox)
    lateinit var allSelectCheckBox: KabuCheckBox

    @BindView(R.id.register_button)
    lateinit var registerButton: GradientButton

    /**
     * Row state, one entry per table row in the same order; cell callbacks look rows up by row
     * index.
     */
    private var displayList: MutableList<CellInfo> = mutableListOf()
    /**
     * Used for the button title and the dialog's starting selection; registerStockList finds its
     * target by AppSetting's selected list id, not by this field.
     */
    private var secList: WatchListSyncAPIResponseData.SecList? = null

    override fun viewDidLoad() {
        super.viewDidLoad()
        bind<FragmentStockRegistrationBinding>()?.setController(this)
        actionsForClosures()
        tableView.setup(dataSource = this, delegate = this)
        tableView.registerCellClass(StockRegistrationCell::class)
        tableView.setBackgroundColor(UIColor.black)
    }


    /**
     * Called by setData before rows are rebuilt; it does not reload the table, which refreshView
     * does afterwards.
     */
    fun clear() {
        displayList.removeAll()
        watchListButton.setTitle(null)
        allSelectCheckBox.isCheckedByCode = false
    }

    fun setData(stockKeyList: List<StockKey?>, selectedMarkets: List<String?>, secList: WatchListSyncAPIResponseData.SecList?) {
        clear()

        // Markets are paired with stocks by index; with 3 stocks and 2 markets the third row gets
        // null and keeps optionIndex 0, its own market, while extra markets are ignored.
        displayList = stockKeyList
                .mapIndexed { i: Int, stockKey: StockKey? ->
                    CellInfo(
                            stockKey = stockKey,
                            isChecked = false,
                            selectedMarket = when {
                                i < selectedMarkets.count() -> selectedMarkets[i]
                                else -> null
                            })
                }
                .toMutableList()

        this.secList = secList

        refreshView()
    }

    private fun setWatchList(value: MutableList<WatchListSyncAPIResponseData.SecList>) {
        AppSetting.getInstance().setWatchListRecords(value)
    }

    val watchList: MutableList<WatchListSyncAPIResponseData.SecList?>
        get() {
            // Builds a new list on every read, so adding or removing entries here does not reach
            // AppSetting until setWatchListRecords is called with it.
            return AppSetting.getInstance().watchListRecordsCopy.toMutableList<WatchListSyncAPIResponseData.SecList?>()
        }

    private fun refreshView() {
        val list = watchList
                .find { it?.listId.equals(secList?.listId) }
        // When no list matches, the title is set to null.
        watchListButton.setTitle(list?.listName)
        refreshRegisterButton()
        tableView.reloadData()
        tableView.scrollToTop()
    }

    private fun refreshRegisterButton() {
        val checked = displayList.filter { x -> x.isChecked }
        // Registration is allowed only while at least one row is checked.
        registerButton.isEnabled = checked.count() > 0
    }


    private fun makeIssueListRow(secCode: String, marketCode: String, sortNumber: Int): WatchListSyncAPIResponseData.Sec? {
        return WatchListSyncAPIResponseData.Sec(secCode, marketCode, sortNumber)
    }

    private fun createSecList(beforeList: List<WatchListSyncAPIResponseData.Sec?>,
                              newList: List<WatchListSyncAPIResponseData.Sec?>): List<WatchListSyncAPIResponseData.Sec?> {
        // New entries come first and every non-null entry is renumbered; before [A, B] and new [X]
        // give [X, A, B] with sortNo 0, 1, 2.
        val list = newList + beforeList
        list.forEachIndexed { i, x -> x?.sortNo = i }
        return list
    }


    private fun actionsForClosures() {
        // Sets every row to the box's state and reloads the table so all cells redraw.
        allSelectCheckBox.onChange = { isChecked ->
            for (info in displayList) {
                info.isChecked = isChecked
            }
            refreshRegisterButton()
            tableView.reloadData()
        }
    }


    @IBAction
    fun actionWatchListButton(sender: Any) {
        val list = watchList.map { it?.listName ?: "" }
        val selectedList = watchList.firstOrNull { it?.listId.equals(secList?.listId) }
        // Is -1 when no list matches the current one.
        val selectedIndex = watchList.indexOf(selectedList)

        addDialog(SelectionDialogViewController::class) { x ->
            x.setup(title = "登録先リスト",
                    list = list,
                    selectedIndex = selectedIndex) { label, index ->
                AppSetting.getInstance().setWatchListSelectedListId(watchList[index]!!.listId ?: "")
                secList = watchList[index]
                watchListButton.setTitle(label)
            }
        }
    }

    private fun registerStockList() {
        val list: MutableList<WatchListSyncAPIResponseData.Sec?> = mutableListOf()

        // Sort numbers count checked rows only; a row with no stock code or market code is skipped
        // but still uses its number, so rows A, B (no code), C give A=0 and C=2, before
        // createSecList renumbers them.
        displayList.filter { it.isChecked }
                .forEachIndexed { index, cellInfo ->
                    cellInfo.stockKey?.code?.let { secCode ->
                        cellInfo.marketCode?.let { marketCode ->
                            list.append(makeIssueListRow(secCode, marketCode, index))
                        }
                    }
                }

        var updateSec = WatchListSyncAPIResponseData.SecList()
        val watchList = watchList
        var watchListName: String? = null
        var secList: List<WatchListSyncAPIResponseData.Sec?> = emptyList()

        val appSetting = AppSetting.getInstance()
        val selectedListId = appSetting.watchListSelectedListId
        // Null list ids count as empty strings; the matching entry is edited inside this local
        // copy, and if nothing matches, secList stays empty and a blank SecList is sent.
        watchList.forEach { x ->
            if ((x?.listId ?: "") == selectedListId) {
                secList = createSecList(x?.secList ?: emptyList(), list)
                x?.secCnt = secList.count()
                x?.secList = secList.filterNotNull()
                watchListName = x?.listName
                updateSec = x ?: WatchListSyncAPIResponseData.SecList()
            }
        }

        val watchListIssueRegistMaxCount = AppConstants.watchListIssueRegistMaxCount
        // The limit counts existing plus new entries, so 3 existing and 2 checked are checked as
        // 5.
        if (secList.count() > watchListIssueRegistMaxCount) {
            ToastPopup.show("登録銘柄の登録件数は${watchListIssueRegistMaxCount}件です。", ToastPopup.DisplayType.ERROR)
            return
        }

        val message = (watchListName ?: "") + "を更新しました。"
        val indicator = ViewService.instance.showScreenIndicator()
        // Only the one edited list is sent.
        WatchListService.instance.updateWatchList(mutableListOf(updateSec),
                null,
                message,
                indicator,
                { response ->
                    if (response.isSuccess) {
                        // Saves the local copy holding the edited entry; on a response that is not
                        // a success the screen stays open.
                        AppSetting.getInstance().setWatchListRecords(watchList)
                        ViewService.instance.removeSubScreen()
                    }
                },
                {
                    // The second callback also closes the screen.
                    ViewService.instance.removeSubScreen()
                }
        )
    }


    @IBAction
    fun actionCloseButton(sender: Any) {
        ViewService.instance.removeSubScreen()
    }

    @IBAction
    fun actionRegisterButton(sender: Any) {
        registerStockList()
    }


    //TableView
    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        return displayList.count()
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View? {
        // Falls back to a plain cell when the table is not a KabuTableView.
        val kabuTableView = tableView as? KabuTableView ?: return UITableViewCell(activity)
        val cell = kabuTableView.registeredCell(indexPath.row, StockRegistrationCell::class)
        val info = displayList[indexPath.row]
        cell.data = info
        // Choosing a market changes optionIndex, which decides the marketCode sent on
        // registration.
        cell.didTapMarketButton = {
            val records = info.optionList.map { it.textWithPriorityMarketChar }
            addDialog(SelectionDialogViewController::class) { x ->
                x.setup("市場",
                        records,
                        info.optionIndex) { label, index ->
                    displayList[indexPath.row].optionIndex = index
                    cell.data = displayList[indexPath.row]
                }
            }
        }
        // Updates the row and the register button without reloading the whole table.
        cell.checkboxDidChange = { isChecked ->
            displayList[indexPath.row].isChecked = isChecked
            cell.data = displayList[indexPath.row]
            refreshRegisterButton()
        }
        return cell
    }

    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        val cell = tableView.getViewByPosition(indexPath) as? StockRegistrationCell
        if (cell != null) {
            cell.toggleCheckbox()
            tableView.deselectRow(indexPath, false)
        }
    }



    /**
     * Options are the stock's own market followed by pts, and pts is not added twice when the
     * stock's market is already pts; with no market type the list is empty, so marketCode is null
     * and registerStockList skips the row.
     */
    class CellInfo(var stockKey: StockKey?, var isChecked: Boolean = false, selectedMarket: String? = null) {
        var optionList: MutableList<MarketType> = mutableListOf()
        var optionIndex: Int = 0

        init {
            val marketType = stockKey?.marketType
            marketType?.let { marketType1 ->
                optionList.append(marketType1)
                if (marketType1 != MarketType.pts) {
                    optionList.append(MarketType.pts)
                }
            }

            val type = MarketType.values().find { it.rawValue == selectedMarket }
            when {
                // A code matching pts on a non-pts stock gives index 1; a known type that is not
                // among the options makes indexOf return -1, which is raised to 0; an unknown code
                // leaves 0.
                selectedMarket != null && type != null -> optionIndex = optionList.indexOf(type).coerceAtLeast(0)
            }
        }

        val marketCode: String?
            get() {
                return when {
                    // The check returns null for an empty option list instead of going out of
                    // range.
                    optionIndex < optionList.count() -> optionList[optionIndex].rawValue
                    else -> null
                }
            }

        val displayMarketName: String?
            get() {
                return when {
                    optionIndex < optionList.count() -> optionList[optionIndex].textWithPriorityMarketChar
                    else -> null
                }
            }

    }

}
