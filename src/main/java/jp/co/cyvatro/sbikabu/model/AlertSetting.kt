/*
 * Holds one product's alert configuration, an optional corporate alert plus a list of price
 * alerts, with derived flags and display text. The secondary constructor takes code and name from
 * a StockKey and sets the type to stock. with copies the setting and swaps only the price alerts.
 * equalSetting compares two settings but drops deleted price alerts only on this side.
 */
package jp.co.cyvatro.sbikabu.model

import corelib.ios.append
import corelib.ios.count
import corelib.ios.joined

import jp.co.cyvatro.sbikabu.constants.enumType.AlertProductType

import unnamed.Formatter

class AlertSetting(
        var type: AlertProductType,
        var productCode: String,
        var productName: String? = null,
        val corporateAlertSetting: CorporateAlertSetting? = null,
        val priceAlertSettings: List<PriceAlertSetting> = listOf()) {

    constructor(stockKey: StockKey, corporateAlertSetting: CorporateAlertSetting? = null, priceAlertSettings: List<PriceAlertSetting> = listOf()) : this(AlertProductType.stock, stockKey.code, stockKey.name,
            corporateAlertSetting, priceAlertSettings)

    val isPriceAlertActive: Boolean
        get() {
            return this.priceAlertSettings.filter{it.isValid}.count > 0
        }

    val hasInvalidPriceAlert: Boolean
        get() {
            return this.priceAlertSettings.filter{!it.isValid}.count > 0
        }

    val alertInfoText: String
        get() {
            val list: MutableList<String> = mutableListOf()
            val active = priceAlertSettings.filter{!it.isDeleted}
            // One non-deleted price alert is enough to add a single 株価 entry, and empty entries
            // are filtered out below, so with nothing left the text is なし.
            list.append(if (active.isEmpty()) "" else "株価")
            list.addAll(corporateAlertSetting?.infoTextList?:listOf())
            val nonEmptyTexts = list.filter{it.length > 0}
            return if (nonEmptyTexts.isEmpty()) "なし" else nonEmptyTexts.joined(" ")
        }

    val codeAndName: String
        get() {
            return Formatter.securityCode(productCode) + " " + (productName?:"")
        }

    fun with(priceAlertSettings: List<PriceAlertSetting>): AlertSetting {
        return AlertSetting(type, productCode, productName, corporateAlertSetting, priceAlertSettings)
    }

    fun equalSetting(setting: AlertSetting): Boolean {
        var result = this.productCode == setting.productCode
        // This only runs when this side has a corporate alert, so the other side's corporate alert
        // is ignored when this one is null.
        this.corporateAlertSetting?.let{
            result = result && it.equalSetting(setting.corporateAlertSetting)
        }
        val pi = priceAlertSettings.filter{!it.isDeleted}
        // Deleted alerts are removed from this list only, so the other setting must hold exactly
        // as many alerts as this side keeps, and pairs are compared in list order.
        if (pi.count == setting.priceAlertSettings.count ) {
            pi.zip(setting.priceAlertSettings).forEach {
                result = result && it.first.equalSetting(it.second)
            }
        }else{
            return false
        }
        return result
    }
}
