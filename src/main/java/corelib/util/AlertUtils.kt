/*
 * Shows one app-wide alert dialog at a time and chooses between competing alerts by priority. show
 * builds a non-cancelable dialog on the given activity or the main activity instance, and records
 * both the dialog and its priority. The button handlers reset the priority, and dismissAllAlert
 * clears the dialog and the priority. The notice helpers call show with fixed titles.
 */
package corelib.util

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import corelib.ios.IntEnum
import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R

object AlertUtils {
    enum class PRIORITY(override val rawValue: Int) : IntEnum {
        INIT(0),
        NORMAL(1),
        SESSION_TIMEOUT(2),
        MAINTENANCE(3),
        PASSWORD(4),
        EVERSAFE(5),
    }

    private var dialog: AlertDialog? = null
    private var dialogPriority: Int = PRIORITY.INIT.rawValue

    fun show(
        title: String,
        message: String,
        okLabel: String = "閉じる",
        handler: (() -> Unit)? = null,
        cancelLabel: String? = null,
        cancelHandler: (() -> Unit)? = null,
        activity: Activity? = null,
        priority: PRIORITY = PRIORITY.NORMAL
    ): AlertDialog? {

        // 表示中のダイアログより優先度が高い場合のみ差し替える
        if (dialog?.isShowing == true) {
            // Equal priority does not replace the current alert: while a NORMAL (1) alert is
            // showing, another NORMAL returns null, but SESSION_TIMEOUT (2) dismisses it and takes
            // over.
            if (priority.rawValue <= dialogPriority) {
                return null
            } else {
                dismissAllAlert()
            }
        }

        // If no activity is passed and there is no main activity instance, nothing is shown and
        // null is returned.
        val topActivity = activity ?: MainActivity.instanceOrNull
        return if (topActivity != null) {
            val alertBuilder = AlertDialog.Builder(topActivity, R.style.SBIKabuAlertDialogTheme).apply {
                setTitle(title)
                setMessage(message)
                setPositiveButton(okLabel) { _, _ ->
                    dialogPriority = PRIORITY.INIT.rawValue
                    handler?.invoke()
                }
                // Back presses and outside taps can't close it, so only the buttons end it and
                // reset the priority.
                setCancelable(false)
                cancelLabel?.let {
                    setNegativeButton(cancelLabel) { _, _ ->
                        dialogPriority = PRIORITY.INIT.rawValue
                        cancelHandler?.invoke()
                    }
                }
            }

            dialog = alertBuilder.create().apply {
                show()
            }
            dialogPriority = priority.rawValue
            return dialog
        } else {
            null
        }
    }

    fun showNotice(title: String, message: String) {
        show(title, message)
    }

    fun showErrorNotice(message: String) {
        show("エラー", message)
    }

    fun showErrorNotice(message: String, handler: () -> Unit) {
        show("エラー", message, handler = handler)
    }

    fun dismissAllAlert() {
        dialog?.dismiss()
        dialogPriority = PRIORITY.INIT.rawValue
        dialog = null
    }

    fun getAlertDialog(): AlertDialog? {
        return dialog
    }
}
