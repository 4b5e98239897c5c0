/*
 * Holds the trigger direction of a stop order as a code; none carries an empty code for no
 * selection, and text gives the label.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnum

/** 逆指値・トリガーゾーン */
enum class TriggerZone(override val rawValue: String) : StringEnum {
    /** 未選択 */
    none(""),

    /** 以上 */
    higher("0"),

    /** 以下 */
    lower("1");

    val text: String get() = when (this) {
        higher -> "以上"
        lower -> "以下"
        none -> ""
    }
}
