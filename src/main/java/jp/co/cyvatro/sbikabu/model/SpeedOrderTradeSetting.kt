/*
 * Stores speed-order trade preferences in a LocalSetting store opened from the given file name.
 * Each enum property reads a raw string, maps it back to the enum entry with the same rawValue,
 * and falls back to a default when the key is missing or no entry matches. Every setter writes the
 * value and saves at once. On construction, slippage is set to "0" only if its key is absent.
 */
package jp.co.cyvatro.sbikabu.model

import corelib.util.LocalSetting

import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.constants.enumType.SpeedOrderMarginTradeType
import jp.co.cyvatro.sbikabu.constants.enumType.SpeedOrderPriceType

class SpeedOrderTradeSetting(fileName: String) {

    val storage = LocalSetting(fileName)

    /**
     * A stored string that matches no DepositType rawValue reads as special, the same as a missing
     * key.
     */
    var depositType: DepositType
        get() = (storage.items["depositType"] as String?)?.let { raw ->
            DepositType.values().find { it.rawValue == raw }
        } ?: DepositType.special
        set(value) {
            storage.items["depositType"] = value.rawValue
            storage.save()
        }

    var marginTradeType: SpeedOrderMarginTradeType
        get() = (storage.items["marginTradeType"] as String?)?.let { raw ->
            SpeedOrderMarginTradeType.values().find { it.rawValue == raw }
        } ?: SpeedOrderMarginTradeType.seido
        set(value) {
            storage.items["marginTradeType"] = value.rawValue
            storage.save()
        }

    var priceType: SpeedOrderPriceType
        get() = (storage.items["priceType"] as String?)?.let { raw ->
            SpeedOrderPriceType.values().find { it.rawValue == raw }
        } ?: SpeedOrderPriceType.limit
        set(value) {
            storage.items["priceType"] = value.rawValue
            storage.save()
        }

    var slippage: String?
        get() = storage.getStringOrNil("slippage")
        set(value) {
            storage.setStringOrNil("slippage", value)
            storage.save()
        }

    /**
     * This runs after storage is initialized because it comes later in the class. Going through
     * the setter means a new file is saved with slippage already present.
     */
    init {
        if (!storage.items.containsKey("slippage")) {
            slippage = "0"
        }
    }
}
