/*
 * Shows one checkbox row in an order-entry form that reads and writes the shared AppSetting
 * omitConfirm flag. Each constructor inflates the row layout into this view, binds the checkbox,
 * sets a minimum height of 45 converted to pixels, and routes checkbox changes to
 * actionOmitCheckBox. That method stores the new value, then calls the optional change callback.
 * initialize copies the stored flag into the checkbox.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ui.SmartConstraintLayout
import corelib.util.DeviceUtils

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryPartsProtocol

class OmitConfirmRowView : SmartConstraintLayout, BaseOrderEntryPartsProtocol {

    @BindView(R.id.omit_check_box)
    lateinit var omitCheckBox: KabuCheckBox

    var onOmitConfirmCheckChanged: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_omit_confirm_row, this, true))
        setMinHeight(DeviceUtils.toPx(context, 45))
        // Set only after ButterKnife.bind, because omitCheckBox is lateinit and reading it before
        // binding throws.
        omitCheckBox.onChange = { this.actionOmitCheckBox(it) }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_omit_confirm_row, this, true))
        setMinHeight(DeviceUtils.toPx(context, 45))
        omitCheckBox.onChange = { this.actionOmitCheckBox(it) }
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_omit_confirm_row, this, true))
        setMinHeight(DeviceUtils.toPx(context, 45))
        omitCheckBox.onChange = { this.actionOmitCheckBox(it) }
    }

    override fun onAttachedToWindow() {
        // If the parent's params are not MarginLayoutParams, the safe cast gives null and the
        // margin is left as is.
        val params = layoutParams as? ViewGroup.MarginLayoutParams
        params?.bottomMargin = DeviceUtils.toPx(context, bottomMargin)
        super.onAttachedToWindow()
    }

    private fun actionOmitCheckBox(checked: Boolean) {
        AppSetting.getInstance().omitConfirm = checked
        // The setting is written first, so a listener that reads omitConfirm sees the new value.
        onOmitConfirmCheckChanged?.invoke()
    }

    override fun initialize(orderTypeInfo: OrderTypeInfo) {
        omitCheckBox.isChecked = AppSetting.getInstance().omitConfirm
    }

    override fun setupHeightConstraint(superView: View) {

    }
}
