/*
 * Stand-in for kr.co.zalvevik.eversafe.bypass.BypassBundle (vendor SDK class, not served by any
 * registry), written from EversafeContext: the outcome of a bypass policy download.
 */
package kr.co.zalvevik.eversafe.bypass;

public final class BypassBundle {
    private final String downloadResult;

    BypassBundle(String downloadResult) {
        this.downloadResult = downloadResult;
    }

    public String getDownloadResult() {
        return downloadResult;
    }
}
