/*
 * Holds the parsed response for margin positions that can be closed: header and summary fields as
 * raw strings, plus a list of per-position Record entries. Both protocol properties return this
 * same list, typed as MarginPositionsForGenbikiResponse.Record, so code written against
 * MarginPositionsProtocol reads these entries. isEnableRepayment and getActualQuantity derive
 * closable quantities from either the summary field or the records. Record adds cost, a copy
 * constructor, and checks for matching a position and validating an entered quantity.
 */
package jp.co.cyvatro.sbikabu.api.mts.position

import corelib.util.getIntegerValue
import jp.co.cyvatro.sbikabu.api.mts.BaseErrorResponse
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType

class MarginPositionsForCloseResponse : BaseErrorResponse(), MarginPositionsProtocol {
    var indexNo: String? = null
    var totalLineCnt: String? = null
    var marginCapacityF: String? = null
    var deficitMsgFlag: String? = null
    var deficitMsg: String? = null

    var productCode: String? = null
    var exchangeCode: String? = null
    var exchangeNameF: String? = null
    var mktLoanKbnF: String? = null
    var mktIppanLoanKbnF: String? = null
    var trdprc1F: String? = null
    var tradeColorFlag: String? = null
    var prctck1: String? = null
    var prctck1F: String? = null
    var trdtim1F: String? = null
    var netchng1F: String? = null
    var acvol1F: String? = null
    var paymentLimit: String? = null

    var paymentLimitF: String? = null
    var tradeKindF: String? = null
    var totalOpenPrice: String? = null
    var contPosition: String? = null
    var unactualQuantity: String? = null
    var contPositionSumF: String? = null
    var openAmount: String? = null
    var actualQuantity: String? = null
    var actualQuantityFff: String? = null
    var lotSize: String? = null
    var lotSize2: String? = null
    var cost: String? = null
    var unrealizedPl: String? = null
    var unrealizedPlFlag: String? = null
    var unrealizedPlRate: String? = null

    /**
     * The parser fills this list in response order; it starts empty.
     */
    var records: MutableList<Record> = ArrayList()

    /**
     * Both properties hand back the records list itself rather than a copy, so changes to records
     * show through them.
     */
    override val positionRecords: List<MarginPositionsForGenbikiResponse.Record> get() {
        return records
    }

    override val marginPositionRecords: List<MarginPositionsForGenbikiResponse.Record> get() {
        return records
    }

    fun isEnableRepayment(): Boolean {
        // Sums actualQuantityInt over all records. With no records the sum is 0 and the result is
        // false; for example, quantities 0 and 100 give 100 and true.
        val total = records.map { it.actualQuantityInt }.sum()
        return total > 0L
    }

    /**
     * 返済可能数量
     */
    override fun getActualQuantity(tradeType: TradeType): String? {
        // For margin-close trade types, the header summary quantity is returned, and it can be
        // null. Otherwise the first record for which isCloseTarget holds supplies its own
        // quantity, with null mapped to "0".
        if (tradeType.isMarginClose) {
            return actualQuantity
        } else {
            val record = records.firstOrNull { it.isCloseTarget() }
            if (record != null) {
                return record.actualQuantityF ?: "0"
            }
        }
        // When no record matches, the result is also "0", so the non-margin-close path never
        // returns null.
        return "0"
    }

    class Record : MarginPositionsForGenbikiResponse.Record {

        constructor()

        /**
         * Copies each listed field, including inputQuantity and cost, so editing the copy's
         * quantity leaves the source record unchanged.
         */
        constructor(record: Record) : this() {
            openTradeDateF = record.openTradeDateF
            lastTradeDateF = record.lastTradeDateF
            openPrice = record.openPrice
            unrealizedPl = record.unrealizedPl
            actualQuantityFf = record.actualQuantityFf
            contPosition2 = record.contPosition2
            unactualQuantityFf = record.unactualQuantityFf
            actualQuantityF = record.actualQuantityF
            openPriceFf = record.openPriceFf
            openAmount = record.openAmount
            openTradeDate = record.openTradeDate
            lastTradeDate = record.lastTradeDate
            orgNewTradeDate = record.orgNewTradeDate
            unrealizedPlFlag = record.unrealizedPlFlag
            openTradeDateF2 = record.openTradeDateF2
            lastTradeDateF2 = record.lastTradeDateF2
            bargainMarketCode = record.bargainMarketCode
            bargainMarket = record.bargainMarket
            inputQuantity = record.inputQuantity
            cost = record.cost
        }

        var cost: String? = null

        fun isSame(position: MarginPositionsResponse.Record?): Boolean {
            // Matches on date, count and price. A null position gives null on each side of the
            // comparison, so it matches only a record whose three fields are all null.
            return position?.positionDate == openTradeDateF2 &&
                    position?.positionCnt == contPosition2 &&
                    position?.rate == openPrice
        }

        /**
         * 返済数量が返済可能数量内であることが可能かどうか
         */
        fun isWithinUpperLimit(): Boolean {
            // Example: with actualQuantityF "500" and inputQuantity "300", the check is 300 <= 500
            // and the result is true; an input equal to the available amount also passes.
            val positionAvailable = actualQuantityF.getIntegerValue()
            return inputQuantity.getIntegerValue() <= positionAvailable
        }
    }
}
