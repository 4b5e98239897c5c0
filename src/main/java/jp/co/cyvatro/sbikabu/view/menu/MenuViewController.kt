/*
 * Drives the menu screen: it binds its layout, starts two "new" badges hidden, and refreshes them
 * from a notice-date service and a stored seminar flag whenever onShowed runs. Each button routes
 * to one of four places: a pushed sub screen, another installed app launched by package name, a
 * URL, or a site link service. The site, manual, seminar and login-history buttons first show a
 * yes/no dialog with message I_0008, and their tracking and navigation run only on "はい". Logout
 * clears the controller cache before making the login screen the root.
 */
package jp.co.cyvatro.sbikabu.view.menu

import android.view.View

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.UIImageView
import corelib.ios.setHidden
import corelib.ui.ToastPopup
import corelib.util.AlertUtils
import corelib.util.OSUtils

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.StaticInfoAPI
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.databinding.FragmentMenuBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.AlertSettingService
import jp.co.cyvatro.sbikabu.service.LatestDeliveryDateService
import jp.co.cyvatro.sbikabu.service.LoginService
import jp.co.cyvatro.sbikabu.service.NoticeService
import jp.co.cyvatro.sbikabu.service.SBISiteLinkService
import jp.co.cyvatro.sbikabu.service.ViewControllerCache
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.alert.top_menu.AlertTopMenuViewController
import jp.co.cyvatro.sbikabu.view.common.important_notice.ImportantNoticeViewController
import jp.co.cyvatro.sbikabu.view.login.LoginViewController
import jp.co.cyvatro.sbikabu.view.setting.SettingViewController
import jp.co.cyvatro.sbikabu.view.terms_of_use.TableType
import jp.co.cyvatro.sbikabu.view.terms_of_use.TermsOfUseViewController
import jp.co.cyvatro.sbikabu.view.terms_of_use.detail.TermsOfUseDetailViewController

class MenuViewController : BaseViewController() {

    // New icons

    @BindView(R.id.notice_new_icon)
    lateinit var noticeNewIcon: UIImageView

    /**
     * Visibility is driven by AppSetting.isAlreadyDisplayedSeminar rather than by the notice
     * service used for the other badge.
     */
    @BindView(R.id.seminar_new_icon)
    lateinit var seminarNewIcon: UIImageView

    // Model

    val latestDeliveryDateService = LatestDeliveryDateService()

    // Life cycle

    override fun viewDidLoad() {
        super.viewDidLoad()

        // bind may return null, in which case the layout's controller variable is left unset and
        // the layout has no reference to this controller.
        bind<FragmentMenuBinding>()?.let {
            it.controller = this
        }

        // デフォルトはNewアイコン非表示
        noticeNewIcon.setHidden(true)
        // Hiding both badges here means a menu that is loaded but never passed through onShowed
        // keeps them hidden.
        seminarNewIcon.setHidden(true)
    }

    /**
     * Recomputes both badges on every call; this class never calls it itself, so it must be
     * invoked each time the menu appears.
     */
    fun onShowed() {
        updateNewIcon()
        updateSeminarNewIcon()
    }

    // Action

    @IBAction fun actionNoticeButton(view: View) {
        NoticeService.instance.showNoticePage()
        // Re-reads hasNewNotice right after the notice page is requested, so the badge matches
        // what the service reports at that moment.
        updateNewIcon()
    }

    @IBAction fun actionImportantNotice(view: View) {
        Tracking.toolInfoImp.send()
        // No screen is pushed here; the cached controller is only asked to request its static
        // info.
        ViewControllerCache
                .get(ImportantNoticeViewController::class)
                .requestStaticInfo()
    }

    @IBAction fun actionSystemInfoButton(view: View) {
        Tracking.toolSyteminfo.send()
        ViewService.instance
                .addSubScreen(TermsOfUseDetailViewController::class) {
                    it.setup(StaticInfoAPI.Code.sysinfoAndroid, "システム情報", true)
                }
        updateNewIcon()
    }

    @IBAction fun actionMoneyTransferButton(view: View) {
        SBISiteLinkService.instance.showMoneyTransfer()
    }

    @IBAction fun actionThemeInvestmentButton(view: View) {
        SBISiteLinkService.instance.showThemePerformance()
    }

    @IBAction fun actionSettingButton(view: View) {
        ViewService.instance
                .addSubScreen(SettingViewController::class) { it.setup() }
        updateNewIcon()
    }

    @IBAction fun actionAlertButton(sender: View) {
        val service = AlertSettingService()
        // The two nulls are passed through unchanged; a failure shows an error toast, and the
        // alert menu is added only when the completion reports success.
        service.fetchSettings(null, null, { errorMessage ->
            ToastPopup.show(errorMessage, ToastPopup.DisplayType.ERROR)
        }) { success ->
            if (success) {
                Tracking.alertSetting.send()
                val current = ViewService.instance.foregroundController
                // すでに表示されている場合は何もしない
                if (current !is AlertTopMenuViewController) {
                    ViewService.instance
                            .addSubScreen(AlertTopMenuViewController::class, null, null, false) { it.setup(service) }
                }
            }
        }
    }

    @IBAction fun actionManualButton(view: View) {
        AlertUtils.show("確認",
                AppMessage.instance["I_0008"],
                "はい",
                {
                    Tracking.manual.send()
                    // マニュアルはuiGuideBaseURlをつける
                    AppEnvironment.instance.uiGuideBaseURL
                            .plus(AppEnvironment.instance.manualURL)
                            .also(OSUtils::openUrl)
                }, "いいえ"
        )
    }

    @IBAction fun actionSiteButton(view: View) {
        AlertUtils.show("確認",
                AppMessage.instance["I_0008"],
                "はい",
                {
                    Tracking.toSmweb.send()
                    AppEnvironment.instance.menuToWebSite
                            .also(OSUtils::openUrl)
                }, "いいえ"
        )
    }

    @IBAction fun actionSeminarButton(view: View) {
        AlertUtils.show("確認",
                AppMessage.instance["I_0008"],
                "はい",
                {
                    // 過去に表示したフラグを保存
                    AppSetting.instance.isAlreadyDisplayedSeminar = true
                    // ニューアイコン非表示
                    updateSeminarNewIcon()
                    Tracking.toMovMarket.send()
                    AppEnvironment.instance.menuToSeminar
                            .also(OSUtils::openUrl)
                }, "いいえ"
        )
    }

    @IBAction fun actionToFxButton(view: View) {
        Tracking.toFx.send()
        // The app is identified only by its package-name string; the same helper is used for the
        // FOP, CFD, Toshin and Kaview buttons.
        OSUtils.launchExternalApp(activity, "jp.co.mobileit.SBI_FX")
    }

    @IBAction fun actionToFopButton(view: View) {
        Tracking.toFop.send()
        OSUtils.launchExternalApp(activity, "jp.co.cyvatro.hyperfop")
    }

    @IBAction fun actionToCfdButton(view: View) {
        Tracking.toCfd.send()
        OSUtils.launchExternalApp(activity, "jp.co.cyvatro.clickkabu365.Android")
    }

    @IBAction fun actionToWealthNaviButton(view: View) {
        Tracking.toWealthnavi.send()
        // A separate helper that also receives a URL from AppEnvironment besides the package name.
        OSUtils.launchWealthnavi(activity, "com.wealthnavi.amami", AppEnvironment.instance.wealthNaviURL)
    }

    @IBAction fun actionToToshinButton(sender: View) {
        Tracking.toToshin.send()
        OSUtils.launchExternalApp(activity, "jp.co.cyvatro.fundrsv")
    }

    @IBAction fun actionToTermsOfUse(view: View) {
        ViewService.instance
                .addSubScreen(TermsOfUseViewController::class) {
                    // parentTableType is assigned inside the setup block, before the screen is
                    // shown.
                    it.parentTableType = TableType.TERM_OF_USE
                }
    }

    @IBAction fun actionToAssetPlannerButton(view: View) {
        Tracking.toAssetPlanner.send()
        AppEnvironment.instance.menuToAssetPlanner.also(OSUtils::openUrl)
    }

    @IBAction fun actionToKaview(view: View) {
        Tracking.toKaview.send()
        OSUtils.launchExternalApp(activity, "jp.co.tecotec.kaview")
    }

    // ログイン履歴
    @IBAction fun actionLoginHistoryButton(view: View) {
        AlertUtils.show("確認",
                AppMessage.instance["I_0008"],
                "はい",
                {
                    Tracking.loginHistory.send()
                    SBISiteLinkService.instance.showLoginHistory()
                }, "いいえ"
        )
    }

    @IBAction fun actionLogoutButton(view: View) {

        // When not logged in, the tap does nothing at all.
        if (SharedData.instance.isLogin) {
            // ログアウト処理
            LoginService.instance.logout()

            // キャッシュをクリアして、ログイン画面を表示する
            ViewControllerCache.clear {
                // The root is replaced inside the clear callback, so the login screen is only set
                // after the cache has been cleared.
                ViewService.instance
                        .setRootScreen(LoginViewController::class)
            }
        }
    }

    fun updateNewIcon() {

        // hasNewNotice true gives isShown true, then setHidden(false), so the badge is shown.
        val isShown = latestDeliveryDateService.hasNewNotice
        noticeNewIcon.setHidden(!isShown)
    }

    fun updateSeminarNewIcon() {
        // A stored flag of false gives isShown true, then setHidden(false); once the seminar
        // dialog is confirmed, the flag is true and the badge stays hidden.
        val isShown = !AppSetting.instance.isAlreadyDisplayedSeminar
        seminarNewIcon.setHidden(!isShown)
    }
}
