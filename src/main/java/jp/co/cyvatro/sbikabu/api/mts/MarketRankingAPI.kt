/*
 * Requests a market ranking under transaction code F1502 and reads the reply into a
 * MarketRankingResponse. makeInputParameter writes the properties as fields of given widths in a
 * set order. parseAPIResponse then reads the reply in sequence, appending one Record per entry.
 */
package jp.co.cyvatro.sbikabu.api.mts

import corelib.ios.append
import corelib.util.check

import jp.co.cyvatro.sbikabu.constants.enumType.MarketRankingMarket
import jp.co.cyvatro.sbikabu.constants.enumType.MarketRankingType

import kotlin.reflect.KClass

/**
 * Set these before makeInputParameter runs, because it reads them directly and passes a null id or
 * number through to addLeft.
 */
class MarketRankingAPI : MTSAPI<MarketRankingResponse>() {
    var market: MarketRankingMarket? = null
    var rankingType: MarketRankingType? = null
    var lowStockFlag: Boolean? = null
    var fromNo: Int? = null
    var toNo: Int? = null

    override val resultClass: KClass<MarketRankingResponse>
        get() = MarketRankingResponse::class

    override fun getTrCode(): String
        = "F1502"

    override fun makeInputParameter() {
        // The widths 2, 2, 4, 1, 4 and 4 total 17 characters, so reordering or resizing any field
        // shifts every field after it.
        addLeft(market?.id, 2)
        addLeft(rankingType?.id, 2)
        addLeft("0000", 4)
        addLeft(if (lowStockFlag.check) "1" else "0", 1)
        addLeft(fromNo?.toString(), 4)
        addLeft(toNo?.toString(), 4)
    }

    override fun parseAPIResponse(result: MarketRankingResponse) {

        // Reads go by position, so the 14 and 4 skipped characters and every later width must
        // match the reply exactly.
        skip(14)

        skip(4)
        // readInt(4) gives the entry count, and zero leaves records empty. Each entry spans
        // 3+5+3+20+30+6×11+2+1+1+1+1+2 = 135 characters.
        repeat(readInt(4)) {
            val record = MarketRankingResponse.Record()
            record.rankNo = read(3)
            record.productCode = read(5)
            record.exchangeCode = read(3)
            record.productName = read(20)
            record.exchangeNameF = read(30)
            record.tradeFieldValue1 = read(11)
            record.tradeFieldValue2 = read(11)
            record.tradeFieldValue3 = read(11)
            record.tradeFieldValue4 = read(11)
            record.tradeFieldValue5 = read(11)
            record.tradeFieldValue6 = read(11)
            record.prctck1F = read(2) // 売気配値数
            record.prctck1 = read(1) // 売気配値
            record.tradeColorFlag = read(1) // 変化点灯
            record.tradeTone = read(1) // 文字色 ('0':文字色が白。 '1':文字色が黄。)
            record.bidAskTone = read(1) // 気配文字色 ('0':気配文字色が白。 '1':気配文字色が黄。)
            record.bidAskToneNM = read(2)
            result.records.append(record)
        }

    }
}
