/*
 * Identifies one chart data series by source type, code and optional market, and turns these into
 * string keys. id joins the three fields, and dataId appends a unit's id so loaded data can be
 * keyed per source and unit. Equality and hashing use only type, code and market.
 */
package jp.co.cyvatro.sbikabu.view.chart.model

import jp.co.cyvatro.sbikabu.constants.enumType.MarketType

data class ChartSource(
        var type: ChartSourceType,
        var code: String,
        var market: String? = null,
        var isMinuteAshiEnabled: Boolean = true
) {
    val id: String
        get() {
            var dotMarket = ""
            // A null market adds nothing, so the id ends at the code. A market of "" still adds a
            // trailing dot, which keeps the two ids distinct.
            if (market != null) {
                dotMarket = "." + market
            }
            return type.rawValue + "_" + code + dotMarket
        }

    fun dataId(ashiTypeUnit: ChartAshiTypeUnit): String {
        return id + "." + ashiTypeUnit.id
    }

    val marketType: MarketType?
        get() {
            if (market != null) {
                // Scans every MarketType for a matching rawValue; a market string that matches
                // none gives null, the same as having no market.
                for (marketType in MarketType.values()) {
                    if (marketType.rawValue == market) {
                        return marketType
                    }
                }
            }
            return null
        }

    // isMinuteAshiEnabled is not part of a source's identity
    override fun equals(other: Any?): Boolean {
        val source = other as? ChartSource
        return source != null && type == source.type && code == source.code && market == source.market
    }

    override fun hashCode(): Int {
        // Hashes the same three fields that equals compares, using multiplier 31 and counting a
        // null market as 0, so equal sources always hash alike.
        return (type.hashCode() * 31 + code.hashCode()) * 31 + (market?.hashCode() ?: 0)
    }
}
