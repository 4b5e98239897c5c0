package jp.co.cyvatro.sbikabu.api.mts.order

import corelib.util.isEmpty

import jp.co.cyvatro.sbikabu.constants.enumType.MarketType

/**
 * Adds the confirmation-stage order fields, all nullable strings, on top of the shared response
 * info. It also supplies insider-check handling: insiderErrKbn decides whether the insider check
 * failed, and insiderErrMgs carries the text shown for it.
 */
open class BaseOrderConfirmInfo : BaseOrderResponseInfo() {
    var exchangeCode: String? = null
    var exchangeNameF: String? = null
    var estimatePrice: String? = null
    var appLendingStock: String? = null
    var appInterestRates: String? = null
    var costF: String? = null
    var commissionTypeF: String? = null
    var consumptionTax: String? = null
    var capitalGainTax: String? = null
    var netAmount1: String? = null
    var netAmount2: String? = null
    var amountF: String? = null
    var actualGrntRateF: String? = null
    var paymentLimitF: String? = null
    var premium: String? = null
    var marginCapability: String? = null
    var jrNisaTransferAmount: String? = null
    var acBalance: String? = null
    var isaSettleYear: String? = null
    var insiderErrKbn: String? = null
    var insiderErrMgs: String? = null

    // Market whose raw value matches the exchange code, or null if none does
    val marketType: MarketType?
        get() {
            val exchangeCode = this.exchangeCode
            return MarketType.values().firstOrNull { it.rawValue == exchangeCode }
        }
    /**
     * Falls back to an empty string, so callers never receive null for the insider message.
     */
    override val insiderErrorMessage: String get() = this.insiderErrMgs ?: ""
    /**
     * Uses corelib's isEmpty on the nullable code. Any value it treats as non-empty flags an
     * insider error, which also makes the inherited confirmedMessageCode return messageCode.
     */
    override val isInsiderError: Boolean get() = !insiderErrKbn.isEmpty()
}
