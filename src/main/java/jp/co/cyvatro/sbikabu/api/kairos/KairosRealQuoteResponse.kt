/*
 * Holds one quote snapshot per requested issue as plain string fields filled by Gson and derives
 * display data from them. priceInfoData builds the PriceData for the first item only,
 * validCurrentPrice and isCurrentPrice compare prices numerically, and boardRecords turns the ten
 * numbered ask and bid levels into the ordered rows of an order book. Every field stays a raw
 * string; numeric meaning is applied only in these getters.
 */
package jp.co.cyvatro.sbikabu.api.kairos

import corelib.ios.StringEnum
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.model.BoardRecord
import jp.co.cyvatro.sbikabu.model.PriceData

/**
 * 時価スナップショット (JSONP の中身). Gson が JSON のキーとプロパティ名を突き合わせる.
 * feedData は要求した銘柄と同じ順.
 */
class KairosRealQuoteResponse {
    var responseStatus: ResponseStatus? = null
    /**
     * Null when the key is absent from the JSON; priceInfoData then returns null, as it does for
     * an empty list.
     */
    var feedData: MutableList<Item>? = null

    /** 先頭銘柄の現在値まわり */
    val priceInfoData: PriceData?
        get() = feedData?.firstOrNull()?.let {
            // Takes fields from the first item only and passes null for the first constructor
            // argument.
            PriceData(null, it.curPrice, it.lastClosingPrice, it.curPriceTime, it.curPriceTone,
                    it.priceChange, it.perChange, it.priceColorCode, it.tic)
        }

    class ResponseStatus {
        var returnCode: String? = null
        var messageCode: String? = null
        var messageText: String? = null
    }

    /** returnCode の値 (JSON では "0", "1" の文字列) */
    enum class ReturnCode(override val rawValue: String) : StringEnum {
        NORMAL("0"),
        WARNING("1")
    }

    class Item {
        var marketCode: String? = null
        var curPrice: String? = null
        var curPriceTick: String? = null
        var curPriceTime: String? = null // HHmm (現在値の表示が読む)
        var curPriceTone: String? = null
        var currentPriceTime: String? = null // HH:mm (登録銘柄の更新時刻)
        var openPrice: String? = null
        var highPrice: String? = null
        var lowPrice: String? = null
        var lastClosingPrice: String? = null
        var ytdHighPrice: String? = null
        var ytdLowPrice: String? = null
        var priceChange: String? = null
        var perChange: String? = null
        var priceColorCode: String? = null
        var tic: String? = null
        var tickColorCode: String? = null
        var volume: String? = null
        var turnoverAmount: String? = null
        var vwap: String? = null
        var askPrice: String? = null
        var askSize: String? = null
        var bidPrice: String? = null
        var bidSize: String? = null
        var askPrice1: String? = null
        var askPrice2: String? = null
        var askPrice3: String? = null
        var askPrice4: String? = null
        var askPrice5: String? = null
        var askPrice6: String? = null
        var askPrice7: String? = null
        var askPrice8: String? = null
        var askPrice9: String? = null
        var askPrice10: String? = null
        var askSize1: String? = null
        var askSize2: String? = null
        var askSize3: String? = null
        var askSize4: String? = null
        var askSize5: String? = null
        var askSize6: String? = null
        var askSize7: String? = null
        var askSize8: String? = null
        var askSize9: String? = null
        var askSize10: String? = null
        var bidPrice1: String? = null
        var bidPrice2: String? = null
        var bidPrice3: String? = null
        var bidPrice4: String? = null
        var bidPrice5: String? = null
        var bidPrice6: String? = null
        var bidPrice7: String? = null
        var bidPrice8: String? = null
        var bidPrice9: String? = null
        var bidPrice10: String? = null
        var bidSize1: String? = null
        var bidSize2: String? = null
        var bidSize3: String? = null
        var bidSize4: String? = null
        var bidSize5: String? = null
        var bidSize6: String? = null
        var bidSize7: String? = null
        var bidSize8: String? = null
        var bidSize9: String? = null
        var bidSize10: String? = null
        var combineAskSize: String? = null
        var combineBidSize: String? = null
        var impAskSize: String? = null
        var impBidSize: String? = null
        var mAskToneF: String? = null
        var mBidToneF: String? = null
        var mAskTone: String? = null
        var mBidTone: String? = null

        /** 0 や空でない現在値 */
        val validCurrentPrice: String?
            get() = curPrice?.takeIf { (it.trim().toDoubleOrNull() ?: 0.0) > 0.0 }

        /**
         * validCurrentPrice keeps curPrice only when its trimmed text parses to a number above
         * zero, so null, blank, '0' and non-numeric text all become null. Here both sides are
         * compared as Doubles, so '1234.50' matches a current price of '1234.5'; an unparsable or
         * null price, or no valid current price, returns false.
         */
        fun isCurrentPrice(price: String?): Boolean {
            val current = validCurrentPrice?.toDoubleOrNull() ?: return false
            return price?.trim()?.toDoubleOrNull() == current
        }

        /** 板の行: 売気配 10→1 (上から), 買気配 1→10. 価格の無い気配は除く. 最良気配に気配マークを付ける */
        val boardRecords: List<BoardRecord>
            get() {
                // Index 0 of each list is the best level (askPrice1 / bidPrice1); the unnumbered
                // askPrice, bidPrice and their sizes are not read here.
                val asks = listOf(askPrice1, askPrice2, askPrice3, askPrice4, askPrice5, askPrice6, askPrice7, askPrice8, askPrice9, askPrice10)
                val askSizes = listOf(askSize1, askSize2, askSize3, askSize4, askSize5, askSize6, askSize7, askSize8, askSize9, askSize10)
                val bids = listOf(bidPrice1, bidPrice2, bidPrice3, bidPrice4, bidPrice5, bidPrice6, bidPrice7, bidPrice8, bidPrice9, bidPrice10)
                val bidSizes = listOf(bidSize1, bidSize2, bidSize3, bidSize4, bidSize5, bidSize6, bidSize7, bidSize8, bidSize9, bidSize10)
                // With only askPrice1..3 and bidPrice1..2 set, the rows are ask3, ask2, ask1
                // (BEST_SELL), bid1 (BEST_BUY), bid2.
                val records = mutableListOf<BoardRecord>()
                // Walking asks from index 9 down puts the farthest sell level at the top and the
                // best ask just above the bids, which follow from best to worst.
                for (i in 9 downTo 0) {
                    // Levels with a blank or null price are dropped, but a blank size is kept as
                    // is; if askPrice1 is blank, no row carries BEST_SELL.
                    if (asks[i].isNullOrBlank()) continue
                    // Only the best level gets the tone flag and the best-price mark; every other
                    // row passes null for both.
                    records.add(BoardRecord(BuySell.sell, asks[i], if (i == 0) mAskToneF else null, askSizes[i],
                            if (i == 0) BoardRecord.BestPriceType.BEST_SELL else null))
                }
                for (i in 0..9) {
                    if (bids[i].isNullOrBlank()) continue
                    records.add(BoardRecord(BuySell.buy, bids[i], if (i == 0) mBidToneF else null, bidSizes[i],
                            if (i == 0) BoardRecord.BestPriceType.BEST_BUY else null))
                }
                return records
            }
    }
}
