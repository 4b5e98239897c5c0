/*
 * Holds the header values and candle lists shared by the chart responses; supply() then fills gaps
 * in records and widens decimalLength.
 */
package jp.co.cyvatro.sbikabu.api.mts.chart

import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiTypeUnit

/**
 * チャートレスポンス共通 (銘柄・指数・為替).
 */
open class ChartResponseBase : MTSResponse() {
    var previousClose: String? = null // 基準値
    var currentPrice: String? = null // 現在値
    var priceColorCode: String? = null // 現在値色コード
    var upDownArrow: String? = null // 騰落率矢印
    var upDownCode: String? = null // 騰落率色コード
    var updateTime: String? = null // 修正情報
    var change: String? = null // 騰落情報
    var highPrice: String? = null // 高値
    var lowPrice: String? = null // 安値

    /** 初回取得の足 (古い順) */
    var records: MutableList<ChartResponseRecord> = mutableListOf()

    /** 差分取得の足 (足種ごと, 古い順). 初回取得では空 */
    var updatedData: MutableMap<ChartAshiTypeUnit, List<ChartResponseRecord>> = mutableMapOf()

    /** 受信した最新の足の日時 */
    var latestDateTime: String? = null

    /** 価格の小数桁数 */
    var decimalLength: Int = 0

    /**
     * Null when currentPrice is null or is not a number after trimming.
     */
    val fCurrentPrice: Double? get() = currentPrice?.trim()?.toDoubleOrNull()

    /**
     * 受信後の補完: 値の無い足 (終値が空) を直前の終値で埋め (出来高 0), 小数桁数を足の価格から補う.
     */
    fun supply() {
        // Example: closes '100', blank, '101.25' make the blank record a flat candle at 100 with
        // volume '0', and decimalLength becomes 2. Blank records before the first close stay
        // blank, and updatedData is not touched.
        var previous: String? = null
        for (record in records) {
            if (record.close.isNullOrBlank()) {
                if (previous == null) continue
                record.open = previous
                record.high = previous
                record.low = previous
                record.close = previous
                record.volume = "0"
            }
            previous = record.close
            val decimals = record.close?.trim()?.substringAfter('.', "")?.length ?: 0
            // decimalLength only grows; a close without '.' counts as 0 decimals.
            if (decimals > decimalLength) decimalLength = decimals
        }
    }
}
