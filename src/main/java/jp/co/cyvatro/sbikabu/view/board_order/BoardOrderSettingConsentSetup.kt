/*
 * Passes a version and a message into a board order setting view controller, either of which may
 * be null. The callback given to it removes the current sub screen through the shared view
 * service.
 */
package jp.co.cyvatro.sbikabu.view.board_order

import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.BoardOrderSettingViewController

internal class BoardOrderSettingConsentSetup(
    private val version: String?,
    private val message: String?
) : (BoardOrderSettingViewController) -> Unit {
    override fun invoke(it: BoardOrderSettingViewController) {
        it.setup(version, message) {
            ViewService.instance.removeSubScreen()
        }
    }
}
