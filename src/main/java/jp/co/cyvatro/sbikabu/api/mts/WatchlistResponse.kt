/*
 * Holds the parsed watchlist reply as one string-valued Record per security, in the order the
 * reply lists them. A Record can then be refreshed from a Kairos real-time quote item, either
 * fully through updateByKairos or for VWAP alone through addKairosData. Its other members derive
 * values from the raw fields: the market type, a display name cut out of exchangeNameF, whether
 * the row is disabled, the stock and chart keys, the change percentage as a number and a VWAP cut
 * to two decimals.
 */
package jp.co.cyvatro.sbikabu.api.mts

import corelib.ios.components
import corelib.ios.count
import corelib.ios.get
import corelib.ios.getDoubleValue
import corelib.ios.remove
import corelib.util.isEmpty
import corelib.util.removeDotZero
import jp.co.cyvatro.sbikabu.api.kairos.KairosRealQuoteResponse
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSource
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSourceType
import unnamed.Formatter

class WatchlistResponse : MTSResponse() {
    var records: MutableList<Record> = mutableListOf()

    class Record {
        var productCode: String? = null
        var exchangeCode: String? = null
        var exchangeNameF: String? = null
        var currentPrice: String? = null
        var tradeColorFlag: String? = null
        var upDownArrow: String? = null
        var upDownCode: String? = null
        var updateTime: String? = null
        var priceChange: String? = null
        var changePercentage: String? = null
        var volume: String? = null
        var bestAsk: String? = null
        var bestAsiz: String? = null
        var bestBid: String? = null
        var bestBsiz: String? = null
        var openPrc: String? = null
        var high1: String? = null
        var low1: String? = null
        var hstClose: String? = null
        var mktLoanKbn: String? = null
        var mktIppanLoanKbn: String? = null

        // This value is not in the fixed-width reply, so it stays null until one of the Kairos
        // methods sets it.
        var vwap: String? = null // 約定価格の加重平均。

        fun updateByKairos(data: KairosRealQuoteResponse.Item) {
            currentPrice = data.curPrice
            tradeColorFlag = data.priceColorCode
            upDownArrow = data.tic
            upDownCode = data.tickColorCode
            updateTime = data.currentPriceTime
            priceChange = data.priceChange
            changePercentage = data.perChange
            // Ask, bid, open, high, low and previous close pass through Formatter.nullZeroValue,
            // and the last four first go through removeDotZero. Volume and VWAP are copied as they
            // are, and code, name and loan fields are left alone.
            bestAsk = Formatter.nullZeroValue(data.askPrice)
            bestAsiz = Formatter.nullZeroValue(data.askSize)
            bestBid = Formatter.nullZeroValue(data.bidPrice)
            bestBsiz = Formatter.nullZeroValue(data.bidSize)
            openPrc = Formatter.nullZeroValue(data.openPrice?.removeDotZero())
            high1 = Formatter.nullZeroValue(data.highPrice?.removeDotZero())
            low1 = Formatter.nullZeroValue(data.lowPrice?.removeDotZero())
            hstClose = Formatter.nullZeroValue(data.lastClosingPrice?.removeDotZero())

            volume = data.volume

            vwap = data.vwap
        }

        // コレだけ Kairos から流用
        fun addKairosData(data: KairosRealQuoteResponse.Item) {
            vwap = data.vwap
        }

        val marketType: MarketType? get() {
            val type = exchangeCode ?: ""
            // A null exchange code is matched as an empty string, and a code with no matching
            // rawValue gives null.
            return MarketType.values().firstOrNull { it.rawValue == type }
        }

        val stockName: String get() {
            var name = exchangeNameF
            if (!name.isNullOrEmpty()) {
                // Drops the first 6 characters and keeps the text before the first space, so
                // "123456Foo Bar" gives "Foo". A name of 6 characters or fewer gives an empty
                // string.
                val start = if (6 >= name.length) name.length else 6
                name = name.substring(start)
                return name.split(" ")[0]
            } else {
                return ""
            }
        }

        fun isDisabled(): Boolean {
            // A record whose derived name is empty or equals Formatter.emptyMark counts as
            // disabled, and this includes an exchangeNameF of 6 characters or fewer.
            return if (this.stockName.isEmpty() || this.stockName == Formatter.emptyMark) {
                true
            } else {
                false
            }
        }

        // 銘柄としてのキーを取得
        val stockKey: StockKey? get() {
            // The key is built from the name trimmed by stockName, not from the raw exchangeNameF.
            return StockKey.create(
                    productCode,
                    this.stockName,
                    exchangeCode)
        }

        fun getFChangePercentage(): Double? {
            // "1.25%" becomes "1.25" before it is parsed; a null, empty or emptyMark value gives
            // null instead of a number.
            val percent = changePercentage?.remove("%")
            return if (percent.isEmpty() || percent == Formatter.emptyMark || percent == null) {
                null
            } else {
                percent.getDoubleValue()
            }
        }

        val chartSource: ChartSource? get() {
            // There is no chart source when productCode is null.
            return productCode?.let {
                ChartSource(ChartSourceType.stock, it, exchangeCode)
            }
        }

        // VWAP の少数点3以下以降は truncateする
        fun getTruncatedVwap(): String? {
            // "123.4567" becomes "123.45", while "123.4", "123" and null come back unchanged.
            val components = vwap?.components(".")
            if (components != null &&
                    components.size > 1 &&
                    components[1].count > 2) {
                return "${components[0]}.${components[1][0 until 2]}"
            }
            return vwap
        }
    }

}
