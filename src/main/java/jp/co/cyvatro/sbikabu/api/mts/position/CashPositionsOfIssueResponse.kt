/*
 * Holds the per-issue cash position reply: the quote and message fields for the issue, plus one
 * Record per holding. Each Record derives holdPosition by subtracting the quantity inside the
 * parentheses of unactualyQuantity from position. It also maps its order class to a DepositType
 * for sell orders.
 */
package jp.co.cyvatro.sbikabu.api.mts.position

import corelib.ios.count
import corelib.ios.removeLast
import corelib.util.integerValue
import jp.co.cyvatro.sbikabu.api.mts.BaseErrorResponse
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType

class CashPositionsOfIssueResponse : BaseErrorResponse() {
    var buyingPowerTotal: String? = null
    var deficitMsgFlag: String? = null
    var deficitMsg: String? = null
    var productCode: String? = null
    var exchangeCode: String? = null
    var exchangeNameF: String? = null
    var mktIppanLoanKbn: String? = null
    var mktLoanKbnF: String? = null
    var trdprc1F: String? = null
    var tradeColorFlag: String? = null
    var prctck1: String? = null
    var prctck1F: String? = null
    var trdtim1F: String? = null
    var netchng1F: String? = null
    var acvol1F: String? = null

    /**
     * CashPositionsOfIssueAPI fills this list in reply order.
     */
    var records: MutableList<Record> = ArrayList()

    class Record : CashPositionProtocol {
        var productNameF: String? = null
        var hitokuteiTradeKbn: String? = null
        var hitokuteiTradeKbnF: String? = null
        var position: String? = null
        var unactualyQuantity: String? = null
        var unrealizedPl: String? = null
        var unrealizedPlRate: String? = null
        var unrealizedPlFlag: String? = null
        var acqPrice: String? = null
        var yobi1: String? = null
        var yobi2: String? = null
        var yobi3: String? = null
        var yobi4: String? = null
        var accountInformation: String? = null

        override val holdPosition: Int
            get() {
                // Missing values count as 0. With position "100" and unactualyQuantity "0(30)",
                // the pending part is "30", so the result is 70; without "(", nothing is
                // subtracted.
                val positionStr: String = position ?: "0"
                val unactualy: String = unactualyOrderQuantity ?: "0"
                return positionStr.integerValue - unactualy.integerValue
            }

        // This is resolved on each access from hitokuteiTradeKbn, and the result may be null.
        override val depositTypeBySellOrder: DepositType?
            get() = DepositType.findBySellOrder(hitokuteiTradeKbn)

        /**
         * unactualyQuantity の「(」以降の値（末尾の「)」を除く）
         *
         * 「(」を含まなければ null
         */
        val unactualyOrderQuantity: String?
            get() {
                // Only the part after the first "(" and up to the next one is used, so "5(3)(2)"
                // splits into "5", "3)" and "2)" and yields "3".
                return unactualyQuantity?.split("(")?.let {
                    if (1 < it.count) {
                        it[1].removeLast(")")
                    } else {
                        null
                    }
                }
            }

        /** ジュニアNISA口座 */
        val isJrNisa: Boolean
            get() = depositTypeBySellOrder?.isJrNisa ?: false

    }
}
