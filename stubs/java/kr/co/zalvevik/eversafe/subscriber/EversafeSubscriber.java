/*
 * Stand-in for kr.co.zalvevik.eversafe.subscriber.EversafeSubscriber (vendor SDK interface, not
 * served by any registry), written from DefaultEversafeSubscriberImpl, EversafeContext and the
 * app's SecurityService: the callbacks the SDK makes to the app, and its states.
 */
package kr.co.zalvevik.eversafe.subscriber;

import java.util.ArrayList;

import kr.co.zalvevik.eversafe.EversafeThreat;

public interface EversafeSubscriber {

    enum EversafeState {
        e_READY, e_INITIALING, e_INITIALIZED, e_AUTHORIZED, e_DOWNLOADING, e_DOWNLOADED, e_LAUNCHING, e_LAUNCHED,
        e_TERMINATED, e_BYPASS
    }

    void onEversafeThreatFound(ArrayList<EversafeThreat> threats);

    void onEversafeError(String msg);

    void onEversafeError(String code, String msg);

    void onEversafeWarning(String msg);

    void onEversafeStateChanged(EversafeState state);

    void onEversafeSessionIdChanged(String sessionId);

    void onEversafeSessionTokenChanged(String sessionToken);
}
