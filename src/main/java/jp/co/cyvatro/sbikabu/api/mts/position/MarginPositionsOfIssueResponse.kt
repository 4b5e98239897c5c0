/*
 * Holds the decoded issue-specific margin position reply as raw strings. It adds derived views
 * that split the combined capacity field and map each record's one-character payment limit to
 * PayLimit.
 */
package jp.co.cyvatro.sbikabu.api.mts.position

import corelib.ios.count

import jp.co.cyvatro.sbikabu.api.mts.BaseErrorResponse
import jp.co.cyvatro.sbikabu.constants.enumType.PayLimit

class MarginPositionsOfIssueResponse : BaseErrorResponse() {
    var marginCapacityF: String? = null
    var deficitMsgFlag: String? = null
    var deficitMsg: String? = null
    var productCode: String? = null
    var exchangeCode: String? = null
    var exchangeNameF: String? = null
    var mktLoanKbnF: String? = null
    var mktIppanLoanKbn: String? = null
    var trdprc1F: String? = null
    var tradeColorFlag: String? = null
    var prctck1: String? = null
    var prctck1F: String? = null
    var trdtim1: String? = null
    var netchng1F: String? = null
    var acvol1F: String? = null
    var records: MutableList<Record> = ArrayList()
    /**
     * Returns the text before the first slash, or the whole string when there is no slash; split
     * always returns at least one element, so index 0 exists. For example, "1000/35.5" gives
     * "1000".
     */
    val capacity: String? get() {
        return marginCapacityF?.split("/")?.let { it[0] }
    }

    /**
     * Returns the second slash-separated part only when one exists. For example, "1000/35.5" gives
     * "35.5" and "1000" gives null; any further parts are ignored.
     */
    val maintenanceRate: String? get() {
        return marginCapacityF?.split("/")?.takeIf { it.count > 1 }?.let { it[1] }
    }

    class Record {
        var paymentLimitF: String? = null
        var tradeKind: String? = null
        var tradeKindF: String? = null
        var contPosition: String? = null
        var unactualQuantity: String? = null
        var unrealizedPl: String? = null
        var unrealizedPlRate: String? = null
        var unrealizedPlGraphColor: String? = null
        var openPrice: String? = null
        var paymentLimit: String? = null
        var yobi1: String? = null
        var yobi2: String? = null
        var yobi3: String? = null
        /**
         * Returns the first PayLimit whose rawValue equals paymentLimit, or null when no entry
         * matches.
         */
        val payLimit: PayLimit?
            get() = PayLimit.values().find { it.rawValue == paymentLimit }
    }
}
