/*
 * Keeps each bar's fields as received text and parses them again on every read of an f property,
 * so a field changed later is seen at once; blank or unparsable text reads as null.
 */
package jp.co.cyvatro.sbikabu.api.mts.chart

/**
 * チャートの足1本. 値は受信した文字列のまま持ち、f〜 で数値にする.
 * priceSlip (呼値の単位) を渡すと価格をその倍数に丸める.
 */
class ChartResponseRecord(val priceSlip: Double? = null) {
    var dateTime: String? = null
    var open: String? = null
    var high: String? = null
    var low: String? = null
    var close: String? = null
    var volume: String? = null

    val fOpen: Double? get() = price(open)
    val fHigh: Double? get() = price(high)
    val fLow: Double? get() = price(low)
    val fClose: Double? get() = price(close)
    val fVolume: Double? get() = volume?.trim()?.toDoubleOrNull()

    private fun price(value: String?): Double? {
        val number = value?.trim()?.toDoubleOrNull() ?: return null
        // Rounds to the nearest multiple of priceSlip: "1234.56" with priceSlip 0.5 gives
        // round(2469.12) = 2469, times 0.5 = 1234.5; a priceSlip of 0 turns every price into zero.
        return priceSlip?.let { Math.round(number / it) * it } ?: number
    }
}
