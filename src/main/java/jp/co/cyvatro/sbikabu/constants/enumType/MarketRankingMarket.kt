/*
 * Lists the markets a ranking can be filtered by, each with a wire code and a Japanese label, and
 * converts native codes into entries.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnum

enum class MarketRankingMarket(override val rawValue: String) : StringEnum {
    ALL_MARKET("20"), // 全市場
    TSE_FIRST_SECTION("00"), // 東証1部
    TOKYO_STOCK_EXCHANGE_2("01"), // 東証2部
    TSE_MOTHERS("07"), // マザーズ
    JASDAQ("04"), // JASDAQ
    NIKKEI_AVERAGE_ADOPTION("21"), // 日経平均採用
    REGIONAL_MARKET("22"), // 地方市場
    ETF("23"), // ETF
    PTS("24");

    /**
     * Only an alias, so id and rawValue are always the same string.
     */
    val id: String
        get() = rawValue

    val text: String
        get() {
            return when (this) {
                ALL_MARKET -> "全市場"
                TSE_FIRST_SECTION -> "東証1部"
                TOKYO_STOCK_EXCHANGE_2 -> "東証2部"
                TSE_MOTHERS -> "マザーズ"
                JASDAQ -> "JASDAQ"
                NIKKEI_AVERAGE_ADOPTION -> "日経平均採用"
                REGIONAL_MARKET -> "地方市場"
                ETF -> "ETF"
                PTS -> "PTS"
            }
        }

    companion object {

        // Unknown codes fall back to ALL_MARKET
        fun createFromNative(code: String): MarketRankingMarket {
            // Native codes differ from rawValue: for example, "3" gives TSE_MOTHERS, whose
            // rawValue is "07". "5", "6" and "7" all become REGIONAL_MARKET, and no code reaches
            // NIKKEI_AVERAGE_ADOPTION, ETF or PTS. The map is rebuilt on every call.
            return mapOf(
                "0" to ALL_MARKET,
                "1" to TSE_FIRST_SECTION,
                "2" to TOKYO_STOCK_EXCHANGE_2,
                "3" to TSE_MOTHERS,
                "4" to JASDAQ,
                "5" to REGIONAL_MARKET,
                "6" to REGIONAL_MARKET,
                "7" to REGIONAL_MARKET
            )[code] ?: ALL_MARKET
        }
    }
}
