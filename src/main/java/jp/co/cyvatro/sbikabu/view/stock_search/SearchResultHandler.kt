/*
 * Backs the search result table with two row-aligned lists: searchRecords holds the found stocks
 * and selectedMarkets holds the market code chosen for each row, so selectedMarkets needs an entry
 * for every row that is drawn or tapped. Each cell can open a dialog offering the record's own
 * market or PTS, which writes the choice back into selectedMarkets. A tap builds a StockKey from
 * the record and that chosen market.
 */
package jp.co.cyvatro.sbikabu.view.stock_search

import android.view.View
import corelib.ios.IndexPath
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.api.izanagi.IzanagiSearchResponse
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.service.ViewControllerCache
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.common.selection_dialog.SelectionDialogViewController

class SearchResultHandler : UITableViewDelegate, UITableViewDataSource {

    var searchRecords: List<IzanagiSearchResponse.Item>? = null
    var selectedMarkets: MutableList<String> = mutableListOf()
    /**
     * The PTS label serves both as the dialog's second option and as the text compared to detect a
     * PTS selection.
     */
    val pts = MarketType.pts.textWithPriorityMarketChar

    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {

        // ここでdeselectする
        tableView.deselectRow(indexPath.row, false)

        val stock = searchRecords?.get(indexPath.row)

        // The key takes the row's chosen market, not the record's own, and is dropped when the row
        // has no record.
        StockKey
            .create(stock?.stockCode, stock?.stockName, selectedMarkets[indexPath.row])
            ?.takeIf { stock != null }
            ?.let { key ->

                ViewControllerCache
                    .get(StockSearchViewController::class)
                    .run {
                        // PTS keys go through a PTS availability check first; all others open
                        // stock info directly.
                        if (key.marketType == MarketType.pts) {

                            // PTS対象かチェック
                            startPtsExistCheckApi(key)

                        } else {

                            // 株式情報を表示
                            showStockInfoViewController(key)
                        }
                    }
            }
    }

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        // A null searchRecords shows an empty table.
        return searchRecords?.size ?: 0
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {

        (tableView as? KabuTableView)
            ?.registeredCell(indexPath.row, StockSearchCell::class)
            ?.apply {

                // The record is copied, so setting mkt below leaves the stored record as it was.
                val stockInfo = searchRecords?.get(indexPath.row)?.copy()

                // The record's own market label is read before mkt is overwritten and becomes the
                // dialog's first option.
                val market = stockInfo?.market?.textWithPriorityMarketChar
                stockInfo?.mkt = selectedMarkets[indexPath.row]

                // 銘柄データ
                data = stockInfo

                // For example, a selectedMarkets entry equal to MarketType.pts.rawValue gives
                // index 1. An empty or unknown code matches no MarketType, so null is compared
                // with pts and the index is 0.
                onSelectedMarket = {
                    // 選択中の市場がPTSなら1、それ以外は0
                    val selectedIndex =
                        if (MarketType.values().firstOrNull { selectedMarkets[indexPath.row] == it.rawValue }?.textWithPriorityMarketChar == pts) {
                            1
                        } else {
                            0
                        }
                    with(ViewControllerCache.get(StockSearchViewController::class)) {
                        // Any open suggestion is closed before the dialog is shown.
                        stockSuggestion?.finishSuggestion()
                    }
                    ViewService.instance
                        .foregroundController
                        ?.addDialog(SelectionDialogViewController::class) {
                            it.setup(
                                "",
                                listOf(market ?: "", pts),
                                selectedIndex,
                                { selectedText, _ ->
                                    val selectedMarket =
                                        MarketType.lookupByTextWithPriorityMarketMark(selectedText)?.rawValue
                                    // A label that matches no MarketType stores an empty code.
                                    // This stored value is what didSelectRow later passes to
                                    // StockKey.create.
                                    selectedMarkets[indexPath.row] = selectedMarket ?: ""
                                    // Here this is the cell, so the row on screen also shows the
                                    // new market.
                                    this.market = selectedMarket
                                }
                            )
                        }
                }
            }
            ?.let { return it }

        // KabuTableView以外の場合は空のセル
        return UITableViewCell(MainActivity.instance)
    }
}
