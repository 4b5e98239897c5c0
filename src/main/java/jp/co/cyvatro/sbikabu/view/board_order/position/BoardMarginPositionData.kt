/*
 * Holds the display strings for one row of the margin position list, built either from an issue's
 * totals for one side or from one individual record of an issue. Both constructors copy price,
 * quantity and profit/loss straight from the response; they differ in how the side/deposit label
 * and payment limit are built. Neither constructor sets stockCode or stockName, so they stay null
 * until assigned, and getSecurityText then starts with an empty code.
 */
package jp.co.cyvatro.sbikabu.view.board_order.position

import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionIndividualListByIssueResponse
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionTotalListByIssueResponse
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell

import unnamed.Formatter

/**
 * 信用建玉画面で一覧表示するデータ
 */
class BoardMarginPositionData {
    var stockCode: String? = null
    var stockName: String? = null
    var buySellAndDeposit: String? = null// 売買区分/預り区分
    var paymentLimit: String? = null
    var currentPrice: String? = null// 現在値
    var currentPriceColorFlag: String? = null// 現在値カラーフラグ
    var positionCount: String? = null// 保有株数
    var upl: String? = null// 評価損益
    var uplPercentage: String? = null// 評価損益率
    var uplColorFlag: String? = null// 評価損益カラーフラグ
    /**
     * Only the individual-record constructor sets this, so rows built from totals leave it null
     * and getSecurityText omits it.
     */
    var bargainMarket: String? = null// 売買市場名

    /**
     * 合算系
     */
    constructor(response: MarginPositionTotalListByIssueResponse, buySell: BuySell) {
        // The side label is chosen by buySell.isBuy, and a null label becomes empty, giving "/"
        // followed by Formatter.emptyMark.
        this.buySellAndDeposit = (if (buySell.isBuy) response.buyOrSellDisplayByBuy else response.buyOrSellDisplayBySell)
                .orEmpty() + "/" + Formatter.emptyMark
        this.paymentLimit =
                if (buySell.isBuy) response.paymentLimitDisplayByBuy else response.paymentLimitDisplayBySell
        this.currentPrice = response.presentValue// 現在値
        this.currentPriceColorFlag = response.presentValueColorFlag// 現在値カラーフラグ
        this.positionCount = response.positionCount// 保有株数
        this.upl = response.uplSum// 評価損益
        this.uplPercentage = response.uplSumRate// 評価損益率
        this.uplColorFlag = response.uplSumColorFlg// 評価損益カラーフラグ
    }

    /**
     * 個別系
     */
    constructor(
        response: MarginPositionIndividualListByIssueResponse,
        data: MarginPositionIndividualListByIssueResponse.Record
    ) {
        this.buySellAndDeposit = data.marginKbnAndAzukariKbn// 信用区分/預り区分
        // Unlike the totals constructor, which uses the display text as is, this wraps the date in
        // brackets.
        this.paymentLimit = "[" + (data.limitDate ?: "--/--/--") + "]"
        // ex. [--/--/--]
        this.currentPrice = response.presentValue// 現在値
        this.currentPriceColorFlag = response.presentValueColorFlg// 現在値カラーフラグ
        this.positionCount = data.positionCount2// 保有株数
        this.upl = data.upl// 評価損益
        this.uplPercentage = data.uplRate// 評価損益率
        this.uplColorFlag = data.uplColorFlg// 評価損益カラーフラグ
        this.bargainMarket = data.bargainMarket
    }

    fun getSecurityText(): String {
        // Joins the code, the market when present, and the label with single spaces; for example,
        // code "1234", a null market and label "A/B" give "1234 A/B".
        return StringBuilder().apply {
            append(stockCode.orEmpty())
            append(' ')
            bargainMarket?.let {
                append(it)
                append(' ')
            }
            append(buySellAndDeposit.orEmpty())
        }.toString()
    }
}
