/*
 * Holds a parsed margin-position list: top-level error fields and index and line counts, plus one
 * Record of raw strings per position. Record's computed properties are rebuilt on each access by
 * matching raw codes against enum rawValues, splitting the valuation change text and building a
 * StockKey. An unmatched code gives null rather than failing.
 */
package jp.co.cyvatro.sbikabu.api.mts.position

import corelib.ios.removeLast
import corelib.util.enclosed
import corelib.util.isEmpty
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.PayLimit
import jp.co.cyvatro.sbikabu.model.StockKey
import unnamed.Formatter

class MarginPositionsResponse : MTSResponse() {

    var errorCode: String? = null
    var errorMessage: String? = null
    var errorStatus: String? = null
    var indexNo: Int? = null
    var totalLineCnt: Int? = null

    /**
     * Starts empty rather than null, so callers can iterate it even when no Record was added.
     */
    var records: MutableList<Record> = mutableListOf()

    class Record {
        var backwardation: String? = null
        var bargainMarket: String? = null
        var bargainMarketCode: String? = null
        var buySellDisp: String? = null
        var collateralRatio: String? = null
        var commission: String? = null
        var cost: String? = null
        var depositType: String? = null
        var interest: String? = null
        var issueName: String? = null
        var kakikaeRyo: String? = null
        var kannriRyo: String? = null
        var market: String? = null
        var openAmount: String? = null
        var positionCnt: String? = null
        var positionDate: String? = null
        var positionDateLast: String? = null
        var presentValue: String? = null
        var presentValueFlg: String? = null
        var rate: String? = null
        var repaymentLimit: String? = null
        var repaymentLimitDisp: String? = null
        var securityCode: String? = null
        var tradeKind: String? = null
        var unactualyQuantity: String? = null
        var upl: String? = null
        var uplFlg: String? = null
        var uplRate: String? = null
        var valuationPrice: String? = null
        var valuationPriceChange: String? = null
        var valuationPriceChangeFlg: String? = null

        val name: String get() = MTSResponse.extractName(issueName)
        // A null market is compared as the empty string, so it matches only an entry whose
        // rawValue is empty; otherwise the result is null.
        val marketType: MarketType? get() = MarketType.values().firstOrNull { it.rawValue == (market ?: "") }
        val marketName: String get() = marketType?.textWithPriorityMarketChar ?: ""
        // Text before the first "(": "+12(1.5%)" gives "+12", and without any "(" the whole string
        // is returned.
        val valuationChange: String? get() = valuationPriceChange?.split("(")?.get(0)
        // For "+12(1.5%)" the split yields "+12" and "1.5%)", and the second part goes through
        // removeLast(")"); with no "(" there is one part, so the result is null.
        val valuationChangePercentage: String? get() = valuationPriceChange?.split("(")?.let {
            if (1 < it.size) {
                return@let it[1].removeLast(")")
            }
            return@let null
        }
        // Both halves go through Formatter.number, the first with the yen suffix, joined as
        // change(percentage).
        val priceChange: String get() = "${Formatter.number(valuationChange, suffix = AppConstants.yen)}(${Formatter.number(valuationChangePercentage)})"
        val unactualyOrderQuantity: String? get() = unactualyQuantity?.enclosed("(", ")")
        val payLimit: PayLimit? get() = PayLimit.values().firstOrNull { it.rawValue == (repaymentLimit ?: "") }

        // True when the extracted name is empty or equals Formatter.emptyMark.
        val isDisabled: Boolean
            get() {
                return name.isEmpty() || name == Formatter.emptyMark
            }
        val buySell: BuySell?
            get() = BuySell.values().firstOrNull { it.rawValue == (tradeKind ?: "") }

        val stockKey: StockKey?
            get() = StockKey.create(securityCode, name, market)
    }
}
