/*
 * Ties one EversafeContext to the app's activity lifecycle. When the additional map's auto-start
 * flag is set, each activity resume starts the context and each pause stops it. After the context
 * has recorded a system exit, stopping or destroying an activity calls killMySelf. The memory and
 * configuration callbacks do nothing.
 */
package kr.co.zalvevik.eversafe;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import kr.co.zalvevik.eversafe.log.EversafeLog;

final class EversafeLifecycleCallbacks implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2{

    private static final String TAG = EversafeLifecycleCallbacks.class.getSimpleName();
    private EversafeContext eversafeContext;

    EversafeLifecycleCallbacks(EversafeContext eversafeContext) {
        this.eversafeContext = eversafeContext;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

        // getAutoStart is read again on every resume and pause, so changing the flag takes effect
        // at the next transition.
        if (eversafeContext.getEversafeAdditionalMap().getAutoStart()) {
            eversafeContext.start();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

        if (eversafeContext.getEversafeAdditionalMap().getAutoStart()) {
            eversafeContext.stop();
        }

    }

    @Override
    public void onActivityStopped(Activity activity) {

        EversafeLog.i(TAG, "onActivityStopped");

        // Nothing happens after a stop unless the context has recorded a system exit.
        if (!eversafeContext.isSystemExited()) {
            return;
        }

        // An activity that is already finishing is left alone here; its destroy callback below
        // calls killMySelf instead.
        if (activity.isFinishing()) {
            EversafeLog.i(TAG, "auto finishing");
            return;
        }

        eversafeContext.killMySelf(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        EversafeLog.i(TAG, "onActivityDestroyed");

        // Runs whether or not the activity was finishing, so a system exit is handled on destroy
        // even when the stop callback returned early.
        if (eversafeContext.isSystemExited()) {
            eversafeContext.killMySelf(activity);
        }
    }

    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onLowMemory() {
    }
}
