package jp.co.cyvatro.sbikabu.service

import android.os.Looper
import android.util.Base64
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.MainActivity
import kr.co.zalvevik.eversafe.EversafeHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.InetSocketAddress

/** SecurityService over the Eversafe stand-in, against a gateway on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class SecurityServiceTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val paths = mutableListOf<String>()

    @Before
    fun setUp() {
        server.createContext("/eversafe/") { ex ->
            val path = ex.requestURI.path
            paths += path
            val reply = when {
                path.endsWith("/session") -> """{"session_id":"S1","token":"T1","level":2,"crypto_context":"C1"}"""
                path.endsWith("/token") -> """{"token":"VT-${ex.requestBody.reader().readText().substringAfter("\"level\":").take(1)}"}"""
                else -> null
            }
            val bytes = (reply ?: "").toByteArray()
            ex.sendResponseHeaders(if (reply == null) 404 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
            ex.close()
        }
        server.start()
        AppEnvironment.getInstance().eversafeURL = "http://127.0.0.1:${server.address.port}/eversafe"
        AppEnvironment.getInstance().eversafeAppId = "APP"
        // The SDK keeps one context per process; each test starts a fresh one.
        listOf("instance", "eversafeContext").forEach {
            EversafeHelper::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        SecurityService.errorHappened = false
    }

    @After
    fun tearDown() {
        server.stop(0)
        System.clearProperty("eversafe.standin.threats")
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun tokenCarriesTheGatewaysVerificationToken() {
        SecurityService.setup()
        var token: String? = null
        SecurityService.getToken { token = it }
        waitFor { token != null }

        val certInfo = String(Base64.decode(token, Base64.NO_WRAP), Charsets.ISO_8859_1)
        assertTrue(certInfo, certInfo.contains("VT-1") && certInfo.contains("SUCCESS"))
        assertTrue(paths.any { it.endsWith("/session") })
    }

    @Test
    fun threatFoundOnTheDeviceEndsInTheExitDialog() {
        System.setProperty("eversafe.standin.threats", "ADB")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        SecurityService.setup()
        waitFor { SecurityService.errorHappened }

        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals("USB debugging (ADB) is enabled on this device.", message)
        assertTrue(paths.none { it.endsWith("/session") })
    }
}
