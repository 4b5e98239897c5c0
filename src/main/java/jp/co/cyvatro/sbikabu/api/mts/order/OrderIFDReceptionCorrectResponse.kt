package jp.co.cyvatro.sbikabu.api.mts.order

class OrderIFDReceptionCorrectResponse : BaseOrderResponse() {

    var info: BaseOrderResponseInfo? = null

    /**
     * This response carries only reception info.
     */
    override fun getConfirmInfo(): BaseOrderResponseInfo? {
        return null
    }

    override fun getReceptionInfo(): BaseOrderResponseInfo? {
        return info
    }

}
