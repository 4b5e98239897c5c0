/*
 * Prepares a trade password dialog with the given mistakePassword value. Cancel ends the order,
 * and each entered password starts the handler's order request process.
 */
package jp.co.cyvatro.sbikabu.view.board_order

import jp.co.cyvatro.sbikabu.view.board_order.parts.TradePasswordDialogViewController

internal class TradePasswordDialogSetup(
    private val controller: BoardOrderViewController,
    private val mistakePassword: String?
) : (TradePasswordDialogViewController) -> Unit {

    override fun invoke(it: TradePasswordDialogViewController) {
        it.mistakePassword = mistakePassword
        it.onCancelled = controller.orderHandler::endOrder
        // The entered password goes straight to the handler, with no checking done here.
        it.onInputtedPassword = { password ->
            controller.orderHandler.orderRequestProcess(password)
        }
    }
}
