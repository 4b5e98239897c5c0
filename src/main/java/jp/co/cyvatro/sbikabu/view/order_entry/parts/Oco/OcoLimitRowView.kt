/*
 * Fills the limit-price row of an OCO order. When an order is being corrected, setDefaultValue
 * preloads the old limit price, its text and the condition label from the correction response.
 * Afterwards setCorrectPriceRequest copies a pushed price into the input, but only while the order
 * is OCO, the stop-limit leg has not fired and the request is a limit price.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Oco

import android.content.Context
import android.util.AttributeSet
import corelib.util.getCheck
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.constants.enumType.OrderMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PriceMethod
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryViewController
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOcoLimitRowView

class OcoLimitRowView : BaseOcoLimitRowView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setDefaultValue(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        val correctResponse = orderEntry.preOrderCorrectResponse

        // Needs both the correction flag and a response. A new order, or a correction whose
        // response is null, leaves every view untouched.
        if (orderEntry.isCorrect && correctResponse != null) {
            // The old price text stays visible next to the editable value, so the user can compare
            // while editing.
            preChangePriceView.text = correctResponse.primaryLimitPriceText
            priceInputView.price = correctResponse.primaryLimitPrice
            orderConditionLabel.text = correctResponse.primaryOrderLimit?.text
        }
    }

    override fun setCorrectPriceRequest(orderEntry: OrderEntry, priceRequest: BaseOrderEntryViewController.PriceRequest) {
        // This check is the mirror of OcoStopLimitRowView's: this row takes the price until the
        // stop condition fires, and that row takes it afterwards.
        if (orderEntry.orderMethod != OrderMethod.oco ||
            orderEntry.primaryStopLimitCondition?.isFired.getCheck() || priceRequest.priceMethod != PriceMethod.limit) return
        priceInputView.price = priceRequest.price
    }
}
