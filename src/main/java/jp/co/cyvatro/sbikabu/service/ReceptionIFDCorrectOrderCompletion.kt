/*
 * Wraps a callback as a function object over OrderIFDReceptionCorrectResponse, passing every
 * response it is invoked with straight through to that callback.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.mts.order.OrderIFDReceptionCorrectResponse

private class ReceptionIFDCorrectOrderCompletion internal constructor(
    private val completion: (OrderIFDReceptionCorrectResponse) -> Unit,
) : (OrderIFDReceptionCorrectResponse) -> Unit {
    override fun invoke(response: OrderIFDReceptionCorrectResponse) {
        completion(response)
    }
}
