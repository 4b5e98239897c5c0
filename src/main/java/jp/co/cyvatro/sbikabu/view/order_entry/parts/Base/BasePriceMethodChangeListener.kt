/*
 * Reacts to a price method change by re-laying out the row, then notifying any listener.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Base

import jp.co.cyvatro.sbikabu.constants.enumType.PriceMethod

/**
 * 価格指定方法の変更時にレイアウトを更新して通知
 */
class BasePriceMethodChangeListener(private val view: BasePriceRowView) : (PriceMethod, Int) -> Unit {
    override fun invoke(it: PriceMethod, method: Int) {
        view.updateLayout()

        // Skipped when no callback is set; the int argument is unused.
        view.onPriceMethodChanged?.invoke(it)
    }

}
