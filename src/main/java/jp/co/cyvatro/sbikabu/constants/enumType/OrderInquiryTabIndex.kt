/*
 * Tabs of an order inquiry: recent, not executed, executed today.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

enum class OrderInquiryTabIndex: StringEnumDefault {
    RECENT,
    NOT_EXECUTED,
    TODAY_EXECUTED;
}
