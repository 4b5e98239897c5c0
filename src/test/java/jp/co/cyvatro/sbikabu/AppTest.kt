package jp.co.cyvatro.sbikabu

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import jp.co.cyvatro.sbikabu.service.ViewControllerCache
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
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

    /** The app's screens and caches live in singletons: each test starts from none. */
    @After
    fun finishActivity() {
        ViewControllerCache.clear()
        ViewService.clear()
        controller?.pause()?.stop()?.destroy()
        StubServer.reset()
    }

    /** Starts the app from its launcher activity. */
    fun launch(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return controller!!.get()
    }

    /** Lets the main looper and the app's background requests run until [done] holds. */
    fun waitFor(what: String, seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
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

    /** Draws the window with native graphics to target/screenshots/[name].png. */
    fun screenshot(name: String): File {
        val root = MainActivity.instance.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
