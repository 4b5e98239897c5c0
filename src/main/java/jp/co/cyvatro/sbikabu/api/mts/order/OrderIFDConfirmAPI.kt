/*
 * Sends a stock order request as a fixed-width text record and reads the fixed-width reply into
 * either a confirmation or a reception result. The transaction code is chosen from the order
 * request's trade type and buy/sell side. makeInputParameter then writes the request fields in a
 * fixed sequence of widths. parseAPIResponse reads the reply back field by field with sequential
 * read calls. orderRequest must be set before getTrCode or makeInputParameter runs, because both
 * read it and fall back to null when it is absent.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

import jp.co.cyvatro.sbikabu.api.mts.order.request.IFDNewOrderRequest
import jp.co.cyvatro.sbikabu.constants.enumType.SpanType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.model.SharedData

class OrderIFDConfirmAPI : BaseOrderAPI<OrderIFDConfirmResponse>() {

    override val resultClass = OrderIFDConfirmResponse::class

    /**
     * Maps trade type and side to a code: cash with a buy side gives "F2151" and cash with a sell
     * side gives "F2152". marginOpen gives "F2153" for a buy and "F2154" for a sell. Any other
     * trade type, a null side or a null request gives null.
     */
    override fun getTrCode(): String?
        {
            val tradeType = orderRequest?.tradeType
            val buySell = orderRequest?.buySell
            return if (tradeType != null && buySell != null) {
                when (tradeType) {
                    TradeType.cash -> if (buySell.isBuy) "F2151" else "F2152"
                    TradeType.marginOpen -> if (buySell.isBuy) "F2153" else "F2154"
                    else -> null
                }
            } else {
                null
            }
        }

    /**
     * Shared input for getTrCode and makeInputParameter; while it is null, every field taken from
     * it is passed to the add calls as null.
     */
    override var orderRequest: IFDNewOrderRequest? = null

    /**
     * Each add call appends one field of the stated width, so the call order and the widths
     * together define the record layout. Reordering a call or changing one width shifts every
     * later field.
     */
    override fun makeInputParameter() {
        // The password goes through escapePassword before it is fitted to the 32-wide field.
        addLeft(escapePassword(orderRequest?.password), 32)
        // Branch code and account number come from the global login info, not from the order
        // request.
        addLeft(SharedData.instance.loginInfo?.butenCode, 3)
        addLeft(SharedData.instance.loginInfo?.accountNumber, 7)
        addLeft(orderRequest?.securityCode, 5)
        addLeft(orderRequest?.market, 3)
        addLeft(orderRequest?.quantity, 8)
        addLeft(orderRequest?.primaryOrderLimit?.rawValue, 1)
        addLeft(orderRequest?.primaryLimitPrice, 10)
        addLeft(orderRequest?.depositType, 1)
        addLeft(orderRequest?.paymentLimit, 1)
        // When the span type is date, this 8-wide field holds the explicit term date; otherwise it
        // holds the span type's mtsCode, or null if no span type is set.
        addLeft(
            if (orderRequest?.primarySpanType == SpanType.date) {
                orderRequest?.primaryOrderTermDate
            } else {
                orderRequest?.primarySpanType?.mtsCode
            }, 8
        )
        addLeft(orderRequest?.primaryRbeOrderKind?.rawValue, 3)
        addLeft(orderRequest?.primaryStopLimitCondition?.triggerZone?.rawValue, 1)
        addLeft(orderRequest?.primaryStopLimitCondition?.triggerPrice, 10)
        addLeft(orderRequest?.confirmYn, 1)
        // A 1-wide field always written as null, which keeps the offsets of the following fields
        // in place.
        addLeft(null, 1)
        addLeft(orderRequest?.ippanMgPaymentLimit, 2)
        addLeft(orderRequest?.primaryOcoOrderLimit?.rawValue, 1)
        // The pad character is "0" only when an OCO order limit is set and a space otherwise, so
        // the price field is zero-filled only alongside an OCO limit.
        addRight(
            orderRequest?.primaryOcoPrice,
            10,
            if (orderRequest?.primaryOcoOrderLimit != null) "0" else " "
        )
        // A fixed literal written between the primary fields and the secondary order fields.
        addLeft("IF", 4)
        addLeft(orderRequest?.secondaryOrderLimit?.rawValue, 1)
        // Unlike the primary limit price, which uses addLeft, the secondary limit price is always
        // padded with "0".
        addRight(orderRequest?.secondaryLimitPrice, 10, "0")
        addLeft(
            if (orderRequest?.secondarySpanType == SpanType.date) {
                orderRequest?.secondaryOrderTermDate
            } else {
                orderRequest?.secondarySpanType?.mtsCode
            },
            8
        )
        addLeft(
            orderRequest?.secondaryRbeOrderKind?.rawValue, 3
        )
        addLeft(
            orderRequest?.secondaryStopLimitCondition?.triggerZone?.rawValue, 1
        )
        // The padding is "0" only when isEnabled() returns true; a null stop-limit condition
        // compares as not true and gets spaces.
        addRight(
            orderRequest?.secondaryStopLimitCondition?.triggerPrice,
            10,
            if (orderRequest?.secondaryStopLimitCondition?.isEnabled() == true) "0" else " "
        )
        addLeft(orderRequest?.secondaryOcoOrderLimit?.rawValue, 1)
        addRight(
            orderRequest?.secondaryOcoPrice,
            10,
            if (orderRequest?.secondaryOcoOrderLimit != null) "0" else " "
        )
    }

    /**
     * read consumes the reply in order, so each width must match the server layout. A
     * non-reception trCode fills orderConfirmInfo, while a reception trCode fills
     * orderReceptionInfo, which uses a different field set (for example a 25-wide limit price
     * instead of 22).
     */
    override fun parseAPIResponse(result: OrderIFDConfirmResponse) {
        if (!receptionAPIResponse(result.trCode)) {
            val orderConfirmInfo = OrderIFDConfirmResponse.OrderConfirmInfo()
            orderConfirmInfo.tradeTitle = read(20) //20 取引表示
            orderConfirmInfo.productCode = read(5) //5 銘柄コード
            orderConfirmInfo.exchangeCode = read(3) //3 市場コード
            orderConfirmInfo.exchangeName = read(30) //30
            orderConfirmInfo.tradeName = read(10) //10 取引名
            orderConfirmInfo.exchangeNameF = read(13) //13 市場表示
            orderConfirmInfo.paymentLimitF = read(16) //16 支払期限表示
            orderConfirmInfo.orderQuantityF = read(10) //10 注文数量表示
            orderConfirmInfo.limitPriceF = read(22) //22 指値表示
            orderConfirmInfo.orderTermF = read(8) //8 注文期間表示
            orderConfirmInfo.depositTypeF = read(8) //8 預り区分表示
            orderConfirmInfo.estimatePrice = read(12) //12
            orderConfirmInfo.amountF = read(17) //17 金額表示
            orderConfirmInfo.commissionTypeF = read(26) //26 手数料区分表示
            orderConfirmInfo.consumptionTax = read(17) //17 消費税
            orderConfirmInfo.netAmount1 = read(17) //17
            orderConfirmInfo.acBalance = read(17) //17
            orderConfirmInfo.marginCapability = read(17) //17
            orderConfirmInfo.actualGrntRateF = read(9) //9
            orderConfirmInfo.costF = read(17) //17
            orderConfirmInfo.capitalGainTax = read(17) //17 資本利得税
            orderConfirmInfo.netAmount2 = read(17) //17
            orderConfirmInfo.invCondition1 = read(2) //2
            orderConfirmInfo.invCondition2 = read(40) //40
            orderConfirmInfo.invCondition3 = read(40) //40
            orderConfirmInfo.insiderErrKbn = read(1) //1 インサイダーエラー区分
            orderConfirmInfo.insiderErrMgs = read(100) //100 インサイダーエラーメッセージ
            orderConfirmInfo.isaBuyLimit = read(12) //12
            orderConfirmInfo.depositType = read(1) //1 預り区分
            orderConfirmInfo.orderMessage = read(50) //50 オーダーメッセージ
            orderConfirmInfo.isaSettleYear = read(6) //6 ＮＩＳＡ決済年
            orderConfirmInfo.appInterestRates = read(25) //25
            orderConfirmInfo.appLendingStock = read(25) //25 貸株適用率
            orderConfirmInfo.premium = read(25) //25 プレミアム
            orderConfirmInfo.jrNisaTransferAmount = read(25) //25 ジュニアＮＩＳＡ振替可能額
            orderConfirmInfo.acceptLimit = read(8) //8
            orderConfirmInfo.doneAcceptLimit = read(8) //8
            orderConfirmInfo.errStatus = read(1) //1 エラー状態
            orderConfirmInfo.messageCode = read(6) //6 メッセージコード
            orderConfirmInfo.message = read(200) //200 メッセージ
            result.orderConfirmInfo = orderConfirmInfo
        } else {
            // The reception layout carries acceptance fields such as acceptDateF, orderNumber and
            // orderId, and omits the amount and tax fields of the confirmation layout.
            val orderInfo = OrderIFDReceptionResponse.OrderInfo()
            orderInfo.tradeTitle = read(20) //20 取引表示
            orderInfo.acceptDateF = read(17) //17 受付日時表示
            orderInfo.orderNumber = read(6) //6 注文番号
            orderInfo.orderId = read(7) //7
            orderInfo.tradeName = read(10) //10 取引名
            orderInfo.paymentLimitF = read(16) //16 支払期限表示
            orderInfo.productCode = read(5) //5 銘柄コード
            orderInfo.productName = read(20) //20 銘柄名
            orderInfo.exchangeName = read(13) //13 市場表示
            orderInfo.orderQuantityF = read(10) //10 注文数量表示
            orderInfo.limitPriceF = read(25) //25 指値（逆指値）表示
            orderInfo.orderTermF = read(8) //8 注文期間表示
            orderInfo.depositTypeF = read(8) //8 預り区分表示
            orderInfo.invCondition1 = read(2) //2
            orderInfo.invCondition2 = read(40) //40
            orderInfo.invCondition3 = read(40) //40
            orderInfo.isaBuyLimit = read(12) //12
            orderInfo.orderMessage = read(50) //50 オーダーメッセージ
            orderInfo.appInterestRates = read(25) //25
            orderInfo.appLendingStock = read(25) //25 貸株適用率
            orderInfo.premium = read(25) //25 プレミアム
            orderInfo.jrnisaTransferAmount = read(25) //25 ジュニアＮＩＳＡ振替可能額
            orderInfo.depositType = read(1) //1 預り区分
            orderInfo.acceptLimit = read(8) //8
            orderInfo.doneAcceptLimit = read(8) //8
            orderInfo.errStatus = read(1) //1 エラー状態
            orderInfo.messageCode = read(6) //6 メッセージコード
            orderInfo.message = read(200) //200 メッセージ
            result.orderReceptionInfo = orderInfo
        }
    }

    /**
     * Returns true only for the four listed codes; a null trCode or any other value returns false.
     */
    private fun receptionAPIResponse(trCode: String?): Boolean {
        trCode?.let {
            return listOf("F2161", "F2162", "F2163", "F2164").contains(trCode)
        } ?: run {
            return false
        }
    }
}
