/*
 * Stand-in for jp.quamerix.internal.setting.QuameRixSetting (part of the QuameRix push SDK that is
 * missing from the tree and served by no registry), written from QuameRixApplication. The settings
 * are the app's manifest <meta-data> entries:
 *   jp.quamerix.SERVER_URL             push server base URL, ending in "/"
 *   jp.quamerix.TOKEN                  API token sent as "Authorization: Bearer"
 *   jp.quamerix.ICON                   notification icon (android:resource)
 *   jp.quamerix.PUSH_RECEIVER_SERVICE  class name of the push receiver service
 *   jp.quamerix.LANDING_SERVICE        class name of the landing service
 * A missing entry gives null (0 for the icon, which then falls back to the app icon).
 */
package jp.quamerix.internal.setting;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class QuameRixSetting {
    private final Bundle metaData;
    private final int appIcon;

    public QuameRixSetting(Context context) {
        Bundle data = null;
        int icon = 0;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            data = info.metaData;
            icon = info.icon;
        } catch (PackageManager.NameNotFoundException e) {
            // no settings
        }
        this.metaData = data != null ? data : new Bundle();
        this.appIcon = icon;
    }

    public String getQuameRixServerUrl() {
        return metaData.getString("jp.quamerix.SERVER_URL");
    }

    public String getQuameRixToken() {
        return metaData.getString("jp.quamerix.TOKEN");
    }

    public int getIconResourceId() {
        int icon = metaData.getInt("jp.quamerix.ICON");
        return icon != 0 ? icon : appIcon;
    }

    public String getPushReceiverServiceClassName() {
        return metaData.getString("jp.quamerix.PUSH_RECEIVER_SERVICE");
    }

    public String getLandingServiceClassName() {
        return metaData.getString("jp.quamerix.LANDING_SERVICE");
    }
}
