/*
 * Builds the fixed-width request for correcting an IFD order and parses the fixed-width reception
 * reply. makeInputParameter writes the password, the login branch and account, the primary order's
 * fields, and then the secondary order's fields, all taken from orderRequest. parseAPIResponse
 * reads the reply fields in sequence into an OrderReceptionInfo and stores it on the response's
 * info, which that response exposes as receptionInfo. orderRequest must be assigned before the
 * request is built.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

import jp.co.cyvatro.sbikabu.api.mts.APIExecutionType
import jp.co.cyvatro.sbikabu.api.mts.order.request.IFDCorrectOrderRequest
import jp.co.cyvatro.sbikabu.constants.enumType.OrderEntryType
import jp.co.cyvatro.sbikabu.model.SharedData
import kotlin.reflect.KClass

class OrderIFDReceptionCorrectAPI : BaseOrderAPI<OrderIFDReceptionCorrectResponse>() {

    override fun getTrCode(): String {
        return "F2332"
    }

    var entryType: OrderEntryType? = null;
    /**
     * Narrows the base request type; every request field below is read through safe calls, so with
     * no request assigned each of them is passed as null.
     */
    override var orderRequest: IFDCorrectOrderRequest? = null;

    init {
        executionType = APIExecutionType.ORDER
    }

    override val resultClass: KClass<OrderIFDReceptionCorrectResponse> get() {
        return OrderIFDReceptionCorrectResponse::class
    }

    // Fixed-width request record; OCO and stop prices are zero-padded only when their condition is set
    override fun makeInputParameter() {
        addLeft(escapePassword(orderRequest?.password), 32)

        // Branch and account come from the shared login state rather than the request; with no
        // login info both are passed as null.
        addLeft(SharedData.instance.loginInfo?.butenCode, 3)
        addLeft(SharedData.instance.loginInfo?.accountNumber, 7)
        addLeft("P", 1)

        addLeft(orderRequest?.orderNo, 6)
        addLeft(orderRequest?.orderId, 7)
        addLeft(orderRequest?.securityCode, 5)
        addLeft(orderRequest?.market, 3)
        addLeft(orderRequest?.tradeName1, 1)
        addLeft(orderRequest?.quantity, 8)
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

        // The third argument is the filler: with primaryOcoOrderLimit set the 10-character slot
        // gets "0", without it " ".
        addRight(
            orderRequest?.primaryOcoPrice,
            10,
            if (orderRequest?.primaryOcoOrderLimit != null) {
                "0"
            } else {
                " "
            }
        )

        addLeft("IF", 4)
        addLeft(orderRequest?.secondaryOrderLimit?.rawValue, 1)
        // Unlike the OCO and stop prices, the secondary limit price is always zero-filled,
        // whatever conditions are set.
        addRight(orderRequest?.secondaryLimitPrice, 10, "0")
        addLeft(orderRequest?.secondaryRbeOrderKind?.rawValue, 3)
        addLeft(orderRequest?.secondaryStopLimitCondition?.triggerZone?.rawValue, 1)
        // The filler is "0" only when isEnabled() returns true; a null condition makes the
        // comparison null == true, which is false, so " " is used.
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
     * Each read takes the next field of the given width in order, so the sequence and widths must
     * match the reply layout; changing one width shifts every later field.
     */
    override fun parseAPIResponse(result: OrderIFDReceptionCorrectResponse) {
        val info = OrderConfirmCorrectResponse.OrderReceptionInfo()

        info.tradeTitle = read(20)// 取引Title
        info.acceptDateF = read(17)// 受付日時
        info.orderNumber = read(6)// 注文番号
        info.orderId = read(7)// 注文ID
        info.tradeName1 = read(6)// 売買
        info.productCode = read(5)// 銘柄コード
        info.productName = read(20)// 銘柄名称
        info.exchangeName = read(10)// 市場
        info.orderQuantityF = read(10)// 注文数量
        info.orderTermF = read(14)// 注文期限
        info.depositTypeF = read(8)// 預かり区分
        info.limitPriceF = read(18)// 執行条件(価格条件)
        info.invCondition1 = read(2)// 投資情報訂正１
        info.invCondition2 = read(40)// 投資情報訂正２
        info.invCondition3 = read(40)// 投資情報訂正３
        info.isaBuyLimit = read(12)// ＩＳＡ買付限度枠
        info.jrnisaTransferAmount = read(25)// NISA移管対象金額
        info.orderMessage = read(25)// 注文メッセージ
        info.errStatus = read(1)// エラー種別
        info.messageCode = read(6)// メッセージ識別コード
        info.message = read(200)// 注文取引メッセージ
        // Stored as info, which OrderIFDReceptionCorrectResponse returns as receptionInfo.
        result.info = info
    }
}
