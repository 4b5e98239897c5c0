/*
 * Wraps an optional callback as the error handler for the correct-order confirm call, binding the
 * api instance so the callback receives it with the response, which may be null.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.mts.order.OrderConfirmCorrectAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderConfirmCorrectResponse

/** 訂正発注（確認）のAPIエラーハンドラ */
internal class ConfirmCorrectOrderErrorHandler(
    private val onError: ((api: OrderConfirmCorrectAPI, response: OrderConfirmCorrectResponse?) -> ErrorHandlingStatus?)?,
    private val api: OrderConfirmCorrectAPI
) : (OrderConfirmCorrectResponse?, HttpErrorInfo) -> ErrorHandlingStatus {
    override operator fun invoke(
        response: OrderConfirmCorrectResponse?,
        error: HttpErrorInfo
    ): ErrorHandlingStatus {
        // A non-null status from the callback is returned as is; a null callback or a null result
        // falls through.
        this.onError?.invoke(this.api, response)?.also {
            return it
        }
        return ErrorHandlingStatus.CONTINUING
    }
}
