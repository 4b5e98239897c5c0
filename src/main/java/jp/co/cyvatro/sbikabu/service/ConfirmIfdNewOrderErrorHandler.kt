/*
 * Bridges an optional callback into the error handler for the IFD new-order confirm call, passing
 * the bound api and the response, which may be null.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.mts.order.OrderIFDConfirmAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderIFDConfirmResponse

/** IFD新規発注（確認）のAPIエラーハンドラ */
internal class ConfirmIfdNewOrderErrorHandler(
    private val onError: ((api: OrderIFDConfirmAPI, response: OrderIFDConfirmResponse?) -> ErrorHandlingStatus?)?,
    private val api: OrderIFDConfirmAPI
) : (OrderIFDConfirmResponse?, HttpErrorInfo) -> ErrorHandlingStatus {
    override operator fun invoke(
        response: OrderIFDConfirmResponse?,
        error: HttpErrorInfo
    ): ErrorHandlingStatus {
        // The ?. chain skips the early return when either onError or its result is null.
        this.onError?.invoke(this.api, response)?.also {
            return it
        }
        return ErrorHandlingStatus.CONTINUING
    }
}
