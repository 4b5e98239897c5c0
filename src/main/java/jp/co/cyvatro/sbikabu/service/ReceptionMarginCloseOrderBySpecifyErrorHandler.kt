/*
 * Fits an optional handler taking OrderReceptionMarginCloseAPI and a possibly null response into
 * the (response, HttpErrorInfo) error-handler signature, using the api stored at construction for
 * every call.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.mts.order.OrderReceptionMarginCloseAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderReceptionMarginCloseResponse

private class ReceptionMarginCloseOrderBySpecifyErrorHandler internal constructor(
    private val onError: ((OrderReceptionMarginCloseAPI, OrderReceptionMarginCloseResponse?) -> ErrorHandlingStatus?)?,
    private val api: OrderReceptionMarginCloseAPI,
) : (OrderReceptionMarginCloseResponse?, HttpErrorInfo) -> ErrorHandlingStatus {
    override fun invoke(
        response: OrderReceptionMarginCloseResponse?,
        info: HttpErrorInfo
    ): ErrorHandlingStatus {
        // The error info is discarded; an absent handler or a null status from it falls back to
        // CONTINUING.
        return onError?.invoke(api, response) ?: ErrorHandlingStatus.CONTINUING
    }
}
