/*
 * Holds the stock, entry kind, trade kind and buy/sell side of the order being entered, and
 * derives boolean flags from them that callers use to choose screen behaviour.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.common

import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.OrderEntryType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.model.StockKey

// 入力中の注文区分
data class OrderTypeInfo(
    var stockKey: StockKey,
    var entryType: OrderEntryType, // 新規 or 訂正 or 取消など
    var tradeType: TradeType, // 現物 or 新規建て or 返済 or 現引 or 現渡など
    var buySell: BuySell
) {
    val isNew get() = entryType.isNew
    val isCorrect get() = entryType.isCorrect
    val isCancel get() = entryType == OrderEntryType.cancel
    val isCash get() = tradeType == TradeType.cash
    val isCashSell get() = isCash && buySell.isSell
    /**
     * True only for the margin open and margin close trade types, so cash and other trade types
     * give false.
     */
    val isMargin get() = isMarginOpen || isMarginClose
    val isMarginOpen get() = tradeType == TradeType.marginOpen
    val isMarginClose get() = tradeType == TradeType.marginClose
    val isActual get() = tradeType.isActual
    val isBuy get() = buySell.isBuy
    val isSell get() = buySell.isSell
    /** 訂正以外で、現物売り・返済・isActual の場合に注文可能数量を表示する */
    val isShowOrderableQuantity get() = !isCorrect && (isCashSell || isMarginClose || isActual)

    companion object {
        // Returns null when no stock key is given, so callers must handle a missing result;
        // otherwise it wraps the four values unchanged.
        fun create(
            stockKey: StockKey?,
            entryType: OrderEntryType,
            tradeType: TradeType,
            buySell: BuySell
        ) = stockKey?.let {
            OrderTypeInfo(
                it,
                entryType,
                tradeType,
                buySell
            )
        }
    }
}
