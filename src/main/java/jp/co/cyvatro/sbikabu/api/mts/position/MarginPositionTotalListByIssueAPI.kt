/*
 * Builds the request for trade code F2615 from the logged-in account, a chosen stock and a
 * repayment-limit type, then decodes the fixed-width reply into a
 * MarginPositionTotalListByIssueResponse. The reply is read strictly in sequence, so each field's
 * order and width must match the reply layout. After parsing, the totals for either the buy side
 * or the sell side are copied into the response's shared summary fields. Which side is used
 * depends on buySell, so buySell must be set before the reply is parsed.
 */
package jp.co.cyvatro.sbikabu.api.mts.position

import corelib.ios.append
import jp.co.cyvatro.sbikabu.api.mts.MTSAPI
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.PayLimit
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.view.board_order.position.BoardMarginPositionData

class MarginPositionTotalListByIssueAPI : MTSAPI<MarginPositionTotalListByIssueResponse>() {

    override fun getTrCode(): String
        = "F2615"

    /**
     * Set these three fields before the request is built. stockKey and payLimit feed the input
     * fields, while buySell only decides which side's totals are copied at the end of parsing.
     */
    var stockKey: StockKey? = null
    var buySell: BuySell? = null
    var payLimit: PayLimit? = null
    override val resultClass = MarginPositionTotalListByIssueResponse::class

    /**
     * Each addLeft call adds one field whose width is the second argument, in the order the
     * request expects, so reordering the calls shifts every later field. Branch code, account
     * number and margin account are read from the shared login info at the time of the call.
     */
    override fun makeInputParameter() {
        addLeft(SharedData.instance.loginInfo?.butenCode, 3)      //支店部店符号
        addLeft(SharedData.instance.loginInfo?.accountNumber, 7)  //口座番号
        addLeft(stockKey?.code, 5)                                //銘柄コード
        addLeft(stockKey?.market, 3)                              //市場
        addLeft(payLimit?.rawValue, 1)                            //返済期限フラグ
        addLeft(SharedData.instance.loginInfo?.marginAccount, 1)  //取引区分 2:現物信用
    }

    override fun parseAPIResponse(result: MarginPositionTotalListByIssueResponse) {

        result.deficitMsgFlag = read(1)     //未入金フラグ 1:未入金不足あり 0:未入金不足なし
        result.deficitMsg = read(1500)      //未入金警告エリア 100文字×15行
        // The header before this count is 1 + 1500 = 1501 characters long. Each entry in the loop
        // consumes 12 + 1 + 15 = 28 characters, so a count of 3 reads 84.
        val baseCount = readInt(4)        //基本データ

        for (i in 0 until baseCount) {
            val base = MarginPositionTotalListByIssueResponse.MarginPosition()
            base.rate = read(12)                              //評価損益率
            base.buyOrSell = read(1)                          //取引区分 0:売新規 1:売返済
            base.paymentPossiblePosition = read(15)           //返済可能数量
            result.base.append(base)
        }

        result.presentValue = read(11)                        //現在値
        result.presentValueColorFlag = read(1)                //現在値色フラグ 0:現在値が評価単価を超えている 1:同じ 2:下回っている 9:性旧

        // The buy block and the sell block below have the same layout of 113 characters each
        // (16+11+1+16+1+6+16+18+15+12+1), and the buy block is read first.
        result.uplByBuy = read(16)                            //評価損益(買)
        result.uplRateByBuy = read(11)                        //評価損益率(買)
        result.uplColorFlagByBuy = read(1)                    //評価損益色フラグ(買) 0:プラス： 1:マイナス： 2:0円以下：
        result.paymentLimitDisplayByBuy = read(16)            //返済期限表示エリア(買)
        result.buyOrSellByBuy = read(1)                       //取引区分(新規/返済)
        result.buyOrSellDisplayByBuy = read(6)                //取引区分(新規/返済)・指値/成行区分表示エリア(買) 新規成行/返済指値
        result.positionCountByBuy = read(16)                  //保有数量(買)
        result.unactualQuantityByBuy = read(18)               //未実現数量(買)(注文中数量)
        result.paymentPossiblePositionByBuy = read(15)        //返済可能数量(買)
        result.rateByBuy = read(12)                           //評価損益率(買)
        result.paymentLimitByBuy = read(1)                    //返済期限フラグ(買) 0:六ヶ月制限 9:無制限

        result.uplBySell = read(16)                           //評価損益(売)
        result.uplRateBySell = read(11)                       //評価損益率(売)
        result.uplColorFlagBySell = read(1)                   //評価損益色フラグ(売) 0:プラス： 1:マイナス： 2:0円以下：
        result.paymentLimitDisplayBySell = read(16)           //返済期限表示エリア(売)
        result.buyOrSellBySell = read(1)                      //取引区分(新規/返済)
        result.buyOrSellDisplayBySell = read(6)               //取引区分(新規/返済)・指値/成行区分表示エリア(売) 新規成行/返済指値
        result.positionCountBySell = read(16)                 //保有数量(売)
        result.unactualQuantityBySell = read(18)              //未実現数量(売)(注文中数量)
        result.paymentPossiblePositionBySell = read(15)       //返済可能数量(売)
        result.rateBySell = read(12)                          //評価損益率(売)
        result.paymentLimitBySell = read(1)                   //返済期限フラグ(売) 0:六ヶ月制限 9:無制限

        // This two-digit count gives the number of repayment-limit lines. Each line reads 8 + 1 +
        // 6 = 15 characters, so a count of 4 consumes 60.
        val paymentLimitLineCount = readInt(2)

        for (i in 0 until paymentLimitLineCount) {
            val payment = MarginPositionTotalListByIssueResponse.LimitInfo()
            payment.paymentLimitDisplay = read(8)             //返済期限表示エリア
            payment.paymentLimit = read(1)                    //返済期限フラグ 0:制限あり 9:無制限
            payment.paymentLimitButton = read(6)              //取引区分(新規/返済)・指値/成行区分表示エリア 新規成行/返済指値
            result.payment.append(payment)
        }

        result.errorStatus = read(1)                        //タイムアウトエラー 0:正常終了 1:異常終了
        result.errorCode = read(6)                          //エラーコード
        result.errorMessage = read(200)                     //エラーメッセージ 100文字×2

        // When buySell is null, this block is skipped: positionCount and the upl summary fields
        // stay null and positionRecords stays empty. Otherwise the chosen side's values are
        // copied. For example, with a buy side, positionCountByBuy "300" becomes positionCount
        // "300".
        buySell?.also { it ->
            result.positionCount = if (it.isBuy()) result.positionCountByBuy else result.positionCountBySell
            result.uplSum = if (it.isBuy()) result.uplByBuy else result.uplBySell
            result.uplSumRate = if (it.isBuy()) result.uplRateByBuy else result.uplRateBySell
            result.uplSumColorFlg = if (it.isBuy()) result.uplColorFlagByBuy else result.uplColorFlagBySell
            // Exactly one board record is built, from the whole response and the chosen side.
            result.positionRecords = listOf(BoardMarginPositionData(result, it))
        }
    }


}
