/*
 * Builds the trigger price input's text from the row's current buy/sell side.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Base

import jp.co.cyvatro.sbikabu.constants.enumType.BuySell

/**
 * 逆指値値段入力フィールドのtextを更新
 */
class BasePriceRowViewTriggerPriceTextUpdater constructor(private val view: BasePriceRowView) : () -> Unit {

    override fun invoke() {
        // Buy gives 以上; any other side gives 以下, so a sell row reads 以下になった時点で執行.
        val buySellLabel = if (view.buySell == BuySell.buy) {
            "以上"
        } else {
            "以下"
        }
        val text = buySellLabel + "になった時点で執行"
        view.triggerPriceInputView.text = text
    }
}
