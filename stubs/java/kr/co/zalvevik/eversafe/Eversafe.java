/*
 * Stand-in for the Eversafe engine (kr.co.zalvevik.eversafe.Eversafe), written from its callers in
 * EversafeContext, because the vendor's engine (native, proprietary) is not served by any registry.
 *
 * What it does: freeze() only records the context (it always succeeds at once, so InitTimer never
 * fires). register() scans the device and opens a session with the gateway on a worker thread and
 * reports back through the EversafeHandler message codes; encrypt/decrypt use AES keyed by the
 * crypto context. Wire contract with the stand-in gateway (JSON over HTTP, UTF-8):
 *   POST {baseUrl}/session  body: the shared data (versionName, UserMeta, detection flags, ...)
 *        200 {"session_id":"..","token":"..","level":2,"expires_in":600,"crypto_context":".."}
 *        other status: {"code":401,"message":".."} (or any body) -> session error "E-S:<code> <message>"
 *   POST {baseUrl}/token    body: {"session_id":"..","level":1}  200 {"token":".."}
 *        401: the gateway ended the session -> state terminated (the app sets the module up again)
 *   baseUrl is EversafeContext's: <AppEnvironment.eversafeURL>/<base64url RegistrationCode>.
 * An unreachable gateway is a session error too (code 999), so the app's error dialog follows.
 *
 * option(): see there; the dashboard needs an <activity> entry in the app's manifest.
 *
 * Device scan: this stand-in finds no threat on any device unless the system property
 * "eversafe.standin.threats" lists threat codes of EversafeThreat.Kind (comma separated, e.g.
 * "ADB" or "OS_FORGERY,PROXY"). Listed threats that the app's detection flags (EversafeUtils.getPolicy)
 * leave on are reported as MESSAGE_THREATS_FOUND before any session is opened.
 */
package kr.co.zalvevik.eversafe;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kr.co.zalvevik.eversafe.antivirus.EversafeDashboardActivity;
import kr.co.zalvevik.eversafe.log.EversafeLog;

import org.json.JSONObject;

final class Eversafe {
    private static final String TAG = "Eversafe";
    static final String THREAT_PROPERTY = "eversafe.standin.threats";
    private static volatile Eversafe running = null;

    int isLaunchMode, isLocalMode;
    int connectTimeout = 10000, readTimeout = 10000;
    String baseUrl;

    private final Map<String, String> sharedData = new HashMap<String, String>();
    private volatile Handler handler;
    private volatile String sessionId;
    private volatile long keepUntil;
    private volatile int wakeupTryCount;
    private Handler listener;
    private Context context;

    /** The engine currently registered, for the token tasks; null when none runs. */
    static Eversafe running() {
        return running;
    }

    boolean freeze(Context context) {
        this.context = context;
        return context != null;
    }

    synchronized void setSharedData(String key, String value) {
        sharedData.put(key, value);
    }

    synchronized String getSharedData(String key) {
        return sharedData.get(key);
    }

    /** Keeps a live session when registered again within the background maintenance time. */
    void register(Handler handler) {
        this.handler = handler;
        running = this;
        if (sessionId != null && (keepUntil == 0 || System.currentTimeMillis() < keepUntil)) {
            keepUntil = 0;
            return;
        }
        startSession();
    }

    /** sec < 0 ends the session now; otherwise it lives on for sec seconds in the background. */
    void unregister(int sec) {
        if (sec < 0) {
            sessionId = null;
            handler = null;
            running = null;
        } else {
            keepUntil = System.currentTimeMillis() + sec * 1000L;
        }
    }

    void relaunch() {
        sessionId = null;
        if (handler != null) startSession();
    }

    void launch() {
        send(EversafeHandler.EventMessageType.MESSAGE_STATE_LAUNCHING, null);
        send(EversafeHandler.EventMessageType.MESSAGE_STATE_LAUNCHED, null);
    }

    /**
     * A Handler is the dashboard's listener for virus entities (the stand-in finds none). A
     * "notify" of the loss or osThreat collection opens the dashboard (EversafeDashboardActivity),
     * whose "killme" message ends the app; other options are only logged.
     */
    void option(Object config) {
        if (config instanceof Handler || config == null) {
            listener = (Handler) config;
            return;
        }
        EversafeLog.i(TAG, "option : " + config);
        String type = config instanceof JSONObject ? ((JSONObject) config).optString("collection_name") : "";
        if (context != null && ("loss".equals(type) || "osThreat".equals(type))) {
            context.startActivity(new Intent(context, EversafeDashboardActivity.class).putExtra("type", type)
                    .putExtra("message", ((JSONObject) config).optString("name")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** In emergency modes the next token request opens a new session, up to count times. */
    void setWakeupTryCount(int count) {
        wakeupTryCount = count;
    }

    private void startSession() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                openSession();
            }
        }, "eversafe-session").start();
    }

    private void openSession() {
        int found = scan(), policy = policyFromSharedData();
        send(EversafeHandler.EventMessageType.MESSAGE_DIAGNOSIS_RESULT, null, found, policy);
        String threats = EversafeThreat.createThreats(found, policy);
        if (threats != null) {
            send(EversafeHandler.EventMessageType.MESSAGE_THREATS_FOUND, threats);
            return;
        }
        try {
            JSONObject body = new JSONObject();
            synchronized (this) {
                for (Map.Entry<String, String> e : sharedData.entrySet()) body.put(e.getKey(), e.getValue());
            }
            String[] reply = post("/session", body, connectTimeout, readTimeout);
            JSONObject json = new JSONObject(reply[1]);
            if (!"200".equals(reply[0])) {
                send(EversafeHandler.EventMessageType.MESSAGE_SESSION_ERROR, "E-S:" + json.optInt("code", Integer.parseInt(reply[0])) + " " + json.optString("message", reply[1]));
                return;
            }
            sessionId = json.getString("session_id");
            JSONObject token = new JSONObject().put("level", json.optInt("level", 2)).put("token", json.optString("token"))
                    .put("expires", System.currentTimeMillis() + json.optLong("expires_in", 600) * 1000L);
            send(EversafeHandler.EventMessageType.MESSAGE_STATE_NORMAL, null);
            send(EversafeHandler.EventMessageType.MESSAGE_SESSION_DECIDED, sessionId);
            send(EversafeHandler.EventMessageType.MESSAGE_STATE_AUTHORIZED, null);
            send(EversafeHandler.EventMessageType.MESSAGE_SESSION_OK, token.toString());
            send(EversafeHandler.EventMessageType.MESSAGE_KEY_EXCHANGE, json.isNull("crypto_context") ? null : json.getString("crypto_context"));
            if (isLaunchMode == 1) launch();
        } catch (Exception e) {
            EversafeLog.w(e, TAG, "session");
            send(EversafeHandler.EventMessageType.MESSAGE_SESSION_ERROR, "E-S:999 Eversafe gateway not reachable, Please run the app again.");
        }
    }

    /**
     * Asks the gateway for a verification token of the given level for the current session
     * (blocking; called from the token tasks' worker thread). Null when the gateway refuses.
     */
    String issueToken(int level, int timeout) throws Exception {
        if (sessionId == null && wakeupTryCount > 0) {
            wakeupTryCount--;
            openSession();
        }
        if (sessionId == null) return null;
        String[] reply = post("/token", new JSONObject().put("session_id", sessionId).put("level", level), timeout, timeout);
        if ("401".equals(reply[0])) { // the gateway ended the session: the module terminates until set up again
            sessionId = null;
            send(EversafeHandler.EventMessageType.MESSAGE_STATE_TERMINATED, null);
        }
        return "200".equals(reply[0]) ? new JSONObject(reply[1]).getString("token") : null;
    }

    private int scan() {
        int bits = 0;
        for (String code : System.getProperty(THREAT_PROPERTY, "").split(",")) {
            EversafeThreat.Kind kind = EversafeThreat.Kind.of(code.trim());
            if (kind != null) bits |= kind.bit;
        }
        return bits;
    }

    private int policyFromSharedData() {
        int policy = 0;
        for (EversafeThreat.Kind kind : EversafeThreat.Kind.values()) {
            if (!"false".equals(getSharedData(kind.flag))) policy |= kind.bit;
        }
        return policy;
    }

    private void send(int what, String obj) {
        send(what, obj, 0, 0);
    }

    private void send(int what, String obj, int arg1, int arg2) {
        Handler h = handler;
        if (h != null) h.sendMessage(h.obtainMessage(what, arg1, arg2, obj));
    }

    /** Returns {status, body}. */
    private String[] post(String path, JSONObject body, int connectTimeout, int readTimeout) throws IOException {
        HttpURLConnection con = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        try {
            con.setConnectTimeout(connectTimeout);
            con.setReadTimeout(readTimeout);
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            OutputStream out = con.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            int status = con.getResponseCode();
            InputStream in = status < 400 ? con.getInputStream() : con.getErrorStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            if (in != null) {
                byte[] b = new byte[4096];
                for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
                in.close();
            }
            String text = buf.toString("UTF-8");
            return new String[]{Integer.toString(status), text.isEmpty() ? "{}" : text};
        } finally {
            con.disconnect();
        }
    }

    byte[] encrypt(String cryptoContext, byte[] input) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        byte[] enc = cipher(Cipher.ENCRYPT_MODE, cryptoContext, iv).doFinal(input);
        byte[] out = new byte[16 + enc.length];
        System.arraycopy(iv, 0, out, 0, 16);
        System.arraycopy(enc, 0, out, 16, enc.length);
        return out;
    }

    byte[] decrypt(String cryptoContext, byte[] input) throws Exception {
        byte[] iv = new byte[16];
        System.arraycopy(input, 0, iv, 0, 16);
        return cipher(Cipher.DECRYPT_MODE, cryptoContext, iv).doFinal(input, 16, input.length - 16);
    }

    private static Cipher cipher(int mode, String cryptoContext, byte[] iv) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(cryptoContext.getBytes("UTF-8"));
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, 0, 16, "AES"), new IvParameterSpec(iv));
        return c;
    }
}
