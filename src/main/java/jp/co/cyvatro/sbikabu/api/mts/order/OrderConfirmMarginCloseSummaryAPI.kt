/*
 * Builds the fixed-width request for confirming or placing a margin close order, and parses the
 * fixed-width reply into one of two result shapes. The caller sets orderRequest first; getTrCode
 * and makeInputParameter both read it. Each write and each read is positional, so call order and
 * widths fix every field's offset. After a reply arrives, receptionAPIResponse checks the returned
 * TR code and picks the layout: reception codes fill orderReceptionInfo, and any other code fills
 * orderConfirmInfo.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

import corelib.util.check
import jp.co.cyvatro.sbikabu.api.mts.order.request.MarginCloseOrderRequest
import jp.co.cyvatro.sbikabu.constants.enumType.SpanType
import jp.co.cyvatro.sbikabu.model.SharedData
import kotlin.reflect.KClass

class OrderConfirmMarginCloseSummaryAPI : BaseOrderAPI<OrderConfirmMarginCloseSummaryResponse>() {
    /**
     * When this is left null, getTrCode returns null and every request field is passed to addLeft
     * as null.
     */
    override var orderRequest: MarginCloseOrderRequest? = null

    override val resultClass: KClass<OrderConfirmMarginCloseSummaryResponse> = OrderConfirmMarginCloseSummaryResponse::class

    /**
     * A buy side gives "F2242" and a sell side gives "F2262". A missing request or a missing
     * buySell gives null.
     */
    override fun getTrCode(): String?
        = orderRequest?.buySell?.let { if (it.isBuy) "F2242" else "F2262" }

    /**
     * The order of these calls is the wire layout. Inserting, removing or resizing one field
     * shifts every field after it.
     */
    override fun makeInputParameter() {
        addLeft(escapePassword(orderRequest?.password), 32)
        addLeft(SharedData.instance.loginInfo?.butenCode, 3)
        addLeft(SharedData.instance.loginInfo?.accountNumber, 7)
        addLeft(orderRequest?.buySell?.rawValue, 1)
        addLeft(orderRequest?.securityCode, 5)
        addLeft(orderRequest?.market, 3)
        addLeft(orderRequest?.quantity, 8)
        addLeft(orderRequest?.primaryOrderLimit?.rawValue, 1)
        addLeft(orderRequest?.primaryLimitPrice, 10)
        addLeft(orderRequest?.depositType, 1)
        addLeft(orderRequest?.paymentLimit, 1)
        // The 8-wide term slot carries the actual term date only when the span type is date.
        // Otherwise it carries the span type's mtsCode.
        addLeft(if (orderRequest?.primarySpanType == SpanType.date) orderRequest?.primaryOrderTermDate else orderRequest?.primarySpanType?.mtsCode, 8)
        addLeft(orderRequest?.primaryRbeOrderKind?.rawValue, 3)
        addLeft(orderRequest?.primaryStopLimitCondition?.triggerZone?.rawValue, 1)
        addLeft(orderRequest?.primaryStopLimitCondition?.triggerPrice, 10)
        addLeft(orderRequest?.requestType, 2)
        addLeft(orderRequest?.confirmYn, 1)
        addLeft(orderRequest?.primaryOcoOrderLimit?.rawValue, 1)
        // This is the only right-aligned field. The fill argument is "0" when isEnableOco2.check
        // holds and a space otherwise.
        addRight(orderRequest?.primaryOcoPrice, 10, if (orderRequest?.isEnableOco2.check) "0" else " ")
        addLeft(orderRequest?.sorLastMarket, 3)
    }

    override fun parseAPIResponse(result: OrderConfirmMarginCloseSummaryResponse) {
        // Reception TR codes take the else branch. Every other value, including null, is parsed as
        // a confirmation.
        if (!receptionAPIResponse(result.trCode)) {
            val confirmInfo = OrderConfirmMarginCloseSummaryResponse.OrderConfirmInfo()
            // Each read continues where the previous one stopped. For example, productCode starts
            // after the 20 title characters, and exchangeCode starts at offset 25.
            confirmInfo.tradeTitle = read(20)
            confirmInfo.productCode = read(5)
            confirmInfo.exchangeCode = read(3)
            confirmInfo.exchangeNameF2 = read(30)
            confirmInfo.tradeName = read(10)
            confirmInfo.exchangeNameF = read(13)
            confirmInfo.paymentLimitF = read(16)
            confirmInfo.orderQuantityF = read(10)
            confirmInfo.limitPriceF = read(22)
            confirmInfo.orderTermF = read(8)
            confirmInfo.depositTypeF = read(8)
            confirmInfo.estimatePrice = read(12)
            confirmInfo.amountF = read(17)
            confirmInfo.commissionTypeF = read(26)
            confirmInfo.consumptionTax = read(17)
            confirmInfo.netAmount1 = read(17)
            confirmInfo.acBalance = read(17)
            confirmInfo.marginCapability = read(17)
            confirmInfo.actualGrntRateF = read(9)
            confirmInfo.costF = read(17)
            confirmInfo.capitalGainTax = read(17)
            confirmInfo.netAmount2 = read(17)
            confirmInfo.invCondition1 = read(2)
            confirmInfo.invCondition2 = read(40)
            confirmInfo.invCondition3 = read(40)
            confirmInfo.insiderErrKbn = read(1)
            confirmInfo.insiderErrMgs = read(100)
            confirmInfo.isaBuyLimit = read(12)
            confirmInfo.depositType = read(1)
            confirmInfo.orderMessage = read(50)
            confirmInfo.isaSettleYear = read(6)
            confirmInfo.requestTypeF = read(30)
            confirmInfo.acceptLimit = read(8)
            confirmInfo.errStatus = read(1)
            confirmInfo.messageCode = read(6)
            confirmInfo.message = read(200)

            // Only one of the two info objects is assigned per parse, and the other keeps its
            // previous value.
            result.orderConfirmInfo = confirmInfo
        } else {
            // The reception layout differs from the confirmation layout in field order and in some
            // widths. For example, limitPriceF is 25 wide here and 22 wide in the confirmation
            // branch.
            val receptionInfo = OrderConfirmMarginCloseSummaryResponse.OrderReceptionInfo()
            receptionInfo.tradeTitle = read(20)
            receptionInfo.acceptDateF = read(17)
            receptionInfo.orderNumber = read(6)
            receptionInfo.orderId = read(7)
            receptionInfo.tradeName = read(10)
            receptionInfo.paymentLimitF = read(16)
            receptionInfo.productCode = read(5)
            receptionInfo.productName = read(20)
            receptionInfo.exchangeName = read(13)
            receptionInfo.orderQuantityF = read(10)
            receptionInfo.limitPriceF = read(25)
            receptionInfo.orderTermF = read(8)
            receptionInfo.depositTypeF = read(8)
            receptionInfo.invCondition1 = read(2)
            receptionInfo.invCondition2 = read(40)
            receptionInfo.invCondition3 = read(40)
            receptionInfo.isaBuyLimit = read(12)
            receptionInfo.orderMessage = read(50)
            receptionInfo.requestTypeF = read(30)
            receptionInfo.acceptLimit = read(8)
            receptionInfo.errStatus = read(1)
            receptionInfo.messageCode = read(6)
            receptionInfo.message = read(200)

            result.orderReceptionInfo = receptionInfo
        }
    }

    // Reception responses come back under these TR codes; anything else is a confirmation
    private fun receptionAPIResponse(trCode: String?): Boolean {
        // A null trCode is not in the list, so it returns false.
        return listOf("F2243", "F2263").contains(trCode)
    }
}
