/*
 * Lists the two ways of closing margin positions, each with a Japanese display label given by
 * text.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

enum class MarginCloseMethod(val rawValue: String) {
    summary(""),
    specify(""),
    ;

    val text: String
        get() {
            return when (this) {
                summary -> "一括"
                specify -> "個別指定"
            }
        }
}
