/*
 * Clears a board order setting view controller's closed callback by setting it to null.
 */
package jp.co.cyvatro.sbikabu.view.board_order

import jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.BoardOrderSettingViewController

internal object BoardOrderSettingClosedClearer : (BoardOrderSettingViewController) -> Unit {
    override fun invoke(it: BoardOrderSettingViewController) {
        it.onClosed = null
    }
}
