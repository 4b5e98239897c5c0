/*
 * Holds the parsed result of the margin close order call, with one slot per reply shape. The
 * confirmInfo and receptionInfo overrides simply expose whichever slot the parser filled.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

class OrderConfirmMarginCloseSummaryResponse : BaseOrderResponse() {
    var orderConfirmInfo: OrderConfirmInfo? = null
    var orderReceptionInfo: OrderReceptionInfo? = null

    override val confirmInfo: BaseOrderResponseInfo? get() {
        return orderConfirmInfo
    }

    override val receptionInfo: BaseOrderResponseInfo? get() {
        return orderReceptionInfo
    }

    class OrderConfirmInfo : BaseOrderConfirmInfo() {
        var exchangeNameF2: String? = null
        var requestTypeF: String? = null
    }

    class OrderReceptionInfo : BaseOrderResponseInfo() {
        var paymentLimitF: String? = null
        var requestTypeF: String? = null
    }
}
