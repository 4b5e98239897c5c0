/*
 * Builds the login request for the gateway path and parses its fixed-width reply into a
 * LoginResponse. prepareRequest adds the query parameters, and getHeaders adds a certificate
 * header when Eversafe is enabled. parseAPIResponse reads a one-character status that selects one
 * of two field layouts. Each read(n) and skip(n) moves through the reply in sequence, so the order
 * and widths of these calls define the layout. The caller sets userName, password and
 * securityLoginToken, which are read when the query and headers are built.
 */
package jp.co.cyvatro.sbikabu.api.mts

import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.DeficitMessageType
import jp.co.cyvatro.sbikabu.service.SecurityService
import kotlin.reflect.KClass

/**
 * [MTSAPI] ログインAPI
 */
open class LoginAPI : MTSAPI<LoginResponse>() {

    var userName: String? = null
    /**
     * Sent as PWD only after going through escapePassword.
     */
    var password: String? = null

    /** Eversafe有効時に X-ES-CERT-INFO ヘッダで送るトークン */
    var securityLoginToken: String? = null

    override fun getPath(): String = "/mtsmobile/loginesgate"

    override val resultClass: KClass<LoginResponse> = LoginResponse::class

    override fun getHeaders(): Map<String, String>
        = super.getHeaders().toMutableMap().also {
            // When Eversafe is off, the header is left out. When it is on but no token is set, an
            // empty value is sent instead.
            if (SecurityService.isEversafeEnabled) {
                // LoginAPIではセキュリティログイントークンのセット
                it["X-ES-CERT-INFO"] = securityLoginToken ?: ""
            }
        }

    override fun prepareRequest() {
        addQuery("KIND", AppConstants.chanelCode)
        addQuery("LTYPE", "0")
        addQuery("UID", userName)
        addQuery("ACCTNO", "")
        addQuery("PWD", escapePassword(password))
    }

    override fun parseAPIResponse(result: LoginResponse) {

        // The first character is the status. A code that matches no LoginStatus leaves loginStatus
        // null, which falls through to the normal login layout.
        val type = read(1)
        result.loginStatus = LoginResponse.LoginStatus.values().firstOrNull { it.rawValue == type }

        when (result.loginStatus) {
            LoginResponse.LoginStatus.FIDO_AUTHORIZATION -> fidoAuthorizationResponseParse(result)
            else -> loginResponseParse(result)
        }
    }

    /** Fido認証を行う場合のパース */
    private fun fidoAuthorizationResponseParse(result: LoginResponse) {
        // The FIDO layout has 20+36+36+3+4 = 99 characters of fields, followed by 2300 skipped
        // characters.
        result.trId = read(20)
        result.txId = read(36)
        result.actionToken = read(36)
        result.secAuthResponseCode = read(3)
        result.fidoResponseCode = read(4)
        skip(2300)
    }

    /** ログインした場合のパース */
    private fun loginResponseParse(result: LoginResponse) {
        // Every width must match the reply exactly, because one wrong width shifts all later
        // fields.
        result.butenCode = read(3)
        result.accountNumber = read(7)
        result.expireDate = read(8)
        result.lastLoginDate = read(8)
        result.lastLoginTime = read(6)
        result.corporateFlag = read(1)
        
        val specific = read(2)
        result.specificAccountType = LoginResponse.SpecificAccountType.values().firstOrNull { it.rawValue == specific }
        result.marginAccount = read(1)
        result.commissionPlan = read(1)
        result.userId = read(32)
        result.deficitMessage = read(1500)
        result.tradingPassword = read(32)

        // メッセージ情報枠
        result.importantNoticeFlag = read(1)
        result.restrictedTradeFlag = read(1)
        result.noticeCount = readInt(8)
        result.restrictedMessage = read(500)
        result.fxShareCol = read(1)
        val deficit = read(1)
        result.deficitMessageFlag = DeficitMessageType.values().firstOrNull { it.rawValue == deficit }

        // NISA
        result.nisaAccount = read(1)

        // JRNISA
        result.jrNisaAccount = read(1)
        val jrNisaSpecific = read(2)
        result.jrNisaSpecific = LoginResponse.SpecificAccountType.values().firstOrNull { it.rawValue == jrNisaSpecific }
        result.jrNisaSeigen = read(1)

        result.fullTerm = read(8)
        result.fullAccount = read(1)
        // Two unused fields of 8 and 1 characters are skipped to keep the following reads aligned.
        skip(8)
        skip(1)

        // SOR
        result.sorDefaultCode = read(1)
        result.sorLastMarket = read(3)
        result.sorLastMarketJrNisa = read(3)

        // These are the same two codes the FIDO layout reads, here at the tail of this layout and
        // followed by 45 skipped characters.
        result.secAuthResponseCode = read(3)
        result.fidoResponseCode = read(4)
        skip(45)
    }
}
