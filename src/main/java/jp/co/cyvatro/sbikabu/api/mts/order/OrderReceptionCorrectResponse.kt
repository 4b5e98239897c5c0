package jp.co.cyvatro.sbikabu.api.mts.order

class OrderReceptionCorrectResponse : BaseOrderResponse() {
    var info: BaseOrderResponseInfo? = null
    /**
     * Only reception info is carried; confirm info is always null.
     */
    override fun getReceptionInfo(): BaseOrderResponseInfo? = info
    override fun getConfirmInfo(): BaseOrderResponseInfo? = null
}
