/*
 * Notice kinds keyed by codes 0 to 3; NONE has no title and no notice.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnum

/**
 * 表示するメッセージの種別
 */
enum class DeficitMessageType(override val rawValue: String) : StringEnum {
    NONE("0"), // メッセージなし
    OISHO("1"), // 追証
    FUSOKU("2"), // 不足金
    OISHO_WARNING("3"), // 追証注意
    ;

    /**
     * Returns null only for NONE, so a title exists exactly when hasNotice is true.
     */
    fun createDeficitTitle(): String? =
        when (this) {
            NONE -> null
            OISHO -> "追証に関するご連絡"
            FUSOKU -> "不足金に関するご連絡"
            OISHO_WARNING -> "追証に関するご注意"
        }

    val hasNotice: Boolean
        get() = this != NONE
}
