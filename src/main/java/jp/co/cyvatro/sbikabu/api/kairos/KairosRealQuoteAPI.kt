/*
 * Requests real-time quotes for one or more stocks and maps the JSONP reply into a
 * KairosRealQuoteResponse. prepareRequest builds a comma-separated input string from stockList and
 * adds a date-based hash. parseResponse decodes Shift-JIS and strips the callback wrapper before
 * handing it to Gson. The response is accepted only on a NORMAL return code, or on WARNING if
 * ignoreWarning is set. SharedData's lastConnectionIsSucceeded flag is shared between the success
 * and error paths so that the connection-error toast is shown only once per outage.
 */
package jp.co.cyvatro.sbikabu.api.kairos

import com.google.gson.Gson

import corelib.ios.append
import corelib.ios.count
import corelib.ios.dropLast
import corelib.ios.joined
import corelib.ios.removeAll
import corelib.ios.sha256
import corelib.ui.ToastPopup

import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.HttpTaskError
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.StockKey

class KairosRealQuoteAPI : KairosAPI<KairosRealQuoteResponse>() {
    override val resultClass = KairosRealQuoteResponse::class

    override fun getPath(): String = AppEnvironment.instance.kairosGetRealQuoteURL

    var stockList: MutableList<StockKey> = arrayListOf()

    /**
     * The setter clears the whole list and leaves at most one entry, so stockKey and a multi-stock
     * stockList must not be mixed.
     */
    var stockKey: StockKey?
        get() = stockList.firstOrNull()
        set(value) {
            stockList.removeAll()
            value?.let { stockList.append(it) }
        }

    private val hashes = listOf(
            "HASH_SALT_PART_1",
            "HASH_SALT_PART_2",
            "HASH_SALT_PART_3",
            "HASH_SALT_PART_4"
    )

    var ignoreWarning = false

    /**
     * Only valid responses restart the timer here; a server-side error with a return code takes
     * the errorProcess path and does not restart it.
     */
    override fun postProcess(result: KairosRealQuoteResponse) {
        if (isValidResponse(result)) {
            startAfterProcessTimer()
        }
    }

    override fun prepareRequest() {
        super.prepareRequest()

        // The string starts as the count and a 2, so the separator below is always added. For
        // example, one stock with market code M and code C gives "1,2,M,C", and a null market code
        // leaves that field empty, as in "1,2,,C".
        var inputString = "${stockList.count},2"
        stockList.forEach {
            if (inputString.isNotEmpty()) inputString += ","
            inputString += (it.kairosMarketCode ?: "") + ","
            inputString += it.code
        }

        addQuery("inputstring", inputString)
        addQuery("hashvalue", makeHash())
        addQuery("callback", "callback")
    }

    override fun parseResponse(data: ByteArray): KairosRealQuoteResponse {
        var responseString = String(data, Charset.forName("SHIFT-JIS"))
        // Strip the JSONP wrapper "callback(...)"
        responseString = responseString.removePrefix("callback(").dropLast()
        try {
            return Gson().fromJson(responseString, KairosRealQuoteResponse::class.java)
        } catch (e: Exception) {
            throw HttpTaskError.parse
        }
    }

    override fun isValidResponse(response: KairosRealQuoteResponse): Boolean {
        val code = response.responseStatus?.returnCode ?: return false
        // A missing code or one that matches no ReturnCode is treated as invalid rather than as an
        // exception.
        val returnCode = KairosRealQuoteResponse.ReturnCode.values().firstOrNull { it.rawValue == code } ?: return false
        return (returnCode == KairosRealQuoteResponse.ReturnCode.NORMAL) || (ignoreWarning && returnCode == KairosRealQuoteResponse.ReturnCode.WARNING)
    }

    override fun preProcess(result: KairosRealQuoteResponse) {
        super.preProcess(result)
        SharedData.instance.lastConnectionIsSucceeded = true
    }

    override fun errorProcess(type: HttpTaskError, result: KairosRealQuoteResponse?, info: HttpErrorInfo) {
        // A null return code means no status could be read, so this is handled as a connection
        // failure. Otherwise the server did answer, so the connection is marked as succeeded and a
        // toast shows the server's text. With text "X" and code "Y", the message is "X [Y]". When
        // the text is empty or absent, E_0030 is shown instead.
        with(result?.responseStatus?.returnCode) {
            if (this == null) {
                connectionErrorProcess()
                return
            }
            SharedData.instance.lastConnectionIsSucceeded = true
            var messageText = AppMessage.instance["E_0030"]
            result?.responseStatus?.messageText?.let { text ->
                if (text.isNotEmpty()) {
                    val messageCode = result.responseStatus?.messageCode?.let { " [${it}]" } ?: ""
                    messageText = "${text}${messageCode}"
                }
            }
            ToastPopup.show(message = messageText, displayType = ToastPopup.DisplayType.ERROR)
        }
    }

    private fun connectionErrorProcess() {
        startAfterProcessTimer()
        // Only notify once until a connection succeeds again
        if (SharedData.instance.lastConnectionIsSucceeded) {
            ToastPopup.show(message = AppMessage.instance["E_0002"], displayType = ToastPopup.DisplayType.ERROR)
            SharedData.instance.lastConnectionIsSucceeded = false
        }
    }

    private fun makeHash(): String {
        // The local current date is prefixed to the joined salt parts, so the hash value changes
        // each day.
        return (SimpleDateFormat("yyyyMMdd").format(Date()) + hashes.joined("")).sha256()
    }
}
