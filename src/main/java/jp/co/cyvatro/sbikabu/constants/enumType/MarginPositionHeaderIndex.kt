/*
 * Names two header slots for margin positions; reverse flips between them, so two calls return the
 * starting slot.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

enum class MarginPositionHeaderIndex : StringEnumDefault {
    HEADER1,
    HEADER2;

    fun reverse(): MarginPositionHeaderIndex {
        return if (this == HEADER1) HEADER2 else HEADER1
    }
}
