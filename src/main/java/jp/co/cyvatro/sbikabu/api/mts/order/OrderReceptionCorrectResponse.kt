/*
 * Wraps parsed reception details as receptionInfo, while confirmInfo is always null here.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

class OrderReceptionCorrectResponse : BaseOrderResponse() {
    var info: BaseOrderResponseInfo? = null
    override val receptionInfo: BaseOrderResponseInfo? get() = info
    override val confirmInfo: BaseOrderResponseInfo? get() = null
}
