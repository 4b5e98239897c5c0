/*
 * Adapts an optional handler that receives OrderReceptionMarginCloseSummaryAPI and a possibly null
 * summary response into the (response, HttpErrorInfo) error-handler type, supplying the api bound
 * at construction so callers can act on the api itself.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.mts.order.OrderReceptionMarginCloseSummaryAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderReceptionMarginCloseSummaryResponse

private class ReceptionMarginCloseOrderByBulkErrorHandler internal constructor(
    private val onError: ((
        OrderReceptionMarginCloseSummaryAPI,
        OrderReceptionMarginCloseSummaryResponse?
    ) -> ErrorHandlingStatus?)?,
    private val api: OrderReceptionMarginCloseSummaryAPI,
) : (OrderReceptionMarginCloseSummaryResponse?, HttpErrorInfo) -> ErrorHandlingStatus {
    override fun invoke(
        response: OrderReceptionMarginCloseSummaryResponse?,
        error: HttpErrorInfo
    ): ErrorHandlingStatus {
        // The HttpErrorInfo argument is not used; when the handler is absent or gives back null,
        // CONTINUING is returned.
        return onError?.invoke(api, response) ?: ErrorHandlingStatus.CONTINUING
    }
}
