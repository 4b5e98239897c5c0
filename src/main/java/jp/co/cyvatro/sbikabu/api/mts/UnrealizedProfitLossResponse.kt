/*
 * Holds unrealized profit and loss figures as strings, grouped by cash holding category (general,
 * specific, NISA, junior NISA and their variants) and by open positions, each usually with a flag,
 * a sum and a valuation price sum. Only one value is computed here: whether the NISA valuation
 * price sum holds a nonzero amount.
 */
package jp.co.cyvatro.sbikabu.api.mts

import corelib.ios.removeLast
import corelib.util.getLongValue
import jp.co.cyvatro.sbikabu.constants.AppConstants

class UnrealizedProfitLossResponse : MTSResponse() {
    var errorStatus: String? = null
    var errorCode: String? = null
    var errorMessage: String? = null
    var uplRate: String? = null
    var cashUplSum: String? = null
    var cashTotalUplFlg: String? = null
    var cashTotalUplRate: String? = null

    var cashGeneralTokureiUplSum: String? = null

    var cashGeneralTokureiValuationPriceSum: String? = null

    var cashGeneralTokureiUplFlg: String? = null

    // 現物買：特定会計
    var cashSpecificUplFlg: String? = null
    var cashSpecificUplSum: String? = null
    var cashSpecificValuationPriceSum: String? = null

    // 現物買：NISA
    var cashNisaUplFlg: String? = null
    var cashNisaUplSum: String? = null
    var cashNisaValuationPriceSum: String? = null

    // 現物買：JRNISA
    var cashJrNisaUplFlg: String? = null
    var cashJrNisaUplSum: String? = null
    var cashJrNisaValuationPriceSum: String? = null

    var cashSpecificTokureiUplFlg: String? = null
    var cashSpecificTokureiUplSum: String? = null
    var cashSpecificTokureiValuationPriceSum: String? = null

    var cashGeneralMarginUplFlg: String? = null
    var cashGeneralMarginUplSum: String? = null
    var cashGeneralMarginValuationPriceSum: String? = null

    var positionsUplFlg: String? = null
    var positionsUplSum: String? = null
    var buyPositionsTotal: String? = null
    var sellPositionsTotal: String? = null

    val hasNisaValuationPriceSum: Boolean
        get() {
            // The text goes through removeLast with AppConstants.yen and then getLongValue; a null
            // at any step of this chain makes price null.
            val price = cashNisaValuationPriceSum?.removeLast(AppConstants.yen)?.getLongValue()

            // A missing sum and a sum of exactly zero both give false, so only a nonzero parsed
            // amount returns true.
            return if (price == null) {
                false
            } else {
                price != 0L
            }
        }
}
