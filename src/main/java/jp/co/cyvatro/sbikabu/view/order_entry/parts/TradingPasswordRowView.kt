/*
 * A trading-password entry row whose checkbox decides whether the typed password is kept in
 * SecureSetting. Each constructor inflates the same layout, binds the views and routes text edits
 * and checkbox changes to handlers. Both handlers end in saveTradePassword, which stores the
 * password only while the save flag is on and otherwise stores null. initialize restores the field
 * and checkbox from SecureSetting, so it belongs after construction.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatEditText

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.IBAction
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartTextField
import corelib.util.DeviceUtils

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.model.SecureSetting
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryPartsProtocol

/**
 * 取引パスワード入力行View.
 *
 */
class TradingPasswordRowView : SmartConstraintLayout, BaseOrderEntryPartsProtocol {

    @BindView(R.id.s_kabu_save_check_box)
    lateinit var saveCheckbox: KabuCheckBox

    @BindView(R.id.text_field)
    lateinit var textField: SmartTextField

    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_order_parts_trading_password_row, this, true)
        ButterKnife.bind(view)
        // The 45 goes through DeviceUtils.toPx, so the minimum height follows the device's pixel
        // density.
        minHeight = DeviceUtils.toPx(context, 45)

        textField.setOnTextFieldEditingChanged(::actionTradePasswordEditingChanged)
        saveCheckbox.onChange = ::actionSaveCheckboxChanged
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_order_parts_trading_password_row, this, true)
        ButterKnife.bind(view)
        minHeight = DeviceUtils.toPx(context, 45)

        textField.setOnTextFieldEditingChanged(::actionTradePasswordEditingChanged)
        saveCheckbox.onChange = ::actionSaveCheckboxChanged
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_order_parts_trading_password_row, this, true)
        ButterKnife.bind(view)
        minHeight = DeviceUtils.toPx(context, 45)

        textField.setOnTextFieldEditingChanged(::actionTradePasswordEditingChanged)
        saveCheckbox.onChange = ::actionSaveCheckboxChanged
    }

    override fun onAttachedToWindow() {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Only MarginLayoutParams are touched; the view's own bottomMargin value is converted
            // and written into the params on every attach.
            bottomMargin = DeviceUtils.toPx(context, this@TradingPasswordRowView.bottomMargin)
        }

        super.onAttachedToWindow()
    }

    /**
     * Reads and writes the text field directly; assigning here does not touch SecureSetting
     * itself.
     */
    var password: String?
        set(value) {
            textField.text = value
        }
        get() = textField.text

    @IBAction
    internal fun actionTradePasswordEditingChanged(sender: AppCompatEditText) {
        // Every edit is passed on, so the stored password tracks the field keystroke by keystroke
        // while saving is enabled.
        saveTradePassword(sender.text.toString())
    }

    internal fun actionSaveCheckboxChanged(isOn: Boolean) {
        // The flag is written before saving so saveTradePassword sees the new state: checking
        // stores the current text, unchecking stores null.
        SecureSetting.getInstance().saveTradePassword = isOn
        saveTradePassword(password)
    }

    override fun initialize(orderTypeInfo: OrderTypeInfo) {
        textField.text = SecureSetting.getInstance().tradePassword
        saveCheckbox.isChecked = SecureSetting.getInstance().saveTradePassword
    }

    private fun saveTradePassword(password: String?) {
        // For example, with the flag off, typing "abc" still leaves tradePassword as null.
        SecureSetting.getInstance().tradePassword = if (SecureSetting.getInstance().saveTradePassword) {
            password
        } else null
    }

    /**
     * キーボード非表示指示.
     */
    fun hideKeyBoard() {
        textField.resignFirstResponder()
    }

    /**
     * Adds no constraint; the row's height comes from the minHeight set in the constructors.
     */
    override fun setupHeightConstraint(superView: View) {
    }
}
