/*
 * Reuses the news list for a single stock: the stock-info parent sets stockKeyProvider, and
 * getStockKey passes its current key to the list, or null while no provider is set.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.news

import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.StockKeyProvider
import jp.co.cyvatro.sbikabu.view.news.NewsListViewController
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoSubViewController

class StockNewsViewController : NewsListViewController("NewsListViewController"), StockInfoSubViewController {
    override var stockKeyProvider: StockKeyProvider? = null

    override fun getStockKey(): StockKey? = stockKeyProvider?.stockKey

}
