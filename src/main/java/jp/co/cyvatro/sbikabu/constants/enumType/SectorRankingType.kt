/*
 * Defines two sector-ranking kinds whose raw value doubles as the Japanese label, and maps a
 * native index code to one of them.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnum

/** 業種別ランキング */
enum class SectorRankingType(override val rawValue: String) : StringEnum {
    STOCK_PRICE_INDEX("株価指数"),
    STOCK_PRICE_AVERAGE("株価平均");

    /** text取得 */
    val text: String
        get() = rawValue

    companion object {
        // codeから生成
        fun createFromNative(code : String) : SectorRankingType {
            val map = mapOf(
                "0" to SectorRankingType.STOCK_PRICE_INDEX,
                "1" to SectorRankingType.STOCK_PRICE_AVERAGE
            )
            // Any code other than "0" or "1" falls back to STOCK_PRICE_INDEX.
            return map[code] ?: SectorRankingType.STOCK_PRICE_INDEX
        }
    }
}
