/*
 * Prepares the trade password dialog by calling setup(true), preloading initialPassword as its
 * mistakePassword, and wiring its input to TradePasswordInputHandler, which reads controller and
 * buySell from this object.
 */
package jp.co.cyvatro.sbikabu.view.speed_order

import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.view.board_order.parts.TradePasswordDialogViewController

internal class TradePasswordDialogSetup(
        val controller: SpeedOrderViewController,
        val initialPassword: String?,
        val buySell: BuySell
) : (TradePasswordDialogViewController) -> Unit {

    override fun invoke(it: TradePasswordDialogViewController) {
        it.setup(true)
        it.mistakePassword = initialPassword
        it.onInputtedPassword = TradePasswordInputHandler(this)
    }
}
