/*
 * Handles a tap on a push notification. It reports the open to QuameRix when an id is present,
 * dismisses the notification, then brings up MainActivity carrying the push payload.
 */
package jp.co.cyvatro.sbikabu.service.push

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle

import jp.quamerix.QuameRix
import jp.quamerix.QuameRixDefaultLandingService
import jp.co.cyvatro.sbikabu.MainActivity

class PushLandingService : QuameRixDefaultLandingService() {
    override fun onNotificationTapped(notificationId: Int, data: Bundle) {
        // QuameRix is told about the open only when push_id is present. Dismissing and launching
        // happen either way.
        data.getString("push_id")?.let {
            // push_id must be a decimal integer string, or toInt throws.
            val messageId = it.toInt()
            QuameRix.open(this, messageId)
        }

        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(notificationId)

        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("DATA", data)
            // NEW_TASK is needed to start an activity from a service context. CLEAR_TOP closes
            // activities above an existing MainActivity and hands it the intent.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
    }
}
