/*
 * Customizes the QuameRix push receiver service. A push is not displayed when it arrives while
 * MainActivity is resumed and the intent passes PushService's isContract test; every other push
 * goes through the default handling. Displayed notifications get expandable text, top priority,
 * the app's status bar icon and a tap intent aimed at PushLandingService.
 */
package jp.co.cyvatro.sbikabu.service.push

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Bundle

import androidx.core.app.NotificationCompat

import corelib.util.check

import jp.quamerix.QuameRixDefaultPushReceiverService
import jp.quamerix.internal.util.QuameRixUtil
import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.service.PushService

class PushReceiverService : QuameRixDefaultPushReceiverService() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val data = intent?.getBundleExtra("DATA")
        val notificationId = getNotificationId(data)

        if (MainActivity.instanceOrNull?.isActivityResumed.check && PushService.instance.isContract(intent).check) {
            // アプリ使用中のため、PUSHの表示を抑制する。
            // Foregroundの時の振る舞いを制御
            if (QuameRixUtil.needForegroundService()) {
                // The service enters the foreground and is then stopped for this startId, so it
                // does not keep running after a suppressed push.
                startForeground(startId, notificationId, data)
                stopSelf(startId)
            }

            // START_NOT_STICKY means the system does not recreate the service for this push if the
            // process is killed.
            return Service.START_NOT_STICKY
        } else {
            return super.onStartCommand(intent, flags, startId)
        }
    }

    override fun createNotificationBuilderOnPushReceived(notificationId: Int, data: Bundle): NotificationCompat.Builder {
        val builder = super.createNotificationBuilderOnPushReceived(notificationId, data)

        builder.setStyle(NotificationCompat.BigTextStyle().bigText(getNotificationMessage(notificationId, data)))
        builder.priority = NotificationCompat.PRIORITY_MAX

        return builder
    }

    override fun createPendingIntentOnNotificationTapped(notificationId: Int, data: Bundle): PendingIntent {
        val intent = Intent(applicationContext, PushLandingService::class.java).apply {
            putExtra("NOTIFICATION_ID", notificationId)
            putExtra("DATA", data)
        }
        // Using notificationId as the request code keeps each notification's PendingIntent
        // separate. ONE_SHOT allows a single tap, and IMMUTABLE keeps the extras from being
        // altered.
        return PendingIntent.getService(applicationContext, notificationId, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
    }

    override fun getNotificationIconResourceId(notificationId: Int, data: Bundle): Int {
        return R.mipmap.statusbar_icon
    }
}
