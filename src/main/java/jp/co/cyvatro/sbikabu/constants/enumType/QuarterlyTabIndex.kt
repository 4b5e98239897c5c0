/*
 * Tabs on the quarterly screen, each carrying a code for its content.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

enum class QuarterlyTabIndex : StringEnumDefault {
    COMPANY_OVERVIEW,
    FINANCIAL_SITUATION,
    CAPITAL_CHANGE,
    ;

    /**
     * The codes follow declaration order, from 1 to 3.
     */
    val quarterlyCode: String
        get() = when (this) {
            COMPANY_OVERVIEW -> "1"
            FINANCIAL_SITUATION -> "2"
            CAPITAL_CHANGE -> "3"
        }
}
