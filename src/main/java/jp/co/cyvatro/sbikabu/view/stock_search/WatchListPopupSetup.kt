/*
 * Prepares the watch-list registration popover, anchored at the point that
 * ViewUtils.centerBottomPoint gives for the header's left button. It passes a
 * WatchListSelectedHandler, which reaches the search controller through this setup's public
 * searchController.
 */
package jp.co.cyvatro.sbikabu.view.stock_search

import corelib.util.ViewUtils

import jp.co.cyvatro.sbikabu.view.common.GradientButton
import jp.co.cyvatro.sbikabu.view.stock_search.list_select.WatchListRegPopoverViewController

class WatchListPopupSetup(
        val searchController : StockSearchViewController,
        private val headerLeftButton : GradientButton): Function1<WatchListRegPopoverViewController, Unit> {

    override fun invoke(it: WatchListRegPopoverViewController) {
        it.setup(ViewUtils.centerBottomPoint(headerLeftButton), WatchListSelectedHandler(this))
    }
}
