/*
 * Describes one price alert as an immutable value: market, alert and trigger types, condition
 * value and flags. Changes are made through copy methods that each replace one field. equalSetting
 * compares every field except id to tell whether an edit changed anything.
 */
package jp.co.cyvatro.sbikabu.model

import corelib.util.isNotEmpty

import jp.co.cyvatro.sbikabu.constants.enumType.PriceAlertTriggerType
import jp.co.cyvatro.sbikabu.constants.enumType.PriceAlertType

/**
 * 価格アラート設定アイテム
 */
class PriceAlertSetting(
        val id: String? = null,
        val marketCode: String?,
        val alertType: PriceAlertType,
        val triggerType: PriceAlertTriggerType,
        val conditionValue: String?,
        val isEnabled: Boolean,
        val isResendEnabled: Boolean,
        val isDeleted: Boolean = false
) {
    companion object {
        /**
         * デフォルトのアイテムを生成して返す
         */
        fun getDefaultSetting() =
            PriceAlertSetting(null, null, PriceAlertType.currentPrice, PriceAlertTriggerType.upper, null, true, false, false)
    }

    /**
     * Enabled and resend flags play no part; only deletion and a non-empty condition decide
     * validity.
     */
    val isValid: Boolean
        get() = !isDeleted
                && conditionValue != null
                && conditionValue.isNotEmpty()

    /**
     * 指定した値だけを差し替えたコピーを返す
     */
    fun with(id: String?) = PriceAlertSetting(id, marketCode, alertType, triggerType, conditionValue, isEnabled, isResendEnabled, isDeleted)
    /**
     * A separate name is needed because with(id: String?) already takes the same parameter type.
     */
    fun withMarketCode(marketCode: String?) = PriceAlertSetting(id, marketCode, alertType, triggerType, conditionValue, isEnabled, isResendEnabled, isDeleted)
    fun with(isDeleted: Boolean) = PriceAlertSetting(id, marketCode, alertType, triggerType, conditionValue, isEnabled, isResendEnabled, isDeleted)

    /**
     * 2つの設定の内部値が等しいかどうか
     * 値の比較であって参照の一致ではない（idは比較しない）
     */
    fun equalSetting(setting: PriceAlertSetting) =
            marketCode == setting.marketCode
                    && alertType == setting.alertType
                    && triggerType == setting.triggerType
                    && conditionValue == setting.conditionValue
                    && isEnabled == setting.isEnabled
                    && isResendEnabled == setting.isResendEnabled
                    && isDeleted == setting.isDeleted
}
