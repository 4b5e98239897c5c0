/*
 * Builds the fixed-layout request message for a new order from orderRequest and the shared login
 * info, picks its transaction code from the trade type and buy/sell side, and parses the reply
 * into an OrderInfo. orderRequest must be set before getTrCode and makeInputParameter run; if it
 * is null, every order field is passed as null. The reply is read field by field in sequence, so
 * each read length fixes where the next field begins.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

import corelib.ios.count
import corelib.util.check

import jp.co.cyvatro.sbikabu.api.mts.APIExecutionType
import jp.co.cyvatro.sbikabu.api.mts.order.request.NewOrderRequest
import jp.co.cyvatro.sbikabu.constants.enumType.SpanType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.model.SharedData

class OrderReceptionAPI : BaseOrderAPI<OrderReceptionResponse>() {
    override val resultClass = OrderReceptionResponse::class

    override var orderRequest: NewOrderRequest? = null

    init {
        executionType = APIExecutionType.ORDER
    }

    /**
     * Returns null when the request, its trade type or its buy/sell side is missing, and for any
     * trade type not listed. cash and marginOpen pick a code by side, while genbiki and genwatashi
     * have a single code each.
     */
    override fun getTrCode(): String? {
        val orderRequest = orderRequest ?: return null
        val tradeType = orderRequest.tradeType ?: return null
        val buySell = orderRequest.buySell ?: return null
        return when (tradeType) {
            TradeType.cash -> return if (buySell.isBuy) "F2105" else "F2135"
            TradeType.marginOpen -> return if (buySell.isBuy) "F2136" else "F2137"
            TradeType.genbiki -> "F2206"
            TradeType.genwatashi -> "F2236"
            else -> null
        }
    }

    override fun makeInputParameter() {
        val o = orderRequest
        addLeft(escapePassword(o?.password), 32)
        addLeft(SharedData.instance.loginInfo?.butenCode, 3)
        addLeft(SharedData.instance.loginInfo?.accountNumber, 7)
        addLeft(o?.securityCode, 5)
        addLeft(o?.market, 3)
        addLeft(o?.quantity, 8)
        addLeft(o?.primaryOrderLimit?.rawValue, 1)
        addLeft(o?.primaryLimitPrice, 10)
        addLeft(o?.depositType, 1)
        addLeft(o?.paymentLimit, 1)

        // With a date span the explicit term date is sent, otherwise the span's mtsCode; o!!
        // cannot fail because the comparison only matches when o is set.
        val termDate: String? = if (o?.primarySpanType == SpanType.date) {
            o!!.primaryOrderTermDate
        } else {
            o?.primarySpanType?.mtsCode
        }
        addLeft(termDate, 8)

        val closeRecords = o?.closeRecords
        // The record count is written as two digits, so three records give "03" and no records
        // give "00". One fixed block per record follows.
        addLeft("%02d".format(closeRecords?.count ?: 0), 2)

        closeRecords?.forEach {
            addLeft(it.openDate, 8)
            addLeft(it.openPrice, 13)
            addLeft(it.quantity, 8)
            addLeft(it.orgNewTradeDate, 8)
            addLeft(it.bargainMarketCode, 3)
        }

        addLeft(o?.primaryRbeOrderKind?.rawValue, 3)
        addLeft(o?.primaryStopLimitCondition?.triggerZone?.rawValue, 1)
        addLeft(o?.primaryStopLimitCondition?.triggerPrice, 10)
        addLeft(o?.confirmYn, 1)
        addLeft(o?.ippanMgPaymentKbn, 1)
        addLeft(o?.ippanMgPaymentLimit, 2)
        addLeft(o?.primaryOcoOrderLimit?.rawValue, 1)
        // Filled with "0" when isEnableOco2 passes check, otherwise with spaces.
        addRight(o?.primaryOcoPrice, 10, fill = if (o?.isEnableOco2.check) "0" else " ")

        addLeft(o?.sorLastMarket, 3)
    }

    override fun parseAPIResponse(result: OrderReceptionResponse) {
        val info = OrderReceptionResponse.OrderInfo()

        info.tradeTitle = read(20)
        info.acceptDateF = read(17)
        info.orderNumber = read(6)
        info.orderId = read(7)
        info.tradeName = read(10)
        info.paymentLimitF = read(16)
        info.productCode = read(5)
        info.productName = read(20)
        info.exchangeName = read(13)
        info.orderQuantityF = read(10)
        info.limitPriceF = read(25)
        info.orderTermF = read(8)
        info.depositTypeF = read(8)
        info.invCondition1 = read(2)
        info.invCondition2 = read(40)
        info.invCondition3 = read(40)
        info.isaBuyLimit = read(12)
        info.orderMessage = read(50)
        info.appInterestRates = read(25)
        info.appLendingStock = read(25)
        info.premium = read(25)
        info.jrnisaTransferAmount = read(25)
        info.depositType = read(1)
        info.acceptLimit = read(8)

        // error
        info.errStatus = read(1)
        info.messageCode = read(6)
        info.message = read(200)

        // The parsed OrderInfo is attached to the result only after every field, including the
        // trailing error fields, has been read.
        result.info = info
    }
}
