/*
 * Caches base prices by StockKey.uniqueKey and serves them to callers, fetching from
 * IssuePriceDetailAPI when the cache cannot answer. Callers that arrive while a fetch is pending
 * are queued under the same key, so one request serves all of them, and the queue is emptied after
 * each notification.
 */
package jp.co.cyvatro.sbikabu.service

import corelib.ios.append
import corelib.ios.removeAll
import corelib.util.integerValue

import jp.co.cyvatro.sbikabu.api.mts.IssuePriceDetailAPI
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.model.StockKey

class BasePriceService {

    var basePriceMap = mutableMapOf<String, BasePriceData>()
    var waitingListenerMap = mutableMapOf<String, MutableList<(BasePriceData?) -> Unit>>()

    //
    // ---- data request ----
    //
    fun requestData(stockKey: StockKey, date: String?, onUpdate: (BasePriceData?) -> Unit) {
        val basePriceData = getBasePrice(stockKey, date)
        // The cache answers only when a date is given and the cached date is not earlier; with a
        // null date the price is always fetched again.
        if (date != null && basePriceData != null) {
            onUpdate(basePriceData)
        } else {
            val list = waitingListenerMap[stockKey.uniqueKey]
            // A fetch starts only when nobody is waiting on this key yet; later callers just join
            // the queue. Success notifies the queue with the cached data, and completion notifies
            // it with null.
            if (list == null || list.isEmpty()) {
                load(stockKey, { basePriceData -> notifyWaitingListener(stockKey, basePriceData) }, { notifyWaitingListener(stockKey, null) })
            }
            appendWaitingListener(onUpdate, stockKey.uniqueKey)
        }
    }

    private fun notifyWaitingListener(stockKey: StockKey, basePriceData: BasePriceData?) {
        val list = waitingListenerMap[stockKey.uniqueKey]
        list?.forEach {
            it.invoke(basePriceData)
        }
        waitingListenerMap[stockKey.uniqueKey]?.removeAll()
    }

    fun load(stockKey: StockKey, onUpdate: (BasePriceData?) -> Unit, onFinish: (() -> Unit)? = null) {
        when (stockKey.marketType) {
            MarketType.pts -> {
                throw AssertionError("PTS is not avaliable.")
            }
            else -> { }
        }

        val apiRequest = IssuePriceDetailAPI().apply {
            code = stockKey.code
            market = stockKey.market
            name = stockKey.name
        }

        apiRequest.execute { response ->
            response.getBasePriceData()?.let { basePriceData ->
                basePriceMap[stockKey.uniqueKey] = basePriceData
            }
            // Passes the cache entry, so a response without base price data reports the previously
            // cached value, or null if there is none.
            onUpdate(basePriceMap[stockKey.uniqueKey])
        }.onFinish { onFinish?.invoke() }
    }

    fun getBasePrice(stockKey: StockKey, date: String? = null): BasePriceData? {
        val basePriceData = basePriceMap[stockKey.uniqueKey]

        if (basePriceData != null && date != null) {
            // Dates compare as integers: asking for 5 against a cached 7 returns the entry, and
            // asking for 8 returns null.
            if (date.integerValue <= basePriceData.date.integerValue) {
                return basePriceData
            }
        }

        return null
    }

    /**
     * Unlike getBasePrice, a null date counts as a hit whenever any price is cached.
     */
    fun hasBasePrice(stockKey: StockKey, date: String? = null): Boolean {
        basePriceMap[stockKey.uniqueKey]?.let { basePriceData ->
            date?.let {
                return it.integerValue <= basePriceData.date.integerValue
            }
            return true
        } ?: run {
            return false
        }
    }

    //
    // ---- clear ----
    //
    fun clear() {
        basePriceMap = mutableMapOf()
        // Waiting listeners are dropped without being called.
        waitingListenerMap.removeAll()
    }

    private fun appendWaitingListener(listener: (BasePriceData?) -> Unit, key: String) {
        var oldListenerList = waitingListenerMap[key] ?: mutableListOf()
        oldListenerList.append(listener)
        waitingListenerMap[key] = oldListenerList
    }
}
