/*
 * Checks that AppConfigTask fetches its config with a GET from whatever appConfigURL points to and
 * maps the JSON into AppConfigResponse. It also checks that isOldVersion compares version strings
 * part by part as numbers.
 */
package jp.co.cyvatro.sbikabu.api

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import jp.co.cyvatro.sbikabu.AppEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** AppConfig.json over HTTP (GET, Gson keys) and the forced-update rule. */
@RunWith(RobolectricTestRunner::class)
class AppConfigTaskTest {
    @Test
    fun fetchesConfigAndComparesVersionsByNumber() {
        var method = ""
        // Port 0 lets the system pick a free port, read back through server.address to build the
        // URL.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/mtsmobile/kabusp/AppConfig.json") { ex ->
            method = ex.requestMethod
            val body = """{"appConfig":{"mtsURL":{"1.10.0":"http://mts.local"},"eversafe":false,
                "minimumVersion":"1.10.0"},"serviceStop":{"trigger":false}}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        AppEnvironment.instance.appConfigURL = "http://127.0.0.1:${server.address.port}/mtsmobile/kabusp/AppConfig.json"
        var config: AppConfigResponse? = null
        AppConfigTask().execute { response: AppConfigResponse -> config = response }
        val end = System.currentTimeMillis() + 10_000
        // The reply is delivered on the main looper, so the loop must idle it; after ten seconds
        // config stays null and the !! below fails the test.
        while (config == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        server.stop(0)

        assertEquals("GET", method)
        val appConfig = config!!.appConfig!!
        assertEquals("http://mts.local", appConfig.mtsURL?.get("1.10.0"))
        assertFalse(appConfig.isEverSafeEnabled())
        assertEquals(false, config!!.serviceStop?.trigger)
        // 1.9.3 is older than 1.10.0 because 9 < 10 as numbers, though "9" sorts after "1" as
        // text.
        assertTrue(appConfig.isOldVersion("1.9.3"))
        assertFalse(appConfig.isOldVersion("1.10.0"))
        // 2.0 has fewer parts than the minimum but is still newer.
        assertFalse(appConfig.isOldVersion("2.0"))
    }
}
