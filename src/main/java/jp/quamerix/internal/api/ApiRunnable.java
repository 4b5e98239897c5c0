/*
 * Base for one synchronous HTTP call: run builds the URL from the base and apiPath, sets the
 * method and a bearer Authorization header, and writes a form body when requestBody returns one. A
 * 200 response body is read in full and passed to onResponse; any other status or an IOException
 * goes to onError instead. Subclasses supply the path, method, body and both handlers, and the
 * streams and connection are closed in the finally block whichever way the call ends.
 */
package jp.quamerix.internal.api;

import android.util.Log;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public abstract class ApiRunnable implements Runnable {

  private static final String CHAR_SET = "UTF-8";

  private String quamerixUrl;
  private String quamerixToken;
  private boolean loggingEnabled;

  public ApiRunnable(String quamerixUrl, String quamerixToken, boolean loggingEnabled) {
    this.quamerixUrl = quamerixUrl;
    this.quamerixToken = quamerixToken;
    this.loggingEnabled = loggingEnabled;
  }

  @Override
  public void run() {
    HttpURLConnection con = null;
    DataOutputStream wr = null;
    InputStreamReader in = null;

    try {
      // apiPath is appended with no separator, so quamerixUrl must end in "/"; a base of ".../v1/"
      // gives ".../v1/sync/token".
      URL url = new URL(quamerixUrl + apiPath());
      con = (HttpURLConnection)url.openConnection();
      con.setRequestMethod(method());
      // The API token is URL-encoded as UTF-8 before being placed after "Bearer ".
      con.setRequestProperty("Authorization", "Bearer " + URLEncoder.encode(quamerixToken, CHAR_SET));

      String body = requestBody();

      // A null body sends no output and no Content-Type or Content-Length headers.
      if (body != null) {
        con.setDoOutput(true);
        int postDataLength = body.getBytes(CHAR_SET).length;
        con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        con.setRequestProperty("Content-Length", Integer.toString(postDataLength));

        wr = new DataOutputStream(con.getOutputStream());
        wr.writeBytes(body);
      }

      // Only exactly 200 counts as success; other 2xx codes are routed to onError too.
      if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
        if (loggingEnabled) {
          StringBuilder sb = new StringBuilder();
          in = con.getErrorStream() != null ? new InputStreamReader(con.getErrorStream(), CHAR_SET) : null;

          int ch;
          while (in != null && (ch = in.read()) != -1) {
            sb.append((char)ch);
          }

          Log.v(getClass().getSimpleName(),
            String.format("CC-PUSH: API Error Occurred. Code: %d, Response: %s", con.getResponseCode(),
              sb.toString()));
        }

        onError();
        return;
      }

      StringBuilder sb = new StringBuilder();
      in = new InputStreamReader(con.getInputStream(), CHAR_SET);

      int ch;
      while ((ch = in.read()) != -1) {
        sb.append((char)ch);
      }

      if (loggingEnabled) {
        Log.v(getClass().getSimpleName(),
          String.format("CC-PUSH: API Call Succeeded. Response: %s", sb.toString()));
      }

      onResponse(sb.toString());
    } catch (IOException e) {
      onError();
    } finally {
      // Close failures are ignored, so cleanup cannot replace the result already reported.
      if (in != null) {
        try {
          in.close();
        } catch (IOException e) {
        }
      }

      if (wr != null) {
        try {
          wr.close();
        } catch (IOException e) {
        }
      }

      if (con != null) {
        con.disconnect();
      }
    }
  }

  protected abstract String apiPath();

  protected abstract String method();

  protected abstract String requestBody();

  protected abstract void onError();

  protected abstract void onResponse(String responseBody);
}
