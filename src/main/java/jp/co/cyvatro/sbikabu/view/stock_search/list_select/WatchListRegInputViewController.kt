/*
 * Takes a new watch list name in a dialog, removes non-Shift_JIS characters, trims it and passes
 * it to the owner's callback; the field is cleared, focus dropped and the dialog removed only when
 * check accepts the callback's result.
 */
package jp.co.cyvatro.sbikabu.view.stock_search.list_select

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ui.SmartTextField
import corelib.util.check
import corelib.util.removeNonShiftJis

import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.databinding.FragmentWatchListRegInputBinding
import jp.co.cyvatro.sbikabu.view.BaseViewController

class WatchListRegInputViewController : BaseViewController() {
    @BindView(R.id.name_text_field)
    lateinit var nameTextField: SmartTextField

    /**
     * Assigned by the owner; gets null when the field has no text.
     */
    var onRegisterNewWatchListByName: ((name: String?) -> Boolean)? = null

    override fun viewDidLoad() {
        super.viewDidLoad()
        bind<FragmentWatchListRegInputBinding>()?.let {
            it.controller = this
        }

        nameTextField.editText.maxLines = 1
    }

    override fun start() {
        super.start()

        // Clears text left from an earlier showing.
        nameTextField.setText(null)
    }

    @IBAction
    fun actionRegisterButton(sender: Any) {
        // Drop characters outside Shift_JIS before passing the name on
        val name = nameTextField.text?.removeNonShiftJis()?.trim()
        if (onRegisterNewWatchListByName?.invoke(name).check) {
            nameTextField.setText(null)
            nameTextField.resignFirstResponder()
            owner?.removeDialog()
        }
    }

    @IBAction
    fun actionCloseButton(sender: Any) {
        // Closing skips the callback and leaves the text for start to clear.
        MainActivity.instanceOrNull?.hideSoftwareKeyboard()
        owner?.removeDialog()
    }
}
