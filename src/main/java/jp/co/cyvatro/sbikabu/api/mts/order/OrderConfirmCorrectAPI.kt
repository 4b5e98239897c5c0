/*
 * Builds the fixed-layout request for confirming a correction to an existing order and parses the
 * reply. The transaction code is always "F2302". makeInputParameter serialises the
 * CorrectOrderRequest in orderRequest along with login data from SharedData. parseAPIResponse
 * picks one of two reply layouts from result.trCode. orderRequest should be assigned before the
 * request is built, or its fields go out as null.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

import corelib.util.check

import jp.co.cyvatro.sbikabu.api.mts.order.request.CorrectOrderRequest
import jp.co.cyvatro.sbikabu.model.SharedData

import kotlin.reflect.KClass

class OrderConfirmCorrectAPI() : BaseOrderAPI<OrderConfirmCorrectResponse>() {
    override var orderRequest: CorrectOrderRequest? = null

    override val resultClass:KClass<OrderConfirmCorrectResponse>
        get() = OrderConfirmCorrectResponse::class

    /**
     * Returns the same code whatever the request holds, even when orderRequest is null.
     */
    override fun getTrCode(): String? {
        return "F2302" // 訂正注文確認
    }

    /**
     * Fields are positional, so call order and widths define the request. This layout identifies
     * the order by its number and ID and carries no close records.
     */
    override fun makeInputParameter() {
        // 1 パスワード
        addLeft(escapePassword(orderRequest?.password), 32)

        // 2 半角3 ブランコード・店番
        addLeft(SharedData.instance.loginInfo?.butenCode, 3)

        // 3 口座番号
        addLeft(SharedData.instance.loginInfo?.accountNumber?.let { it }, 7)

        // 取引パスワード要否
        addLeft("P", 1)
        // 注文番号
        addLeft(orderRequest?.orderNo, 6)
        // 注文ID
        addLeft(orderRequest?.orderId, 7)
        // 商品コード
        addLeft(orderRequest?.securityCode, 5)
        // 市場コード
        addLeft(orderRequest?.market, 3)
        // 取引コード
        addLeft(orderRequest?.tradeName1, 1)
        // 注文株数
        addLeft(orderRequest?.quantity, 8)
        // 約定方法
        addLeft(orderRequest?.primaryOrderLimit?.rawValue, 1)
        // 指値
        addLeft(orderRequest?.limitPrice, 10)
        // 預り区分Ｆ
        addLeft(orderRequest?.depositTypeF, 8)
        // 個別訂正
        addLeft(orderRequest?.status, 1)
        // 個別status
        addLeft(orderRequest?.primaryRbeOrderKind?.rawValue, 3)
        // 個別isLtLimit
        addLeft(orderRequest?.triggerZone?.rawValue, 1)
        // 個別triggerPrice
        addLeft(orderRequest?.triggerPrice, 10)
        // 個別cancel
        addLeft(orderRequest?.rbeOrderStatus, 1)
        // 注文内容確認
        addLeft(orderRequest?.confirmYn, 1)
        // OCO注文1制限値
        addLeft(orderRequest?.ocoOrderLimit?.rawValue, 1)
        // OCO注文1ストップ価格
        addRight(orderRequest?.ocoPrice, 10, if (orderRequest?.isEnableOco2.check) "0" else " ")
    }

     /**
      * Only one of orderReceptionInfo and orderConfirmInfo is filled. The reads are sequential and
      * the layouts diverge early: after the shared 20-wide tradeTitle, reception reads a 17-wide
      * acceptDateF while confirmation reads a 5-wide productCode. A wrong branch misreads every
      * later field.
      */
     override fun parseAPIResponse(result: OrderConfirmCorrectResponse) {
        if (receptionAPIResponse(result)) {
            val info = OrderConfirmCorrectResponse.OrderReceptionInfo().apply {
                tradeTitle = read(20)
                acceptDateF = read(17)
                orderNumber = read(6)
                orderId = read(7)
                tradeName1 = read(6)
                productCode = read(5)
                productName = read(20)
                exchangeName = read(10)
                orderQuantityF = read(10)
                orderTermF = read(14)
                depositTypeF = read(8)
                limitPriceF = read(18)
                invCondition1 = read(2)
                invCondition2 = read(40)
                invCondition3 = read(40)
                isaBuyLimit = read(12)
                jrnisaTransferAmount = read(25)
                orderMessage = read(25)
                errStatus = read(1)
                messageCode = read(6)
                message = read(200)
            }
            result.orderReceptionInfo = info
        } else {
            val info = OrderConfirmCorrectResponse.OrderConfirmInfo().apply {
                tradeTitle = read(20)
                productCode = read(5)
                exchangeNameF = read(30)
                orderNumber = read(6)
                orderId = read(7)
                status = read(1)
                statusF = read(6)
                tradeName1F = read(6)
                exchangeNameFf = read(10)
                orderQuantityF = read(10)
                orderTermF = read(14)
                depositTypeF = read(8)
                limitPriceF = read(18)
                invCondition1 = read(2)
                invCondition2 = read(40)
                invCondition3 = read(40)
                isaBuyLimit = read(12)
                jrnisaTransferAmount = read(25)
                orderMessage = read(25)
                errStatus = read(1)
                messageCode = read(6)
                message = read(200)
            }
            result.orderConfirmInfo = info
        }
    }

    /**
     * Only "F2303" selects the reception layout; any other code, null included, yields the
     * confirmation layout.
     */
    private fun receptionAPIResponse(result: OrderConfirmCorrectResponse): Boolean {
        return result.trCode == "F2303"
    }
}
