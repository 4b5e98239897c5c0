/*
 * Holds a new-order reception reply whose info adds premium, interest rate and lending fee text;
 * receptionInfo returns info, and confirmInfo is always null.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

/**
 * 新規注文（受付）APIレスポンス
 */
class OrderReceptionResponse : BaseOrderResponse() {

    var info: OrderInfo? = null

    class OrderInfo : BaseOrderResponseInfo() {
        var paymentLimitF: String? = null // 期限指定(Form)
        var premium: String? = null // プレミアム料(Form)
        var appInterestRates: String? = null // 適用金利
        var appLendingStock: String? = null // 適用貸株料
    }

    override val receptionInfo: BaseOrderResponseInfo? get() {
        return info
    }

    override val confirmInfo: BaseOrderResponseInfo? get() {
        return null
    }


}
