/*
 * Shows the execution condition row of the primary IFDOCO leg. Its enabled conditions depend on a
 * price method and a price type that other rows push in through the two change callbacks.
 * getCorrespondPriceType merges the two values into one type. initialize resets both to limit
 * before the base setup.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifdoco

import android.content.Context
import android.util.AttributeSet
import jp.co.cyvatro.sbikabu.constants.enumType.PriceMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PriceType
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOrderConditionRowView

class IfdocoPrimaryOrderConditionRowView : BaseOrderConditionRowView
{
  // constructors ---------------------------------------------------------------------------------
  constructor (context: Context) : super (context)
  constructor (context: Context, attrs: AttributeSet) : super (context, attrs)
  constructor (context: Context, attrs: AttributeSet, defStyleAttr: Int) : super (context, attrs, defStyleAttr)

  // properties for ifdoco
  var primaryPriceMethod: PriceMethod = PriceMethod.limit
  var primaryPriceType = PriceType.limit

  override fun getCorrespondPriceMethod (): PriceMethod
  {
    return primaryPriceMethod
  }

  override fun getCorrespondPriceType (): PriceType
  {
    // Only a stopLimit method uses the separately tracked type. For example, method stopLimit with
    // type market gives market, while method limit gives PriceMethod.limit.priceType no matter
    // what primaryPriceType holds.
    return if (primaryPriceMethod == PriceMethod.stopLimit) primaryPriceType else primaryPriceMethod.priceType
  }

  override fun initialize (orderTypeInfo: OrderTypeInfo)
  {
    primaryPriceMethod = PriceMethod.limit
    primaryPriceType = PriceType.limit
    // The reset comes first so that super.initialize works with the default limit/limit pair.
    super.initialize (orderTypeInfo)
  }

  override fun onIfdocoPrimaryPriceMethodChanged (orderEntry: OrderEntry, priceMethod: PriceMethod)
  {
    // The segments are refreshed only when the method actually changes, and the same rule applies
    // to the price type below.
    if (primaryPriceMethod != priceMethod)
    {
      primaryPriceMethod = priceMethod
      updateSegmentValues (orderEntry)
    }
  }

  override fun onIfdocoPrimaryPriceTypeChanged (orderEntry: OrderEntry, priceType: PriceType)
  {
    if (primaryPriceType != priceType)
    {
      primaryPriceType = priceType
      updateSegmentValues (orderEntry)
    }
  }
}
