/*
 * Wraps a completion callback as the success handler for the bulk margin-close confirm call; each
 * response is passed on with the api instance captured at construction.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.mts.order.OrderConfirmMarginCloseSummaryAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderConfirmMarginCloseSummaryResponse

/** 信用返済一括発注（確認）のAPIレスポンスハンドラ */
internal class ConfirmMarginCloseOrderByBulkResponseHandler(
    private val completion: (api: OrderConfirmMarginCloseSummaryAPI, response: OrderConfirmMarginCloseSummaryResponse) -> Unit,
    private val api: OrderConfirmMarginCloseSummaryAPI
) : (OrderConfirmMarginCloseSummaryResponse) -> Unit {
    override operator fun invoke(response: OrderConfirmMarginCloseSummaryResponse) {
        this.completion(this.api, response)
    }
}
