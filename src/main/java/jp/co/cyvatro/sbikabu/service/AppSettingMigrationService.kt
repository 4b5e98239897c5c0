/*
 * Moves login credentials and their save flags from AppSetting into SecureSetting, only when
 * AppSetting reports that it still holds secure data.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.SecureSetting

class AppSettingMigrationService {
    fun migrate() {
        if (AppSetting.instance.hasSecureData) {
            migrateToSecureSetting()
        }
    }

    /**
     * セキュアデータがAppSettingsにあれば、SecureSettingへ移行する
     */
    private fun migrateToSecureSetting() {
        val appSetting = AppSetting.instance
        val secureSetting = SecureSetting.instance
        secureSetting.apply {
            userName = appSetting.userName
            loginPassword = appSetting.loginPassword
            tradePassword = appSetting.tradePassword
            saveUserName = appSetting.saveUserName
            saveLoginPassword = appSetting.saveLoginPassword
            saveTradePassword = appSetting.saveTradePassword
        }
        // Clearing must come after the copy, or the credentials would be gone before they reach
        // SecureSetting.
        appSetting.clearUserInfo()
    }
}
