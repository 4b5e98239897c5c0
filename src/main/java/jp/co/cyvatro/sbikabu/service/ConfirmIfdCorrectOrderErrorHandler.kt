/*
 * Adapts an optional callback into the error handler for the IFD correct-order confirm call; the
 * callback gets the bound api and a response that may be null, and its status, if any, decides the
 * outcome.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.mts.order.OrderIFDConfirmCorrectAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderIFDConfirmCorrectResponse

/** IFD訂正発注（確認）のAPIエラーハンドラ */
internal class ConfirmIfdCorrectOrderErrorHandler(
    private val onError: ((api: OrderIFDConfirmCorrectAPI, response: OrderIFDConfirmCorrectResponse?) -> ErrorHandlingStatus?)?,
    private val api: OrderIFDConfirmCorrectAPI
) : (OrderIFDConfirmCorrectResponse?, HttpErrorInfo) -> ErrorHandlingStatus {
    override operator fun invoke(
        response: OrderIFDConfirmCorrectResponse?,
        error: HttpErrorInfo
    ): ErrorHandlingStatus {
        this.onError?.invoke(this.api, response)?.also {
            return it
        }
        // Used when onError is null or yields null.
        return ErrorHandlingStatus.CONTINUING
    }
}
