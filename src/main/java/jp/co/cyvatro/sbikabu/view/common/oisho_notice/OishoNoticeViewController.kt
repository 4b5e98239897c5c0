/*
 * Shows a notice whose title comes from a DeficitMessageType and whose body is a message string.
 * Either setup overload fills it, and the text is scrolled to the top on setup and again on start.
 * Closing removes the sub-screen, then runs onClosed.
 */
package jp.co.cyvatro.sbikabu.view.common.oisho_notice

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ui.SmartLabel
import corelib.ui.SmartTextView

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.LoginResponse
import jp.co.cyvatro.sbikabu.constants.enumType.DeficitMessageType
import jp.co.cyvatro.sbikabu.databinding.FragmentOishoNoticeBinding
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController

class OishoNoticeViewController : BaseViewController() {

    @BindView(R.id.oisho_title)
    lateinit var titleLabel: SmartLabel

    @BindView(R.id.message_text_view)
    lateinit var messageTextView: SmartTextView

    /**
     * Runs after removeSubScreen in actionClose; when null, closing does nothing more.
     */
    var onClosed: (() -> Unit)? = null

    override fun viewDidLoad() {
        super.viewDidLoad()
        // The safe call skips the controller assignment if bind returns null.
        bind<FragmentOishoNoticeBinding>()?.controller = this
    }

    override fun start() {
        super.start()
        messageTextView.scrollToTop()
    }

    @IBAction
    fun actionClose(sender: Any) {
        ViewService.instance.removeSubScreen()
        onClosed?.invoke()
    }

    fun setup(loginInfo: LoginResponse?) {
        // A null loginInfo leaves the title and message unchanged.
        loginInfo?.run {
            setup(deficitMessageFlag, deficitMessage)
        }
    }

    fun setup(deficitFlg: DeficitMessageType?, deficitMessage: String?) {
        // A null flag sets the title to null through the safe call.
        titleLabel.text = deficitFlg?.createDeficitTitle()
        messageTextView.text = deficitMessage
        messageTextView.scrollToTop()
    }
}
