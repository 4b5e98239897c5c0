/*
 * Builds the fixed-width request for an order with a primary and a secondary leg, sends it as an
 * ORDER call and parses the fixed-width reply. getTrCode chooses the transaction code from the
 * trade type and side. makeInputParameter then writes the account fields from SharedData's login
 * info and the order fields from orderRequest, primary leg first and then secondary.
 * parseAPIResponse reads the reply fields back in a fixed order. orderRequest must be set before
 * either request method is called.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

import jp.co.cyvatro.sbikabu.api.mts.APIExecutionType
import jp.co.cyvatro.sbikabu.api.mts.order.request.IFDNewOrderRequest
import jp.co.cyvatro.sbikabu.constants.enumType.SpanType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.model.SharedData

class OrderIFDReceptionAPI : BaseOrderAPI<OrderIFDReceptionResponse>() {

    /**
     * When this is null, getTrCode returns null and every order field in makeInputParameter is
     * passed as null.
     */
    override var orderRequest: IFDNewOrderRequest? = null

    init {
        executionType = APIExecutionType.ORDER
    }

    override val resultClass = OrderIFDReceptionResponse::class

    /**
     * Cash buy gives F2161 and cash sell gives F2162; marginOpen buy gives F2163 and marginOpen
     * sell gives F2164. Any other trade type, or a missing trade type or side, gives null.
     */
    override fun getTrCode(): String? {
        val tradeType = orderRequest?.tradeType
        val buySell = orderRequest?.buySell
        if (tradeType == null || buySell == null) return null
        return when (tradeType) {
            TradeType.cash -> {
                if (buySell.isBuy) "F2161"
                else "F2162"
            }
            TradeType.marginOpen -> {
                if (buySell.isBuy) "F2163"
                else "F2164"
            }
            else -> null
        }
    }

    override fun makeInputParameter() {
        addLeft(escapePassword(orderRequest?.password), 32)  // 注文パスワード
        addLeft(SharedData.instance.loginInfo?.butenCode, 3) // 部店コード
        addLeft(SharedData.instance.loginInfo?.accountNumber, 7) // 口座番号
        addLeft(orderRequest?.securityCode, 5) // 銘柄コード
        addLeft(orderRequest?.market, 3) // 市場
        addLeft(orderRequest?.quantity, 8) // 注文数量
        addLeft(orderRequest?.primaryOrderLimit?.rawValue, 1) // 執行条件(1次)
        addLeft(orderRequest?.primaryLimitPrice, 10) // 執行指値/STOP指値(1次)
        addLeft(orderRequest?.depositType, 1) // 預り区分
        addLeft(orderRequest?.paymentLimit, 1) // 受渡区分
        // The 8-character term field carries the explicit date only for SpanType.date, and
        // otherwise the span type's mtsCode.
        val term = if (orderRequest?.primarySpanType == SpanType.date)
            orderRequest?.primaryOrderTermDate
        else orderRequest?.primarySpanType?.mtsCode
        addLeft(term, 8) // 注文期日(1次)
        addLeft(orderRequest?.primaryRbeOrderKind?.rawValue, 3) // 注文条件
        addLeft(orderRequest?.primaryStopLimitCondition?.triggerZone?.rawValue, 1) // 逆指値区分(1次)
        addLeft(orderRequest?.primaryStopLimitCondition?.triggerPrice, 10) // 逆指値発動値(1次)
        addLeft(orderRequest?.confirmYn, 1) // 確認画面要否
        // This one-character field is always passed null, so the fields after it keep their
        // positions.
        addLeft(null, 1)
        addLeft(orderRequest?.ippanMgPaymentLimit, 2) // 一般信用返済期限
        addLeft(orderRequest?.primaryOcoOrderLimit?.rawValue, 1) // OCO_執行条件(1次)
        // The filler is "0" only when an OCO execution condition is chosen, and a space otherwise.
        addRight(orderRequest?.primaryOcoPrice, 10,
            if (orderRequest?.primaryOcoOrderLimit != null) "0" else " ") // OCO_執行指値(1次)
        // The literal "IF" in a 4-wide field comes between the primary and secondary sections.
        addLeft("IF", 4)                                             // ツール利用
        addLeft(orderRequest?.secondaryOrderLimit?.rawValue, 1)     // 執行条件(2次)
        // Unlike the OCO and trigger prices, the secondary limit price always gets "0" as its
        // filler.
        addRight(orderRequest?.secondaryLimitPrice, 10, "0")        // 執行指値/STOP指値(2次)
        val term2 = if (orderRequest?.secondarySpanType == SpanType.date)
            orderRequest?.secondaryOrderTermDate
        else orderRequest?.secondarySpanType?.mtsCode
        addLeft(term2, 8) // 注文期日(2次)
        addLeft(orderRequest?.secondaryRbeOrderKind?.rawValue, 3)            // 注文条件(2次)
        addLeft(orderRequest?.secondaryStopLimitCondition?.triggerZone?.rawValue, 1)  // 逆指値区分(2次)
        // The filler is "0" only when the secondary stop condition exists and isEnabled() returns
        // true; a null condition gives a space.
        addRight(orderRequest?.secondaryStopLimitCondition?.triggerPrice, 10,  // 逆指値発動値(2次)
            if (orderRequest?.secondaryStopLimitCondition?.isEnabled() == true) "0" else " ")
        addLeft(orderRequest?.secondaryOcoOrderLimit?.rawValue, 1)            // OCO_執行条件(2次)
        addRight(orderRequest?.secondaryOcoPrice, 10,               // OCO_執行指値(2次)
            if (orderRequest?.secondaryOcoOrderLimit != null) "0" else " ")
    }

    /**
     * Each read takes the next field of the given width, for 633 characters in all. A wrong width
     * shifts every field after it.
     */
    override fun parseAPIResponse(result: OrderIFDReceptionResponse) {
        result.info = OrderIFDReceptionResponse.OrderInfo().apply {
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
            jrnisaTransferAmount = read(25)
            depositType = read(1)
            acceptLimit = read(8)
            doneAcceptLimit = read(8)
            errStatus = read(1)
            messageCode = read(6)
            // The call is qualified with the API instance so it always reaches the API's read,
            // even if OrderInfo has a read of its own inside apply.
            message = this@OrderIFDReceptionAPI.read(200)
        }
    }
}
