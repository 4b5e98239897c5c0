/*
 * Shows an emergency notice text in a sub-screen. Each start binds the layout to this controller,
 * clears the text and scrolls to the top, then requests static info whose code follows the shared
 * emergency flag. On success the response text is shown, and closing removes the sub-screen.
 */
package jp.co.cyvatro.sbikabu.view.common.emergency_notice

import butterknife.BindView
import corelib.ios.IBAction
import corelib.ui.SmartTextView
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.StaticInfoAPI
import jp.co.cyvatro.sbikabu.databinding.FragmentEmergencyNoticeBinding
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController

class EmergencyNoticeViewController : BaseViewController() {

    @BindView(R.id.message_text_view)
    lateinit var textView: SmartTextView

    override fun viewDidLoad() {
        super.viewDidLoad()
        textView.text = ""
    }

    override fun start() {
        super.start()
        bind<FragmentEmergencyNoticeBinding>()?.controller = this
        // Clearing here keeps text from an earlier visit from showing while the new request is
        // pending.
        textView.text = ""
        textView.scrollToTop()
        apiStart()
    }

    @IBAction
    fun actionClose(sender: Any) {
        ViewService.instance.removeSubScreen()
    }

    private fun apiStart() {
        StaticInfoAPI().apply {
            // The emergency flag only picks which of the two codes is requested; both paths
            // display whatever text comes back.
            code = if (SharedData.instance.hasEmergencyInfo) {
                StaticInfoAPI.Code.emergencyNoticeOn
            } else {
                StaticInfoAPI.Code.emergencyNoticeOff
            }
        }.execute { response -> // 成功時
            textView.text = response.text
        }
    }
}
