/*
 * Mutable bundle of quote fields for one stock. withStockKey sets the key on this same instance
 * and returns it, so calls can be chained.
 */
package jp.co.cyvatro.sbikabu.model

/**
 * 現在値などの銘柄データ一式
 */
data class PriceData(
        var stockKey: StockKey? = null,
        var currentPrice: String? = null,
        var lastClosingPrice: String? = null,
        var time: String? = null,
        var tradeTone: String? = null,
        var change: String? = null,
        var changePercentage: String? = null,
        var priceColorCode: String? = null,
        var tic: String? = null
) {
    /**
     *  stockKeyを設定して自身を返す
     */
    fun withStockKey(stockKey: StockKey?): PriceData {
        this.stockKey = stockKey
        return this
    }
}
