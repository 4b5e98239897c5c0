/*
 * Turns a completion callback into the success handler for the IFD correct-order confirm call,
 * calling it with the bound api and each response.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.mts.order.OrderIFDConfirmCorrectAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderIFDConfirmCorrectResponse

/** IFD訂正発注（確認）のAPIレスポンスハンドラ */
internal class ConfirmIfdCorrectOrderResponseHandler(
    private val completion: (api: OrderIFDConfirmCorrectAPI, response: OrderIFDConfirmCorrectResponse) -> Unit,
    private val api: OrderIFDConfirmCorrectAPI
) : (OrderIFDConfirmCorrectResponse) -> Unit {
    override operator fun invoke(response: OrderIFDConfirmCorrectResponse) {
        this.completion(this.api, response)
    }
}
