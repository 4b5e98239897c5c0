/*
 * Holds one watch list while it is being edited: its id, sort number, name and a mutable list of
 * StockData rows. Each row has an optional stock key and a checked flag. The checked-count
 * properties recompute from the rows on every read. secList turns the rows into a sync payload,
 * numbering keys by position. append and insert ask WatchListService whether the new total is
 * allowed before adding rows, and deleteCheckedStockKeys keeps only the unchecked rows.
 */
package jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit

import corelib.ios.append
import corelib.ios.compactMap
import corelib.ios.enumerated
import corelib.ios.insert

import jp.co.cyvatro.sbikabu.api.mts.WatchListSyncAPIResponseData
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.service.WatchListService

class EditingWatchListData(
        var listId: String?,
        var sortNo: Int?) {

    private val watchListService: WatchListService get() = WatchListService.instance
    var listName: String? = null
    var isAlreadyStockNameFetched = false
    var stockList = mutableListOf<StockData>()
    val count: Int get() = stockList.size

    /**
     * Rows with a null key are left out even when checked, so checkedCount can be lower than the
     * number of checked rows.
     */
    val checkedStockKeyList: List<StockKey> get() =
        stockList.filter { it.isChecked }.compactMap { it.stockKey }

    val checkedCount: Int get() = checkedStockKeyList.size

    val isChecking: Boolean get() = checkedCount > 0

    /**
     * Returns false for an empty list, since it needs at least one checked key.
     */
    val isCheckedAll: Boolean
        get() = checkedCount > 0 && checkedCount == count

    val secList: WatchListSyncAPIResponseData.SecList get() {
        val data = WatchListSyncAPIResponseData.SecList()
        data.listId = listId
        data.listName = listName
        data.sortNo = sortNo
        data.secCnt = count
        // Null keys are dropped before numbering, so offsets run 0, 1, 2… without gaps. secCnt
        // still counts every row.
        data.secList = stockList.compactMap { it.stockKey }.enumerated().map {
            WatchListSyncAPIResponseData.Sec(it.element, it.offset)
        }.toMutableList()
        return data
    }

    val editingName: String
        get() = "${listName ?: ""}($count/${AppConstants.watchListIssueRegistMaxCount})"

    fun setResponseData(responseData: List<StockKey?>) {

        // zip pairs rows and keys by position and stops at the shorter list, so extra rows keep
        // their old keys.
        stockList.zip(responseData).forEach {
            it.first.stockKey = it.second
        }
        isAlreadyStockNameFetched = true
    }

    fun updateAllCheckBox(checked: Boolean) {
        stockList.forEach { it.isChecked = checked }
    }

    /**
     * Returns false and adds nothing if the combined count is rejected. New rows start unchecked.
     */
    fun append(contentsOf: List<StockKey>): Boolean {

        if (!watchListService.checkStockListCount(count + contentsOf.size)) {
            return false
        }
        stockList.addAll(contentsOf.map { StockData(it) })
        return true
    }

    fun insert(stockKey: StockKey): Boolean {

        if (!watchListService.checkStockListCount(count + 1)) {
            return false
        }
        // The new key goes first in the list.
        stockList.insert(StockData(stockKey, false), 0)
        return true
    }

    fun deleteCheckedStockKeys() {
        // Assigns a new list instance, so any reference to the old stockList still sees the
        // deleted rows.
        stockList = stockList.filter { !it.isChecked }.toMutableList()
    }

    class StockData( var stockKey: StockKey?, var isChecked: Boolean = false )
}
