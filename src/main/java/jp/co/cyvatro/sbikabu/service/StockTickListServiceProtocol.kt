/*
 * Contract for a tick-list source: callers start polling with a key, an optional indicator, a
 * TaskHolder and refresh options, then read stockTickList after each onDataUpdated call.
 */
package jp.co.cyvatro.sbikabu.service

import android.view.View
import jp.co.cyvatro.sbikabu.api.TaskHolder
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.StockTick

interface StockTickListServiceProtocol {

    var stockTickList: MutableList<StockTick>

    fun startDataPolling(
        stockKey: StockKey,
        indicator: View?,
        taskHolder: TaskHolder,
        isRefresh: Boolean,
        autoRefresh: Boolean,
        autoRefreshInterval: Int,
        onDataUpdated: () -> Unit
    )

    fun changeStockKey(stockKey: StockKey)
}
