/*
 * Buy or sell ranking sub-type, with an id equal to rawValue and a Japanese label.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnum

enum class SBIRankingSubType(override val rawValue: String) : StringEnum {

    BUY(rawValue = "1"),
    SELL(rawValue = "2"),
    ;

    companion object {

        /**
         * Native codes sit one below rawValue: 0 maps to BUY and 1 maps to SELL. Any other code,
         * including 2 (the rawValue of SELL), falls back to BUY.
         */
        fun createFromNative(code: String): SBIRankingSubType {
            val type = mapOf(
                "0" to BUY,
                "1" to SELL
            )

            return type[code] ?: BUY
        }
    }

    val id: String
        get() = rawValue

    val text: String
        get() = when (this) {
            BUY -> "買い"
            SELL -> "売り"
        }
}
