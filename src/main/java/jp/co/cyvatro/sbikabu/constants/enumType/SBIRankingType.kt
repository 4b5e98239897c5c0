/*
 * Enumerates four ranking kinds, each with a numeric raw code and a Japanese label, and converts a
 * native code into one of them.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnum

/**
 * SBI独自ランキングタイプ
 */
enum class SBIRankingType(override val rawValue: String) : StringEnum {
    VOLUME("1"),
    TRADING_PRICE("2"),
    NOCTURNAL_VOLUME("3"),
    NIGHT_TRADING_PRICE("4");

    val id: String
        get() = rawValue

    val text: String
        get() = when (this) {
            VOLUME -> "出来高上位"
            TRADING_PRICE -> "売買代金上位"
            NOCTURNAL_VOLUME -> "PTS出来高上位"
            NIGHT_TRADING_PRICE -> "PTS売買代金上位"
        }

    companion object {
        // コードから生成（コードはrawValueより1小さい。該当なしはVOLUME）
        fun createFromNative(code : String) : SBIRankingType {
            val map = mapOf(
                "0" to SBIRankingType.VOLUME,
                "1" to SBIRankingType.TRADING_PRICE,
                "2" to SBIRankingType.NOCTURNAL_VOLUME,
                "3" to SBIRankingType.NIGHT_TRADING_PRICE
            )
            // Native codes are one lower than rawValue, so "1" gives TRADING_PRICE with rawValue
            // "2"; any unknown code, such as "4", yields VOLUME.
            return map[code] ?: SBIRankingType.VOLUME
        }
    }
}
