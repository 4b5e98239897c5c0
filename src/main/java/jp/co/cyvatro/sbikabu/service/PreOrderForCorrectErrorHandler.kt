/*
 * Wraps an optional callback as the error handler for the correct-order pre-order call; unlike the
 * confirm handlers it binds no api, so the callback sees only the nullable response.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderForCorrectResponse

/** 訂正発注（事前）のAPIエラーハンドラ */
internal class PreOrderForCorrectErrorHandler(
    private val onError: ((response: PreOrderForCorrectResponse?) -> ErrorHandlingStatus?)?
) : (PreOrderForCorrectResponse?, HttpErrorInfo) -> ErrorHandlingStatus {
    override operator fun invoke(
        response: PreOrderForCorrectResponse?,
        error: HttpErrorInfo
    ): ErrorHandlingStatus {
        this.onError?.invoke(response)?.also {
            return it
        }
        return ErrorHandlingStatus.CONTINUING
    }
}
