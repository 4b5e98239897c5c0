/*
 * Handles a failed PTS existence check by showing the E_0044 message as an error toast and
 * returning FINISHED.
 */
package jp.co.cyvatro.sbikabu.view.stock_search

import corelib.ui.ToastPopup

import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.mts.IssuePriceDetailResponse
import jp.co.cyvatro.sbikabu.constants.AppMessage

internal object StockSearchViewControllerStartPtsExistCheckApi2
    : (IssuePriceDetailResponse?, HttpErrorInfo) -> ErrorHandlingStatus {
    override fun invoke(
        res: IssuePriceDetailResponse?, info: HttpErrorInfo): ErrorHandlingStatus {
        // Neither argument is read, so every failure gives the same toast regardless of response
        // or error info.
        ToastPopup.show(AppMessage.getInstance().get("E_0044"), ToastPopup.DisplayType.ERROR)
        return ErrorHandlingStatus.FINISHED
    }
}
