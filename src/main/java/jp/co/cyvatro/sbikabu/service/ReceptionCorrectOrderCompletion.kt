/*
 * Wraps a callback as a function object over OrderReceptionCorrectResponse, so each response it is
 * invoked with reaches that callback unchanged.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.mts.order.OrderReceptionCorrectResponse

private class ReceptionCorrectOrderCompletion internal constructor(
    private val completion: (OrderReceptionCorrectResponse) -> Unit,
) : (OrderReceptionCorrectResponse) -> Unit {
    override fun invoke(response: OrderReceptionCorrectResponse) {
        completion(response)
    }
}
