/*
 * Wraps a completion callback as the success handler for the new-order pre-order call.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderResponse

/** 新規発注（事前）のAPIレスポンスハンドラ */
internal class PreOrderForNewResponseHandler(
    private val completion: (response: PreOrderResponse) -> Unit
) : (PreOrderResponse) -> Unit {
    override operator fun invoke(response: PreOrderResponse) {
        this.completion(response)
    }
}
