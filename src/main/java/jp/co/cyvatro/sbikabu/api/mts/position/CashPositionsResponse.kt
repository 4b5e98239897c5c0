/*
 * Holds one page of position results: paging and error fields plus a list of Record rows, each a
 * set of raw strings as received. Record derives its display values from those strings on every
 * read, splitting combined fields such as "change(percent)" and "count(pending)" at the
 * parenthesis. It exposes holdPosition and depositTypeBySellOrder through CashPositionProtocol.
 */
package jp.co.cyvatro.sbikabu.api.mts.position

import corelib.ios.removeLast
import corelib.util.getIntegerValue
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import unnamed.Formatter

class CashPositionsResponse : MTSResponse() {

    var totalLineCnt: Int? = null
    var indexNo: Int? = null
    var errorMessage: String? = null
    var errorCode: String? = null
    var errorStatus: String? = null
    var records: MutableList<Record> = mutableListOf()

    class Record : CashPositionProtocol {

        var securityCode: String? = null
        var issueName: String? = null
        var market: String? = null
        var position: String? = null
        var price: String? = null
        var valuationPrice: String? = null
        var valuationPriceChange: String? = null
        var valuationPriceChangeFlg: String? = null
        var unactualyQuantity: String? = null
        var uplFlg: String? = null
        var upl: String? = null
        var uplRate: String? = null
        var accountInfo: String? = null
        var kaitsukePrice: String? = null
        var presentValue: String? = null
        var presentValueFlg: String? = null
        var hitokuteiTradeKbn: String? = null
        var hitokuteiTradeKbnDisp: String? = null
        var hoyuuKbn: String? = null

        // Takes the second space-separated token of issueName, so "1234 ABC" gives "ABC"; a name
        // with no space, or a null issueName, gives Formatter.emptyMark.
        val name: String
            get() = issueName?.split(" ")?.let {
                if (it.size > 1) it[1] else Formatter.emptyMark
            } ?: Formatter.emptyMark

        val marketName: String get() = MarketType.values().firstOrNull { it.rawValue == market }?.textWithPriorityMarketChar ?: ""

        val valuationChange: String? get() = valuationPriceChange?.split("(")?.get(0)
        val valuationChangePercentage: String?
            get() {
                // For "+120(+1.5%)" the split gives "+120" and "+1.5%)", and the second part goes
                // through removeLast(")"); with no "(" there is no percentage and null is
                // returned.
                val p = valuationPriceChange?.split("(") ?: return null
                return if (p.size > 1) p[1].removeLast(")") else null
            }

        val priceChange: String
            get() {
                // Both halves go through Formatter.number, the amount with the yen unit, and are
                // then rejoined as "amount(percent)".
                val change = Formatter.number(valuationChange, unit = AppConstants.yen)
                val change_percent = Formatter.number(valuationChangePercentage)
                return "$change($change_percent)"
            }

        val unactualyOrderQuantity: String?
            get() {
                val a = unactualyQuantity?.split("(") ?: return null
                return if (a.size > 1) a[1].removeLast(")") else null
            }

        // Also true when issueName has two spaces in a row, because the second token is then
        // empty.
        val isDisabled: Boolean get() = name.isEmpty() || name == Formatter.emptyMark
        // Subtracts the parenthesised part of unactualyQuantity from position, so "300(100)" with
        // position "500" leaves 400 once both pass through getIntegerValue.
        override val holdPosition: Int get() = position.getIntegerValue() - unactualyOrderQuantity.getIntegerValue()
        // Matches hitokuteiTradeKbn against DepositType raw values directly, whereas
        // depositTypeBySellOrder looks the same code up through DepositType.findBySellOrder.
        val depositType: DepositType? get() = DepositType.values().firstOrNull() { it.rawValue == hitokuteiTradeKbn }
        override val depositTypeBySellOrder: DepositType? get() = DepositType.findBySellOrder(hitokuteiTradeKbn)
    }

}
