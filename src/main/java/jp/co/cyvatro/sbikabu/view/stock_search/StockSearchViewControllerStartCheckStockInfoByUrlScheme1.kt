/*
 * Handles a successful price-detail response for a stock opened through a URL scheme. When the
 * response yields a stock key without a name, it selects the board tab and adds a stock info
 * screen to the footer, set up with that key.
 */
package jp.co.cyvatro.sbikabu.view.stock_search

import jp.co.cyvatro.sbikabu.api.mts.IssuePriceDetailResponse
import jp.co.cyvatro.sbikabu.constants.enumType.StockInfoTabIndex
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController

internal object StockSearchViewControllerStartCheckStockInfoByUrlScheme1
    : (IssuePriceDetailResponse) -> Unit {
    override fun invoke(
        res: IssuePriceDetailResponse) {
        // A null key skips every step below, so no screen is added and the tab setting stays
        // unchanged.
        res.getStockKeyWithoutName()
            ?.also {
                // 取得成功
                AppSetting.getInstance().issueInfoTabIndex = StockInfoTabIndex.BOARD
                ViewService.instance.addFooterScreen(
                    StockInfoViewController::class) { viewController ->
                    UrlSchemeStockInfoSetup(it)(viewController)
                }
            }
    }
}
