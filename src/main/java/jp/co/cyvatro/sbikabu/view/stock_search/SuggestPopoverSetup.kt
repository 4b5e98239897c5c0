/*
 * Prepares a suggestion popover anchored at the point that ViewUtils.centerBottomPoint gives for
 * the search text field. It registers SuggestPopoverClosedHandler, which reads back this setup's
 * searchController when the popover closes.
 */
package jp.co.cyvatro.sbikabu.view.stock_search

import corelib.util.ViewUtils

import jp.co.cyvatro.sbikabu.view.stock_search.suggest_popover.SuggestPopoverViewController

class SuggestPopoverSetup(val searchController : StockSearchViewController) : Function1<SuggestPopoverViewController, Unit> {
    override fun invoke(it: SuggestPopoverViewController) {
        it.setup(ViewUtils.centerBottomPoint(searchController.searchTextField))
        it.onClosed = SuggestPopoverClosedHandler(this)
    }
}
