/*
 * Rewrites saved tab settings after an update. Only when the saved capacity tab still holds the
 * old value does it change that value to "CAPACITY". In that same case it also moves a POWER
 * account tab to UPL. Once the value has been rewritten, later runs change nothing.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.constants.enumType.AccountManagementTabIndex
import jp.co.cyvatro.sbikabu.model.AppSetting

/***
 * バージョンアップ時に実行されるマイグレーションサービス
 */
class VersionUpMigrationService {

    /**
     * マイグレーション処理を開始する。
     */
    fun start() {
        // 保存されているタブ選択値を新しい値に変更する
        val preCapacityAndEvaluationTabIndex = "UNREALIZED_PROFIT_AND_LOSS"
        val capacityAndTabIndex = "CAPACITY"

        if (AppSetting.getInstance().capacityAndEvaluationTabIndex == preCapacityAndEvaluationTabIndex) {
            AppSetting.getInstance().capacityAndEvaluationTabIndex = capacityAndTabIndex

            // POWERタブが選択されていた場合はUPLタブに変更する
            if (AppSetting.getInstance().accountTabIndex == AccountManagementTabIndex.POWER) {
                AppSetting.getInstance().accountTabIndex = AccountManagementTabIndex.UPL
            }
        }
    }
}
