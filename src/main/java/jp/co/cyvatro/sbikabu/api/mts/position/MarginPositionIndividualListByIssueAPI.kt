/*
 * Builds and decodes a fixed-width request for the margin positions an account holds in one issue.
 * makeInputParameter writes the login account, side, stock, market, payment-limit setting and sort
 * order as positional fields. parseAPIResponse reads the reply in the same strict order: summary
 * totals, a counted list of lots, then an error trailer. Callers set buySell, marketCode and
 * stockCode before the request is built, while BoardSetting supplies the payment limit and sort
 * choices.
 */
package jp.co.cyvatro.sbikabu.api.mts.position

import corelib.ios.append
import jp.co.cyvatro.sbikabu.api.mts.MTSAPI
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.MarginCloseSortType
import jp.co.cyvatro.sbikabu.constants.enumType.PayLimit
import jp.co.cyvatro.sbikabu.model.BoardSetting
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.view.board_order.position.BoardMarginPositionData
import kotlin.reflect.KClass

class MarginPositionIndividualListByIssueAPI : MTSAPI<MarginPositionIndividualListByIssueResponse>() {

    var buySell: BuySell? = null
    var marketCode: String? = null
    var stockCode: String? = null

    override val resultClass: KClass<MarginPositionIndividualListByIssueResponse> get() = MarginPositionIndividualListByIssueResponse::class
    override fun getTrCode(): String = "F1752"

    /**
     * Each addLeft writes one field of the given width, so the order and widths here
     * (3+7+1+5+3+1+1+1+1, 23 characters) form the request layout and must not be reordered.
     */
    override fun makeInputParameter() {
        addLeft(SharedData.instance.loginInfo?.butenCode, 3)
        addLeft(SharedData.instance.loginInfo?.accountNumber, 7)
        addLeft(buySell?.rawValue, 1)
        addLeft(stockCode, 5)
        addLeft(marketCode, 3)
        // The payment limit comes from the board's margin trade type setting, not from a property
        // of this request.
        addLeft(PayLimit.find(BoardSetting.instance.marginTradeType)?.rawValue, 1)
        addLeft(sortCode, 1)
        addLeft(SharedData.instance.loginInfo?.marginAccount, 1)
        addLeft("S", 1)
    }

    /**
     * Every read consumes the next fixed number of characters, so field order and widths must
     * match the reply exactly; one wrong width shifts every later field.
     */
    override fun parseAPIResponse(result: MarginPositionIndividualListByIssueResponse) {
        result.uplSum = read(17)
        result.uplSumColorFlg = read(1)
        result.uplSumRate = read(11)
        result.presentValue = read(11)
        result.presentValueColorFlg = read(1)
        result.paymentLimit = read(1)
        result.totalRate = read(12)
        result.positionCount = read(15)
        result.unactualQuantity = read(15)
        result.contPositionSum = read(34)

        // Each row takes 137 characters (8+12+15+16+11+1+17+15+15+8+9+10), and this 4-character
        // count decides how many rows are read before the error trailer.
        val rowCount = readInt(4)
        for (i in 0 until rowCount) {
            result.records.append(MarginPositionIndividualListByIssueResponse.Record().also {
                it.openDate = read(8)
                it.rate = read(12)
                it.positionCount2 = read(15)
                it.upl = read(16)
                it.uplRate = read(11)
                it.uplColorFlg = read(1)
                it.unactualQuantity2 = read(17)
                it.actualQuantity = read(15)
                it.openAmount = read(15)
                it.lastTradeDate = read(8)
                it.marginKbnAndAzukariKbn = read(9)
                it.bargainMarket = read(10)
            })
        }

        // The error fields follow the rows, so they can only be read after the loop has consumed
        // every record.
        result.errorStatus = read(1)
        result.errorCode = read(6)
        result.errorMessage = read(200)

        // Built last because it wraps the finished records list together with this response's
        // totals.
        result.positionRecords = result.records.map { BoardMarginPositionData(result, it) }
    }

    /**
     * Maps the board's margin sort choice to its request code; any other sort type yields null.
     */
    private val sortCode: String?
        get() = when (BoardSetting.instance.marginPositionSortType) {
            MarginCloseSortType.newestFirst -> "2"
            MarginCloseSortType.oldestFirst -> "3"
            MarginCloseSortType.profitFirst -> "4"
            MarginCloseSortType.lossFirst -> "5"
            else -> null
        }
}
