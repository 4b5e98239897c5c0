/*
 * Identifies a security by code and market; the name is only for display. The companion create
 * functions return null unless both code and market are non-null, and the with functions reuse
 * them to build changed copies. equals and hashCode look only at code and market, so keys that
 * differ only in name are equal. StockKey also converts to and from WatchHistory.
 */
package jp.co.cyvatro.sbikabu.model

import corelib.util.isNotEmpty

import jp.co.cyvatro.sbikabu.constants.enumType.MarketType

import unnamed.Formatter

class StockKey(
    var code: String, var name: String? = null, var market: String
) {

    companion object {

        fun create(code: String?, name: String? = null, market: String?): StockKey? {
            if (code == null || market == null) return null
            return StockKey(code, name, market)
        }

        /**
         * A null marketType passes a null market on, so the result is null.
         */
        fun create(code: String?, name: String?, marketType: MarketType?) =
            create(code, name, marketType?.rawValue)

        fun create(history: WatchHistory?): StockKey? {
            val _history = history ?: return null
            return create(_history.code, _history.name, _history.market)
        }
    }

    val codeAndName
        get() = Formatter.securityCode(code) + " " + (name ?: "")

    /**
     * This is null when market matches no MarketType rawValue, and then kairosMarketCode is null
     * too.
     */
    val marketType
        get() = MarketType.values().firstOrNull { it.rawValue == market }

    /** MarketType に変換してからマーケットコードを取得する */
    val kairosMarketCode: String?
        get() = marketType?.kairosMarkerCode

    val history: WatchHistory
        get() {
            val history = WatchHistory()
            history.code = code
            history.name = name
            history.market = market
            return history
        }
    /**
     * create rejects only null values, so a key with an empty code or market can exist but is not
     * valid.
     */
    val isValid: Boolean
        get() = isNotEmpty(code) && isNotEmpty(market)

    val isComplete: Boolean
        get() = isValid && isNotEmpty(name)

    /**
     * For example, code "1234" with market "X" gives "1234.X".
     */
    val uniqueKey: String
        get() = "$code.$market"

    fun with(market: String?) = create(code, name, market)

    fun with(marketType: MarketType?) = create(code, name, marketType)

    fun with(code: String?, name: String?) = create(code, name, market)

    /**
     * Because code is never null, a null argument always gives false.
     */
    fun same(stockKey: StockKey?): Boolean = code == stockKey?.code && market == stockKey?.market

    override fun equals(other: Any?): Boolean {
        val other = other as? StockKey
        if (other != null) {
            return code == other.code && market == other.market
        }
        return false
    }

    /**
     * This hash uses the same two fields as equals, so equal keys always share a hash.
     */
    override fun hashCode(): Int = 31 * code.hashCode() + market.hashCode()

    val copy: StockKey
        get() = StockKey(code, name, market)

}
