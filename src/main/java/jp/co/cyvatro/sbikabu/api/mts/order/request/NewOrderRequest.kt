/*
 * Extends the base order request with fields for spot and new orders, and builds closeRecords from
 * marginPositions through a didSet delegate. Assigning a non-null position list keeps only records
 * whose isCloseTarget() is true. Each kept record becomes a CloseRecord that copies its open date,
 * open price, original trade date and market code.
 */
package jp.co.cyvatro.sbikabu.api.mts.order.request

import corelib.util.didSet
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionsForGenbikiResponse
import jp.co.cyvatro.sbikabu.constants.enumType.SpanType

/**
 * 現物・新規の共通リクエスト
 */
class NewOrderRequest : BaseOrderRequest() {
    var primarySpanType: SpanType? = null
    var primaryOrderTermDate: String? = null
    var paymentLimit: String? = null
    var ippanMgPaymentKbn: String? = null
    var ippanMgPaymentLimit: String? = null
    var closeRecords: List<CloseRecord>? = null

    // closeRecords is only rebuilt when positions are set; a null value leaves it unchanged
    var marginPositions: List<MarginPositionsForGenbikiResponse.Record>? by didSet(null) {
        marginPositions?.let { positions ->
            this.closeRecords = positions.filter { r -> r.isCloseTarget() }
                    .map {
                        // quantity is read from this request when marginPositions is assigned, so
                        // it must be set first; changing it later does not update the CloseRecords
                        // already built.
                        CloseRecord(
                                openDate = it.openTradeDate,
                                openPrice = it.openPrice,
                                quantity = this.quantity,
                                orgNewTradeDate = it.orgNewTradeDate,
                                bargainMarketCode = it.bargainMarketCode
                        )
                    }
        }
    }

    /**
     * Every CloseRecord built here carries the same quantity, the request's own, rather than a
     * per-position amount.
     */
    data class CloseRecord(
            /** 建玉日 */
            var openDate: String? = null,
            /** 建玉単価 */
            var openPrice: String? = null,
            /** 決済注文数量 */
            var quantity: String? = null,
            /** 元建約定日 */
            var orgNewTradeDate: String? = null,
            /** 約定市場コード */
            var bargainMarketCode: String? = null
    )

}
