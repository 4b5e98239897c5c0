/*
 * Wraps an optional callback as the error handler for the new-order pre-order call; the callback
 * receives only the nullable response.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderResponse

/** 新規発注（事前）のAPIエラーハンドラ */
internal class PreOrderForNewErrorHandler(
    private val onError: ((response: PreOrderResponse?) -> ErrorHandlingStatus?)?
) : (PreOrderResponse?, HttpErrorInfo) -> ErrorHandlingStatus {
    override operator fun invoke(
        response: PreOrderResponse?,
        error: HttpErrorInfo
    ): ErrorHandlingStatus {
        this.onError?.invoke(response)?.also {
            return it
        }
        // Fallback when there is no callback or it returns null.
        return ErrorHandlingStatus.CONTINUING
    }
}
