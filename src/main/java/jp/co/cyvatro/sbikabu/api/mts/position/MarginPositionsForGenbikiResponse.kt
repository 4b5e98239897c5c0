/*
 * Holds the parsed "F2608" reply as raw strings plus a list of per-position records, and serves it
 * to MarginPositionsProtocol callers. Both record views return the same list, which the parser
 * fills in reply order. Each Record keeps an inputQuantity that marks it as a close target. It
 * also offers Long views of its quantity, date and profit fields that fall back to 0 when the text
 * is null.
 */
package jp.co.cyvatro.sbikabu.api.mts.position

import corelib.ios.remove
import corelib.util.getLongValue
import corelib.util.removePrefix

import jp.co.cyvatro.sbikabu.api.mts.BaseErrorResponse
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType

class MarginPositionsForGenbikiResponse: BaseErrorResponse(), MarginPositionsProtocol {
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
    var records: MutableList<Record> = mutableListOf()

    /**
     * This is the same mutable list object as records, not a copy, so later appends show through
     * here.
     */
    override val positionRecords: List<Record>
        get() = records

    override val marginPositionRecords: List<Record>
        get() = records

    // Quantity of the first record selected for closing, "0" if none
    override fun getActualQuantity(tradeType: TradeType): String {
        return records.firstOrNull { it.isCloseTarget() }?.actualQuantityF ?: "0"
    }

    open class Record {
        var openTradeDateF: String? = null
        var lastTradeDateF: String? = null
        var openPrice: String? = null
        var unrealizedPl: String? = null
        var actualQuantityFf: String? = null
        var contPosition2: String? = null
        var unactualQuantityFf: String? = null
        var actualQuantityF: String? = null
        var openPriceFf: String? = null
        var openAmount: String? = null
        var openTradeDate: String? = null
        var lastTradeDate: String? = null
        var orgNewTradeDate: String? = null
        var unrealizedPlFlag: String? = null
        var openTradeDateF2: String? = null
        var lastTradeDateF2: String? = null
        var bargainMarketCode: String? = null
        var bargainMarket: String? = null

        /**
         * The parser does not fill this; the default "0" leaves the record unselected.
         */
        var inputQuantity: String = "0"

        // Unactual quantity without the surrounding parentheses
        val unactualQuantity: String?
            get() = unactualQuantityFf?.remove(listOf("(", ")"))

        fun isCloseTarget(): Boolean {
            // Compares text, not numbers: only an empty string or exactly "0" means not selected.
            return inputQuantity.isNotEmpty() && inputQuantity != "0"
        }

        val actualQuantityInt: Long
            get() = actualQuantityF?.getLongValue() ?: 0L

        val inputQuantityInt: Long
            get() = inputQuantity.getLongValue()

        val lastTradeDateInt: Long
            get() = lastTradeDate?.getLongValue() ?: 0L

        val contPosition2Int: Long
            get() = contPosition2?.getLongValue() ?: 0L

        /**
         * Uses the unbracketed text, so "(100)" gives 100; null gives 0.
         */
        val unactualQuantityInt: Long
            get() = unactualQuantity?.getLongValue() ?: 0L

        /**
         * Strips a leading plus sign, so "+1500" is read as 1500, while a minus sign is left for
         * getLongValue.
         */
        val unrealizedPlInt: Long
            get() = unrealizedPl?.removePrefix("+").getLongValue()

        /**
         * Like lastTradeDateInt, this turns the 8-character date text into a Long, or 0 when it is
         * null.
         */
        val openTradeDateInt: Long
            get() = openTradeDate?.getLongValue() ?: 0L
    }
}
