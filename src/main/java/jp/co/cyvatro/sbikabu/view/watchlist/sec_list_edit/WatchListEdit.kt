/*
 * Holds the editable state of the watch-list edit screen: setup copies the saved watch-list
 * records from AppSetting into EditingWatchListData entries, stock names are fetched per list on
 * demand through WatchlistAPI, and checked stocks are moved or copied into a destination list
 * tracked by its listId. On execute, editedList compares each list with the saved record at the
 * same position, and only the changed lists are sent through WatchListService. A successful sync
 * writes them back into AppSetting. Positions in watchListDataList are expected to match positions
 * in AppSetting.instance.watchListRecords, so setup runs before the other calls.
 */
package jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit

import corelib.ios.count
import corelib.ios.enumerated
import corelib.ios.firstIndex
import corelib.ios.getCount
import corelib.ios.safeGet
import corelib.util.isEmpty
import jp.co.cyvatro.sbikabu.api.mts.WatchListSyncAPIResponse
import jp.co.cyvatro.sbikabu.api.mts.WatchListSyncAPIResponseData
import jp.co.cyvatro.sbikabu.api.mts.WatchlistAPI
import jp.co.cyvatro.sbikabu.api.mts.WatchlistResponse
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.service.WatchListService

class WatchListEdit {

    /**
     * One entry per saved record, in the same order; setup replaces the whole list.
     */
    var watchListDataList = listOf<EditingWatchListData>()

    private val watchListService get() = WatchListService.instance

    /**
     * The destination is stored by listId rather than by position, so it still resolves after
     * watchListDataList is rebuilt; null means no destination is chosen.
     */
    var destinationListId: String? = null

    val destinationWatchList: EditingWatchListData?
        get() = destinationWatchListIndex?.let {
            this.watchListDataList[it]
        }

    /**
     * The getter yields null when no list carries destinationListId; setting null clears the id.
     */
    var destinationWatchListIndex: Int?
        get() = this.watchListDataList.firstIndex {
            it.listId == destinationListId
        }
        set(value) {
            destinationListId = value?.let { this.watchListDataList[it].listId }
        }

    val destinationListName: String? get() = destinationWatchList?.editingName

    val isPagingEnabled: Boolean
        get() {
            // Paging needs at least two lists: a count of 2 gives true, a count of 1 gives false.
            return 1 < this.watchListDataList.count
        }

    fun setup(pageIndex: Int, completion: () -> Unit) {
        // Names come from the saved record right away; missing codes become empty strings and
        // every stock starts unchecked.
        val listNames = AppSetting.instance.watchListRecords.map { watchListRecord ->
            EditingWatchListData(watchListRecord.listId, watchListRecord.sortNo).also {
                // 非同期でマスタ問い合わせするので最初はとりあえず詰める
                it.listName = watchListRecord.listName
                it.stockList =
                    watchListRecord.secList?.map { sec ->
                        EditingWatchListData.StockData(
                            stockKey = StockKey(
                                code = sec.secCd ?: "",
                                market = sec.marketCd ?: ""
                            ),
                            isChecked = false
                        )
                    }?.toMutableList() ?: mutableListOf()
            }
        }

        this.watchListDataList = listNames

        updateDestinationWatchListIndex(pageIndex)
    }

    fun getWatchListStockNames(
        listIndex: Int,
        completion: (EditingWatchListData) -> Unit
    ) {
        val watchListData = this.watchListDataList[listIndex]

        if (watchListData.isAlreadyStockNameFetched) {
            completion(watchListData)
        } else {
            fetchWatchList(listIndex, completion)
        }
    }

    fun fetchWatchList(
        listIndex: Int, completion: (EditingWatchListData) -> Unit
    ) {
        // Returns without calling completion when the index is out of range or the record has no
        // secList.
        val list = AppSetting.instance.watchListRecords.safeGet(listIndex) ?: return
        val stockKeys = list.secList?.map {
            StockKey(
                code = it.secCd ?: "",
                market = it.marketCd ?: ""
            )
        } ?: return

        WatchlistAPI().apply {
            this.issueList = stockKeys.toMutableList()
            this.issueCount = stockKeys.count
        }.execute {
            setWatchListResponse(it, listIndex, stockKeys, completion)
        }
    }

    fun setWatchListResponse(
        response: WatchlistResponse,
        listIndex: Int,
        stockKeys: List<StockKey>,
        completion: (EditingWatchListData) -> Unit
    ) {

        // Records are read as being in request order: one with an empty exchange code takes the
        // market of the stock key at the same offset, so offset 2 takes stockKeys[2].market.
        response.records.enumerated().filter { it.element.exchangeCode.isEmpty() }.forEach {
            it.element.exchangeCode = stockKeys[it.offset].market
        }

        this.watchListDataList[listIndex].setResponseData(response.records.map { it.stockKey })
        completion(this.watchListDataList[listIndex])
    }

    fun requestUpdateStockList(completion: () -> Unit) {
        val editedList = this.editedList
        // With nothing changed, completion runs at once, and no indicator or request is made.
        if (editedList.isEmpty()) {
            completion()
            return
        }

        val screenIndicator = ViewService.instance.showScreenIndicator()


        this.watchListService.updateStockList(
            editedList = editedList.toMutableList(),
            completionMessage = AppMessage.instance.get("I_0022"),
            indicator = screenIndicator,
            completion = { onReceiveSyncResponse(it, editedList, completion) },
            onCancelled = { completion() }
        )
    }

    fun onReceiveSyncResponse(
        response: WatchListSyncAPIResponse,
        editedList: List<WatchListSyncAPIResponseData.SecList>,
        completion: () -> Unit
    ) {
        // On failure it returns without updating AppSetting or calling completion.
        if (response.isSuccess.not()) {
            return
        }

        // Works on a copy and replaces each record whose listId matches; edited lists with no
        // match are skipped, and the copy is assigned back in one step.
        val sourceList = AppSetting.instance.watchListRecordsCopy
        editedList.forEach { list ->
            val listIndex: Int? = sourceList.firstIndex {
                it.listId == list.listId
            }
            listIndex?.let {
                sourceList[it] = list
            }
        }

        AppSetting.instance.watchListRecords = sourceList
        completion()
    }

    fun moveExecute(listIndex: Int, keepInOriginalList: Boolean, completion: () -> Unit) {
        val targetWatchList = this.watchListDataList[listIndex]
        val destinationWatchList = this.destinationWatchList ?: return

        // When append returns false, nothing is removed and completion is not called.
        if (destinationWatchList.append(targetWatchList.checkedStockKeyList).not()) {
            return
        } else {
            // Keeping the stocks only unchecks them in the source list; otherwise the checked
            // stocks are deleted from it.
            if (keepInOriginalList) {
                targetWatchList.updateAllCheckBox(false)
            } else {
                targetWatchList.deleteCheckedStockKeys()
            }
            completion()

        }
    }

    fun execute(completion: () -> Unit) {
        requestUpdateStockList(completion = completion)
    }

    fun isEdited(listName: String): Boolean {
        // True when at least one list differs from its saved record.
        return this.editedList.isEmpty().not()
    }

    fun getDestinationList(pageIndex: Int): List<EditingWatchListData> {
        // Every list except the one at pageIndex, in order; an out-of-range pageIndex returns all
        // lists.
        return watchListDataList.enumerated().filter {
            it.offset != pageIndex
        }.map { it.element }
    }

    fun getDestinationListNameList(pageIndex: Int): List<String> {
        val list = this.getDestinationList(pageIndex)
        return list.map { it.editingName }
    }

    val editedList: List<WatchListSyncAPIResponseData.SecList>
        get() =
            AppSetting.instance.watchListRecords.zip(watchListDataList.map { it.secList }) { origin, current ->
                current to origin
            }.filter { (current, origin) ->
                current.isDifferentFrom(origin)
            }.map {
                it.first
            }

    fun updateDestinationWatchListIndex(pageIndex: Int) {
        val current = destinationWatchListIndex
        // An existing destination is kept unless it is the page being shown. With three lists and
        // pageIndex 0, a null or 0 destination becomes index 1; with a single list the result is
        // null.
        if (current != null && current != pageIndex) {
            return
        }

        val destinationLists = getDestinationList(pageIndex = pageIndex)
        val destinationList = destinationLists.firstOrNull()
        destinationWatchListIndex = destinationList?.let {
            watchListDataList.firstIndex {
                it.listId == destinationList.listId
            }
        }
    }

}
