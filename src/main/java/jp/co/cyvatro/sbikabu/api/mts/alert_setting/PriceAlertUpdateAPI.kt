/*
 * Sends one product's full alert configuration as a fixed-width update request, and reads back a
 * status and a message. The fields are written in a set order: account fields, the product code,
 * six corporate notice fields, a two-character alert count, and then one fixed-width block per
 * price alert. This order mirrors the layout that PriceAlertListAPI reads. makeConditionCode turns
 * the alert type and direction back into the one-character code that the list parser decodes.
 */
package jp.co.cyvatro.sbikabu.api.mts.alert_setting

import corelib.ios.count
import jp.co.cyvatro.sbikabu.api.mts.MTSAPI
import jp.co.cyvatro.sbikabu.constants.enumType.AlertProductType
import jp.co.cyvatro.sbikabu.constants.enumType.PriceAlertTriggerType
import jp.co.cyvatro.sbikabu.constants.enumType.PriceAlertType
import jp.co.cyvatro.sbikabu.model.AlertSetting
import jp.co.cyvatro.sbikabu.model.SharedData
import kotlin.reflect.KClass

class PriceAlertUpdateAPI(
    val alertSetting: AlertSetting
) : MTSAPI<PriceAlertUpdateResponse>() {

    override fun getTrCode() = "F1958"

    override val resultClass: KClass<PriceAlertUpdateResponse> = PriceAlertUpdateResponse::class

    override fun makeInputParameter() {
        addLeft(SharedData.instance.loginInfo?.butenCode, 3)
        addLeft(SharedData.instance.loginInfo?.accountNumber, 7)
        addLeft(alertSetting.productCode, 10)

        val settings = alertSetting.corporateAlertSetting
        // When there are no corporate settings, as for index entries, null is written for each of
        // the six fields, so the later fields keep their positions.
        if (settings != null) {
            addLeft(if (settings.isRightsOffNoticeEnabled) "1" else "0", 1)
            addLeft(settings.rightsOffNoticeTiming.rawValue, 2)
            addLeft(if (settings.isAnnouncementDueNoticeEnabled) "1" else "0", 1)
            addLeft(settings.announcementDueNoticeTiming.rawValue, 2)
            addLeft(if (settings.isAnnouncementFlashEnabled) "1" else "0", 1)
            addLeft(if (settings.isCorporateActionEnabled) "1" else "0", 1)
        } else {
            addLeft(null, 1)
            addLeft(null, 2)
            addLeft(null, 1)
            addLeft(null, 2)
            addLeft(null, 1)
            addLeft(null, 1)
        }

        addLeft(alertSetting.priceAlertSettings.count.toString(), 2)
        alertSetting.priceAlertSettings.forEach {
            // Index alerts always go out with market code "IDX", because the list parser stores
            // null for them.
            val marketCode = if (alertSetting.type == AlertProductType.index) "IDX" else it.marketCode
            addRight(it.id, 6)
            addLeft(marketCode, 12)
            addLeft(makeConditionCode(it.alertType, it.triggerType), 1)
            addRight(it.conditionValue, 12)
            addLeft(if (it.isEnabled) "1" else "0", 1)
            addLeft(if (it.isResendEnabled) "1" else "0", 1)
            addLeft(if (it.isDeleted) "1" else "0", 1)
        }
    }

    override fun parseAPIResponse(result: PriceAlertUpdateResponse) {
        result.statusCode = read(2)
        result.errorMessage = read(200)
    }

    override fun isValidResponse(response: PriceAlertUpdateResponse): Boolean {
        return super.isValidResponse(response) && response.statusCode == "00"
    }

    /**
     * This is the inverse of the list parser's mapping, so for example currentPrice with lower
     * gives "1". Volume is always "4" whatever its trigger, so a lower volume alert comes back as
     * upper when it is read.
     */
    private fun makeConditionCode(alertType: PriceAlertType, triggerType: PriceAlertTriggerType): String {
        return when(alertType) {
            PriceAlertType.currentPrice -> if (triggerType == PriceAlertTriggerType.upper) "0" else "1"
            PriceAlertType.change -> if (triggerType == PriceAlertTriggerType.upper) "2" else "3"
            PriceAlertType.volume -> "4"
        }
    }
}
