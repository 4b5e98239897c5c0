/*
 * Receives integer-coded messages on a Looper thread and passes each one to the EversafeContext it
 * was built with. State codes 0 to 5 and 9 go to changeStatus unchanged. Codes 10 to 13 set the
 * mode or the basic flag, and 14 and 80 to 85 pass the message's String object to the matching
 * context method. Code 86 builds a diagnose result from the two int arguments. Any other code,
 * including MESSAGE_SYSTEM_EXIT, is only logged.
 */
package kr.co.zalvevik.eversafe;

import android.os.Handler;
import android.os.Message;

import kr.co.zalvevik.eversafe.diagonose.DiagnoseResult;
import kr.co.zalvevik.eversafe.log.EversafeLog;
import kr.co.zalvevik.eversafe.subscriber.EversafeSubscriber;

final class EversafeHandler extends Handler {

  private static final String TAG = EversafeHandler.class.getSimpleName();

  /**
   * These codes are the what values of incoming messages; EversafeError.Type.value also reads
   * MESSAGE_SESSION_ERROR and MESSAGE_THREATS_FOUND from here.
   */
  static final class EventMessageType {

    /**
     * State
     */
    static final int MESSAGE_STATE_INITIALIZED = 0;
    static final int MESSAGE_STATE_AUTHORIZED = 1;
    static final int MESSAGE_STATE_DOWNLOADING = 2;
    static final int MESSAGE_STATE_DOWNLOADED = 3;
    static final int MESSAGE_STATE_LAUNCHING = 4;
    static final int MESSAGE_STATE_LAUNCHED = 5;
    static final int MESSAGE_STATE_TERMINATED = 9;
    /**
     * Codes 10 to 14 change the context's mode, basic flag or version rather than its lifecycle
     * state.
     */
    static final int MESSAGE_STATE_NORMAL = 10;
    static final int MESSAGE_STATE_EMERGECY = 11;
    static final int MESSAGE_STATE_TIMEOUT_EMERGECY = 12;
    static final int MESSAGE_STATE_BASIC = 13;
    static final int MESSAGE_STATE_VERSION = 14;

    /**
     * Event
     */
    static final int MESSAGE_SESSION_DECIDED = 80;
    static final int MESSAGE_SESSION_OK = 81;
    static final int MESSAGE_SESSION_ERROR = 82;
    static final int MESSAGE_SESSION_WARNING = 83;
    static final int MESSAGE_THREATS_FOUND = 84;
    static final int MESSAGE_KEY_EXCHANGE = 85;
    static final int MESSAGE_DIAGNOSIS_RESULT = 86;

    /**
     * No case in handleMessage handles this code, so it reaches the default branch and is only
     * logged.
     */
    static final int MESSAGE_SYSTEM_EXIT = 100;
  }

  private EversafeContext eversafeContext;

  /**
   * Handler's no-argument constructor binds to the Looper of the thread that builds this object,
   * so that thread must have one, and messages are handled there.
   */
  EversafeHandler(EversafeContext context) {
    this.eversafeContext = context;
  }

  /**
   * Maps the same seven lifecycle codes that handleMessage passes to changeStatus; every other
   * code, including the mode and event codes, gives null.
   */
  static EversafeSubscriber.EversafeState stateByMessage(int event) {
    switch (event) {
      case EventMessageType.MESSAGE_STATE_INITIALIZED:
        return EversafeSubscriber.EversafeState.e_INITIALIZED;
      case EventMessageType.MESSAGE_STATE_AUTHORIZED:
        return EversafeSubscriber.EversafeState.e_AUTHORIZED;
      case EventMessageType.MESSAGE_STATE_DOWNLOADING:
        return EversafeSubscriber.EversafeState.e_DOWNLOADING;
      case EventMessageType.MESSAGE_STATE_DOWNLOADED:
        return EversafeSubscriber.EversafeState.e_DOWNLOADED;
      case EventMessageType.MESSAGE_STATE_LAUNCHING:
        return EversafeSubscriber.EversafeState.e_LAUNCHING;
      case EventMessageType.MESSAGE_STATE_LAUNCHED:
        return EversafeSubscriber.EversafeState.e_LAUNCHED;
      case EventMessageType.MESSAGE_STATE_TERMINATED:
        return EversafeSubscriber.EversafeState.e_TERMINATED;
      default:
        return null;
    }
  }

  @Override public void handleMessage(Message msg) {

    EversafeLog.i(TAG, "handleMessage : " + msg);

    // For the cases that cast msg.obj to String, a message whose obj is not a String throws
    // ClassCastException on the handler thread.
    switch (msg.what) {
      case EventMessageType.MESSAGE_STATE_INITIALIZED:
      case EventMessageType.MESSAGE_STATE_AUTHORIZED:
      case EventMessageType.MESSAGE_STATE_DOWNLOADING:
      case EventMessageType.MESSAGE_STATE_DOWNLOADED:
      case EventMessageType.MESSAGE_STATE_LAUNCHING:
      case EventMessageType.MESSAGE_STATE_LAUNCHED:
      case EventMessageType.MESSAGE_STATE_TERMINATED:
        eversafeContext.changeStatus(msg.what);
        break;

      case EventMessageType.MESSAGE_STATE_NORMAL:
        eversafeContext.setMode(EversafeContext.Mode.NORMAL_MODE);
        break;

      case EventMessageType.MESSAGE_STATE_EMERGECY:
        eversafeContext.setMode(EversafeContext.Mode.EMERGENCY_MODE);
        break;

      case EventMessageType.MESSAGE_STATE_TIMEOUT_EMERGECY:
        eversafeContext.setMode(EversafeContext.Mode.TIMEOUT_EMERGENCY_MODE);
        break;

      case EventMessageType.MESSAGE_STATE_BASIC:
        eversafeContext.setBasic(true);
        break;

      case EventMessageType.MESSAGE_STATE_VERSION:
        eversafeContext.setModuleVersion((String) msg.obj);
        break;

      case EventMessageType.MESSAGE_SESSION_DECIDED:
        eversafeContext.setDeciedSessionId((String) msg.obj);
        break;

      case EventMessageType.MESSAGE_SESSION_OK:
        eversafeContext.setSessionInfo((String) msg.obj);
        break;

      case EventMessageType.MESSAGE_SESSION_ERROR:
        eversafeContext.sessionError((String) msg.obj);
        break;

      case EventMessageType.MESSAGE_SESSION_WARNING:
        // The warning is forwarded to the context first and then logged with the same text as the
        // default branch.
        eversafeContext.sessionWarn((String) msg.obj);
        EversafeLog.w(TAG, "Not supported Event : " + msg.what);
        break;

      case EventMessageType.MESSAGE_THREATS_FOUND:
        eversafeContext.threatsFound((String) msg.obj);
        break;

      case EventMessageType.MESSAGE_KEY_EXCHANGE:
        eversafeContext.exchangeKey((String) msg.obj);
        break;

      case EventMessageType.MESSAGE_DIAGNOSIS_RESULT:
        // The result is added before the diagnosed flag is set, so anything that sees the flag
        // already has this result.
        eversafeContext.addDiagnoseResult(DiagnoseResult.of(msg.arg1, msg.arg2));
        eversafeContext.setDiagnosed(true);
        break;
      default:

        EversafeLog.w(TAG, "Not supported Event : " + msg.what);
        break;
    }
  }
}
