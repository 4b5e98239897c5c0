/*
 * Stand-in for kr.co.zalvevik.eversafe.EversafeLibrary (vendor SDK class, not served by any
 * registry), written from EversafeContext, which reads the library's build mode. The stand-in is
 * the STANDARD build: policy download, gateway URL with the registration code, launch/relaunch.
 */
package kr.co.zalvevik.eversafe;

public final class EversafeLibrary {
    public enum Mode { LITE, STANDARD }

    public static Mode mode = Mode.STANDARD;
}
