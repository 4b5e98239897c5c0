/*
 * Stand-in for kr.co.zalvevik.eversafe.log.EversafeLog (vendor SDK class, not served by any
 * registry), written from its callers in the SDK: the SDK's log, written to android.util.Log.
 */
package kr.co.zalvevik.eversafe.log;

import android.util.Log;

public final class EversafeLog {
    public static void d(String tag, String msg) { Log.d(tag, msg); }
    public static void i(String tag, String msg) { Log.i(tag, msg); }
    public static void w(String tag, String msg) { Log.w(tag, msg); }
    public static void e(String tag, String msg) { Log.e(tag, msg); }
    public static void e(String tag, String msg, Throwable t) { Log.e(tag, msg, t); }
    public static void w(Throwable t, String tag, String msg) { Log.w(tag, msg, t); }
    public static void e(Throwable t, String tag, String msg) { Log.e(tag, msg, t); }
}
