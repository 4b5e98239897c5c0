/*
 * Fetches the static text for a nine-character code and returns it as one string. The transaction
 * code depends on login state: the same request goes out as M3201 after login and M3202 before it.
 * The Code companion lists the values callers can assign to code. Its comments group them into
 * normal-time, after-login, plan, market and instrument notices.
 */
package jp.co.cyvatro.sbikabu.api.mts

import jp.co.cyvatro.sbikabu.model.SharedData
import kotlin.reflect.KClass

/**
 * コード指定 APIリクエスト
 */
class StaticInfoAPI : MTSAPI<StaticInfoResponse>() {

    var code: String? = null

    override fun getTrCode(): String {
        // Checked on each call, so the result follows the current login state rather than the
        // state when the object was created.
        return if (SharedData.instance.loginInfo != null) {
            "M3201"
        } else {
            "M3202"
        }
    }

    override val resultClass: KClass<StaticInfoResponse> get() {
        return StaticInfoResponse::class;
    }

    override fun makeInputParameter() {
        // Every constant in Code is nine characters long, matching this width.
        addLeft(code, 9); // コード
    }

    override fun parseAPIResponse(result: StaticInfoResponse) {
        val recCount = readInt(4); // 記事件数
        // Each article takes 500 characters, so a count of 3 reads 1500 characters into text as
        // one string with no split between articles.
        result.text = read(500 * recCount); // 記事
    }

    class Code {
        companion object {
            // 通常時
            val temporalMaintenance: String? = "S06000000" // 臨時メンテナンス
            val regularMaintenance: String? = "S05000000" // 定時メンテナンス
            val shopcountryDiscrimination = "E02000000"
            val loginMethod = "HA1000000"
            val operationMethod = "HA2000000"
            val inquiry = "H03000000"
            val sysinfoAndroid = "EA2000000"
            val sysinfoIos = "EI2000000"
            val serviceOfferTerminal = "RA2000000"
            private val serviceOfferTerminalIos = "RI2000000"
            val emergencyNoticeOff: String? = "S01000000"
            val emergencyNoticeOn: String? = "N01000000"

            // ログイン後
            val solicitationPolicy = "P01000000" // 勧誘方針
            val bestExecutionPolicy = "P02000000" // 最良執行方針
            val investmentDisclaimer = "P03000000" // 投資家本位に関する免責事項
            val sslConnection = "P04010000" // SSLモード
            val doublePassword = "P04020000" // ２段階認証
            val logout = "PA4030000" // ログアウト
            val passwordSave = "P04040000" // パスワード保存

            val creditAndStockLending = "P05020000" // 信用取引・株式貸借取引
            val financialInstrumentsTrade = "P05030000" // 投資信託・外国株式取引
            val importantContactCaution = "P05060000" // Important Contact
            val otherCaution = "P05070000" // Other Caution
            val generalCreditTrade = "P05080000" // 一般信用取引について
            val ptsAndLess = "P05010204" // PTSご注文について

            // 口座区分・コースについて
            val activePlanCash = "P05010101" // 現物・アクティブプラン
            val standardPlanCash = "P05010102" // 現物・スタンダードプラン
            val callCenterCash = "P05010103" // 現物・テレセールスプラン
            val activePlanCredit = "P05010201" // 信用・アクティブプラン
            val standardPlanCredit = "P05010202" // 信用・スタンダードプラン
            val callCenterCredit = "P05010203" // 信用・テレセールスプラン

            // 特定の市場について
            val tokyoMothers = "P05040100" // マザーズ
            val tokyo_jasdaq = "P05040200" // ジャスダック
            val nagoyaCentrex = "P05040300" // セントレックス
            val fukuokaQboard = "P05040400" // Q-Board
            val sapporoAmbitious = "P05040500" // アンビシャス

            // 特定の銘柄について
            val etf = "P05050100" // ETF (上場投資信託)
            val reit = "P05050200" // REIT (J-REIT)
            val venturingFund = "P05050300" // 投資事業有限責任組合・特定受益証券等

            val sorNotice = "P05090000"
            val jrNisaNotice = "P05090100"

            val boardOrderConsent = "E03200000"
            val speedOrderConsent = "E03100000"

            /**
             * sysinfo always resolves to the Android code, not to sysinfoIos.
             */
            val sysinfo: String? = sysinfoAndroid;
        }
    }
}
