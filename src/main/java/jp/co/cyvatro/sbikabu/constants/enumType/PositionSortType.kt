/*
 * Sort orders for a position list, each sent as a single-character rawValue code.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnum

enum class PositionSortType(override val rawValue: String) : StringEnum {

    profitFirst(rawValue = "4"),
    lossFirst(rawValue = "5"),
    newestFirst(rawValue = "2"),
    oldestFirst(rawValue = "3"),
    ;
}
