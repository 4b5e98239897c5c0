/*
 * Re-lays out the price row when the price type changes, then passes the new type to an optional
 * listener.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Base

import jp.co.cyvatro.sbikabu.constants.enumType.PriceType

/**
 * 価格種別の変更時にレイアウトを更新して通知
 */
class BasePriceTypeChangeListener(private val view: BasePriceRowView) : (PriceType, Int) -> Unit {

    /**
     * The int argument is not used.
     */
    override fun invoke(priceType: PriceType, method: Int) {
        view.updateLayout()

        view.onChangePriceType?.invoke(priceType)
    }

}
