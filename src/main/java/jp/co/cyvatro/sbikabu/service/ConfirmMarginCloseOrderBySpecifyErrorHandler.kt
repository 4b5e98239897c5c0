/*
 * Wraps an optional callback as the error handler for the specified margin-close confirm call,
 * forwarding the bound api and the nullable response.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.mts.order.OrderConfirmMarginCloseAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderConfirmMarginCloseResponse

/** 信用返済個別発注（確認）のAPIエラーハンドラ */
internal class ConfirmMarginCloseOrderBySpecifyErrorHandler(
    private val onError: ((api: OrderConfirmMarginCloseAPI, response: OrderConfirmMarginCloseResponse?) -> ErrorHandlingStatus?)?,
    private val api: OrderConfirmMarginCloseAPI
) : (OrderConfirmMarginCloseResponse?, HttpErrorInfo) -> ErrorHandlingStatus {
    override operator fun invoke(
        response: OrderConfirmMarginCloseResponse?,
        error: HttpErrorInfo
    ): ErrorHandlingStatus {
        // Returns the callback's status when it gives one; if onError is absent or returns null,
        // control reaches the CONTINUING default below.
        this.onError?.invoke(this.api, response)?.also {
            return it
        }
        return ErrorHandlingStatus.CONTINUING
    }
}
