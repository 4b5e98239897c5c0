/*
 * Carries the decoded margin-position reply for one issue: summary totals, one Record per lot and
 * the error status fields, all as raw strings. It also serves as
 * BoardMarginPositionDataPresentable, with positionRecords filled in by the API only after parsing
 * has finished.
 */
package jp.co.cyvatro.sbikabu.api.mts.position

import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.view.board_order.position.BoardMarginPositionData

class MarginPositionIndividualListByIssueResponse : MTSResponse(), BoardMarginPositionDataPresentable {

    override var uplSum: String? = null
    override var uplSumColorFlg: String? = null
    override var uplSumRate: String? = null
    var presentValue: String? = null
    var presentValueColorFlg: String? = null
    var paymentLimit: String? = null
    var totalRate: String? = null
    override var positionCount: String? = null // "保有"
    var unactualQuantity: String? = null
    var contPositionSum: String? = null // 総建玉額
    var records: MutableList<MarginPositionIndividualListByIssueResponse.Record> = mutableListOf()
    var errorStatus: String? = null
    var errorCode: String? = null
    var errorMessage: String? = null
    override var positionRecords: List<BoardMarginPositionData> = emptyList()

    /**
     * Answers isEmpty with the BoardMarginPositionDataPresentable implementation, chosen
     * explicitly through the qualified super call.
     */
    override fun isEmpty(): Boolean = super<BoardMarginPositionDataPresentable>.isEmpty()

    class Record {
        var openDate: String? = null
        var rate: String? = null // 建単価
        var positionCount2: String? = null // 建株数
        var upl: String? = null // 評価損益額
        var uplRate: String? = null
        var uplColorFlg: String? = null
        var unactualQuantity2: String? = null // 未決済
        var actualQuantity: String? = null
        var openAmount: String? = null
        var lastTradeDate: String? = null // 返済期限 "yyyyMMdd"
        var marginKbnAndAzukariKbn: String? = null // 信用区分及び預り区分
        var bargainMarket: String? = null // 約定市場

        // Turns "yyyyMMdd" into "yy/MM/dd" by slicing characters 2–3, 4–5 and 6–7, dropping the
        // century; a null value or one shorter than eight characters yields null.
        val limitDate: String? get() {
            if (lastTradeDate == null || lastTradeDate!!.length < 8) return null
            val y = lastTradeDate!!.substring(2, 4)
            val m = lastTradeDate!!.substring(4, 6)
            val d = lastTradeDate!!.substring(6, 8)
            val date = "$y/$m/$d"
            // A value whose slices form "99/12/31" is returned as null rather than as a date.
            if (date == "99/12/31") return null
            return date
        }
    }
}
