/*
 * Receives Eversafe callbacks and passes threats and errors to a PresentationLayer built by
 * PresentaionFactory, along with the current exit flag, so each message may be followed by a
 * delayed exit. The exit flag is set in the constructor and can be changed later with
 * setShouldExitApp, and every show call reads it at that moment. useDashboard turns on a separate
 * path for errors containing 901. The last state is stored, and session id and token callbacks are
 * ignored.
 */
package kr.co.zalvevik.eversafe.subscriber.impl;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import kr.co.zalvevik.eversafe.EversafeHelper;
import kr.co.zalvevik.eversafe.EversafeThreat;
import kr.co.zalvevik.eversafe.log.EversafeLog;
import kr.co.zalvevik.eversafe.subscriber.EversafeSubscriber;
import kr.co.zalvevik.eversafe.subscriber.PresentationLayer;

import org.json.JSONObject;

public final class DefaultEversafeSubscriberImpl implements EversafeSubscriber {

	static final String TAG = DefaultEversafeSubscriberImpl.class.getSimpleName();
	final Context context;
	final PresentationLayer presentationLayer;
	/**
	 * The constructor always overwrites this default, so the field only matters as the flag read
	 * on each show call.
	 */
	private boolean isExitApp = true;
    /**
     * Off by default; only the one-argument onEversafeError reads it.
     */
    private boolean is_use_loss_dashboard = false;

	private EversafeState state = null;

	public DefaultEversafeSubscriberImpl(Context context, boolean isExitApp) {
		this.context = context;
		this.isExitApp = isExitApp;
		PresentaionFactory presentaionFactory = new PresentaionFactory();
		this.presentationLayer = presentaionFactory.getPresentationLayer();
		EversafeLog.i(TAG, "exit App : " + isExitApp);
	}

    /**
     * Returns this so it can be chained, e.g. new DefaultEversafeSubscriberImpl(ctx,
     * true).useDashboard(true).
     */
    public DefaultEversafeSubscriberImpl useDashboard(boolean use) {
        this.is_use_loss_dashboard = use;
        return this;
    }

	public void setShouldExitApp(boolean isExitApp) {
		this.isExitApp = isExitApp;
	}

	/**
	 * Does the same as onEversafeThreatFound but is not part of the subscriber interface.
	 */
	public void onShowThreatFound(ArrayList<EversafeThreat> threats) {
		presentationLayer.show(context, threats, isExitApp);
	}

	public void onShowError(String code, String err) {
		// Text is code + ": " + err, so code "100" with err "x" displays "100: x".
		presentationLayer.show(context, code + ": " + err, isExitApp);
	}

	@Override
	public void onEversafeThreatFound(ArrayList<EversafeThreat> threats) {
	    presentationLayer.show(context, threats, isExitApp);
	}

	@Override
	public void onEversafeError(String code, String err) {
        presentationLayer.show(context, code + ": " + err, isExitApp);
	}

	@Override
	public void onEversafeWarning(String msg) {}

	@Override
	public void onEversafeError(String msg) {
        // Error 901 is reported to the loss dashboard instead of being shown, if that is enabled
        if(msg.indexOf("901") >= 0 && is_use_loss_dashboard) {
            try {
                JSONObject mob_log = new JSONObject();
                mob_log.put("method","notify");
                mob_log.put("collection_name","loss");
                mob_log.put("name",msg);
                // A successful report returns here, skipping both the toast and any exit; if
                // building or sending the JSON throws, control falls through and the message is
                // shown as usual.
                EversafeHelper.getInstance().option(mob_log);
                return;
            }catch (Exception e) {
                if(e.getMessage() != null) Log.e(TAG,e.getMessage());
                else Log.e(TAG,"onEversafeError");
            }
        }
        presentationLayer.show(context, msg, isExitApp);
	}

	@Override
	public void onEversafeStateChanged(EversafeState state) {
		// Stored only in this field; the switch below has no cases, so nothing else happens.
		this.state = state;
		switch (state) {
		default:

			break;
		}
	}

	@Override
	public void onEversafeSessionIdChanged(String sessionId) {

	}

	@Override
	public void onEversafeSessionTokenChanged(String sessionToken) {

	}

}
