/*
 * Wraps an optional callback as the error handler for the bulk margin-close confirm call; the api
 * instance is captured at construction so the callback can see which request it belongs to,
 * together with the response, which may be null.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.mts.order.OrderConfirmMarginCloseSummaryAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderConfirmMarginCloseSummaryResponse

/** 信用返済一括発注（確認）のAPIエラーハンドラ */
internal class ConfirmMarginCloseOrderByBulkErrorHandler(
    private val onError: ((api: OrderConfirmMarginCloseSummaryAPI, response: OrderConfirmMarginCloseSummaryResponse?) -> ErrorHandlingStatus?)?,
    private val api: OrderConfirmMarginCloseSummaryAPI
) : (OrderConfirmMarginCloseSummaryResponse?, HttpErrorInfo) -> ErrorHandlingStatus {
    override operator fun invoke(
        response: OrderConfirmMarginCloseSummaryResponse?,
        error: HttpErrorInfo
    ): ErrorHandlingStatus {
        this.onError?.invoke(this.api, response)?.also {
            return it
        }
        // CONTINUING is the fallback when no callback status is available.
        return ErrorHandlingStatus.CONTINUING
    }
}
