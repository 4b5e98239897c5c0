/*
 * Wraps a completion callback as the success handler for the correct-order pre-order call,
 * forwarding each response unchanged.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderForCorrectResponse

/** 訂正発注（事前）のAPIレスポンスハンドラ */
internal class PreOrderForCorrectResponseHandler(
    private val completion: (response: PreOrderForCorrectResponse) -> Unit
) : (PreOrderForCorrectResponse) -> Unit {
    override operator fun invoke(response: PreOrderForCorrectResponse) {
        this.completion(response)
    }
}
