/*
 * Ranking display groupings, whose rawValue is the Japanese label itself.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnum

enum class RankingDisplayType(override val rawValue: String) : StringEnum {

    MARKET("市場別"),
    SECTOR("業種別"),
    SBI("当社"),
    ;

    companion object {

        /**
         * Lists the three groupings in declaration order.
         */
        val values: List<RankingDisplayType>
            get() = listOf(MARKET, SECTOR, SBI)
    }

    val text: String
        get() = rawValue
}
