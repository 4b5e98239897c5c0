/*
 * Identifies which of three price-list headers is active.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

enum class PriceListHeaderIndex : StringEnumDefault {
    HEADER1,
    HEADER2,
    HEADER3,
    ;

    /**
     * Cycles HEADER1 to HEADER2 to HEADER3 and then back to HEADER1.
     */
    fun getNext(): PriceListHeaderIndex {
        return when (this) {
            HEADER1 -> HEADER2
            HEADER2 -> HEADER3
            HEADER3 -> HEADER1
        }
    }
}
