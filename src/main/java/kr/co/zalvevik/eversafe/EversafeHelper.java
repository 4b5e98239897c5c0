/*
 * Keeps one process-wide helper that passes calls through to a single static EversafeContext,
 * which is created in the private constructor. If that constructor throws, the context stays null.
 * Most methods then log a warning and return early, or return null when they have a result.
 * initialize and setBackgroundMaintenanceSec return this so calls can be chained. EversafeStatus
 * turns the context's subscriber state into a public status. getEncryptionContext uses that
 * status, together with the launch and basic flags, to decide whether to start a token task or to
 * answer the action with null straight away.
 */
package kr.co.zalvevik.eversafe;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

import kr.co.zalvevik.eversafe.log.EversafeLog;
import kr.co.zalvevik.eversafe.messages.MessageConverter;
import kr.co.zalvevik.eversafe.subscriber.EversafeSubscriber;

public final class EversafeHelper {

    private static final String TAG = EversafeHelper.class.getSimpleName();

    /**
     * Static so that the nested GetVerificationTokenTask can reach it through getEversafeContext
     * without a helper instance; null here means creating the context failed.
     */
    private static EversafeContext eversafeContext = null;

    private static EversafeHelper instance = null;

    public enum EversafeStatus {

        Before_Active,

        Initialing,

        Active,

        Error,

        Finished;

        /**
         * e_READY maps to Before_Active and e_INITIALING to Initialing. e_TERMINATED splits on
         * isError into Error or Finished. Switching on a null state throws NullPointerException.
         */
        static EversafeStatus value(EversafeContext eversafeContext) {


            EversafeSubscriber.EversafeState state = eversafeContext.getCurrentState();

            EversafeStatus resultStatus = null;

            switch (state) {
                case e_READY:
                    resultStatus = Before_Active;
                    break;

                case e_INITIALING:
                    resultStatus = Initialing;
                    break;

                case e_TERMINATED:

                    if (eversafeContext.isError()) {
                        resultStatus = Error;
                    } else {
                        resultStatus = Finished;
                    }
                    break;
                // Any state not listed above, including states added to EversafeState later, is
                // reported as Active.
                default:
                    resultStatus = Active;
            }

            return resultStatus;
        }
    }

    /**
     * Runs once per process because getInstance caches the helper even when the context is null,
     * so a failed creation is not tried again.
     */
    private EversafeHelper() {
        try {
            eversafeContext = new EversafeContext();
        } catch (Exception e) {
            eversafeContext = null;
            EversafeLog.w(e, TAG, "Failed Create EversafeContext");
        }
    }

    public static EversafeHelper getInstance() {
        // The class-level lock stops two threads that call this at the same time from each
        // building a helper and overwriting the shared static context.
        synchronized (EversafeHelper.class) {
            if (instance == null) {
                instance = new EversafeHelper();
            }
        }
        return instance;

    }

    /**
     * Shared guard for the public methods; a false result is logged as a warning each time it
     * happens.
     */
    private boolean checkEversafeContext() {
        if (eversafeContext == null) {
            EversafeLog.w(TAG, "not initialize EversafeContext");
            return false;
        }

        return true;
    }

    public void systemExit(Activity mainActivity) {
        if (!checkEversafeContext()) {
            return;
        }

        eversafeContext.systemExit(mainActivity);
    }

    public void systemExit(Activity mainActivity, int errorCode) {
        if (!checkEversafeContext()) {
            return;
        }

        eversafeContext.systemExit(mainActivity, errorCode);
    }

    public void showEversafe(Activity constantActivity) {
        if (!checkEversafeContext()) {
            return;
        }

        // Showing also needs a message converter. A missing one is logged with the same warning as
        // a missing context.
        MessageConverter messageConverter = eversafeContext.getMessageConverter();
        if (messageConverter == null) {
            EversafeLog.w(TAG, "not initialize EversafeContext");
            return;
        }

        eversafeContext.showEversafe(constantActivity);
    }

    public void setSubscriber(EversafeSubscriber subscriber) {

        if (!checkEversafeContext()) {
            return;
        }

        eversafeContext.setEversafeSubscriber(subscriber);
    }

    /**
     * Returns null instead of this when there is no context, so a chained call on the result
     * throws NullPointerException in that case.
     */
    public final EversafeHelper initialize(String url, String token, Map<String, Object> params) {
        if (!checkEversafeContext()) {
            return null;
        }

        eversafeContext.initialize(url, token, params);
        return this;
    }

    public void launch() {
        if (!checkEversafeContext()) {
            return;
        }
        eversafeContext.launch();
    }

    /**
     * Same null return as initialize when there is no context.
     */
    public EversafeHelper setBackgroundMaintenanceSec(int backgroundMaintenanceSec) {
        if (!checkEversafeContext()) {
            return null;
        }

        eversafeContext.setMaintenanceSec(backgroundMaintenanceSec);
        return this;
    }

    public void start() {
        if (!checkEversafeContext()) {
            return;
        }

        eversafeContext.start();
    }

    public void stop() {
        if (!checkEversafeContext()) {
            return;
        }

        eversafeContext.stop();
    }

    public void destroy () {
        if (!checkEversafeContext()) {
            return;
        }

        eversafeContext.destroy();
    }

    public void relaunch() {
        if (!checkEversafeContext()) {
            return;
        }

        eversafeContext.relaunch();
    }

    /**
     * Before the parent task runs, hands it the helper's shared context, which may be null, and
     * only then calls the parent's onPreExecute.
     */
    public abstract static class GetVerificationTokenTask extends EversafeToken.AbstractGetVerificationTokenTask {
        @Override
        protected void onPreExecute() {
            final EversafeContext eversafeContext = getEversafeContext();
            setEversafeContext(eversafeContext);
            super.onPreExecute();
        }
    }

    /**
     * The action receives null right away for each unmet condition: no context, neither launching
     * nor basic, or a status other than Active. Otherwise the action and timeout go to a new
     * EncryptGetVerificationTokenTask, which is run with execute.
     */
    public void getEncryptionContext(int timeout, EncryptionContextAction action) {

        if (!checkEversafeContext()) {
            action.doAction(null);
            return;
        }

        // Both flags must be false to reject, so either launching or basic mode is enough to go
        // on.
        if (!eversafeContext.isLaunching() && !eversafeContext.isBasic()) {
            action.doAction(null);
            return;
        }

        EversafeStatus status = getStatus();
        if (status != EversafeStatus.Active) {
            action.doAction(null);
            return;
        }

        EversafeToken.EncryptGetVerificationTokenTask task = new EversafeToken.EncryptGetVerificationTokenTask();
        task.setFunc(action).setTimeout(timeout).execute();
    }

    public EversafeStatus getStatus() {
        if (!checkEversafeContext()) {
            return null;
        }

        return EversafeStatus.value(eversafeContext);
    }

    /**
     * Unlike the guarded methods, this and option call the context without checkEversafeContext
     * and so assume it was created.
     */
    public MessageConverter getMessageConverter() {
        return eversafeContext.getMessageConverter();
    }

    public void option(Object object) {
        eversafeContext.option(object);
    }

    public Context getApplicationContext() {

        if (!checkEversafeContext()) {
            return null;
        }

        return eversafeContext.getApplicationContext();
    }

    /**
     * Logs at debug level when the context is missing but still returns null, leaving the caller
     * to handle it.
     */
    private static EversafeContext getEversafeContext() {
        if (eversafeContext == null) {
            EversafeLog.d(TAG, "getEversafeContext null");
        }
        return eversafeContext;
    }
}
