/*
 * Requests the stock information needed to place an order and fills a BoardOrderStockInfoResponse.
 * The transaction code depends on tradeType. The request combines the stock set through stockKey,
 * the login's butenCode, accountNumber and marginAccount, the deposit type and the payment limit.
 * parseAPIResponse reads the reply in a fixed order and builds the tick table; as its last step it
 * derives priceSteps, scaled by one tenth for small-tick or PTS stocks.
 */
package jp.co.cyvatro.sbikabu.api.mts

import corelib.ios.NSDecimalNumber
import corelib.ios.append
import corelib.ios.compactMap
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.DeficitMessageType
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.SorServiceType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.model.PriceStep
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.StockKey

/**
 * 注文用銘柄情報取得API
 *
 */
class BoardOrderStockInfoAPI(
    var tradeType: TradeType,
    var depositType: DepositType?,
    var paymentLimit: String
) : MTSAPI<BoardOrderStockInfoResponse>() {
    private var productCode: String? = null
    private var productName: String? = null
    private var marketCode: String? = null

    /**
     * The setter copies the code, name and market into private fields, which makeInputParameter
     * sends; those fields change only through this property.
     */
    var stockKey: StockKey? = null
        set(value) {
            field = value
            productCode = field?.code
            productName = field?.name
            marketCode = field?.market
        }

    private val buySell = BuySell.buy

    /**
     * With buySell fixed to buy, cash maps to F2107, marginOpen to F2109 and marginClose to F2208;
     * any other tradeType yields an empty code.
     */
    override fun getTrCode(): String
        =
            when (tradeType) {
                TradeType.cash -> if (buySell == BuySell.buy) "F2107" else "F2108"
                TradeType.marginOpen -> if (buySell == BuySell.buy) "F2109" else "F2114"
                TradeType.marginClose -> if (buySell == BuySell.buy) "F2208" else "F2212"
                else -> ""
            }

    override val resultClass = BoardOrderStockInfoResponse::class

    // 商品コード
    // 商品名
    // 市場コード
    // 部店コード
    // 口座番号
    // 信用口座
    // 預り区分
    // 弁済期限
    override fun makeInputParameter() {
        // Login fields are taken from the shared instance at call time; if loginInfo is null, the
        // three account fields are passed as null.
        val loginInfo = SharedData.instance.loginInfo

        addLeft(productCode, 5)
        addLeft(productName, 80)
        addLeft(marketCode, 3)
        addLeft(loginInfo?.butenCode, 3)
        addLeft(loginInfo?.accountNumber, 7)
        addLeft(loginInfo?.marginAccount, 1)
        addLeft(depositType?.rawValue, 1)
        addLeft(paymentLimit, 1)
        addLeft("", 1)
    }

    override fun parseAPIResponse(result: BoardOrderStockInfoResponse) {
        result.contlStockKbn = read(1)
        val deficitMsgFlag = read(1)
        // A flag that matches no DeficitMessageType rawValue leaves deficitMsgFlag null;
        // sorServiceType below is mapped the same way.
        result.deficitMsgFlag = DeficitMessageType.values().find { it.rawValue == deficitMsgFlag }
        result.deficitMsg = read(1500)
        result.exchangeList = read(30)
        result.exchangeListNameF = read(30)
        result.mktLoanKbn = read(4)
        result.mktIppanLoanKbn = read(4)
        result.lotSize = read(10)
        result.sectName = read(20)
        result.sectrName = read(30)

        // 呼値テーブル
        val priceStepRepeatCount = readInt(4)
        // A four-digit count comes before the table; each entry is an 11-wide upper price followed
        // by an 11-wide stride, and a count of 0 adds no entries.
        for (i in 0 until priceStepRepeatCount) {
            result.rawPriceSteps.append(PriceStep(
                read(11).orEmpty(), read(11).orEmpty()
            ))
            // Each entry is copied into nominalRecords from the raw values, so those records keep
            // the unscaled numbers.
            result.nominalRecords.append(BoardOrderStockInfoResponse.NominalRecord().apply {
                nominalPriceUnit = result.rawPriceSteps.last().upperPrice
                nominalPrice = result.rawPriceSteps.last().stride
            })
        }

        result.session1Lo1 = read(11)
        result.session1Hi1 = read(11)
        result.basePrc1 = read(11)
        val sorServiceType = read(1)
        result.sorServiceType = SorServiceType.values().find { it.rawValue == sorServiceType }
        result.isaServiceKbn = read(1)
        result.buyingPowerTotal = read(25)
        result.marginCapacityF = read(17)
        result.guaranteeMoneyRateF = read(9)
        result.productCode = read(5)
        result.exchangeCode = read(3)
        result.exchangeNameF = read(30)
        result.smallTickFlag = read(1)
        result.ippanMgKbnShort = read(1)
        result.ippanMgKbnLong = read(1)
        result.dayMgKbnB = read(1)
        result.dayMgKbnS = read(1)
        result.premiumShortSellingKbn = read(1)
        result.premiumFee = read(25)
        result.ippanMgPaymentKbn = read(0)
        result.ippanMgPaymentLimit = read(2)
        result.positionStatus = read(1)
        result.dummy = read(1)

        // 小数呼値対象銘柄またはPTSの場合、呼値を10分の1で処理
        val changePriceUnit =
            (result.smallTickFlag == "1" || result.exchangeCode == MarketType.pts.rawValue)

        // Only priceSteps is scaled. For a flagged stock, an upper price of "3000" and a stride of
        // "1" become "300" and "0.1", while rawPriceSteps keep the original values.
        result.priceSteps = result.rawPriceSteps.compactMap {
            var upperPrice = NSDecimalNumber(it.upperPrice)
            var stride = NSDecimalNumber(it.stride)
            if (changePriceUnit) {
                upperPrice = upperPrice.div(10)
                stride = stride.div(10)
            }

            PriceStep(upperPrice.stringValue, stride.stringValue)
        }
    }
}
