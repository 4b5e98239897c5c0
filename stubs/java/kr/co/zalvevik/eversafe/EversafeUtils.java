/*
 * Stand-in for kr.co.zalvevik.eversafe.EversafeUtils (vendor SDK class, not served by any
 * registry), written from its one caller, EversafeContext.checkDiagnoseByLast.
 */
package kr.co.zalvevik.eversafe;

import kr.co.zalvevik.eversafe.config.EversafeAdditionalMap;

final class EversafeUtils {

    /** The threat bits (EversafeThreat.Kind) whose detection flag the app left on. */
    static int getPolicy(EversafeContext context) {
        EversafeAdditionalMap map = context.getEversafeAdditionalMap();
        int policy = 0;
        for (EversafeThreat.Kind k : EversafeThreat.Kind.values()) {
            if (map == null || map.isOn(k.flag)) policy |= k.bit;
        }
        return policy;
    }
}
