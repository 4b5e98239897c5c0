/*
 * Stand-in for kr.co.zalvevik.eversafe.diagonose.DiagnoseResult (vendor SDK class, not served by any
 * registry), written from EversafeHandler and EversafeContext: one device scan reported by the
 * engine (MESSAGE_DIAGNOSIS_RESULT, arg1 = threat bits found, arg2 = the policy it scanned with).
 */
package kr.co.zalvevik.eversafe.diagonose;

public final class DiagnoseResult {
    private final int scanResult, policy;

    private DiagnoseResult(int scanResult, int policy) {
        this.scanResult = scanResult;
        this.policy = policy;
    }

    public static DiagnoseResult of(int scanResult, int policy) {
        return new DiagnoseResult(scanResult, policy);
    }

    public int getScanResult() {
        return scanResult;
    }

    public int getPolicy() {
        return policy;
    }
}
