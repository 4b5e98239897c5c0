/*
 * Drives the app through sign-in, the screens shown around a session, the footer tabs and the side
 * menu, under Robolectric. Most tests set StubServer flags or AppSetting values first, then call
 * launch and tapLogin from AppTest, then wait with waitForScreen or waitFor while the main looper
 * runs, because screen changes and server replies finish asynchronously. Counters on stub(),
 * sessionCount and received, are read before an action and compared after it, so each test checks
 * a change rather than a total. AppSetting is one shared instance, so @Before marks the
 * walkthrough as seen and @After resets the refresh and FIDO guide values that tests change.
 */
package jp.co.cyvatro.sbikabu.jobs

import android.graphics.drawable.BitmapDrawable
import android.view.View
import jp.co.cyvatro.sbikabu.AppTest
import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import androidx.appcompat.app.AlertDialog
import corelib.util.AlertUtils
import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.view.common.important_notice.ImportantNoticeViewController
import jp.co.cyvatro.sbikabu.view.common.oisho_notice.OishoNoticeViewController
import jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController
import jp.co.cyvatro.sbikabu.view.terms_of_use.detail.MaintenanceViewController
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.FooterTabViewController
import jp.co.cyvatro.sbikabu.view.account_management.AccountManagementViewController
import jp.co.cyvatro.sbikabu.view.fido_auth.FidoAuthGuideViewController
import jp.co.cyvatro.sbikabu.view.fido_auth.FidoAuthQRCodeViewController
import jp.co.cyvatro.sbikabu.view.login.LoginViewController
import jp.co.cyvatro.sbikabu.view.market.MarketViewController
import jp.co.cyvatro.sbikabu.view.order_inquiry.OrderInquiryViewController
import jp.co.cyvatro.sbikabu.view.stock_search.StockSearchViewController
import jp.co.cyvatro.sbikabu.view.walkThrough.WalkThroughViewController
import jp.co.cyvatro.sbikabu.view.watchlist.WatchListViewController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import androidx.test.platform.app.InstrumentationRegistry
import android.content.Intent
import android.net.Uri
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController
import stubserver.StubServer

/** Signing in and out, the notices after login, the footer tabs and the side menu. */
class SessionTest : AppTest() {

    /** The settings these tests change, back to their defaults for the next test. */
    @After
    fun restoreSettings() {
        // The market index tests change the two refresh values; the FIDO guide, walkthrough and
        // stock link tests turn the guide off.
        AppSetting.instance.autoRefresh = true
        AppSetting.instance.autoRefreshInterval = 5
        AppSetting.instance.whetherShowFidoAuthGuide = true
    }

    /** A person who has seen the walkthrough (its own test starts as a new install). */
    @Before
    fun walkThroughSeen() {
        // With the stored version equal to AppConstants.walkThroughVersion, login skips the
        // walkthrough; only firstLoginShowsTheWalkThroughOnce sets it back to null.
        AppSetting.instance.walkThroughConfirmVersion = AppConstants.walkThroughVersion
    }

    /**
     * The start for tests that only need a session; logIn hands back the footer tab controller it
     * waited for.
     */
    private fun loggedIn(): FooterTabViewController {
        launch()
        return logIn()
    }

    /**
     * Returns performClick's Boolean, which every caller ignores.
     */
    private fun FooterTabViewController.tap(id: Int) = view.findViewById<View>(id).performClick()

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so each call sees the next
     * activity started since the last read, or null if none.
     */
    private fun startedUrl(): String? = shadowOf(MainActivity.instance).nextStartedActivity?.dataString

    /** Taps the alert's OK and returns the page it opened outside the app. */
    private fun confirmedUrl(): String? {
        // Needs an alert on screen; with none, the !! throws.
        AlertUtils.getAlertDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        var url: String? = null
        // The poll keeps the URL it read, because a second startedUrl call would already have
        // consumed that intent and return null.
        waitFor("the browser") { startedUrl().also { url = it } != null }
        return url
    }

    /** Lets [seconds] pass on the main looper's clock, with the app's requests running. */
    private fun idle(seconds: Int) = repeat(seconds * 10) {
        // Ten 100 ms steps per second, so idle(6) advances the looper clock 6 s in 60 steps; the
        // 10 ms real sleep gives request threads time to post their replies.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(10)
    }

    /** Waits for the screen transition to end, as a person does before the next tap. */

    @Test
    fun fidoLoginShowsTheQrCodeAndItsConfirmLogsIn() {
        // With this flag, login stops at the QR code screen instead of the tabs.
        StubServer.fido = true
        launch()
        tapLogin("demo0001", "pass0001")
        val qr = waitForScreen(FidoAuthQRCodeViewController::class)
        // Read after the QR screen is up but before the confirm, so the final +1 is the session
        // the confirm creates.
        val sessions = stub().sessionCount()
        val code = qr.labelId.text.toString()
        // Five groups of four uppercase hex digits joined by hyphens, 24 characters in all.
        assertTrue(code, code.matches(Regex("[0-9A-F]{4}(-[0-9A-F]{4}){4}")))
        assertNotNull((qr.ivQr.drawable as BitmapDrawable).bitmap)
        // The auth app, when installed, opens on the dynamic link that carries the same transaction.
        shadowOf(MainActivity.instance.packageManager).installPackage(
            android.content.pm.PackageInfo().apply { packageName = "com.sbibits.sbiauth.dev" })
        qr.actionStarAppButton(qr.view)
        // The dynamic link carries the same code with its hyphens removed, the 20 digits alone.
        assertTrue(startedUrl()!!.contains(code.replace("-", "")))
        qr.actionAuthConfirmButton(qr.view)
        waitForScreen(FooterTabViewController::class)
        assertEquals(sessions + 1, stub().sessionCount())
    }

    @Test
    fun closingTheQrCodeScreenGoesBackToLoginWithoutASession() {
        StubServer.fido = true
        // Taken before launch, so an equal count at the end shows the cancelled login created no
        // session.
        val sessions = stub().sessionCount()
        launch()
        tapLogin("demo0001", "pass0001")
        val qr = waitForScreen(FidoAuthQRCodeViewController::class)
        // The close must wait for the transition to end; a tap during it would be ignored.
        settle()
        qr.actionLeftCloseButton(qr.view)
        waitForScreen(LoginViewController::class)
        assertEquals(sessions, stub().sessionCount())
        assertFalse(SharedData.instance.isLogin)
    }

    @Test
    fun fidoGuideAfterLoginOpensItsPageAndCanBeTurnedOff() {
        launch()
        tapLogin("demo0001", "pass0001")
        val guide = waitForScreen(FidoAuthGuideViewController::class)
        guide.actionFidoAuthExplainButton(guide.view)
        // The explain button leaves the app, so its page is read from the started activity.
        assertEquals(AppEnvironment.instance.fidoGuideURL, startedUrl())
        // Toggled before closing; once the tabs show, the stored setting reads false.
        guide.actionWhetherShowGuideButton(guide.view)
        guide.actionCloseButton(guide.view)
        waitForScreen(FooterTabViewController::class)
        assertFalse(AppSetting.instance.whetherShowFidoAuthGuide)
    }

    @Test
    fun noticesAfterLoginShowOneAfterAnotherWhenTheServerHasThem() {
        // Each of the four stub fields gives one notice; the test closes them in the order the app
        // shows them: important notices, their list page, the oisho message, maintenance, then the
        // info page.
        StubServer.importantNotices = 2
        StubServer.deficitMessage = "委託保証金率が20%を下回りました。"
        StubServer.mtsMaintenance = "12月20日 2:00～6:00 システムメンテナンス"
        StubServer.noticeUpdate = "202612150900"
        launch()
        tapLogin("demo0001", "pass0001")
        val important = waitForScreen(ImportantNoticeViewController::class)
        // The count shown is the 2 set in importantNotices.
        assertTrue(visibleTexts().contains("未確認の重要なお知らせ件数:2件"))
        settle()
        important.actionConfirm(important.view)
        val page = waitForScreen(FullScreenWebViewController::class)
        // The page builds its request asynchronously, so its URL and body are read only after it
        // exists.
        waitFor("the notice list's request") { page.request != null }
        assertTrue(page.request!!.url, page.request!!.url.startsWith("https://www.broker.example/ETGate/"))
        assertTrue(String(page.request!!.httpBody!!).contains("1234567"))
        settle()
        page.actionCloseButton(page.view)
        settle()
        // Closing the web page returns to the important notice screen, and its close moves on to
        // the next notice.
        important.actionClose(important.view)
        val oisho = waitForScreen(OishoNoticeViewController::class)
        assertEquals("委託保証金率が20%を下回りました。", oisho.messageTextView.text.toString())
        settle()
        oisho.actionClose(oisho.view)
        val maintenance = waitForScreen(MaintenanceViewController::class)
        assertTrue(maintenance.contentTextview.text.contains("システムメンテナンス"))
        settle()
        maintenance.actionCloseButton(maintenance.view)
        val flash = waitForScreen(FullScreenWebViewController::class)
        assertTrue(flash.request!!.url.endsWith("/v2/popwin/smart/app/info_dstock.html"))
        settle()
        flash.actionCloseButton(flash.view)
        // The FIDO guide may still come after the last notice, so either screen ends the wait.
        waitFor("the tabs") { ViewService.foregroundController.let { it is FooterTabViewController || it is FidoAuthGuideViewController } }
    }

    /** The first login shows the walkthrough, whose skip leads to the footer tabs; the next login goes straight there. */
    @Test
    fun firstLoginShowsTheWalkThroughOnce() {
        AppSetting.instance.walkThroughConfirmVersion = null // a new install
        // Guide off, so the walkthrough's skip leads straight to the tabs.
        AppSetting.instance.whetherShowFidoAuthGuide = false
        launch()
        tapLogin("demo0001", "pass0001")
        val walkThrough = waitForScreen(WalkThroughViewController::class)
        assertTrue(walkThrough.skipButton.isShown && !walkThrough.finishButton.isShown)
        walkThrough.view.findViewById<View>(R.id.skipButton).performClick()
        val tabs = waitForScreen(FooterTabViewController::class)
        settle()
        tabs.tap(R.id.menu_button)
        tabs.view.findViewById<View>(R.id.logout_button).performClick()
        tapLogin("demo0001", "pass0001")
        val seen = mutableSetOf<String>()
        // Each poll records the front screen's class; equal to just these two, it shows the second
        // login went from login to the tabs with no walkthrough seen between.
        waitFor("the tabs") { seen += ViewService.foregroundController!!.javaClass.simpleName; ViewService.foregroundController is FooterTabViewController }
        assertEquals(setOf("LoginViewController", "FooterTabViewController"), seen)
    }

    @Test
    fun noNoticeIsShownWhenTheServerHasNone() {
        launch()
        tapLogin("demo0001", "pass0001")
        val seen = mutableSetOf<String>()
        waitFor("the tabs") {
            val screen = ViewService.foregroundController!!
            seen += screen.javaClass.simpleName
            // The guide setting stays true here, so the guide is closed from inside the poll when
            // it appears and dropped from the set before comparing.
            if (screen is FidoAuthGuideViewController) screen.view.findViewById<View>(R.id.btn_close).performClick()
            screen is FooterTabViewController
        }
        assertEquals(setOf("LoginViewController", "FooterTabViewController"), seen - "FidoAuthGuideViewController")
    }

    @Test
    fun loginScreenShowsTheBannerAndOpensItsPages() {
        launch()
        val login = waitForScreen(LoginViewController::class)
        // The banner can be tapped only once it is enabled.
        waitFor("the banner") { login.bannerButton.isEnabled }
        login.bannerButton.performClick()
        // The banner and the login trouble link both ask through an alert before leaving the app;
        // confirmedUrl taps its OK.
        assertEquals("https://www.broker.example/", confirmedUrl())
        login.showLoginTrouble(login.view)
        assertEquals(AppEnvironment.instance.loginTroubleURL, confirmedUrl())
        // Trade notes open inside the app instead, in a full screen web view.
        login.showTradeNotes(login.view)
        val notes = waitForScreen(FullScreenWebViewController::class)
        assertTrue(notes.request!!.url.endsWith("/v2/popwin/attention/trading/stock_01.html"))
    }

    @Test
    fun logOutFromTheMenuEndsTheSession() {
        val tabs = loggedIn()
        val sessions = stub().sessionCount()
        tabs.tap(R.id.menu_button)
        tabs.view.findViewById<View>(R.id.logout_button).performClick()
        waitForScreen(LoginViewController::class)
        // The logout request may finish after the login screen appears, so the count is waited
        // for, one lower than before.
        waitFor("the logout") { stub().sessionCount() == sessions - 1 }
        assertFalse(SharedData.instance.isLogin)
    }

    @Test
    fun footerTabsOpenTheirScreensAndTheMenuOpensAndCloses() {
        val tabs = loggedIn()
        mapOf(R.id.market_button to MarketViewController::class, R.id.watch_list_button to WatchListViewController::class,
            R.id.account_management_button to AccountManagementViewController::class,
            R.id.order_inquiry_button to OrderInquiryViewController::class, R.id.stock_search_button to StockSearchViewController::class
        ).forEach { (button, screen) ->
            waitFor("transitions") { ViewService.isEnableTransition }
            tabs.tap(button)
            assertTrue(screen.isInstance(tabs.foregroundController))
            assertTrue(tabs.foregroundController!!.view.isShown)
        }
        // Found before the menu opens: the button is in the tab layout but hidden until the menu
        // shows it; a second menu tap hides it again.
        val logout = tabs.view.findViewById<View>(R.id.logout_button)
        tabs.tap(R.id.menu_button)
        assertTrue(logout.isShown)
        screenshot("session-menu")
        tabs.tap(R.id.menu_button)
        assertFalse(logout.isShown)
    }

    @Test
    fun executionPollingShowsTheFooterMarkWhenTheServerHasANewExecution() {
        val tabs = loggedIn()
        assertFalse(tabs.isContractIconShowed)
        // The stub records an execution at this time, and the app's polling has to find it and
        // show the footer mark.
        stub().executed("20261216093000")
        waitFor("the execution mark") { tabs.isContractIconShowed }
    }

    @Test
    fun marketIndexRefreshesOnTheIntervalFromTheSettings() {
        AppSetting.instance.autoRefreshInterval = 2
        // Read before login; the first index request plus two refreshes at the 2 s interval make
        // the three extra requests waited for.
        val before = stub().received("F1411")
        loggedIn()
        waitFor("the index list and two refreshes") { stub().received("F1411") >= before + 3 }
    }

    @Test
    fun marketIndexIsNotRefreshedWithAutoRefreshOff() {
        AppSetting.instance.autoRefresh = false
        AppSetting.instance.autoRefreshInterval = 2
        val before = stub().received("F1411")
        loggedIn()
        waitFor("the index list") { stub().received("F1411") > before }
        // One second lets any request already started get its reply before the baseline count is
        // read.
        idle(seconds = 1)
        val shown = stub().received("F1411")
        // At a 2 s interval, six seconds would give three refreshes if auto refresh ran.
        idle(seconds = 6) // three intervals
        assertEquals(shown, stub().received("F1411"))
    }

    @Test
    fun stockLinkOpenedBeforeLoginShowsTheStockAfterLogin() {
        // Without login data the link has to wait until the login finishes.
        SharedData.instance.clearLoginData() // a new process: no login yet
        AppSetting.instance.whetherShowFidoAuthGuide = false
        val asked = stub().received("F1116")
        launch()
        waitForScreen(LoginViewController::class)
        // The stock link arrives while the login screen is in front.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(MainActivity.instance,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.broker.example/app?code=7203.T")))
        tapLogin("demo0001", "pass0001")
        val tabs = waitForScreen(FooterTabViewController::class)
        waitFor("the stock") { (tabs.foregroundController as? StockInfoViewController)?.stockKey?.code == "7203" }
        assertEquals(2, tabs.screenCount)
        // A new F1116 request shows the app checked the linked stock with the server before
        // showing it.
        assertTrue(stub().received("F1116") > asked)
    }
}
