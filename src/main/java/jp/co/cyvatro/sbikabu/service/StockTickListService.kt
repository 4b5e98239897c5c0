/*
 * Keeps a time-and-sales tick list for one stock key, with the newest tick first, by polling
 * StockTickListAPI. startDataPolling stores the key and sends the first request. Each response is
 * tagged up, down or stay, then either replaces the list (refresh) or is prepended to it, and the
 * list is trimmed to tickMaxListCount. Optional auto refresh re-arms itself through TaskHolder.
 * Every round reads the stockKey property, so changeStockKey redirects later polls.
 */
package jp.co.cyvatro.sbikabu.service

import android.view.View
import corelib.ios.getDoubleValue
import corelib.ios.insert
import corelib.ios.prefix
import jp.co.cyvatro.sbikabu.api.TaskHolder
import jp.co.cyvatro.sbikabu.api.mts.StockTickListAPI
import jp.co.cyvatro.sbikabu.api.mts.StockTickListResponse
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.UpDown
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.StockTick
import kotlin.math.max

class StockTickListService : StockTickListServiceProtocol {

    /**
     * Index 0 is the newest tick; its sequenceNumber drives incremental requests.
     */
    override var stockTickList: MutableList<StockTick> = ArrayList()
    var stockKey: StockKey? = null

    override fun startDataPolling(
        stockKey: StockKey,
        indicator: View?,
        taskHolder: TaskHolder,
        isRefresh: Boolean,
        autoRefresh: Boolean,
        autoRefreshInterval: Int,
        onDataUpdated: () -> Unit
    ) {
        this.stockKey = stockKey
        requestStockTickList(taskHolder, indicator, isRefresh, autoRefresh, autoRefreshInterval, onDataUpdated)
    }

    override fun changeStockKey(stockKey: StockKey) {
        this.stockKey = stockKey
    }

    private fun requestStockTickList(taskHolder: TaskHolder, indicator: View?,
                                      isRefresh: Boolean, autoRefresh: Boolean, autoRefreshInterval: Int,
                                      onDataUpdated: () -> Unit) {
        // With no key, nothing is requested and no further round is scheduled, so the polling
        // chain ends.
        val stockKey = stockKey ?: return

        // A refresh or an empty list sends null; otherwise the sequence number of the newest held
        // tick is sent.
        val sequenceNumber = if (isRefresh) null else stockTickList.firstOrNull()?.sequenceNumber
        val api = StockTickListAPI(stockKey.code, stockKey.market, sequenceNumber).also {
            it.indicator = indicator
        }
        api.execute {
            onReceiveResponse(it, isRefresh)
            onDataUpdated()
        }

        // The next round is scheduled as soon as this request is sent, not when it answers.
        // Follow-up rounds drop the indicator and never refresh. The interval is the larger of the
        // configured minimum (default 1) and the requested value, e.g. config 3, requested 1 gives
        // 3.
        if (autoRefresh) {
            val default = SharedData.getInstance().config?.appConfig?.timeAndSalesAutoUpdateMinimumInterval ?: 1
            api.after(taskHolder, "StockTickListService", max(default, autoRefreshInterval)) {
                requestStockTickList(taskHolder, null,
                    isRefresh = false,
                    autoRefresh = autoRefresh,
                    autoRefreshInterval = autoRefreshInterval,
                    onDataUpdated
                )
            }
        }
    }

    private fun onReceiveResponse(response: StockTickListResponse, isRefresh: Boolean) {
        // A poll may return ticks already inserted by an earlier poll; those are skipped.
        val receivedTickList = if (isRefresh) response.stockTickList else response.stockTickList.filter { tick ->
            stockTickList.none { it.sequenceNumber == tick.sequenceNumber }
        }
        // Tagging runs before the merge, so the baseline is still the newest tick from before this
        // response.
        val newStockTickList = applyUpDown(receivedTickList).toMutableList()
        if (isRefresh) {
            stockTickList = newStockTickList
        } else {
            stockTickList.insert(newStockTickList, 0)
        }
        // Keeps the front (newest) ticks after the list grows.
        stockTickList = stockTickList.prefix(AppConstants.tickMaxListCount)
        // The oldest kept tick has no older neighbour in the list, so it is forced to stay.
        stockTickList.lastOrNull()?.upDown = UpDown.stay
    }

    private fun applyUpDown(stockTickList: List<StockTick>): List<StockTick> {
        // Compare against the newest tick currently held
        var previousTickTradePrice = this.stockTickList.firstOrNull()?.executionPrice?.getDoubleValue()
        // Walks the batch from oldest to newest. Example: held newest 100, received [102, 101]
        // gives 101 up, then 102 up. A null price marks stay and clears the baseline, so the next
        // tick is stay too.
        stockTickList.reversed().forEach {
            var upDown = UpDown.stay
            val tickTradePrice = it.executionPrice?.getDoubleValue()
            if (previousTickTradePrice != null && tickTradePrice != null) {
                if (tickTradePrice < previousTickTradePrice) {
                    upDown = UpDown.down
                } else if (previousTickTradePrice < tickTradePrice) {
                    upDown = UpDown.up
                }
            }
            it.upDown = upDown
            previousTickTradePrice = tickTradePrice
        }
        // The ticks are changed in place and the same list is returned.
        return stockTickList
    }
}
