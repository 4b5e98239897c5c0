/*
 * Two header indices; reverse toggles between them, so calling it twice returns the start.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

enum class CashPositionHeaderIndex : StringEnumDefault {
    HEADER1,
    HEADER2,
    ;

    fun reverse() = if (this == HEADER1) HEADER2 else HEADER1
}
