/*
 * Defines two sector-ranking subtypes whose raw value doubles as the Japanese label, and maps a
 * native index code to one of them.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnum

/** 業種別ランキング */
enum class SectorRankingSubType(override val rawValue: String) : StringEnum {
    RISE_RATE("値上がり率"),
    PRICE_INCREASE_WIDTH("値上がり幅");

    /** text取得 */
    val text: String
        get() = rawValue

    companion object {
        // codeから生成
        fun createFromNative(code : String) : SectorRankingSubType {
            val map = mapOf(
                "0" to SectorRankingSubType.RISE_RATE,
                "1" to SectorRankingSubType.PRICE_INCREASE_WIDTH
            )
            // Any code other than "0" or "1" falls back to RISE_RATE.
            return map[code] ?: SectorRankingSubType.RISE_RATE
        }
    }
}
