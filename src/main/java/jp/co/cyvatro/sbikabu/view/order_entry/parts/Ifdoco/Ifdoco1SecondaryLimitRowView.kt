/*
 * Fills the secondary limit row of an IFDOCO order from the data of an order being corrected. It
 * sets the row's price label, price input and condition label from the pre-order correct response
 * and does not read the response parameter.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifdoco

import android.content.Context
import android.util.AttributeSet
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOcoLimitRowView

class Ifdoco1SecondaryLimitRowView : BaseOcoLimitRowView
{
  // constructors ---------------------------------------------------------------------------------
  constructor (context: Context) : super (context)
  constructor (context: Context, attrs: AttributeSet) : super (context, attrs)
  constructor (context: Context, attrs: AttributeSet, defStyleAttr: Int) : super (context, attrs, defStyleAttr)

  // overrides ------------------------------------------------------------------------------------
  override fun setDefaultValue (orderEntry: OrderEntry, response: PreOrderBaseResponse)
  {
    val preOrderForCorrectResponse = orderEntry.preOrderCorrectResponse
    // Both conditions must hold. A new order, or a correction whose response is still null, leaves
    // all three views as they were.
    if (orderEntry.isCorrect && preOrderForCorrectResponse != null)
    {
      preChangePriceView.text = preOrderForCorrectResponse.secondaryLimitPriceText
      priceInputView.price = preOrderForCorrectResponse.secondaryLimitPrice
      // The label gets null text when the response has no secondary order limit.
      orderConditionLabel.text = preOrderForCorrectResponse.secondaryOrderLimit?.text
    }
  }
}
