/*
 * Sends the session ID as SID to the logout path without interpreting the reply. parseResponse
 * returns a new MTSResponse without reading the data, and isValidResponse accepts it. preProcess,
 * parseAPIResponse and handleError do nothing, so both success and error end without any effect.
 */
package jp.co.cyvatro.sbikabu.api.mts

import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.HttpTaskError
import jp.co.cyvatro.sbikabu.model.SharedData
import kotlin.reflect.KClass

/**
 * [MTSAPI] ログアウト API
 */
class LogoutAPI : MTSAPI<MTSResponse>() {

    override val resultClass: KClass<MTSResponse> = MTSResponse::class

    override fun getPath(): String
        = "/mtsmobile/logoutgate"

    override fun prepareRequest() {
        // The session ID is read from the shared instance when the request is built.
        addQuery("SID", SharedData.instance.sessionId)
    }

    override fun parseAPIResponse(result: MTSResponse) {}

    /** エラーは何も処理しない */
    override fun handleError(type: HttpTaskError, result: MTSResponse?, response: HttpErrorInfo) {}

    override fun parseResponse(data: ByteArray): MTSResponse {
        return MTSResponse()
    }

    override fun isValidResponse(response: MTSResponse): Boolean {
        return true
    }

    override fun preProcess(result: MTSResponse) {}
}
