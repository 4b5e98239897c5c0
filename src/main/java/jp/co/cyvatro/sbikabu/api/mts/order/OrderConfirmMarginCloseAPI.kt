/*
 * Builds a fixed-width request for a margin close order confirmation and parses the fixed-width
 * reply into one of two info blocks. makeInputParameter writes each field with addLeft or addRight
 * at a set width, one after another. parseAPIResponse then reads the reply with sequential read
 * calls whose widths must match the reply layout. The request's buy/sell side picks the
 * transaction code that is sent. The reply's tr code decides whether the body is read as a confirm
 * block or as a reception block.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

import corelib.ios.count
import corelib.util.check
import jp.co.cyvatro.sbikabu.api.mts.order.request.MarginCloseOrderRequest
import jp.co.cyvatro.sbikabu.constants.enumType.SpanType
import jp.co.cyvatro.sbikabu.model.SharedData

class OrderConfirmMarginCloseAPI : BaseOrderAPI<OrderConfirmMarginCloseResponse>() {

    /**
     * Returns F2282 for a buy and F2292 otherwise; with no request or no buySell it returns null.
     */
    override fun getTrCode() = orderRequest?.buySell?.let { if (it.isBuy) "F2282" else "F2292" }
    override val resultClass = OrderConfirmMarginCloseResponse::class

    /**
     * Must be assigned before makeInputParameter runs, since every request field below is read
     * from it.
     */
    override var orderRequest: MarginCloseOrderRequest? = null

    /**
     * Fields are appended in sequence at fixed widths, so reordering them or changing a width
     * moves every later field.
     */
    override fun makeInputParameter() {
        addLeft(escapePassword(orderRequest?.password), 32)
        addLeft(SharedData.instance.loginInfo?.butenCode, 3)
        addLeft(SharedData.instance.loginInfo?.accountNumber, 7)
        addLeft(orderRequest?.securityCode, 5)
        addLeft(orderRequest?.market, 3)
        addLeft(orderRequest?.quantity, 8)
        addLeft(orderRequest?.primaryOrderLimit?.rawValue, 1)
        addLeft(orderRequest?.primaryLimitPrice, 10)
        addLeft(orderRequest?.depositType, 1)
        addLeft(orderRequest?.paymentLimit, 1)
        // A date span sends the explicit term date; any other span sends its mtsCode in the same
        // 8-character slot.
        addLeft(if (orderRequest?.primarySpanType == SpanType.date) orderRequest?.primaryOrderTermDate else orderRequest?.primarySpanType?.mtsCode, 8)
        // The count is written as four zero-padded digits, for example 3 records give 0003 and a
        // null list gives 0000. It precedes the repeated record groups, each 8+13+8+8+3 = 40
        // characters wide.
        addLeft(String.format("%04d", if (orderRequest?.closeRecords?.count != null) orderRequest?.closeRecords?.count else 0), 4)
        orderRequest?.closeRecords?.forEach {
            addLeft(it.openDate, 8)
            addLeft(it.openPrice, 13)
            addLeft(it.quantity, 8)
            addLeft(it.orgNewTradeDate, 8)
            addLeft(it.bargainMarketCode, 3)
        }
        addLeft(orderRequest?.primaryRbeOrderKind?.rawValue, 3)
        addLeft(orderRequest?.primaryStopLimitCondition?.triggerZone?.rawValue, 1)
        addLeft(orderRequest?.primaryStopLimitCondition?.triggerPrice, 10)
        addLeft(orderRequest?.confirmYn, 1)
        addLeft(orderRequest?.primaryOcoOrderLimit?.rawValue, 1)
        // The OCO price is right-aligned in 10 characters and padded with 0 when
        // (isEnableOco2).check holds, or with spaces otherwise.
        addRight(orderRequest?.primaryOcoPrice, 10, if ((orderRequest?.isEnableOco2).check) "0" else " ")
        addLeft(orderRequest?.sorLastMarket, 3)
    }

    /**
     * Each read consumes the next slice of the reply, so the order and widths below must stay
     * exactly as they are.
     */
    override fun parseAPIResponse(result: OrderConfirmMarginCloseResponse) {
        // Any tr code outside the reception list, including null, is parsed with the confirm
        // layout.
        if (!receptionAPIResponse(result.trCode)) {
            val orderConfirmInfo = OrderConfirmMarginCloseResponse.OrderConfirmInfo().apply {
                tradeTitle = read(20)
                productCode = read(5)
                exchangeCode = read(3)
                exchangeNameF2 = read(30)
                tradeName = read(10)
                exchangeNameF = read(13)
                paymentLimitF = read(16)
                orderQuantityF = read(10)
                limitPriceF = read(22)
                orderTermF = read(8)
                depositTypeF = read(8)
                estimatePrice = read(12)
                amountF = read(17)
                commissionTypeF = read(26)
                consumptionTax = read(17)
                netAmount1 = read(17)
                acBalance = read(17)
                marginCapability = read(17)
                actualGrntRateF = read(9)
                costF = read(17)
                capitalGainTax = read(17)
                netAmount2 = read(17)
                invCondition1 = read(2)
                invCondition2 = read(40)
                invCondition3 = read(40)
                insiderErrKbn = read(1)
                insiderErrMgs = read(100)
                isaBuyLimit = read(12)
                depositType = read(1)
                orderMessage = read(50)
                isaSettleYear = read(6)
                acceptLimit = read(8)
                errStatus = read(1)
                messageCode = read(6)
                message = read(200)
            }
            result.orderConfirmInfo = orderConfirmInfo
        } else {
            // The reception layout differs from the confirm one; for example, limitPriceF is 25
            // characters here instead of 22.
            val orderReceptionInfo = OrderConfirmMarginCloseResponse.OrderReceptionInfo().apply {
                tradeTitle = read(20)
                acceptDateF = read(17)
                orderNumber = read(6)
                orderId = read(7)
                tradeName = read(10)
                paymentLimitF = read(16)
                productCode = read(5)
                productName = read(20)
                exchangeName = read(13)
                orderQuantityF = read(10)
                limitPriceF = read(25)
                orderTermF = read(8)
                depositTypeF = read(8)
                invCondition1 = read(2)
                invCondition2 = read(40)
                invCondition3 = read(40)
                isaBuyLimit = read(12)
                orderMessage = read(50)
                acceptLimit = read(8)
                errStatus = read(1)
                messageCode = read(6)
                message = read(200)
            }
            result.orderReceptionInfo = orderReceptionInfo
        }
    }

    /**
     * Returns true only for F2283 or F2293, and a null code yields false; the inner return exits
     * the function directly.
     */
    private fun receptionAPIResponse(trCode: String?): Boolean {
        return trCode?.let {
            return listOf("F2283", "F2293").contains(it)
        } ?: false
    }
}
