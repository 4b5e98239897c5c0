/*
 * Forwards each StockKey picked from the screening page to the search controller, which opens that
 * stock's information screen.
 */
package jp.co.cyvatro.sbikabu.view.stock_search

import jp.co.cyvatro.sbikabu.model.StockKey

class ShowStockScreeningStockInfoRequest(private val searchController : StockSearchViewController) : Function1<StockKey, Unit> {
    override fun invoke(stockKey: StockKey) {
        searchController.showStockInfoViewController(stockKey)
    }
}
