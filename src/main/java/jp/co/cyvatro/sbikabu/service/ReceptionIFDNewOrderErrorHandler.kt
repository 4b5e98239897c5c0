/*
 * Adapts an optional handler taking OrderIFDReceptionAPI and a possibly null response to the
 * (response, HttpErrorInfo) error-handler form, always passing the api fixed at construction.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.mts.order.OrderIFDReceptionAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderIFDReceptionResponse

private class ReceptionIFDNewOrderErrorHandler internal constructor(
    private val onError: ((OrderIFDReceptionAPI, OrderIFDReceptionResponse?) -> ErrorHandlingStatus?)?,
    private val api: OrderIFDReceptionAPI,
) : (OrderIFDReceptionResponse?, HttpErrorInfo) -> ErrorHandlingStatus {
    override fun invoke(
        response: OrderIFDReceptionResponse?,
        error: HttpErrorInfo
    ): ErrorHandlingStatus {
        // The error argument is ignored; with no handler, or a handler returning null, the status
        // defaults to CONTINUING.
        return onError?.invoke(api, response) ?: ErrorHandlingStatus.CONTINUING
    }

}
