/*
 * Stand-in for kr.co.zalvevik.eversafe.subscriber.PresentationLayer (vendor SDK interface, not
 * served by any registry), written from PresentaionFactory and DefaultEversafeSubscriberImpl: how
 * the default subscriber shows threats and errors.
 */
package kr.co.zalvevik.eversafe.subscriber;

import android.content.Context;

import java.util.ArrayList;

import kr.co.zalvevik.eversafe.EversafeThreat;

public interface PresentationLayer {
    void show(Context context, ArrayList<EversafeThreat> threats);

    void show(Context context, String msg);

    void show(Context context, ArrayList<EversafeThreat> threats, boolean isExitApp);

    void show(Context context, String msg, boolean isExitApp);
}
