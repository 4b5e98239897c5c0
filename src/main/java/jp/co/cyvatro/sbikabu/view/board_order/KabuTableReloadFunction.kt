/*
 * Wraps a table view as a no-argument function that reloads its data.
 */
package jp.co.cyvatro.sbikabu.view.board_order

import jp.co.cyvatro.sbikabu.view.common.KabuTableView

internal class KabuTableReloadFunction(private val view: KabuTableView) : () -> Unit {
    override fun invoke() {
        view.reloadData()
    }
}
