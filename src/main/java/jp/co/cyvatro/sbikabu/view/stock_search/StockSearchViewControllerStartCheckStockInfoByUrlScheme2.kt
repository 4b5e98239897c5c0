/*
 * Handles a failed price-detail request for a stock opened through a URL scheme, keeping the
 * requested stock key. On a NO_SESSION result it stores a callback that shows that stock after
 * login. Any other failure only clears the saved URL scheme parameters.
 */
package jp.co.cyvatro.sbikabu.view.stock_search

import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.mts.IssuePriceDetailResponse
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.service.LoginService
import jp.co.cyvatro.sbikabu.service.UrlSchemeService

internal class StockSearchViewControllerStartCheckStockInfoByUrlScheme2
(private val stockKey: StockKey)
    : (IssuePriceDetailResponse?, HttpErrorInfo) -> ErrorHandlingStatus {
    override fun invoke(
        res: IssuePriceDetailResponse?, info: HttpErrorInfo): ErrorHandlingStatus {
        // When res is null, res?.result is null and cannot match NO_SESSION, so a missing response
        // falls to the else branch.
        when {
            // セッションエラーの場合
            res?.result == MTSResponse.ResultStatus.NO_SESSION ->
                // ログイン成功後に銘柄情報を表示
                LoginService.instance.afterLoginProcess = {
                    UrlSchemeService.instance.showStockInfo(stockKey)
                }
            else ->
                // その他のAPIエラーの場合
                // パラメータクリアのみ
                SharedData.getInstance().clearUrlSchemeParam()
        }
        // CONTINUING is returned in both branches, whichever action was taken.
        return ErrorHandlingStatus.CONTINUING
    }
}
