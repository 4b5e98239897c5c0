/*
 * Lists the four tabs of the account management screen in their declared order.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

enum class AccountManagementTabIndex : StringEnumDefault {
    CASH,
    MARGIN,
    UPL,
    POWER,
}
