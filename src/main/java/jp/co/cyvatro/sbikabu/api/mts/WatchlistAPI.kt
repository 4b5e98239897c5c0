/*
 * Sends a watchlist quote request under transaction code F1202 and parses its fixed-width reply
 * into WatchlistResponse records. The caller sets issueCount and issueList before the request is
 * built. issueCount is written as given and is never derived from the list. The reply is read as a
 * 4-character record count followed by that many records, each read as fields in a fixed order
 * whose widths add up to 188.
 */
package jp.co.cyvatro.sbikabu.api.mts

import jp.co.cyvatro.sbikabu.model.StockKey
import kotlin.reflect.KClass

class WatchlistAPI : MTSAPI<WatchlistResponse>() {
    override fun getTrCode(): String = "F1202"

    override val resultClass: KClass<WatchlistResponse> =
            WatchlistResponse::class


    var issueCount: Int = 0
    var issueList: MutableList<StockKey> = mutableListOf()

    override fun makeInputParameter() {
        // The count takes width 4, then each key takes width 5 for its code and width 3 for its
        // market, in list order.
        addLeft(issueCount.toString(), 4)
        issueList.forEach {
            addLeft(it.code, 5)
            addLeft(it.market, 3)
        }
    }

    override fun parseAPIResponse(result: WatchlistResponse) {
        val numofRecord = readInt(4)
        for (i in 0 until numofRecord) {
            // The order and widths of these reads must match the reply layout; one wrong width
            // shifts every field after it, including those of later records.
            val record = WatchlistResponse.Record()
            record.productCode = read(5)
            record.exchangeCode = read(3)
            record.exchangeNameF = read(30)
            record.currentPrice = read(11)
            record.tradeColorFlag = read(1)
            record.upDownArrow = read(2)
            record.upDownCode = read(1)
            record.updateTime = read(5)
            record.priceChange = read(11)
            record.changePercentage = read(12)
            record.volume = read(11)
            record.bestAsk = read(11)
            record.bestAsiz = read(11)
            record.bestBid = read(11)
            record.bestBsiz = read(11)
            record.openPrc = read(11)
            record.high1 = read(11)
            record.low1 = read(11)
            record.hstClose = read(11)
            record.mktLoanKbn = read(4)
            record.mktIppanLoanKbn = read(4)
            result.records.add(record)

        }
    }

}
