/*
 * Holds the values LoginAPI parses from the login reply, together with flags derived from them.
 * Raw flags stay as strings, and the computed properties compare them with "1" or "0", so null or
 * an unexpected value gives false unless noted. Two enums map raw codes, and an unmatched code
 * leaves the property null. Only one group is filled per reply: trId, txId and actionToken for
 * FIDO_AUTHORIZATION, and the other fields otherwise. secAuthResponseCode and fidoResponseCode are
 * filled in both cases.
 */
package jp.co.cyvatro.sbikabu.api.mts

import corelib.ios.StringEnum
import jp.co.cyvatro.sbikabu.constants.enumType.DeficitMessageType

/**
 * [MTSAPI.resultClass] [LoginAPI] のレスポンス
 */
class LoginResponse : MTSResponse() {

    /**
     * These values are matched against the first character of the reply. Codes "2" and "3" have no
     * entry, so they yield a null status.
     */
    enum class LoginStatus(override val rawValue: String) : StringEnum {
        SUCCESS("0"),
        INVALID_USER("1"),
        TRADE_FORBIDDEN("4"),
        LOCK_OUT("5"),
        FIDO_AUTHORIZATION_INCORRECT("6"),
        FIDO_AUTHORIZATION("7"),
        PASSWORD_CHANGE_REQUIRED("8"),
    }

    /**
     * Only WITH_HOLDING and WITHOUT_HOLDING count as specific in isSpecificAccount and
     * isJrNisaSpecific. NON_SPECIFIC, NOT_APPLY and null do not.
     */
    enum class SpecificAccountType(override val rawValue: String) : StringEnum {
        WITH_HOLDING("00"),
        WITHOUT_HOLDING("01"),
        NON_SPECIFIC("10"),
        NOT_APPLY("-"),
    }

    var loginStatus: LoginStatus? = null

    var butenCode: String? = null
    var accountNumber: String? = null
    var expireDate: String? = null
    var lastLoginDate: String? = null
    var lastLoginTime: String? = null
    var corporateFlag: String? = null
    var specificAccountType: SpecificAccountType? = null
    var marginAccount: String? = null
    var commissionPlan: String? = null
    var userId: String? = null
    var deficitMessage: String? = null
    var tradingPassword: String? = null
    var importantNoticeFlag: String? = null
    var restrictedTradeFlag: String? = null
    /**
     * Stays 0 after a FIDO_AUTHORIZATION reply, because that layout never reads it.
     */
    var noticeCount: Int = 0
    var restrictedMessage: String? = null
    var fxShareCol: String? = null
    var deficitMessageFlag: DeficitMessageType? = null
    var nisaAccount: String? = null
    var jrNisaAccount: String? = null
    var jrNisaSpecific: SpecificAccountType? = null
    var jrNisaSeigen: String? = null
    var fullTerm: String? = null
    var fullAccount: String? = null
    var sorDefaultCode: String? = null
    var sorLastMarket: String? = null
    var sorLastMarketJrNisa: String? = null
    var secAuthResponseCode: String? = null
    var fidoResponseCode: String? = null

    /**
     * These three are set only for FIDO_AUTHORIZATION and stay null after a normal login.
     */
    var trId: String? = null
    var txId: String? = null
    var actionToken: String? = null

    val isSpecificAccount: Boolean
        get() = specificAccountType == SpecificAccountType.WITH_HOLDING || specificAccountType == SpecificAccountType.WITHOUT_HOLDING

    /** 信用口座 */
    val isMarginAccount: Boolean get() = marginAccount == "1"

    /** 重要なお知らせ */
    val hasImportantNotice: Boolean get() = importantNoticeFlag == "1"

    /** 取引禁止 */
    val isTradeForbidden: Boolean get() = restrictedTradeFlag == "1"

    /** NISA口座の有無 */
    val isNisaAccount: Boolean get() = nisaAccount == "1"

    /** JR NISA口座 */
    val isJrNisaAccount: Boolean get() = jrNisaAccount == "1"

    /** JR NISAで特定口座を選択しているか */
    val isJrNisaSpecific: Boolean
        get() =
            jrNisaSpecific == SpecificAccountType.WITH_HOLDING || jrNisaSpecific == SpecificAccountType.WITHOUT_HOLDING

    /**
     * True only for exactly "0"; "1" or null gives false.
     */
    val isJrNisaSeigenKaijo: Boolean
        get() = jrNisaSeigen == "0"

    /** 不足金有無 */
    val hasDeficitMessage: Boolean
        get() = deficitMessageFlag?.hasNotice ?: false

    /**
     * This is an inverse test: anything other than "0" counts as the default. For example, "1"
     * gives true, and null (after a FIDO reply) also gives true.
     */
    val isSORDefault: Boolean
        get() = sorDefaultCode != "0"

}
