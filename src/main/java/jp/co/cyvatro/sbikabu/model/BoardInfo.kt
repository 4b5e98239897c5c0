/*
 * Holds the order board built from a real-time quote item and marks its rows for flash animation
 * and price boundaries. setBoardData drives the flow. makeRecords copies the feed rows and adds an
 * OVER sell row on top and an UNDER buy row at the bottom. updateFlushInfo compares these rows
 * with the stored ones to stamp update times, calculatePriceType sets high/low marks and boundary
 * flags, and updateRecords stores the list. Each flush pass posts a main-thread callback that
 * later clears only that pass's stamps and then calls onEndFlush.
 */
package jp.co.cyvatro.sbikabu.model

import android.os.Handler
import android.os.Looper

import corelib.ios.ComparisonResult
import corelib.ios.NSDecimalNumber
import corelib.ios.compare
import corelib.ios.doubleValue
import corelib.ios.safeGet
import corelib.util.decimalValue
import corelib.util.isEmpty
import corelib.util.isNotEmpty

import java.util.Date

import jp.co.cyvatro.sbikabu.api.kairos.KairosRealQuoteResponse
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell

/**
 * 板情報のデータを保有するオブジェクト
 * 算出やマッピングを行う
 */
open class BoardInfo {
    //region boardRecords
    var boardRecords: List<BoardRecord>? = null

    open val records: List<BoardRecord>?
        get() = boardRecords

    /**
     * Only null counts as empty; a stored empty list is not empty.
     */
    fun isEmpty(): Boolean = records == null

    open fun setBoardData(data: KairosRealQuoteResponse.Item?, basePrice: String?) {
        data?.let {
            val records = setupRecords(data)

            // Runs on the new list before updateRecords stores it, so the flags are already set
            // when the list replaces boardRecords.
            calculatePriceType(records, data, basePrice)
            // 新しいレコードの送信
            updateRecords(records)
        }
    }

    open fun setupRecords(data: KairosRealQuoteResponse.Item): List<BoardRecord> {
        // 板情報の作成
        val records = makeRecords(data)
        // フラッシュ情報の更新処理
        this.records?.let {
            // On the first load nothing is stored yet, so this comparison is skipped and no row
            // gets flush stamps.
            updateFlushInfo(it, records)
        }
        return records
    }

    open fun updateRecords(records: List<BoardRecord>) {
        // 新しいレコードの送信
        this.boardRecords = records
    }

    open fun makeRecords(data: KairosRealQuoteResponse.Item): List<BoardRecord> {
        // Copies the feed rows, so the OVER and UNDER rows added below go into the copy.
        val records = ArrayList(data.boardRecords)
        // 売気配行と買気配行を追加
        records.add(0, BoardRecord(BuySell.sell, "OVER", null, data.combineAskSize))
        records.add(BoardRecord(BuySell.buy, "UNDER", null, data.combineBidSize))
        return records
    }
    //endregion

    //region フラッシュ
    val flushInterval: Double = 0.5 // 0.5秒
    var onEndFlush: (() -> Unit)? = null

    /**
     * フラッシュの更新時間を保存する
     * @param newRecords 新たに取得したレコード
     */
    fun updateFlushInfo(oldRecords: List<BoardRecord>, newRecords: List<BoardRecord>) {
        // One Date is shared by every stamp in this pass, so clearFlushDate can later find this
        // pass's stamps by their exact time value.
        val updatedTime = Date()
        newRecords.forEach lit@{ record ->
            // 対応するrecordを取得
            val oldRecord = oldRecords.firstOrNull { it.price == record.price && ((record.isBuy && it.isBuy) || (record.isSell && it.isSell)) }
            // 売りのフラッシュ更新
            if (record.sellQuantity != oldRecord?.sellQuantity && !record.sellQuantity.isEmpty()) {
                record.sellQuantityUpdateTime = updatedTime
            }
            // 買いのフラッシュ更新
            if (record.buyQuantity != oldRecord?.buyQuantity && !record.buyQuantity.isEmpty()) {
                record.buyQuantityUpdateTime = updatedTime
            }
        }
        // bestPriceに何かしらの変更があった場合、すべての買い値段をフラッシュアニメーションの対象にする
        if (bestBuyPrice(oldRecords) != bestBuyPrice(newRecords)) {
            newRecords.filter { it.isBuy }.forEach {
                it.buyQuantityUpdateTime = updatedTime
                it.priceUpdateTime = updatedTime
            }
        }
        if (bestSellPrice(oldRecords) != bestSellPrice(newRecords)) {
            newRecords.filter { it.isSell }.forEach {
                it.sellQuantityUpdateTime = updatedTime
                it.priceUpdateTime = updatedTime
            }
        }

        // The delay is flushInterval times 1000, which is 500 ms, and the clearing runs on the
        // main looper.
        Handler(Looper.getMainLooper()).postDelayed({
            clearFlushDate(updatedTime)
        }, (flushInterval * 1000).toLong())
    }

    private fun clearFlushDate(date: Date) {
        records?.forEach {
            // A stamp is cleared only if it matches this pass's time, so a newer pass's stamp
            // survives when an older timer fires.
            it.buyQuantityUpdateTime = if (it.buyQuantityUpdateTime?.time == date.time) null else it.buyQuantityUpdateTime
            it.sellQuantityUpdateTime = if (it.sellQuantityUpdateTime?.time == date.time) null else it.sellQuantityUpdateTime
            it.priceUpdateTime = if (it.priceUpdateTime?.time == date.time) null else it.priceUpdateTime
        }
        onEndFlush?.invoke()
    }

    //region bestPrice
    private fun bestSellPrice(records: List<BoardRecord>): String? =
            records.firstOrNull { it.isBestSell }.let {
                val price = it?.price
                // A zero price is treated as no best price.
                if (price?.doubleValue == 0.0) null else price
            }

    private fun bestBuyPrice(records: List<BoardRecord>): String? =
            records.firstOrNull { it.isBestBuy }.let {
                val price = it?.price
                if (price?.doubleValue == 0.0) null else price
            }

    //endregion
    //endregion

    open fun clear() {
        // After this, isEmpty is true, and the next setBoardData skips the flush comparison.
        boardRecords = null
    }

    //region 計算

    /**
     * 価格に合わせた列を算出
     */
    fun calcCenterRow(currentPrice: String?): Int {
        val records = records ?: return 0
        val ary = records.map { it.price?.doubleValue }
        val targetPrice = currentPrice?.doubleValue
        // Keeps the last index whose price is at or above the target. For prices 103, 102, 101,
        // 100 and target 101.5, the result is 1.
        val row = if (targetPrice != null) {
            // 現在の値から近い位置を算出
            ary.foldIndexed(-1) { index, acc, doubleValue ->
                if (doubleValue != null && targetPrice <= doubleValue) index else acc
            }
        } else -1
        // With no match or no target, it falls back to the middle row: 10 rows give 5.
        return if (row == -1) records.size / 2 else row
    }

    //region 上下限チェック
    fun calculatePriceType(records: List<BoardRecord>?, feedData: KairosRealQuoteResponse.Item, basePrice: String?) {
        // A missing, empty or zero base price turns off the HIGH/LOW marking.
        val prevClose = if (basePrice != null && basePrice.isNotEmpty()) NSDecimalNumber(basePrice) else null
        // 前日終値の言及があるかどうか
        val hasPrevClose = prevClose != null && prevClose.compare(NSDecimalNumber.zero) != ComparisonResult.ORDERED_SAME
        // 登場データ判定
        val max = feedData.highPrice?.let { NSDecimalNumber(it) }
        val min = feedData.lowPrice?.let { NSDecimalNumber(it) }

        val topPrice = records?.firstOrNull { it.isEnabledPrice }?.price
        val bottomPrice = records?.lastOrNull { it.isEnabledPrice }?.price

        var highIndex: Int? = null
        var lowIndex: Int? = null

        // 範囲チェック
        records?.forEachIndexed { index, record ->
            if (highIndex == null && record.isLessThanPrice(max)) {
                // highIndex keeps the first row that matches, while lowIndex keeps the last one.
                highIndex = index
            }
            if (record.isGreaterThanPrice(min)) {
                lowIndex = index
            }

            if (hasPrevClose) {
                // 高値
                if (record.isHigherThanPrice(prevClose)) {
                    record.highLow = BoardRecord.HighLow.HIGH
                }
                // 安値
                if (record.isLowerThanPrice(prevClose)) {
                    // If both checks pass on the same row, LOW wins because it is assigned last.
                    record.highLow = BoardRecord.HighLow.LOW
                }
            }
        }
        // 境界判定
        val high = topPrice?.decimalValue
        val low = bottomPrice?.decimalValue
        // Boundaries are marked only when the list has both a top and a bottom enabled price.
        if (high != null && low != null) {
            // These checks compare the high price with the top enabled price and the low price
            // with the bottom enabled price; the matching boundary is not marked when max is above
            // high or min is below low.
            val isOverMaxHigh = max?.compare(high) == ComparisonResult.ORDERED_DESCENDING
            val isUnderMinLow = min?.compare(low) == ComparisonResult.ORDERED_ASCENDING
            // The high boundary also needs highIndex to be at or before lowIndex. A missing
            // lowIndex puts no limit on it.
            highIndex?.let { index ->
                records.safeGet(index)?.takeIf { !isOverMaxHigh && index <= (lowIndex ?: Int.MAX_VALUE) }?.isHighBoundary = true
            }
            // 安値判定
            lowIndex?.let { index ->
                records.safeGet(index)?.takeIf { !isUnderMinLow && index >= (highIndex ?: Int.MIN_VALUE) }?.isLowBoundary = true
            }
        }
    }
    //endregion
    //endregion
}
