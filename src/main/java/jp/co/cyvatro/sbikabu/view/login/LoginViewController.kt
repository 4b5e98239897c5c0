/*
 * Drives the login screen: it fills the username, password, save checkboxes and auto-login switch
 * from SecureSetting and AppSetting, and writes each later user change straight back to those
 * settings. Typed text is only persisted while its save flag is on, and clearing a flag nulls the
 * stored value. Auto-login can stay on only while both flags are set. On start it fetches a banner
 * config in the background and, once an image arrives, enables the banner and reshapes it to the
 * image's proportions. The remaining actions check the input and start a manual login, or log a
 * tracking event and then open a link or a sub-screen.
 */
package jp.co.cyvatro.sbikabu.view.login

import android.view.View
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.count
import corelib.ios.isGone
import corelib.ios.isHidden
import corelib.ui.SmartImageView
import corelib.ui.SmartLabel
import corelib.ui.SmartSwitch
import corelib.ui.SmartTextField
import corelib.util.AlertUtils
import corelib.util.DeviceUtils
import corelib.util.OSUtils
import corelib.util.URLImagePicker
import corelib.util.URLRequestBuilder

import java.io.FileNotFoundException

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.BannerConfigResponse
import jp.co.cyvatro.sbikabu.api.BannerConfigTask
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.databinding.FragmentLoginBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.SecureSetting
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.LoginService
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.FooterTabViewController
import jp.co.cyvatro.sbikabu.view.common.GradientButton
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox
import jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController
import jp.co.cyvatro.sbikabu.view.common.webview.WebViewController
import jp.co.cyvatro.sbikabu.view.terms_of_use.TableType
import jp.co.cyvatro.sbikabu.view.terms_of_use.TermsOfUseViewController

class LoginViewController : BaseViewController() {

    /**
     * Resolved from SecureSetting.instance on every access rather than cached in this controller.
     */
    val secureSetting: SecureSetting
        get() = SecureSetting.instance

    @BindView(R.id.device_id_label)
    lateinit var deviceIdLabel: SmartLabel
    @BindView(R.id.device_short_width_label)
    lateinit var deviceShortWidthLabel: SmartLabel
    @BindView(R.id.device_inch_label)
    lateinit var deviceInchLabel: SmartLabel
    @BindView(R.id.user_name_text_field)
    lateinit var userNameTextField: SmartTextField
    @BindView(R.id.password_text_field)
    lateinit var passwordTextField: SmartTextField
    @BindView(R.id.save_username_checkbox)
    lateinit var saveUserNameButton: KabuCheckBox
    @BindView(R.id.save_password_checkbox)
    lateinit var savePasswordButton: KabuCheckBox
    @BindView(R.id.auto_login_switch)
    lateinit var autoLoginSwitch: SmartSwitch
    @BindView(R.id.banner_button)
    lateinit var bannerButton: SmartImageView
    @BindView(R.id.account_open_button)
    lateinit var accountOpenButton: GradientButton
    @BindView(R.id.version_label)
    lateinit var versionLabel: SmartLabel

    /**
     * Filled from the banner task's android entry in start(); bannerAction reads its link, so
     * banner taps do nothing until the task has returned a config that has one.
     */
    private var bannerConfig: BannerConfigResponse.BannerConfig? = null

    override fun viewDidLoad() {
        super.viewDidLoad()

        (bind() as FragmentLoginBinding?)?.setController(this)
        // Stored values are loaded before the listeners below are attached, so filling the fields
        // does not run the change handlers.
        reflectUserSetting()

        // Turns auto-login off when either save flag is cleared, so a stored autoLogin of true
        // cannot outlive the saved credentials.
        updateLoginSwitchAvailability()

        versionLabel.text = versionText()

        saveUserNameButton.onChange = { v -> this.saveUserNameChanged(v) }
        savePasswordButton.onChange = { v -> this.savePasswordChanged(v) }
        autoLoginSwitch.setOnCheckedChangeListener { compoundButton, _ -> this.autoLoginSwitchChanged(compoundButton) }
        userNameTextField.onTextFieldEditingChanged = { v -> this.userNameTextFieldEditingChanged(v) }
        passwordTextField.onTextFieldEditingChanged = { v -> this.passwordTextFieldEditingChanged(v) }

        // The banner starts transparent and disabled; start() enables it only after a bitmap has
        // loaded.
        bannerButton.setBackgroundColor(0)
        bannerButton.setEnabled(false)

        // Tapping outside the text fields closes the keyboard
        view.setOnTouchListener(
                View.OnTouchListener { _, _ ->
                    userNameTextField.resignFirstResponder()
                    passwordTextField.resignFirstResponder()
                    // Returning true consumes the touch on the root view after both fields give up
                    // focus.
                    true
                })

        Tracking.login.send()

        if ("production" != "production") {
            deviceIdLabel.isGone = false
            deviceInchLabel.isGone = false
            deviceShortWidthLabel.isGone = false
            deviceInchLabel.text = "inch： " + DeviceUtils.inch(context)
            deviceShortWidthLabel.text = "shortWidth： " + DeviceUtils.shortLengthDP(context)
        }
    }

    override fun start() {
        super.start()

        // Reset to visible on every start, then hidden if the running app version appears in the
        // config's hideAccountOpenButton list; with no config or no list it stays visible.
        accountOpenButton.isHidden = false
        val appConfig = SharedData.instance.config?.appConfig
        appConfig?.hideAccountOpenButton?.let {
            for (s in it) {
                if (s == OSUtils.appVersion()) {
                    accountOpenButton.isHidden = true
                }
            }
        }

        // Runs on each start, so the banner config and image are fetched again every time the
        // screen is shown.
        BannerConfigTask().execute {
            bannerConfig = it.android
            it.android?.image?.let {
                // A null bitmap is still set on the button but leaves it disabled.
                URLImagePicker().execute(it) { bitmap ->
                    bannerButton.setImageBitmap(bitmap)
                    if (bitmap != null) {
                        bannerButton.isEnabled = true

                        val set = ConstraintSet()
                        val parent = bannerButton.parent
                        val layout = parent as? ConstraintLayout
                        // The parent layout's current constraints are copied, changed only for the
                        // banner, and applied back.
                        set.clone(layout)
                        // For example, an image 600 wide and 100 high gives "w,100:600"; the "w,"
                        // prefix marks the width as the side ConstraintLayout computes from the
                        // ratio.
                        val ratio = "w," + bitmap.height + ":" + bitmap.width
                        set.setDimensionRatio(R.id.banner_button, ratio)
                        set.applyTo(layout)
                    }
                }
            }
        }

        // Refreshed on every start from AppSetting.
        deviceIdLabel.text = AppSetting.instance.quameRixDeviceID
    }

    override fun stop() {
        super.stop()

        // Drops focus from both fields when the screen stops, so the keyboard does not stay open.
        userNameTextField.resignFirstResponder()
        passwordTextField.resignFirstResponder()
    }

    fun reflectUserSetting() {
        // Guarded because the bound views are lateinit and would throw if read before the view is
        // loaded.
        if (isViewLoaded) {
            userNameTextField.text = secureSetting.userName
            passwordTextField.text = secureSetting.loginPassword
            saveUserNameButton.isChecked = secureSetting.saveUserName
            savePasswordButton.isChecked = secureSetting.saveLoginPassword
            autoLoginSwitch.setOn(AppSetting.instance.autoLogin)
        }
    }

    private fun updateLoginSwitchAvailability() {
        val instance = AppSetting.instance

        // Enabled only when both save flags are on; for example, saveUserName true with
        // saveLoginPassword false disables the switch, turns it off and clears
        // AppSetting.autoLogin.
        autoLoginSwitch.isEnabled = secureSetting.saveUserName && secureSetting.saveLoginPassword
        if (!autoLoginSwitch.isEnabled) {
            autoLoginSwitch.setOn(false, true)
            instance.autoLogin = false
        }
    }

    private fun showSaveAlert() {
        // Shown only when both flags end up set, so only the checkbox that completes the pair
        // triggers it.
        if (secureSetting.saveUserName && secureSetting.saveLoginPassword) {
            AlertUtils.show("ログイン設定", AppMessage.instance.get("I_0003"), "閉じる")
        }
    }

    // ================================================================================
    // IBAction
    // ================================================================================

    @IBAction
    private fun userNameTextFieldEditingChanged(sender: EditText) {
        // The stored name follows every edit only while saving is on; otherwise typing leaves
        // storage untouched, where the name was already nulled when the flag was cleared.
        if (secureSetting.saveUserName) {
            val instance = SecureSetting.instance
            instance.userName = userNameTextField.text
        }
    }

    @IBAction
    private fun saveUserNameChanged(sender: Boolean) {
        // The flag is written first so the branch and updateLoginSwitchAvailability see the new
        // value; turning it on also stores text typed earlier.
        secureSetting.saveUserName = sender

        if (secureSetting.saveUserName) {
            showSaveAlert()
            val instance = SecureSetting.instance
            instance.userName = userNameTextField.text
        } else {
            SecureSetting.instance.userName = null
        }

        updateLoginSwitchAvailability()
    }

    @IBAction
    private fun passwordTextFieldEditingChanged(sender: Any) {
        // Same rule as the username: the stored password follows each edit only while its save
        // flag is on.
        if (secureSetting.saveLoginPassword) {
            val instance = SecureSetting.instance
            instance.loginPassword = passwordTextField.text
        }
    }

    @IBAction
    private fun savePasswordChanged(sender: Boolean) {
        // Turning the flag off erases the stored password, and the auto-login switch is then
        // disabled and turned off.
        secureSetting.saveLoginPassword = sender

        if (secureSetting.saveLoginPassword) {
            showSaveAlert()
            val instance = SecureSetting.instance
            instance.loginPassword = passwordTextField.text
        } else {
            SecureSetting.instance.loginPassword = null
        }

        updateLoginSwitchAvailability()
    }

    @IBAction
    private fun autoLoginSwitchChanged(sender: View) {
        val instance = AppSetting.instance
        // Reads the switch's own state rather than the sender, then stores it.
        instance.autoLogin = autoLoginSwitch.isOn
    }

    @IBAction
    fun actionLogin(sender: Any) {
        userNameTextField.resignFirstResponder()
        passwordTextField.resignFirstResponder()

        val userName = userNameTextField.text
        // A null text passes this check; only an empty, non-null name is rejected, and the method
        // returns before the password is checked.
        if (userName != null && userName.count == 0) {
            AlertUtils.show("ご注意", AppMessage.instance.get("E_0004"), "閉じる")
            return
        }

        val password = passwordTextField.text
        if (password != null && password.count == 0) {
            AlertUtils.show("ご注意", AppMessage.instance.get("E_0005"), "閉じる")
            return
        }

        // The callback replaces the root screen with FooterTabViewController, so after it runs
        // this controller is no longer the root.
        LoginService.instance.startManualLogin(userNameTextField.text, passwordTextField.text) {
            ViewService.instance.setRootScreen(FooterTabViewController::class)
        }
    }

    @IBAction
    fun openAccount(sender: Any) {
        // Tracking and opening the URL happen only inside the confirmation callback, so they run
        // only from the dialog.
        AlertUtils.show("確認", AppMessage.instance.get("I_0008"), "はい", {
            Tracking.openGaccount.send()
            OSUtils.openUrl(AppEnvironment.instance.openAccountURL)
        }, "いいえ")
    }

    @IBAction
    fun bannerAction(sender: Any) {

        val link = bannerConfig?.link
        // No link means no dialog, whether the config has not arrived yet or it has no link.
        if (link != null) {
            AlertUtils.show("確認", AppMessage.instance.get("I_0008"), "はい", {
                Tracking.banner.send()
                OSUtils.openUrl(link)
            }, "いいえ")
        }
    }

    @IBAction
    fun showTradeNotes(sender: Any) {
        Tracking.terms.send()

        // When addSubScreen returns null, the ?. calls skip both setup and loading.
        val controller = ViewService.instance.addSubScreen(FullScreenWebViewController::class)
        controller?.setup("お取引注意事項", "TradeNotes")
        // The page address is the trade-warning base URL with the trade-notes path appended.
        val request = URLRequestBuilder().url(AppEnvironment.instance.tradeWarningBaseURL + AppEnvironment.instance.tradeNotesURL).build()
        controller?.loadRequest(request)
    }

    @IBAction
    fun showLoginTrouble(sender: Any) {
        AlertUtils.show("確認", AppMessage.instance.get("I_0008"), "はい", {
            Tracking.helpLogin.send()
            OSUtils.openUrl(AppEnvironment.instance.loginTroubleURL)
        }, "いいえ")
    }

    @IBAction
    fun showPolicyDisclaimer(sender: Any) {
        Tracking.policy.send()
        // The block sets the table type on the new screen; the system-info action below differs
        // only in the type and the tracking event.
        ViewService.instance.addSubScreen(TermsOfUseViewController::class) {
            it.parentTableType = TableType.POLICY
        }
    }

    @IBAction
    fun showSystemRelated(sender: Any) {
        Tracking.systeminfo.send()
        ViewService.instance.addSubScreen(TermsOfUseViewController::class) {
            it.parentTableType = TableType.SYSTEM_INFORMATION
        }
    }

    private fun versionText(): String {
        var result = OSUtils.appVersion()
        if ("production" != "production") {
            try {
                result += "(" + (OSUtils.readAssetString(context, "build_version.txt") as CharSequence).trim() + ")"
            } catch (e: FileNotFoundException) {
            }
        }
        // A missing build_version.txt is ignored, so the plain app version is returned.
        return result
    }
}
