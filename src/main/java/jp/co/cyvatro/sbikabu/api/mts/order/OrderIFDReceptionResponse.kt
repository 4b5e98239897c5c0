package jp.co.cyvatro.sbikabu.api.mts.order

import corelib.util.DateTextFormatter

class OrderIFDReceptionResponse : BaseOrderResponse() {

    override fun getReceptionInfo(): BaseOrderResponseInfo? {
        return info
    }

    override fun getConfirmInfo(): BaseOrderResponseInfo? {
        return null
    }

    var info: OrderInfo? = null

    class OrderInfo : BaseOrderResponseInfo() {

        var paymentLimitF: String? = null
        var appInterestRates: String? = null
        var appLendingStock: String? = null
        var premium: String? = null
        var doneAcceptLimit: String? = null
        /**
         * A yyyyMMdd value is shown as yy/MM/dd, which drops the century digits.
         */
        override fun getSecondaryOrderTermText(): String? {
            return DateTextFormatter.format(doneAcceptLimit, "yyyyMMdd", "yy/MM/dd")
        }

    }

}
