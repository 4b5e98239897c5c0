/*
 * Runs the whole login sequence from one shared singleton object. startManualLogin and
 * startAutoLogin store the trimmed credentials and can run the launcher step first. If Eversafe is
 * enabled, a security token is fetched before LoginAPI runs, and authEnd then branches on the
 * login status. On success, a chain of asynchronous steps runs, each started from the previous
 * step's callback: notice dialogs, the maintenance notice check, the latest delivery date, the
 * walkthrough, and finally loginSuccess. Every step reads shared mutable state (credentials,
 * indicatorView, the dialogs queue, the callbacks), which startLogin must set first and clear
 * resets.
 */
package jp.co.cyvatro.sbikabu.service

import android.view.View

import corelib.ios.append
import corelib.ios.removeAll
import corelib.ios.hidden
import corelib.util.AlertUtils
import corelib.util.HTMLUtils
import corelib.util.Log
import corelib.util.OSUtils
import corelib.util.isEmpty

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.HttpTask
import jp.co.cyvatro.sbikabu.api.mts.DeviceIdAPI
import jp.co.cyvatro.sbikabu.api.mts.LoginAPI
import jp.co.cyvatro.sbikabu.api.mts.LoginResponse
import jp.co.cyvatro.sbikabu.api.mts.LogoutAPI
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.api.mts.StaticInfoAPI
import jp.co.cyvatro.sbikabu.api.mts.StaticInfoResponse
import jp.co.cyvatro.sbikabu.api.mts.push.ContractNotificationSettingAPI
import jp.co.cyvatro.sbikabu.api.mts.push.DeviceIDRegistrationAPI
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.AppVersion
import jp.co.cyvatro.sbikabu.model.SecureSetting
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.view.common.important_notice.ImportantNoticeViewController
import jp.co.cyvatro.sbikabu.view.common.oisho_notice.OishoNoticeViewController
import jp.co.cyvatro.sbikabu.view.fido_auth.FidoAuthQRCodeViewController
import jp.co.cyvatro.sbikabu.view.login.LoginViewController
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController
import jp.co.cyvatro.sbikabu.view.terms_of_use.detail.MaintenanceViewController
import jp.co.cyvatro.sbikabu.view.walkThrough.WalkThroughViewController
import jp.co.cyvatro.sbikabu.view.watchlist.WatchListViewController

/***
  Service for login
 */
object LoginService {
    /**
     * instance and getInstance both return this same object; Java callers see getInstance as
     * instanceOf().
     */
    val instance = LoginService
    @JvmName("instanceOf") fun getInstance() = this

    var userName: String? = null
    var password: String? = null
    /**
     * Set to true by startLogin and back to false only in clear, which runs from loginSuccess or
     * loginFailed.
     */
    var isRunning = false
    /**
     * This one indicator is passed to the launcher, LoginAPI, StaticInfoAPI and
     * latestDeliveryDateService, and clear sets it to null.
     */
    var indicatorView: View? = null
    /**
     * Each startLogin replaces this callback. afterLoginProcess, by contrast, is set from outside
     * and is reset to null after one successful login.
     */
    private var onLoginSuccess: (() -> Unit)? = null
    var afterLoginProcess: (() -> Unit)? = null

    /**
     * Created once and reused for every login; its indicator is reassigned before each start.
     */
    private val launcherService = LauncherService("閉じる", false)
    private val latestDeliveryDateService = LatestDeliveryDateService()

    /**
     * The screen indicator is created here and stored before startLogin, so later API calls reuse
     * it. Manual login always runs the launch process.
     */
    fun startManualLogin(userName: String?, password: String?, onLoginSuccess: () -> Unit) {
        Tracking.manualLogin.send()

        indicatorView = ViewService.instance.showScreenIndicator()

        this.startLogin(userName, password, onLoginSuccess = onLoginSuccess)
    }

    /**
     * Returns without doing anything if SecurityService has already failed, so onLoginSuccess is
     * never called in that case. Credentials come from SecureSetting rather than from the caller.
     */
    fun startAutoLogin(indicator: View?, doLaunchProcess: Boolean = true, onLoginSuccess: () -> Unit) {

        Log.d("ES-Auto", "LoginService#startAutoLogin")

        if (SecurityService.errorHappened) {
            return
        }

        Log.d("ES-Auto", "LoginService#startAutoLogin, didn't return")

        Tracking.autoLogin.send()

        this.indicatorView = indicator

        val secureSetting = SecureSetting.instance

        this.startLogin(secureSetting.userName, secureSetting.loginPassword, doLaunchProcess, onLoginSuccess = onLoginSuccess)
    }

    /**
     * Resets the per-login state first: the dialog queue left from an earlier run is emptied and
     * the previous login data is cleared. Only then is the password stored; executeApi overwrites
     * it later with the trimmed value.
     */
    private fun startLogin(userName: String?, password: String?, doLaunchProcess: Boolean = true, onLoginSuccess: () -> Unit) {

        Log.d("ES-Auto", "LoginService#startLogin")

        this.onLoginSuccess = onLoginSuccess
        // The trimmed values are the ones sent and saved, e.g. " ab c\n" becomes "abc".
        this.userName = userName?.trimSpaceAndNewLines()
        this.password = password?.trimSpaceAndNewLines()
        isRunning = true
        dialogs.removeAll()

        // clear sharedData
        SharedData.instance.clearLoginData()
        SharedData.instance.loginPassword = password

        // With doLaunchProcess false, the launcher is skipped and authentication starts right
        // away.
        if (doLaunchProcess) {
            launcherService.indicator = indicatorView
            launcherService.start { this.startAuthConnection() }
        } else {
            this.startAuthConnection()
        }
    }

    private fun startAuthConnection() {

        // Show indicator
        indicatorView?.hidden = false

        // The token arrives asynchronously. The indicator is hidden in the callback, and
        // executeApi is skipped if SecurityService reported an error meanwhile.
        if (SecurityService.isEversafeEnabled) {
            // Eversafe enabled
            SecurityService.getToken { token ->

                // Hide indicator
                this@LoginService.indicatorView?.hidden = true

                if (SecurityService.errorHappened) {
                    // SecurityService errored out
                    return@getToken
                }

                executeApi(
                    token = token
                )
            }
        } else {
            // Eversafe disabled
            executeApi("")
        }
    }

    /**
     * A successful response goes to authEnd. On error, a status other than
     * SecurityService.tokenError, or Eversafe being off, leads to loginFailed and CONTINUING, so
     * the normal error handling goes on. A token error re-runs SecurityService.setup and shows the
     * response body (if any) before failing, then returns FINISHED to stop further handling.
     */
    fun executeApi(token: String) {
        val api = LoginAPI()
        api.userName = this.userName
        api.password = this.password
        api.securityLoginToken = token
        api.indicator = this.indicatorView

        SharedData.instance.loginPassword = this.password

        api.execute { authEnd(it) }
            .onError { _, responseInfo ->

                if (!SecurityService.isEversafeEnabled) {
                    this.loginFailed()
                    return@onError ErrorHandlingStatus.CONTINUING
                }

                val status = responseInfo.response?.statusCode
                if (status != SecurityService.tokenError) {
                    this.loginFailed()
                    return@onError ErrorHandlingStatus.CONTINUING
                }

                // Re-setup Eversafe
                SecurityService.setup()

                val data = responseInfo.data
                if (data != null) {
                    // The body is decoded with the API's response encoding and wrapped in bold
                    // markup. fromHtml(...).toString() turns it into plain text for the alert, and
                    // loginFailed runs only once the alert is dismissed.
                    AlertUtils.show(
                        title = "",
                        message = HTMLUtils.fromHtml("<b>${String(data, api.responseEncoding)}</b>").toString(),
                        handler = { this.loginFailed() }
                    )
                } else {
                    this.loginFailed()
                }

                return@onError ErrorHandlingStatus.FINISHED
            }
    }

    /**
     * Writes a value only when its save flag is on and it differs from what is already stored.
     */
    private fun saveUserNameAndPassword() {
        val secureSetting = SecureSetting.instance

        //保存のチェックが行われていたら、保存
        if (secureSetting.saveUserName && secureSetting.userName != userName) {
            secureSetting.userName = userName
        }

        if (secureSetting.saveLoginPassword && secureSetting.loginPassword != password) {
            secureSetting.loginPassword = password
        }
    }

    private fun String.trimSpaceAndNewLines(): String {
        var str = this.replace(" ", "")
        str = str.replace("\n", "")
        return str
    }

    /***
     認証の通信終了時の処理。
     @param loginInfo LoginResponse
     */
    fun authEnd(loginInfo: LoginResponse) {

        // Only SUCCESS and FIDO_AUTHORIZATION continue the login. LOCK_OUT additionally wipes the
        // saved user info. Each remaining status ends in loginFailed, which returns to the login
        // screen.
        when (loginInfo.loginStatus) {

            LoginResponse.LoginStatus.SUCCESS ->
                this.onAuthenticated(loginInfo)

            LoginResponse.LoginStatus.LOCK_OUT -> {
                this.lockout()
                this.loginFailed()
            }

            // パスワード変更が必要
            LoginResponse.LoginStatus.PASSWORD_CHANGE_REQUIRED -> {

                // ログイン失敗とする
                this.loginFailed()

                AlertUtils.show(title = "パスワード再設定のお願い",
                        message = AppMessage.instance.get("E_0074"),
                        okLabel = "パスワード再設定",
                        handler = {
                            OSUtils.openUrl(AppEnvironment.instance.pwdResetURL)
                        })
            }

            // FIDO認証が不正
            LoginResponse.LoginStatus.FIDO_AUTHORIZATION_INCORRECT -> {

                // ログイン失敗とする
                this.loginFailed()

                // secAuthResponseCode が 400 以上はエラー扱い
                val code = loginInfo.secAuthResponseCode?.toInt()
                code?.let {
                    if (it >= 400) {
                        AlertUtils.show(title = "エラー",
                                message = AppMessage.instance.get("E_0075") + "［" + code + "］")
                    }
                }
            }

            // FIDOの登録が必要
            LoginResponse.LoginStatus.FIDO_AUTHORIZATION ->
                this.onFidoAuthRegistered(loginInfo)

            else -> {
                AlertUtils.showNotice(title = "ログインエラー",
                        message = AppMessage.instance.get("E_0006"))
                loginFailed()
            }
        }
    }

    /**
     * Opens the FIDO QR screen. When that screen confirms, login continues through onAuthenticated
     * with the LoginResponse the screen supplies, not the one passed in here.
     */
    private fun onFidoAuthRegistered(loginInfo: LoginResponse) {

        // FidoAuthQRCodeVC を表示
        val fidoAuthQRCodeVC = ViewService.instance.addSubScreen<FidoAuthQRCodeViewController> {
            it.setup(this.userName.toString(), loginInfo)
        }
        fidoAuthQRCodeVC?.onAuthConfirmed = { loginInfo -> this.onAuthenticated(loginInfo) }
    }

    /**
     * After the error alert, stored user info is cleared and the cached login screen is told to
     * re-read its settings.
     */
    fun lockout() {
        AlertUtils.show(title = "エラー",
                message = AppMessage.instance.get("E_0009"))
        SecureSetting.instance.clearUserInfo()
        ViewControllerCache.get<LoginViewController>()?.reflectUserSetting()
    }

    /**
     * Saves the credentials and uploads the device id. The contract notification setting is
     * requested after device id registration finishes, or at once if push is disabled or no device
     * id is stored. Notices are then queued and showNextDialog starts the rest of the success
     * chain. Reading the cached StockInfoViewController's view is only there to preload it.
     */
    fun onAuthenticated(loginInfo: LoginResponse) {
        SharedData.instance.loginInfo = loginInfo

        this.saveUserNameAndPassword()

        this.uploadDeviceId()

        Tracking.loginAuthenticated?.sendAuthenticated()

        // デバイストークンがあればPUSH通知のリクエストを送る
        val quameRixDeviceID = AppSetting.instance.quameRixDeviceID
        if (OSUtils.isPushNotificationEnable(MainActivity.instance) && !quameRixDeviceID.isEmpty()) {

            val api = DeviceIDRegistrationAPI()
            api.deviceID = quameRixDeviceID
            api.execute()
                    .onFinish { this.requestContractNotificationSetting() }

        } else {
            this.requestContractNotificationSetting()
        }

        // 重要なお知らせがあれば登録
        if (loginInfo.hasImportantNotice) {
            dialogs.append(DialogType.IMPORTANT_NOTICE)
        }

        // 追証のお知らせがあれば登録
        if (loginInfo.hasDeficitMessage) {
            dialogs.append(DialogType.OISHO_NOTICE)
        }

        // ウォッチリストを取得
        WatchListService.instance.downloadWatchList()

        this.showNextDialog(loginInfo)

        // preload viewController
        ViewControllerCache.get<StockInfoViewController>()?.view

    }

    /**
     * Errors return FINISHED silently, leaving contractIconEnabled unchanged.
     */
    private fun requestContractNotificationSetting() {

        val api = ContractNotificationSettingAPI()
        api.execute { response ->
            AppSetting.instance.contractIconEnabled = response.isStockNoticeEnabled
        }.onError { _, _ -> ErrorHandlingStatus.FINISHED }
    }

    /**
     * A FIFO queue. The important notice is appended before the oisho notice, so when both flags
     * are set it is shown first.
     */
    private var dialogs = mutableListOf<DialogType>()

    enum class DialogType {
        IMPORTANT_NOTICE,
        OISHO_NOTICE,
    }

    /**
     * Pops one dialog; its onClosed calls back here, so an empty queue moves on to the maintenance
     * check. Example: with both flags set, the order is important notice, then oisho notice, then
     * the check. If trading is forbidden, closing the important notice sets the login screen as
     * root and the chain stops there.
     */
    fun showNextDialog(loginInfo: LoginResponse) {

        val dialog = dialogs.firstOrNull()
        if (dialog != null) {
            dialogs.removeAt(0)
            if (dialog == DialogType.IMPORTANT_NOTICE) {
                Tracking.puishInfoImp.send()
                ViewService.instance.addSubScreen<ImportantNoticeViewController>()?.onClosed = {
                    if (loginInfo.isTradeForbidden) {
                        ViewService.instance.setRootScreen<LoginViewController>()
                    } else {
                        this.showNextDialog(loginInfo)
                    }
                }
            }

            if (dialog == DialogType.OISHO_NOTICE) {
                Tracking.msgAdmargin.send()
                val oishoNoticeVC = ViewService.instance.addSubScreen<OishoNoticeViewController>()
                oishoNoticeVC?.setup(SharedData.instance.loginInfo)
                oishoNoticeVC?.onClosed = {
                    this.showNextDialog(loginInfo)
                }
            }
            return
        }

        this.startMaintenanceNoticeCheck()

    }

    /**
     * loginComplete runs on error as well. A NO_MAINTENANCE result returns FINISHED to suppress
     * further error handling; any other error returns CONTINUING.
     */
    private fun startMaintenanceNoticeCheck() {

        val api = StaticInfoAPI()
        api.code = StaticInfoAPI.Code.temporalMaintenance
        api.indicator = this.indicatorView
        api.execute { checkMaintenanceNotice(it) }
                .onError { response, _ ->
                    this.loginComplete()

                    // No maintenance is scheduled
                    if (response?.result == MTSResponse.ResultStatus.NO_MAINTENANCE) {
                        ErrorHandlingStatus.FINISHED
                    } else {
                        ErrorHandlingStatus.CONTINUING
                    }
                }
    }

    /**
     * The notice is shown only when the text is non-empty and differs from the saved text. Saving
     * it means each text appears once: with "A" saved and "A" returned, this skips straight to
     * loginComplete. Closing the screen continues with loginComplete.
     */
    private fun checkMaintenanceNotice(response: StaticInfoResponse) {

        val maintenanceText = response.text

        // Show the dialog when it is the first time to see
        if (maintenanceText != null && maintenanceText.isNotEmpty() && maintenanceText != AppSetting.instance.getMaintenanceNoticeText()) {

            Tracking.mntInfo.send()
            val vc = ViewService.instance.addSubScreen<MaintenanceViewController>()
            vc?.onClosed = { this.loginComplete() }

            val notice = maintenanceText + "\n\n" + MaintenanceViewController.fixedTextDiff
            vc?.setup(MaintenanceViewController.DisplayType.LOGIN, "サービス停止のお知らせ", notice)
            AppSetting.instance.setMaintenanceNoticeText(maintenanceText)

        } else {

            this.loginComplete()
        }
    }

    /**
     * onComplete is replaced before every start, so only the current login's continuation runs.
     */
    fun loginComplete() {

        // Start process for latest deliver date -> 速報
        latestDeliveryDateService.onComplete = { flash ->

            // For 速報
            if (flash) {
                // When there is flash news, the notice page is shown first and checkWalkThrough
                // runs after it.
                NoticeService.instance.showNoticePage { checkWalkThrough() }
            } else {
                checkWalkThrough()
            }
        }
        latestDeliveryDateService.start(indicatorView)
    }

    /**
     * A missing stored version is compared as AppVersion(""). If it is older than
     * AppConstants.walkThroughVersion, the walkthrough becomes the root screen and loginSuccess
     * waits for its onFinish.
     */
    private fun checkWalkThrough() {
        val versionLastConfirmedStr = AppSetting.instance.walkThroughConfirmVersion
        val versionLastConfirmed = AppVersion(versionLastConfirmedStr ?: "")
        val versionNeedConfirm = AppVersion(AppConstants.walkThroughVersion)

        if (versionLastConfirmed.isOlder(versionNeedConfirm)) {
            val vc = ViewService.instance.setRootScreen<WalkThroughViewController>()
            vc.onFinish = {
                loginSuccess()
            }
        } else {
            this.loginSuccess()
        }
    }

    /**
     * clear runs before the callbacks, so isRunning is already false when they execute.
     */
    fun loginSuccess() {
        this.clear()
        onLoginSuccess?.invoke()
        afterLoginProcess?.invoke()
        afterLoginProcess = null
    }

    fun loginFailed() {
        this.clear()
        ViewService.instance.setRootScreen<LoginViewController>()
    }

    /**
     * Detaches the cached notice screens' onClosed handlers, so closing one after login has ended
     * does not re-enter showNextDialog.
     */
    private fun clear() {
        isRunning = false
        indicatorView = null
        ViewControllerCache.get<ImportantNoticeViewController>()?.onClosed = null
        ViewControllerCache.get<OishoNoticeViewController>()?.onClosed = null
    }

    /**
     * LogoutAPI is started without waiting for its result, and local login data and watch-list
     * chart data are cleared at once.
     */
    fun logout() {

        LogoutAPI().execute()

        SharedData.instance.clearLoginData()
        ViewControllerCache.get<WatchListViewController>()?.clearChartData()
    }

    /**
     * Fire-and-forget; the result is not handled.
     */
    fun uploadDeviceId() {
        DeviceIdAPI().execute()
    }

}
