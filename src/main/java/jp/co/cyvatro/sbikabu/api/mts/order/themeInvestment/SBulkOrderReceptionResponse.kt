/*
 * Holds the parsed result of a theme-investment bulk order reception, filled by
 * SBulkOrderReceptionAPI. requestDepositType is copied from the request, not read from the reply,
 * so that getReceptionMessage can combine it with the formatted deposit text.
 */
package jp.co.cyvatro.sbikabu.api.mts.order.themeInvestment

import corelib.util.OrderUtils

import jp.co.cyvatro.sbikabu.api.mts.BaseErrorResponse
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType

/**
 * 一括発注受付API
 */
class SBulkOrderReceptionResponse : BaseErrorResponse() {
    /** 取引タイト */
    var tradeTitle: String? = null
    /** 入金方法 */
    var depositTypeF: String? = null
    /** 入金方法リクエスト用 */
    var requestDepositType: DepositType? = null
    /** 注文完了メッセージ */
    var orderMessage: String? = null
    /** 注文銘柄リスト */
    var records: MutableList<Record> = mutableListOf()

    fun getReceptionMessage(isJrNisaAccount: Boolean): String? {
        val accType = when {
            isJrNisaAccount -> TradeType.cash
            else -> null
        }
        return OrderUtils.orderMessage(accType, requestDepositType, depositTypeF, false)
    }

    /**
     * Inherits every confirmation field, including stockKey and marketName, and adds the reception
     * time, order number and market name.
     */
    class Record : SBulkOrderConfirmResponse.Record() {
        var acceptDateF: String? = null
        /**
         * Takes the text before the first space. For example, "A B" gives "A", and an empty or
         * null value gives the placeholder.
         */
        val acceptDate: String get() = acceptDateF?.let { if (it.isEmpty()) "--/--/--" else it.split(" ")[0] } ?: "--/--/--"
        /**
         * Takes the second space-separated part. An empty string splits into a single part, so it
         * gives the placeholder.
         */
        val acceptTime: String get() = acceptDateF?.split(" ")?.let { if (1 < it.count()) it[1] else "--:--:--" } ?: "--:--:--"
        var orderNumber: String? = null
        var exchangeName: String? = null
    }
}
