/*
 * Builds the fixed-width request for an IFD order correction check (code F2331) from the request
 * object and the login info, then parses the fixed-width reply. makeInputParameter appends each
 * field in a set order and width. parseAPIResponse reads the reply back in the same sequence. The
 * reply's trCode picks the layout: F2332 fills orderReceptionInfo, and any other code fills
 * orderConfirmInfo. Both go into the same result object.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

import jp.co.cyvatro.sbikabu.api.mts.order.request.IFDCorrectOrderRequest
import jp.co.cyvatro.sbikabu.model.SharedData
import kotlin.reflect.KClass

/**
 * IFD注文訂正入力チェック
 */
class OrderIFDConfirmCorrectAPI() : BaseOrderAPI<OrderIFDConfirmCorrectResponse>() {

    // 入力パラメータ
    override var orderRequest: IFDCorrectOrderRequest? = null

    // API返却情報
    override val resultClass: KClass<OrderIFDConfirmCorrectResponse>
        get() = OrderIFDConfirmCorrectResponse::class

    /**
     * The reply code F2332, checked in receptionAPIResponse, marks a reception result instead of a
     * check result.
     */
    override fun getTrCode(): String
        = "F2331"

    /**
     * Each add call fills the next slot of the layout, so reordering or resizing one shifts every
     * later field. Null request values are still passed to the add calls, so their slots are still
     * emitted.
     */
    override fun makeInputParameter() {
        addLeft(escapePassword(orderRequest?.password), 32)
        addLeft(SharedData.instance.loginInfo?.butenCode, 3)
        addLeft(SharedData.instance.loginInfo?.accountNumber, 7)
        // A literal "P" fills a one-character slot right after the account number.
        addLeft("P", 1)

        // 訂正対象の注文情報
        addLeft(orderRequest?.orderNo, 6)
        addLeft(orderRequest?.orderId, 7)

        // 訂正注文の注文条件
        addLeft(orderRequest?.securityCode, 5)
        addLeft(orderRequest?.market, 3)
        addLeft(orderRequest?.tradeName1, 1)
        addLeft(orderRequest?.quantity, 8)
        // Enum-typed conditions send their rawValue; a null enum passes null into the slot.
        addLeft(orderRequest?.primaryOrderLimit?.rawValue, 1)
        addLeft(orderRequest?.primaryLimitPrice, 10)
        addLeft(orderRequest?.depositTypeF, 8)
        addLeft(orderRequest?.status, 1)
        addLeft(orderRequest?.primaryRbeOrderKind?.rawValue, 3)
        addLeft(orderRequest?.triggerZone?.rawValue, 1)
        addLeft(orderRequest?.triggerPrice, 10)
        addLeft(orderRequest?.rbeOrderStatus, 1)
        addLeft(orderRequest?.confirmYn, 1)
        addLeft(orderRequest?.primaryOcoOrderLimit?.rawValue, 1)
        // The third argument is "0" only when a primary OCO limit type is set, otherwise a blank.
        addRight(orderRequest?.primaryOcoPrice, 10, if (orderRequest?.primaryOcoOrderLimit != null) "0" else " ")
        // The constant "IF" in a 4-wide slot is followed by the secondary order's conditions.
        addLeft("IF", 4)
        addLeft(orderRequest?.secondaryOrderLimit?.rawValue, 1)
        // Unlike the OCO prices, the secondary limit price always gets "0" as its third argument.
        addRight(orderRequest?.secondaryLimitPrice, 10, "0")
        addLeft(orderRequest?.secondaryRbeOrderKind?.rawValue, 3)
        addLeft(orderRequest?.secondaryStopLimitCondition?.triggerZone?.rawValue, 1)
        // The third argument here depends on isEnabled() of the secondary stop-limit condition
        // rather than on a null check.
        addRight(orderRequest?.secondaryStopLimitCondition?.triggerPrice,
                 10,
                 if (orderRequest?.secondaryStopLimitCondition?.isEnabled() == true) "0" else " ")
        addLeft(orderRequest?.secondaryOcoOrderLimit?.rawValue, 1)
        addRight(orderRequest?.secondaryOcoPrice,
                 10,
                 if (orderRequest?.secondaryOcoOrderLimit != null) "0" else " ")
    }

    /**
     * Both branches consume the reply with sequential read(n) calls. Their headers differ but add
     * up to the same width: 20+5+30+6+7+1+6+6+10+10+14+8+18 = 141 for the check layout and
     * 20+17+6+7+6+5+20+10+10+14+8+18 = 141 for reception. Both then share a 351-wide tail.
     */
    override fun parseAPIResponse(result: OrderIFDConfirmCorrectResponse) {

        if (!receptionAPIResponse(result)) {
            val orderConfirmInfo = OrderConfirmCorrectResponse.OrderConfirmInfo()
            orderConfirmInfo.tradeTitle = read(20)
            orderConfirmInfo.productCode = read(5)       // 銘柄コード
            orderConfirmInfo.exchangeNameF = read(30)    // 銘柄名
            orderConfirmInfo.orderNumber = read(6)       // 注文番号
            orderConfirmInfo.orderId = read(7)           // 注文ID
            orderConfirmInfo.status = read(1)            // 状態
            orderConfirmInfo.statusF = read(6)           // 状態フラグ．クライアント用．
            orderConfirmInfo.tradeName1F = read(6)       // 取引フラグ．クライアント用．
            orderConfirmInfo.exchangeNameFf = read(10)   // 市場フラグ．クライアント用．
            orderConfirmInfo.orderQuantityF = read(10)   // 注文数量．クライアント用．
            orderConfirmInfo.orderTermF = read(14)       // 取引期限．クライアント用．
            orderConfirmInfo.depositTypeF = read(8)      // 預り区分．クライアント用．
            orderConfirmInfo.limitPriceF = read(18)      // 指値．クライアント用．
            // 本文（全角）、投資情報（金融商品取引責任準備金繰入れ・契約締結前交付書面未交付先）
            orderConfirmInfo.invCondition1 = read(2)     // 全角、1文字分
            orderConfirmInfo.invCondition2 = read(40)    // 全角、20文字分
            orderConfirmInfo.invCondition3 = read(40)    // 全角、20文字分
            orderConfirmInfo.isaBuyLimit = read(12)    // NISA買付可能額（概算）
            orderConfirmInfo.jrnisaTransferAmount = read(25)    // ジュニアNISA出金可能額
            orderConfirmInfo.orderMessage = read(25)            // 注文時メッセージ

            // The error flag, message code and 200-wide message close both layouts, 207 units in
            // all.
            orderConfirmInfo.errStatus = read(1)         // エラー
            orderConfirmInfo.messageCode = read(6)       // メッセージコード
            orderConfirmInfo.message = read(200)         // メッセージ本文
            result.orderConfirmInfo = orderConfirmInfo
        } else {
            // This is the reception layout, which adds the accept time, product name and market
            // fields.
            val orderReceptionInfo = OrderConfirmCorrectResponse.OrderReceptionInfo()
            orderReceptionInfo.tradeTitle = read(20)
            orderReceptionInfo.acceptDateF = read(17)     // 受付日時．クライアント用．
            orderReceptionInfo.orderNumber = read(6)      // 注文番号
            orderReceptionInfo.orderId = read(7)          // 注文ID
            orderReceptionInfo.tradeName1 = read(6)       // 取引
            orderReceptionInfo.productCode = read(5)      // 銘柄コード
            orderReceptionInfo.productName = read(20)     // 銘柄名
            orderReceptionInfo.exchangeName = read(10)    // 市場
            orderReceptionInfo.orderQuantityF = read(10)  // 注文数量．クライアント用．
            orderReceptionInfo.orderTermF = read(14)      // 取引期限．クライアント用．
            orderReceptionInfo.depositTypeF = read(8)     // 預り区分．クライアント用．
            orderReceptionInfo.limitPriceF = read(18)     // 指値．クライアント用．
            // 本文（全角）、投資情報（金融商品取引責任準備金繰入れ・契約締結前交付書面未交付先）
            orderReceptionInfo.invCondition1 = read(2)     // 全角、1文字分
            orderReceptionInfo.invCondition2 = read(40)    // 全角、20文字分
            orderReceptionInfo.invCondition3 = read(40)    // 全角、20文字分
            orderReceptionInfo.isaBuyLimit = read(12)    // NISA買付可能額（概算）
            orderReceptionInfo.jrnisaTransferAmount = read(25)    // ジュニアNISA出金可能額
            orderReceptionInfo.orderMessage = read(25)            // 注文時メッセージ

            orderReceptionInfo.errStatus = read(1)         // エラー
            orderReceptionInfo.messageCode = read(6)       // メッセージコード
            orderReceptionInfo.message = read(200)         // メッセージ本文
            result.orderReceptionInfo = orderReceptionInfo
        }

    }

    /**
     * Only an exact "F2332" returns true; any other code, including null, selects the check
     * layout.
     */
    private fun receptionAPIResponse(result: OrderIFDConfirmCorrectResponse): Boolean {
        return result.trCode == "F2332"
    }

}
