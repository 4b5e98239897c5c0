/*
 * Holds the buying power reply parsed by PowerAPI, with amounts and ratios as unformatted strings
 * in reply order, and builds a caution text from displayMessage.
 */
package jp.co.cyvatro.sbikabu.api.mts

import jp.co.cyvatro.sbikabu.constants.enumType.DeficitMessageType

// 余力
class PowerResponse : MTSResponse() {
    /**
     * Null when the reply's flag matched no DeficitMessageType value.
     */
    var marginCallFlg: DeficitMessageType? = null
    var marginCallMessage: String? = null
    var kaitsukePower: String? = null // 株式買付可能額（一般口座）
    var marginPositionPower: String? = null // 現物売建可能額（一般口座）
    var genbikiKanouGaku: String? = null // 現引可能額（一般口座）
    var itakuHosyokinGenkin: String? = null
    var daiyouYukasyokenValuationPrice: String? = null
    var syokeihiSum: String? = null // 証券会社振替対象証拠金一覧ーその他預り証拠金ー諸経費（一般口座）
    var realHosyokin: String? = null
    var mikessaiPosition: String? = null
    var marginRequirements: String? = null
    var senyouBankAccountBalance: String? = null
    var sankouMarginRequirements: String? = null
    var positionMax: String? = null
    var newPositionCollateralRatio: String? = null // 新規建可能額算出_委託保証金率（SBI／保証金率）
    var cashCollateralRatio: String? = null // 新規建可能額算出_委託保証金率（現金）
    var buyCollateralRatio: String? = null // 新規建可能額算出_委託保証金率（買い代金）
    var sellCollateralRatio: String? = null // 新規建可能額算出_委託保証金率（売り代金）
    var displayMessage: String? = null
    var syokeihiSumFlg: String? = null // 証券会社振替対象証拠金一覧－その他預り証拠金－諸経費（一般口座）
    /**
     * Read from a 1-wide field. isaBuyLimit1/2 and their periods are filled whatever its value.
     */
    var count: Int? = null
    var isaBuyLimit1: String? = null // 非課税口座可能額（当年分）　
    var isaBuyYear1: String? = null // 非課税口座可能額（当年分）非課税期間
    var isaThisYearKbn: String? = null // 非課税口座可能額算出ー当年分利用有無
    var isaBuyLimit2: String? = null // 非課税口座可能額（翌年分）　
    var isaBuyYear2: String? = null // 非課税口座可能額（翌年分）非課税期間
    var isaNextYearKbn: String? = null // 非課税口座可能額算出ー翌年分利用有無

    var kaitsukePowerJrNisa: String? = null // 買付可能金額（ジュニアNISA口座）
    /**
     * Likewise does not limit which junior NISA slots get filled.
     */
    var jrNisaCount: Int? = null // 非課税口座可能額算出（ジュニアＮＩＳＡ）－金額・期間設定件数
    var jrNisaBuyLimit1: String? = null //	非課税口座可能額（ジュニアＮＩＳＡ1件目）
    var jrNisaBuyYear1: String? = null //	非課税口座可能額（ジュニアＮＩＳＡ1件目）非課税期間
    var jrNisaBuyLimit2: String? = null // 非課税口座可能額（ジュニアＮＩＳＡ2件目）
    var jrNisaBuyYear2: String? = null // 非課税口座可能額（ジュニアＮＩＳＡ２件目）非課税期間

    /**
     * These error fields are the last ones read from the reply.
     */
    var errorStatus: String? = null
    var errorCode: String? = null
    var errorMessage: String? = null

    /**
     * The getter ignores the backing field, so assignments have no visible effect. Reads give the
     * heading line, a newline, then displayMessage, or only the heading and newline when
     * displayMessage is null.
     */
    var cautionMessage: String = ""
        get() {
            val sb = StringBuilder()
            sb.append("【ご注意事項】\n")
            sb.append(displayMessage ?: "")
            return sb.toString()
        }

}
