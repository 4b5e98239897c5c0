/*
 * Holds the parsed result of a bulk-order confirmation for a theme investment: totals, deposit
 * method, insider and completion messages, and one Record per ordered stock. The OrderStatable
 * members turn the inherited message fields and the insider text into error flags and messages.
 * Record is open and stores the formatted values of one stock line;
 * SBulkOrderReceptionResponse.Record extends it with reception-only fields.
 */
package jp.co.cyvatro.sbikabu.api.mts.order.themeInvestment

import corelib.ios.components
import corelib.ios.remove
import corelib.ios.safeGet
import corelib.util.OrderUtils
import corelib.util.isEmpty

import jp.co.cyvatro.sbikabu.api.mts.BaseErrorResponse
import jp.co.cyvatro.sbikabu.api.mts.order.OrderStatable
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.model.StockKey

/**
 * 一括発注確認API
 */
class SBulkOrderConfirmResponse : BaseErrorResponse(), OrderStatable {

    /** 取引タイト */
    var tradeTitle: String? = null
    /** 申込金額合計 */
    var amountTotalF: String? = null
    /** 委託手数料合計 */
    var comTotalF: String? = null
    /** 消費税合計 */
    var conTaxTotalF: String? = null
    /** 入金方法 */
    var depositTypeF: String? = null
    /** 入金方法*/
    var requestDepositType: DepositType? = null
    /** インサイダーメッセージ */
    var insiderErrMgs: String? = null
    /** 注文受付完了メッセージ*/
    var orderMessage: String? = null
    /** 注文銘柄リスト */
    var records: MutableList<Record> = mutableListOf()

    /**
     * True whenever the insider message is non-empty, as judged by the corelib isEmpty extension,
     * which is called on the nullable field.
     */
    override val isInsiderError: Boolean get() {
        return !insiderErrMgs.isEmpty()
    }

    override val errorMessage: String get() {
        return this.message ?: ""
    }

    override val insiderErrorMessage: String get() {
        return this.insiderErrMgs ?: ""
    }

    /**
     * A message code is exposed only when a warning or an insider error is present; otherwise it
     * is null, even if messageCode holds a value.
     */
    override val confirmedMessageCode: String? get() {
        return when {
            isWarning || isInsiderError ->
                this.messageCode
            else ->
                null
        }
    }

    /**
     * A junior NISA account passes TradeType.cash and any other account passes null. The final
     * argument is true here, while the reception response passes false to the same helper.
     */
    fun getConfirmMessage(isJrNisaAccount: Boolean): String? {
        val accType = when {
            isJrNisaAccount -> TradeType.cash
            else -> null
        }
        return OrderUtils.orderMessage(accType, requestDepositType, depositTypeF, true)
    }

    open class Record {
        var productNameF: String? = null
        /**
         * Built once on first access, so later changes to productNameF are not reflected. The code
         * is characters 0–4, trimmed, and character 5 is skipped. The first space-separated token
         * after it is the second key part. A non-null productNameF shorter than 6 characters yields
         * a null key.
         */
        val stockKey: StockKey? by lazy {
            // A null productNameF skips this early return, so StockKey.create still runs with null
            // code and name parts.
            if (productNameF?.let { it.length < 6 } == true) return@lazy null
            StockKey.create(
                productNameF?.substring(0, 5)?.trim(),
                productNameF?.substring(6)?.components(" ")?.safeGet(0),
                ""
            )
        }
        /**
         * Second space-separated token after character 5. For example, "12345 ABC XYZ" gives
         * "XYZ", while stockKey takes "12345" and "ABC" from the same text. It is null when there
         * is only one token.
         */
        val marketName get() = productNameF?.takeIf { 6 <= it.length }?.substring(6)?.components(" ")?.let { if (1 < it.count()) it[1] else null }
        var orderQuantityF: String? = null
        /**
         * Strips the AppConstants.stock text from the formatted quantity.
         */
        val orderQuantity get() = orderQuantityF?.remove(AppConstants.stock)
        var commissionTypeF: String? = null
        var estimatePriceF: String? = null
        var paymentLimitF: String? = null
        var orderTermF: String? = null
        var amountF: String? = null
        var consumptionTaxF: String? = null
        var netAmountF: String? = null
        // アカウント情報（口座金額・不足金額）
        var tradeDeficitAmountF: String? = null
        var acBalanceF: String? = null
        var acBalanceAfterF: String? = null
        var acPositionF: String? = null
        var acPositionAfterF: String? = null
        // エラー情報
        var detailStatusCd: String? = null
        var detailStatusCdF: String? = null
        var errorStatus: String? = null
        var errorCode: String? = null
        var errorMessage: String? = null
        // NISA関連情報
        var isaBuyLimit: String? = null
        var jrnisaTransferAmount: String? = null

        // 売却時の税情報
        var capitalGainTaxF: String? = null
        var insiderErrKbn: String? = null
        var tradeDate: String? = null
        var settlementDate: String? = null
        var limitPriceF: String? = null
        var requestDepositType: DepositType? = null

        /**
         * Builds a new ThemeOrderResult from the three error fields on every access.
         */
        val orderResult: ThemeOrderResult get() = ThemeOrderResult(errorStatus, errorCode, errorMessage)
    }
}
