/*
 * Stand-in for kr.co.zalvevik.eversafe.subscriber.AbstractEversafeSubscriber (vendor SDK class, not
 * served by any registry), written from the app's SecurityService, which overrides three callbacks:
 * the rest do nothing, and the one-argument error goes to the two-argument one.
 */
package kr.co.zalvevik.eversafe.subscriber;

import java.util.ArrayList;

import kr.co.zalvevik.eversafe.EversafeThreat;

public abstract class AbstractEversafeSubscriber implements EversafeSubscriber {
    @Override
    public void onEversafeThreatFound(ArrayList<EversafeThreat> threats) {
    }

    @Override
    public void onEversafeError(String msg) {
        onEversafeError("INTERNAL", msg);
    }

    @Override
    public void onEversafeError(String code, String msg) {
    }

    @Override
    public void onEversafeWarning(String msg) {
    }

    @Override
    public void onEversafeStateChanged(EversafeState state) {
    }

    @Override
    public void onEversafeSessionIdChanged(String sessionId) {
    }

    @Override
    public void onEversafeSessionTokenChanged(String sessionToken) {
    }
}
