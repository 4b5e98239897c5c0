/*
 * Describes an order period and gives its code and display text; only weekend has a code.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

/** 期間 */
enum class SpanType: StringEnumDefault {
    day,
    weekend,
    date;

    /** MTSコード */
    val mtsCode: String?
        get() {
            return when (this) {
                day -> null
                weekend -> "WEEKLY"
                date -> null
            }
        }

    /** text取得 */
    fun text(date: String?): String? {
        return when (this) {
            day -> "当日中"
            weekend -> "今週中"
            // The date case shows the caller's date string, or a fixed label when it is null.
            SpanType.date -> date ?: "期間指定"
        }
    }
}
