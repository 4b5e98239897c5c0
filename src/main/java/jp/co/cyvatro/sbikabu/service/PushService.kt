/*
 * Turns an incoming push notification into a screen transition and keeps the push device token
 * registered with QuameRix. check() reads the payload from the intent's "DATA" bundle and matches
 * notification_type to a PushNotificationType. If the user is logged in, it navigates at once.
 * Otherwise it stores the navigation as LoginService's afterLoginProcess, which calls
 * screenTransitionProcess with afterLogin = true. For tokens, receiveDeviceToken hands the token
 * to QuameRix, activates QuameRix if needed and posts a sync to the main thread. Only a successful
 * sync writes the token and QuameRix device ID into AppSetting.
 */
package jp.co.cyvatro.sbikabu.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle

import com.google.firebase.iid.FirebaseInstanceId

import jp.quamerix.ApiHandler
import jp.quamerix.QuameRix
import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.StaticInfoAPI
import jp.co.cyvatro.sbikabu.constants.enumType.IndexAlertType
import jp.co.cyvatro.sbikabu.constants.enumType.MarketTabIndex
import jp.co.cyvatro.sbikabu.constants.enumType.OrderInquiryTabIndex
import jp.co.cyvatro.sbikabu.constants.enumType.PushNotificationType
import jp.co.cyvatro.sbikabu.constants.enumType.StockInfoTabIndex
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSourceType
import jp.co.cyvatro.sbikabu.view.market.MarketViewController
import jp.co.cyvatro.sbikabu.view.order_inquiry.OrderInquiryViewController
import jp.co.cyvatro.sbikabu.view.stock_search.StockSearchViewController
import jp.co.cyvatro.sbikabu.view.terms_of_use.detail.TermsOfUseDetailViewController

/**
 * Push通知が届いた際に画面遷移処理をふり分ける。
 */
object PushService {
    /**
     * Returns the object itself, so callers can use the same instance-style access as with the
     * other services.
     */
    val instance: PushService get() = this

    /**
     * Creates the channel before any token work; a null FCM token skips the sync here.
     */
    fun setup(context: Context) {
        // Logcatに表示させるログ (Opt)
        QuameRix.setLoggingEnabled(context, true)

        // チャンネルの作成
        createChannel(context)

        // DeviceTokenの設定
        FirebaseInstanceId.getInstance().token?.let { deviceToken ->
            syncOnRefreshToken(deviceToken, context)
        }
    }

    /***********************************************************************************************
     * Intent extra
     **********************************************************************************************/
    private fun getExtras(intent: Intent?): Bundle? {
        // A null intent yields no payload, so check() does nothing and isContract() returns null.
        if (intent == null) {
            return null
        }
        // The notification fields live in a nested bundle under "DATA", not in the intent's
        // top-level extras.
        return intent.getBundleExtra("DATA")
    }

    /***********************************************************************************************
     * 汎用処理
     **********************************************************************************************/
    fun check(intent: Intent?) {
        // A missing bundle, a missing notification_type or a value matching no
        // PushNotificationType leads to no action.
        val extras = getExtras(intent)
        extras?.let { bundle ->
            // notification_typeの読み込み
            bundle.getString("notification_type")?.let { notificationTypeString ->
                PushNotificationType.values().firstOrNull {
                    it.rawValue == notificationTypeString
                }?.let { notificationType ->
                    if (SharedData.getInstance().isLogin()) {
                        // Open sub windows are cleared before navigating, so the target screen is
                        // not left underneath them.
                        ViewService.getInstance().removeAllSubWindows()
                        screenTransitionProcess(notificationType, bundle, afterLogin = false)
                    } else {
                        // The closure captures the type and bundle, so the same payload is still
                        // available once login completes.
                        val lc = {
                            screenTransitionProcess(notificationType, bundle, afterLogin = true)
                        }
                        LoginService.getInstance().afterLoginProcess = lc
                        ViewService.getInstance().removeAllSubScreen()
                    }
                }
            }
        } ?: return
    }

    // 選択された通知が約定通知かどうかを判定
    fun isContract(intent: Intent?) : Boolean? {
        // notification_typeの読み込み
        return getExtras(intent)?.let { bundle ->
            bundle.getString("notification_type")?.let { notificationTypeString ->
                PushNotificationType.values().firstOrNull {
                    it.rawValue == notificationTypeString
                }?.let { notificationType ->
                    return notificationType == PushNotificationType.CONTRACT
                }
            }
            // Reached when notification_type is absent or matches no PushNotificationType; a
            // matched type returns from inside the lambda above.
            return false
        }
    }

    /***********************************************************************************************
     * DeviceToken
     **********************************************************************************************/
    fun receiveDeviceToken(deviceToken: String, context: Context) {
        // QuameRix syncs the token it stores, so the new one is handed on first.
        QuameRix.setToken(context, deviceToken)
        // Activation happens before the posted sync, so the sync runs against an activated QuameRix.
        if (!QuameRix.isActivated(context)) {
            QuameRix.activate(context)
        }

        // CCPushの同期はMainスレッドで行う
        Handler(Looper.getMainLooper()).post {
            syncOnRefreshToken(deviceToken, context)
        }
    }

    // Push用のDeviceTokenが更新された際の処理
    @VisibleForTesting
    internal fun syncOnRefreshToken(deviceToken: String?, context: Context) {
        // The sync handler is bound to MainActivity's lifecycle; without a live activity nothing
        // is synced and AppSetting keeps its old token.
        val activity = MainActivity.getInstanceOrNull() ?: return

        deviceToken?.let { newToken ->
            QuameRix.sync(context, object : ApiHandler(activity.lifecycle, Lifecycle.State.CREATED) {
                override fun call(isSuccess: Boolean) {
                    // On failure AppSetting is left unchanged. On success both values are written
                    // on the main looper.
                    if (isSuccess) {
                        Handler(Looper.getMainLooper()).post {
                            AppSetting.getInstance().deviceToken = newToken
                            AppSetting.getInstance().quameRixDeviceID = QuameRix.getDeviceId(context)
                        }
                    }
                }
            })
        }
    }

    // Push通知用のチャンネル作成
    private fun createChannel(context: Context) {
        // Create Channel for android O+
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Notification channels exist only from Android O, so older versions skip this block.
            val notificationManager = context.getSystemService(NotificationManager::class.java)!!
            val channelId = context.getString(R.string.default_notification_channel_id)
            // Creating the channel only when it is absent means repeated setup calls leave an
            // existing channel as it is.
            if (notificationManager.getNotificationChannel(channelId) == null) {
                val channelName = context.getString(R.string.default_notification_channel_name)
                val channel =
                        NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    /***********************************************************************************************
     * Push通知に応じた画面遷移
     **********************************************************************************************/
    // 銘柄表示処理 (with TabIndex)
    fun showStockInfo(stockKey: StockKey, tabIndex: StockInfoTabIndex? = null) {
        // Sub screens are removed, the footer is switched to the stock search tab, and the
        // returned controller opens the stock; a null tabIndex is passed through.
        ViewService.getInstance().removeAllSubScreen()
        ViewService.getInstance()
                .setFooterScreen(StockSearchViewController::class)
                .startCheckStockInfoByPushNotification(stockKey, tabIndex)
    }

    @VisibleForTesting
    internal fun screenTransitionProcess(notificationType: PushNotificationType, bundle: Bundle, afterLogin: Boolean) {
        when (notificationType) {
            PushNotificationType.NOTICE -> {
                // A NOTICE that waited for login opens nothing; only a user who was already logged
                // in is taken to the notice page.
                if (afterLogin) {
                    return
                }
                NoticeService.getInstance().showNoticePage()
            }

            PushNotificationType.SYSTEM_INFORMATION -> {
                showSystemInformation()
            }

            PushNotificationType.STOCK_ALERT -> {
                // When no StockKey can be built from the bundle, the notification is dropped
                // without navigation.
                val stockKey = extractStockKey(bundle) ?: return
                // 銘柄情報画面へ遷移
                showStockInfo(stockKey)
            }

            PushNotificationType.CORPORATE -> {
                // Same key extraction as STOCK_ALERT, but the performance tab is requested.
                val stockKey = extractStockKey(bundle) ?: return
                // 業績情報タブ表示
                showStockInfo(stockKey, tabIndex = StockInfoTabIndex.PERFORMANCE)
            }

            PushNotificationType.INDEX_ALERT -> {
                // An index_code matching no IndexAlertType drops the notification.
                val indexAlertType = extractIndexAlertType(bundle) ?: return
                // チャート画面遷移
                showMajorIndexChart(indexAlertType)
            }

            PushNotificationType.CONTRACT -> {
                // 本日の約定画面遷移
                showTodayExecuted()
            }
        }
    }

    // システム情報表示
    private fun showSystemInformation() {
        // The tracking event is sent before the system information screen is added.
        Tracking.toolSyteminfo.send()
        ViewService.getInstance().addSubScreen(TermsOfUseDetailViewController::class) { viewController ->
            viewController.setup(
                    StaticInfoAPI.Code.sysinfoIos,
                    "システム情報",
                    true)
        }
    }

    // 本日の約定表示
    private fun showTodayExecuted() {
        // The tab index is stored first, so it is already in AppSetting when the order inquiry
        // screen is put in the footer.
        AppSetting.getInstance().orderInquiryTabIndex = OrderInquiryTabIndex.TODAY_EXECUTED
        ViewService.getInstance().removeAllSubScreen()
        ViewService.getInstance().setFooterScreen(OrderInquiryViewController::class)
    }

    // 主要指数表示
    private fun showMajorIndexChart(indexAlertType: IndexAlertType) {
        // The market tab is stored as INDEX before the footer switches to the market screen, as
        // with the order inquiry tab above.
        AppSetting.getInstance().marketTabIndex = MarketTabIndex.INDEX
        ViewService.getInstance().removeAllSubScreen()
        // Opens the chart for the alerted index, using its text, code and category code, with
        // isMinuteAshiEnabled set to true.
        ViewService.getInstance()
                .setFooterScreen(MarketViewController::class)
                .majorIndexViewController
                .moveToChart(
                        name = indexAlertType.text,
                        code = indexAlertType.code,
                        chartSourceType = ChartSourceType.index,
                        categoryCode = indexAlertType.categoryCode,
                        isMinuteAshiEnabled = true)
    }

    /***********************************************************************************************
     * bundle処理
     **********************************************************************************************/
    private fun extractStockKey(bundle: Bundle): StockKey? {
        // product_codeを読み込み、StockKeyを生成
        val productCode = bundle.getString("product_code")
        // Only the product code comes from the bundle; market is passed as an empty string.
        return StockKey.create(
                code = productCode,
                market = "")
    }

    private fun extractIndexAlertType(bundle: Bundle): IndexAlertType? {
        val indexCode = bundle.getString("index_code")
        // Returns the first IndexAlertType whose code equals index_code; a missing key or no match
        // gives null.
        return IndexAlertType.values().firstOrNull {
            it.code == indexCode
        }
    }
}
