/*
 * Builds the pre-order request for a stock trade and decodes its reply into a PreOrderResponse.
 * Callers set tradeType, buySell, depositType, paymentLimit and stockKey before the request is
 * built. getTrCode picks the transaction code from the trade type and side, and makeInputParameter
 * writes the stock, account and settlement fields in a set order. parseAPIResponse reads the reply
 * in one fixed sequence, where count fields read earlier decide how many repeated entries follow,
 * then rescales the price steps for display.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

import corelib.ios.NSDecimalNumber
import corelib.ios.append
import corelib.ios.compactMap
import corelib.util.check
import corelib.util.didSet
import jp.co.cyvatro.sbikabu.api.mts.MTSAPI
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.DeficitMessageType
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.PositionStatus
import jp.co.cyvatro.sbikabu.constants.enumType.SorServiceType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.model.PriceStep
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.StockKey
import kotlin.reflect.KClass

class PreOrderAPI : MTSAPI<PreOrderResponse>() {

    var tradeType: TradeType? = null
    var buySell: BuySell? = null
    var depositType: String? = null

    /**
     * Setting stockKey copies its code, name and market into securityCode, stockName and market,
     * so a market assigned earlier is overwritten; setting it to null clears all three.
     */
    var stockKey: StockKey? by didSet(null) {
        this.securityCode = this.stockKey?.code
        this.stockName = this.stockKey?.name
        this.market = this.stockKey?.market
    }
    var market: String? = null

    var paymentLimit: String? = null
    private var securityCode: String? = null
    private var stockName: String? = null

    override val resultClass: KClass<PreOrderResponse> = PreOrderResponse::class

    /**
     * Returns the empty string when tradeType or buySell is null or the trade type has no case
     * here; for example, cash with a buy side gives "F2101". genbiki and genwatashi ignore the
     * side but still need buySell to be set.
     */
    override fun getTrCode(): String {
        var ret = ""

        val tradeType = tradeType
        val buySell = buySell

        if (tradeType != null && buySell != null) {
            when (tradeType) {
                TradeType.cash -> {
                    ret = if (buySell.isBuy) "F2101" else "F2102"
                }
                TradeType.marginOpen -> {
                    ret = if (buySell.isBuy) "F2103" else "F2113"
                }
                TradeType.marginClose -> {
                    ret = if (buySell.isBuy) "F2201" else "F2211"
                }
                TradeType.genbiki -> {
                    ret = "F2204"
                }
                TradeType.genwatashi -> {
                    ret = "F2214"
                }
                else -> {}
            }
        }

        return ret
    }

    override fun makeInputParameter() {
        // 受け渡しタイプ
        val depositType = depositType
        // 期日指定決済
        var paymentLimitVal: String? = null
        // The payment limit is sent only for margin-close trades; for every other trade type that
        // field goes out as null.
        tradeType?.also { tradeType ->
            if (tradeType.isMarginClose) {
                paymentLimitVal = this.paymentLimit
            }
        }

        var marketVal: String? = this.market
        // When the trade type reports isActual, the market field is sent as null instead of the
        // stock's market.
        if (tradeType?.isActual.check) {
            marketVal = null
        }

        // The order of these calls defines the request layout, so inserting or reordering a field
        // shifts every field after it.
        addLeft(securityCode, 5)
        addLeft(stockName, 80)
        addLeft(marketVal, 3)
        addLeft(SharedData.instance.loginInfo?.butenCode, 3)
        addLeft(SharedData.instance.loginInfo?.accountNumber, 7)
        addLeft(SharedData.instance.loginInfo?.marginAccount, 1)
        addLeft(depositType, 1)
        addLeft(paymentLimitVal, 1)
        addLeft("", 1)
    }

    override fun parseAPIResponse(result: PreOrderResponse) {
        result.tradeTitle = read(20)
        result.buyingPowerTotal = read(25)
        result.contlStockKbn = read(1)
        // Flag values with no matching DeficitMessageType become null rather than failing;
        // sorServiceType and positionStatus below are mapped the same way.
        result.deficitMsgFlag = read(1).let { flag -> DeficitMessageType.values().firstOrNull { it.rawValue == flag } }
        result.deficitMsg = read(1500)
        result.securityCode = read(5)
        result.market = read(3)
        result.issueName = read(30)
        result.exchangeList = read(30)
        result.exchangeListNameF = read(30)
        result.exchListIdxF = read(1)
        result.mktLoanKbn = read(4)
        result.mktIppanLoanKbn = read(4)
        result.trdprc1 = read(11)
        result.tradeColorFlag = read(1)
        result.prctck1 = read(1)
        result.prctck1F = read(2)
        result.trdtim1 = read(5)
        result.netchng1F = read(25)
        result.acvol1 = read(11)
        result.lotSize = read(20)

        // 値幅（詳細）
        val priceRangeDetailCount = readInt(4)
        // Each step is an upper price followed by a stride; a missing value becomes an empty
        // string so the pair stays together.
        for (i in 0 until priceRangeDetailCount) {
            val step = PriceStep(read(11) ?: "", read(11) ?: "")
            result.rawPriceSteps.append(step)
        }

        result.session1Hi1Lo1 = read(30)
        result.basePrc1 = read(11)

        // 注文期限
        val orderTermCount = readInt(2)
        for (i in 0 until orderTermCount) {
            // A missing term or date is skipped, so orderTerms and orderTermDts can end up with
            // different lengths; the payment limit lists below behave the same way.
            read(8)?.let { result.orderTerms.append(it) }
            read(8)?.let { result.orderTermDts.append(it) }
        }

        // 期日指定決済
        val paymentLimitCount = readInt(2)
        for (i in 0 until paymentLimitCount) {
            read(16)?.let { result.paymentLimitFs.append(it) }
            read(1)?.let { result.paymentLimits.append(it) }
        }

        result.hitokuteiTradeKbnF = read(8)
        result.paymentLimitF = read(16)
        result.acqPrice = read(11)
        result.position = read(36)
        result.unactualyQuantity = read(16)
        result.lotSize2 = readInt(11)
        result.ptsDaynigitFlag = read(1)
        result.sorServiceType = read(1).let { type -> SorServiceType.values().firstOrNull { it.rawValue == type } }
        result.isaServiceKbn = read(1)
        result.isaBuyLimit = read(12)
        result.smallTickFlag = read(1)
        result.ippanMgKbnShort = read(1)
        result.ippanMgKbnLong = read(1)
        result.dayMgKbnB = read(1)
        result.dayMgKbnS = read(1)
        result.premiumShortSellingKbn = read(1)
        result.premiumFee = read(25)
        result.ippanMgPaymentLimit = read(2)
        result.positionStatus = read(1).let { status -> PositionStatus.values().firstOrNull { it.rawValue == status } }
        result.isaBuyLimitJrnisa = read(12)
        result.jrisaServiceKbn = read(1)
        result.buyingPowerTotalJrnisaF = read(17)
        result.sKabuKubun = read(1)

        // 戻り値として使用しないものを削る
        skip(1)
        skip(1)
        skip(17)

        // smallTickFlag が "1" または PTS 市場のとき10で割る
        val smallTickFlag = result.smallTickFlag
        val market = result.market
        // Despite its name, this flag makes the steps one tenth as large: an upper price of 3000
        // with stride 1 becomes 300 with stride 0.1.
        val isToHalfPrice = (smallTickFlag == "1" || market == MarketType.pts.rawValue)

        // 値幅・板の編集
        result.priceSteps = result.rawPriceSteps.compactMap {
            var upperPrice = NSDecimalNumber(it.upperPrice)
            var stride = NSDecimalNumber(it.stride)
            if (isToHalfPrice) {
                upperPrice = upperPrice.div(10)
                stride = stride.div(10)
            }
            PriceStep(upperPrice.stringValue, stride.stringValue)
        }
    }
}
