/*
 * Registers the device's push token with the server by POSTing it to sync/token along with the
 * stored device id, if any. A 200 reply is parsed as JSON into a RegisterDeviceResponse passed to
 * callback.call. HTTP errors, I/O errors and unparseable replies all end in callback.error.
 */
package jp.quamerix.internal.api;

import jp.quamerix.internal.model.RegisterDeviceResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterDeviceRunnable extends ApiRunnable {

  private String deviceToken;
  private String deviceId;
  private ResponseCallback<RegisterDeviceResponse> callback;

  public RegisterDeviceRunnable(String quamerixUrl, String quamerixToken, String deviceToken, String deviceId,
                                ResponseCallback<RegisterDeviceResponse> callback, boolean loggingEnabled) {
    super(quamerixUrl, quamerixToken, loggingEnabled);

    this.deviceToken = deviceToken;
    this.deviceId = deviceId;
    this.callback = callback;
  }

  @Override
  protected String requestBody() {

    Form form = new Form("UTF-8");
    form.append("token", deviceToken);
    form.append("device_type", "android");

    // When no id is stored the field is omitted; the application then keeps the id from the reply.
    if (deviceId != null) {
      form.append("device_id", deviceId);
    }

    return form.toString();
  }

  @Override
  protected void onResponse(String responseBody) {
    // The response must be a JSON object with a string "device_id". If parsing fails, error is
    // invoked.
    try {
      RegisterDeviceResponse model = new RegisterDeviceResponse();

      JSONObject jsonObject = new JSONObject(responseBody);

      String deviceId = jsonObject.getString("device_id");
      model.setIdentifier(deviceId);

      callback.call(model);
    } catch (JSONException e) {
      callback.error();
    }
  }

  /**
   * Reached from ApiRunnable.run for a non-200 status or an IOException.
   */
  @Override
  protected void onError() {
    callback.error();
  }

  @Override
  protected String apiPath() {
    return "sync/token";
  }

  @Override
  protected String method() {
    return "POST";
  }
}
