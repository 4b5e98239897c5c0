/*
 * Posts and removes one status-bar notification that always uses id 1211 on a single channel.
 * showNotificationBar creates the channel on Android O and later, builds a PendingIntent, and then
 * builds the notification through androidx NotificationCompat.Builder, which it finds by
 * reflection. The title, text and ticker come from the MessageConverter. closeNotificationBar
 * cancels the same id. Any Exception or Error raised while showing is logged instead of thrown, so
 * if androidx is absent, only a log entry appears.
 */
package kr.co.zalvevik.eversafe.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import kr.co.zalvevik.eversafe.R;
import kr.co.zalvevik.eversafe.log.EversafeLog;
import kr.co.zalvevik.eversafe.messages.DefaultMessage;
import kr.co.zalvevik.eversafe.messages.MessageConverter;

public class EversafeNotification {
    private static final String TAG = EversafeNotification.class.getSimpleName();
    private Context context;
    private MessageConverter messageConverter;

    /**
     * The same id is used to create the channel and to build the notification, so the two must
     * match.
     */
    private static final String ChannelId = "EVERSAFE_NNNN";
    /**
     * Shared by notify and cancel, so at most one such notification is shown, and posting again
     * replaces it.
     */
    private static final int ID = 1211;

    public EversafeNotification(Context context, MessageConverter messageConverter) {
        this.context = context;
        this.messageConverter = messageConverter;
    }

    /**
     * Unlike showNotificationBar, this has no try block, so any failure reaches the caller.
     */
    public final void closeNotificationBar() {
        NotificationManager notificationMgr = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationMgr.cancel(ID);
    }

    public final void showNotificationBar() {
        try {
            // NotificationChannel exists from API 26; it is created with default importance, and
            // creating it again with the same id does not add a second channel.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Class<?> notificationChannelClass      = Class.forName("android.app.NotificationChannel");
                Class<?> notificationManagerClass      = Class.forName("android.app.NotificationManager");

                Constructor notificationChannelCon     = notificationChannelClass.getDeclaredConstructor(String.class, CharSequence.class, int.class);

                Object channel                         = notificationChannelCon.newInstance(ChannelId, "Name", NotificationManager.IMPORTANCE_DEFAULT);

                Object notificationManager             = context.getSystemService(notificationManagerClass);

                Method createNotificationChannelMethod = notificationManagerClass.getDeclaredMethod("createNotificationChannel", notificationChannelClass);
                createNotificationChannelMethod.invoke(notificationManager, channel);
            }

            Intent notificationIntent = new Intent(context, EversafeNotification.class);
            notificationIntent.putExtra("notificationId", ID);

            int pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT;
            // FLAG_IMMUTABLE exists from API 23, and Android 12 and later require a mutability
            // flag on every PendingIntent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingFlags |= PendingIntent.FLAG_IMMUTABLE;
            }
            // Request code 0 with FLAG_UPDATE_CURRENT means later calls reuse and update the same
            // PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, pendingFlags);

            // Below Jelly Bean, the method only builds the PendingIntent and returns without
            // posting anything.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                // NotificationCompat is looked up by reflection so the library stays optional
                Class<?> notificationCompatBuilder  = Class.forName("androidx.core.app.NotificationCompat$Builder");

                Constructor builderConstructor;
                Object      builder;
                // Tries the channel-aware (Context, String) constructor first and falls back to
                // (Context) when it is missing; a failure in the fallback reaches the outer catch.
                try {
                    builderConstructor     = notificationCompatBuilder.getDeclaredConstructor(Context.class, String.class);
                    builder                = builderConstructor.newInstance(context, ChannelId);
                } catch (Exception e) {
                    builderConstructor     = notificationCompatBuilder.getDeclaredConstructor(Context.class);
                    builder                = builderConstructor.newInstance(context);
                }

                // getDeclaredMethod finds only methods declared on Builder itself; each setter's
                // return value is ignored because it is invoked on the same builder object.
                Method setContentTitleMethod          = notificationCompatBuilder.getDeclaredMethod("setContentTitle", CharSequence.class);
                setContentTitleMethod.invoke(builder, messageConverter.getResourceStringReflectMecro(DefaultMessage.ES_NOTI_TITLE));

                Method setContentTextMethod           = notificationCompatBuilder.getDeclaredMethod("setContentText", CharSequence.class);
                setContentTextMethod.invoke(builder, messageConverter.getResourceStringReflectMecro(DefaultMessage.ES_NOTI_CONTEXT));

                Method setSmallIconMethod             = notificationCompatBuilder.getDeclaredMethod("setSmallIcon", int.class);
                setSmallIconMethod.invoke(builder, R.drawable.es_icon_y_y);

                Method setTickerMethod                = notificationCompatBuilder.getDeclaredMethod("setTicker", CharSequence.class);
                setTickerMethod.invoke(builder, messageConverter.getResourceStringReflectMecro(DefaultMessage.ES_NOTI_TICKER));

                Method setContentIntentMethod         = notificationCompatBuilder.getDeclaredMethod("setContentIntent", PendingIntent.class);
                setContentIntentMethod.invoke(builder, pendingIntent);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Method setCategoryMethod          = notificationCompatBuilder.getDeclaredMethod("setCategory", String.class);
                    setCategoryMethod.invoke(builder, Notification.CATEGORY_MESSAGE);

                    Method setPriorityMethod      = notificationCompatBuilder.getDeclaredMethod("setPriority", int.class);
                    setPriorityMethod.invoke(builder, 3);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                        Method setVisibilityMethod = notificationCompatBuilder.getDeclaredMethod("setVisibility", int.class);
                        setVisibilityMethod.invoke(builder, Notification.VISIBILITY_PUBLIC);
                    }
                }
                Method buildMethod       = notificationCompatBuilder.getDeclaredMethod("build");
                Notification notification = (Notification) buildMethod.invoke(builder);

                // Posted under the fixed ID, so closeNotificationBar can later cancel it.
                NotificationManager notificationMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationMgr.notify(ID, notification);
            }
        } catch (Exception e) {
            EversafeLog.e(e, TAG, "eversafe Notification Error");
        } catch (Error e) {
            EversafeLog.e(e, TAG, "eversafe Notification Error");
        }
    }
}
