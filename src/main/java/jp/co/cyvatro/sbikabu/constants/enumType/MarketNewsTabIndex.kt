/*
 * Enumerates the market news tabs in order, from summary through disclosure.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

enum class MarketNewsTabIndex : StringEnumDefault {
    SUMMARY,
    DOMESTIC,
    OVERSEAS,
    PERFORMANCE,
    ISSUE,
    DISCLOSURE,
}
