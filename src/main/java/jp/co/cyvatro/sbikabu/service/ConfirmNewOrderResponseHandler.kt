/*
 * Wraps a completion callback as the success handler for the new-order confirm call, pairing each
 * response with the bound api.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.mts.order.OrderConfirmAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderConfirmResponse

/** 新規発注（確認）のAPIレスポンスハンドラ */
internal class ConfirmNewOrderResponseHandler(
    private val completion: (api: OrderConfirmAPI, response: OrderConfirmResponse) -> Unit,
    private val api: OrderConfirmAPI
) : (OrderConfirmResponse) -> Unit {
    override operator fun invoke(response: OrderConfirmResponse) {
        this.completion(this.api, response)
    }
}
