/*
 * Stand-in for kr.co.zalvevik.eversafe.bypass.BypassPolicyDownloader (vendor SDK class, not served
 * by any registry), written from EversafeContext.initialize.
 *
 * GET {eversafeURL}/bypass?app_id=<appKey>; a 200 reply {"devices":["<MANUFACTURER> <MODEL>",..]}
 * is stored (SharedPreferences "eversafe_bypass", key "devices") for BypassChecker. Any other reply
 * or failure stores an empty list, so no device skips Eversafe.
 */
package kr.co.zalvevik.eversafe.bypass;

import android.content.Context;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BypassPolicyDownloader extends AsyncTask<Void, Void, BypassBundle> {

    public interface BypassPolicyDownloaderResponse {
        void processFinish(BypassBundle result);
    }

    static final String PREFS = "eversafe_bypass", KEY = "devices";
    private final Context context;
    private final String url, appKey;
    private final int timeout;
    private final BypassPolicyDownloaderResponse response;

    public BypassPolicyDownloader(Context context, String url, String appKey, Map<String, Object> config, int timeout,
                                  BypassPolicyDownloaderResponse response) {
        this.context = context;
        this.url = url;
        this.appKey = appKey;
        this.timeout = timeout;
        this.response = response;
    }

    @Override
    protected BypassBundle doInBackground(Void... voids) {
        Set<String> devices = new HashSet<String>();
        String result;
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(url + "/bypass?app_id=" + URLEncoder.encode(appKey, "UTF-8")).openConnection();
            con.setConnectTimeout(timeout);
            con.setReadTimeout(timeout);
            int status = con.getResponseCode();
            if (status == 200) {
                InputStream in = con.getInputStream();
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[4096];
                for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
                in.close();
                JSONArray list = new JSONObject(buf.toString("UTF-8")).optJSONArray("devices");
                for (int i = 0; list != null && i < list.length(); i++) devices.add(list.getString(i));
            }
            con.disconnect();
            result = "HTTP " + status;
        } catch (Exception e) {
            result = "FAIL " + e;
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putStringSet(KEY, devices).apply();
        return new BypassBundle(result);
    }

    @Override
    protected void onPostExecute(BypassBundle result) {
        response.processFinish(result);
    }
}
