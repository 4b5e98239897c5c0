/*
 * Checks for maintenance in two HTTP steps: it first fetches a trigger text and, only when that
 * text is not empty, fetches a notice text and shows it in an alert. The callbacks passed to start
 * are kept in fields and called later from the response handlers: onComplete when no maintenance
 * is flagged, onMaintenanceDisplay after each notice step, and onMaintenanceClosed when the alert
 * button is tapped. The open dialog is held in a companion field shared by every instance, so a
 * repeated check either keeps that alert or replaces it.
 */
package jp.co.cyvatro.sbikabu.service

import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import corelib.ios.size
import corelib.util.AlertUtils
import corelib.util.isNotEmpty

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.TextHttpTask
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.model.AppSetting

/**
 * メンテナンスの確認を行う
 */
class MaintenanceCheckService(
    var buttonLabel: String = "再読み込み"
) {
    var onComplete: (() -> Unit)? = null
    var onMaintenanceClosed: (() -> Unit)? = null
    var onMaintenanceDisplay: (() -> Unit)? = null

    fun start(
        onComplete: (() -> Unit)? = null,
        onMaintenanceClosed: (() -> Unit)? = null,
        onMaintenanceDisplay: (() -> Unit)? = null
    ) {
        this.onComplete = onComplete
        this.onMaintenanceClosed = onMaintenanceClosed
        this.onMaintenanceDisplay = onMaintenanceDisplay

        val request = TextHttpTask()
        request.url = AppEnvironment.instance.defaultMaintenanceTriggerURL
        // A URL saved in settings overrides the environment default, and a null setting keeps the
        // default.
        AppSetting.instance.maintenanceTriggerURL ?.let { request.url = it }

        // If the request fails, the trigger handler still runs with null, so the flow goes on, and
        // the error callback returns FINISHED.
        request.execute (::maintenanceTriggerReceived).onError { _: String?, info: HttpErrorInfo ->
            maintenanceTriggerReceived(null)
            ErrorHandlingStatus.FINISHED
        }
    }

    private fun maintenanceTriggerReceived(trigger: String?) {
        if (trigger.isNotEmpty()) {
            getMaintenanceText ()
        } else {
            onComplete?.let { it() }
        }
    }

    private fun getMaintenanceText () {
        val request = TextHttpTask()
        request.url = AppEnvironment.instance.defaultMaintenanceTextURL
        AppSetting.instance.maintenanceTextURL ?.let { request.url = it }

        // A failed notice request still shows the alert, passing null so that the default title
        // and message are used.
        request.execute (::showMaintenance).onError { _: String?, info: HttpErrorInfo ->
            showMaintenance(null)
            ErrorHandlingStatus.FINISHED
        }
    }

    private fun showMaintenance(serverMessage: String?) {
        var title = "メンテナンスのお知らせ"
        var message = AppMessage.instance.get("I_0011")
        // Only a non-empty server text changes the title and replaces the default message.
        serverMessage?.let {
            if (serverMessage.size > 0) {
                title = "サービス停止のお知らせ"
                message = serverMessage
            }
        }

        // メッセージが変わっていたらメッセージを出す
        if (getDisplayedAlertMessage() != message) {
            // 既存のアラートがある場合は手動で閉じる
            alertDialog?.dismiss()
            // 新規でアラートを出す
            alertDialog = AlertUtils.show (
                title = title,
                message = message,
                okLabel = buttonLabel,
                handler = {
                    onMaintenanceClosed?.let { it() }
                    alertDialog = null
                },
                priority = AlertUtils.PRIORITY.MAINTENANCE
            )
        }

        // Runs even when the same message is already on screen and no new alert was created.
        onMaintenanceDisplay?.let { it() }
    }

    private fun getDisplayedAlertMessage(): String {
        val textView = alertDialog?.findViewById<TextView>(android.R.id.message)
        // With no open dialog, text is null and toString gives "null", which differs from any real
        // message, so a new alert is shown.
        return textView?.text.toString()
    }

    companion object {
        var alertDialog: AlertDialog? = null
    }
}
