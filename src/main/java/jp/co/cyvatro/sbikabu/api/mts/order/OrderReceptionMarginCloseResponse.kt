/*
 * Holds the margin close reception reply: parseAPIResponse fills info, receptionInfo exposes it,
 * and confirmInfo is always null.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

/**
 * 信用返済注文（受付）API レスポンス
 */
class OrderReceptionMarginCloseResponse : BaseOrderResponse() {

    var info: OrderInfo? = null

    class OrderInfo : BaseOrderResponseInfo() {
        var paymentLimitF: String? = null // 期限指定(Form)
    }

    override val receptionInfo: BaseOrderResponseInfo? get() {
        return info
    }

    /**
     * 確認情報は存在しない
     */
    override val confirmInfo: BaseOrderResponseInfo? get() {
        return null
    }

}
