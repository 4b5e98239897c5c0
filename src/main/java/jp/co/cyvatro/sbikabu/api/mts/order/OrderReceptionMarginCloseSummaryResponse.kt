/*
 * Holds the summary reply: info is filled by parseAPIResponse and returned as receptionInfo, and
 * confirmInfo is always null.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

/**
 * 信用返済注文（サマリ）API レスポンス
 */
class OrderReceptionMarginCloseSummaryResponse : BaseOrderResponse() {

    var info: OrderConfirmMarginCloseSummaryResponse.OrderConfirmInfo? = null

    override val receptionInfo: BaseOrderResponseInfo? get() {
        return info
    }

    /**
     * サマリのレスポンスとして利用しているので、存在しない
     */
    override val confirmInfo: BaseOrderResponseInfo? get() {
        return null
    }

}
