/*
 * Builds a fixed-width request for transaction F2511 that asks for today's orders,
 * not-yet-executed orders or one specific order, and parses the fixed-width reply into order
 * records. The caller sets input, either by hand or from an earlier record to re-query that order.
 * makeInputParameter then writes the login account fields and the input fields in a fixed order.
 * parseAPIResponse reads a record count, then that many records field by field, then the error
 * fields. Each read or skip width must match the reply layout exactly, since one wrong width
 * shifts every later field.
 */
package jp.co.cyvatro.sbikabu.api.mts

import corelib.ios.StringEnum
import corelib.util.OrderInquiryUtils

import jp.co.cyvatro.sbikabu.constants.enumType.OrderLimit
import jp.co.cyvatro.sbikabu.constants.enumType.RbeOrderKind
import jp.co.cyvatro.sbikabu.constants.enumType.RbeOrderStatus
import jp.co.cyvatro.sbikabu.constants.enumType.TradeId
import jp.co.cyvatro.sbikabu.constants.enumType.TradeStatus
import jp.co.cyvatro.sbikabu.constants.enumType.TriggerZone
import jp.co.cyvatro.sbikabu.model.SharedData

/**
 * 直近約定分と未約定分一覧情報取得
 */
class RecentOrdersAndNotExecutedOrdersAPI : MTSAPI<RecentOrdersAndNotExecutedOrdersResponse>() {

    override val resultClass = RecentOrdersAndNotExecutedOrdersResponse::class

    /**
     * 入力パラメータ
     */
    data class InputParameters(
        var selectType: SelectType = SelectType.TODAY,
        /**
         * 注文番号
         */
        var orderNo: String? = null,
        /**
         * 売買区分
         */
        var orderType: String? = null,
        var hitokuteiTradeKbn: String? = null
    ) {
        /**
         * With a null record, the defaults stay: TODAY and all other fields null. Otherwise it
         * switches to SPECIFIC_ORDER and copies the identifying fields from the earlier reply
         * record.
         */
        constructor(orderData: RecentOrdersAndNotExecutedOrdersResponse.Record?) : this() {
            orderData?.let { data ->
                selectType = SelectType.SPECIFIC_ORDER
                orderNo = data.orderNo
                // The trade id is passed as its raw value, and as null when the record has no
                // trade id.
                orderType = OrderInquiryUtils.orderType(data.tradeId?.rawValue)
                hitokuteiTradeKbn = data.hitokuteiTradeKbn
            }
        }
    }

    /**
     * rawValue is the value written into the one-character query-type field, so TODAY sends an
     * empty string.
     */
    enum class SelectType(override val rawValue: String) : StringEnum {
        TODAY(""),
        NOT_EXECUTED("1"),
        SPECIFIC_ORDER("2")
    }

    /**
     * 入力パラメータ
     */
    var input = InputParameters()

    /**
     * This code selects which server transaction the request and its reply layout belong to.
     */
    override fun getTrCode(): String {
        return "F2511"
    }

    /**
     * Fields go out with widths 3, 3, 3, 7, 1, 6, 1, 1. Login or input values that are null are
     * passed to addLeft unchanged.
     */
    override fun makeInputParameter() {
        addLeft("0", 3)
        addLeft("999", 3)
        // ログイン情報
        val loginInfo = SharedData.instance.loginInfo
        // 部店コード
        addLeft(loginInfo?.butenCode, 3)
        // 口座番号
        addLeft(loginInfo?.accountNumber, 7)
        // 照会区分
        addLeft(input.selectType.rawValue, 1)
        // 注文番号
        addLeft(input.orderNo, 6)
        // 売買区分
        addLeft(input.orderType, 1)
        addLeft(input.hitokuteiTradeKbn, 1)
    }

    override fun parseAPIResponse(result: RecentOrdersAndNotExecutedOrdersResponse) {
        // Two three-wide header fields come before the four-wide record count and are discarded.
        skip(3)
        skip(3)
        // レコード行数
        val maxCount = readInt(4)
        // レコード（区分値は rawValue が一致する列挙値へ変換し、該当なしは null）
        repeat(maxCount) {
            // Each record consumes its whole fixed layout before the next starts. With a count of
            // zero, the error fields are read straight after the count.
            val record = RecentOrdersAndNotExecutedOrdersResponse.Record()
            record.productCode = read(5)
            record.exchangeCode = read(3)
            record.productName = read(35)
            record.orderNo = read(6)
            record.orderId = read(7)
            val status = read(1)
            // firstOrNull maps an unrecognised or blank code to null instead of throwing. The same
            // pattern is used for every enum field below.
            record.status = TradeStatus.values().firstOrNull { it.rawValue == status }

            record.statusF = read(8)
            val tradeId = read(1)
            record.tradeId = TradeId.values().firstOrNull { it.rawValue == tradeId }

            record.tradeIdF = read(6)
            record.paymentLimitF = read(8)
            record.orderQuantity1 = read(15)

            record.unactualyQuantity = read(10)
            // Skipped ranges are unused data, but they must still be consumed at their exact
            // width, or every later field misaligns.
            skip(15)
            record.trdprc1F = read(11)

            record.tradeColorFlag = read(1)
            skip(1)
            skip(2)
            skip(5)

            skip(25)

            skip(11)

            record.hitokuteiTradeKbnF = read(20)
            record.inputDateF = read(8)
            record.primaryOrderTerm = read(14)

            skip(20)
            skip(18)
            skip(2)
            skip(40)

            skip(40)
            record.exchangeCode2 = read(10)

            record.unactualQuantity = read(8)
            record.execStatus = read(1)
            record.execStatusF = read(8)
            record.accountInformation = read(20)
            // This value is the one the secondary constructor copies back into a SPECIFIC_ORDER
            // request.
            record.hitokuteiTradeKbn = read(1)
            val primaryRbeOrderType = read(3)
            record.primaryRbeOrderType = RbeOrderKind.values().firstOrNull { it.rawValue == primaryRbeOrderType }
            val primaryRbeOrderStatus = read(1)
            record.primaryRbeOrderStatus = RbeOrderStatus.values().firstOrNull { it.rawValue == primaryRbeOrderStatus }
            val primaryOrderLimit = read(1)
            record.primaryOrderLimit = OrderLimit.values().firstOrNull { it.rawValue == primaryOrderLimit }
            record.primaryLimitPrice = read(10)
            val primaryTriggerZone = read(1)
            record.primaryTriggerZone = TriggerZone.values().firstOrNull { it.rawValue == primaryTriggerZone }
            record.primaryTriggerPrice = read(10)
            val primaryOcoOrderLimit = read(1)
            record.primaryOcoOrderLimit = OrderLimit.values().firstOrNull { it.rawValue == primaryOcoOrderLimit }
            record.primaryOcoPrice = read(15)
            record.autoOrderType = read(4)
            record.autoOrderNo = read(7)

            // The secondary order block, which mirrors the primary one, starts after these 14
            // discarded characters.
            skip(14)
            val secondaryRbeOrderType = read(3)
            record.secondaryRbeOrderType = RbeOrderKind.values().firstOrNull { it.rawValue == secondaryRbeOrderType }
            val secondaryTriggerZone = read(1)
            record.secondaryTriggerZone = TriggerZone.values().firstOrNull { it.rawValue == secondaryTriggerZone }
            record.secondaryTriggerPrice = read(10)
            val secondaryOrderLimit = read(1)
            record.secondaryOrderLimit = OrderLimit.values().firstOrNull { it.rawValue == secondaryOrderLimit }
            record.secondaryLimitPrice = read(10)
            record.secondaryOrderTerm = read(8)
            val secondaryOcoOrderLimit = read(1)
            record.secondaryOcoOrderLimit = OrderLimit.values().firstOrNull { it.rawValue == secondaryOcoOrderLimit }
            record.secondaryOcoPrice = read(10)
            // A final one-character filler closes the record, which is added only after every
            // field is read.
            skip(1)
            result.records.add(record)
        }
        // エラー区分
        result.errorStatus = read(1)
        // エラーコード
        result.errorCode = read(6)
        // エラーメッセージ
        result.errorMessage = read(200)
    }
}
