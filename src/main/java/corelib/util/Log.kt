/*
 * Forwards to android.util.Log while enabled; a single global switch silences every level.
 */
package corelib.util

/**
 * android.util.Logの出し分け. setEnabled(false)で出力しない.
 */
object Log {
    private var isEnabled = true

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    fun v(tag: String?, message: String) {
        if (isEnabled) android.util.Log.v(tag, message)
    }

    fun d(tag: String?, message: String) {
        if (isEnabled) android.util.Log.d(tag, message)
    }

    fun e(tag: String?, message: String, e: Throwable? = null) {
        // The throwable is optional; with null, only the message is logged.
        if (isEnabled) android.util.Log.e(tag, message, e)
    }
}
