/*
 * Wraps a callback as a function object over OrderReceptionMarginCloseSummaryResponse, handing
 * every response it is invoked with directly to that callback, unchanged.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.mts.order.OrderReceptionMarginCloseSummaryResponse

private class ReceptionMarginCloseOrderByBulkCompletion internal constructor(
    private val completion: (OrderReceptionMarginCloseSummaryResponse) -> Unit,
) : (OrderReceptionMarginCloseSummaryResponse) -> Unit {
    override fun invoke(response: OrderReceptionMarginCloseSummaryResponse) {
        completion(response)
    }
}
