/*
 * Fetches unrealized profit and loss totals for the logged-in account under transaction code
 * F2612. The request carries only the branch, account and margin values from loginInfo.
 * parseAPIResponse reads the fixed-width reply in sequence: six cash groups, each a 17-wide
 * valuation sum, a 17-wide profit/loss sum and a 1-wide flag; then a cash total with its rate and
 * flag; then margin sell and buy totals, profit/loss, rate and flag. The error fields come last.
 */
package jp.co.cyvatro.sbikabu.api.mts

import jp.co.cyvatro.sbikabu.model.SharedData
import kotlin.reflect.KClass

class UnrealizedProfitLossAPI : MTSAPI<UnrealizedProfitLossResponse>() {

    override val resultClass: KClass<UnrealizedProfitLossResponse> = UnrealizedProfitLossResponse::class

    override fun makeInputParameter() {
        // The values are passed as-is, so a null loginInfo hands null to addLeft.
        addLeft(SharedData.instance.loginInfo?.butenCode, 3)
        addLeft(SharedData.instance.loginInfo?.accountNumber, 7)
        addLeft(SharedData.instance.loginInfo?.marginAccount, 1)
    }

    override fun parseAPIResponse(result: UnrealizedProfitLossResponse) {
        // The leading 8-wide block must be skipped, or every later field would shift.
        skip(8) // 盤面情報欄
        // 現物取引枠項目
        result.cashSpecificValuationPriceSum = read(17)
        result.cashSpecificUplSum = read(17)
        result.cashSpecificUplFlg = read(1)
        // 現物取引枠株式評価損益
        result.cashGeneralMarginValuationPriceSum = read(17)
        result.cashGeneralMarginUplSum = read(17)
        result.cashGeneralMarginUplFlg = read(1)
        //	現物取引枠NISA項目
        result.cashNisaValuationPriceSum = read(17)
        result.cashNisaUplSum = read(17)
        result.cashNisaUplFlg = read(1)
        // 現物取引枠項目COMP
        result.cashSpecificTokureiValuationPriceSum = read(17)
        result.cashSpecificTokureiUplSum = read(17)
        result.cashSpecificTokureiUplFlg = read(1)
        // 現物取引枠株式評価損益COMP
        result.cashGeneralTokureiValuationPriceSum = read(17)
        result.cashGeneralTokureiUplSum = read(17)
        result.cashGeneralTokureiUplFlg = read(1)
        // 現物取引枠からの追加NISA項目
        result.cashJrNisaValuationPriceSum = read(17)
        result.cashJrNisaUplSum = read(17)
        result.cashJrNisaUplFlg = read(1)
        // 総合損益（現・資）
        result.cashUplSum = read(17)
        result.cashTotalUplRate = read(11)
        result.cashTotalUplFlg = read(1)
        // 信用取引枠項目
        result.sellPositionsTotal = read(17)
        result.buyPositionsTotal = read(17)
        // This sum is 16 wide, one less than the 17-wide fields above, and the reads after it rely
        // on that width.
        result.positionsUplSum = read(16)
        result.uplRate = read(11)
        result.positionsUplFlg = read(1)

        result.errorStatus = read(1)
        result.errorCode = read(6)
        result.errorMessage = read(200)
    }

    override fun getTrCode(): String
        = "F2612"
}
