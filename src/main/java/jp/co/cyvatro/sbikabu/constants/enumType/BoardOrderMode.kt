/*
 * Board display modes, each with a numeric raw code and a Japanese label; the companion lists both
 * modes in a fixed order alongside their labels.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnum

/**
 * 板情報画面で使用する板情報の表示タイプ
 */
enum class BoardOrderMode(override val rawValue: String) : StringEnum {
    ALL_PRICE("21"),
    INDICATIVE_ONLY("22"),
    ;

    val text: String
        get() = when (this) {
            ALL_PRICE -> "全価格"
            INDICATIVE_ONLY -> "気配のみ"
        }

    companion object {
        /**
         * This order sets the label order, since boardOrderModeListText maps this list once when
         * the companion loads.
         */
        val boardOrderModeList: List<BoardOrderMode> = listOf(ALL_PRICE, INDICATIVE_ONLY)

        val boardOrderModeListText: List<String> = boardOrderModeList.map { it.text }
    }
}
