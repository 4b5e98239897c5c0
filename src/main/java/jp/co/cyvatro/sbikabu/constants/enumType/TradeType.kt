/*
 * Classifies a trade as cash, margin open, margin close, actual delivery or off-floor
 * distribution, and derives from that its display text, a buying-power code and a board-order
 * code. The companion reverses boardOrderCode, and only for the three types that have a non-empty
 * code.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

enum class TradeType : StringEnumDefault {
    cash,
    marginOpen,
    marginClose,
    genbiki,
    genwatashi,
    tachiaigai;

    /** 現物か判定 */
    val isCash: Boolean get() = this == cash

    /**
     * JvmName gives this function its own JVM name, because the property getter for isCash already
     * compiles to isCash().
     */
    @JvmName("isCashOf") fun isCash() = isCash

    /** 信用取引か判定 */
    val isMargin: Boolean get() = this == marginOpen || this == marginClose

    /** 新規建てか判定 */
    val isMarginOpen: Boolean get() = this == marginOpen

    /** 決済か判定 */
    val isMarginClose: Boolean get() = this == marginClose

    @JvmName("isMarginOf") fun isMargin() = isMargin

    @JvmName("isMarginOpenOf") fun isMarginOpen() = isMarginOpen

    @JvmName("isMarginCloseOf") fun isMarginClose() = isMarginClose

    /** 現引,現渡か判定 */
    val isActual: Boolean get() = this == genbiki || this == genwatashi

    /** 取引区分の文字表記 */
    val text: String get() = when (this) {
        cash -> "現物"
        marginOpen -> "信用新規"
        marginClose -> "信用返済"
        genbiki -> "現引"
        genwatashi -> "現渡"
        // Off-floor distribution has no label here, so this text is empty.
        tachiaigai -> ""
    }

    /** 余力区分 信用返済は"S"、それ以外は"H" */
    val buyingPowerKbn: String get() = if (isMarginClose) "S" else "H"

    /**
     * 板注文コード
     * 1：現物
     * 2：新規
     * 3：返済
     */
    val boardOrderCode: String get() = when (this) {
        cash -> "1"
        marginOpen -> "2"
        marginClose -> "3"
        // These three have no board code; lookup searches only boardOrderTypes, so an empty code
        // is never matched back to them.
        genbiki,genwatashi,tachiaigai -> ""
    }

    companion object {
        /**
         * Builds a new list on each access.
         */
        val boardOrderTypes: List<TradeType> get() {
            return listOf(
                cash,
                marginOpen,
                marginClose,
            )
        }

        /**
         * Returns null for null, empty or unknown codes; for example, "3" gives marginClose and
         * "4" gives null.
         */
        fun createFromBoardOrderCode(boardOrderCode: String?): TradeType? {
            return boardOrderTypes.firstOrNull {
                boardOrderCode == it.boardOrderCode
            }
        }
    }
}
