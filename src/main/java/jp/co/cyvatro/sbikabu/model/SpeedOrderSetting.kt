/*
 * Persists the speed order screen's preferences in a LocalSetting named "SpeedOrderSetting",
 * exposing each stored key as a typed property with a default. Most setters write their key and
 * call save() at once; the private chart fields skip saving, and ashiTypeUnit saves once after
 * writing both. Enum values are stored as their rawValue strings, and a missing or unrecognised
 * string falls back to a default or to null.
 */
package jp.co.cyvatro.sbikabu.model

import corelib.util.LocalSetting
import corelib.util.integerValue

import jp.co.cyvatro.sbikabu.constants.enumType.MarginCloseSortType
import jp.co.cyvatro.sbikabu.constants.enumType.SpeedOrderCondition
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiTypeUnit

class SpeedOrderSetting {
    companion object {
        /**
         * A var, so the shared instance can be replaced at runtime.
         */
        var instance = SpeedOrderSetting()
    }

    val isUnInitializedByMargin: Boolean
        get() = marginCloseSortType == null

    /**
     * Agreed only when both versions are stored and the latest does not exceed the consented one
     * after integerValue conversion: consent "3" with latest "2" or "3" gives true, while latest
     * "4" gives false.
     */
    val isConsentAgreed: Boolean
        get() {
            val consentVersion = consentVersion
            val latestConsentVersion = latestConsentVersion
            if (consentVersion != null && latestConsentVersion != null) {
                return latestConsentVersion.integerValue <= consentVersion.integerValue
            } else {
                return false
            }
        }
    var consentVersion: String?
        get() = storage.getStringOrNil("consentVersion")
        set(value) {
            storage.setStringOrNil("consentVersion", value)
            storage.save()
        }
    var latestConsentVersion: String?
        get() = storage.getStringOrNil("latestConsentVersion")
        set(value) {
            storage.setStringOrNil("latestConsentVersion", value)
            storage.save()
        }

    /**
     * Built from the private ashiType and ashiUnit; the setter writes both and then saves once.
     */
    var ashiTypeUnit: ChartAshiTypeUnit
        get() = ChartAshiTypeUnit(ashiType, ashiUnit)
        set(value) {
            ashiType = value.ashiType
            ashiUnit = value.unit
            storage.save()
        }

    private var ashiType: ChartAshiType?
        get() {
            // Missing or unrecognised values resolve to minute, so this getter never yields null.
            val raw = storage.items["ashiType"] as String?
            raw ?: return ChartAshiType.minute
            return ChartAshiType.values().firstOrNull { it.rawValue == raw } ?: ChartAshiType.minute
        }
        set(value) {
            storage.items["ashiType"] = value?.rawValue
        }

    private var ashiUnit: Int
        get() = storage.getInt("ashiUnit", 5)
        set(value) {
            storage.setInt("ashiUnit", value)
        }

    var autoRefresh: Boolean
        get() = storage.getBool("autoRefresh", true)
        set(value) {
            storage.setBool("autoRefresh", value); storage.save()
        }


    var autoRefreshInterval: Int
        get() = storage.getInt("autoRefreshInterval", 5)
        set(value) {
            storage.setInt("autoRefreshInterval", value); storage.save()
        }

    var oneTapOrder: Boolean
        get() = storage.getBool("oneTapOrder", false)
        set(value) {
            storage.setBool("oneTapOrder", value)
            storage.save()
        }

    var marginCloseSortType: MarginCloseSortType?
        get() {
            // Null when the key is absent or the string matches no MarginCloseSortType, which
            // isUnInitializedByMargin treats as uninitialised.
            val string = storage.items["marginCloseSortType"] as String? ?: return null
            return MarginCloseSortType.values().firstOrNull { it.rawValue == string }
        }
        set(value) {
            storage.items["marginCloseSortType"] = value?.rawValue
            storage.save()
        }

    var lock: Boolean
        get() = storage.getBool("lock", true)
        set(value) {
            storage.setBool("lock", value); storage.save()
        }
    var isFullScreenTable: Boolean
        get() = storage.getBool("isFullScreenTable", false)
        set(value) {
            storage.setBool("isFullScreenTable", value); storage.save()
        }


    var tradeType: TradeType
        get() {
            // Falls back to cash when the key is absent or unrecognised.
            val raw = storage.items["tradeType"] as String?
            raw ?: return TradeType.cash
            return TradeType.values().firstOrNull { it.rawValue == raw } ?: TradeType.cash
        }
        set(value) {
            storage.items["tradeType"] = value.rawValue
            storage.save()
        }

    var orderCondition: SpeedOrderCondition?
        get() {
            val string = storage.items["orderCondition"] as String? ?: return null
            return SpeedOrderCondition.values().firstOrNull { it.rawValue == string }
        }
        set(value) {
            storage.items["orderCondition"] = value?.rawValue
            storage.save()
        }

    /**
     * Declared last, but only the accessors use it and they run after construction, so the order
     * is harmless.
     */
    val storage = LocalSetting("SpeedOrderSetting")
}
