/*
 * Holds the latest quote for one stock and keeps it refreshed. start() first fetches the board
 * through BoardAPI and converts it to a KairosRealQuoteResponse. After autoRefreshInterval it
 * switches to KairosRealQuoteAPI, which queues itself again after each response. Every response is
 * stored in data and passed to the caller's callback, and the price getters read from data.
 */
package jp.co.cyvatro.sbikabu.service

import corelib.util.isEmpty
import jp.co.cyvatro.sbikabu.api.TaskHolder
import jp.co.cyvatro.sbikabu.api.kairos.KairosRealQuoteAPI
import jp.co.cyvatro.sbikabu.api.kairos.KairosRealQuoteResponse
import jp.co.cyvatro.sbikabu.api.mts.BoardAPI
import jp.co.cyvatro.sbikabu.api.mts.BoardResponse
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.StockKey
import unnamed.Formatter

/**
 * 現在値データ管理
 */
class PriceDataService(val taskHolder: TaskHolder,
                       val taskKey: String) {

    /**
     * Null until the first response arrives and again after clear(); a later response from a
     * running refresh chain sets it again.
     */
    var data: KairosRealQuoteResponse? = null

    val validCurrentPrice: String?
        get() = data
                ?.priceInfoData
                ?.currentPrice
                .let { if (!isValidPrice(it)) null else it }

    /**
     * Example: currentPrice "0" and lastClosingPrice "1500" give "1500"; if both fail isValidPrice
     * the result is null.
     */
    val validDefaultPrice: String?
        get() {
            val currentPrice = data
                    ?.priceInfoData
                    ?.currentPrice
            val lastClosingPrice = data
                    ?.priceInfoData
                    ?.lastClosingPrice
            return when {
                isValidPrice(currentPrice) -> currentPrice // 現在値優先
                isValidPrice(lastClosingPrice) -> lastClosingPrice // 前日終値
                else -> null
            }
        }

    private val appSetting: AppSetting
        get() = AppSetting.getInstance()

    fun start(stockKey: StockKey?,
              onUpdate: (KairosRealQuoteResponse?) -> Unit) {
        requestBoard(stockKey, onUpdate)
    }

    fun clear() {
        data = null
    }

    private fun requestBoard(code: StockKey?,
                             dataChange: (KairosRealQuoteResponse?) -> Unit) {
        val boardAPI = BoardAPI()
        boardAPI.stockKey = code
        boardAPI.productName = null
        boardAPI
                .execute<BoardResponse> {
                    val kairosRealQuoteResponse = it.convertToKairosRealQuoteResponse()
                    data = kairosRealQuoteResponse
                    dataChange(kairosRealQuoteResponse)
                }
                .after(taskHolder, taskKey, appSetting.autoRefreshInterval) {
                    // autoRefresh is read each time the delay fires, so switching it off ends the
                    // chain at the next tick.
                    if (appSetting.autoRefresh) {
                        requestRealQuote(code, dataChange)
                    }
                }
    }

    private fun requestRealQuote(code: StockKey?,
                                 dataChange: (KairosRealQuoteResponse?) -> Unit) {
        // An invalid or null key issues no request and schedules no further refresh.
        if (code?.isValid == true) {
            val api = KairosRealQuoteAPI()
            api.stockKey = code
            api
                    .execute<KairosRealQuoteResponse> {
                        data = it
                        dataChange(it)
                    }
                    .after(taskHolder, taskKey, appSetting.autoRefreshInterval) {
                        if (appSetting.autoRefresh) {
                            requestRealQuote(code, dataChange)
                        }
                    }
        } else {
            print("stockKey is invalid.")
        }
    }

    /**
     * Treats "0", "0.0", an empty value and Formatter.emptyMark as no price.
     */
    private fun isValidPrice(price: String?) : Boolean {
        return price != "0"
                && price != "0.0"
                && !price.isEmpty()
                && price != Formatter.emptyMark
    }

}
