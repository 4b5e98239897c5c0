/*
 * Coordinates push registration for the app: it keeps the device token, device id and flags in
 * QuameRixStore, reads the server URL, API token and service class names from QuameRixSetting, and
 * runs all network work on one QuameRixQueue worker thread. sync posts a Firebase token fetch
 * first when no token is stored, then posts the registration job, so the FIFO queue runs the
 * registration after the fetch. Each queued job checks isActivated when it runs, not when it is
 * posted, so nothing reaches the server until activate has been called and a token is stored.
 */
package jp.quamerix.internal;

import android.app.Service;
import android.content.Context;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import jp.quamerix.ApiHandler;
import jp.quamerix.QuameRixDefaultLandingService;
import jp.quamerix.QuameRixDefaultPushReceiverService;
import jp.quamerix.internal.api.QuameRixQueue;
import jp.quamerix.internal.api.PushOpenRunnable;
import jp.quamerix.internal.api.RegisterDeviceRunnable;
import jp.quamerix.internal.api.ResponseCallback;
import jp.quamerix.internal.model.RegisterDeviceResponse;
import jp.quamerix.internal.setting.QuameRixSetting;
import jp.quamerix.internal.store.QuameRixStore;

public class QuameRixApplication {

  /**
   * Read when each job is posted and passed into it, so changing it does not affect jobs already
   * queued.
   */
  private boolean loggingEnabled = false;

  private final String TAG = QuameRixApplication.class.getSimpleName();

  private QuameRixQueue quameRixQueue;
  private QuameRixSetting quameRixSetting;
  private QuameRixStore quameRixStore;
  private Context context;

  public QuameRixApplication(Context context) {
    this.context = context;

    this.quameRixQueue = new QuameRixQueue();

    this.quameRixStore = new QuameRixStore(context);
    this.quameRixSetting = new QuameRixSetting(context);
  }

  /**
   * Both conditions are needed: activating before the token arrives makes queued jobs return early
   * until a later sync runs with a token.
   */
  public boolean isActivated() {
    return quameRixStore.isActivated() && quameRixStore.getToken() != null;
  }

  public int getIconResourceId() {
    return quameRixSetting.getIconResourceId();
  }

  public String getToken() {
    return quameRixStore.getToken();
  }

  public void setToken(String token) {
    quameRixStore.setToken(token);
  }

  public String getDeviceId() {
    return quameRixStore.getDeviceId();
  }

  public void setDeviceId(String deviceId) {
    quameRixStore.setDeviceId(deviceId);
  }

  public void enable() {
    quameRixStore.setEnabled(true);
  }

  public void disable() {
    quameRixStore.setEnabled(false);
  }

  public boolean isEnabled() {
    return quameRixStore.isEnabled();
  }

  /**
   * Resolves the configured class name by reflection; an unset name, a missing class or a class
   * that is not a Service all fall back to the default receiver.
   */
  public Class<? extends Service> getPushReceiverService() {
    String className = quameRixSetting.getPushReceiverServiceClassName();
    if (className == null) {
      return QuameRixDefaultPushReceiverService.class;
    }

    try {
      Class<?> clazz = Class.forName(className);
      return clazz.asSubclass(Service.class);
    } catch (ClassNotFoundException | ClassCastException e) {
      return QuameRixDefaultPushReceiverService.class;
    }
  }

  /**
   * Same resolution and fallbacks as getPushReceiverService, using the landing class name.
   */
  public Class<? extends Service> getLandingService() {
    String className = quameRixSetting.getLandingServiceClassName();
    if (className == null) {
      return QuameRixDefaultLandingService.class;
    }

    try {
      Class<?> clazz = Class.forName(className);
      return clazz.asSubclass(Service.class);
    } catch (ClassNotFoundException | ClassCastException e) {
      return QuameRixDefaultLandingService.class;
    }
  }

  /**
   * The flag is set before sync so that the queued registration job passes its isActivated check.
   */
  public void activate() {
    quameRixStore.setActivated(true);
    sync();
  }

  public void sync() {
    sync(null);
  }

  public void sync(final ApiHandler handler) {
    // The fetch is posted before the registration job below, so with a single in-order worker it
    // has stored its token before registration reads it.
    if (quameRixStore.getToken() == null) {
      fetchToken();
    }

    quameRixQueue.post(new Runnable() {
      @Override
      public void run() {
        // Checked on the worker thread, after any token fetch queued ahead of this job has
        // finished.
        if (!isActivated()) {
          return;
        }

        if (loggingEnabled) {
          Log.d(TAG, "device token: " + quameRixStore.getToken());
        }

        // Runs the HTTP call synchronously on the worker thread; the callbacks below fire on that
        // same thread.
        Runnable runnable = new RegisterDeviceRunnable(
          quameRixSetting.getQuameRixServerUrl(),
          quameRixSetting.getQuameRixToken(),
          quameRixStore.getToken(),
          quameRixStore.getDeviceId(),
          new ResponseCallback<RegisterDeviceResponse>() {
            @Override
            public void call(RegisterDeviceResponse model) {
              if (loggingEnabled) {
                Log.d(TAG, String.format("CC-PUSH: Sync Token Successfully Finished. device_id: %s", model.getIdentifier()));
              }

              // A server id is stored only when none exists, so an id already held is kept even if
              // the server returns a different one.
              if (quameRixStore.getDeviceId() == null) {
                quameRixStore.setDeviceId(model.getIdentifier());
              }

              // The handler is told true on success and false on failure, and only when it is
              // non-null and reports ready.
              if (handler != null && handler.isReady()) {
                handler.call(true);
              }
            }

            @Override
            public void error() {
              if (handler != null && handler.isReady()) {
                handler.call(false);
              }
            }
          },
          loggingEnabled);
        runnable.run();
      }
    }, loggingEnabled);
  }

  /**
   * Reports an opened push using the stored device id as it is at run time; skipped entirely when
   * not activated.
   */
  public void open(final int pushId) {
    quameRixQueue.post(new Runnable() {
      @Override
      public void run() {
        if (!isActivated()) {
          return;
        }

        Runnable runnable = new PushOpenRunnable(
          quameRixSetting.getQuameRixServerUrl(),
          quameRixSetting.getQuameRixToken(),
          quameRixStore.getDeviceId(),
          pushId,
          loggingEnabled);
        runnable.run();
      }
    }, loggingEnabled);
  }

  /**
   * Runs on the worker thread and stores whatever getToken returns, with no check of the value.
   */
  public void fetchToken() {
    quameRixQueue.post(new Runnable() {
      @Override
      public void run() {
        String token = FirebaseInstanceId.getInstance().getToken();
        setToken(token);
      }
    }, loggingEnabled);
  }

  public void setLoggingEnabled(boolean loggingEnabled) {
    this.loggingEnabled = loggingEnabled;
  }

  public boolean isLoggingEnabled() {
    return loggingEnabled;
  }
}
