/*
 * Converts a PowerResponse into display-ready strings for the capacity screen. The response
 * constructor passes each amount through Formatter.number with a yen or percent suffix.
 * setBuyYearAndBuyLimit fills up to two rows each of NISA and junior NISA labels and limits, as
 * the response's counts allow, and uses checkIsaKbn to build the NISA label text from a kind code.
 * The no-arg constructor leaves every field at its default, so readers must handle null strings.
 */
package jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.capacity

import jp.co.cyvatro.sbikabu.api.mts.PowerResponse
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.DeficitMessageType
import unnamed.Formatter

/**
 * 余力のデータクラス
 */
class CapacityData {

    /** NISA投資可能額（一段目）*/
    var isaBuyLimit1: String? = null
    /** NISA投資可能額（二段目）*/
    var isaBuyLimit2: String? = null
    /** NISA投資可能枠ラベル（一段目）*/
    var isaBuyYear1: String? = null
    /** NISA投資可能枠ラベル（二段目）*/
    var isaBuyYear2: String? = null
    /** ジュニアNISA(一段目)*/
    var jrNisaBuyLimit1: String? = null
    /** ジュニアNISA(二段目)*/
    var jrNisaBuyLimit2: String? = null
    /** ジュニアNISA(一段目)*/
    var jrNisaBuyYear1: String? = null
    /** ジュニアNISA(二段目)*/
    var jrNisaBuyYear2: String? = null

    /** 現金不足フラグ  */
    var marginCallFlg: DeficitMessageType = DeficitMessageType.NONE
    /** 注意メッセージ  */
    var cautionMessage: String = ""

    /** 買付可能額  */
    var kaitsukePower: String? = null
    /** ジュニアNISA買付余力  */
    var kaitsukePowerJrNisa: String? = null
    /** 現引可能額 */
    var genbikiKanouGaku: String? = null
    /** 委託保証金現金 */
    var itakuHosyokinGenkin: String? = null
    /** 信用取引余力 */
    var marginPositionPower: String? = null
    /** 代用有価証券評価額 */
    var daiyouYukasyokenValuationPrice: String? = null
    /** 諸経費合計 */
    var syokeihiSum: String? = null
    /** 諸経費合計フラグ */
    var syokeihiSumFlg: String? = null
    /** 未決済建玉 */
    var mikessaiPosition: String? = null
    /** 保証金率 */
    var marginRequirements: String? = null
    /** 専用銀行口座残高 */
    var senyouBankAccountBalance: String? = null
    /** 参考保証金率 */
    var sankouMarginRequirements: String? = null
    /** 建玉最大 */
    var positionMax: String? = null
    /** 実質保証金 */
    var realHosyokin: String? = null
    /** 新規建保証金率 */
    var newPositionCollateralRatio: String? = null
    /** 現金担保・保証金率 */
    var cashCollateralRatio: String? = null
    /** 証券担保・買委託保証金率 */
    var buyCollateralRatio: String? = null
    /** 証券担保・売委託保証金率 */
    var sellCollateralRatio: String? = null

    /**
     * Leaves every String field null, marginCallFlg at NONE and cautionMessage empty.
     */
    constructor()

    constructor(data: PowerResponse) {
        // Fills only the NISA fields whose rows the response's counts enable; the rest stay null.
        setBuyYearAndBuyLimit(data)
        kaitsukePowerJrNisa = Formatter.number(data.kaitsukePowerJrNisa, suffix = AppConstants.yen)
        kaitsukePower = Formatter.number(data.kaitsukePower, suffix = AppConstants.yen)
        marginPositionPower = Formatter.number(data.marginPositionPower, suffix = AppConstants.yen)
        genbikiKanouGaku = Formatter.number(data.genbikiKanouGaku, suffix = AppConstants.yen)
        itakuHosyokinGenkin = Formatter.number(data.itakuHosyokinGenkin, suffix = AppConstants.yen)
        daiyouYukasyokenValuationPrice = Formatter.number(data.daiyouYukasyokenValuationPrice, suffix = AppConstants.yen)
        syokeihiSum = Formatter.number(data.syokeihiSum, suffix = AppConstants.yen)
        // The flag is copied raw, unlike the formatted amounts around it.
        syokeihiSumFlg = data.syokeihiSumFlg
        realHosyokin = Formatter.number(data.realHosyokin, suffix = AppConstants.yen)
        mikessaiPosition = Formatter.number(data.mikessaiPosition, suffix = AppConstants.yen)
        marginRequirements = Formatter.number(data.marginRequirements, suffix = AppConstants.percent)
        // If the raw value equals Formatter.emptyMark it is kept as it is; any other value, null
        // included, goes through Formatter.number with the yen suffix.
        senyouBankAccountBalance = data.senyouBankAccountBalance.takeIf { it == Formatter.emptyMark }
                ?: Formatter.number(data.senyouBankAccountBalance, suffix = AppConstants.yen)
        // Same empty-mark pass-through as above, but with the percent suffix.
        sankouMarginRequirements = data.sankouMarginRequirements.takeIf { it == Formatter.emptyMark }
                ?: Formatter.number(data.sankouMarginRequirements, suffix = AppConstants.percent)
        // The suffix is the character 万 placed before the yen constant.
        positionMax = Formatter.number(data.positionMax, suffix = "万" + AppConstants.yen)
        newPositionCollateralRatio = Formatter.number(data.newPositionCollateralRatio, suffix = AppConstants.percent)
        cashCollateralRatio = Formatter.number(data.cashCollateralRatio, suffix = AppConstants.percent)
        buyCollateralRatio = Formatter.number(data.buyCollateralRatio, suffix = AppConstants.percent)
        sellCollateralRatio = Formatter.number(data.sellCollateralRatio, suffix = AppConstants.percent)
        // A missing flag in the response falls back to NONE, so the field stays non-null.
        marginCallFlg = data.marginCallFlg ?: DeficitMessageType.NONE
        cautionMessage = data.cautionMessage
    }

    /**
     * NISA設定
     */

    private fun setBuyYearAndBuyLimit(result: PowerResponse) {
        // A null or zero jrNisaCount skips the block and leaves all four junior NISA fields null;
        // for example, a count of 1 sets only the first row.
        result.jrNisaCount?.takeIf { it >= 1 }?.let {
            // The year text goes in parentheses on a second line under the fixed label.
            jrNisaBuyYear1 = "ジュニアNISA投資可能枠\n(" + Formatter.nullValue(result.jrNisaBuyYear1, "") + ")"
            jrNisaBuyLimit1 = Formatter.number(result.jrNisaBuyLimit1, suffix = AppConstants.yen)

            // The second row is set only when the count is 2 or more; counts above 2 add nothing
            // further.
            if (it >= 2) {
                jrNisaBuyYear2 = "ジュニアNISA投資可能枠\n(" + Formatter.nullValue(result.jrNisaBuyYear2, "") + ")"
                jrNisaBuyLimit2 = Formatter.number(result.jrNisaBuyLimit2, suffix = AppConstants.yen)
            }
        }

        // Uses the same gating as the junior NISA block, but reads count for the regular NISA
        // rows.
        result.count?.takeIf { it >= 1 }?.let {
            // NISA投資可能枠
            result.isaThisYearKbn.orEmpty().let { checkIsaKbn(it, result.isaBuyYear1.orEmpty()) } .let {
                isaBuyYear1 = it
            }
            isaBuyLimit1 = Formatter.number(result.isaBuyLimit1, suffix = AppConstants.yen)

            if (it >= 2) {
                // 翌年のNISA投資可能枠
                result.isaNextYearKbn.orEmpty().let { checkIsaKbn(it, result.isaBuyYear2.orEmpty()) }.let {
                    isaBuyYear2 = it
                }
                isaBuyLimit2 = Formatter.number(result.isaBuyLimit2, suffix = AppConstants.yen)
            }
        }
    }

    /**
     * NISA区分によって文字を変える
     */
    private fun checkIsaKbn(isaYearKbn: String, isaBuyYear: String): String {
        // Codes other than "0" and "2", including empty, leave the label empty, so only the year
        // in parentheses is returned.
        var isaLabel = ""
        when (isaYearKbn) {
            "0" -> isaLabel = "NISA投資可能枠"
            "2" -> isaLabel = "つみたてNISA投資可能枠\n"
        }

        // For example, kind "2" with year text "Y" gives the tsumitate label, a line break, then
        // "(Y)"; kind "1" gives just "(Y)".
        return "$isaLabel($isaBuyYear)"
    }
}
