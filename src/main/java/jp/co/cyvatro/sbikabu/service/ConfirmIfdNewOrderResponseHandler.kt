/*
 * Turns a completion callback into the success handler for the IFD new-order confirm call, handing
 * it the bound api with each response.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.mts.order.OrderIFDConfirmAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderIFDConfirmResponse

/** IFD新規発注（確認）のAPIレスポンスハンドラ */
internal class ConfirmIfdNewOrderResponseHandler(
    private val completion: (api: OrderIFDConfirmAPI, response: OrderIFDConfirmResponse) -> Unit,
    private val api: OrderIFDConfirmAPI
) : (OrderIFDConfirmResponse) -> Unit {
    override operator fun invoke(response: OrderIFDConfirmResponse) {
        this.completion(this.api, response)
    }
}
