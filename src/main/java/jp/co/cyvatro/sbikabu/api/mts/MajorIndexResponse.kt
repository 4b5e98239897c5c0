/*
 * Carries the index list that MajorIndexAPI reads as a count followed by fixed-width records.
 */
package jp.co.cyvatro.sbikabu.api.mts

import corelib.ios.StringEnum

class MajorIndexResponse : MTSResponse() {
    /**
     * Kept in received order; empty when the count reads as 0 or the result is not SUCCESS.
     */
    var records: List<Record> = listOf()

    /** 指標の分類 (カテゴリコード) */
    enum class Category(override val rawValue: String) : StringEnum {
        DOMESTIC_INDEX("1"),
        FOREIGN_INDEX("2"),
        FX_RATE("3")
    }

    /**
     * Fields hold text from read(), trailing spaces removed, or null once the data ends; category
     * falls back to DOMESTIC_INDEX for a null or unknown code.
     */
    class Record {
        var categoryCode: String? = null
        var indexCode: String? = null
        var indexName: String? = null
        var currentPrice: String? = null
        var tradeDateTime: String? = null
        var updateTime: String? = null
        var change: String? = null
        var changePercentage: String? = null
        var tradeColorFlag: String? = null
        var upDownMark: String? = null
        var highPrice: String? = null
        var lowPrice: String? = null
        var openPrice: String? = null
        var previousPrice: String? = null
        var isChartEnabled: Boolean = false
        var isMinuteAshiEnabled: Boolean = false

        /** 分類. 一覧に無いコードは国内指数 */
        val category: Category
            get() = Category.values().firstOrNull { it.rawValue == categoryCode } ?: Category.DOMESTIC_INDEX
    }
}
