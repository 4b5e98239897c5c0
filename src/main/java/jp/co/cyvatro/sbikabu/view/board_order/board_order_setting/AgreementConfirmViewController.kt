/*
 * Shows an agreement text for one order kind inside a dialog and records the user's consent. setup
 * fills the title and body and stores the consent callback, so it must run after the views are
 * bound. On agree, the callback fires and the stored kind and version are sent through
 * OrderAgreeLogAPI. When that request completes, the dialog is removed and onApiConnectionEnd
 * runs. Disagreeing only removes the dialog.
 */
package jp.co.cyvatro.sbikabu.view.board_order.board_order_setting

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.replacingOccurrences
import corelib.ui.SmartLabel
import corelib.ui.SmartTextView

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.OrderAgreeLogAPI
import jp.co.cyvatro.sbikabu.api.mts.OrderAgreeLogAPI.Chanel
import jp.co.cyvatro.sbikabu.api.mts.OrderAgreeLogAPI.OrderKind
import jp.co.cyvatro.sbikabu.databinding.FragmentAgreementConfirmBinding
import jp.co.cyvatro.sbikabu.view.BaseViewController

class AgreementConfirmViewController : BaseViewController() {
    var orderKind: OrderKind? = null

    @BindView(R.id.text_label)
    lateinit var textView: SmartTextView
    @BindView(R.id.title_label)
    lateinit var titleLabel: SmartLabel

    var version: String? = null

    // 同意する
    var onAgreed: () -> Unit = {}
    /**
     * Runs only after the agreement log request completes, right after the dialog is removed.
     */
    var onApiConnectionEnd: () -> Unit = {}

    override fun viewDidLoad() {
        super.viewDidLoad()

        bind<FragmentAgreementConfirmBinding>()?.controller = this
    }

    override fun start() {
        super.start()
        // Each start resets the scroll, so a reused dialog never opens mid-text.
        textView.scrollToTop()
    }

    fun setup(kind: OrderKind, version: String?, message: String?, onAgreed: () -> Unit) {
        orderKind = kind
        this.version = version
        this.onAgreed = onAgreed

        // The title is the kind's text followed by a fixed suffix, so every order kind gets the
        // same heading form.
        titleLabel.text = kind.text.plus("のご利用に関する同意事項")
        // Each single newline is doubled, putting a blank line between paragraphs; a null message
        // leaves the text null.
        textView.text = message?.replacingOccurrences("\n", "\n\n")
    }

    @IBAction
    fun actionAgree(sender: Any) {
        // The caller is notified before the log request starts, so consent does not wait for the
        // request.
        onAgreed()
        val api = OrderAgreeLogAPI()
        api.chanel = Chanel.STOCK_APP
        api.orderKind = orderKind
        api.version = version
        // The dialog stays open until this completion block runs.
        api.execute {
            owner?.removeDialog()
            onApiConnectionEnd()
        }
    }

    @IBAction
    fun actionDisagree(sender: Any) {
        owner?.removeDialog()
    }
}
