/*
 * Turns an optional handler of OrderIFDReceptionCorrectAPI and a possibly null response into a
 * (response, HttpErrorInfo) error handler, supplying the api captured at construction on each
 * call.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.mts.order.OrderIFDReceptionCorrectAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderIFDReceptionCorrectResponse

private class ReceptionIFDCorrectOrderErrorHandler internal constructor(
    private val onError: ((OrderIFDReceptionCorrectAPI, OrderIFDReceptionCorrectResponse?) -> ErrorHandlingStatus?)?,
    private val api: OrderIFDReceptionCorrectAPI,
) : (OrderIFDReceptionCorrectResponse?, HttpErrorInfo) -> ErrorHandlingStatus {
    override fun invoke(
        response: OrderIFDReceptionCorrectResponse?,
        info: HttpErrorInfo
    ): ErrorHandlingStatus {
        // HttpErrorInfo never reaches the handler; a null handler or a null status from it yields
        // CONTINUING instead.
        return onError?.invoke(api, response) ?: ErrorHandlingStatus.CONTINUING
    }
}
