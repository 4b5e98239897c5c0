/*
 * Prepare callback that passes its StockKey to StockInfoViewController.setup. It keeps no other
 * state and does nothing else.
 */
package jp.co.cyvatro.sbikabu.view.stock_search

import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController

class ShowStockInfoSetup(val stockKey: StockKey): Function1<StockInfoViewController, Unit> {

    override fun invoke(it: StockInfoViewController) {
        it.setup(stockKey)
    }

}
