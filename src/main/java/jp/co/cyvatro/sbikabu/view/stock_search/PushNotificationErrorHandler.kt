/*
 * Error callback for a price-detail request made when opening a stock from a push notification. On
 * a NO_SESSION result, it stores a closure on LoginService that calls PushService.showStockInfo
 * with the same stock key and tab after login.
 */
package jp.co.cyvatro.sbikabu.view.stock_search

import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.mts.IssuePriceDetailResponse
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.constants.enumType.StockInfoTabIndex
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.service.LoginService
import jp.co.cyvatro.sbikabu.service.PushService

class PushNotificationErrorHandler(
        private val stockKey: StockKey,
        private val tabIndex : StockInfoTabIndex?): (IssuePriceDetailResponse?, HttpErrorInfo) -> ErrorHandlingStatus {
    override fun invoke(response: IssuePriceDetailResponse?, errorInfo: HttpErrorInfo): ErrorHandlingStatus {
        // Without a session, retry showing the stock once the user has logged in
        if (response?.result == MTSResponse.ResultStatus.NO_SESSION) {
            LoginService.instance.afterLoginProcess = { PushService.instance.showStockInfo(stockKey, tabIndex) }
        }
        // CONTINUING is returned for every input. A null response yields no NO_SESSION match, so
        // no closure is stored.
        return ErrorHandlingStatus.CONTINUING
    }
}
