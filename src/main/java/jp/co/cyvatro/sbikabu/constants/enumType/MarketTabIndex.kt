/*
 * Declares four market tab kinds implementing StringEnumDefault, with no members of their own.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

enum class MarketTabIndex: StringEnumDefault {
    INDEX,
    NEWS,
    RANKING,
    DOMESTIC_MARKET;
}
