/*
 * Defines the order states, each carried as a one-character code, and says which of them allow a
 * cancel or a correction. Only DURING_ORDER and WAITING allow both. DURING_ORDER_NOT_CORRECTION
 * allows only a cancel, and DURING_ORDER_NOT_CANCEL allows only a correction.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnum

enum class TradeStatus(override val rawValue:String) : StringEnum {
    /** 注文中 */
    DURING_ORDER("0"),
    /** 訂正中 */
    DURING_CORRECTION("1"),
    /** 取消中 */
    DURING_CANCEL("2"),
    /** 取消完了 */
    CANCEL_FINISH("3"),
    /** 失効注文 */
    REVOTION("4"),
    /** 約定済注文 */
    FINISH("5"),
    /** 注文なし */
    NOT_ORDER("6"),
    /** 強制決済中 */
    DURING_FORCED_ORDER("7"),
    /** 待機中 */
    WAITING("8"),
    /** 注文中（訂正不可） */
    DURING_ORDER_NOT_CORRECTION("9"),
    /** 注文中（取消不可） */
    DURING_ORDER_NOT_CANCEL("A");

    /** 取消可能な注文状態か */
    val isEnableCancel : Boolean get() = this == DURING_ORDER || this == WAITING || this == DURING_ORDER_NOT_CORRECTION

    /** 訂正可能な注文状態か */
    val isEnableCorrect : Boolean get() = this == DURING_ORDER || this == WAITING || this == DURING_ORDER_NOT_CANCEL
}
