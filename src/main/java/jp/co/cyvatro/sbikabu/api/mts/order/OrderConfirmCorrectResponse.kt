/*
 * Holds two optional result blocks, a confirmation info and a reception info, each extending
 * BaseOrderResponseInfo; the overridden confirmInfo and receptionInfo getters pass whichever block
 * has been assigned up to BaseOrderResponse.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

open class OrderConfirmCorrectResponse : BaseOrderResponse() {
    var orderConfirmInfo: OrderConfirmInfo? = null

    var orderReceptionInfo: OrderReceptionInfo? = null

    class OrderConfirmInfo : BaseOrderResponseInfo() {
        var exchangeNameF: String? = null

        var status: String? = null

        var statusF: String? = null

        var tradeName1F: String? = null

        var exchangeNameFf: String? = null

        var limitPrice: String? = null
    }

    class OrderReceptionInfo : BaseOrderResponseInfo() {
        var tradeName1: String? = null
    }

    override val confirmInfo: BaseOrderResponseInfo? get() = orderConfirmInfo

    override val receptionInfo: BaseOrderResponseInfo? get() = orderReceptionInfo
}
