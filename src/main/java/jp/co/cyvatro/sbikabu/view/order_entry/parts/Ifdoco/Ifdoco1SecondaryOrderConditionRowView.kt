package jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifdoco

import android.content.Context
import android.util.AttributeSet
import jp.co.cyvatro.sbikabu.constants.enumType.OrderCondition
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOrderConditionRowView

/**
 * OCO1 order-condition row of the IFDOCO secondary order. Like the IFD secondary leg it offers only
 * none, session end and not executed; its choice is passed on to the OCO2 row.
 */
class Ifdoco1SecondaryOrderConditionRowView : BaseOrderConditionRowView
{
  // constructors ---------------------------------------------------------------------------------
  constructor (context: Context) : super (context)
  constructor (context: Context, attrs: AttributeSet) : super (context, attrs)
  constructor (context: Context, attrs: AttributeSet, defStyleAttr: Int) : super (context, attrs, defStyleAttr)

  override fun getAllConditions (): List<OrderCondition> =
    listOf (OrderCondition.none, OrderCondition.sessionEnd, OrderCondition.notExecuted)

  override val rowTitle: String
    get () = "OCO1/\n執行条件"
}
