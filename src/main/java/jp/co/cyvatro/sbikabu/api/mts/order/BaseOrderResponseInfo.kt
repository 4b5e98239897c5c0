/*
 * Holds the fields shared by order confirmation and reception results as nullable strings and
 * derives status from them. An errStatus of "2" means error, "1" means warning, and anything else
 * means neither. The deposit type string maps to a DepositType enum that drives the NISA checks,
 * and the accept limit is reformatted for display. Subclasses may override the insider-error and
 * secondary-term hooks, which default to none.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

import corelib.util.DateTextFormatter

import jp.co.cyvatro.sbikabu.constants.enumType.DepositType

open class BaseOrderResponseInfo : OrderStatable {
    var tradeTitle: String? = null
    var acceptDateF: String? = null
    var orderNumber: String? = null
    var orderId: String? = null
    var tradeName: String? = null
    var productCode: String? = null
    var productName: String? = null
    var exchangeName: String? = null
    var orderQuantityF: String? = null
    var limitPriceF: String? = null
    var orderTermF: String? = null
    var depositTypeF: String? = null
    var invCondition1: String? = null
    var invCondition2: String? = null
    var invCondition3: String? = null
    var isaBuyLimit: String? = null
    var orderMessage: String? = null
    var jrnisaTransferAmount: String? = null
    var depositType: String? = null
    var acceptLimit: String? = null
    var errStatus: String? = null

    var messageCode: String? = null
    var message: String? = null

    // Deposit type whose raw value matches depositType, or null if none does
    val convertedDepositType: DepositType?
        get() {
            val depositType = this.depositType
            return DepositType.values().firstOrNull { it.rawValue == depositType }
        }

    val invConditions: List<String?>
        get() = listOf(invCondition1, invCondition2, invCondition3)

    /**
     * Returns false when depositType maps to no known DepositType.
     */
    fun isJrNisaOrder() = convertedDepositType?.let { it.isJrNisa } ?: false

    fun isNisaOrder() = convertedDepositType?.let { it.isNisa } ?: false

    override val errorMessage: String
        get() = this.message ?: ""

    override val confirmedMessageCode: String?
        get() = when {
            // The message code is passed on only for warnings or insider errors, so a plain error
            // or a success yields null.
            isWarning || isInsiderError -> {
                messageCode
            }
            else -> null
        }

    override val insiderErrorMessage: String
        get() = ""

    open val secondaryOrderTermText: String?
        get() = null

    override val isInsiderError: Boolean
        get() = false

    val primaryOrderTermText: String?
        get() = DateTextFormatter.format(this.acceptLimit, "yyyyMMdd", "yy/MM/dd")
    override val isError: Boolean
        get() = errStatus == "2"
    override val isWarning: Boolean
        get() = errStatus == "1"
}
