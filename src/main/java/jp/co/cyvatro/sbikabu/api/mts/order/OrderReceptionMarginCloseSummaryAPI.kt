/*
 * Sends a margin close order at the summary step and parses its reply, following the reception
 * call's sequence: set orderRequest, derive the code from the buy/sell side, write fixed-order
 * fields, then read fixed widths. Unlike the reception call, it sends the side and a request type
 * instead of a list of close records. Its reply adds a thirty-wide order condition field.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

import corelib.util.getCheck
import jp.co.cyvatro.sbikabu.api.mts.APIExecutionType
import jp.co.cyvatro.sbikabu.api.mts.order.request.MarginCloseOrderRequest
import jp.co.cyvatro.sbikabu.constants.enumType.SpanType
import jp.co.cyvatro.sbikabu.model.SharedData
import kotlin.reflect.KClass

/**
 * 信用返済注文（サマリ）API
 */
// FIXME: public fields
class OrderReceptionMarginCloseSummaryAPI : BaseOrderAPI<OrderReceptionMarginCloseSummaryResponse>() {
    // 以下任意
    // 注文関連
    override var orderRequest: MarginCloseOrderRequest? = null

    init {
        executionType = APIExecutionType.ORDER
    }

    /**
     * Returns null when orderRequest or its buySell is unset; otherwise the side selects the code.
     */
    override fun getTrCode(): String? {
        return when (orderRequest?.buySell?.isBuy()) {
            true -> "F2243"
            false -> "F2263"
            null -> null
        }
    }

    override val resultClass: KClass<OrderReceptionMarginCloseSummaryResponse> get() {
        return OrderReceptionMarginCloseSummaryResponse::class
    }

    /**
     * Fields are written in call order with the given widths, so the sequence here is the request
     * layout.
     */
    override fun makeInputParameter() {
        addLeft(escapePassword(orderRequest?.password), 32)
        addLeft(SharedData.instance.loginInfo?.butenCode, 3)
        addLeft(SharedData.instance.loginInfo?.accountNumber, 7)
        // The side is sent as its raw one-character value right after the account.
        addLeft(orderRequest?.buySell?.rawValue, 1)
        addLeft(orderRequest?.securityCode, 5)
        addLeft(orderRequest?.market, 3)
        addLeft(orderRequest?.quantity, 8)
        addLeft(orderRequest?.primaryOrderLimit?.rawValue, 1)
        addLeft(orderRequest?.primaryLimitPrice, 10)
        addLeft(orderRequest?.depositType, 1)
        addLeft(orderRequest?.paymentLimit, 1)
        // A date span sends the term date; any other span sends its code, or null when unset.
        addLeft(
            when (orderRequest?.primarySpanType) {
                SpanType.date -> orderRequest?.primaryOrderTermDate
                else -> orderRequest?.primarySpanType?.mtsCode
            }, 8
        )

        addLeft(orderRequest?.primaryRbeOrderKind?.rawValue, 3) // 連動パラ 逆指値発注連
        addLeft(orderRequest?.primaryStopLimitCondition?.triggerZone?.rawValue, 1) // 連動パラ 逆指値値発注発注条件
        addLeft(orderRequest?.primaryStopLimitCondition?.triggerPrice, 10) // 連動パラ 逆指値値価格
        // The two-wide request type sits between the stop-limit price and confirmYn.
        addLeft(orderRequest?.requestType, 2)
        addLeft(orderRequest?.confirmYn, 1)
        addLeft(orderRequest?.primaryOcoOrderLimit?.rawValue, 1) // OCO連動パラ OCO発注連
        // The third argument is "0" when isEnableOco2 checks true and a space otherwise.
        addRight(orderRequest?.primaryOcoPrice, 10, if (orderRequest?.isEnableOco2.getCheck()) "0" else " ") // OCO連動パラ OCO価格
        addLeft(orderRequest?.sorLastMarket, 3)
    }

    /**
     * The widths add up to 554, which is the reception reply's 524 plus the 30 of requestTypeF.
     */
    override fun parseAPIResponse(result: OrderReceptionMarginCloseSummaryResponse) {

        // Uses the summary confirm response's info type because it carries requestTypeF.
        val info = OrderConfirmMarginCloseSummaryResponse.OrderConfirmInfo()
        info.tradeTitle = read(20) // 取引種類
        info.acceptDateF = read(17) // 受付時刻
        info.orderNumber = read(6) // 注文番号
        info.orderId = read(7) // 注文ID
        info.tradeName = read(10) // 取引名
        info.paymentLimitF = read(16) // 期限指定
        info.productCode = read(5) // 銘柄コード
        info.productName = read(20) // 銘柄名
        info.exchangeName = read(13) // 取引所
        info.orderQuantityF = read(10) // 注文株数
        info.limitPriceF = read(25) // 注文価格
        info.orderTermF = read(8) // 期限日
        info.depositTypeF = read(8) // 預り種類
        info.invCondition1 = read(2) // 投信区分１
        info.invCondition2 = read(40) // 投信条件２
        info.invCondition3 = read(40) // 投信条件３
        info.isaBuyLimit = read(12) // ＩＳＡつみたて設定額
        info.orderMessage = read(50) // 注文応当文字列
        info.requestTypeF = read(30) // 発注条件（Form)
        info.acceptLimit = read(8) // 成行注文受付制限日時
        info.errStatus = read(1) // 整理券使用区分
        info.messageCode = read(6) // メッセージコード
        info.message = read(200) // メッセージ

        result.info = info

    }

}
