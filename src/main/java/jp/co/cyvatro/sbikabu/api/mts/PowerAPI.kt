/*
 * Fetches the account's buying power and margin figures under code F2609. It sends the branch
 * code, account number and margin account flag from SharedData's login info in widths 3, 7 and 1.
 * parseAPIResponse reads the reply strictly in sequence into a PowerResponse, so each field's
 * position depends on every width before it.
 */
package jp.co.cyvatro.sbikabu.api.mts

import jp.co.cyvatro.sbikabu.constants.enumType.DeficitMessageType
import jp.co.cyvatro.sbikabu.model.SharedData

import kotlin.reflect.KClass

// 余力
class PowerAPI : MTSAPI<PowerResponse>() {

    override val resultClass: KClass<PowerResponse> = PowerResponse::class

    override fun parseAPIResponse(result: PowerResponse) {
        // The first 12 positions are skipped, and the one-wide margin-call flag follows.
        skip(12)

        val flg = read(1)
        var marginCallFlg: DeficitMessageType? = null
        // Picks the DeficitMessageType whose rawValue equals the flag. An unmatched or null flag
        // leaves marginCallFlg null.
        for (enum in DeficitMessageType.values()) {
            if (enum.rawValue == flg) {
                marginCallFlg = enum
                break
            }
        }
        result.marginCallFlg = marginCallFlg
        result.marginCallMessage = read(1500)

        // Amounts are kept as raw strings. Changing any width here shifts every later field.
        result.kaitsukePower = read(17) // 株式買付可能額（一般口座）
        result.marginPositionPower = read(17) // 現物売建可能額（一般口座）
        result.genbikiKanouGaku = read(17) // 現引可能額（一般口座）
        result.itakuHosyokinGenkin = read(17)
        result.daiyouYukasyokenValuationPrice = read(17)
        result.syokeihiSum = read(17) // 証券会社振替対象証拠金一覧ーその他預り証拠金ー諸経費（一般口座）
        result.realHosyokin = read(17)
        result.mikessaiPosition = read(17)
        result.marginRequirements = read(9)
        result.senyouBankAccountBalance = read(17)
        result.sankouMarginRequirements = read(9)
        result.positionMax = read(19)
        result.newPositionCollateralRatio = read(7) // 新規建可能額算出_委託保証金率（SBI／保証金率）
        result.cashCollateralRatio = read(7) // 新規建可能額算出_委託保証金率（現金）
        result.buyCollateralRatio = read(7) // 新規建可能額算出_委託保証金率（買い代金）
        result.sellCollateralRatio = read(7) // 新規建可能額算出_委託保証金率（売り代金）
        // Seven positions after the ratios are skipped before the 110-wide display message.
        skip(7)
        result.displayMessage = read(110)
        result.syokeihiSumFlg = read(1) // 証券会社振替対象証拠金一覧－その他預り証拠金－諸経費（一般口座）
        result.count = readInt(1)
        // Both ISA slots are read whatever count says, so this part of the layout is fixed.
        result.isaBuyLimit1 = read(12) // 非課税口座可能額（当年分）
        result.isaBuyYear1 = read(6) // 非課税口座可能額（当年分）非課税期間
        result.isaThisYearKbn = read(1) // 非課税口座可能額算出ー当年分利用有無
        result.isaBuyLimit2 = read(12) // 非課税口座可能額（翌年分）
        result.isaBuyYear2 = read(6) // 非課税口座可能額（翌年分）非課税期間
        result.isaNextYearKbn = read(1) // 非課税口座可能額算出ー翌年分利用有無


        result.kaitsukePowerJrNisa = read(17) // 買付可能金額（ジュニアNISA口座）
        // As with count, both junior NISA slots are always read regardless of jrNisaCount.
        result.jrNisaCount = readInt(1) // 非課税口座可能額算出（ジュニアＮＩＳＡ）－金額・期間設定件数
        result.jrNisaBuyLimit1 = read(12) // 非課税口座可能額（ジュニアＮＩＳＡ1件目）
        result.jrNisaBuyYear1 = read(6) // 非課税口座可能額（ジュニアＮＩＳＡ1件目）非課税期間
        result.jrNisaBuyLimit2 = read(12) // 非課税口座可能額（ジュニアＮＩＳＡ2件目）
        result.jrNisaBuyYear2 = read(6) // 非課税口座可能額（ジュニアＮＩＳＡ２件目）非課税期間

        // The reply ends with a 1-wide error status, a 6-wide code and a 200-wide message.
        result.errorStatus = read(1)
        result.errorCode = read(6)
        result.errorMessage = read(200)
    }

    override fun getTrCode(): String {
        return "F2609"
    }

    override fun makeInputParameter() {
        addLeft(SharedData.instance.loginInfo?.butenCode, 3)
        addLeft(SharedData.instance.loginInfo?.accountNumber, 7)
        addLeft(SharedData.instance.loginInfo?.marginAccount, 1)
    }

}
