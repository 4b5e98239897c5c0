package jp.co.cyvatro.sbikabu.jobs

import android.Manifest
import android.app.NotificationManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.measurement.AppMeasurementService
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import corelib.util.AlertUtils
import jp.co.cyvatro.sbikabu.AppTest
import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.service.DynamicLinkService
import jp.co.cyvatro.sbikabu.service.SecurityService
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.service.push.PushLandingService
import jp.co.cyvatro.sbikabu.service.push.PushMessagingService
import jp.co.cyvatro.sbikabu.service.push.PushReceiverService
import jp.co.cyvatro.sbikabu.view.FooterTabViewController
import jp.co.cyvatro.sbikabu.view.fido_auth.FidoAuthQRCodeViewController
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController
import jp.co.cyvatro.sbikabu.view.stock_search.StockSearchViewController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import kr.co.zalvevik.eversafe.EversafeHelper
import jp.quamerix.QuameRix
import stubserver.StubServer

/** Jobs that run by themselves: URL-scheme links and push notifications landing in the app. */
class BackgroundJobsTest : AppTest() {
    private val controllerField = AppTest::class.java.getDeclaredField("controller").apply { isAccessible = true }

    /**
     * Hands [intent] to MainActivity as the system does for its singleTask activity: a cold start
     * when the app is not running, else onNewIntent to the running one (brought back to the front).
     */
    @Suppress("UNCHECKED_CAST")
    private fun launchWith(intent: Intent): MainActivity {
        val running = controllerField.get(this) as ActivityController<MainActivity>?
        if (running != null) {
            if (!running.get().isActivityResumed) running.newIntent(intent).restart().resume()
            else running.pause().newIntent(intent).resume()
            return running.get()
        }
        return launch(intent)
    }

    @Suppress("UNCHECKED_CAST")
    private fun toBackground() = (controllerField.get(this) as ActivityController<MainActivity>).pause().stop()

    /** Waits for the footer tab's stock info screen on [code], its quote come (the name after the code), and returns it. */
    private fun stockInfo(code: String): StockInfoViewController {
        waitFor("stock info of $code") {
            val tabs = ViewService.foregroundController as? FooterTabViewController
            (tabs?.foregroundController as? StockInfoViewController)?.headerView?.titleLabel?.text?.let { it.startsWith(code) && it.trim() != code } == true &&
                ViewService.isEnableTransition
        }
        return (ViewService.foregroundController as FooterTabViewController).foregroundController as StockInfoViewController
    }

    /** The broker's link to the app (https://www.broker.example/ETGate, the deep link TargetAppType names), as a browser hands it on. */
    private fun link(query: String) = Intent(Intent.ACTION_VIEW, Uri.parse("${DynamicLinkService.linkUri}?$query"))
        .addCategory(Intent.CATEGORY_BROWSABLE)

    // URL-scheme links --------------------------------------------------------------------------

    /** A person who turned the FIDO guide off: nothing is laid over the tabs while the link's stock opens after login. */
    private fun noFidoGuide() {
        jp.co.cyvatro.sbikabu.model.AppSetting.instance.whetherShowFidoAuthGuide = false
    }

    @After
    fun fidoGuideBackOn() {
        jp.co.cyvatro.sbikabu.model.AppSetting.instance.whetherShowFidoAuthGuide = true
    }

    @Test
    fun urlSchemeOpensTheStockAfterLogin() {
        noFidoGuide()
        launchWith(link("code=6758.T&utm_campaign=winter&utm_content=banner"))
        assertEquals("winter", SharedData.instance.utmCampaign)
        logIn()
        val info = stockInfo("6758")
        assertTrue(visibleTexts(info.view).toString(), visibleTexts(info.view).any { it.contains("ソニーグループ") })
    }

    @Test
    fun urlSchemeWhileLoggedInOpensAtOnceAndAnUnknownStockOpensNothing() {
        launch()
        logIn()
        launchWith(link("code=7203.T"))
        assertTrue(visibleTexts(stockInfo("7203").view).any { it.contains("トヨタ自動車") })

        launchWith(link("code=0000.T&utm_campaign=spring"))
        waitFor("the search tab's check") { SharedData.instance.utmCampaign == null && ViewService.isEnableTransition }
        val tabs = ViewService.foregroundController as FooterTabViewController
        assertTrue(tabs.foregroundController is StockSearchViewController)
    }

    /** The system finds MainActivity for the broker's link (its manifest filter) and the app, in the background, opens the stock. */
    @Test
    fun brokersLinkIsResolvedToTheAppAndOpensTheStock() {
        launch()
        logIn()
        toBackground()
        val intent = link("code=9432.T")
        val found = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        assertEquals(MainActivity::class.java.name, found?.activityInfo?.name)
        launchWith(intent.setClassName(found!!.activityInfo.packageName, found.activityInfo.name))
        assertTrue(visibleTexts(stockInfo("9432").view).any { it.contains("日本電信電話") })
    }

    // Push notifications ------------------------------------------------------------------------

    /** A QuameRix push as the messaging service hands it to the app's receiver service. */
    private fun push(type: String, vararg extra: Pair<String, String>) = Bundle().apply {
        putString("push_id", "42")
        putString("title", "株価アラート")
        putString("message", "ソニーグループが設定価格に達しました")
        putString("notification_type", type)
        extra.forEach { (k, v) -> putString(k, v) }
    }

    /** Delivers [data] to the receiver service, taps the notification it posts and hands the landing on. */
    private fun receiveAndTap(data: Bundle): android.app.Notification {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildService(PushReceiverService::class.java, Intent().putExtra("DATA", data)).create().startCommand(0, 1)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // (a receiver that must run in the foreground also posts a bare notification of its own)
        val notification = manager.allNotifications.single { it.extras.getString("android.title") != null }
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(PushLandingService::class.java.name, tap.component!!.className)
        Robolectric.buildService(PushLandingService::class.java, tap).create().startCommand(0, 2)
        assertTrue(manager.allNotifications.none { it.extras.getString("android.title") != null })
        launchWith(shadowOf(app).nextStartedActivity)
        return notification
    }

    @Test
    fun stockAlertPushInTheBackgroundLandsOnTheStock() {
        launch()
        logIn()
        toBackground()
        val n = receiveAndTap(push("5", "product_code" to "6758"))
        assertEquals("株価アラート", n.extras.getString("android.title"))
        assertEquals("ソニーグループが設定価格に達しました", n.extras.getCharSequence("android.bigText").toString())
        assertTrue(visibleTexts(stockInfo("6758").view).any { it.contains("ソニーグループ") })
    }

    @Test
    fun pushTappedBeforeLoginLandsAfterLogin() {
        noFidoGuide()
        launch()
        toBackground()
        receiveAndTap(push("5", "product_code" to "7203"))
        logIn()
        assertTrue(visibleTexts(stockInfo("7203").view).any { it.contains("トヨタ自動車") })
        assertNull(jp.co.cyvatro.sbikabu.service.LoginService.instance.afterLoginProcess)
    }

    @Test
    fun contractPushIsNotShownWhileTheAppIsInUse() {
        launch()
        logIn()
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildService(PushReceiverService::class.java, Intent().putExtra("DATA", push("3"))).create().startCommand(0, 1)
        assertFalse(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.any { it.extras.getString("android.title") != null })
    }

    // The FIDO auth app's link back -------------------------------------------------------------

    @Test
    fun fidoAppsLinkBackIntoTheAppConfirmsTheLogin() {
        StubServer.fido = true
        launch()
        tapLogin("demo0001", "pass0001")
        val qr = waitForScreen(FidoAuthQRCodeViewController::class)
        val sessions = stub().sessionCount()
        // The auth app opens the dynamic link; Play services hands its data to the app in the intent.
        val deepLink = DynamicLinkService.linkUri + "?trid=" + qr.labelId.text.toString().replace("-", "")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(DynamicLinkService.domainUri))
        SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(null, deepLink, 0, 0L, Bundle(), null), intent,
            "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        launchWith(intent)
        afterLogin()
        assertEquals(sessions + 1, stub().sessionCount())
    }

    // Eversafe ----------------------------------------------------------------------------------

    /**
     * The SDK keeps one context per process, and an error stops the app's screens; the login lives in
     * a singleton too (a cold start has none): none outlives a test.
     */
    @Before @After
    fun freshSdk() {
        SharedData.instance.clearLoginData()
        listOf("instance", "eversafeContext").forEach {
            EversafeHelper::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        SecurityService.errorHappened = false
        SecurityService.isEversafeEnabled = false
    }

    @Test
    fun eversafeOnTheLoginCarriesTheGatewaysToken() {
        StubServer.eversafe = true
        launch()
        waitFor("Eversafe switched on by AppConfig") { SecurityService.isEversafeEnabled }
        val sessions = stub().sessionCount()
        logIn() // the stand-in refuses a login without a token its gateway gave (479)
        assertEquals(sessions + 1, stub().sessionCount())
    }

    @Test
    fun eversafeThreatEndsInTheExitDialog() {
        StubServer.eversafe = true
        StubServer.eversafeThreat = "This device is not allowed."
        launch()
        waitFor("exit dialog") { SecurityService.errorHappened }
        assertEquals("E-S:901 This device is not allowed.", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun eversafeSessionEndedByTheGatewayGets479AndTheSdkIsSetUpAgain() {
        StubServer.eversafe = true
        val opened = stub().eversafeSessionsOpened()
        launch()
        waitFor("Eversafe's gateway session") { SecurityService.isEversafeEnabled && stub().eversafeSessionsOpened() > opened }
        stub().expireSessions() // the gateway ends its sessions: it gives no verification token for the old one
        tapLogin("demo0001", "pass0001")
        waitFor("the server's message") { alertText()?.contains("セキュリティチェックに失敗しました。アプリを再起動してください。") == true }
        waitFor("a new gateway session") { stub().eversafeSessionsOpened() > opened + 1 }
        assertFalse(SecurityService.errorHappened)
        AlertUtils.getAlertDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val sessions = stub().sessionCount()
        logIn()
        assertEquals(sessions + 1, stub().sessionCount())
    }

    // FCM token registration --------------------------------------------------------------------

    @Test
    fun newFcmTokenIsRegisteredWithQuameRixAndAtLogin() {
        QuameRix::class.java.getDeclaredField("application").apply { isAccessible = true }.set(null, null) // a new process
        launch()
        // FCM hands a new token to the app's messaging service.
        val fcm = Robolectric.buildService(PushMessagingService::class.java).create().get()
        fcm.onNewToken("fcm-token-1")
        waitFor("the token's registration") { AppSetting.instance.deviceToken == "fcm-token-1" }
        val deviceId = stub().quameRixDevice("fcm-token-1")
        assertNotNull(deviceId)
        assertEquals(deviceId, AppSetting.instance.quameRixDeviceID)
        // A refreshed token is registered under the same device id.
        fcm.onNewToken("fcm-token-2")
        waitFor("the new token's registration") { AppSetting.instance.deviceToken == "fcm-token-2" }
        assertEquals(deviceId, stub().quameRixDevice("fcm-token-2"))

        val settings = stub().received("F1952")
        logIn()
        waitFor("F1951, then the notification setting") { stub().pushDeviceId() == deviceId && stub().received("F1952") > settings }
    }

    /** The push server's first answer is an error without a body (the app logs QuameRix's calls): the next sync still registers the token. */
    @Test
    fun newFcmTokenIsRegisteredAfterThePushServerFailedWithoutABody() {
        val application = QuameRix::class.java.getDeclaredField("application").apply { isAccessible = true }
        application.set(null, null) // a new process
        val calls = java.util.concurrent.atomic.AtomicInteger()
        val push = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        push.createContext("/") { x ->
            x.requestBody.readAllBytes()
            if (calls.getAndIncrement() == 0) x.sendResponseHeaders(503, -1)
            else """{"device_id":"device-0"}""".toByteArray().let { x.sendResponseHeaders(200, it.size.toLong()); x.responseBody.write(it) }
            x.close()
        }
        push.start()
        val app = RuntimeEnvironment.getApplication()
        val metaData = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData
        val serverUrl = metaData.getString("jp.quamerix.SERVER_URL")
        try {
            metaData.putString("jp.quamerix.SERVER_URL", "http://127.0.0.1:${push.address.port}/")
            launch()
            Robolectric.buildService(PushMessagingService::class.java).create().get().onNewToken("fcm-token-0")
            waitFor("the token's registration") { AppSetting.instance.deviceToken == "fcm-token-0" }
            assertEquals("device-0", AppSetting.instance.quameRixDeviceID)
        } finally {
            metaData.putString("jp.quamerix.SERVER_URL", serverUrl)
            application.set(null, null)
            push.stop(0)
        }
    }
}

/**
 * Analytics screen logging, in a JVM of its own: Firebase Analytics keeps its measurement engine,
 * bound to the first test's application and database, in a process-wide singleton, so it can be
 * watched only from the first test of a process (surefire forks one per test class).
 */
class BackgroundJobsAnalyticsTest : AppTest() {
    /** The screen names of the CustomViewEvents Firebase Analytics keeps for upload (its raw_events store). */
    private fun loggedScreens(): List<String> {
        val db = RuntimeEnvironment.getApplication().getDatabasePath("google_app_measurement.db")
        if (!db.exists()) return emptyList()
        return SQLiteDatabase.openDatabase(db.path, null, SQLiteDatabase.OPEN_READONLY).use { d ->
            d.rawQuery("select data from raw_events where name = 'CustomViewEvent'", null).use { c ->
                generateSequence { if (c.moveToNext()) c.getBlob(0) else null }
                    .mapNotNull { Regex("smapp:[\\w:]+").find(String(it, Charsets.ISO_8859_1))?.value }.toList()
            }
        }
    }

    @Test
    fun footerTabsLogTheirScreenToFirebaseAnalytics() {
        // As on a device: the normal permissions of the manifest are granted at install, and the
        // app's own measurement service binds (Robolectric does neither by itself).
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        val service = Robolectric.buildService(AppMeasurementService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AppMeasurementService::class.java),
            service.onBind(Intent("com.google.android.gms.measurement.START")))
        launch()
        val tabs = logIn()
        waitFor("the login's events") { "smapp:dstock:others:n:login_manual" in loggedScreens() }
        assertFalse(loggedScreens().toString(), "smapp:dstock:favorite:n:list" in loggedScreens())
        settle()
        tabs.view.findViewById<View>(R.id.watch_list_button).performClick()
        waitFor("the watch list's event") { "smapp:dstock:favorite:n:list" in loggedScreens() }
    }
}
