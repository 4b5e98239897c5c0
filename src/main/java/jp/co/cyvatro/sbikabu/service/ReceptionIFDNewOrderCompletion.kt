/*
 * Wraps a callback as a function object over OrderIFDReceptionResponse, forwarding each response
 * to it without change.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.mts.order.OrderIFDReceptionResponse

private class ReceptionIFDNewOrderCompletion internal constructor(
    private val completion: (OrderIFDReceptionResponse) -> Unit,
) : (OrderIFDReceptionResponse) -> Unit {
    override fun invoke(response: OrderIFDReceptionResponse) {
        completion(response)
    }
}
