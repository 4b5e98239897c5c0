/*
 * Adapts an optional handler of OrderReceptionAPI and a possibly null response into the (response,
 * HttpErrorInfo) error-handler shape, passing along the api bound at construction.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.mts.order.OrderReceptionAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderReceptionResponse

private class ReceptionNewOrderErrorHandler internal constructor(
    private val onError: ((OrderReceptionAPI, OrderReceptionResponse?) -> ErrorHandlingStatus?)?,
    private val api: OrderReceptionAPI,
) : (OrderReceptionResponse?, HttpErrorInfo) -> ErrorHandlingStatus {
    override fun invoke(
        response: OrderReceptionResponse?,
        info: HttpErrorInfo
    ): ErrorHandlingStatus {
        // HttpErrorInfo is ignored, and a missing handler or null result produces CONTINUING.
        return onError?.invoke(api, response) ?: ErrorHandlingStatus.CONTINUING
    }
}
