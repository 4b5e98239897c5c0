/*
 * Describes margin trade kinds by wire code and label, and derives a kind from a pay-limit string,
 * a PayLimit value, or a buy/sell side combined with the shared BoardSetting singleton. The three
 * ippan sell kinds only come from findByBoardOrder or directly, never from either find.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnum
import jp.co.cyvatro.sbikabu.model.BoardSetting

enum class MarginTradeType(override val rawValue: String) : StringEnum {
    none("0"),
    seido("6"), // 制度信用
    ippanBuy("9"), // 新規買建
    ippanSellShort("A"), // 新規売建(15日)
    ippanSellZaikoLimited("B"), // 新規売建(期限付在庫)
    ippanSellZaikoNoLimited("C"), // 新規売建(無期限在庫)
    day("D"), // 日計り
    hyper("E") // 日計り(ハイパワー)
    ;

    val text: String
        get() {
            return when (this) {
                none -> ""
                seido -> "制度(6ヵ月)"
                ippanBuy -> "一般(無期限)"
                ippanSellShort -> "一般(15日)"
                ippanSellZaikoLimited -> "一般(無期限)"
                ippanSellZaikoNoLimited -> "一般(無期限)"
                day -> "日計り"
                hyper -> "日計り(HP)"
            }
        }

    val isIppanSellGroup: Boolean get() {
        return this == ippanSellShort || this == ippanSellZaikoLimited || this == ippanSellZaikoNoLimited
    }

    companion object {
        /**
         * Any other string, or null, gives null.
         */
        fun find(paymentLimitF: String?): MarginTradeType? {
            return when (paymentLimitF) {
                "15日" -> ippanSellShort
                "6ヵ月" -> seido
                "日計り" -> day
                "無期限" -> ippanBuy
                "日計りH" -> hyper
                else -> null
            }
        }

        /**
         * NO_LIMIT maps to the buy kind, never a sell kind; unlisted PayLimit cases and null give
         * null.
         */
        fun find(payLimit: PayLimit?): MarginTradeType? {
            return when (payLimit) {
                PayLimit.SIX_MONTH -> seido
                PayLimit.NO_LIMIT -> ippanBuy
                PayLimit.FIFTEEN_DAY -> ippanSellShort
                PayLimit.ONE_DAY -> day
                else -> null
            }
        }

        val boardOrderSelectTypes: List<MarginTradeType>
            get() = listOf(seido, ippanBuy, ippanSellShort, day)


        fun findByBoardOrder(buySell: BuySell?, premiumShortSellingKbn: String?): MarginTradeType? {

            val buySell = buySell ?: return null
            // This check runs before the cash check, so a missing stored margin type gives null
            // even when the trade type is cash.
            val marginTradeType = BoardSetting.instance.marginTradeType ?: return null
            if (BoardSetting.instance.tradeType.isCash()) {
                return none
            }

            return when (marginTradeType) {
                seido -> seido
                // For example, a sell side with a stored ippanBuy gives ippanSellZaikoLimited,
                // code B.
                ippanBuy -> if (buySell.isBuy()) ippanBuy else ippanSellZaikoLimited
                ippanSellShort -> ippanSellShort
                // Only a sell side with premiumShortSellingKbn exactly "1" becomes hyper; a buy
                // side or any other flag stays day.
                day -> if (buySell.isSell() && premiumShortSellingKbn == "1") hyper else day
                else -> null
            }
        }
    }
}
