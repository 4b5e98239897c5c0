/*
 * Chart intervals whose raw strings are 5, day, week and month.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnum

enum class ChartType(override val rawValue: String) : StringEnum {
    FIVE("5"), // 5分足
    DAY("day"), // 日足
    WEEK("week"), // 週足
    MONTH("month"), // 月足
}
