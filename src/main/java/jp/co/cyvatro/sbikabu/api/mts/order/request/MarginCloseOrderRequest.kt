/*
 * Builds a margin close order request. The constructor copies the shared order fields from an
 * optional NewOrderRequest. After that, each non-null assignment to marginPositions rebuilds
 * closeRecords from the positions marked as close targets. Because of this, a later
 * marginPositions assignment replaces any closeRecords set directly.
 */
package jp.co.cyvatro.sbikabu.api.mts.order.request

import corelib.util.didSet
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionsForGenbikiResponse
import jp.co.cyvatro.sbikabu.constants.enumType.SpanType

class MarginCloseOrderRequest(newOrderRequest: NewOrderRequest?) : BaseOrderRequest() {

    /** 受発注区分 */
    var requestType: String? = null

    /** 決済建玉 */
    var closeRecords: List<CloseRecord>? = null

    var paymentLimit: String? = null

    /** 注文期限日 */
    var primaryOrderTermDate: String? = null

    var primarySpanType: SpanType? = null

    /** 設定されるたびに、決済対象の建玉から closeRecords を作り直す（null のときは変更しない） */
    var marginPositions: List<MarginPositionsForGenbikiResponse.Record>? by didSet<List<MarginPositionsForGenbikiResponse.Record>?>(null) {
        marginPositions?.let { positions ->
            this@MarginCloseOrderRequest.closeRecords =
                positions.filter {
                    // Positions that fail isCloseTarget are dropped, keeping their order. For
                    // example, three positions with two targets give two CloseRecords. If no
                    // position passes, closeRecords becomes an empty list, not null.
                    it.isCloseTarget()
                }.map {
                    // The settled quantity comes from inputQuantity, and openDate comes from
                    // openTradeDate.
                    CloseRecord(
                        openDate = it.openTradeDate,
                        openPrice = it.openPrice,
                        quantity = it.inputQuantity,
                        orgNewTradeDate = it.orgNewTradeDate,
                        bargainMarketCode = it.bargainMarketCode,
                    )
                }
        }
    }

    data class CloseRecord(
        /** 建玉日付 */
        var openDate: String? = null,

        /** 建玉単価 */
        var openPrice: String? = null,

        /** 決済数量 */
        var quantity: String? = null,

        var orgNewTradeDate: String? = null,

        var bargainMarketCode: String? = null,
    )

    /**
     * When newOrderRequest is null, each field below is set to null. requestType and closeRecords
     * are not copied.
     */
    init {
        orderMethod = newOrderRequest?.orderMethod
        tradeType = newOrderRequest?.tradeType
        buySell = newOrderRequest?.buySell
        password = newOrderRequest?.password
        securityCode = newOrderRequest?.securityCode
        market = newOrderRequest?.market
        primaryLimitPrice = newOrderRequest?.primaryLimitPrice
        omitConfirm = newOrderRequest?.omitConfirm
        quantity = newOrderRequest?.quantity
        primaryOrderLimit = newOrderRequest?.primaryOrderLimit
        depositType = newOrderRequest?.depositType
        /**
         * paymentLimit, primaryOrderTermDate and primarySpanType are declared in this class, not
         * inherited, so they are copied into this class's own fields.
         */
        paymentLimit = newOrderRequest?.paymentLimit
        primaryOrderTermDate = newOrderRequest?.primaryOrderTermDate
        primarySpanType = newOrderRequest?.primarySpanType
        primaryRbeOrderKind = newOrderRequest?.primaryRbeOrderKind
        primaryStopLimitCondition = newOrderRequest?.primaryStopLimitCondition
        primaryOcoOrderLimit = newOrderRequest?.primaryOcoOrderLimit
        primaryOcoPrice = newOrderRequest?.primaryOcoPrice
    }
}
