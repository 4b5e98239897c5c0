/*
 * Forwards a picked history entry's index and stock key to onHistorySelected on the owning
 * handler's controller.
 */
package jp.co.cyvatro.sbikabu.view.speed_order

import jp.co.cyvatro.sbikabu.model.StockKey

internal class HistorySelectedHandler(
        private val outer: StockNameTappedHandler
) : (Int, StockKey) -> Unit {
    override fun invoke(index: Int, stockKey: StockKey) = outer.controller.onHistorySelected(index, stockKey)
}
