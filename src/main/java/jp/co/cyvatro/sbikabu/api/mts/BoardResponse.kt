/*
 * Holds one stock's board data as raw strings and rebuilds it as a KairosRealQuoteResponse with a
 * single feed item. Both methods only read the fields, which are public and mutable, so they
 * reflect whatever values are set at call time. getChanges and the conversion each split the
 * day-over-day change on "(" but handle unusual input differently. The conversion also reshapes
 * the level-1 sizes, the tick code and several bracketed values.
 */
package jp.co.cyvatro.sbikabu.api.mts

import corelib.ios.remove
import corelib.util.anyPrefix
import corelib.util.isEmpty
import jp.co.cyvatro.sbikabu.api.kairos.KairosRealQuoteResponse
import unnamed.Formatter

// 個別銘柄
class BoardResponse : MTSResponse() {
    var acvol1: String? = null          // 出来高
    var aceptDate: String? = null
    var agreeDate: String? = null       // 1:約定日
    /**
     * The level-1 ask size may begin with one of the mark characters listed in the conversion;
     * levels 2 to 10 get no such handling.
     */
    var bestAsiz1: String? = null       // 最良売気配数量 1
    var bestAsiz2: String? = null       // 最良売気配数量 2
    var bestAsiz3: String? = null       // 最良売気配数量 3
    var bestAsiz4: String? = null       // 最良売気配数量 4
    var bestAsiz5: String? = null       // 最良売気配数量 5
    var bestAsiz6: String? = null       // 最良売気配数量 6
    var bestAsiz7: String? = null       // 最良売気配数量 7
    var bestAsiz8: String? = null       // 最良売気配数量 8
    var bestAsiz9: String? = null       // 最良売気配数量 9
    var bestAsiz10: String? = null      // 最良売気配数量 10
    /**
     * The level-1 bid size gets the same mark handling as the level-1 ask size.
     */
    var bestBsiz1: String? = null       // 最良買気配数量 1
    var bestBsiz2: String? = null       // 最良買気配数量 2
    var bestBsiz3: String? = null       // 最良買気配数量 3
    var bestBsiz4: String? = null       // 最良買気配数量 4
    var bestBsiz5: String? = null       // 最良買気配数量 5
    var bestBsiz6: String? = null       // 最良買気配数量 6
    var bestBsiz7: String? = null       // 最良買気配数量 7
    var bestBsiz8: String? = null       // 最良買気配数量 8
    var bestBsiz9: String? = null       // 最良買気配数量 9
    var bestBsiz10: String? = null      // 最良買気配数量 10
    var bestAsk1: String? = null        // 最良売気配 1
    var bestAsk2: String? = null        // 最良売気配 2
    var bestAsk3: String? = null        // 最良売気配 3
    var bestAsk4: String? = null        // 最良売気配 4
    var bestAsk5: String? = null        // 最良売気配 5
    var bestAsk6: String? = null        // 最良売気配 6
    var bestAsk7: String? = null        // 最良売気配 7
    var bestAsk8: String? = null        // 最良売気配 8
    var bestAsk9: String? = null        // 最良売気配 9
    var bestAsk10: String? = null       // 最良売気配 10
    var bestBid1: String? = null        // 最良買気配 1
    var bestBid2: String? = null        // 最良買気配 2
    var bestBid3: String? = null        // 最良買気配 3
    var bestBid4: String? = null        // 最良買気配 4
    var bestBid5: String? = null        // 最良買気配 5
    var bestBid6: String? = null        // 最良買気配 6
    var bestBid7: String? = null        // 最良買気配 7
    var bestBid8: String? = null        // 最良買気配 8
    var bestBid9: String? = null        // 最良買気配 9
    var bestBid10: String? = null       // 最良買気配 10
    var bHensai: String? = null         // 1:買返済
    var buymargin: String? = null       // 1:買保証金
    var buyRequest: String? = null
    var buymarNc: String? = null
    var rateDate: String? = null
    var rate: String? = null
    var sectrnm: String? = null
    var sectnm: String? = null
    var filler: String? = null          // フィラーフィールド
    var bNew: String? = null            // 1:買新規
    var bPrice: String? = null
    var bRate: String? = null
    var bSabiki: String? = null
    var bSabikiF: String? = null
    var bZandaka: String? = null
    var bZandakaRate: String? = null
    var bZandakaRateF: String? = null
    var combAsize: String? = null       // 合算気配枚数（売）
    var combBsize: String? = null       // 合算気配枚数（買）
    var exchangeCode: String? = null    // 取引所コード
    var exchangeNameF: String? = null   // 取引所名称 1F
    var exchangeList: String? = null    // 取引所コードテーブル
    var exchListIdxF: String? = null    // 取引所コードテーブル位置 1F
    /**
     * genVal1 feeds impBidSize, while genVal3 feeds impAskSize.
     */
    var genVal1: String? = null
    var genVal3: String? = null
    /**
     * The conversion keeps only the text before the first "(" of this field, and of openPrcF,
     * low1F and hstCloseF as well.
     */
    var high1F: String? = null          // 1:高値 1F
    var tradeTone: String? = null
    var hstCloseF: String? = null       // 1:過去終値 1F
    var tradeColorFlag: String? = null
    var amtIssue: String? = null        // 1:発行済み株数
    var lifeHighF: String? = null       // 1:ライフ高値 1F
    var lotSize: String? = null         // 1:売買単位
    var lifeLowF: String? = null        // 1:ライフ安値 1F
    var low1F: String? = null           // 1:安値 1F
    var trdprc1: String? = null         // 1:現在値
    var trdtim1: String? = null         // 1:現在値時刻
    var mktIppanLoanKbn: String? = null
    var mmDispF: String? = null
    var mNew: String? = null            // 1:売新規
    var mSabiki: String? = null
    var mSabikiF: String? = null
    var mZandaka: String? = null
    var mZandakaRate: String? = null
    var mZandakaRateF: String? = null
    var mktLoanKbn: String? = null
    var mktValueF: String? = null       // 1:時価総額
    var marginRto: String? = null       // 1:保証金率
    var mHensai: String? = null         // 1:売返済
    /**
     * Read by both methods in the form amount(percent), for example "+12(+1.5%)".
     */
    var netchng1F: String? = null       // 1:対前日比 1F
    var openPrcF: String? = null        // 1:始値 1F
    /**
     * The conversion recognises only "U", "D" and "F"; any other value, or null, gives a null
     * tick.
     */
    var prctck1: String? = null
    var prctck1F: String? = null
    var productCode: String? = null     // 1:商品コード
    var productName: String? = null     // 1:商品名
    var rollRate: String? = null
    var sellmargin: String? = null      // 1:売保証金
    var sellRequest: String? = null
    var sellmarNc: String? = null
    var stockCompF: String? = null
    var stockMiss: String? = null
    var turnover: String? = null
    var wtdAve1: String? = null         // 1:加重平均値
    var yrhighF: String? = null         // 1:最高値 1F
    var yrlowF: String? = null          // 1:最安値 1F

    // 対前日比
    fun getChanges(): Pair<String?, String?>? {
        // A null change returns null, while a non-null one always returns a Pair; callers must
        // tell these two cases apart.
        netchng1F?.let {
            val priceChange = it.split("(")
            // "+12(+1.5%)" splits into ["+12", "+1.5%)"], which gives Pair("+12", "(+1.5%)") with
            // the bracket added back. Text with no "(" or with two or more of them gives
            // Pair(null, null).
            return when (priceChange.count()) {
                2 -> {
                    Pair(priceChange[0], "(" + priceChange[1])
                }
                else -> {
                    Pair(null, null)
                }
            }
        }
        return null
    }

    // KairosRealQuoteResponse 形式に変換する
    fun convertToKairosRealQuoteResponse(): KairosRealQuoteResponse {
        val response = KairosRealQuoteResponse()
        val data = KairosRealQuoteResponse.Item()
        // 気配数量の先頭に付く記号
        val mTags = listOf("特", "連", "前")

        // These results decide whether the level-1 sizes lose their first character, and they are
        // also passed on as mAskToneF and mBidToneF.
        val aPrctck1F = this.bestAsiz1?.anyPrefix(mTags)
        val bPrctck1F = this.bestBsiz1?.anyPrefix(mTags)

        // Maps the tick letters to numeric codes: "U" to "1", "D" to "2" and "F" to "0".
        var ttmPrctck1: String?
        when (this.prctck1) {
            "U" -> ttmPrctck1 = "1"
            "D" -> ttmPrctck1 = "2"
            "F" -> ttmPrctck1 = "0"
            else -> ttmPrctck1 = null
        }

        data.apply {
            // askPrice and askPrice1 both come from bestAsk1, so the top ask appears twice in the
            // item.
            askPrice = this@BoardResponse.bestAsk1?.remove("－")
            askPrice1 = this@BoardResponse.bestAsk1?.remove("－")
            askPrice2 = this@BoardResponse.bestAsk2?.remove("－")
            askPrice3 = this@BoardResponse.bestAsk3?.remove("－")
            askPrice4 = this@BoardResponse.bestAsk4?.remove("－")
            askPrice5 = this@BoardResponse.bestAsk5?.remove("－")
            askPrice6 = this@BoardResponse.bestAsk6?.remove("－")
            askPrice7 = this@BoardResponse.bestAsk7?.remove("－")
            askPrice8 = this@BoardResponse.bestAsk8?.remove("－")
            askPrice9= this@BoardResponse.bestAsk9?.remove("－")
            askPrice10 = this@BoardResponse.bestAsk10?.remove("－")

            // With no mark, the raw size is passed to nullValue with "0" as the fallback. With a
            // mark, an empty or null size becomes "0"; otherwise the first character is cut off
            // before the same call.
            askSize1 = if (aPrctck1F.isEmpty()) {
                Formatter.nullValue(this@BoardResponse.bestAsiz1, "0")
            } else {
                if (this@BoardResponse.bestAsiz1 == "" || this@BoardResponse.bestAsiz1 == null) {
                    "0"
                } else {
                    Formatter.nullValue(this@BoardResponse.bestAsiz1?.substring(1), "0")
                }
            }

            // Levels 2 to 10 are copied as they are, with no mark handling and no "0" fallback, so
            // they may stay null.
            askSize2 = this@BoardResponse.bestAsiz2
            askSize3 = this@BoardResponse.bestAsiz3
            askSize4 = this@BoardResponse.bestAsiz4
            askSize5 = this@BoardResponse.bestAsiz5
            askSize6 = this@BoardResponse.bestAsiz6
            askSize7 = this@BoardResponse.bestAsiz7
            askSize8 = this@BoardResponse.bestAsiz8
            askSize9 = this@BoardResponse.bestAsiz9
            askSize10 = this@BoardResponse.bestAsiz10
            // bidPrice and bidPrice1 both come from bestBid1, which mirrors the ask side.
            bidPrice = this@BoardResponse.bestBid1?.remove("－")
            bidPrice1 = this@BoardResponse.bestBid1?.remove("－")
            bidPrice2 = this@BoardResponse.bestBid2?.remove("－")
            bidPrice3 = this@BoardResponse.bestBid3?.remove("－")
            bidPrice4 = this@BoardResponse.bestBid4?.remove("－")
            bidPrice5 = this@BoardResponse.bestBid5?.remove("－")
            bidPrice6 = this@BoardResponse.bestBid6?.remove("－")
            bidPrice7 = this@BoardResponse.bestBid7?.remove("－")
            bidPrice8 = this@BoardResponse.bestBid8?.remove("－")
            bidPrice9 = this@BoardResponse.bestBid9?.remove("－")
            bidPrice10 = this@BoardResponse.bestBid10?.remove("－")

            // Works the same way as askSize1, using the bid-side mark check.
            bidSize1 = if (bPrctck1F.isEmpty()) {
                Formatter.nullValue(this@BoardResponse.bestBsiz1, "0")
            } else {
                if (this@BoardResponse.bestBsiz1 == "" || this@BoardResponse.bestBsiz1 == null) {
                    "0"
                } else {
                    Formatter.nullValue (this@BoardResponse.bestBsiz1?.substring(1), "0")
                }
            }

            bidSize2 = this@BoardResponse.bestBsiz2
            bidSize3 = this@BoardResponse.bestBsiz3
            bidSize4 = this@BoardResponse.bestBsiz4
            bidSize5 = this@BoardResponse.bestBsiz5
            bidSize6 = this@BoardResponse.bestBsiz6
            bidSize7 = this@BoardResponse.bestBsiz7
            bidSize8 = this@BoardResponse.bestBsiz8
            bidSize9 = this@BoardResponse.bestBsiz9
            bidSize10 = this@BoardResponse.bestBsiz10
            combineAskSize = this@BoardResponse.combAsize
            combineBidSize = this@BoardResponse.combBsize
            curPrice = this@BoardResponse.trdprc1
            curPriceTick = ttmPrctck1
            curPriceTime = this@BoardResponse.trdtim1?.remove(":")
            curPriceTone = this@BoardResponse.tradeTone
            // split always returns at least one element, so first() cannot fail. For example,
            // "123(x)" gives "123", and a value with no "(" passes through whole.
            highPrice = this@BoardResponse.high1F?.split("(")?.first()
            impAskSize = this@BoardResponse.genVal3
            impBidSize = this@BoardResponse.genVal1
            lastClosingPrice = this@BoardResponse.hstCloseF?.split("(")?.first()
            lowPrice = this@BoardResponse.low1F?.split("(")?.first()
            marketCode = this@BoardResponse.exchangeCode
            openPrice = this@BoardResponse.openPrcF?.split("(")?.first()
            ytdHighPrice = this@BoardResponse.yrhighF
            ytdLowPrice = this@BoardResponse.yrlowF
            // If netchng1F is null, neither perChange nor priceChange is assigned, so both keep
            // the Item's defaults.
            this@BoardResponse.netchng1F?.split("(")?.let {
                // Unlike getChanges, this accepts three or more parts and uses only the second.
                // "+12(+1.5%)" gives perChange "+1.5" once "%)" is removed, and text with no "("
                // gives "".
                perChange = if (it.count() > 1) {
                    it[1].remove("%)")
                } else {
                    ""
                }
                // it[0] is always present, because split returns at least one element even for an
                // empty string.
                priceChange = it[0]
            }
            // remove is given the thousand-yen unit text, so the amount is handed on in that unit.
            turnoverAmount = this@BoardResponse.turnover?.remove("千円")
            volume = this@BoardResponse.acvol1

            // The mark found on the level-1 ask size is passed on as a tone flag, and an empty
            // check result is normalised to "".
            mAskToneF = if (aPrctck1F.isEmpty()) {
                ""
            } else {
                aPrctck1F
            }

            // Does the same for the bid side, using the mark found on the level-1 bid size.
            mBidToneF = if (bPrctck1F.isEmpty()) {
                ""
            } else {
                bPrctck1F
            }
        }
        // The feed always holds exactly one item, built from this single board response.
        response.feedData = mutableListOf(data)
        return response
    }
}
