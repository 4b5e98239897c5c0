/*
 * Order conditions whose label depends on price type: sessionStart and sessionEnd use their market
 * wording only for PriceType.market, otherwise the limit wording.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

/**
 * 発注条件
 */
enum class OrderCondition(val rawValue: String) {
    none(""),
    sessionStart(""),
    sessionEnd(""),
    notExecuted(""),
    ioc("");

    fun text(byPriceType: PriceType): String {
        return when(this) {
            none -> "なし"
            sessionStart -> if (byPriceType == PriceType.market) "寄成" else "寄指"
            sessionEnd -> if (byPriceType == PriceType.market) "引成" else "引指"
            notExecuted -> "不成"
            ioc -> "IOC"
        }
    }
}
