/*
 * Sends an order for the dialog's buySell with the entered password, using an empty string when
 * null.
 */
package jp.co.cyvatro.sbikabu.view.speed_order

internal class TradePasswordInputHandler(
        private val dialog: TradePasswordDialogSetup
) : (String?) -> Unit {
    override fun invoke(password: String?) = dialog.controller.requestOrder(dialog.buySell, password ?: "")
}
