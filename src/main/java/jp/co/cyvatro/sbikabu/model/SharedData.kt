/*
 * Holds process-wide session state in a single object: the stored login response, session id,
 * password, URL-scheme campaign values and assorted screen flags. Account-type flags are derived
 * from loginInfo and fall back to false while no login is stored. clearLoginData resets the
 * login-scoped fields, while the campaign values are reset separately through clearUrlSchemeParam.
 */
package jp.co.cyvatro.sbikabu.model

import jp.co.cyvatro.sbikabu.api.AppConfigResponse
import jp.co.cyvatro.sbikabu.api.mts.LoginResponse

object SharedData {

    var loginInfo: LoginResponse? = null

    /**
     * Each account flag below reads through loginInfo, so it is false, not null, before login or
     * after clearLoginData.
     */
    val isMarginAccount: Boolean
        get() = loginInfo?.isMarginAccount ?: false

    val isSpecificAccount: Boolean
        get() = loginInfo?.isSpecificAccount ?: false

    val isJrNisaAccount: Boolean
        get() = loginInfo?.isJrNisaAccount ?: false

    val isJrNisaSpecific: Boolean
        get() = loginInfo?.isJrNisaSpecific ?: false

    val isNisaAccount: Boolean
        get() = loginInfo?.isNisaAccount ?: false

    val isLogin: Boolean
        get() = loginInfo != null

    /**
     * The JvmName renames keep these functions from clashing with the JVM getters generated for
     * the properties of the same names.
     */
    @JvmName("isLoginOf") fun isLogin() = isLogin

    @JvmName("isMarginAccountOf") fun isMarginAccount() = isMarginAccount

    @JvmName("isJrNisaAccountOf") fun isJrNisaAccount() = isJrNisaAccount

    @JvmName("isSpecificAccountOf") fun isSpecificAccount() = isSpecificAccount

    var sessionId: String? = null

    var loginPassword: String? = null

    var utmCampaign: String? = null

    var utmContent: String? = null

    @Suppress("PropertyName")
    var isWatchListSaved: Boolean = false

    /**
     * Alias for isWatchListSaved; both names read and write the same field.
     */
    var watchListSaved: Boolean
        @JvmName("watchListSavedOf") get() = isWatchListSaved
        @JvmName("putWatchListSaved") set(value) { isWatchListSaved = value }

    @Suppress("PropertyName")
    var isFutureBasePriceWarningDisplayed: Boolean = false

    fun clearUrlSchemeParam() {
        utmCampaign = null
        utmContent = null
    }

    // 個別銘柄(気配値)の計測を送信済み. URLスキームのパラメータは一度だけ送る
    fun setIssueInfoBoardTracked() = clearUrlSchemeParam()

    fun clearLoginData() {
        loginInfo = null
        sessionId = null
        hasEmergencyInfo = false
        lastExecutionTime = null
        isWatchListSaved = false
        watchListErrorMessage = null
        isFutureBasePriceWarningDisplayed = false
    }

    var watchListErrorMessage: String? = null

    var hasEmergencyInfo: Boolean = false

    var noticeUpdateTime: String = ""

    var lastExecutionTime: String? = null

    var fidoAuthLoginSuccess: Boolean = false

    var lastConnectionIsSucceeded = true

    var latestPriceInfoData: PriceData? = null

    /** 運用データ入れる */
    var config: AppConfigResponse? = null

    /**
     * instance and getInstance both return this object; the JvmName keeps the function apart from
     * the property's getter.
     */
    val instance get() = this
    @JvmName("instanceOf") fun getInstance() = this
}
