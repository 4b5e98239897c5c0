/*
 * Holds the response to a correction request for an RBE-route order as nullable strings and enums,
 * and derives display and model values from them. These cover the primary and secondary legs,
 * their OCO prices and their trigger zones. tradeId, buySell and tradeType are looked up from
 * tradeIdCode on every read. The primary-leg properties delegate to one PrimaryOrderData built
 * from this object on first use, while the secondary-leg values are computed here on each read.
 * getOrderMethod classifies the order as normal, oco, ifd or ifdoco from autoOrderKind and the two
 * RbeOrderKind fields, and secondaryStopLimitCondition uses that result to pick its price source.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

import corelib.util.check
import corelib.util.DateTextFormatter
import corelib.util.isEmpty

import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.OrderCondition
import jp.co.cyvatro.sbikabu.constants.enumType.OrderLimit
import jp.co.cyvatro.sbikabu.constants.enumType.OrderMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PriceMethod
import jp.co.cyvatro.sbikabu.constants.enumType.RbeOrderKind
import jp.co.cyvatro.sbikabu.constants.enumType.RbeOrderStatus
import jp.co.cyvatro.sbikabu.constants.enumType.StopLimitCondition
import jp.co.cyvatro.sbikabu.constants.enumType.TradeId
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.constants.enumType.TriggerZone
import jp.co.cyvatro.sbikabu.model.PrimaryOrderData

import unnamed.Formatter

/**
 * RBE取引経路の訂正注文関連のAPIのレスポンスクラス
 * 取得したデータをまとめてモデルと連携するためのクラス
 */
class PreOrderForCorrectResponse : PreOrderBaseResponse() {

    /**
     * Market quote strings, all nullable and with no logic of their own; instances are only held
     * in the details list.
     */
    class Detail {
        /** 市場名（短縮） */
        var exchangeNameF: String? = null

        /** 信用区分 */
        var mktLoanKbn: String? = null

        /** 一般信用区分 */
        var mktIppanLoanKbn: String? = null

        /** 現在値（実数） */
        var trdprc1: String? = null

        var tradeColorFlag: String? = null

        var prctck1: String? = null

        /** フォーマット済み現在値文字列 */
        var prctck1F: String? = null

        /** 約定日時文字列 */
        var trdtim1: String? = null

        /** 前日比率文字列 */
        var netchng1F: String? = null

        /** 出来高文字列 */
        var acvol1F: String? = null
    }

    /**
     * Stays null until assigned; none of the derived properties in this class read it.
     */
    var details: MutableList<Detail>? = null

    /** 注文番号 */
    var orderNo1: String? = null

    /** 注文ID */
    var orderId: String? = null

    /** ステータス */
    var status: String? = null

    /** ステータステキスト */
    var statusText: String? = null

    /** 売買区分・取引名 */
    var tradeIdCode: String? = null

    /** 売買・取引種別テキスト */
    var tradeNameText: String? = null

    /** 注文株数/単位数/枚数 */
    var orderQuantity: String? = null

    /** 注文数量テキスト */
    var quantityDetailText: String? = null

    /** 入力日時 */
    var inputDateText: String? = null

    /** 一次 市場 可変。ex）「東証」「」 */
    var marketName: String? = null

    /** データ発信取引所名  ex)東証 */
    var exchangeName: String? = null

    /** 「orderNo」+「orderId」で構成される注文固有ID */
    var transId: String? = null

    /** 一次 通常/OCO区分 ex)「通常」「OCO」*/
    var primaryRbeOrderType: RbeOrderKind? = null

    /** 一次 ステータス */
    var rbeOrderStatus: RbeOrderStatus? = null

    /** 一次 注文値段タイプ */
    var primaryOrderLimit: OrderLimit? = null

    /** 一次 指値 *始値の場合のみempty */
    var primaryLimitPrice: String? = null

    /** 一次 発注条件 ex）「<」「<=」「>」「>=」 */
    var primaryTriggerZone: TriggerZone? = null

    /** 発注水準 */
    var primaryTriggerPrice: String? = null

    /** 注文値段区分テキスト ex）「指値/数値」「成行/選択指定」 */
    var orderLimit: String? = null

    /** 注文値段区分テキスト ex）「指値」「成行」 */
    var orderLimitText: String? = null

    /** 一次 執行条件 可変。ex）iDay-Close 逆指値不成立の場合empty */
    var primaryOrderTerm: String? = null

    /** 一次 OCO  注文値段タイプ */
    var primaryOcoOrderLimit: OrderLimit? = null

    /** 一次 OCO  指値 *始値の場合のみempty */
    var primaryOcoPrice: String? = null

    /** 二次 注文区分 */
    var autoOrderKind: String? = null

    /** 二次 未約定注文番号 */
    var autoOrderNo: String? = null

    /** 二次 未約定注文入力日時 yyyyMMdd */
    var autoOrderInputDate: String? = null

    /** 二次 通常/OCO区分 ex)「通常」「OCO」 */
    var secondaryRbeOrderType: RbeOrderKind? = null

    /** 二次 発注条件 ex）「<」「<=」「>」「>=」 */
    var secondaryTriggerZone: TriggerZone? = null

    /** 二次 発注水準 */
    var secondaryTriggerPrice: String? = null

    /** 二次 注文値段タイプ  指値や成行等の値段タイプ　 */
    var secondaryOrderLimit: OrderLimit? = null

    /** 二次 指値 *始値の場合のみempty */
    var secondaryLimitPrice: String? = null

    /** 二次 執行条件 可変。ex）iDay-Close 逆指値不成立の場合empty */
    var secondaryOrderTerm: String? = null

    /** 二次 OCO 注文値段タイプ */
    var secondaryOcoOrderLimit: OrderLimit? = null

    /** 二次 OCO 指値 *始値の場合のみempty */
    var secondaryOcoPrice: String? = null

    /** PrimaryOrderデータクラス プロパティ値に対してそのままの型で操作をしたい場合はこのクラスを利用 */
    val primaryOrderData: PrimaryOrderData by lazy {
        // Receives this response itself and is created only once, on the first read of
        // primaryOrderData or of any primary* property or getPrimaryOrderCondition that goes
        // through it; later reads reuse the same instance.
        PrimaryOrderData(this)
    }

    /** 売買区分・取引名のtradeCodeから TradeId.values()から順に値を照合し該当のtradeIdを返却する */
    val tradeId: TradeId? get() = tradeIdCode?.let {
        // Scans every TradeId value in order and compares each rawValue with tradeIdCode. The
        // result is null when tradeIdCode is null or no value matches, and buySell and tradeType
        // are then null too.
        TradeId.values().firstOrNull { TradeId ->
            TradeId.rawValue == tradeIdCode
        }
    }

    /** 売買区分を返却するメソッド （内部でgetTradeId()を呼び出してidからbuySellEnumを取得すること）*/
    val buySell: BuySell? get() = tradeId?.buySell

    /** 取引種別を返却するメソッド（　内部でgetTradeId()を呼び出してidからtradeTypeEnumを取得すること） */
    val tradeType: TradeType? get() = tradeId?.tradeType

    /** 注文数量テキストから実数を取得する */
    val unactualyQuantity get() = this.quantityDetailText?.split("(")?.let { list ->
        if (1 < list.size) {
            // Takes the text between the first "(" and the next ")". For example, "100(50)" splits
            // into ["100", "50)"], and "50)" yields "50". Text with no "(", or a null
            // quantityDetailText, gives "". With no closing ")", the whole remainder after "(" is
            // returned.
            list[1].split(")")[0]
        } else {
            ""
        }
    }.orEmpty()

    /** 注文方式を返却するメソッド 注文区分関連の値をもとに判断する */
    fun getOrderMethod() = if (autoOrderKind.isEmpty() || autoOrderKind == "DONE") {
        // 二次注文が無い（自動注文約定済も含む）場合、一次注文の値をセットする
        // 通常/OCO区分 通常 = normal , OCO = oco
        if (primaryRbeOrderType == RbeOrderKind.oco) OrderMethod.oco else OrderMethod.normal
    } else {
        // 二次注文がある
        if (secondaryRbeOrderType == RbeOrderKind.oco) OrderMethod.ifdoco else OrderMethod.ifd
    }

    /** 一次注文 注文値段タイプを返却する */
    val primaryPriceMethod: PriceMethod get() = primaryOrderData.priceMethod

    /** 一次注文 注文値段区分での指値の場合 */
    val primaryLimitPriceText: String? get() = primaryOrderData.limitPriceText

    /** 一次注文 発注条件を返却する */
    fun getPrimaryOrderCondition(): OrderCondition? = primaryOrderData.orderCondition

    /** 一次注文 逆指値データを返却する */
    val primaryStopLimitCondition: StopLimitCondition? get() = primaryOrderData.stopLimitCondition

    /** 一次注文 逆指値注文が発動していたらtrueを返却する */
    val primaryStopLimitFired: Boolean get() = primaryOrderData.isStopLimitFired

    /** 二次注文 注文値段タイプを返却する */
    val secondaryPriceMethod get() = if (secondaryRbeOrderType == RbeOrderKind.stopOrder) {
        // A secondary stopOrder always maps to stopLimit, whatever secondaryOrderLimit holds.
        // Otherwise the choice between limit and market follows secondaryOrderLimit's isLimit().
        PriceMethod.stopLimit
    } else {
        // 通常・OCOで注文区分が「逆指値注文」であるもの以外は指値(limit)・成行(market)で判定する
        if (secondaryOrderLimit?.isLimit().check) PriceMethod.limit else PriceMethod.market
    }

    /** 二次注文 注文値段区分での指値の場合 */
    val secondaryLimitPriceText get() = secondaryOrderLimit?.let {
        // All of this runs inside let, so the text is null whenever secondaryOrderLimit is null,
        // even for a stopOrder.
        if (secondaryRbeOrderType == RbeOrderKind.stopOrder) {
            // A stop order shows the empty mark instead of a price.
            Formatter.emptyMark
            // 注文区分 = OCO または 通常
            // 値段タイプが指値(limit,nariyukiLimit)
        } else if (secondaryOrderLimit?.isLimit().check) {
            "${it.text}/${Formatter.number(
                _value = secondaryLimitPrice,
                _zeroValueStr = AppConstants.yen
            )}"
        } else {
            // Non-limit price types show only the type's text. Limit types instead show the text,
            // a slash and the formatted secondaryLimitPrice, with AppConstants.yen passed as the
            // zero-value string.
            it.text
        }
    }

    /** 二次注文 逆指値データを返却する */
    val secondaryStopLimitCondition: StopLimitCondition get() {
        // A price is kept only when its order limit is a limit type; otherwise it stays null, so
        // the condition carries no price.
        val secondaryLimitPriceStr =
            if (secondaryOrderLimit?.isLimit().check) secondaryLimitPrice else null
        val secondaryOcoOrderVal =
            if (secondaryOcoOrderLimit?.isLimit().check) secondaryOcoPrice else null

        // IFDOCOの場合は二次OCO側の値を使用する
        val icoComposite =
            if (getOrderMethod() == OrderMethod.ifdoco) secondaryOcoOrderVal else secondaryLimitPriceStr
        // For ifdoco, both the price and the price type come from the secondary OCO side. For ifd,
        // normal and oco they come from secondaryOrderLimit. getOrderMethod is re-evaluated for
        // each of the two choices.
        val icoPriceType =
            if (getOrderMethod() == OrderMethod.ifdoco) secondaryOcoOrderLimit?.priceType else secondaryOrderLimit?.priceType

        // The trigger zone and price always come from the secondary fields, whatever the order
        // method. A non-null StopLimitCondition is returned even when every input is null.
        return StopLimitCondition(
            this.secondaryTriggerZone,
            this.secondaryTriggerPrice,
            icoComposite,
            icoPriceType
        )
    }

    /** 二次注文 執行期限 */
    val secondaryOrderTermText: String? get() =
        DateTextFormatter.format(
            from = this.secondaryOrderTerm,
            before = "yyyyMMdd",
            after = "yy/MM/dd"
        )
}
