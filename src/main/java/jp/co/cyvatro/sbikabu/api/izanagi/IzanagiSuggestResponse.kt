/*
 * Holds a suggest-search reply: a status string plus a list of stock items whose fields are all
 * nullable strings.
 */
package jp.co.cyvatro.sbikabu.api.izanagi

import jp.co.cyvatro.sbikabu.model.StockKey

class IzanagiSuggestResponse {
    var status: String? = null
    var stocks: List<Item>? = null

    data class Item(
            var stockName: String? = null,
            var stockCode: String? = null,
            var mkt: String? = null,
            var extract: String? = null,
            var extractWord: String? = null,
            var boldFrom: String? = null,
            var boldTo: String? = null,
            var hitString: String? = null
    ) {
        /**
         * Computed on each access from the current code, name and mkt, so later edits to those
         * fields are reflected.
         */
        val stockKey get() = StockKey.create(stockCode, stockName, mkt)
    }
}
