/*
 * Forwards a click on the trigger-price board input to the row view's handler.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Base

/**
 * 逆指値 トリガー価格板入力 クリック時の処理
 */
class BasePriceRowViewClickTriggerPriceBoardInput constructor(private val view: BasePriceRowView) : () -> Unit {

    override fun invoke() {
        view.onClickTriggerPriceBoardInput()
    }

}
