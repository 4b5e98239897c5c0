/*
 * Drives the whole app through AppTest: each test launches MainActivity against StubServer,
 * sometimes after setting a StubServer flag or a stored setting, then waits for a screen or an
 * alert and asserts on it. show saves a screenshot and prints the visible texts and any alert, so
 * a run leaves a record of each screen. AppTest's @After resets the settings and StubServer
 * between tests, so no test depends on another's order.
 */
package jp.co.cyvatro.sbikabu

import android.content.DialogInterface
import corelib.util.AlertUtils
import corelib.util.LocalSetting
import corelib.util.RealmUtils
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.FooterTabViewController
import jp.co.cyvatro.sbikabu.view.terms_of_use.TermsOfUseViewController
import jp.co.cyvatro.sbikabu.view.common.selection_dialog.SelectionDialogViewController
import jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController
import jp.co.cyvatro.sbikabu.view.login.LoginViewController
import jp.co.cyvatro.sbikabu.view.market.MarketViewController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StubServer

/**
 * The start (README's start command runs these): the server-environment screen, the launcher's
 * checks against the stand-in server, then the login screen; logged in, the footer tabs. Each
 * saves a screenshot and prints the texts on the screen.
 */
class StartTest : AppTest() {
    /**
     * Prints rather than asserts, so callers still check what they need themselves.
     */
    private fun show(name: String) {
        println("screenshot: ${screenshot(name).absolutePath}")
        println("texts: ${visibleTexts()}")
        alertText()?.let { println("alert: $it") }
    }

    @Test
    fun launchShowsTheLoginScreen() {
        launch()
        // launch returns once the environment screen's OK is tapped; the launcher's checks against
        // StubServer still run before the login screen appears.
        waitForScreen(LoginViewController::class)
        show("start")
        assertTrue(visibleTexts().isNotEmpty())
    }

    /** The server-environment screen comes first; the MTS host picked there is the one the app logs in to. */
    @Test
    fun environmentScreenSwitchesTheServerBeforeTheLaunch() {
        launch { environment ->
            show("environment")
            // Checked before the list opens, so this is the default title, not a choice.
            assertEquals("本番", environment.mtsPulldown.title)
            environment.mtsPulldown.performClick()
            // The choices open as a dialog on the environment screen, not as a new foreground
            // screen, so the wait looks at foregroundDialog.
            waitFor("the server list") { environment.foregroundDialog is SelectionDialogViewController }
            val list = rows((environment.foregroundDialog as SelectionDialogViewController).tableView)!!
            // Rows appear only after layout, and more than six are needed for position 6 to exist
            // for the click below.
            waitFor("the server rows") { list.childCount > 6 }
            // the chosen host's row stands out from the others in its text colour
            fun colour(row: Int) = descendants(list.getChildAt(row)).firstNotNullOf { it as? android.widget.TextView }.currentTextColor
            assertTrue(colour(0) != colour(1))
            show("environment-list")
            // A null view still fires the list's item listener for position 6, as the title check
            // below shows.
            list.performItemClick(null, 6, 6L) // T-Hyperm06, the seventh MTS host
            assertEquals("T-Hyperm06", environment.mtsPulldown.title)
        }
        // Outside choose again: launch has tapped OK, which applies the picked host before the
        // launcher runs.
        waitForScreen(LoginViewController::class)
        assertEquals("https://t-hyperm06.broker.example", AppEnvironment.instance.mtsBaseURL)
    }

    @Test
    fun logInShowsTheFooterTabs() {
        launch()
        val tabs = logIn()
        // the first tab is the one chosen in the settings, the market by default
        waitFor("the first tab") { tabs.foregroundController is MarketViewController }
        show("logged-in")
    }

    /** Waits for the alert, checks the launcher stopped at it (no login screen) and returns its text. */
    private fun launchStopsAtAlert(): String {
        launch()
        waitFor("the alert") { alertText() != null }
        // Three more seconds of main-looper time, so a launcher that carried on past the alert
        // would already have reached the login screen.
        shadowIdleFor(3)
        assertFalse(ViewService.foregroundController is LoginViewController)
        show("alert")
        return alertText()!!
    }

    /**
     * Advances the main looper's clock by the given seconds, running the tasks that fall due in
     * that time.
     */
    private fun shadowIdleFor(seconds: Long) =
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds))

    @Test
    fun maintenanceStopsTheLaunchWithItsText() {
        // The alert must show the server's own maintenance text, not a fixed message.
        StubServer.maintenance = "ただいまメンテナンス中です"
        assertTrue(launchStopsAtAlert().contains("ただいまメンテナンス中です"))
    }

    @Test
    fun oldVersionStopsTheLaunchWithTheUpdateAlert() {
        StubServer.oldVersion = true
        assertTrue(launchStopsAtAlert().contains(AppMessage.instance["I_0012"]))
        assertEquals("Play ストアへ", AlertUtils.getAlertDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).text)
    }

    @Test
    fun wrongPasswordShowsTheLoginError() {
        launch()
        tapLogin("demo0001", "wrong")
        // The wrong password does reach StubServer; its refusal comes back as an alert while the
        // login screen stays in front.
        waitFor("the login error") { alertText() != null }
        assertTrue(alertText()!!.contains(AppMessage.instance["E_0006"]))
        assertTrue(ViewService.foregroundController is LoginViewController)
    }

    @Test
    fun emptyUserIdIsRefused() {
        launch()
        // Counted before the tap: an empty user id must be refused in the app, so StubServer sees
        // no new session.
        val sessions = stub().sessionCount()
        tapLogin("", "pass0001")
        // Checked with no wait, so the alert is already up when the tap returns; alertText joins
        // title and message with " / ".
        assertEquals("ご注意 / " + AppMessage.instance["E_0004"], alertText())
        assertEquals(sessions, stub().sessionCount())
    }

    @Test
    fun savedAutoLoginLogsInAtTheNextLaunch() {
        launch()
        val login = waitForScreen(LoginViewController::class)
        login.userNameTextField.editText.setText("demo0001")
        login.passwordTextField.editText.setText("pass0001")
        login.saveUserNameButton.performClick()
        login.savePasswordButton.performClick()
        // Any alert raised by the save buttons is dismissed so the switch tap below reaches the
        // login screen.
        AlertUtils.dismissAllAlert()
        login.autoLoginSwitch.performClick()
        assertTrue(AppSetting.instance.autoLogin)
        // closeApp keeps stored settings, so the second launch finds autoLogin on and logs in with
        // no tap; afterLogin only waits for the footer tabs.
        closeApp()
        launch()
        afterLogin()
    }

    @Test
    fun firstLaunchMovesTheOldSettings() {
        // With the migration marked as not done, the launch reads the old LocalSetting values and
        // copies them into AppSetting.
        AppSetting.instance.dataMigrationCompleted = false
        LocalSetting().apply { setInt("autoRefreshInterval", 30); setBool("omitConfirm", true) }.save()
        launch()
        waitForScreen(LoginViewController::class)
        assertEquals(30, AppSetting.instance.autoRefreshInterval)
        assertTrue(AppSetting.instance.omitConfirm && AppSetting.instance.dataMigrationCompleted)
    }

    @Test
    fun realmErrorAsksToRecreateTheData() {
        RealmUtils.realmInitError = true
        launch()
        waitFor("the Realm alert") { alertText() != null }
        val alert = AlertUtils.getAlertDialog()!!
        assertEquals("終了する", alert.getButton(DialogInterface.BUTTON_POSITIVE).text)
        // Here the negative button, labelled はい, accepts recreating the data, after which the
        // launch goes on to the login screen.
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).apply { assertEquals("はい", text) }.performClick()
        waitForScreen(LoginViewController::class)
    }

    @Test
    fun backKeyClosesASubScreen() {
        val activity = launch()
        val login = waitForScreen(LoginViewController::class)
        // The policy link opens the terms-of-use screen on top of the login screen.
        login.view.findViewById<android.view.View>(R.id.link_policy).performClick()
        waitForScreen(TermsOfUseViewController::class)
        // Called directly, as the back key would, to close that sub-screen.
        @Suppress("DEPRECATION") activity.onBackPressed()
        waitForScreen(LoginViewController::class)
    }
}
