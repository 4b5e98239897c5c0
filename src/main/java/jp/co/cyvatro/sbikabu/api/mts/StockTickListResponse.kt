/*
 * Holds a list of StockTick entries, starting empty, on an MTSResponse.
 */
package jp.co.cyvatro.sbikabu.api.mts

import jp.co.cyvatro.sbikabu.model.StockTick

class StockTickListResponse : MTSResponse() {
    var stockTickList: MutableList<StockTick> = ArrayList()
}
