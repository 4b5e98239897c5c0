/*
 * Wraps one side of an order-board row together with the order records placed at that price. It is
 * built from a BoardRecord and takes that record's buy-side tone and quantity when the record is a
 * buy row, or its sell side otherwise. It shares the source record's side and type lists, so
 * appending to them here also changes the source. update later merges a feed row for either side
 * into the same object. The quantity getters total the attached orders' quantities for each side.
 */
package jp.co.cyvatro.sbikabu.model

import corelib.ios.append
import corelib.util.getCheck
import corelib.util.getStringValue
import jp.co.cyvatro.sbikabu.api.mts.IssueMiyakujoOrderResponse
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.OrderCondition
import jp.co.cyvatro.sbikabu.constants.enumType.OrderLimit
import jp.co.cyvatro.sbikabu.constants.enumType.PriceType

// 板の行に発注情報を付加したレコード
class BoardOrderRecord(record: BoardRecord) : BoardRecord(record.sideList, record.price,
        if (record.isBuy)  record.buyToneCode  else record.sellToneCode,
        if (record.isBuy) record.buyQuantity else record.sellQuantity, record.types) {

    /**
     * Null until assigned; while it is null, the quantity getters and validOrderList return null
     * and hasOrderList returns false.
     */
    var orderRecords: List<IssueMiyakujoOrderResponse.Record2>? = null

    init {
        super.isCurrentPrice = record.isCurrentPrice
    }

    // 出来株数以外の数量
    val askOrderQuantity: String?
         get() {
             // Sums the sell orders' quantities and skips null ones; a null list, no sell orders
             // or a total of 0 gives null, so sell orders of 100 and 200 give getStringValue(300).
             return orderRecords?.filter { getCheck(it.buySell?.isSell()) }?.mapNotNull()
             { it.unactualyQuantityInt }?.sum()
                     ?.takeIf { it > 0 }?.let { getStringValue(it) }
             }

    val bidOrderQuantity: String?
        get() {
            // Same total as askOrderQuantity, taken over the buy orders.
            return orderRecords?.filter { getCheck(it.buySell?.isBuy()) }?.mapNotNull()
           { it.unactualyQuantityInt }?.sum()
                    ?.takeIf { it > 0 }?.let { getStringValue(it) }
        }

    /**
     * A row with no price is treated as a market order.
     */
    val priceType: PriceType
        get() = if (price == null) PriceType.market else PriceType.limit

    val orderLimit: OrderLimit
        get() = OrderLimit.find(priceType, OrderCondition.none)!!

    /**
     * A null argument matches the orders whose buySell is null.
     */
    fun validOrderList(buySell: BuySell?) = orderRecords?.filter { it.buySell == buySell }

    fun hasOrderList(buySell: BuySell): Boolean = (validOrderList(buySell)?.size ?: 0) > 0

    fun update(feedRecord: BoardRecord?) {
        // A null feed or a non-buy feed counts as sell, so a null feed clears the sell quantity
        // and sell tone.
        val buy = if (getCheck(feedRecord?.isBuy)) BuySell.buy else BuySell.sell
        sideList.append(buy)
        // Duplicate types are harmless because isBestBuy and isBestSell only test with any.
        feedRecord?.types?.let { types.addAll(it) }

        if (buy.isSell()) {
            this.sellQuantity = feedRecord?.sellQuantity
            this.sellToneCode = feedRecord?.sellToneCode
        } else {
            this.buyQuantity = feedRecord?.buyQuantity
            this.buyToneCode = feedRecord?.buyToneCode
        }
    }
}
