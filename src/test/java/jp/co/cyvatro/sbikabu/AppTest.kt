package jp.co.cyvatro.sbikabu

import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.PixelCopy
import android.view.View
import android.widget.AbsListView
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import corelib.util.AlertUtils
import corelib.util.RealmUtils
import jp.co.cyvatro.sbikabu.api.HttpTask
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.SecureSetting
import jp.co.cyvatro.sbikabu.service.ViewControllerCache
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.NumberInputView
import jp.co.cyvatro.sbikabu.view.common.NumberKeyBoard
import jp.co.cyvatro.sbikabu.view.EnvironmentSelectViewController
import jp.co.cyvatro.sbikabu.view.FooterTabViewController
import jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController
import jp.co.cyvatro.sbikabu.view.fido_auth.FidoAuthGuideViewController
import jp.co.cyvatro.sbikabu.view.login.LoginViewController
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController
import jp.co.cyvatro.sbikabu.view.stock_search.StockSearchViewController
import jp.co.cyvatro.sbikabu.view.walkThrough.WalkThroughViewController
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File
import java.util.concurrent.ThreadPoolExecutor
import kotlin.reflect.KClass

/**
 * The app as a person starts it: MainActivity under Robolectric, talking to the stand-in server
 * (stubs/server) on this machine's ports 80 and 443, where surefire's argLine maps the app's hosts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF) // the stand-in's TLS runs on the JDK's providers
abstract class AppTest {
    companion object {
        private var server: StubServer? = null

        @BeforeClass @JvmStatic
        fun startServer() {
            StubServer.reset()
            server = StubServer.start(80, 443)
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server?.stop()
        }
    }

    private var controller: ActivityController<MainActivity>? = null

    /** The app's screens, caches and settings live in singletons: each test starts from none. */
    @After
    fun finishActivity() {
        // replies still on their way are handled now, on this test's screens, not in the next test
        finishRequests()
        AlertUtils.dismissAllAlert()
        AppSetting.instance.autoLogin = false // a saved auto-login would log the next test in
        SecureSetting.instance.clearUserInfo()
        RealmUtils.realmInitError = false
        closeApp()
        StubServer.reset()
    }

    /** Lets the app's requests in flight (HttpTask's threads) finish and their replies run. */
    fun finishRequests() {
        val requests = HttpTask::class.java.getDeclaredField("executor").apply { isAccessible = true }.get(null) as ThreadPoolExecutor
        waitFor("the requests in flight") { requests.activeCount == 0 && shadowOf(Looper.getMainLooper()).isIdle }
    }

    /** Ends the app as the system does: its screens and activity go, stored settings stay. */
    fun closeApp() {
        ViewControllerCache.clear()
        ViewService.clear()
        controller?.pause()?.stop()?.destroy()
        controller = null
    }

    /**
     * Starts the app from its launcher activity (or with [intent]). This build's flavor is not
     * production, so it opens on the server-environment screen: [choose] runs there, then its OK
     * applies the hosts shown (all mapped to the stand-in by stubs/server/hosts.txt) and opens the launcher.
     */
    fun launch(intent: Intent? = null, choose: (EnvironmentSelectViewController) -> Unit = {}): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val environment = waitForScreen(EnvironmentSelectViewController::class)
        choose(environment)
        environment.view.findViewById<View>(R.id.button_ok).performClick()
        return controller!!.get()
    }

    /** Lets the main looper and the app's background requests run until [done] holds. */
    fun waitFor(what: String, seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out waiting for $what (on ${ViewService.foregroundController?.javaClass?.simpleName}, " +
                "alert: ${alertText()})", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    /** The title and message of the alert on screen (AlertUtils), or null. */
    fun alertText(): String? = AlertUtils.getAlertDialog()?.takeIf { it.isShowing }?.let { d ->
        listOfNotNull(d.findViewById<TextView>(androidx.appcompat.R.id.alertTitle), d.findViewById<TextView>(android.R.id.message))
            .joinToString(" / ") { it.text }
    }

    /** Waits until a screen of [type] is in front and returns it. */
    fun <T : BaseViewController> waitForScreen(type: KClass<T>): T {
        waitFor(type.simpleName!!) { type.isInstance(ViewService.foregroundController) }
        @Suppress("UNCHECKED_CAST")
        return ViewService.foregroundController as T
    }

    /** The texts a person sees, in layout order. */
    fun visibleTexts(view: View = MainActivity.instance.window.decorView): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val children = (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { visibleTexts(g.getChildAt(it)) } }
        return listOfNotNull(own) + children.orEmpty()
    }

    /** Copies the window as the device's hardware renderer draws it (PixelCopy) to target/screenshots/[name].png. */
    fun screenshot(name: String): File {
        val window = MainActivity.instance.window
        val bitmap = Bitmap.createBitmap(window.decorView.width, window.decorView.height, Bitmap.Config.ARGB_8888)
        var copied = false
        PixelCopy.request(window, bitmap, { result -> assertTrue("PixelCopy: $result", result == PixelCopy.SUCCESS); copied = true }, Handler(Looper.getMainLooper()))
        waitFor("the window's copy") { copied }
        val file = File("target/screenshots/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Types [user] and [password] into the login screen and taps its login button. */
    fun tapLogin(user: String, password: String): LoginViewController {
        val login = waitForScreen(LoginViewController::class)
        login.userNameTextField.editText.setText(user)
        login.passwordTextField.editText.setText(password)
        login.view.findViewById<View>(R.id.login_button).performClick()
        return login
    }

    /** Logs in with the stand-in's user and closes the pages shown after login (notice page, walkthrough, FIDO guide). */
    fun logIn(): FooterTabViewController {
        tapLogin("demo0001", "pass0001")
        return afterLogin()
    }

    /** Waits for the footer tabs, closing the notice page shown while a notice is unread, the first login's walkthrough and the FIDO guide. */
    fun afterLogin(): FooterTabViewController {
        waitFor("the footer tabs") {
            when (val c = ViewService.foregroundController) {
                is FullScreenWebViewController -> c.view.findViewById<View>(R.id.close_button).performClick()
                is WalkThroughViewController -> c.view.findViewById<View>(R.id.skipButton).performClick()
                is FidoAuthGuideViewController -> c.view.findViewById<View>(R.id.btn_close).performClick()
            }
            ViewService.foregroundController is FooterTabViewController
        }
        return ViewService.foregroundController as FooterTabViewController
    }

    /** The first list view in [v] (a table's rows), or null. */
    fun rows(v: View): AbsListView? =
        v as? AbsListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rows(g.getChildAt(it)) } }

    /** [v] and every view inside it. */
    fun descendants(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it)) } }.orEmpty())

    /** Waits while a screen change runs (the app ignores taps meanwhile). */
    fun settle() = waitFor("the screen change") { ViewService.isEnableTransition }

    /** Drags row [from] of [list] by its handle (sort_edit) down past row [to], as a finger does. */
    fun drag(list: RecyclerView, from: Int, to: Int) {
        val item = list.findViewHolderForAdapterPosition(from)!!.itemView
        val x = item.left + item.width / 2f
        val y = item.top + item.height / 2f
        // just past the target row's bottom: far enough to swap, short of the list's edge (which scrolls)
        val end = list.findViewHolderForAdapterPosition(to)!!.itemView.bottom + item.height / 4f
        fun event(action: Int, toY: Float) = android.os.SystemClock.uptimeMillis().let { MotionEvent.obtain(it, it, action, x, toY, 0) }
        fun send(action: Int, toY: Float) {
            list.dispatchTouchEvent(event(action, toY))
            waitFor("the drag") { !list.isLayoutRequested }
        }
        send(MotionEvent.ACTION_DOWN, y)
        // the placeholder layout's handle has no image (no size): the finger's touch is handed to it directly
        item.findViewById<View>(R.id.sort_edit).dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 0f))
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, y + (end - y) * i / 10)
        send(MotionEvent.ACTION_UP, end)
    }

    /** On the search tab of [tabs]: searches [word], taps its first result and returns that stock's info screen. */
    fun searchAndOpen(tabs: FooterTabViewController, word: String): StockInfoViewController {
        waitFor("the search tab") { tabs.foregroundController is StockSearchViewController }
        val search = tabs.foregroundController as StockSearchViewController
        search.searchTextField.editText.setText(word)
        search.actionSearchButton(search.searchTextField)
        // the new results, not those of an earlier search
        waitFor("results") { rows(search.searchResultTableView)?.getChildAt(0)?.let { row -> visibleTexts(row).any { it.contains(word) } } == true }
        settle() // taps during a screen change are ignored
        rows(search.searchResultTableView)!!.run { performItemClick(getChildAt(0), 0, 0) }
        waitFor("stock info", 60) { tabs.foregroundController is StockInfoViewController }
        settle()
        return tabs.foregroundController as StockInfoViewController
    }

    /**
     * Types [digits] as a person does: taps [field]'s 入力 button, then the number keyboard's クリア and
     * its keys by their titles, saving the screen with the keyboard open as [screenshotName] if given, then its 確定.
     */
    fun typeOnKeyboard(field: NumberInputView, digits: String, screenshotName: String? = null) {
        settle()
        field.editButton.performClick()
        waitFor("the number keyboard") { field.keyBoard?.keyboardView?.let { it.isShown && it.translationY == 0f } == true }
        typeKeys(field.keyBoard!!, digits, screenshotName)
    }

    /**
     * On the open number [keyboard]: its クリア, the keys of [digits] by their titles, the screen saved as
     * [screenshotName] if given, [whileOpen], then its 確定.
     */
    fun typeKeys(keyboard: NumberKeyBoard, digits: String, screenshotName: String? = null, whileOpen: () -> Unit = {}) {
        keyboard.clearButton.performClick()
        digits.forEach { d -> keyboard.numberButtons.first { it.text == d.toString() }.performClick() }
        screenshotName?.let { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); screenshot(it) }
        whileOpen()
        keyboard.enterButton.performClick()
        waitFor("the keyboard closed") { !keyboard.isAttachedToWindow }
    }

    /** [label]'s whole text fits its width (a number or a word is not cut). */
    fun whole(label: TextView): Boolean =
        label.paint.measureText(label.text.toString()) <= label.width - label.totalPaddingLeft - label.totalPaddingRight

    /** The stand-in server of this test class, to read what it received or holds. */
    fun stub(): StubServer = server!!
}
