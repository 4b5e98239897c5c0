/*
 * Sends the issue search suggest tracking event each time it is invoked.
 */
package jp.co.cyvatro.sbikabu.view.stock_search

import jp.co.cyvatro.sbikabu.model.Tracking

// 株式銘柄検索(サジェスト)
internal object StockSearchViewControllerViewDidLoad4:()->Unit {
    override fun invoke() {
        Tracking.issueSearchSuggest.send()
    }
}
