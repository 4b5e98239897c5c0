/*
 * Notice lead times of one to five business days; the raw value is the day count and is used to
 * build the label.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnum
import corelib.ios.firstIndex

enum class CorporateNoticeTiming(override val rawValue: String) : StringEnum {
    before1BusinessDay("1"),
    before2BusinessDay("2"),
    before3BusinessDay("3"),
    before4BusinessDay("4"),
    before5BusinessDay("5"),
    ;

    /**
     * For example, before3BusinessDay gives "3営業日前".
     */
    val text: String
        get() = "${rawValue}営業日前"

    val index: Int
        get() = values.toTypedArray().firstIndex(this) ?: 0

    companion object {
        val values
            get() = listOf(
                before1BusinessDay,
                before2BusinessDay,
                before3BusinessDay,
                before4BusinessDay,
                before5BusinessDay,
            )
    }
}
