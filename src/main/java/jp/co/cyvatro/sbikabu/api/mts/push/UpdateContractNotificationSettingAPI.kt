/*
 * Saves the stock notice setting for the logged-in branch and account. The reply is a status and a
 * message, and it is valid only when the base check passes and the status is "00".
 */
package jp.co.cyvatro.sbikabu.api.mts.push

import jp.co.cyvatro.sbikabu.api.mts.MTSAPI
import jp.co.cyvatro.sbikabu.model.SharedData

class UpdateContractNotificationSettingAPI : MTSAPI<UpdateContractNotificationSettingResponse>() {
    var isStockNoticeEnabled: Boolean = false

    override fun getTrCode(): String {
        return "F1953"
    }

    override fun makeInputParameter() {
        addLeft(SharedData.instance.loginInfo?.butenCode, 3)
        addLeft(SharedData.instance.loginInfo?.accountNumber, 7)

        // Only the stock flag is sent with a value, "1" when enabled and "0" otherwise; the next
        // two one-width slots are passed as null.
        addLeft(if (isStockNoticeEnabled) "1" else "0", 1)
        addLeft(null, 1)
        addLeft(null, 1)
    }

    override fun parseAPIResponse(result: UpdateContractNotificationSettingResponse) {
        result.statusCode = read(2)
        result.errorMessage = read(200)
    }

    override fun isValidResponse(response: UpdateContractNotificationSettingResponse): Boolean {
        return super.isValidResponse(response) && response.statusCode == "00"
    }

    override val resultClass = UpdateContractNotificationSettingResponse::class
}
