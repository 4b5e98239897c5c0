/*
 * Prepares a watch-list synchronization request to the MTS backend and parses its reply into
 * WatchListSyncAPIResponseData. The chosen IssueIntegrationType supplies the transaction code.
 * makeInputParameter fills the shared Parameter with login details, a daily hash and
 * timestamp-based request ids, then serializes it with Gson into apiParams, using a custom
 * serializer for Sec entries. parseAPIResponse decodes the raw UTF-8 body into result.data, and
 * newRequest copies the type, parameter and indicator into a fresh instance.
 */
package jp.co.cyvatro.sbikabu.api.mts

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import corelib.ios.StringEnum
import corelib.ios.append
import corelib.ios.sha256
import corelib.util.Log
import corelib.util.QueryUtils
import corelib.util.string
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.util.Date
import jp.co.cyvatro.sbikabu.model.SharedData

class IssueIntegrationAPI(var issueIntegrationType: IssueIntegrationType) : MTSAPI<WatchListSyncAPIResponse>() {
    override fun getHeaders(): Map<String, String> {
        return mapOf("Content-type" to "application/x-www-form-urlencoded; charset=UTF-8")
    }

    override val resultClass = WatchListSyncAPIResponse::class
    override val requestEncoding: Charset get() = Charsets.UTF_8
    override val responseEncoding: Charset get() = Charsets.UTF_8

    override fun makeQueryString(): String? {
        return QueryUtils.makeQueryString(queryItems)
    }

    override fun getTrCode(): String {
        return issueIntegrationType.rawValue
    }

    /**
     * This value is sent as channelCd and is also part of the hash input, so both use the same
     * channel.
     */
    val smartphoneChannel = "2"

    var parameter = Parameter()

    /**
     * Only the identity, hash and request-id fields are overwritten; the version and list fields
     * keep whatever the caller set. If serialization throws, the error is logged and nothing is
     * appended to apiParams.
     */
    override fun makeInputParameter() {
        val loginInfo = SharedData.instance.loginInfo
        // The 17-character stamp ends in three millisecond digits, so reqSeq differs between
        // requests made in different milliseconds.
        val reqSeq = Date().string("yyyyMMddHHmmssSSS")
        // Taking the first 14 characters drops the milliseconds, leaving yyyyMMddHHmmss for
        // reqTime.
        val reqTime = reqSeq.substring(0, 14)

        parameter.butenCd = loginInfo?.butenCode ?: ""
        parameter.accountId = loginInfo?.accountNumber ?: ""
        parameter.channelCd = smartphoneChannel
        parameter.hashKey = makeHash()

        parameter.reqSeq = reqSeq
        parameter.reqTime = reqTime

        val gson = GsonBuilder().apply {
            // The adapter applies wherever Sec objects are nested inside the list fields of
            // Parameter.
            registerTypeAdapter(WatchListSyncAPIResponseData.Sec::class.java, watchListSecSerializer)
        }.create()
        var parameterJsonString = ""
        try {
            parameterJsonString = gson.toJson(parameter)
            parameterJsonString = String(parameterJsonString.toByteArray(Charsets.UTF_8), Charset.forName("UTF-8"))
            apiParams.append(parameterJsonString)
        } catch (e: Exception) {
            Log.e(this::class.simpleName, "parameterJsonString responseEncoding error", e)
        }
    }

    private fun makeHash(): String {
        val today = Date().string("yyyyMMdd")
        // The hash input starts with today's date, so the digest changes once per day even though
        // the keys and the channel stay fixed.
        return "${today}${Hash.KEY1.rawValue}${Hash.KEY2.rawValue}${Hash.KEY3.rawValue}${smartphoneChannel}".sha256()
    }

    data class Parameter(
        var butenCd: String? = null,
        var accountId: String? = null,
        var channelCd: String? = null,
        var authKey: String? = null,
        var subKey: String? = null,
        var termName: String? = null,
        var hashKey: String? = null,
        var reqSeq: String? = null,
        var reqTime: String? = null,
        var version: Int? = null,
        var allListCnt: Int? = null,
        var allList: List<ListInfo>? = null,
        var partListCnt: Int? = null,
        var partList: List<WatchListSyncAPIResponseData.SecList>? = null,
        var listCnt: Int? = null,
        var list: List<WatchListSyncAPIResponseData.SecList>? = null
    )

    enum class IssueIntegrationType(override val rawValue: String) : StringEnum {
        SHELF_REGIST_FIRST("F1123"),

        PARTIAL_UPDATE("F1124"),

        SYNCHRONISM("F1126")
    }

    enum class Hash(override val rawValue: String) : StringEnum {
        KEY1("HASH_KEY1_PLACEHOLDER"),
        KEY2("HASH_KEY2_PLACEHOLDER"),
        KEY3("HASH_KEY3_PLACEHOLDER"),
        KEY4("HASH_KEY4_PLACEHOLDER")
    }

    // Prices that are zero or missing are sent as 0
    private val watchListSecSerializer = object: JsonSerializer<WatchListSyncAPIResponseData.Sec> {
        override fun serialize(
            sec: WatchListSyncAPIResponseData.Sec,
            type: Type,
            jsonSerializationContext: JsonSerializationContext
        ): JsonObject {
            val obj = JsonObject()
            obj.addProperty("secCd", sec.secCd)
            obj.addProperty("marketCd", sec.marketCd)
            obj.addProperty("secKbn", sec.secKbn)
            obj.addProperty("sortNo", sec.sortNo)
            obj.addProperty("bargenKbn", sec.bargenKbn)
            obj.addProperty("quantity", sec.quantity)
            // A price of 0.0 or null is written as the integer 0 rather than 0.0, while a value
            // such as 12.5 is written unchanged.
            obj.addProperty("buyPrice", if (sec.buyPrice == 0.0) 0 else (sec.buyPrice ?: 0))
            obj.addProperty("cost", if (sec.cost == 0.0) 0 else (sec.cost ?: 0))
            obj.addProperty("buyDate", sec.buyDate)
            obj.addProperty("memo", sec.memo)
            return obj
        }
    }

    override fun parseAPIResponse(result: WatchListSyncAPIResponse) {
        // When no body is read, result.data is left untouched. A parse failure is logged and also
        // leaves it unchanged.
        val responseString = readRestData()
        if (responseString != null) {
            try {
                result.data = Gson().fromJson(String(responseString, responseEncoding), WatchListSyncAPIResponseData::class.java)
            } catch (e: Exception) {
                Log.e("IssueIntegrationAPI", "Failed to parse json", e)
            }
        }
    }

    class ListInfo(
        var listId: String = "",
        var listName: String = "",
        var sortNo: Int = 0
    )

    val newRequest: IssueIntegrationAPI get() {
        val newInstance = IssueIntegrationAPI(this.issueIntegrationType)
        /**
         * This copies the reference, not the object, so both instances share one Parameter and
         * later edits through either one affect both.
         */
        newInstance.parameter = this.parameter
        newInstance.indicator = this.indicator
        return newInstance
    }
}
