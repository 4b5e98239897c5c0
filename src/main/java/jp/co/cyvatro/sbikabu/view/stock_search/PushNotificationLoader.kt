/*
 * Success callback for a price-detail response. It takes the stock key from the response and adds
 * a StockInfoViewController with addFooterScreen, prepared by PushNotificationStockInfoSetup with
 * that key.
 */
package jp.co.cyvatro.sbikabu.view.stock_search

import jp.co.cyvatro.sbikabu.api.mts.IssuePriceDetailResponse
import jp.co.cyvatro.sbikabu.constants.enumType.StockInfoTabIndex
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController

class PushNotificationLoader(
        private val tabIndex : StockInfoTabIndex?): (IssuePriceDetailResponse) -> Unit {
    override fun invoke(response: IssuePriceDetailResponse) {
        // If the response yields no stock key, no tab is saved and no screen is added.
        response.getStockKeyWithoutName()?.let { stockKey ->
            tabIndex?.let { AppSetting.instance.issueInfoTabIndex = it }
            ViewService.instance.addFooterScreen(StockInfoViewController::class,
                    prepare = PushNotificationStockInfoSetup(stockKey))
        }
    }
}
