/*
 * Stand-in for kr.co.zalvevik.eversafe.bypass.BypassDeviceInfo (vendor SDK class, not served by any
 * registry), written from EversafeContext: the device as the bypass policy names it.
 */
package kr.co.zalvevik.eversafe.bypass;

import android.content.Context;
import android.os.Build;

public final class BypassDeviceInfo {
    private final String model;

    public BypassDeviceInfo(Context context) {
        this.model = Build.MANUFACTURER + " " + Build.MODEL;
    }

    public String getModel() {
        return model;
    }
}
