/*
 * Holds the decoded F2615 reply for one stock: the base entries, the current price, separate buy
 * and sell totals, the repayment-limit lines and the error fields. Each field keeps the raw string
 * that was read from the reply, or null until parsing sets it. The
 * BoardMarginPositionDataPresentable members at the end hold one side's totals, and they are
 * filled only when a side was chosen during parsing.
 */
package jp.co.cyvatro.sbikabu.api.mts.position

import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.view.board_order.position.BoardMarginPositionData
import unnamed.Formatter

class MarginPositionTotalListByIssueResponse : MTSResponse(), BoardMarginPositionDataPresentable {
    /**
     * One entry of the base list, which takes 28 characters in the reply; its fields are filled in
     * reply order.
     */
    class MarginPosition {
        var rate: String? = null                           //評価損益率
        var buyOrSell: String? = null                      //取引区分 0:売新規 1:売返済
        var paymentPossiblePosition: String? = null        //返済可能数量
    }

    /**
     * One repayment-limit line, which takes 15 characters in the reply.
     */
    class LimitInfo {
        var paymentLimitDisplay: String? = null        //返済期限表示エリア
        var paymentLimit: String? = null               //返済期限フラグ 0:制限あり 9:無制限
        var paymentLimitButton: String? = null         //取引区分(新規/返済)・指値/成行区分表示エリア 新規成行/返済指値
    }

    var deficitMsgFlag: String? = null            //未入金フラグ 1:未入金不足あり 0:未入金不足なし
    var deficitMsg: String? = null                //未入金警告エリア 100文字×15行
    /**
     * Starts empty, and parsing appends one element for each counted entry.
     */
    var base: MutableList<MarginPosition> = mutableListOf()
    var presentValue: String? = null                         //現在値
    var presentValueColorFlag: String? = null                //現在値色フラグ 0:現在値が評価単価を超えている 1:同じ 2:下回っている 9:性旧

    var uplByBuy: String? = null                            //評価損益(買)
    var uplRateByBuy: String? = null                        //評価損益率(買)
    var uplColorFlagByBuy: String? = null                    //評価損益色フラグ(買) 0:プラス： 1:マイナス： 2:0円以下：
    var paymentLimitDisplayByBuy: String? = null            //返済期限表示エリア(買)
    var buyOrSellByBuy: String? = null                       //取引区分(新規/返済)
    var buyOrSellDisplayByBuy: String? = null                //取引区分(新規/返済)・指値/成行区分表示エリア(買) 新規成行/返済指値
    var positionCountByBuy: String? = null                  //保有数量(買)
    var unactualQuantityByBuy: String? = null               //未実現数量(買)(注文中数量)
    var paymentPossiblePositionByBuy: String? = null        //返済可能数量(買)
    var rateByBuy: String? = null                           //評価損益率(買)
    var paymentLimitByBuy: String? = null                    //返済期限フラグ(買) 0:六ヶ月制限 9:無制限

    var uplBySell: String? = null                            //評価損益(売)
    var uplRateBySell: String? = null                        //評価損益率(売)
    var uplColorFlagBySell: String? = null                    //評価損益色フラグ(売) 0:プラス： 1:マイナス： 2:0円以下：
    var paymentLimitDisplayBySell: String? = null            //返済期限表示エリア(売)
    var buyOrSellBySell: String? = null                       //取引区分(新規/返済)
    var buyOrSellDisplayBySell: String? = null                //取引区分(新規/返済)・指値/成行区分表示エリア(売) 新規成行/返済指値
    var positionCountBySell: String? = null                  //保有数量(売)
    var unactualQuantityBySell: String? = null               //未実現数量(売)(注文中数量)
    var paymentPossiblePositionBySell: String? = null        //返済可能数量(売)
    var rateBySell: String? = null                           //評価損益率(売)
    var paymentLimitBySell: String? = null                    //返済期限フラグ(売) 0:六ヶ月制限 9:無制限

    /**
     * Starts empty, and parsing appends one LimitInfo for each counted repayment-limit line.
     */
    var payment: MutableList<LimitInfo> = mutableListOf()
    var errorStatus: String? = null                     //タイムアウトエラー 0:正常終了 1:異常終了
    var errorCode: String? = null                       //エラーコード
    var errorMessage: String? = null                    //エラーメッセージ 100文字×2


    /**
     * 買建玉があるかどうか
     */
    val hasPositionByBuy: Boolean get() {
        // True only when the count is present and is neither Formatter.emptyMark nor the literal
        // "0". For example, "500" gives true, while null, "" or "0" give false. The test compares
        // the raw string exactly as it was read.
        return !positionCountByBuy.isNullOrEmpty() && positionCountByBuy != Formatter.emptyMark && positionCountByBuy != "0"
    }

    /**
     * 売建玉があるかどうか
     */
    val hasPositionBySell: Boolean get() {
        // Applies the same test as hasPositionByBuy to the sell-side count.
        return !positionCountBySell.isNullOrEmpty() && positionCountBySell != Formatter.emptyMark && positionCountBySell != "0"
    }

    //*** 共通する情報 ***//
    override var positionRecords: List<BoardMarginPositionData> = emptyList()
    /**
     * These stay null, and positionRecords stays empty, unless parsing ran with a buy or sell side
     * set. In that case they hold that side's By-Buy or By-Sell values.
     */
    override var uplSum: String? = null
    override var uplSumRate: String? = null
    override var uplSumColorFlg: String? = null
    override var positionCount: String? = null
}
