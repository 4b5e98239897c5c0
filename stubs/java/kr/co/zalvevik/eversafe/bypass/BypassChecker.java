/*
 * Stand-in for kr.co.zalvevik.eversafe.bypass.BypassChecker (vendor SDK class, not served by any
 * registry), written from EversafeContext.bypassCheck: true only for a device the last downloaded
 * bypass policy names (see BypassPolicyDownloader).
 */
package kr.co.zalvevik.eversafe.bypass;

import android.content.Context;

import java.util.Collections;

public final class BypassChecker {
    public boolean BypassCheck(Context context, BypassDeviceInfo deviceInfo) {
        return deviceInfo != null && context.getSharedPreferences(BypassPolicyDownloader.PREFS, Context.MODE_PRIVATE)
                .getStringSet(BypassPolicyDownloader.KEY, Collections.<String>emptySet()).contains(deviceInfo.getModel());
    }
}
