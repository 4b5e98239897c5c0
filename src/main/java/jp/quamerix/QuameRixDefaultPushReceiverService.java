/*
 * Turns an incoming push data bundle into a posted notification. onStartCommand reads the bundle
 * and takes the notification id from its push_id. It may enter the foreground, and it drops the
 * push when the library is disabled. Otherwise it builds the notification through overridable
 * hooks for channel, icon, title, message and tap intent. The tap intent starts the landing
 * service set in the application and carries the same id and bundle under the shared extra keys.
 */
package jp.quamerix;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import jp.quamerix.internal.QuameRixApplication;
import jp.quamerix.internal.util.QuameRixUtil;

public class QuameRixDefaultPushReceiverService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle bundle = intent.getBundleExtra(QuameRixConstants.BUNDLE_KEY_DATA);
        // The same id is used to post the notification here and to cancel it in the landing
        // service, so a second push with the same push_id replaces the notification already shown.
        int notificationId = this.getNotificationId(bundle);

        // When needForegroundService is true, the service enters the foreground before any other
        // work, and each return path below stops it with stopSelf(startId).
        if (QuameRixUtil.needForegroundService()) {
            startForeground(startId, notificationId, bundle);
        }

        if (!QuameRix.isEnabled(this)) {
            if (QuameRix.getApplication(this).isLoggingEnabled()) {
                Log.d(this.getClass().getSimpleName(), "CC-PUSH: Push notification ignored.");
            }
            if (QuameRixUtil.needForegroundService()) {
                // stopSelf(startId) stops the service only if startId is the most recent start, so
                // a newer push still being handled keeps it running.
                stopSelf(startId);
            }
            return START_NOT_STICKY;
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        final Notification notification;

        if (QuameRix.getApplication(this).isLoggingEnabled()) {
            Log.d(this.getClass().getSimpleName(), "CC-PUSH: Push notification received.");
            // Each bundle entry is logged at verbose level, but only while logging is enabled.
            for (String key : bundle.keySet()) {
                Log.v(this.getClass().getSimpleName(), String.format("CC-PUSH: %s => %s", key, bundle.get(key)));
            }
        }

        NotificationCompat.Builder builder = createNotificationBuilderOnPushReceived(notificationId, bundle);
        notification = builder.build();

        notificationManager.notify(notificationId, notification);
        if (QuameRixUtil.needForegroundService()) {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    protected int getNotificationId(Bundle bundle) {
        // Parses push_id as a decimal int. A missing or non-numeric value throws
        // NumberFormatException.
        return Integer.valueOf(bundle.getString("push_id"));
    }

    protected NotificationCompat.Builder createNotificationBuilderOnPushReceived(int notificationId, Bundle bundle) {
        String channelId = getChannelId(notificationId, bundle);
        // Every hook gets both the id and the bundle, so a subclass can vary the channel, icon or
        // text for each push.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        builder.setSmallIcon(getNotificationIconResourceId(notificationId, bundle));
        builder.setContentTitle(getNotificationTitle(notificationId, bundle));
        builder.setContentText(getNotificationMessage(notificationId, bundle));
        builder.setContentIntent(createPendingIntentOnNotificationTapped(notificationId, bundle));
        return builder;
    }

    protected int getNotificationIconResourceId(int notificationId, Bundle bundle) {
        QuameRixApplication application = QuameRix.getApplication(getApplicationContext());
        return application.getIconResourceId();
    }

    protected String getNotificationTitle(int notificationId, Bundle bundle) {
        return bundle.getString("title");
    }

    protected String getNotificationMessage(int notificationId, Bundle bundle) {
        return bundle.getString("message");
    }

    protected PendingIntent createPendingIntentOnNotificationTapped(int notificationId, Bundle bundle) {
        QuameRixApplication application = QuameRix.getApplication(getApplicationContext());
        Intent intent = new Intent(getApplicationContext(), application.getLandingService());
        intent.putExtra(QuameRixConstants.BUNDLE_KEY_NOTIFICATION_ID, notificationId);
        intent.putExtra(QuameRixConstants.BUNDLE_KEY_DATA, bundle);
        // The notification id is the request code, so each notification keeps its own
        // PendingIntent. A later push with the same id updates that one with this bundle.
        return PendingIntent.getService(getApplicationContext(), notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Builds an empty notification on the same channel and uses startId, not notificationId, as
     * the foreground notification's id.
     */
    protected void startForeground(int startId, int notificationId, Bundle bundle) {
        String channelId = getChannelId(notificationId, bundle);
        this.startForeground(startId, new NotificationCompat.Builder(getApplicationContext(), channelId).build());
    }

    /**
     * Ignores both arguments, so every push and the foreground notification share this one channel
     * id.
     */
    protected String getChannelId(int notificationId, Bundle bundle) {
        return "fcm_default_channel_id";
    }
}
