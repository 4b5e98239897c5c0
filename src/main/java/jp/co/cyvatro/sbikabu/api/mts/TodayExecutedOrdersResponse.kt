/*
 * Carries today's executed orders as parsed by TodayExecutedOrdersAPI, plus the trailing error
 * fields. Each Record holds raw strings in the reply's layout, and its computed properties turn
 * them into display text, enum lookups and a StockKey on every access, with nothing cached. Market
 * text comes from the private createMarket helper, which picks a token from exchangNameFf. Split
 * amounts come from divideString, whose padding of single-part results shapes what tesuuRyo and
 * divideDayTradeTotalF read.
 */
package jp.co.cyvatro.sbikabu.api.mts

import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeId
import jp.co.cyvatro.sbikabu.constants.enumType.TradeStatus
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.StockKey
import unnamed.Formatter

class TodayExecutedOrdersResponse : MTSResponse() {

    var errorStatus: String? = null
    var errorCode: String? = null
    var errorMessage: String? = null

    var records: MutableList<Record> = ArrayList()

    class Record {
        var productCode: String? = null    // 銘柄コード
        var status: String? = null         // 表示用状態（ソート済み）
        var statusF: String? = null        // 表示用状態（テキスト）
        var tradeId: TradeId? = null       // 表示用取引ID（ソート済み）
        var tradeIdF: String? = null       // 表示用取引ID（テキスト）
        var paymentLimitF: String? = null  // 表示用期限日（テキスト）
        var quantity: String? = null       // 発注株数
        var averagePrice: String? = null   // 平均約定単価
        var comTotalF: String? = null      // 表示用委託手数料金額（テキスト）
        var taxTotal: String? = null       // 消費税等合計
        var daytradeTotalF: String? = null // 表示用約定代金・受渡金額・精算金額（テキスト）
        var exchangNameFf: String? = null  // 表示用取引所名（１〜３文字）（テキスト）
        var tradeDate: String? = null      // 受注日
        var settlementDateF: String? = null  //表示用受渡日／決済期日（テキスト）
        var hitokuteiTradeKbn: String? = null //   追加NISA
        var hitokuteiTradeKbnF: String? = null //表示用口座区分（(処理用)特定口座区分＋表示用口座区分（テキスト））

        var accountInformation: String? = null // 口座情報

        // 表示用決済種別＋表示用期限日
        val tradeIfAndPaymentLimitFValue: String
            get() {
                // For example, tradeIdF "abc" and paymentLimitF "xyz" give "abc(xyz)"; a null or
                // empty limit gives just "abc".
                var limitF = ""
                if (paymentLimitF != null && !paymentLimitF.isNullOrEmpty()) {
                    limitF = "(${paymentLimitF})"
                }
                return StringBuilder().append(tradeIdF ?: "").append(limitF).toString()
            }

        // This is null when hitokuteiTradeKbn matches no DepositType rawValue, which makes
        // isJrNisaOrder false.
        val depositType: DepositType?
            get() = DepositType.values().firstOrNull { it.rawValue == hitokuteiTradeKbn }

        val isJrNisaOrder: Boolean
            get() = depositType?.isJrNisa ?: false

        // Account information is shown when either the whole account or this single order is
        // flagged junior NISA.
        val isDisplayForAccountInformation: Boolean
            get() = SharedData.instance.isJrNisaAccount || isJrNisaOrder

        //	補足情報：表示用約定代金
        val divideDayTradeTotalF: String
            get() {
                // A value without "/" is formatted whole. "1000/2000" is formatted as two parts
                // joined by "/", and any part after the second is dropped.
                daytradeTotalF?.let { str ->
                    // 通常の約定代金
                    if (str.indexOf("/") == -1) {
                        return Formatter.number(daytradeTotalF, yen = AppConstants.yen)
                    }
                }
                // 受渡代金/精算金額の表示。
                val strArray = divideString(daytradeTotalF, "/")
                return Formatter.number(strArray[0], yen = AppConstants.yen) + "/" +
                        Formatter.number(strArray[1], yen = AppConstants.yen)
            }

        //	補足情報：[]表示状態（テキスト）
        val kakkoStatusF: String
            get() = statusF?.takeUnless { it.isEmpty() }?.let { "[$it]" } ?: ""

        val tesuuRyo: String
            get() {
                // Only the text before the first AppConstants.yen is formatted, so "500" followed
                // by yen gives "500". Without a yen mark, divideString returns ["", text], and an
                // empty string is formatted instead.
                val strArray = divideString(comTotalF, AppConstants.yen)
                return Formatter.number(strArray[0], yen = AppConstants.yen)
            }

        val securityCode: String
            get() = productCode?.let { "($it)" } ?: Formatter.emptyMark

        val marketText: String
            get() {
                // Only a trailing "*" on the raw exchange name is carried over to the short market
                // text. For example, a raw name whose picked token starts with "東" and which ends
                // in "*" yields "東証*".
                exchangNameFf?.let { exchangName ->
                    val str = exchangName.substring(exchangName.length - 1)
                    if (str.indexOf("*") == -1) {
                        return createMarket(exchangName)
                    } else {
                        createMarket(exchangName).let { market ->
                            return "$market*"
                        }
                    }
                }
                return ""
            }

        val market: MarketType?
            get() {
                // The short exchange text from createMarket is mapped to a MarketType by
                // MarketType.lookupByMarketText.
                createMarket(exchangNameFf).let { market ->
                    return MarketType.lookupByMarketText(market)
                }
            }

        val isDisplayRepayment: Boolean
            get() {
                // Cash buys and sells, in both plain and _S forms, and the two TACHIAIGAI kinds
                // show no repayment. Every other TradeId does, and a null tradeId gives false.
                tradeId?.let { trade ->
                    when (trade) {
                        TradeId.CASH_BUY,
                        TradeId.CASH_SELL,
                        TradeId.CASH_BUY_S,
                        TradeId.CASH_SELL_S,
                        TradeId.TACHIAIGAI,
                        TradeId.TACHIAIGAI_TRADE -> {
                            return false
                        }
                        else -> {
                            return true
                        }
                    }
                }
                return false
            }

        val depositTypeName: String
            get() {
                var name: String? = null
                // When the first "/"-separated part of the display account text is
                // Formatter.emptyMark, that mark wins over the deposit type name.
                hitokuteiTradeKbnF?.let { kbnF ->
                    val kbnFStrs = kbnF.split("/")
                    if (!kbnFStrs.isNullOrEmpty()) {
                        if (kbnFStrs[0] == Formatter.emptyMark) {
                            name = Formatter.emptyMark
                        }
                    }
                }
                // The deposit type's text is consulted only when no mark was chosen above. If both
                // are null, Formatter.emptyMark is returned.
                name ?: let {
                    name = depositType?.text
                }
                return name ?: Formatter.emptyMark
            }

        // 補足情報：「銘柄」
        val stockKey: StockKey?
            get() = StockKey.create(code = productCode, name = null, marketType = market)

        val tradeStatus: TradeStatus?
            get() = TradeStatus.values().firstOrNull { it.rawValue == status }

        // 取引所名の取得
        private fun createMarket(value: String?): String {
            // The name is split on single spaces, so repeated spaces add empty tokens that change
            // the count. Four or more tokens take the fourth, exactly three take the third, and
            // fewer give "". For example, "x y 名古屋" picks "名古屋", whose head "名" becomes "名証".
            val str: String = value?.let {
                val strArray: List<String> = it.split(" ")
                when {
                    strArray.size > 3 -> {
                        // ここは「福証＋新興」とか「東証PO◎」「東証ETF/ETN」などが来る。
                        // あとで「/」で区切られるかもしれないが結局こんなに長く表現はできないのでヒューリステックに1文字目を取ってくる
                        strArray[3]
                    }
                    strArray.size > 2 -> {
                        strArray[2]
                    }
                    else -> ""
                }
            } ?: ""
            val head = str.take(1)
            return when (head) {
                "東", "名", "福", "札" -> head + "証"
                else -> str
            }
        }

        // 文字列分割処理
        private fun divideString(string: String?, key: String?): MutableList<String> {
            // A null string or key yields an empty list. With key "(", the second part loses its
            // last character, so "a(b)" gives ["a", "b"]. A single part is padded to ["", part],
            // so callers reading index 1 get the whole text.
            var list = mutableListOf<String>()
            string?.let { str ->
                key?.let { key ->
                    list = str.split(key).toMutableList()
                }
            }
            if (key == "(" && 1 < list.size) {
                list[1] = list[1].substring(0, list[1].length - 1)
            }
            if (list.size == 1) {
                list = mutableListOf<String>("", list[0])
            }
            return list
        }
    }
}
