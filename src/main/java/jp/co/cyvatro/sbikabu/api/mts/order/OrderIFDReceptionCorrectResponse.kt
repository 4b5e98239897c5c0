/*
 * Holds the reception result of an IFD correction; confirmInfo is always null, and receptionInfo
 * returns info.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

class OrderIFDReceptionCorrectResponse : BaseOrderResponse() {

    var info: BaseOrderResponseInfo? = null

    override val confirmInfo: BaseOrderResponseInfo? get() {
        return null
    }

    override val receptionInfo: BaseOrderResponseInfo? get() {
        return info
    }

}
