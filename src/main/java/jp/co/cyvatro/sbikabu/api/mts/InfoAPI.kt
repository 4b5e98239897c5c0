/*
 * Requests the basic data for one issue and decodes the single fixed-width reply.
 * makeInputParameter passes the issue code, name and exchange code through addLeft with widths 5,
 * 80 and 3, then a blank 1-wide field, then the branch code from the shared login info.
 * parseAPIResponse reads the reply fields strictly in order from the first position, with no
 * header skipped and no record count. Two one-character codes are turned into enums by matching
 * rawValue.
 */
package jp.co.cyvatro.sbikabu.api.mts

import jp.co.cyvatro.sbikabu.constants.enumType.PositionStatus
import jp.co.cyvatro.sbikabu.constants.enumType.SorServiceType
import jp.co.cyvatro.sbikabu.model.SharedData

/**
 * 基本情報
 */
class InfoAPI : MTSAPI<InfoResponse>() {
    /** 銘柄コード  */
    var productCode: String? = null
    /** 銘柄名  */
    var productName: String? = null
    /** 取引所コード  */
    var exchangeCode: String? = null

    override fun getTrCode(): String = "F1110"

    override val resultClass = InfoResponse::class

    override fun makeInputParameter() {
        addLeft(productCode, 5)// 銘柄コード
        addLeft(productName, 80)// 銘柄名
        addLeft(exchangeCode, 3)
        addLeft("", 1)
        // loginInfo can be null, and in that case a null branch code is handed to addLeft.
        addLeft(SharedData.instance.loginInfo?.butenCode, 3)// 部店コード
    }

    override fun parseAPIResponse(result: InfoResponse) {
        result.securityCode = read(5)
        result.issueName = read(20)
        result.market = read(3)
        result.contlStockKbn = read(1)
        result.mktLoanKbn = read(4)
        result.mktIppanLoanKbn = read(4)
        result.lotSize = read(10)
        result.sectnm = read(20)
        result.sectrnm = read(30)
        result.session1lo1 = read(11)
        result.session1hi1 = read(11)
        val sorServiceTypeValue = read(1)
        // A code that matches no SorServiceType rawValue leaves sorServiceType null rather than
        // failing. The one-wide read has still advanced, so the later fields stay aligned.
        result.sorServiceType = SorServiceType.values().firstOrNull { it.rawValue == sorServiceTypeValue }
        result.isaServiceKbn = read(1)
        result.ippanMgKbnShort = read(1)
        result.ippanMgKbnLong = read(1)
        result.dayMgKbnB = read(1)
        result.dayMgKbnS = read(1)
        result.premiumShortSellingKbn = read(1)
        result.premiumFee = read(25)
        result.ippanMgPaymentLimit = read(2)
        val positionStatusValue = read(1)
        // Uses the same lookup for PositionStatus, so an unknown code gives null.
        result.positionStatus = PositionStatus.values().firstOrNull { it.rawValue == positionStatusValue }
        result.jrisaServiceKbn = read(1)
        result.skabuKbn = read(1)
    }
}
