/*
 * Fits an optional caller handler, taking OrderReceptionCorrectAPI plus a possibly null response,
 * into the (response, HttpErrorInfo) signature, with the api bound once at construction.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.mts.order.OrderReceptionCorrectAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderReceptionCorrectResponse

private class ReceptionCorrectOrderErrorHandler internal constructor(
    private val onError: ((OrderReceptionCorrectAPI, OrderReceptionCorrectResponse?) -> ErrorHandlingStatus?)?,
    private val api: OrderReceptionCorrectAPI,
) : (OrderReceptionCorrectResponse?, HttpErrorInfo) -> ErrorHandlingStatus {
    override fun invoke(
        response: OrderReceptionCorrectResponse?,
        info: HttpErrorInfo
    ): ErrorHandlingStatus {
        // The error info is dropped before the call, and a missing handler or a null return from
        // it both become CONTINUING.
        return onError?.invoke(api, response) ?: ErrorHandlingStatus.CONTINUING
    }
}
