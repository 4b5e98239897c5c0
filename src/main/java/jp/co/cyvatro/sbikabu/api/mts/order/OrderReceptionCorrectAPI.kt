/*
 * Builds the request message for correcting or cancelling an existing order and parses the
 * reception reply. entryType must be set first. When isCorrect holds, getTrCode returns F2303 and
 * the correction layout is sent. In every other case, including a null entryType, it returns F2304
 * and the cancel layout is sent. Both layouts use the same field lengths in the same order, and
 * reply fields are read in sequence into a BaseOrderResponseInfo.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

import corelib.util.check

import jp.co.cyvatro.sbikabu.api.mts.APIExecutionType
import jp.co.cyvatro.sbikabu.api.mts.order.request.CorrectOrderRequest
import jp.co.cyvatro.sbikabu.constants.enumType.OrderEntryType
import jp.co.cyvatro.sbikabu.constants.enumType.isCorrect
import jp.co.cyvatro.sbikabu.model.SharedData

class OrderReceptionCorrectAPI : BaseOrderAPI<OrderReceptionCorrectResponse>() {
    override val resultClass = OrderReceptionCorrectResponse::class
    /**
     * Decides both the transaction code and which input layout makeInputParameter writes.
     */
    var entryType: OrderEntryType? = null
    override var orderRequest: CorrectOrderRequest? = null

    init {
        executionType = APIExecutionType.ORDER
    }

    override fun getTrCode(): String {
        return if (entryType?.isCorrect == true) "F2303" else "F2304"
    }

    override fun makeInputParameter() {
        if (entryType?.isCorrect == true) {
            // 訂正の場合の入力電文を作成
            makeInputParameterForCorrect()
        } else {
            // 取消の場合の入力電文を作成
            makeInputParameterForCancel()
        }
    }

    private fun makeInputParameterForCorrect() {
        val o = orderRequest
        addLeft(escapePassword(o?.password), 32)
        addLeft(SharedData.instance.loginInfo?.butenCode, 3)
        addLeft(SharedData.instance.loginInfo?.accountNumber, 7)
        // Correction sends "P" here, while the cancel layout sends null in the same one-character
        // field.
        addLeft("P", 1)
        addLeft(o?.orderNo, 6)
        addLeft(o?.orderId, 7)

        // 以下、証券番号の訂正用の項目
        addLeft(o?.securityCode, 5)
        addLeft(o?.market, 3)
        addLeft(o?.tradeName1, 1)
        addLeft(o?.quantity, 8)
        addLeft(o?.primaryOrderLimit?.rawValue, 1)
        addLeft(o?.limitPrice, 10)
        addLeft(o?.depositTypeF, 8)
        addLeft(o?.status, 1)
        addLeft(o?.primaryRbeOrderKind?.rawValue, 3)
        addLeft(o?.triggerZone?.rawValue, 1)
        addLeft(o?.triggerPrice, 10)
        addLeft(o?.rbeOrderStatus, 1)

        // その他パラメータ
        addLeft(o?.confirmYn, 1)

        // 以下、証券番号の訂正用の項目2
        addLeft(o?.ocoOrderLimit?.rawValue, 1)
        // Filled with "0" when isEnableOco2 passes check, otherwise with spaces, as in the
        // new-order message.
        addRight(o?.ocoPrice, 10, fill = if (o?.isEnableOco2.check) "0" else " ")
    }

    /**
     * Keeps every field length of the correction layout. Only the password, butenCode,
     * accountNumber, orderNo and tradeName1 carry values; null fills the rest so that later fields
     * stay at their positions.
     */
    private fun makeInputParameterForCancel() {
        val o = orderRequest
        addLeft(escapePassword(o?.password), 32)
        addLeft(SharedData.instance.loginInfo?.butenCode, 3)
        addLeft(SharedData.instance.loginInfo?.accountNumber, 7)
        addLeft(null, 1)
        addLeft(o?.orderNo, 6)
        addLeft(null, 7)

        // 以下、証券番号の取消用の項目
        addLeft(null, 5)
        addLeft(null, 3)
        addLeft(o?.tradeName1, 1)
        addLeft(null, 8)
        addLeft(null, 1)
        addLeft(null, 10)
        addLeft(null, 8)
        addLeft(null, 1)
        addLeft(null, 3)  // 逆指値注文の場合の条件
        addLeft(null, 1)
        addLeft(null, 10)
        addLeft(null, 1)  // RBE注文ステータス

        // その他パラメータ
        addLeft(null, 1)

        // 以下、証券番号の訂正用の項目2
        addLeft(null, 1)

        addRight(null, 10)
    }

    override fun parseAPIResponse(result: OrderReceptionCorrectResponse) {
        // Lengths here differ from the new-order reply. For example, tradeName is 6 long instead
        // of 10 and exchangeName is 10 instead of 13, so the two parsers cannot share a layout.
        val info = BaseOrderResponseInfo()

        info.tradeTitle = read(20)
        info.acceptDateF = read(17) // "受付日時"
        info.orderNumber = read(6) // "注文番号"
        info.orderId = read(7) // "注文ID"
        info.tradeName = read(6) // "取引名"

        info.productCode = read(5) // "商品コード"
        info.productName = read(20) // "商品名"
        info.exchangeName = read(10) // "市場"
        info.orderQuantityF = read(10) // "注文株数"
        info.orderTermF = read(14) // "注文期間"
        info.depositTypeF = read(8) // "預り区分"
        info.limitPriceF = read(18) // "指定価格"

        info.invCondition1 = read(2) // "投資情報媒体・料金コード"
        info.invCondition2 = read(40) // "投資情報媒体・料金(全角)"
        info.invCondition3 = read(40) // "投資情報媒体・料金(全角)"

        info.isaBuyLimit = read(12) // "NISA買付上限金額"
        info.jrnisaTransferAmount = read(25)
        info.orderMessage = read(25) // "注文情報"

        // error
        info.errStatus = read(1)
        info.messageCode = read(6)
        info.message = read(200)

        result.info = info
    }
}
