/*
 * Holds the fields of a pre-order response, mostly as raw strings, plus computed properties that
 * turn "1" flags and list entries into booleans and enum values. All fields are mutable and start
 * as null or empty lists, so each getter reads whatever has been assigned when it is called.
 * isEnabled sends each MarginTradeType to one of the flag getters.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

import corelib.util.getIntegerValue
import corelib.util.isEmpty
import jp.co.cyvatro.sbikabu.constants.enumType.MarginTradeType
import jp.co.cyvatro.sbikabu.constants.enumType.PositionStatus
import jp.co.cyvatro.sbikabu.constants.enumType.SorServiceType

class PreOrderResponse : PreOrderBaseResponse() {
    var orderTerms: MutableList<String> = ArrayList()
    var orderTermDts: MutableList<String> = ArrayList()
    var tradeColorFlag: String? = null
    var issueName: String? = null
    var exchangeList: String? = null
    var exchListIdxF: String? = null
    var exchangeListNameF: String? = null
    var lotSize: String? = null
    var lotSize2: Int? = null
    var unactualyQuantity: String? = null
    var acvol1: String? = null
    // 前日終値
    var basePrc1: String? = null
    // 現在値
    var trdprc1: String? = null
    // 前日比
    var netchng1F: String? = null
    var prctck1: String? = null
    var prctck1F: String? = null
    // 時刻
    var trdtim1: String? = null
    // 平均取得価格
    var acqPrice: String? = null
    // 保有数量
    var position: String? = null
    var paymentLimitF: String? = null
    var isaServiceKbn: String? = null
    var jrisaServiceKbn: String? = null

    var paymentLimitFs: MutableList<String> = ArrayList()
    var paymentLimits: MutableList<String> = ArrayList()

    // 一般信用買建区分
    var ippanMgKbnLong: String? = null
    // 一般信用売建区分
    var ippanMgKbnShort: String? = null
    // デイトレ信用区分(制度)
    var dayMgKbnB: String? = null
    // デイトレ信用区分(制度)
    var dayMgKbnS: String? = null
    var mktIppanLoanKbn: String? = null
    var mktLoanKbn: String? = null

    // プレミアム手数料
    var premiumFee: String? = null
    // プレミアム逆日歩区分
    var premiumShortSellingKbn: String? = null
    var ippanMgPaymentLimit: String? = null
    // S株区分
    var sKabuKubun: String? = null
    // ＳＯＲサービス利用資格
    var sorServiceType: SorServiceType? = null

    var positionStatus: PositionStatus? = null

    var isaBuyLimit: String? = null
    var isaBuyLimitJrnisa: String? = null

    // paymentLimits のうち MarginTradeType に該当する値のみを変換して返す
    val marginTradeTypes: List<MarginTradeType> get() {
        // Each string in paymentLimits is matched against the rawValue of every MarginTradeType;
        // strings with no match are dropped and order is kept, so a list with one matching and one
        // unknown string gives a one-element result.
        return paymentLimits.mapNotNull { str -> MarginTradeType.values().find { it.rawValue == str } }
    }

    val isNisaEnabled: Boolean get() = isaServiceKbn == "1"

    // null の時が 1 の時
    val exchListIdx: Int get() {
        // When exchangeList counts as empty by isEmpty the index is 0; otherwise exchListIdxF goes
        // through getIntegerValue, and a null field or null result gives 1.
        return if (exchangeList.isEmpty()) {
            0
        } else {
            exchListIdxF?.getIntegerValue() ?: 1
        }
    }

    // S株か？
    val isEnabledSKabu: Boolean get() {
       return sKabuKubun == "1"
    }

    // プレミアム逆日歩
    val isHyperShortSaleStock : Boolean get() {
        return premiumShortSellingKbn == "1"
    }

    // 一般信用区分 - 一般信用新規買いか？
    val hasIppanMarginTradeKbn: Boolean get() {
        // Either the long flag being "1" or mktIppanLoanKbn being "一般" is enough.
        return ippanMgKbnLong == "1" || mktIppanLoanKbn == "一般"
    }

    val hasIppanShortMarginTradeKbn: Boolean get() {
        return ippanMgKbnShort == "1"
    }

    // デイトレ信用区分 - デイトレ信用取引か？
    val hasDayMarginTradeKbn: Boolean get() {
        // Each clause is true only when its field equals "1", so any one of the two day-trade
        // flags or the premium flag enables day margin; the premium flag is the same field that
        // isHyperShortSaleStock reads.
        return (!(dayMgKbnB.isNullOrEmpty() || dayMgKbnB != "1")) ||
                (!(dayMgKbnS.isNullOrEmpty() || dayMgKbnS != "1")) ||
                (!(premiumShortSellingKbn.isNullOrEmpty() || premiumShortSellingKbn != "1"))
    }

    /**
     * Only ippanBuy, ippanSellShort and day are checked; every other MarginTradeType returns true.
     */
    fun isEnabled(by: MarginTradeType): Boolean {
        return when(by) {
            MarginTradeType.ippanBuy -> hasIppanMarginTradeKbn
            MarginTradeType.ippanSellShort -> hasIppanShortMarginTradeKbn
            MarginTradeType.day -> hasDayMarginTradeKbn
            else -> true
        }
    }
}
