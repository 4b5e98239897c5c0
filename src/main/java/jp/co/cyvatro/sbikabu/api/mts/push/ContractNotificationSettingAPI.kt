/*
 * Requests the contract notification settings by sending the login branch code and account number
 * at widths 3 and 7. It reads back three one-width notice codes, a status and a message.
 */
package jp.co.cyvatro.sbikabu.api.mts.push

import jp.co.cyvatro.sbikabu.api.mts.MTSAPI
import jp.co.cyvatro.sbikabu.model.SharedData

class ContractNotificationSettingAPI : MTSAPI<ContractNotificationSettingResponse>() {
    override fun getTrCode() = "F1952"

    override fun makeInputParameter() {
        addLeft(SharedData.instance.loginInfo?.butenCode, 3)
        addLeft(SharedData.instance.loginInfo?.accountNumber, 7)
    }

    override fun parseAPIResponse(result: ContractNotificationSettingResponse) {
        // Reads run in reply order, so each width must match for later fields to line up.
        result.stockNoticeCode = read(1)
        result.fxNoticeCode = read(1)
        result.fopNoticeCode = read(1)
        result.statusCode = read(2)
        result.errorMessage = read(200)
    }

    override fun isValidResponse(response: ContractNotificationSettingResponse): Boolean {
        // A reply counts as valid only when the base check passes and the status is "00".
        return super.isValidResponse(response) && response.statusCode == "00"
    }

    override val resultClass = ContractNotificationSettingResponse::class
}
