/*
 * Shows a guide to FIDO authentication with a "don't show again" checkbox whose checked state is
 * the inverse of AppSetting's whetherShowFidoAuthGuide flag. setup loads the box from that setting
 * and sends a tracking event. Leaving through back, the close button or the use button writes the
 * inverted state back. Back and close also run onGuideClose, while the use button instead hands
 * off through a dynamic link built with no parameter.
 */
package jp.co.cyvatro.sbikabu.view.fido_auth

import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.view.View

import androidx.core.content.res.ResourcesCompat

import butterknife.BindView

import corelib.ios.IBAction
import corelib.util.OSUtils

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.databinding.FragmentFidoAuthGuideBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.DynamicLinkService
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox

class FidoAuthGuideViewController: BaseViewController() {
    @BindView(R.id.save_checkbox) lateinit var checkBox: KabuCheckBox
    /**
     * Runs after the setting is saved on back or close; actionUseFidoAuthButton does not call it.
     */
    var onGuideClose: (() -> Unit)? = null

    override fun viewDidLoad() {
        super.viewDidLoad()

        val binding = bind() as FragmentFidoAuthGuideBinding?
        binding?.controller = this

        initCheckBox()
    }

    private fun initCheckBox() {
        val checkBoxDrawable = StateListDrawable()

        // The negated attribute matches whenever the box is unchecked, so the off icon shows in
        // that state and the on icon once the box is checked.
        checkBoxDrawable.addState(intArrayOf(-android.R.attr.state_checked),
                ResourcesCompat.getDrawable(checkBox.resources, R.drawable.icon_check_box_auth_off, null))
        checkBoxDrawable.addState(intArrayOf(android.R.attr.state_checked),
                ResourcesCompat.getDrawable(checkBox.resources, R.drawable.icon_check_box_auth_on, null))

        checkBox.background = checkBoxDrawable
    }

    /**
     * Reads checkBox, so it may only run once the bound view is available.
     */
    fun setup() {
        Tracking.fidoAuthTutorial1.send()
        // A checked box means the guide is not shown again
        checkBox.isChecked = !AppSetting.getInstance().whetherShowFidoAuthGuide
    }

    override fun goBack(): Boolean {
        AppSetting.getInstance().whetherShowFidoAuthGuide = !checkBox.isChecked
        onGuideClose?.invoke()
        return super.goBack()
    }

    @IBAction
    fun actionCloseButton(sender: View) {
        AppSetting.getInstance().whetherShowFidoAuthGuide = !checkBox.isChecked

        ViewService.getInstance().removeSubScreen()
        onGuideClose?.invoke()
    }

    @IBAction
    fun actionFidoAuthExplainButton(sender: View) {
        OSUtils.openUrl(AppEnvironment.getInstance().fidoGuideURL)
    }

    @IBAction
    fun actionUseFidoAuthButton(sender: View) {
        AppSetting.getInstance().whetherShowFidoAuthGuide = !checkBox.isChecked

        Tracking.fidoAuthTutorial2.send()
        openFidoAuth()
    }

    @IBAction
    fun actionWhetherShowGuideButton(sender: View) {
        // Toggles only the on-screen state; the setting is saved later, when the guide is left.
        checkBox.isChecked = !checkBox.isChecked
    }

    private fun openFidoAuth() {
        val dynamicLinkUri = DynamicLinkService.getInstance().createDynamicLink(null)
        // A blank link stops here with nothing launched.
        if (dynamicLinkUri.toString().isBlank()) return

        val intent = Intent(Intent.ACTION_VIEW)
        intent.type = "text/plain"
        // The clear-task flag clears the existing activities of the target task before the link's
        // activity starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.data = dynamicLinkUri

        activity!!.startActivity(intent)
    }
}
