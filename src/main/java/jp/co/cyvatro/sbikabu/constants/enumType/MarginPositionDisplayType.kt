/*
 * Holds the two display modes for margin positions, summary or individual, with a Japanese label
 * for each.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

enum class MarginPositionDisplayType : StringEnumDefault {
    SUMMARY,
    INDIVIDUAL;

    val text: String
        get() {
            return when (this) {
                SUMMARY -> "一括"
                INDIVIDUAL -> "個別"
            }
        }
}
