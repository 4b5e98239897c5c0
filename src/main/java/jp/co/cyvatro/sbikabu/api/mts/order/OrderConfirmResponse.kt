/*
 * Holds a parsed order reply with a confirmation slot and a reception slot. The overrides expose
 * them through the base getters. The reception type adds payment-limit, interest, lending, premium
 * and transfer-amount fields.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

class OrderConfirmResponse : BaseOrderResponse() {
    var orderConfirmInfo: BaseOrderConfirmInfo? = null
    var orderReceptionInfo: OrderReceptionInfo? = null

    override val confirmInfo: BaseOrderResponseInfo? get() {
        return orderConfirmInfo
    }

    override val receptionInfo: BaseOrderResponseInfo? get() {
        return orderReceptionInfo
    }

    class OrderReceptionInfo : BaseOrderResponseInfo() {
        var paymentLimitF: String? = null

        var appInterestRates: String? = null
        var appLendingStock: String? = null
        var premium: String? = null
        // ＪＲＮＩＳＡ移管金額
        var jrNisaTransferAmount: String? = null
    }
}
