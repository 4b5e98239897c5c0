/*
 * Lists SOR service levels with codes "0" to "2", each with a short display label; excluded is
 * shown as a cross mark.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnum

/** SORサービスタイプ */
enum class SorServiceType(override val rawValue: String) : StringEnum {
    excluded("0"),
    cash("1"), // 現物
    cashAndMargin("2"), // 現物・信用
    ;

    /** 表示名 */
    val text: String
        get() {
            return when (this) {
                excluded -> "×"
                cash -> "現物"
                cashAndMargin -> "現物・信用"
            }
        }
}
