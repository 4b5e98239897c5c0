/*
 * A predicate that is true only for the price method fixed at construction, compared with ==.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Base

import jp.co.cyvatro.sbikabu.constants.enumType.PriceMethod

class PriceMethodMatcher constructor(
    private val selectedMethod: PriceMethod
) : (PriceMethod) -> Boolean {

    override fun invoke(priceMethod: PriceMethod): Boolean {
        return priceMethod == selectedMethod
    }

}
