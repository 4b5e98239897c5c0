/*
 * Acts as a one-argument function that forwards each StockKey it receives to
 * StockSearchViewController.showStockInfoViewController.
 */
package jp.co.cyvatro.sbikabu.view.stock_search

import jp.co.cyvatro.sbikabu.model.StockKey

class ChartfolioStockInfoRequest(private val searchController : StockSearchViewController) : Function1<StockKey, Unit> {
    override fun invoke(stockKey: StockKey) {
        searchController.showStockInfoViewController(stockKey)
    }

}
