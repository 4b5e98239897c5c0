/*
 * Requests tick data for one stock on one market, optionally after a sequence number, and appends
 * a StockTick for each returned record. The secondary constructor sets all fields at once. With
 * the no-arg constructor, stockCode and marketCode must be assigned before makeInputParameter
 * runs, or the lateinit access throws.
 */
package jp.co.cyvatro.sbikabu.api.mts

import corelib.ios.append
import jp.co.cyvatro.sbikabu.model.StockTick
import kotlin.reflect.KClass

/**
 * 株価ティッカ情報 API
 */
class StockTickListAPI : MTSAPI<StockTickListResponse> {

    lateinit var stockCode: String
    lateinit var marketCode: String
    var latestSequenceNumber: String? = null

    constructor() : super() {

    }

    constructor(stockCode: String, marketCode: String, latestSequenceNumber: String? = null) : this() {
        this.stockCode = stockCode;
        this.marketCode = marketCode;
        this.latestSequenceNumber = latestSequenceNumber;
    }

    override fun getTrCode(): String {
        return "F1802";
    }

    override val resultClass: KClass<StockTickListResponse> get() {
        return StockTickListResponse::class;
    }

    override fun makeInputParameter() {
        addLeft(stockCode, 5);
        addLeft(marketCode, 3);
        addLeft(latestSequenceNumber, 8);
        // A fixed one-character "D" flag ends every request.
        addLeft("D", 1);
    }

    override fun parseAPIResponse(result: StockTickListResponse) {
        skip(5);
        skip(3);
        val recCount = readInt(4);

        // Each record spans 35 characters, including one skipped character between price and
        // count; a count of zero or less adds nothing.
        repeat(recCount) {
            val time = read(8);
            val second = read(4);
            val price = read(11);
            skip(1);
            val count = read(11);
            val tick = StockTick(time, second, price, count);

            result.stockTickList.append(tick);
        }
    }
}
