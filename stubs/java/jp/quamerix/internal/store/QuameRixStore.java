/*
 * Stand-in for jp.quamerix.internal.store.QuameRixStore (part of the QuameRix push SDK that is
 * missing from the tree and served by no registry), written from QuameRixApplication: the SDK's
 * state in SharedPreferences "jp.quamerix.store" (push is enabled until disabled).
 */
package jp.quamerix.internal.store;

import android.content.Context;
import android.content.SharedPreferences;

public class QuameRixStore {
    private final SharedPreferences prefs;

    public QuameRixStore(Context context) {
        prefs = context.getSharedPreferences("jp.quamerix.store", Context.MODE_PRIVATE);
    }

    public boolean isActivated() { return prefs.getBoolean("activated", false); }
    public void setActivated(boolean activated) { prefs.edit().putBoolean("activated", activated).apply(); }
    public String getToken() { return prefs.getString("token", null); }
    public void setToken(String token) { prefs.edit().putString("token", token).apply(); }
    public String getDeviceId() { return prefs.getString("device_id", null); }
    public void setDeviceId(String deviceId) { prefs.edit().putString("device_id", deviceId).apply(); }
    public boolean isEnabled() { return prefs.getBoolean("enabled", true); }
    public void setEnabled(boolean enabled) { prefs.edit().putBoolean("enabled", enabled).apply(); }
}
