/*
 * Builds the order-board model by merging streamed quote rows with the full tick-price ladder, the
 * stock info and the outstanding orders, so that each price row carries its feed data and its
 * matching orders. setBoardData drives the flow: it builds the rows, computes price types, stores
 * the rows, attaches orders, then records the current price and the centre row. Rows span the
 * whole ladder only when both issueAllNominalPriceResponse and boardOrderStockInfo are set, and
 * otherwise contain only the base rows. Assigning issueMiyakujoOrderResponse re-attaches orders to
 * the rows already stored.
 */
package jp.co.cyvatro.sbikabu.model

import corelib.ios.NSDecimalNumber
import corelib.ios.compactMap
import corelib.ios.contains
import corelib.ios.count
import corelib.ios.doubleValue
import corelib.ios.indexOrNull
import corelib.ios.remove
import corelib.ios.removeSubrange
import corelib.util.isEmpty

import jp.co.cyvatro.sbikabu.api.kairos.KairosRealQuoteResponse
import jp.co.cyvatro.sbikabu.api.mts.BoardOrderStockInfoResponse
import jp.co.cyvatro.sbikabu.api.mts.IssueAllNominalPriceResponse
import jp.co.cyvatro.sbikabu.api.mts.IssueMiyakujoOrderResponse
import jp.co.cyvatro.sbikabu.constants.enumType.BoardOrderMode
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType

class BoardOrderInfo : BoardInfo() {
    var stockKeyProvider: StockKeyProvider? = null

    /**
     * The JVM name keeps this method from clashing with the property's generated setter.
     */
    @JvmName("putStockKeyProvider") fun setStockKeyProvider(provider: StockKeyProvider?) { stockKeyProvider = provider }

    val stockKey: StockKey? get() = stockKeyProvider?.stockKey

    /**
     * 板情報
     */
    var boardOrderRecords: List<BoardOrderRecord>? = null

    override val records get() = boardOrderRecords
    override fun updateRecords(records: List<BoardRecord>) {
        // Unchecked cast: the elements must be BoardOrderRecord, as makeRecords and setupRecords
        // produce.
        boardOrderRecords = records as List<BoardOrderRecord>
    }

    override fun makeRecords(data: KairosRealQuoteResponse.Item) =
            super.makeRecords(data).map { BoardOrderRecord(it) }

    /**
     * 発注情報
     */
    var issueMiyakujoOrderResponse: IssueMiyakujoOrderResponse? = null
        set(value) {
            field = value
            // This has no effect until rows exist, because reflectOrderData returns when
            // boardOrderRecords is null.
            reflectOrderData()
        }

    /**
     * 呼値情報
     */
    var issueAllNominalPriceResponse: IssueAllNominalPriceResponse? = null

    /**
     * 銘柄情報
     */
    var boardOrderStockInfo: BoardOrderStockInfoResponse? = null

    /**
     * Scroll情報
     */
    var centerRow = 0

    /**
     * 現在値
     */
    var currentPrice: String? = null

    /**
     * 現在値変動
     */
    var priceColorCode: String? = null

    /**
     * 配信データ設定
     */
    override fun setBoardData(data: KairosRealQuoteResponse.Item?, basePrice: String?) {
        // With null data, all state is left unchanged.
        if (data == null) { return }

        val records = setupRecords(data)
        calculatePriceType(records, data, basePrice)
        updateRecords(records)
        // This must follow updateRecords, because reflectOrderData reads the stored rows.
        reflectOrderData()
        currentPrice = data.curPrice
        priceColorCode = data.priceColorCode
        centerRow = calcCenterRow(getCurrentPrice(data))
    }

    override fun setupRecords(data: KairosRealQuoteResponse.Item): List<BoardRecord> {
        if (issueAllNominalPriceResponse == null) return super.setupRecords(data)
        val allPriceRecords = getAllNominalPriceRecords()

        // 全価格の中に Feed から来た価格が含まれているかをチェックする
        val allPrices = data.boardRecords.compactMap { it.price }
        // Only the ladder rows whose price appears in the feed receive feed data and take part in
        // the flush comparison.
        val samePriceRecords = allPriceRecords.filter { record ->
            allPrices.contains { record.isSamePrice(NSDecimalNumber(it)) }
        }
        // 現在値のデータを設定する
        allPriceRecords.find { data.isCurrentPrice(it.price) }
                ?.apply { isCurrentPrice = true }
        // 全価格に対して Feed のデータを書き込む
        data.boardRecords.forEach { boardRecord ->
            samePriceRecords.find { it.isSamePrice(boardRecord.price?.let { p -> NSDecimalNumber(p) }) }
                    ?.update(boardRecord)
        }

        // 点滅データを更新する
        boardOrderRecords?.let { updateFlushInfo(it, samePriceRecords) }

        // The full ladder is returned, including prices that have no feed data.
        return allPriceRecords
    }

    fun getAllNominalPriceRecords(): List<BoardOrderRecord> {
        // なければ返さない
        val issueNominalPriceResponse = issueAllNominalPriceResponse ?: return emptyList()
        val response = boardOrderStockInfo ?: return emptyList()

        // FIXME: [要確認] PTS のときでも小数点と判断して良い？
        var isDecimal = response.smallTickFlag == "1" || stockKey?.marketType == MarketType.pts

        // A mutable copy is trimmed as prices advance, so each lookup starts from the band reached
        // last.
        val arrNominalPriceRecs = response.nominalRecords.toMutableList()
        val res = issueNominalPriceResponse.records.map { record ->
            // 価格は10倍された整数値なので、表示用の価格文字列に変換する
            val price = record.intPrice10

            if (isDecimal) {
                // Takes the first band whose unit exceeds the price, or the last band when none
                // does.
                val index = arrNominalPriceRecs
                        .indexOrNull { stepRecord ->
                            !stepRecord.nominalPriceUnit.isEmpty() &&
                                    stepRecord.intNominalPriceUnit?.let { unit -> price < unit } ?: false
                        } ?: arrNominalPriceRecs.size - 1

                // A band with an empty unit turns decimal display off for every later price.
                if (arrNominalPriceRecs[index].nominalPriceUnit.isEmpty()) {
                    isDecimal = false
                } else {
                    // Decimal display continues only while the band's intNominalPrice is below 10.
                    arrNominalPriceRecs[index].intNominalPrice?.let { isDecimal = it < 10 }
                    arrNominalPriceRecs.removeSubrange(0 until index)
                }
            }

            if (isDecimal) {
                price.toString().let {
                    // For example, 12345 becomes "1234.5", while the non-decimal branch gives
                    // 12345 / 10 = "1234".
                    it.dropLast(1) + "." + it.takeLast(1)
                }
            } else {
                (price / 10).toString()
            }.let {
                BoardOrderRecord(BoardRecord(mutableListOf(), it, null, null))
            }
        }
        // The rows come out in the reverse of the response order.
        return res.reversed()
    }

    /**
     * クリア
     */
    override fun clear() {
        // The rows are cleared first, so the order setter below finds no rows to update. Stock
        // info, the current price and centerRow are kept.
        boardOrderRecords = null
        issueAllNominalPriceResponse = null
        issueMiyakujoOrderResponse = null
    }

    /**
     * 発注情報セット
     */
    private fun reflectOrderData() {
        // 設定中の売買区分の注文を抽出
        val orderRecords = issueMiyakujoOrderResponse
                ?.takeIf { it.recordList2 != null }
                ?.recordList2
                ?.filter { it.tradeId?.tradeType == BoardSetting.instance.tradeType }
                ?.toMutableList()
        val oRecords = boardOrderRecords ?: return

        // Each order is taken by the first matching row in this reversed walk and removed, so it
        // is shown only once.
        oRecords.filter { it.isEnabledPrice }.reversed().forEach { record ->
            // 表示させる発注情報を記録
            val priceOrderRecords = orderRecords
                    ?.filter { record.price == it.limitPrice || record.price?.doubleValue == it.limitPrice?.doubleValue }
            record.orderRecords = priceOrderRecords

            // 一度表示させた発注情報は表示させないようにする
            if (priceOrderRecords != null && priceOrderRecords.count > 0) {
                orderRecords?.removeAll(priceOrderRecords)
            }
        }
    }

    private fun getCurrentPrice(feedData: KairosRealQuoteResponse.Item?): String? {
        // Uses the feed's valid current price, or else the stock info's middlePrice.
        val res = feedData?.validCurrentPrice ?:
                boardOrderStockInfo?.middlePrice

        // Falls back to bidPrice1 only in ALL_PRICE mode.
        if (BoardSetting.instance.mode == BoardOrderMode.ALL_PRICE && res == null) {
            // 現在値がなければ、bidPrice1 を使う
            return feedData?.bidPrice1
        }

        return res
    }

}
