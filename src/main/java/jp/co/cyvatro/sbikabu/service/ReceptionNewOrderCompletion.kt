/*
 * Wraps a callback as a function object over OrderReceptionResponse, forwarding every response
 * straight to it.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.mts.order.OrderReceptionResponse

private class ReceptionNewOrderCompletion internal constructor(
    private val completion: (OrderReceptionResponse) -> Unit,
) : (OrderReceptionResponse) -> Unit {
    override fun invoke(response: OrderReceptionResponse) {
        completion(response)
    }
}
