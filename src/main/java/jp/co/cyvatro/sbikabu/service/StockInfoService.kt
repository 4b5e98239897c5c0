/*
 * Holds pre-order quote data for one stock, with separate slots for the primary market and PTS,
 * fetched through PreOrderAPI as a cash buy request. fetchAllMarket loads the primary entry first
 * and chains a PTS fetch only when that response's exchange list mentions PTS. fetch routes each
 * response into a slot by the key's market type. The price getters read the matching slot, and
 * clear empties both.
 */
package jp.co.cyvatro.sbikabu.service

import corelib.ios.remove
import corelib.ios.safeGet
import corelib.util.split
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderAPI
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderResponse
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.model.StockKey

class StockInfoService {

    var primaryMarketStockInfo: PreOrderResponse? = null
    var ptsStockInfo: PreOrderResponse? = null

    val hasPrimaryData: Boolean get() = primaryMarketStockInfo != null

    /**
     * Removes "SOR" from the exchange list and takes the first piece from split(3). It is null
     * when there is no primary data or no exchange list.
     */
    val primaryMarketCode: String? get() =
        primaryMarketStockInfo?.exchangeList?.remove("SOR")?.split(3)?.safeGet(0)

    fun fetchAllMarket(stockCode: String, onSuccess: () -> Unit) {
        // An empty market string is sent for this request, and its response always goes to the
        // primary slot.
        requestStockInfo(stockKey = StockKey(stockCode, market = "")) { response ->
            primaryMarketStockInfo = response
            val exchangeList = response.exchangeList
            // onSuccess runs only after the chained PTS fetch finishes, so callers see both slots
            // filled when PTS is listed.
            if (exchangeList != null && exchangeList.contains(MarketType.pts.rawValue)) {
                fetch(StockKey(stockCode, market = MarketType.pts.rawValue), onSuccess)
            } else {
                onSuccess()
            }
        }
    }

    fun fetch(stockKey: StockKey?, onSuccess: () -> Unit) {
        requestStockInfo(stockKey) { response ->
            if (stockKey?.marketType == MarketType.pts) {
                ptsStockInfo = response
            } else {
                primaryMarketStockInfo = response
            }
            onSuccess()
        }
    }

    fun getBasePrice(marketType: MarketType?): String? {
        return if (marketType == MarketType.pts) ptsStockInfo?.basePrc1
               else                             primaryMarketStockInfo?.basePrc1
    }

    /**
     * This matches on the raw market code string, whereas getBasePrice takes a MarketType.
     */
    fun getMiddlePrice(marketCode: String?): String? {
        return if (marketCode == MarketType.pts.rawValue) ptsStockInfo?.middlePrice
               else                                       primaryMarketStockInfo?.middlePrice
    }

    /**
     * Each request shows the screen indicator and is fixed to cash and buy, whatever the caller's
     * order.
     */
    private fun requestStockInfo(stockKey: StockKey?, onSuccess: (PreOrderResponse) -> Unit) {
        val api = PreOrderAPI().also {
            it.indicator = ViewService.getInstance().showScreenIndicator()
            it.stockKey = stockKey
            it.tradeType = TradeType.cash
            it.buySell = BuySell.buy
        }
        api.execute {
            onSuccess(it)
        }
    }

    fun clear() {
        primaryMarketStockInfo = null
        ptsStockInfo = null
    }
}
