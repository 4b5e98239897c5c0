/*
 * Builds the fixed-width request for transaction F2504 and parses its fixed-width reply into an
 * IssueMiyakujoOrderResponse. makeInputParameter writes login, board-setting and stock fields plus
 * a derived margin type. parseAPIResponse reads a counted list of price and quantity records, a
 * price and color flag, a counted list of order records, and then the error fields. Callers set
 * stockKey and premiumShortSellingKbn before the request is built. Fields are consumed one after
 * another, so the read order and widths must match the reply layout exactly.
 */
package jp.co.cyvatro.sbikabu.api.mts

import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.constants.enumType.MarginTradeType
import jp.co.cyvatro.sbikabu.constants.enumType.OrderLimit
import jp.co.cyvatro.sbikabu.constants.enumType.RbeOrderKind
import jp.co.cyvatro.sbikabu.constants.enumType.RbeOrderStatus
import jp.co.cyvatro.sbikabu.constants.enumType.TradeId
import jp.co.cyvatro.sbikabu.constants.enumType.TradeStatus
import jp.co.cyvatro.sbikabu.constants.enumType.TriggerZone
import jp.co.cyvatro.sbikabu.model.BoardSetting
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.StockKey

import kotlin.reflect.KClass

class IssueMiyakujoOrderAPI : MTSAPI<IssueMiyakujoOrderResponse>() {

    var stockKey: StockKey? = null
    var premiumShortSellingKbn: String? = null
    /**
     * Private and never reassigned in this class, so the margin type lookup always uses buy.
     */
    private var buySell: BuySell = BuySell.buy

    override fun getTrCode(): String = "F2504"

    override val resultClass: KClass<IssueMiyakujoOrderResponse> = IssueMiyakujoOrderResponse::class

    /**
     * Each addLeft call gives a field width, so the request body is 3+7+1+5+3+1+1 = 21 characters
     * in this order.
     */
    override fun makeInputParameter() {
        val loginInfo = SharedData.instance.loginInfo
        addLeft(loginInfo?.butenCode, 3)
        addLeft(loginInfo?.accountNumber, 7)
        addLeft(BoardSetting.getInstance().getTradeType().boardOrderCode, 1)
        addLeft(stockKey?.code, 5)
        addLeft(stockKey?.market, 3)
        addLeft(hitokuteiTradeKbn, 1)
        // The margin type comes from the side and premiumShortSellingKbn together; if no match is
        // found, the null rawValue is passed on to addLeft.
        val marginTradeType = MarginTradeType.findByBoardOrder(buySell, premiumShortSellingKbn)
        addLeft(marginTradeType?.rawValue, 1)
    }

    /**
     * Recomputed from the current BoardSetting on every access instead of being cached, so it
     * reflects settings at request time.
     */
    private val hitokuteiTradeKbn: String?
        get() {
            val type = DepositType.find(BoardSetting.getInstance())
            return type?.rawValue
        }

    override fun parseAPIResponse(result: IssueMiyakujoOrderResponse) {
        // A 4-character count prefixes the records; a count of zero reads nothing and leaves
        // recordList1 empty.
        val loopCount = readInt(4)
        repeat(loopCount) {
            result.recordList1.add(IssueMiyakujoOrderResponse.Record1().apply {
                tradeId = read(1)
                limitPriceF = read(10)
                unactualyQuantity = read(10)
            })
        }

        result.trdprc1F = read(11)
        result.tradeColorFlag = read(1)

        val loopCount2 = readInt(4)
        repeat(loopCount2) {
            result.recordList2.add(IssueMiyakujoOrderResponse.Record2().apply {
                orderNo = read(6)
                orderId = read(7)
                val tradeStatusRawValue = read(1)
                // Unknown codes give a null status, but the raw character has already been
                // consumed, so later offsets stay correct.
                status = TradeStatus.values().find { it.rawValue == tradeStatusRawValue }
                statusF = read(8)
                val tradeIdRawValue = read(1)
                tradeId = TradeId.values().find { it.rawValue == tradeIdRawValue }
                tradeIdF = read(6)
                paymentLimitF = read(16)
                orderQuantity1 = read(15)
                unactualyQuantity = read(10)
                // Skips an unused 15-character field; dropping it would shift every later field in
                // the record.
                skip(15)
                inputDateF = read(8)
                primaryOrderTerm = read(14)
                val primaryOrderKindRawValue = read(3)
                primaryRbeOrderType = RbeOrderKind.values().find { it.rawValue == primaryOrderKindRawValue }
                val primaryOrderStatusRawValue = read(1)
                primaryRbeOrderStatus = RbeOrderStatus.values().find { it.rawValue == primaryOrderStatusRawValue }
                val orderLimitRawValue = read(1)
                primaryOrderLimit = OrderLimit.values().find { it.rawValue == orderLimitRawValue }
                primaryLimitPrice = read(10)
                val triggerZoneRawValue = read(1)
                primaryTriggerZone = TriggerZone.values().find { it.rawValue == triggerZoneRawValue }
                primaryTriggerPrice = read(10)
                val primaryOcoOrderLimit = read(1)
                // The local variable shares the property's name, hence the explicit this.
                this.primaryOcoOrderLimit = OrderLimit.values().find { it.rawValue == primaryOcoOrderLimit }
                primaryOcoPrice = read(15)
                autoOrderType = read(4)
                autoOrderNo = read(7)
                skip(14)
                val secondaryRbeOrderTypeRawValue = read(3)
                secondaryRbeOrderType = RbeOrderKind.values().find { it.rawValue == secondaryRbeOrderTypeRawValue }
                val secondaryTriggerZoneRawValue = read(1)
                secondaryTriggerZone = TriggerZone.values().find { it.rawValue == secondaryTriggerZoneRawValue }
                secondaryTriggerPrice = read(10)
                val secondaryOrderLimitRawValue = read(1)
                secondaryOrderLimit = OrderLimit.values().find { it.rawValue == secondaryOrderLimitRawValue }
                secondaryLimitPrice = read(10)
                secondaryOrderTerm = read(8)
                val secondaryOcoOrderLimitRawValue = read(1)
                secondaryOcoOrderLimit = OrderLimit.values().find { it.rawValue == secondaryOcoOrderLimitRawValue }
                secondaryOcoPrice = read(10)
                // Skipping the trailing character brings the total to the record's full width
                // before the next record starts.
                skip(1)
            })
        }

        // The error fields follow the second list, so any wrong width above corrupts them too.
        result.errorStatus = read(1)
        result.errorCode = read(6)
        result.errorMessage = read(200)
    }
}
