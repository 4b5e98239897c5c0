/*
 * Close callback for the suggestion popover. It finishes the search controller's current
 * suggestion, if there is one.
 */
package jp.co.cyvatro.sbikabu.view.stock_search

class SuggestPopoverClosedHandler(private val setup : SuggestPopoverSetup) : Function0<Unit> {
    override fun invoke() {
        setup.searchController.stockSuggestion?.finishSuggestion()
    }
}
