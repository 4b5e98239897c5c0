package jp.co.cyvatro.sbikabu.service

import android.widget.TextView
import jp.co.cyvatro.sbikabu.AppTest
import jp.co.cyvatro.sbikabu.api.mts.LoginAPI
import jp.co.cyvatro.sbikabu.api.mts.LoginResponse
import jp.co.cyvatro.sbikabu.model.SharedData
import kr.co.zalvevik.eversafe.EversafeHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** SecurityService over the Eversafe stand-in, against the stand-in server's gateway (AppEnvironment.eversafeURL). */
class SecurityServiceTest : AppTest() {
    /** The SDK keeps one context per process, and an error stops the app's screens: none outlives a test. */
    @Before @After
    fun freshSdk() {
        listOf("instance", "eversafeContext").forEach {
            EversafeHelper::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        SecurityService.errorHappened = false
        SecurityService.isEversafeEnabled = false
        System.clearProperty("eversafe.standin.threats")
        SharedData.instance.clearLoginData()
    }

    @Test
    fun tokenFromTheGatewayLetsTheLoginThrough() {
        launch()
        SecurityService.setup()
        var token: String? = null
        SecurityService.getToken { token = it }
        waitFor("token") { token != null }

        // With Eversafe on, the stand-in lets a login through only with a token its gateway gave.
        StubServer.eversafe = true
        SecurityService.isEversafeEnabled = true
        var login: LoginResponse? = null
        LoginAPI().apply { userName = "demo0001"; password = "pass0001"; securityLoginToken = token }.execute { r: LoginResponse -> login = r }
        waitFor("login") { login != null }
        assertEquals(LoginResponse.LoginStatus.SUCCESS, login!!.loginStatus)
    }

    /** Starts the app and Eversafe; returns the message of the dialog whose button ends the app. */
    private fun exitDialogMessage(): String {
        launch()
        SecurityService.setup()
        waitFor("exit dialog") { SecurityService.errorHappened }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
    }

    @Test
    fun threatFoundOnTheDeviceEndsInTheExitDialog() {
        System.setProperty("eversafe.standin.threats", "ADB")
        assertEquals("USB debugging (ADB) is enabled on this device.", exitDialogMessage())
    }

    @Test
    fun threatReportedByTheGatewayEndsInTheExitDialog() {
        StubServer.eversafeThreat = "This device is not allowed."
        assertEquals("E-S:901 This device is not allowed.", exitDialogMessage())
    }
}
