/*
 * Shows the primary price row of an IFDOCO order. When an order is corrected, it prefills the row
 * from the correct response and maps incoming price requests onto either the stop-limit inputs or
 * the limit inputs. It also narrows the selectable price methods to those the original primary
 * order allows.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifdoco

import android.content.Context
import android.util.AttributeSet
import corelib.util.check
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderForCorrectResponse
import jp.co.cyvatro.sbikabu.constants.enumType.OrderCondition
import jp.co.cyvatro.sbikabu.constants.enumType.OrderMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PriceMethod
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryViewController
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BasePriceRowView

class IfdocoPrimaryPriceRowView : BasePriceRowView
{
  // constructors ---------------------------------------------------------------------------------
  constructor (context: Context) : super (context)
  constructor (context: Context, attrs: AttributeSet) : super (context, attrs)
  constructor (context: Context, attrs: AttributeSet, defStyleAttr: Int) : super (context, attrs, defStyleAttr)

  override fun setDefaultValue (orderEntry: OrderEntry, response: PreOrderBaseResponse)
  {
    // The base defaults are applied first, so the correction data below overwrites them.
    super.setDefaultValue (orderEntry, response)

    (response as? PreOrderForCorrectResponse)?.let {
      setCorrectData (
        it.buySell,
        it.primaryPriceMethod,
        it.primaryLimitPrice,
        it.primaryOrderLimit,
        it.primaryStopLimitCondition,
      )
    }
  }

  override fun setCorrectPriceRequest (orderEntry: OrderEntry, priceRequest: BaseOrderEntryViewController.PriceRequest)
  {
    // Requests for other order methods are ignored.
    if (orderEntry.orderMethod != OrderMethod.ifdoco) return
    // If check reports the primary stop condition as fired, the price goes into the stop-limit
    // inputs and only the price type of the request's method is used. Otherwise the method and
    // price go to the limit inputs.
    if (orderEntry.primaryStopLimitCondition?.isFired.check)
    {
      stopLimitPriceType = priceRequest.priceMethod.priceType
      stopLimitPriceInputView.price = priceRequest.price
    }
    else
    {
      priceMethod = priceRequest.priceMethod
      limitPriceInputView.price = priceRequest.price
    }
  }

  override fun getOrderCondition (orderEntry: OrderEntry): OrderCondition?
  {
    // Returns null when the entry has no primary order limit.
    return orderEntry.primaryOrderLimit?.condition
  }

  // The help button is always shown in this row.
  override val isHelpButtonHidden get () = false

  override fun getEnablePriceMethods (orderEntry: OrderEntry): List<PriceMethod>
  {
    // During a correction, a stopLimit original may only stay stopLimit, and any other original
    // may switch between limit and market. Without a correct response, the base list applies.
    return orderEntry.preOrderCorrectResponse?.let {
      when (it.primaryPriceMethod)
      {
        PriceMethod.stopLimit -> listOf (PriceMethod.stopLimit)
        else                  -> listOf (PriceMethod.limit, PriceMethod.market)
      }
    } ?: super.getEnablePriceMethods (orderEntry)
  }
}
