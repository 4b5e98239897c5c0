/*
 * Kind of order entry (new, correction or cancellation), with a display label and one boolean
 * check per case.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

enum class OrderEntryType: StringEnumDefault {
    new,
    correct,
    cancel;

    val text: String
        get() = when (this) {
            new -> "注文"
            correct -> "訂正"
            cancel -> "取消"
        }

    /**
     * These properties back the null-safe extension functions of the same names.
     */
    val isNew: Boolean
        get() = this == new

    val isCorrect: Boolean
        get() = this == correct

    val isCancel: Boolean
        get() = this == cancel

    companion object {
        // new を new_ と書く呼び出し側のための別名
        val new_ get() = new
    }
}
