/*
 * Fetches the stock and index alert settings for the logged-in account, optionally for one product
 * code, and turns the fixed-width reply into AlertSetting objects. Every read consumes the reply
 * in sequence, so the order of reads must match the reply layout exactly. Stock entries come
 * first, each with its corporate notice flags and its own price alerts. Index entries follow with
 * only price alerts, and the status and message close the reply. parsePriceAlertSettings is shared
 * by both blocks, and the two make functions map the one-character alert code onto a type and a
 * direction.
 */
package jp.co.cyvatro.sbikabu.api.mts.alert_setting

import corelib.ios.append
import corelib.ios.components
import corelib.ios.size
import corelib.util.isNotEmpty
import corelib.util.removeDotZero
import jp.co.cyvatro.sbikabu.api.mts.MTSAPI
import jp.co.cyvatro.sbikabu.constants.enumType.AlertProductType
import jp.co.cyvatro.sbikabu.constants.enumType.CorporateNoticeTiming
import jp.co.cyvatro.sbikabu.constants.enumType.PriceAlertTriggerType
import jp.co.cyvatro.sbikabu.constants.enumType.PriceAlertType
import jp.co.cyvatro.sbikabu.model.AlertSetting
import jp.co.cyvatro.sbikabu.model.CorporateAlertSetting
import jp.co.cyvatro.sbikabu.model.PriceAlertSetting
import jp.co.cyvatro.sbikabu.model.SharedData
import kotlin.reflect.KClass

class PriceAlertListAPI(
    // 銘柄コード(10文字)
    var productCode: String? = null
) : MTSAPI<PriceAlertListResponse>() {

    override fun getTrCode() = "F1957"

    override val resultClass: KClass<PriceAlertListResponse> = PriceAlertListResponse::class

    override fun makeInputParameter() {
        addLeft(SharedData.instance.loginInfo?.butenCode, 3)
        addLeft(SharedData.instance.loginInfo?.accountNumber, 7)
        addLeft(productCode, 10)
    }

    override fun parseAPIResponse(result: PriceAlertListResponse) {
        // A count of zero skips the stock block, and the index count is then read straight away.
        val count = readInt(4)
        for (i in 0 until count) {
            // 銘柄コード(10 文字)
            val code = read(10)
            // 銘柄名称(40 文字)
            val nameTmp = read(40)
            //  スペース区切りの末尾を名称とする
            val name: String? = nameTmp?.components(" ")?.lastOrNull()

            // 権利落ち通知設定(1 文字) 0:OFF、１:ON
            val rightsOffNoticeEnabled = read(1) == "1"
            //  権利落ち通知時間(2 文字)
            val rightsOffNoticeTimingRaw = read(2)
            // An unknown timing code falls back to five business days before, so a bad value still
            // yields a usable setting.
            val rightsOffNoticeTiming = CorporateNoticeTiming.values().firstOrNull {
                it.rawValue == rightsOffNoticeTimingRaw
            } ?: CorporateNoticeTiming.before5BusinessDay

            // 権利日通知設定(1 文字) 0：OFF、１:ON
            val dueNoticeEnabled = read(1) == "1"
            // 権利日通知時間(2 文字)
            val dueNoticeTimingRaw = read(2)
            val dueNoticeTiming = CorporateNoticeTiming.values().firstOrNull {
                it.rawValue == dueNoticeTimingRaw
            } ?: CorporateNoticeTiming.before5BusinessDay

            // 速報通知設定(1 文字) 0：OFF、１:ON
            val flashNoticeEnabled = read(1) == "1"
            // 強弱通知設定(1 文字) 0:OFF、１:ON
            val trendStatusNoticeEnabled = read(1) == "1"

            val corporateAlertSetting = CorporateAlertSetting(
                rightsOffNoticeEnabled,
                rightsOffNoticeTiming,
                dueNoticeEnabled,
                dueNoticeTiming,
                flashNoticeEnabled,
                trendStatusNoticeEnabled
            )

            // The price alerts sit directly after the corporate flags of the same stock, so they
            // must be parsed before the next stock code is read.
            val priceAlertSettings = parsePriceAlertSettings(AlertProductType.stock)

            val alertSetting = AlertSetting(
                type = AlertProductType.stock,
                productCode = code ?: "",
                productName = name,
                corporateAlertSetting = corporateAlertSetting,
                priceAlertSettings =priceAlertSettings
            )
            result.stockAlertSettingList.append(alertSetting)
        }

        // Index entries carry no name or corporate flags, so only the code and the price alerts
        // are read.
        val indexCount = readInt(4)
        for (i in 0 until indexCount) {
            val code = read(10)
            val priceAlertSettings = parsePriceAlertSettings(AlertProductType.index)

            val indexAlertSetting = AlertSetting(
                type = AlertProductType.index,
                productCode = code ?: "",
                priceAlertSettings = priceAlertSettings
            )

            result.indexAlertSettingList.append(indexAlertSetting)
        }

        result.statusCode = read(2)
        result.errorMessage = read(200)
    }

    private fun parsePriceAlertSettings(type: AlertProductType): List<PriceAlertSetting> {
        val priceAlertSettings = mutableListOf<PriceAlertSetting>()
        // The alert count is two characters wide, so at most 99 alerts fit per product.
        val priceAlertSettingCount = readInt(2)

        for (i in 0 until priceAlertSettingCount) {
            // 通知 ID(6 文字)
            val alertId = read(6)
            // 市場コード(12 文字)
            val marketCode = read(12)
            //アラート種類(1 文字) 0:現値（上）、1:現値（下）、2:前日比（上）、3:前日比（下）、4：出来高

            val alertTypeRawRaw = read(1)
            // The same raw code feeds both mappings: for example, "3" gives change with lower, and
            // "4" gives volume with upper, because the trigger mapping has no case for "4".
            val alertType = makePriceAlertType(alertTypeRawRaw)
            val alertTriggerType = makePriceAlertTriggerType(alertTypeRawRaw)
            // アラート値(12 文字)
            val alertValue = removeZeroDecimal(read(12))
            // 有効/無効区分(1 文字) 0：無効、1：有効
            val enabled = read(1) == "1"
            // 再通知設定(1 文字)  0：設定しない、1：設定する
            val resendEnabled = read(1) == "1"
            // 通知済設定(1 文字) 0：通知済みではない、1:通知済
            val deleteEnabled = read(1) == "1"

            // The flag at the last position is the already-notified flag from the layout, and it
            // is stored as isDeleted.
            val priceAlertSetting = PriceAlertSetting(
                id = alertId,
                marketCode = if (type != AlertProductType.stock) null else marketCode,
                alertType = alertType,
                triggerType = alertTriggerType,
                conditionValue = alertValue,
                isEnabled = enabled,
                isResendEnabled = resendEnabled,
                isDeleted = deleteEnabled
            )

            priceAlertSettings.append(priceAlertSetting)
        }

        return priceAlertSettings
    }

    // アラート種類からアラートの種別を返す
    private fun makePriceAlertType(conditionCode: String?): PriceAlertType {
        // Codes outside 0 to 4, including null, are treated as current price.
        return when (conditionCode) {
            "0" -> PriceAlertType.currentPrice
            "1" -> PriceAlertType.currentPrice
            "2" -> PriceAlertType.change
            "3" -> PriceAlertType.change
            "4" -> PriceAlertType.volume
            else -> PriceAlertType.currentPrice
        }
    }

    private fun makePriceAlertTriggerType(conditionCode: String?): PriceAlertTriggerType {
        // Even codes and anything unknown map to upper, and odd codes map to lower.
        return when (conditionCode) {
            "0" -> PriceAlertTriggerType.upper
            "1" -> PriceAlertTriggerType.lower
            "2" -> PriceAlertTriggerType.upper
            "3" -> PriceAlertTriggerType.lower
            else -> PriceAlertTriggerType.upper
        }
    }

    //  例：- 1234.0 -> 1234
    private fun removeZeroDecimal(rawValue: String?) : String? {
        // A null or empty value, or one without a dot, is returned unchanged.
        if (rawValue?.isNotEmpty == true) {
            if (rawValue.contains(".")) {
                val value = rawValue.components(".").lastOrNull()
                // With two decimal digits one trailing zero is dropped first, for example
                // "1234.00" becomes "1234.0" and "1234.50" becomes "1234.5", before removeDotZero
                // is applied; "1234.0" goes to removeDotZero as it is.
                var pureValue = if (value?.size == 2) rawValue.removeSuffix("0") else rawValue
                return pureValue.removeDotZero()
            }
        }
        return rawValue
    }

    override fun isValidResponse(response: PriceAlertListResponse): Boolean {
        return super.isValidResponse(response) && response.statusCode == "00"
    }
}
