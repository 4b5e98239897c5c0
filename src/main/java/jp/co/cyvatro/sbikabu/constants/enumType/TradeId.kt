/*
 * Maps each trade code string to how the app classifies it: the trade kind (TradeType), the buy or
 * sell side (BuySell), a display name, a tag color and flags for what may be done with the order.
 * Several properties build on others: orderType reads isActual, and gradientType falls back to the
 * BuySell color. The codes "A" and "B" are the S-kabu forms of cash buy and cash sell.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnum

import jp.co.cyvatro.sbikabu.constants.AppColors.GradientType

/**
 * Codes run from "1" to "9", then "A", "B" and "D"; there is no "C".
 */
enum class TradeId(override val rawValue:String) : StringEnum {
    CASH_BUY("1"),  // 現物買
    CASH_SELL("2"),  // 現物売
    MARGIN_OPEN_BUY("3"),  // 新規買
    MARGIN_OPEN_SELL("4"),  // 新規売
    MARGIN_CLOSE_BUY("5"),  // 返済買
    MARGIN_CLOSE_SELL("6"),  // 返済売
    GENBIKI("7"),  // 現引
    GENWATASHI("8"),  // 現渡
    TACHIAIGAI("9"),  // 立会外分売
    CASH_BUY_S("A"),  // 現物買 S株
    CASH_SELL_S("B"),  // 現物売 S株
    TACHIAIGAI_TRADE("D"),  // 立会外分売
    ;

    /** 現引, 現渡フラグ */
    val isActual: Boolean get() = this == GENBIKI || this == GENWATASHI

    /** 立会外フラグ */
    val isTachiaigai: Boolean get() = this == TACHIAIGAI || this == TACHIAIGAI_TRADE

    /** 注文タイプ 現引,現渡の時は"2",その他の時は"1" */
    val orderType: String get() = if (isActual) "2" else "1"

    /** 取引区分 */
    val tradeType: TradeType get() = when (this) {
        // Both S-kabu codes fold into cash here, so a caller that must tell them apart checks
        // isSKabu.
        CASH_BUY-> TradeType.cash
        CASH_SELL-> TradeType.cash
        CASH_BUY_S-> TradeType.cash
        CASH_SELL_S-> TradeType.cash
        MARGIN_OPEN_BUY-> TradeType.marginOpen
        MARGIN_OPEN_SELL-> TradeType.marginOpen
        MARGIN_CLOSE_BUY-> TradeType.marginClose
        MARGIN_CLOSE_SELL-> TradeType.marginClose
        GENBIKI-> TradeType.genbiki
        GENWATASHI-> TradeType.genwatashi
        TACHIAIGAI-> TradeType.tachiaigai
        TACHIAIGAI_TRADE-> TradeType.tachiaigai
    }

    /** 売買区分 */
    val buySell: BuySell get() = when (this) {
        CASH_BUY-> BuySell.buy
        CASH_BUY_S-> BuySell.buy
        MARGIN_OPEN_BUY-> BuySell.buy
        MARGIN_CLOSE_BUY-> BuySell.buy
        // Both off-floor distribution codes count as buys.
        TACHIAIGAI-> BuySell.buy
        TACHIAIGAI_TRADE-> BuySell.buy
        // GENBIKI is a buy and GENWATASHI a sell here, but gradientType gives both the ACTUAL
        // color instead of the side's color.
        GENBIKI-> BuySell.buy
        CASH_SELL-> BuySell.sell
        CASH_SELL_S-> BuySell.sell
        MARGIN_OPEN_SELL-> BuySell.sell
        MARGIN_CLOSE_SELL-> BuySell.sell
        GENWATASHI-> BuySell.sell
    }

    /** S株フラグ */
    val isSKabu: Boolean get() = this == CASH_BUY_S || this == CASH_SELL_S

    /**
     * Codes "9" and "D" share one name, and the margin names carry a 信用 prefix that the constant
     * names lack.
     */
    val tradeName: String get() {
        // Matches on rawValue, not the constant, so any unlisted code falls to else and gives an
        // empty name.
        return when (rawValue) {
            "1" -> "現物買"
            "2" -> "現物売"
            "3" -> "信用新規買"
            "4" -> "信用新規売"
            "5" -> "信用返済買"
            "6" -> "信用返済売"
            "7" -> "現引"
            "8" -> "現渡"
            "9" -> "立会外分売"
            "D" -> "立会外分売"
            "A" -> "S株買"
            "B" -> "S株売"
            else -> ""
        }
    }

    /** 訂正可能な取引区分か */
    val isEnableCorrect: Boolean get() = this != GENBIKI
            && this != GENWATASHI
            && this != CASH_BUY_S
            && this != CASH_SELL_S
            && this != TACHIAIGAI
            && this != TACHIAIGAI_TRADE

    /** 現物取引か */
    val isCash: Boolean
        get() = this == CASH_BUY || this == CASH_SELL ||
                this == CASH_BUY_S || this == CASH_SELL_S ||
                this == TACHIAIGAI || this == TACHIAIGAI_TRADE

    /** 取引区分タグの色 */
    val gradientType: GradientType get() = when (this) {
        // Both actual-delivery codes share one color whatever their side; every other code takes
        // its color from buySell, so MARGIN_OPEN_SELL uses BuySell.sell's gradient.
        GENBIKI,GENWATASHI -> GradientType.ACTUAL
        else -> buySell.gradientType
    }

}
