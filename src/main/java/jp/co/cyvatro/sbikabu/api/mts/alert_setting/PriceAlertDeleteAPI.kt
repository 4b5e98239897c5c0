/*
 * Builds a request that deletes the alert settings for a list of stock codes and reads back a
 * status and message. The request carries branch code, account number, a four-character count and
 * then each code in a ten-character field, and a reply is valid only when its status is "00".
 */
package jp.co.cyvatro.sbikabu.api.mts.alert_setting

import corelib.ios.count
import jp.co.cyvatro.sbikabu.api.mts.MTSAPI
import jp.co.cyvatro.sbikabu.model.SharedData
import kotlin.reflect.KClass

class PriceAlertDeleteAPI(
    val stockCodeList: List<String>
) : MTSAPI<PriceAlertDeleteResponse>() {

    override fun getTrCode() = "F1959"

    override val resultClass: KClass<PriceAlertDeleteResponse> = PriceAlertDeleteResponse::class

    override fun makeInputParameter() {
        addLeft(SharedData.instance.loginInfo?.butenCode, 3)
        addLeft(SharedData.instance.loginInfo?.accountNumber, 7)
        addLeft(stockCodeList.count.toString(), 4)
        stockCodeList.forEach {
            addLeft(it, 10)
        }
    }

    override fun parseAPIResponse(result: PriceAlertDeleteResponse) {
        // The first four characters of the reply are passed over before the status is read.
        skip(4)

        result.statusCode = read(2)
        result.errorMessage = read(200)
    }

    override fun isValidResponse(response: PriceAlertDeleteResponse): Boolean {
        return super.isValidResponse(response) && response.statusCode == "00"
    }
}
