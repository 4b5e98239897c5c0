/*
 * Reports that push pushId was opened on this device by POSTing device type, device id and push id
 * to sync/open. The onError and onResponse handlers are empty, so both the reply and any failure
 * are ignored with no retry.
 */
package jp.quamerix.internal.api;

public class PushOpenRunnable extends ApiRunnable {

  private String deviceId;
  private int pushId;

  public PushOpenRunnable(String quamerixUrl, String quamerixToken, String deviceId, int pushId,
                          boolean loggingEnabled) {
    super(quamerixUrl, quamerixToken, loggingEnabled);

    this.deviceId = deviceId;
    this.pushId = pushId;
  }

  @Override
  protected String requestBody() {

    Form form = new Form("UTF-8");
    form.append("device_type", "android");
    form.append("device_id", deviceId);
    form.append("push_id", Integer.toString(pushId));

    return form.toString();
  }

  @Override
  protected void onError() {

  }

  @Override
  protected void onResponse(String responseBody) {
  }

  @Override
  protected String apiPath() {
    return "sync/open";
  }

  @Override
  protected String method() {
    return "POST";
  }
}
