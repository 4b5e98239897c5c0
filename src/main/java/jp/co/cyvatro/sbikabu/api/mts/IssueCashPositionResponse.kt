/*
 * Holds the parsed cash position for one issue as raw strings: cost, quantity, unrealized profit
 * and loss, current price, valuation and an error triple. Callers convert them to numbers
 * themselves.
 */
package jp.co.cyvatro.sbikabu.api.mts

class IssueCashPositionResponse : MTSResponse() {
    var acqPrice: String? = null                    //取得単価
    var position: String? = null                    //残高数量
    var unrealizedPl: String? = null                //含み損益
    var unrealizedPlRate: String? = null            //含み損益率
    var unrealizedPlFlag: String? = null            //含み損益フラグ
    var trdprc1F: String? = null                    //現在値（入力パラメータ識別）
    var tradeColorFlag: String? = null              //含み損益色フラグ
    var appraisedValue: String? = null              //評価額
    /**
     * This field is filled from the reply body. Nothing here checks it before the other fields are
     * used.
     */
    var errorStatus: String? = null                 //エラーステータス
    var errorCode: String? = null                   //エラーコード
    var errorMessage: String? = null                //エラーメッセージ
}
