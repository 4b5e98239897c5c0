/*
 * Shows the stop-limit row of the second OCO leg in an IFDOCO order. Its correspondOrderCondition
 * mirrors oco1OrderCondition. onIfdocoSecondaryOrderConditionChanged updates that value, and
 * initialize resets it to none before super.initialize. For a correction, setDefaultValue copies
 * the secondary stop-limit data into the inputs. Both setDefaultValue and initBuySell store the
 * reverse of the side they are given.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifdoco

import android.content.Context
import android.util.AttributeSet
import corelib.ios.setGone
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.OrderCondition
import jp.co.cyvatro.sbikabu.constants.enumType.PriceType
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOcoStopLimitRowView

class Ifdoco2SecondaryStopLimitRowView : BaseOcoStopLimitRowView
{
  // constructors ---------------------------------------------------------------------------------
  constructor (context: Context) : super (context)
  constructor (context: Context, attrs: AttributeSet) : super (context, attrs)
  constructor (context: Context, attrs: AttributeSet, defStyleAttr: Int) : super (context, attrs, defStyleAttr)

  // The accessors only pass the backing field through; the base class reads this value through
  // correspondOrderCondition.
  var oco1OrderCondition: OrderCondition = OrderCondition.none
    get () = field
    set (value)
    {
      field = value
    }

  override val correspondOrderCondition: OrderCondition
    get ()
    {
      return oco1OrderCondition
    }

  override fun initialize (orderTypeInfo: OrderTypeInfo)
  {
    oco1OrderCondition = OrderCondition.none
    super.initialize (orderTypeInfo)
  }

  override fun setDefaultValue (orderEntry: OrderEntry, response: PreOrderBaseResponse)
  {
    val preOrderForCorrectResponse = orderEntry.preOrderCorrectResponse
    if (orderEntry.isCorrect && preOrderForCorrectResponse != null)
    {
      // a market price type is shown as limit in this row
      preOrderForCorrectResponse.secondaryOcoOrderLimit?.priceType?.let {
        // Market becomes limit and any other type is kept. A missing price type leaves priceType
        // unchanged.
        priceType = if (it == PriceType.market) PriceType.limit else it
      }
      // The side is null when the response has no buySell.
      buySell = preOrderForCorrectResponse.buySell?.reverse
      // The summary text is built from both the secondary order limit and the OCO order limit.
      preChangePriceView.text = preOrderForCorrectResponse.secondaryStopLimitCondition.ocoText (preOrderForCorrectResponse.secondaryOrderLimit, preOrderForCorrectResponse.secondaryOcoOrderLimit, true)
      triggerPriceInputView.price = preOrderForCorrectResponse.secondaryStopLimitCondition.triggerPrice
      stopLimitPriceInputView.price = preOrderForCorrectResponse.secondaryStopLimitCondition.limitPrice
      // The trigger price view's visibility is driven by whether the secondary stop condition has
      // already fired.
      triggerPriceView.setGone (preOrderForCorrectResponse.secondaryStopLimitCondition.isFired)
      // The title of the limit segment depends on the secondary order limit's condition. When that
      // limit is absent, none is used.
      priceTypeSegment.setTitle (PriceType.limit.text (preOrderForCorrectResponse.secondaryOrderLimit?.condition ?: OrderCondition.none), PriceType.limit)
    }
  }

  override fun onIfdocoSecondaryOrderConditionChanged (orderCondition: OrderCondition)
  {
    // Any real condition forces the limit price type. With none, the current type stays.
    if (orderCondition != OrderCondition.none)
      priceType = PriceType.limit
    oco1OrderCondition = orderCondition
    // Runs after both fields are set, so the state update sees the new price type and condition
    // together.
    updatePriceTypeState()
  }

  override fun initBuySell (buySell: BuySell)
  {
    // Given a side X, the row stores X.reverse, the side opposite the one passed in.
    this.buySell = buySell.reverse
  }

}
