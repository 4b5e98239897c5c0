/*
 * Carries the ranking rows in the order ExchangeRankingAPI read them, with every field kept as the
 * raw fixed-width string.
 */
package jp.co.cyvatro.sbikabu.api.mts

class ExchangeRankingResponse : MTSResponse() {
    var records: MutableList<ExchangeRankingResponse.Record> = mutableListOf()

    /**
     * Every field stays null until the parser assigns it, and prices and signs are kept as text
     * with no conversion.
     */
    class Record {
        var rankNo: String? = null
        var productCode: String? = null
        var marketCode: String? = null
        var productName: String? = null
        var exchangeNameF: String? = null
        var trdprc1F: String? = null
        var prctck1F: String? = null
        var prctck1: String? = null
        var tradeColorFlag: String? = null
        var netchng1F: String? = null
        var pctchng1F: String? = null
        var openPrcF: String? = null
        var high1F: String? = null
        var low1F: String? = null
        var hstClose: String? = null
    }
}
