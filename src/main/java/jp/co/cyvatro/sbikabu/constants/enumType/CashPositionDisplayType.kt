/*
 * Whether cash positions are shown as one summary or item by item, each with a Japanese label.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

enum class CashPositionDisplayType : StringEnumDefault {
    SUMMARY,    // 一括
    INDIVIDUAL, // 個別
    ;

    val text: String
        get() = when (this) {
            SUMMARY -> "一括"
            INDIVIDUAL -> "個別"
        }
}
