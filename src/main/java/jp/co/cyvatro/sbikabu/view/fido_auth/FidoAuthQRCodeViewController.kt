/*
 * Shows a QR code and a dash-grouped code for the login's trId, launches a separate FIDO app
 * through a dynamic link carrying the same trid parameter, and then confirms the login with
 * FidoAuthConfirmAPI. setup stores the username and LoginResponse and draws the code, and
 * viewDidAppear tries to open the app. While the screen is started, the dynamic-link callback
 * triggers the confirmation, and the confirm button triggers the same call by hand. The response
 * status decides whether the screen closes and whether success, lockout or failure goes to
 * onAuthConfirmed or LoginService.
 */
package jp.co.cyvatro.sbikabu.view.fido_auth

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.UIImageView
import corelib.ui.SmartLabel
import corelib.util.AlertUtils
import corelib.util.Log
import corelib.util.OSUtils
import corelib.util.QRCodeUtil

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.mts.FidoAuthConfirmAPI
import jp.co.cyvatro.sbikabu.api.mts.LoginResponse
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.TargetAppType
import jp.co.cyvatro.sbikabu.databinding.FragmentFidoAuthQrcodeBinding
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.DynamicLinkService
import jp.co.cyvatro.sbikabu.service.LoginService
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.login.LoginViewController

class FidoAuthQRCodeViewController : BaseViewController("FidoAuthQrcodeViewController") {
    @BindView(R.id.iv_qr) lateinit var ivQr: UIImageView
    @BindView(R.id.label_code) lateinit var labelId: SmartLabel

    var loginInfo: LoginResponse? = null
    var userName: String? = null
    var onAuthConfirmed: ((LoginResponse) -> Unit)? = null
    /**
     * Group size for the displayed code; with 4, "ABCDEFGHIJ" shows as "ABCD-EFGH-IJ".
     */
    var rangelength = 4
    /**
     * Key used in both the QR payload and the dynamic-link parameter, so changing it changes both
     * together.
     */
    var trIdKey = "trid"

    override fun viewDidLoad() {
        super.viewDidLoad()

        val binding = bind() as FragmentFidoAuthQrcodeBinding?
        binding?.controller = this
    }

    override fun viewDidAppear(animated: Boolean) {
        super.viewDidAppear(animated)

        // Passing false means a missing app is ignored here; only the star-app button offers the
        // Play Store.
        openFidoAuth(false)
    }

    fun setup(username: String?, loginInfo: LoginResponse) {
        Tracking.fidoAuthWait.send()

        this.loginInfo = loginInfo
        this.userName = username

        generateQRCode()
    }

    override fun start() {
        super.start()

        // The shared service holds this single callback; stop clears it, so links arriving after
        // stop no longer trigger a confirmation here.
        DynamicLinkService.getInstance().handleDynamicLinkCallback ={
            Log.e(FidoAuthQRCodeViewController::class.java.simpleName, "handleDynamicLinkCallback: ")
            fidoAuthConfirm()
        }
    }

    override fun stop() {
        super.stop()

        DynamicLinkService.getInstance().handleDynamicLinkCallback = null
    }

    override fun goBack(): Boolean {
        ViewService.getInstance().removeSubScreen()
        // Back goes to the login root instead of the previous screen.
        ViewService.getInstance().setRootScreen(LoginViewController::class)

        return true
    }

    private fun generateQRCode() {
        var qrCodeBitmap: Bitmap? = null

        val displayMetrics = context?.resources?.displayMetrics

        val trId = loginInfo?.trId
        // Without a trId nothing is drawn and the label keeps its current text.
        if (trId == null || trId.isBlank()) return

        if (displayMetrics != null) {
            val screenWidth = displayMetrics.widthPixels
            // The bitmap is square and as wide as the screen in pixels; if display metrics are
            // unavailable, the image is set to null.
            qrCodeBitmap = QRCodeUtil.createQRCodeBitmap("$trIdKey=$trId", screenWidth, screenWidth)
        }

        ivQr.setImageBitmap(qrCodeBitmap)
        labelId.text = trId.chunked(rangelength).joinToString("-")
    }

    @IBAction
    fun actionLeftCloseButton(sender: View) {
        ViewService.getInstance().removeSubScreen()
        ViewService.getInstance().setRootScreen(LoginViewController::class)
    }

    @IBAction
    fun actionAuthConfirmButton(sender: View) {
        fidoAuthConfirm()
    }

    @IBAction
    fun actionStarAppButton(sender: View) {
        openFidoAuth(true)
    }

    private fun fidoAuthConfirm() {
        Tracking.fidoAuthConfirm.send()

        val api = FidoAuthConfirmAPI()
        api.userName = userName
        api.txId = loginInfo?.txId
        api.actionToken = loginInfo?.actionToken
        api.indicator = LoginService.indicatorView
        api.execute(::onReceiveConfirmInfo)
        // The error handler returns CONTINUING for every error, whatever its arguments.
        api.onError { _, _ -> ErrorHandlingStatus.CONTINUING }
    }

    private fun onReceiveConfirmInfo(response: LoginResponse) {
        if (response.loginStatus === LoginResponse.LoginStatus.LOCK_OUT) {
            ViewService.getInstance().removeSubScreen()
            LoginService.getInstance().lockout()
            LoginService.getInstance().loginFailed()

        } else if (response.loginStatus === LoginResponse.LoginStatus.SUCCESS) {
            // ログインに成功したのでダイアログを閉じる
            SharedData.getInstance().fidoAuthLoginSuccess = true
            ViewService.getInstance().removeSubScreen()
            onAuthConfirmed?.invoke(response)
        } else if (response.loginStatus === LoginResponse.LoginStatus.FIDO_AUTHORIZATION_INCORRECT) {
            // A null code ends handling silently, with the screen still shown.
            val responseCode = response.secAuthResponseCode?.toInt() ?: return
            if (responseCode == 902) {
                AlertUtils.show("エラー", AppMessage.getInstance().get("E_0078"))
                return
            }
            // Codes of 400 or more show E_0075 with the code appended, so 401 gives "…［401］";
            // lower codes show nothing and the screen stays.
            if (responseCode >= 400) {
                AlertUtils.show("エラー", "${AppMessage.getInstance().get("E_0075")}［$responseCode］")
            }
        } else {
            // Any other status closes the screen and reports the login as failed.
            ViewService.getInstance().removeSubScreen()
            LoginService.getInstance().loginFailed()
            AlertUtils.showNotice("", AppMessage.getInstance().get("E_0079"))
        }
    }

    private fun openFidoAuth(toAppStore: Boolean = false) {
        val trId = loginInfo?.trId
        // Same trId check as in generateQRCode; without a trId no app is opened.
        if (trId == null || trId.isBlank()) return
        val dynamicLinkUri = DynamicLinkService.getInstance().createDynamicLink("$trIdKey=$trId")
        if (dynamicLinkUri.toString().isBlank()) return

        openApp(TargetAppType.currentTargetApp("SBIFido").packageName, toAppStore, dynamicLinkUri)
    }

    private fun openApp(packageName: String, toStore: Boolean = false, uri: Uri) {
        // If the app is installed, it is launched with the link as data. If not, only toStore=true
        // shows a yes/no alert whose yes opens the Play Store; otherwise nothing happens.
        if (OSUtils.checkAppInstalled(activity!!, packageName)) {
            Tracking.fidoToAuth.send()
            val intent = Intent(Intent.ACTION_VIEW)
            intent.type = "text/plain"
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.data = uri

            activity!!.startActivity(intent)
        } else if (toStore) {
            AlertUtils.show("", AppMessage.getInstance().get("E_0076"), "はい", { OSUtils.openPlayStore(activity!!, packageName) }, "いいえ")
        }
    }
}
