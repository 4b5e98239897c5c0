/*
 * Runs the stop-limit row of an OCO order, whose price type follows the condition chosen for the
 * first leg. That condition is stored in oco1OrderCondition, reset by initialize and exposed to
 * the base class as correspondOrderCondition. During a correction, setDefaultValue preloads the
 * trigger price, the stop-limit price and the previous description from the correction response.
 * setCorrectPriceRequest accepts pushed prices only after the stop condition has fired, which is
 * the opposite of OcoLimitRowView.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Oco

import android.content.Context
import android.util.AttributeSet
import corelib.ios.setGone
import corelib.util.getCheck
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.constants.enumType.OrderCondition
import jp.co.cyvatro.sbikabu.constants.enumType.OrderMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PriceType
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryViewController
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOcoStopLimitRowView

class OcoStopLimitRowView : BaseOcoStopLimitRowView {

    /**
     * Last condition reported for the first OCO leg. It is returned as correspondOrderCondition.
     */
    var oco1OrderCondition: OrderCondition = OrderCondition.none

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override val correspondOrderCondition: OrderCondition
        get() = oco1OrderCondition

    override fun initialize(orderTypeInfo: OrderTypeInfo) {
        // Reset before super.initialize, so base setup does not see the condition of a previous
        // order.
        oco1OrderCondition = OrderCondition.none
        super.initialize(orderTypeInfo)
    }

    override fun setDefaultValue(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        val correctResponse = orderEntry.preOrderCorrectResponse

        if (orderEntry.isCorrect && correctResponse != null) {
            correctResponse.primaryOcoOrderLimit?.priceType?.also {
                // A stored market type becomes limit, and any other type is kept. When priceType
                // is null, the current priceType stays as it is.
                priceType = if (it == PriceType.market) PriceType.limit else it
            }

            buySell = correctResponse.buySell
            preChangePriceView.text = correctResponse.primaryStopLimitCondition?.ocoText(
                correctResponse.primaryOrderLimit,
                correctResponse.primaryOcoOrderLimit,
                true
            )
            triggerPriceInputView.price = correctResponse.primaryStopLimitCondition?.triggerPrice
            stopLimitPriceInputView.price = correctResponse.primaryStopLimitCondition?.limitPrice
            // Hides the trigger price once the stop condition has fired, and shows it otherwise.
            triggerPriceView.setGone(correctResponse.primaryStopLimitCondition?.isFired.getCheck())
            // Retitles the limit segment from the primary order's condition, falling back to none
            // when that condition is missing.
            priceTypeSegment.setTitle(PriceType.limit.text(correctResponse.primaryOrderLimit?.condition
                ?: OrderCondition.none), PriceType.limit)
        }
    }

    override fun setCorrectPriceRequest(orderEntry: OrderEntry, priceRequest: BaseOrderEntryViewController.PriceRequest) {
        // Returns unless the order is OCO and its stop has fired. Otherwise both the price type
        // and the price come from the request.
        if (orderEntry.orderMethod != OrderMethod.oco || orderEntry.primaryStopLimitCondition?.isFired.getCheck().not()) return
        priceType = priceRequest.priceMethod.priceType
        stopLimitPriceInputView.price = priceRequest.price
    }

    override fun onOco1OrderConditionChanged(orderCondition: OrderCondition) {
        // Any real condition forces the limit price type. none keeps the current type.
        if (orderCondition != OrderCondition.none) {
            priceType = PriceType.limit
        }

        // Stored before updatePriceTypeState, so that update can read the new value through
        // correspondOrderCondition.
        oco1OrderCondition = orderCondition

        updatePriceTypeState()
    }
}
