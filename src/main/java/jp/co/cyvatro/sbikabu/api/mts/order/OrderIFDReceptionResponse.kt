/*
 * Carries the reception result of an IFD order: receptionInfo exposes info, and confirmInfo is
 * always null. OrderInfo adds string fields to the base info, and its secondaryOrderTermText
 * reformats doneAcceptLimit from yyyyMMdd to yy/MM/dd through DateTextFormatter.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

import corelib.util.DateTextFormatter

class OrderIFDReceptionResponse : BaseOrderResponse() {

    override val receptionInfo: BaseOrderResponseInfo? get() {
        return info
    }

    override val confirmInfo: BaseOrderResponseInfo? get() {
        return null
    }

    var info: OrderInfo? = null

    class OrderInfo : BaseOrderResponseInfo() {

        var paymentLimitF: String? = null
        var appInterestRates: String? = null
        var appLendingStock: String? = null
        var premium: String? = null
        var doneAcceptLimit: String? = null
        override val secondaryOrderTermText: String? get() {
            return DateTextFormatter.format(doneAcceptLimit, "yyyyMMdd", "yy/MM/dd")
        }

    }

}
