package jp.co.cyvatro.sbikabu.view.board_order

import corelib.ios.StringEnumDefault

/**
 * 板・注文画面種別
 */
enum class BoardOrderSelectionType : StringEnumDefault {

    /**
     * 新規注文
     */
    NEW,

    /**
     * 注文訂正または注文取消
     */
    CHANGE_CANCEL;


    /**
     * @see StringEnumDefault.getRawValue
     */
    override val rawValue: String
        // Uses the interface's default implementation unchanged.
        get() = super.rawValue
}
