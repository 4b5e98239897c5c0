/*
 * Wraps an optional callback as the error handler for the new-order confirm call, giving it the
 * bound api and the response, which may be null.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.mts.order.OrderConfirmAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderConfirmResponse

/** 新規発注（確認）のAPIエラーハンドラ */
internal class ConfirmNewOrderErrorHandler(
    private val onError: ((api: OrderConfirmAPI, response: OrderConfirmResponse?) -> ErrorHandlingStatus?)?,
    private val api: OrderConfirmAPI
) : (OrderConfirmResponse?, HttpErrorInfo) -> ErrorHandlingStatus {
    override operator fun invoke(
        response: OrderConfirmResponse?,
        error: HttpErrorInfo
    ): ErrorHandlingStatus {
        this.onError?.invoke(this.api, response)?.also {
            return it
        }
        // Reached when onError is null or returns null.
        return ErrorHandlingStatus.CONTINUING
    }
}
