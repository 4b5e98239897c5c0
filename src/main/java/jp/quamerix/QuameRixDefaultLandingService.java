/*
 * Handles a tap on a push notification. It reads the notification id and data bundle from the
 * start intent, reports the open, cancels the notification and launches the app's main activity
 * with the bundle as extras. Subclasses can override onNotificationTapped to change this path.
 */
package jp.quamerix;

import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.content.IntentCompat;

import jp.quamerix.internal.util.QuameRixUtil;

public class QuameRixDefaultLandingService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Falls back to 0 when the extra is missing.
        int notificationId = intent.getIntExtra(QuameRixConstants.BUNDLE_KEY_NOTIFICATION_ID, 0);
        Bundle bundle = intent.getBundleExtra(QuameRixConstants.BUNDLE_KEY_DATA);
        this.onNotificationTapped(notificationId, bundle);
        return START_NOT_STICKY;
    }

    protected void onNotificationTapped(int notificationId, Bundle bundle) {
        // push_id is parsed as an int, so a null bundle or a missing or non-numeric push_id throws
        // here, before the notification is cancelled.
        QuameRix.open(this, Integer.valueOf(bundle.getString("push_id")));

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);

        ComponentName componentName = new ComponentName(getPackageName(), QuameRixUtil.getMainActivityName(getApplicationContext()));
        Intent activityIntent = Intent.makeMainActivity(componentName);

        activityIntent.putExtras(bundle);
        // NEW_TASK is required because a Service has no task of its own to start an activity in.
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(activityIntent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
