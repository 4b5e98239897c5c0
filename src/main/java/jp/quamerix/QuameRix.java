/*
 * Static entry point that sends every public call to one QuameRixApplication held in a static
 * field. Each method first gets that instance through getApplication, which creates it on first
 * use and reuses it on every later call, and then passes the call on. enable and disable change
 * the local state and then call sync, so the change is followed at once by a sync without a
 * handler.
 */
package jp.quamerix;

import android.content.Context;

import jp.quamerix.internal.QuameRixApplication;

public class QuameRix implements QuameRixConstants {

    private static QuameRixApplication application;

    public static void activate(Context context) {
        QuameRixApplication application = getApplication(context);
        // Passes null so activation runs without a caller-supplied device id, unlike the
        // two-argument overload.
        application.setDeviceId(null);
        application.activate();
    }

    public static void activate(Context context, String deviceId) {
        QuameRixApplication application = getApplication(context);
        application.setDeviceId(deviceId);
        application.activate();
    }

    public static void sync(Context context) {
        QuameRixApplication application = getApplication(context);
        application.sync();
    }

    public static void sync(Context context, ApiHandler handler) {
        QuameRixApplication application = getApplication(context);
        application.sync(handler);
    }

    public static void disable(Context context) {
        QuameRixApplication application = getApplication(context);
        application.disable();
        application.sync();
    }

    public static void enable(Context context) {
        QuameRixApplication application = getApplication(context);
        application.enable();
        application.sync();
    }

    public static void open(Context context, int notificationId) {
        QuameRixApplication application = getApplication(context);
        application.open(notificationId);
    }

    public static void setLoggingEnabled(Context context, boolean flag) {
        QuameRixApplication application = getApplication(context);
        application.setLoggingEnabled(flag);
    }

    public static boolean isEnabled(Context context) {
        QuameRixApplication application = getApplication(context);
        return application.isEnabled();
    }

    public static boolean isActivated(Context context) {
        QuameRixApplication application = getApplication(context);
        return application.isActivated();
    }

    public static void setToken(Context context, String token) {
        QuameRixApplication application = getApplication(context);
        application.setToken(token);
    }

    public static String getDeviceId(Context context) {
        QuameRixApplication application = getApplication(context);
        return application.getDeviceId();
    }

    /**
     * The instance is built from the application context rather than the context passed in, so the
     * cached object never holds an activity or service. Once the field is set, the context passed
     * to later calls is ignored.
     */
    static QuameRixApplication getApplication(Context context) {
        if (QuameRix.application == null) {
            QuameRix.application = new QuameRixApplication(context.getApplicationContext());
        }
        return QuameRix.application;
    }
}
