/*
 * Stand-in for kr.co.zalvevik.eversafe.EversafeThreat (vendor SDK class, not served by any
 * registry), written from its callers: EversafeContext, PresentaionFactory and the app's
 * SecurityService. A threat is a code and a description; Kind lists the checks the stand-in engine
 * knows, each with its bit in a scan result and the detection flag (EversafeAdditionalMap key)
 * that turns it on or off.
 */
package kr.co.zalvevik.eversafe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EversafeThreat {

    enum Kind {
        OS_FORGERY(1, "osForgery", "The OS of this device has been modified (rooted)."),
        DEBUG(2, "debug", "A debugger is attached to this app."),
        ADB(4, "adb", "USB debugging (ADB) is enabled on this device."),
        PROXY(8, "proxy", "The network of this device goes through a proxy."),
        EMULATOR(16, "emulate", "This app runs on an emulator."),
        BLACK_DIAGNOSIS(32, "blkdg", "A blacklisted app is installed on this device."),
        MODULE_PATH(64, "modulePath", "The app's modules have been tampered with.");

        final int bit;
        final String flag, description;

        Kind(int bit, String flag, String description) {
            this.bit = bit;
            this.flag = flag;
            this.description = description;
        }

        static Kind of(String code) {
            for (Kind k : values()) if (k.name().equals(code)) return k;
            return null;
        }
    }

    private final String code, description;
    private String localizedDescription;

    public EversafeThreat(String code, String description) {
        this.code = code;
        this.description = description;
        this.localizedDescription = description;
    }

    public EversafeThreat(JSONObject json) throws JSONException {
        this(json.getString("code"), json.optString("description", json.getString("code")));
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getLocalizedDescription() {
        return localizedDescription;
    }

    void setLocalizedDescription(String localizedDescription) {
        this.localizedDescription = localizedDescription;
    }

    /**
     * The threats of a scan result that the policy checks for, as the JSON array the threat
     * message carries ([{"code":..,"description":..}]); null when there is none.
     */
    static String createThreats(int scanResult, int policy) {
        JSONArray threats = new JSONArray();
        try {
            for (Kind k : Kind.values()) {
                if ((scanResult & policy & k.bit) != 0) {
                    threats.put(new JSONObject().put("code", k.name()).put("description", k.description));
                }
            }
        } catch (JSONException e) {
            return null;
        }
        return threats.length() == 0 ? null : threats.toString();
    }
}
