/*
 * Wraps a completion callback as the success handler for the correct-order confirm call, passing
 * the bound api instance with each response it receives.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.mts.order.OrderConfirmCorrectAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderConfirmCorrectResponse

/** 訂正発注（確認）のAPIレスポンスハンドラ */
internal class ConfirmCorrectOrderResponseHandler(
    private val completion: (api: OrderConfirmCorrectAPI, response: OrderConfirmCorrectResponse) -> Unit,
    private val api: OrderConfirmCorrectAPI
) : (OrderConfirmCorrectResponse) -> Unit {
    override operator fun invoke(response: OrderConfirmCorrectResponse) {
        this.completion(this.api, response)
    }
}
