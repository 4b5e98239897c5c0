/*
 * Collects a trade password in a dialog and hands it to the caller through callbacks. On start the
 * field is filled from SecureSetting's stored password, unless a mistaken password was set
 * earlier, and the save checkbox is restored. The order button checks that the input is not empty,
 * asks the owner to remove the dialog, saves the checkbox state and password, then passes the
 * input to onInputtedPassword. The cancel button asks the owner to remove the dialog and calls
 * onCancelled.
 */
package jp.co.cyvatro.sbikabu.view.board_order.parts

import android.view.View

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ui.SmartTextField
import corelib.ui.ToastPopup
import corelib.util.didSet
import corelib.util.isEmpty

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.databinding.FragmentTradePasswordDialogBinding
import jp.co.cyvatro.sbikabu.model.SecureSetting
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.GradientButton
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox

/**
 * 取引パスワード入力画面.
 */
class TradePasswordDialogViewController : BaseViewController() {
    var onInputtedPassword: ((String) -> Unit)? = null

    var onCancelled: (() -> Unit)? = null

    /**
     * A non-null value is written into the text field at once, and because the value stays
     * non-null, start skips filling the field with the stored password.
     */
    var mistakePassword: String? by didSet<String?>(null) {
        mistakePassword?.let { tradePasswordTextField.text = it }
    }

    /**
     * A null field text becomes "", so validate treats it as empty input.
     */
    val inputPassword: String
        get() = tradePasswordTextField.text ?: ""

    @BindView(R.id.dialg_view)
    lateinit var dialogView: View

    @BindView(R.id.save_trade_password_check_box)
    lateinit var saveTradePasswordCheckBox: KabuCheckBox

    @BindView(R.id.trade_password_text_field)
    lateinit var tradePasswordTextField: SmartTextField

    @BindView(R.id.order_button)
    lateinit var orderButton: GradientButton

    override fun viewDidLoad() {
        super.viewDidLoad()

        bind<FragmentTradePasswordDialogBinding>()?.controller = this
    }

    fun setup(omitConfirm: Boolean) {
        orderButton.setTitle(if (omitConfirm) "注文発注" else "確認画面へ")
    }

    override fun start() {
        super.start()

        // Filling from the stored password only when mistakePassword is null keeps a mistaken
        // password on screen.
        if (mistakePassword == null) {
            tradePasswordTextField.text = SecureSetting.instance.tradePassword
        }

        saveTradePasswordCheckBox.isChecked = SecureSetting.instance.saveTradePassword
    }

    @IBAction
    fun actionOrderButton(sender: View) {
        tradePasswordTextField.resignFirstResponder()

        if (!validate())
            return

        // The dialog is removed and settings are saved before the callback runs, so the callback
        // already sees the updated SecureSetting.
        owner?.removeDialog()
        saveSetting()


        onInputtedPassword?.invoke(inputPassword)
    }

    @IBAction
    fun actionCancelButton(sender: View) {
        tradePasswordTextField.resignFirstResponder()
        owner?.removeDialog()
        onCancelled?.invoke()
    }

    /**
     * 画面の設定を保存する
     */
    private fun saveSetting() {
        SecureSetting.instance.saveTradePassword = saveTradePasswordCheckBox.isChecked
        // An unchecked box clears any stored password to null, not just the flag.
        SecureSetting.instance.tradePassword = if (SecureSetting.instance.saveTradePassword) inputPassword else null
    }

    /**
     * The only check is emptiness: empty input shows the E_0015 error toast and returns false.
     */
    private fun validate() =
            if (inputPassword.isEmpty()) {
                ToastPopup.show(AppMessage.instance.get("E_0015"), ToastPopup.DisplayType.ERROR)
                false
            } else {
                true
            }
}
