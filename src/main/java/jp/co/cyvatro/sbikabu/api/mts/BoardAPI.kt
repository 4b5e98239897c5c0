/*
 * Requests the board for one stock under transaction code F1107 and fills a BoardResponse from the
 * reply. The caller sets stockKey, which also fills productName. makeInputParameter then writes
 * the code, name and market as fixed-width fields, and parseAPIResponse reads the reply one field
 * at a time in a set order.
 */
package jp.co.cyvatro.sbikabu.api.mts

import corelib.ios.components
import corelib.util.didSet
import jp.co.cyvatro.sbikabu.model.StockKey

/**
 * 銘柄情報取得oneCicsボックス取得API
 *
 */
class BoardAPI : MTSAPI<BoardResponse>() {

    override fun getTrCode() = "F1107"

    override val resultClass = BoardResponse::class

    /**
     * Setting stockKey overwrites productName with the key's name, or with null when the key is
     * null, so a custom productName must be assigned after stockKey, not before.
     */
    var stockKey: StockKey? by didSet(null) {
        this.productName = stockKey?.name
    }

    var productName: String? = null

    // 商品コード(5)
    // 商品名(80)
    // 市場コード(3)
    override fun makeInputParameter() {
        addLeft(stockKey?.code, 5)
        addLeft(productName, 80)
        addLeft(stockKey?.kairosMarketCode, 3)
        // Appends a one-character empty field after the market code, which completes the request
        // layout.
        addLeft("", 1)
    }

    override fun parseAPIResponse(result: BoardResponse) {
        // Reads run in sequence with fixed widths, so adding, dropping or resizing one field
        // shifts every field after it; the name here is 20 wide, unlike the 80 sent in the
        // request.
        result.productCode = read(5)
        result.productName = read(20)
        result.exchangeCode = read(3)
        result.exchangeList = read(30)
        result.exchangeNameF = read(30)
        result.exchListIdxF = read(1)
        result.mmDispF = read(1)
        result.mktLoanKbn = read(4)
        result.mktIppanLoanKbn = read(4)
        result.trdprc1 = read(11)
        result.tradeColorFlag = read(1)
        result.prctck1F = read(2)
        result.prctck1 = read(1)
        result.tradeTone = read(1)
        result.trdtim1 = read(5)
        result.netchng1F = read(25)
        result.acvol1 = read(11)

        result.lotSize = read(13)

        result.sectnm = read(20)
        result.sectrnm = read(30)

        result.openPrcF = read(18)
        result.high1F = read(18)
        result.low1F = read(18)
        result.hstCloseF = read(18)
        result.turnover = read(15)
        result.wtdAve1 = read(11)
        result.marginRto = read(11)
        result.sellmargin = read(11)
        result.sellmarNc = read(12)
        result.buymargin = read(11)
        result.buymarNc = read(12)

        // Only the text before the first "(" is kept for the yearly high and low, so "1500(x)"
        // becomes "1500"; getOrNull gives null if the split yields nothing.
        result.yrhighF = read(18)?.components("(")?.getOrNull(0)
        result.yrlowF = read(18)?.components("(")?.getOrNull(0)

        result.lifeHighF = read(21)
        result.lifeLowF = read(21)
        result.mktValueF = read(24)
        result.amtIssue = read(17)
        result.stockCompF = read(6)
        result.agreeDate = read(8)
        result.aceptDate = read(8)
        result.bNew = read(11)
        result.mNew = read(11)
        result.bHensai = read(11)
        result.mHensai = read(11)
        result.bZandaka = read(11)
        result.mZandaka = read(11)
        result.bZandakaRate = read(12)
        result.bZandakaRateF = read(1)
        result.mZandakaRate = read(12)
        result.mZandakaRateF = read(1)
        result.bSabiki = read(12)
        result.bSabikiF = read(1)
        result.mSabiki = read(12)
        result.mSabikiF = read(1)
        result.rollRate = read(11)
        result.bPrice = read(11)
        result.buyRequest = read(11)
        result.bRate = read(11)
        result.sellRequest = read(11)
        result.rateDate = read(15)
        result.rate = read(11)
        result.stockMiss = read(11)

        // 気配(8本)
        result.bestBid1 = read(11)
        result.bestBid2 = read(11)
        result.bestBid3 = read(11)
        result.bestBid4 = read(11)
        result.bestBid5 = read(11)
        result.bestBid6 = read(11)
        result.bestBid7 = read(11)
        result.bestBid8 = read(11)

        result.bestAsk1 = read(11)
        result.bestAsk2 = read(11)
        result.bestAsk3 = read(11)
        result.bestAsk4 = read(11)
        result.bestAsk5 = read(11)
        result.bestAsk6 = read(11)
        result.bestAsk7 = read(11)
        result.bestAsk8 = read(11)

        // The first bid size and the first ask size are 13 wide while levels 2 to 8 are 11, so
        // these widths cannot be unified.
        result.bestBsiz1 = read(13)
        result.bestBsiz2 = read(11)
        result.bestBsiz3 = read(11)
        result.bestBsiz4 = read(11)
        result.bestBsiz5 = read(11)
        result.bestBsiz6 = read(11)
        result.bestBsiz7 = read(11)
        result.bestBsiz8 = read(11)

        result.bestAsiz1 = read(13)
        result.bestAsiz2 = read(11)
        result.bestAsiz3 = read(11)
        result.bestAsiz4 = read(11)
        result.bestAsiz5 = read(11)
        result.bestAsiz6 = read(11)
        result.bestAsiz7 = read(11)
        result.bestAsiz8 = read(11)

        result.genVal1 = read(11)
        result.genVal3 = read(11)
        result.combBsize = read(15)
        result.combAsize = read(15)

        // Levels 9 and 10 come after the combined sizes rather than beside levels 1 to 8, so they
        // must stay at this point in the read order.
        result.bestBid9 = read(11)
        result.bestBid10 = read(11)
        result.bestAsk9 = read(11)
        result.bestAsk10 = read(11)
        result.bestBsiz9 = read(11)
        result.bestBsiz10 = read(11)
        result.bestAsiz9 = read(11)
        result.bestAsiz10 = read(11)

        // The trailing 58-character filler is still read into the result, which closes the
        // response layout.
        result.filler = read(58)
    }
}
