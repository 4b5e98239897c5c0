/*
 * Runs the app's startup sequence. If data migration has already completed, launch runs from
 * viewWillAppear; otherwise viewDidAppear runs LocalSettingMigrationService first and calls launch
 * from its callback. launch checks for a Realm setup error, and on error it shows an alert that
 * either exits the app or reinitializes Realm and retries. launchNext runs the version-up
 * migration, stores the current app version and starts LauncherService. Its callback then either
 * starts auto-login after a one-second delay or opens the login screen.
 */
package jp.co.cyvatro.sbikabu.view.launcher

import android.os.Handler
import android.os.Looper
import android.widget.ProgressBar

import butterknife.BindView

import corelib.ios.isGone
import corelib.ui.SmartLabel
import corelib.util.AlertUtils
import corelib.util.Log
import corelib.util.OSUtils
import corelib.util.RealmUtils

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.service.LauncherService
import jp.co.cyvatro.sbikabu.service.LocalSettingMigrationService
import jp.co.cyvatro.sbikabu.service.LoginService
import jp.co.cyvatro.sbikabu.service.SecurityService
import jp.co.cyvatro.sbikabu.service.VersionUpMigrationService
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.FooterTabViewController
import jp.co.cyvatro.sbikabu.view.login.LoginViewController

class LauncherViewController : BaseViewController() {
    @BindView(R.id.auto_login_label)
    lateinit var autoLoginLabel: SmartLabel

    @BindView(R.id.indicator)
    lateinit var indicator: ProgressBar

    val launcherService = LauncherService()

    /**
     * Bound to the main looper so the delayed runnable runs on the UI thread and can touch the
     * label and indicator.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Posted only by startApplication, one second after it runs. The auto-login completion shows
     * the indicator and replaces the root screen with the tab screen.
     */
    private val runnable = Runnable {
        Log.d("ES-Auto", "Runnable")
        LoginService.instance.startAutoLogin(autoLoginLabel, false) {
            indicator.isGone = false
            ViewService.instance.setRootScreen(FooterTabViewController::class)
        }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        // Both views start hidden. Only the auto-login completion in runnable shows the indicator.
        autoLoginLabel.isGone = true
        indicator.isGone = true
    }

    override fun viewWillAppear(animated: Boolean) {
        super.viewWillAppear(animated)

        // 既にマイグレーション実施済みの場合
        if (AppSetting.instance.dataMigrationCompleted) {
            launch()
        }
    }

    override fun viewDidAppear(animated: Boolean) {
        super.viewDidAppear(animated)

        // 未だマイグレーションを実施していなかった場合に行う
        if (!AppSetting.instance.dataMigrationCompleted) {
            LocalSettingMigrationService().start(context) {
                launch()
            }
        }
    }

    private fun launch() {
        // When Realm reported an init error, launchNext is held back until the user picks one of
        // the alert buttons.
        if (RealmUtils.realmInitError) {
            showErrorAlert()
        } else {
            launchNext()
        }
    }

    private fun showErrorAlert() {
        val msg = context.getString(R.string.message_realm_init_error)

        AlertUtils.show("", msg,
                "終了する", {
            SecurityService.exitApp()
        },
                "はい", {
            // Realm is reinitialized before the retry. launchNext then runs without checking
            // realmInitError again.
            RealmUtils.reInit()
            launchNext()
        })
    }

    fun launchNext() {
        // マイグレーション
        VersionUpMigrationService().start()

        AppSetting.instance.appVersion = OSUtils.appVersion()

        // アプリ起動に必要なサービスの実行
        launcherService.start {
            startApplication()
        }
    }

    private fun startApplication() {
        Log.d("ES-Auto", "Launcher#startAutoLogin")
        // Auto-login needs both the setting to be on and no recorded security error. If either
        // fails, the user goes straight to the login screen.
        if (AppSetting.instance.autoLogin && !SecurityService.errorHappened) {
            handler.postDelayed(runnable, 1000)
        } else {
            ViewService.instance.setRootScreen(LoginViewController::class)
        }
    }

}
