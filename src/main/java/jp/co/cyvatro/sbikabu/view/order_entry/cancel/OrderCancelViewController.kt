/*
 * Drives an order cancellation screen that requires a trade password, asks for confirmation and
 * shows a reception dialog once the cancel request completes. The password field and save check
 * box stay in step with SecureSetting: edits and check box toggles both pass through
 * saveTradePassword, which keeps the password only while saving is on.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.cancel

import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import corelib.ios.IBAction
import corelib.ios.setHidden
import corelib.util.AlertUtils
import corelib.util.isEmpty

import jp.co.cyvatro.sbikabu.api.mts.order.BaseOrderResponse
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.model.SecureSetting
import jp.co.cyvatro.sbikabu.view.order_entry.reception.OrderReceptionTableBuilder
import jp.co.cyvatro.sbikabu.view.order_entry.reception.OrderReceptionViewController

class OrderCancelViewController : BaseOrderCancelViewController() {

    override fun viewDidLoad() {
        super.viewDidLoad()

        // Shows the password area and sends each edit through saveTradePassword.
        tradePasswordArea.setHidden(false)
        tradePasswordTextField.setOnTextFieldEditingChanged(::actionTradePasswordEditingChanged)
    }

    override fun start() {
        super.start()

        // The check box handler is assigned only after setChecked, so restoring the saved state on
        // first start does not run it.
        tradePasswordTextField.text = SecureSetting.instance.tradePassword
        tradePasswordSaveCheckBox.setChecked(SecureSetting.instance.saveTradePassword)
        tradePasswordSaveCheckBox.onChange = ::actionSaveCheckBoxChanged
    }

    @IBAction
    private fun actionTradePasswordEditingChanged(sender: AppCompatEditText) {
        saveTradePassword(sender.text.toString())
    }

    private fun actionSaveCheckBoxChanged(checked: Boolean) {
        // The flag must be set before saveTradePassword reads it, so unchecking clears the stored
        // password and checking stores the current field text.
        SecureSetting.instance.saveTradePassword = checked
        saveTradePassword(tradePasswordTextField.text)
    }

    override fun actionLeftButton(sender: View) {
        tradePasswordTextField.resignFirstResponder()
        super.actionLeftButton(sender)
    }

    override fun actionRightButton(sender: View) {
        tradePasswordTextField.resignFirstResponder()

        // Only a nonempty password reaches the confirmation; はい sends the cancel request, while
        // いいえ has no action attached.
        if (validate()) {
            AlertUtils.show("確認", "本当に取消してもよろしいですか？", "はい", {
                requestCancelOrder()
            }, "いいえ")
        }
    }

    override fun onCompleted(response: BaseOrderResponse) {
        showReceptionDialog(response)
    }

    private fun showReceptionDialog(response: BaseOrderResponse) {
        // The current dialog is removed before the reception dialog is added; with a null owner,
        // neither happens.
        owner?.removeDialog()
        owner?.addDialog(OrderReceptionViewController::class) {
            val list = OrderReceptionTableBuilder(this).build(response, originalOrder)
            it.setup(this, list, response.receptionInfo)
        }
    }

    /**
     * Returns the field text, which can differ from the stored value while saving is off.
     */
    override fun getTradePassword(): String? {
        return tradePasswordTextField.text
    }

    private fun validate(): Boolean {
        // An empty field shows message E_0015 and stops the confirmation from appearing.
        if (tradePasswordTextField.text.isEmpty()) {
            AlertUtils.showErrorNotice(AppMessage.instance.get("E_0015"))
            return false
        }
        return true
    }

    // The password is only kept while saving is enabled
    private fun saveTradePassword(password: String?) {
        // For example, typing "abc" with saving off stores null, while with saving on it stores
        // "abc".
        SecureSetting.instance.tradePassword = if (!SecureSetting.instance.saveTradePassword) null else password
    }
}
