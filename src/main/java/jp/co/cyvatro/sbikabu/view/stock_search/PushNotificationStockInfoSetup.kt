/*
 * Prepare callback used by PushNotificationLoader that passes its stored StockKey to
 * StockInfoViewController.setup.
 */
package jp.co.cyvatro.sbikabu.view.stock_search

import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController

class PushNotificationStockInfoSetup(val stockKey: StockKey): Function1<StockInfoViewController, Unit> {

    override fun invoke(it: StockInfoViewController) {
        it.setup(stockKey)
    }
}
