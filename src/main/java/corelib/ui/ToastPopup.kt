package corelib.ui

import android.os.Handler
import android.os.Looper
import android.widget.Toast

import jp.co.cyvatro.sbikabu.MainActivity

/**
 * Short message over the current screen. Errors stay longer. Calls from other threads are posted
 * to the main thread; an empty message or a missing activity shows nothing.
 */
object ToastPopup {
    enum class DisplayType {
        NORMAL,
        ERROR
    }

    fun show(message: String?, displayType: DisplayType = DisplayType.NORMAL) {
        if (message.isNullOrEmpty()) {
            return
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { show(message, displayType) }
            return
        }
        val activity = MainActivity.instanceOrNull ?: return
        val duration = if (displayType == DisplayType.ERROR) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        Toast.makeText(activity, message, duration).show()
    }
}
