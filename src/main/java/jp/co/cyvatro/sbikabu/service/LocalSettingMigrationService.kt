package jp.co.cyvatro.sbikabu.service

import android.content.Context

import corelib.util.LocalSetting

import jp.co.cyvatro.sbikabu.constants.enumType.MarketRankingMarket
import jp.co.cyvatro.sbikabu.constants.enumType.MarketRankingType
import jp.co.cyvatro.sbikabu.constants.enumType.SBIRankingSubType
import jp.co.cyvatro.sbikabu.constants.enumType.SBIRankingType
import jp.co.cyvatro.sbikabu.constants.enumType.SectorRankingSubType
import jp.co.cyvatro.sbikabu.constants.enumType.SectorRankingType
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.SecureSetting

/**
 * 旧版 (ネイティブ版) の端末設定を移行する. 初回起動時に一度だけ実行する.
 * 設定は AppSetting へ、ログイン情報は SecureSetting へ移し、移行済みフラグを立てる.
 */
class LocalSettingMigrationService {

    /**
     * 端末に保存されている旧版の設定 (LocalSetting) を移行する
     *
     * @param context コンテキスト
     * @param complete 終了時処理
     */
    fun start(context: Context, complete: () -> Unit) {
        load(LocalSetting().items, context, complete)
    }

    /**
     * 旧版の設定値 (項目名と値) を移行する. 値のない項目は移行しない.
     * 数値は Int・Double (JSON) のどちらでも受け付ける.
     *
     * @param data 旧版の設定
     * @param context コンテキスト
     * @param complete 終了時処理
     */
    fun load(data: Map<String, Any?>, context: Context, complete: () -> Unit) {
        val appSetting = AppSetting.instance

        bool(data["autoRefresh"])?.let { appSetting.autoRefresh = it }
        int(data["autoRefreshInterval"])?.let { appSetting.autoRefreshInterval = it }
        bool(data["autoLogin"])?.let { appSetting.autoLogin = it }
        bool(data["omitConfirm"])?.let { appSetting.omitConfirm = it }
        int(data["newsDetailFontLevel"])?.let { appSetting.newsDetailFontLevel = it }

        // ランキング条件は旧版のコードから変換する
        code(data["marketRankingType"])?.let { appSetting.marketRankingType = MarketRankingType.createFromNative(it) }
        code(data["marketRankingMarket"])?.let { appSetting.marketRankingMarket = MarketRankingMarket.createFromNative(it) }
        code(data["sbiRankingType"])?.let { appSetting.sbiRankingType = SBIRankingType.createFromNative(it) }
        code(data["sbiRankingSubType"])?.let { appSetting.sbiRankingSubType = SBIRankingSubType.createFromNative(it) }
        code(data["sectorRankingType"])?.let { appSetting.sectorRankingType = SectorRankingType.createFromNative(it) }
        code(data["sectorRankingSubType"])?.let { appSetting.sectorRankingSubType = SectorRankingSubType.createFromNative(it) }

        // ログイン情報
        val secureSetting = SecureSetting(context)
        (data["userName"] as? String)?.let { secureSetting.userName = it }
        bool(data["saveUserName"])?.let { secureSetting.saveUserName = it }
        (data["loginPassword"] as? String)?.let { secureSetting.loginPassword = it }
        bool(data["saveLoginPassword"])?.let { secureSetting.saveLoginPassword = it }
        (data["tradePassword"] as? String)?.let { secureSetting.tradePassword = it }
        bool(data["saveTradePassword"])?.let { secureSetting.saveTradePassword = it }

        appSetting.dataMigrationCompleted = true
        complete()
    }

    private fun bool(value: Any?): Boolean? = value as? Boolean

    private fun int(value: Any?): Int? = (value as? Number)?.toInt() ?: (value as? String)?.toIntOrNull()

    private fun code(value: Any?): String? = (value as? Number)?.toInt()?.toString() ?: value as? String
}
