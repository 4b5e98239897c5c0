/*
 * Wraps the Eversafe helper library. setup registers a subscriber and initializes the helper with
 * the configured URL, the app ID and a fixed option map. getToken asks the helper for a
 * verification token and hands the Base64 form to a callback. Error and threat reports reach
 * UserSubscriberImpl, which shows an alert whose handler ends the process through exitApp. The
 * shared errorHappened flag keeps later reports from raising more alerts.
 */
package jp.co.cyvatro.sbikabu.service

import corelib.util.AlertUtils
import corelib.util.HTMLUtils
import corelib.util.Log

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.MainActivity

import kotlin.system.exitProcess

import kr.co.zalvevik.eversafe.EversafeHelper
import kr.co.zalvevik.eversafe.EversafeThreat
import kr.co.zalvevik.eversafe.subscriber.AbstractEversafeSubscriber
import kr.co.zalvevik.eversafe.subscriber.EversafeSubscriber

object SecurityService {
    private val TAG = SecurityService::class.java.simpleName

    /**
     * The option map is passed unchanged to every initialize call and is also written to the
     * verbose log.
     */
    private val additionalInfo: HashMap<String, Any> = hashMapOf(
        "autoLaunch" to true
        ,"osForgery" to false
        ,"debug" to false
        ,"proxy" to false
        ,"localLang" to false
    )

    /**
     * Passed to setTimeout on each token task; nothing in this object changes it.
     */
    private var eversafeTimeout: Int = 10000
    /**
     * Only gates the destroy call in exitApp. setup does not set it, so it is up to callers to
     * turn it on.
     */
    var isEversafeEnabled: Boolean = false

    fun setup() {
        Log.v(TAG, "setup()")
        Log.v(TAG, "Call EversafeHelper#initialize() with baseUrl = [" +
                AppEnvironment.getInstance().eversafeURL + "], appId = [" +
                AppEnvironment.getInstance().eversafeAppId + "],\n additionalInfo = [" +
                additionalInfo.toString() + "].")

        EversafeHelper.getInstance().setSubscriber(UserSubscriberImpl())
        EversafeHelper.getInstance().setBackgroundMaintenanceSec(600)

        EversafeHelper.getInstance().initialize(
            AppEnvironment.getInstance().eversafeURL,
            AppEnvironment.getInstance().eversafeAppId,
            additionalInfo
        )
    }

    fun getToken(onDone: (String) -> Unit) {
        Log.v(TAG, "getToken()")

        // Each call builds a new task with timeout eversafeTimeout and level 1. The byte array and
        // status code from the task are dropped, and only the Base64 string reaches onDone.
        val task: EversafeHelper.GetVerificationTokenTask =
            GetVerificationTokenTaskImpl(onDone)
        task.setTimeout(eversafeTimeout)
        task.withLevel(1)
        task.execute()
    }

    /**
     * Set by the first alert and never cleared in this object, so at most one security alert
     * appears per process.
     */
    var errorHappened: Boolean = false

    /**
     * Used as the alert handler, so any alert shown here ends the app. Because of exitProcess(0),
     * nothing after this call runs.
     */
    fun exitApp() {
        if(isEversafeEnabled){
            EversafeHelper.getInstance().destroy()
        }
        MainActivity.getInstance().finish()
        exitProcess(0)
    }

    private fun showDialog(message: String) {
        if (!errorHappened) {
            // The message is wrapped in bold tags, run through fromHtml and then turned back into
            // a plain string. As a result, any markup in the message is shown as rendered text
            // rather than as tags.
            AlertUtils.show("", HTMLUtils.fromHtml("<b>${message}</b>").toString(), handler = { exitApp() }, priority = AlertUtils.PRIORITY.EVERSAFE)
            errorHappened = true
        }
    }

    class UserSubscriberImpl: AbstractEversafeSubscriber() {
        /**
         * A null errMsg shows nothing, whatever errCode holds.
         */
        override fun onEversafeError(errCode: String?, errMsg: String?) {
            Log.d(TAG, "onEversafeError")
            errMsg?.run {
                SecurityService.showDialog(errMsg)
            }
        }

        /**
         * Only the first threat's localized description is shown; a null or empty list is ignored.
         */
        override fun onEversafeThreatFound(threats: ArrayList<EversafeThreat>?) {
            //検知されたthreat一覧
            if (threats != null && threats.size > 0) {
                SecurityService.showDialog(threats[0].getLocalizedDescription())
            }
        }

        override fun onEversafeStateChanged(state: EversafeSubscriber.EversafeState) {
            // 状態変更
            Log.d(TAG, "#onEversafeStateChanged $state")
        }
    }

    class GetVerificationTokenTaskImpl(private val onDone:(String) -> Unit) : EversafeHelper.GetVerificationTokenTask() {
        override fun onAction(
            tokenBytes: ByteArray?,
            tokenBase64: String,
            statusCode: Int
        ) {
            onDone(tokenBase64)
        }
    }


    // エラーコード
    const val tokenError = 479

}
