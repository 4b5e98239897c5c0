/*
 * Builds the fixed-layout request for confirming a new order and parses the fixed-layout reply.
 * getTrCode chooses the transaction code from the request's trade type and buy/sell side.
 * makeInputParameter serialises orderRequest together with login data from SharedData.
 * parseAPIResponse then slices the reply into one of two info objects, chosen by the returned
 * trCode. orderRequest must be assigned before these run; while it is null, getTrCode returns null
 * and every request field is passed as null.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

import corelib.ios.count
import corelib.util.check

import jp.co.cyvatro.sbikabu.api.mts.order.request.NewOrderRequest
import jp.co.cyvatro.sbikabu.constants.enumType.SpanType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.model.SharedData

import kotlin.reflect.KClass

class OrderConfirmAPI() : BaseOrderAPI<OrderConfirmResponse>() {
    override var orderRequest: NewOrderRequest? = null

    /**
     * Returns null when the request, its trade type or its side is missing, and for any trade type
     * not listed below. For example, cash with a buy side gives "F2104" and marginOpen with a sell
     * side gives "F2126", while genbiki and genwatashi ignore the side.
     */
    override fun getTrCode(): String? {
        val tradeType = orderRequest?.tradeType
        val buySell = orderRequest?.buySell

        if (tradeType == null || buySell == null) return null

        return when (tradeType) {
            TradeType.cash -> if (buySell.isBuy()) "F2104" else "F2124" // 現物買、現物売
            TradeType.marginOpen -> if (buySell.isBuy())  "F2125" else "F2126" // 信用新規買、信用新規売
            TradeType.genbiki -> "F2205" // 現引
            TradeType.genwatashi -> "F2225" // 現渡
            else -> null
        }
    }

    override val resultClass:KClass<OrderConfirmResponse>
        get() = OrderConfirmResponse::class


    /**
     * Each call passes a value and a width, and no field names are sent, so the order of the calls
     * is what places each value. Inserting, removing or reordering a call shifts every later
     * field.
     */
    override fun makeInputParameter() {
        // 1 パスワード
        addLeft(escapePassword(orderRequest?.password), 32)

        // 2 半角3 ブランコード・店番
        addLeft(SharedData.instance.loginInfo?.butenCode, 3)

        // 3 口座番号
        addLeft(SharedData.instance.loginInfo?.accountNumber?.let { it }, 7)

        // 4 銘柄コード
        addLeft(orderRequest?.securityCode, 5)

        // 5 市場コード
        addLeft(orderRequest?.market, 3)

        // 6 注文株数
        addLeft(orderRequest?.quantity, 8)

        // 7 約定方法
        addLeft(orderRequest?.primaryOrderLimit?.rawValue, 1)

        // 8 指値
        addLeft(orderRequest?.primaryLimitPrice, 10)

        // 9 預り区分
        addLeft(orderRequest?.depositType, 1)

        // 10 入金期限
        addLeft(orderRequest?.paymentLimit, 1)

        // 期限日
        val primaryOrderTermDate = if (orderRequest?.primarySpanType == SpanType.date) orderRequest?.primaryOrderTermDate else orderRequest?.primarySpanType?.mtsCode
        // With a date span, this 8-wide slot carries the order term date itself. With any other
        // span it carries that span type's mtsCode, and it is null when no span type is set.
        addLeft(primaryOrderTermDate, 8)


        // レコード数
        val recordCount = String.format("%02d", orderRequest?.closeRecords?.count ?: 0)
        // Zero-padded to two digits to fill its width: three close records give "03", and a
        // missing list gives "00".
        addLeft(recordCount, 2)

        // 返済リスト
        orderRequest?.closeRecords?.let { closeRecords ->
            for (closeRecord in closeRecords) {
                // Each close record adds five fields 8, 13, 8, 8 and 3 wide, 40 in all, repeated
                // once per record counted above.
                addLeft(closeRecord.openDate, 8)
                addLeft(closeRecord.openPrice, 13)
                addLeft(closeRecord.quantity, 8)
                addLeft(closeRecord.orgNewTradeDate, 8)
                addLeft(closeRecord.bargainMarketCode, 3)
            }
        }

        // 個別status
        addLeft(orderRequest?.primaryRbeOrderKind?.rawValue, 3)

        // 個別isLtLimit
        addLeft(orderRequest?.primaryStopLimitCondition?.triggerZone?.rawValue, 1)

        // 個別triggerPrice
        addLeft(orderRequest?.primaryStopLimitCondition?.triggerPrice, 10)

        // 注文内容確認
        addLeft(orderRequest?.confirmYn, 1)

        // 一般信用新規２返済期限区分
        addLeft(orderRequest?.ippanMgPaymentKbn, 1)

        // 一般信用新規２返済期限
        addLeft(orderRequest?.ippanMgPaymentLimit, 2)

        // OCO注文1制限値
        addLeft(orderRequest?.primaryOcoOrderLimit?.rawValue, 1)

        // OCO注文1ストップ価格
        addRight(orderRequest?.primaryOcoPrice, 10, if (orderRequest?.isEnableOco2.check) "0" else " ")

        // SOR最終市場
        addLeft(orderRequest?.sorLastMarket, 3)
    }

    /**
     * Each read takes a width and the reads run in sequence, so their widths and order must match
     * the reply layout of the chosen branch exactly. The two branches differ in both fields and
     * widths; for example, limitPriceF is read 25 wide in one and 22 wide in the other.
     */
    override fun parseAPIResponse(result: OrderConfirmResponse) {
        // Reception codes fill orderReceptionInfo. Every other code, including a null one, falls
        // to the confirmation layout and fills orderConfirmInfo, so only one of the two is set.
        if (receptionAPIResponse(result.trCode)) {
            val info = OrderConfirmResponse.OrderReceptionInfo().apply {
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
                appInterestRates = read(25)
                appLendingStock = read(25)
                premium = read(25)
                jrNisaTransferAmount = read(25)
                depositType = read(1)
                acceptLimit = read(8)
                errStatus = read(1)
                messageCode = read(6)
                message = read(200)
            }
            result.orderReceptionInfo = info
        } else {
            val info = BaseOrderConfirmInfo().apply {
                tradeTitle = read(20)
                productCode = read(5)
                exchangeCode = read(3)
                exchangeName = read(30)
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
                appInterestRates = read(25)
                appLendingStock = read(25)
                premium = read(25)
                jrNisaTransferAmount = read(25)
                acceptLimit = read(8)
                errStatus = read(1)
                messageCode = read(6)
                message = read(200)
            }

            result.orderConfirmInfo = info
        }
    }

     /**
      * True only when trCode is one of the six listed codes; a null code returns false.
      */
     private fun receptionAPIResponse(trCode: String?): Boolean {
         if (trCode != null) {
        return listOf(
            "F2105",
            "F2135",
            "F2136",
            "F2137",
            "F2206",
            "F2236"
        ).contains(trCode)
    }
         return false
     }
}
