/*
 * Holds the margin close confirm reply. OrderConfirmMarginCloseAPI fills either orderConfirmInfo
 * or orderReceptionInfo, and the overridden getters expose whichever one is set to
 * BaseOrderResponse.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

/**
 * 信用取引返済確認
 * F2282 - 返済買注文
 * F2292 - 返済売注文
 */
class OrderConfirmMarginCloseResponse : BaseOrderResponse() {
    var orderConfirmInfo: OrderConfirmInfo? = null

    var orderReceptionInfo: OrderReceptionInfo? = null

    class OrderConfirmInfo : BaseOrderConfirmInfo() {
        var exchangeNameF2: String? = null
    }

    class OrderReceptionInfo : BaseOrderResponseInfo() {
        var paymentLimitF: String? = null
    }

    override val confirmInfo: BaseOrderResponseInfo? get() = orderConfirmInfo

    override val receptionInfo: BaseOrderResponseInfo? get() = orderReceptionInfo
}
