/*
 * Shows the execution condition row of the second OCO leg. The row has no choices of its own. Its
 * single enabled condition is whatever onIfdocoSecondaryOrderConditionChanged last pushed in, kept
 * in secondaryOcoOrderCondition, and initialize resets that value to none before the base setup
 * runs.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifdoco

import android.content.Context
import android.util.AttributeSet
import jp.co.cyvatro.sbikabu.constants.enumType.OrderCondition
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOrderConditionRowView

class Ifdoco2SecondaryOrderConditionRowView : BaseOrderConditionRowView
{
  // constructors ---------------------------------------------------------------------------------
  constructor (context: Context) : super (context)
  constructor (context: Context, attrs: AttributeSet) : super (context, attrs)
  constructor (context: Context, attrs: AttributeSet, defStyleAttr: Int) : super (context, attrs, defStyleAttr)

  override fun getAllConditions (): List<OrderCondition>
  {
    // The row offers no conditions of its own; its entry comes from getEnabledConditions.
    return emptyList()
  }

  // properties for ifdoco
  private var secondaryOcoOrderCondition: OrderCondition = OrderCondition.none

  override fun initialize (orderTypeInfo: OrderTypeInfo)
  {
    secondaryOcoOrderCondition = OrderCondition.none
    // The reset comes before super.initialize, so the base setup never sees a condition left over
    // from an earlier order.
    super.initialize (orderTypeInfo)
  }

  override val rowTitle: String
    get () = "OCO2/\n執行条件"

  override fun getEnabledConditions (orderEntry: OrderEntry?): List<OrderCondition>
  {
    // This always holds exactly one element and ignores orderEntry, so a null entry is accepted.
    return listOf (secondaryOcoOrderCondition)
  }

  override fun onIfdocoSecondaryOrderConditionChanged (orderCondition: OrderCondition)
  {
    // Sending the same condition again causes no segment refresh.
    if (secondaryOcoOrderCondition != orderCondition)
    {
      secondaryOcoOrderCondition = orderCondition
      updateSegmentValues ()
    }
  }
}
