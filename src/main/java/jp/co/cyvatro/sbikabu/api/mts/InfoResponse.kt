/*
 * Holds the attributes of one issue as nullable fields, mostly raw strings, with SOR and position
 * status as enums. The only logic is the trade-warning check, which is derived from the
 * trade-restriction flag.
 */
package jp.co.cyvatro.sbikabu.api.mts

import jp.co.cyvatro.sbikabu.constants.enumType.PositionStatus
import jp.co.cyvatro.sbikabu.constants.enumType.SorServiceType

class InfoResponse : MTSResponse() {
    var securityCode: String? = null                 //証券コード入力値
    var issueName: String? = null                    //銘柄名（漢字）
    var market: String? = null                       //市場名称
    /**
     * hasTradeWarning is true only when this is exactly "1". Null, blank or any other code means
     * no warning.
     */
    var contlStockKbn: String? = null                //取引制限（0：制限なし / 1：制限あり）
    var mktLoanKbn: String? = null                   //市区分（0以外：信用新規可能 / 0：信用新規不可）
    var mktIppanLoanKbn: String? = null              //市区分（0：一般信用ビジネスローン、0以外：不可。1：一般信用デイトレ、1：可。)
    var lotSize: String? = null                      //売買単位
    var sectnm: String? = null                       //業種名称
    var sectrnm: String? = null                      //審査業種名
    var session1lo1: String? = null                  //往処日安値
    var session1hi1: String? = null                  //往処日高値
    /**
     * Unlike the other flags, this field and positionStatus are enum types, so callers compare
     * enum values rather than code strings.
     */
    var sorServiceType: SorServiceType? = null       //SOR可否
    var isaServiceKbn: String? = null                //NISA可否
    var ippanMgKbnShort: String? = null              //一般信用　売り区分
    var ippanMgKbnLong: String? = null               //一般信用　買い区分
    var dayMgKbnB: String? = null                    //デイトレ可否　買い
    var dayMgKbnS: String? = null                    //デイトレ可否　売り
    var premiumShortSellingKbn: String? = null       //プレミア料発生
    var premiumFee: String? = null                   //プレミア料
    var ippanMgPaymentLimit: String? = null          //一般信用限日
    var positionStatus: PositionStatus? = null       //保有可否
    var jrisaServiceKbn: String? = null
    var skabuKbn: String? = null

    //getter
    val hasTradeWarning: Boolean // "取引制限" イエローカード表示
        get() = contlStockKbn == "1"
}
