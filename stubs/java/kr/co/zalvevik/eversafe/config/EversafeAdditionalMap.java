/*
 * Stand-in for kr.co.zalvevik.eversafe.config.EversafeAdditionalMap (vendor SDK class, not served by
 * any registry), written from EversafeContext and EversafeLifecycleCallbacks: the options the app
 * passes to EversafeHelper.initialize, read by the getter of the same name (Boolean or String
 * values). Detection flags (osForgery, debug, adb, proxy, emulate, blkdg, modulePath) are on unless
 * set to false; the other switches are off unless set, except exitApp, which is on.
 */
package kr.co.zalvevik.eversafe.config;

import java.util.HashMap;
import java.util.Map;

public final class EversafeAdditionalMap {
    private final Map<String, Object> map;

    public EversafeAdditionalMap() {
        this(new HashMap<String, Object>());
    }

    public EversafeAdditionalMap(Map<String, Object> map) {
        this.map = map;
    }

    private boolean flag(String key, boolean fallback) {
        Object v = map.get(key);
        return v == null ? fallback : Boolean.parseBoolean(v.toString());
    }

    private int number(String key, int fallback) {
        Object v = map.get(key);
        return v == null ? fallback : Integer.parseInt(v.toString());
    }

    private String text(String key) {
        Object v = map.get(key);
        return v == null ? null : v.toString();
    }

    /** For the detection flags, named as the keys above. */
    public boolean isOn(String detectionFlag) {
        return flag(detectionFlag, true);
    }

    public int getConnectTimeout() { return number("connectTimeout", 10000); }
    public int getReadTimeout() { return number("readTimeout", 10000); }
    public String getVersionName() { return text("versionName"); }
    public String getVersionCode() { return text("versionCode"); }
    public boolean getAutoLaunch() { return flag("autoLaunch", false); }
    public boolean getAutoStart() { return flag("autoStart", false); }
    public boolean getLocalLang() { return flag("localLang", false); }
    public boolean getExitApp() { return flag("exitApp", true); }
    public boolean isEsNoti() { return flag("esNoti", false); }
    public boolean getAddTokenInfo() { return flag("addTokenInfo", false); }
    public boolean getPhoneNum() { return flag("phoneNum", false); }
    public boolean getBlkdg() { return isOn("blkdg"); }
    public boolean getModulePath() { return isOn("modulePath"); }
    public boolean getDebug() { return isOn("debug"); }
    public boolean getOSForgery() { return isOn("osForgery"); }
    public boolean getADB() { return isOn("adb"); }
    public boolean getProxy() { return isOn("proxy"); }
    public boolean isEmulate() { return isOn("emulate"); }
    public boolean isPaused() { return flag("paused", false); }
}
