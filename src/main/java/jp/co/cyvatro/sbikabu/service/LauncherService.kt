/*
 * Runs the startup sequence: fetch the app config and apply it (security setup, service-stop
 * notice, maintenance URLs, MTS base URL), run the maintenance check, run the version check, then
 * call onComplete. Each step hands off to the next through callbacks. A config fetch error skips
 * straight to the maintenance check, leaving SharedData.config as it was, so versionCheck may then
 * offer a reload. The indicator is shown at each fetch and hidden when the sequence stops at a
 * dialog or through the maintenance check's last callback.
 */
package jp.co.cyvatro.sbikabu.service

import android.view.View

import corelib.ios.setHidden
import corelib.util.AlertUtils
import corelib.util.check
import corelib.util.OSUtils

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.api.AppConfigResponse
import jp.co.cyvatro.sbikabu.api.AppConfigTask
import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.SharedData

/*
 * 初回起動時データ取得
 */
class LauncherService(
        var maintenanceButton: String = "再読み込み",
        var continueOnMaintenance: Boolean = true
) {

    /**
     * Set by start() and invoked only after the version check passes.
     */
    var onComplete: (() -> Unit)? = null
    var indicator: View? = null

    fun start(onComplete: () -> Unit) {
        this.onComplete = onComplete

        fetchAppConfig()
    }

    private fun fetchAppConfig() {
        // Shown again on every retry, because maintenanceCheck and versionCheck can both loop back
        // here.
        indicator?.setHidden(false)

        AppConfigTask().execute { response ->
            configReceived(response)
        }.onError { _, _ ->
            maintenanceCheck()
            ErrorHandlingStatus.FINISHED
        }
    }

    private fun configReceived(config: AppConfigResponse) {
        SharedData.instance.config = config

        // eversafe 設定
        config.appConfig?.let {
            if (it.isEverSafeEnabled()) {
                SecurityService.isEversafeEnabled = true
                SecurityService.setup()
            }
        }

        // サービス終了の案内
        config.serviceStop?.takeIf { it.trigger.check }?.let {
            indicator?.setHidden(true)
            AlertUtils.show("サービス終了のお知らせ", it.message ?: "", handler = {
                SecurityService.exitApp()
            })
            return
        }

        // メンテナンス情報 (ビルドフレーバーが multi の場合は multi 用の設定を使う)
        AppSetting.instance.let {
            if ("production" == "multi") {
                it.maintenanceTriggerURL = config.maintenanceMulti?.trigger
                it.maintenanceTextURL = config.maintenanceMulti?.message
            } else {
                it.maintenanceTriggerURL = config.maintenance?.trigger
                it.maintenanceTextURL = config.maintenance?.message
            }
        }

        // MTS URL 設定
        config.appConfig?.mtsURL?.firstNotNullOfOrNull {
            // Keeps only the URL whose map key equals the running app version.
            if (it.key == OSUtils.appVersion()) {
                it.value
            } else {
                null
            }
        }?.also {
            AppEnvironment.instance.mtsBaseURL = it
        }

        // 該当バージョンの URL が無ければデフォルトを使う
        AppEnvironment.instance.mtsBaseURL = config.appConfig?.mtsURL?.filter {
            it.key == OSUtils.appVersion()
        }?.values?.firstOrNull() ?: AppEnvironment.instance.defaultMtsBaseURL

        maintenanceCheck()
    }

    private fun maintenanceCheck() {
        // The first lambda continues to versionCheck. The second, passed only when
        // continueOnMaintenance is true, restarts from fetchAppConfig. The third hides the
        // indicator. When each one fires is decided inside MaintenanceCheckService.
        MaintenanceCheckService(maintenanceButton).start({
            versionCheck()
        }, if (continueOnMaintenance) {
            {
                fetchAppConfig()
            }
        } else null, {
            indicator?.setHidden(true)
        })
    }

    private fun versionCheck() {
        val appConf = SharedData.instance.config?.appConfig
        // A null config, for example after a fetch error, brings up an alert whose reload restarts
        // the whole sequence from the config fetch.
        if (appConf == null) {
            AlertUtils.show("エラー", AppMessage.instance["E_0002"], "再読み込み", {
                fetchAppConfig()
            })
            return
        }

        // An outdated version stops the sequence here, and onComplete is never called.
        if (appConf.isOldVersion(OSUtils.appVersion())) {
            indicator?.setHidden(true)
            showOldVersionAlert()
        } else {
            onComplete?.invoke()
        }
    }

    private fun showOldVersionAlert() {
        AlertUtils.show("", AppMessage.instance["I_0012"],
                "Play ストアへ", fun() {
            SharedData.instance.config?.appConfig?.takeIf{it.storeURL != null}?.let {
                OSUtils.openUrl(it.storeURL!!)
            }
            // Re-shows the alert after the store URL is opened, so the dialog stays up and startup
            // does not continue.
            showOldVersionAlert()
        })
    }
}
