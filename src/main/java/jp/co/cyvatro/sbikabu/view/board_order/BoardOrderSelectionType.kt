package jp.co.cyvatro.sbikabu.view.board_order

import corelib.ios.StringEnumDefault

/**
 * 板・注文画面種別
 */
internal enum class BoardOrderSelectionType : StringEnumDefault {

    /**
     * 新規注文
     */
    NEW,

    /**
     * 注文訂正または注文取消
     */
    CHANGE_CANCEL;


    /**
     * @see StringEnumDefault.getName
     */
    override fun getName(): String {
        // Returns the enum constant name, such as NEW or CHANGE_CANCEL.
        return super.name
    }

    /**
     * @see StringEnumDefault.getRawValue
     */
    override fun getRawValue(): String {
        // Uses the interface's default implementation unchanged.
        return super.getRawValue()
    }
}
