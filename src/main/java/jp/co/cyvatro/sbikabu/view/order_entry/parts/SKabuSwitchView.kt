/*
 * Provides a single checkbox row in the order entry form whose visibility follows the order type
 * and the pre-order response, and forwards check changes to a caller-set callback. Each
 * constructor inflates the same layout and wires the checkbox to onCheckedChanged. initialize
 * resets the box and sets its first visibility, setStockInfo may then update visibility from the
 * response, and isOn reads the current state.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.IBDesignable
import corelib.ios.setHidden
import corelib.ui.SmartConstraintLayout

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderResponse
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryPartsProtocol

@IBDesignable
class SKabuSwitchView : SmartConstraintLayout, BaseOrderEntryPartsProtocol {

    /**
     * Receives each checked change forwarded from sKabuCheckbox; while null, changes are dropped.
     */
    var onCheckedChanged: ((Boolean) -> Unit)? = null

    @BindView(R.id.s_kabu_checkbox)
    lateinit var sKabuCheckbox: KabuCheckBox

    constructor(context: Context) : super(context) {
        // The inflated view is bound before onChange is set, because reading the lateinit
        // sKabuCheckbox earlier would throw.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_skabu_switch, this, true))

        sKabuCheckbox.onChange = {
            onCheckedChanged?.invoke(it)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_skabu_switch, this, true))

        sKabuCheckbox.onChange = {
            onCheckedChanged?.invoke(it)
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_skabu_switch, this, true))

        sKabuCheckbox.onChange = {
            onCheckedChanged?.invoke(it)
        }
    }


    fun isOn(): Boolean {
        return sKabuCheckbox.isChecked
    }

    /**
     * Visible only for a cash order whose isCorrect is false; for example, cash with isCorrect
     * true stays hidden.
     */
    override fun initialize(orderTypeInfo: OrderTypeInfo) {
        sKabuCheckbox.isChecked = false
        this.setHidden(!orderTypeInfo.isCash || orderTypeInfo.isCorrect)
    }

    override fun setStockInfo(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        // Any other PreOrderBaseResponse subtype returns early, keeping the visibility from
        // initialize.
        val preOrder = response as? PreOrderResponse ?: return
        this.setHidden(!orderEntry.isCash || !preOrder.isEnabledSKabu)
    }

    override val isStripeBackgroundColor: Boolean get() {
        return false
    }

}
