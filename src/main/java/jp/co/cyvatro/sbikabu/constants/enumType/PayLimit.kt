/*
 * Maps margin pay-limit codes to display labels and converts between pay limits and margin trade
 * types. toMarginTradeType goes forward using the order side and the types on offer, and find goes
 * back from a trade type to a pay limit.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnum

enum class PayLimit(override val rawValue: String) : StringEnum {

    SIX_MONTH(rawValue = "6"),
    NO_LIMIT(rawValue = "9"),
    ONE_DAY(rawValue = "A"),
    FIFTEEN_DAY(rawValue = "D"),
    ;

    val text: String
        get() = when (this) {
            SIX_MONTH -> "6ヵ月"
            NO_LIMIT -> "無期限"
            ONE_DAY -> "1日"
            FIFTEEN_DAY -> "15日"
        }

    /**
     * SIX_MONTH always gives seido and FIFTEEN_DAY always gives ippanSellShort. ONE_DAY buys give
     * day, while sells give hyper when it is in marginTradeTypes and day otherwise. NO_LIMIT buys
     * give ippanBuy. A NO_LIMIT sell returns null when ippanSellShort is in the list and
     * ippanSellZaikoLimited when it is not. A side that is neither buy nor sell yields null.
     */
    fun toMarginTradeType(buySell: BuySell, marginTradeTypes: List<MarginTradeType>): MarginTradeType? {
        return when (this) {
            SIX_MONTH -> MarginTradeType.seido
            ONE_DAY -> {
                when {
                    buySell.isBuy() -> MarginTradeType.day
                    buySell.isSell() -> {
                        if (marginTradeTypes.contains(MarginTradeType.hyper)) {
                            MarginTradeType.hyper
                        } else {
                            MarginTradeType.day
                        }
                    }
                    else -> null
                }
            }
            NO_LIMIT -> {
                when {
                    buySell.isBuy() -> MarginTradeType.ippanBuy
                    buySell.isSell() -> {
                        if (marginTradeTypes.contains(MarginTradeType.ippanSellShort)) {
                            null
                        } else {
                            MarginTradeType.ippanSellZaikoLimited
                        }
                    }
                    else -> null
                }
            }
            FIFTEEN_DAY -> MarginTradeType.ippanSellShort
        }
    }

    companion object {

        /**
         * A null input, or any type not listed here, returns null, so hyper and
         * ippanSellZaikoLimited have no pay limit on the way back.
         */
        fun find(byMarginTradeType: MarginTradeType?): PayLimit? {
            return when (byMarginTradeType) {
                MarginTradeType.seido -> SIX_MONTH
                MarginTradeType.day -> ONE_DAY
                MarginTradeType.ippanBuy -> NO_LIMIT
                MarginTradeType.ippanSellShort -> FIFTEEN_DAY
                else -> null
            }
        }
    }
}
