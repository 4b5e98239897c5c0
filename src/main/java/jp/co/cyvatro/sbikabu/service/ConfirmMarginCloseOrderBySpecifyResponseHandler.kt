/*
 * Wraps a completion callback as the success handler for the specified margin-close confirm call,
 * passing it the api captured at construction along with each response.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.mts.order.OrderConfirmMarginCloseAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderConfirmMarginCloseResponse

/** 信用返済個別発注（確認）のAPIレスポンスハンドラ */
internal class ConfirmMarginCloseOrderBySpecifyResponseHandler(
    private val completion: (api: OrderConfirmMarginCloseAPI, response: OrderConfirmMarginCloseResponse) -> Unit,
    private val api: OrderConfirmMarginCloseAPI
) : (OrderConfirmMarginCloseResponse) -> Unit {
    override operator fun invoke(response: OrderConfirmMarginCloseResponse) {
        this.completion(this.api, response)
    }
}
