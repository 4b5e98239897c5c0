/*
 * Stand-in for jp.quamerix.internal.util.QuameRixUtil (part of the QuameRix push SDK that is missing
 * from the tree and served by no registry), written from the push services and the app's
 * PushReceiverService.
 */
package jp.quamerix.internal.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class QuameRixUtil {

    /** From Android 8 a service started for a push must enter the foreground. */
    public static boolean needForegroundService() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** The app's launcher activity. */
    public static String getMainActivityName(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }
}
