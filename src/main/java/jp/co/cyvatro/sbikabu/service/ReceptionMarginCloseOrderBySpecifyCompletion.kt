/*
 * Wraps a callback as a function object over OrderReceptionMarginCloseResponse, forwarding every
 * response it is invoked with to that callback unchanged.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.mts.order.OrderReceptionMarginCloseResponse

private class ReceptionMarginCloseOrderBySpecifyCompletion internal constructor(
    private val completion: (OrderReceptionMarginCloseResponse) -> Unit,
) : (OrderReceptionMarginCloseResponse) -> Unit {
    override fun invoke(response: OrderReceptionMarginCloseResponse) {
        completion(response)
    }
}
