/*
 * Runs StaticInfoAPI against a JDK HttpServer on a free local port, which records the request path
 * and the Shift_JIS-decoded form fields and answers with the status and bytes the test chose. run
 * waits on the main looper until onFinish fires and returns what reached each callback. Tests can
 * then tell whether execute or onError got a result, and with what error info.
 */
package jp.co.cyvatro.sbikabu.api

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.api.mts.StaticInfoAPI
import jp.co.cyvatro.sbikabu.api.mts.StaticInfoResponse
import jp.co.cyvatro.sbikabu.model.SharedData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * MTSAPI's request encoding and the replies the stand-in server never gives (StandInServerTest has
 * the rest), against a gateway on 127.0.0.1 (wire format: MTSAPI's header comment).
 */
@RunWith(RobolectricTestRunner::class)
class MTSAPITest {
    private val sjis = charset("Shift_JIS")
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private var fields = mapOf<String, String>()
    private var path = ""
    /**
     * status and reply are set by each test before run; the handler reads them when the request
     * arrives.
     */
    private var status = 200
    private var reply = ByteArray(0)

    @Before
    fun setUp() {
        server.createContext("/") { ex ->
            path = ex.requestURI.path
            // The body is read as ASCII because the form is percent-encoded; each value is then
            // decoded as Shift_JIS.
            fields = ex.requestBody.reader(Charsets.US_ASCII).readText().split("&").associate {
                it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "Shift_JIS")
            }
            ex.sendResponseHeaders(status, reply.size.toLong())
            ex.responseBody.use { it.write(reply) }
        }
        server.start()
        // Every MTS request in this class goes to the local server through this base URL.
        AppEnvironment.instance.mtsBaseURL = "http://127.0.0.1:${server.address.port}"
        // A fixed session id, so the request carries SID=SESSION1 as checked below.
        SharedData.instance.loginInfo = null
        SharedData.instance.sessionId = "SESSION1"
    }

    @After
    fun tearDown() = server.stop(0)

    /**
     * Builds a 56-byte reply header: 4 + 5 + 14 + 1 + 32 blanks.
     */
    private fun header(code: String) = (code + "M3202" + "20240102150000" + "0" + " ".repeat(32)).toByteArray(sjis)

    /** Runs the API and returns (response, error response, error info). */
    private fun run(code: String): Triple<StaticInfoResponse?, StaticInfoResponse?, HttpErrorInfo?> {
        var done = false
        var ok: StaticInfoResponse? = null
        var failed: StaticInfoResponse? = null
        var info: HttpErrorInfo? = null
        // Each callback fills its own slot, so a null slot shows that callback never ran.
        StaticInfoAPI().apply { this.code = code }
            .execute { response: StaticInfoResponse -> ok = response }
            .onError { response, errorInfo -> failed = response; info = errorInfo; ErrorHandlingStatus.FINISHED }
            .onFinish { done = true }
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Fails here if onFinish never ran within ten seconds, rather than returning three nulls.
        assertTrue(done)
        return Triple(ok, failed, info)
    }

    @Test
    fun sendsTheFixedWidthInputAsAShiftJisForm() {
        // A header with nothing after it is enough for the request to complete.
        reply = header("0001")

        run("テスト")

        assertEquals("/mtsmobile/trgate", path)
        assertEquals("M3202", fields["TRCD"])
        assertEquals("SESSION1", fields["SID"])
        // 9 bytes: "テスト" is 6 Shift_JIS bytes, then 3 blanks.
        assertEquals("テスト   ", fields["TRIN"])
    }

    @Test
    fun non200StatusGoesToOnErrorWithoutResult() {
        // A 500 reaches onError with no parsed response; the raw status and body stay readable
        // through HttpErrorInfo.
        status = 500
        reply = "busy".toByteArray()

        val (response, failed, info) = run("S06000000")

        assertNull(response)
        assertNull(failed)
        assertEquals(500, info?.response?.statusCode)
        assertEquals("busy", info?.data?.let { String(it) })
    }

    @Test
    fun replyShorterThanHeaderIsAParseError() {
        // 9 bytes against the 56 that header() builds, so parsing fails before any response object
        // exists.
        reply = "0000M3202".toByteArray(sjis)

        val (response, failed, info) = run("S06000000")

        assertNull(response)
        assertNull(failed)
        assertTrue(info?.error is HttpTaskError.parse)
    }
}
