package jp.co.cyvatro.sbikabu.service.push

import com.google.firebase.messaging.FirebaseMessagingService

import jp.co.cyvatro.sbikabu.service.PushService

class PushMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        // A new FCM token is handed to PushService, which activates QuameRix and syncs it.
        PushService.receiveDeviceToken(token, applicationContext)
    }
}
