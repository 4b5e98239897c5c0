/*
 * Holds a parsed market ranking as a list of Record entries, each keeping the reply's fixed-width
 * fields as raw strings. The derived properties build a stock key and decide whether an order is
 * possible, using only those stored fields.
 */
package jp.co.cyvatro.sbikabu.api.mts

import jp.co.cyvatro.sbikabu.model.StockKey

/**
 * 市場ランキング
 */
class MarketRankingResponse : MTSResponse() {
    /**
     * Starts empty, and MarketRankingAPI.parseAPIResponse appends to it in reply order.
     */
    var records = mutableListOf<Record>()

    class Record {
        var productCode: String?  = null // 銘柄コード
        var exchangeCode: String?  = null //市場コード
        var productName: String?  = null // 銘柄名
        var exchangeNameF: String?  = null // 市場略称
        // Kept as the 3-character text read from the reply, without being parsed to a number.
        var rankNo: String?  = null // ランキング番号(000 ～ 999)

        var tradeFieldValue1: String?  = null           // 評価項目値1
        var tradeFieldValue2: String?  = null           // 評価項目値2
        var tradeFieldValue3: String?  = null           // 評価項目値3
        var tradeFieldValue4: String?  = null           // 評価項目値4
        var tradeFieldValue5: String?  = null           // 評価項目値5
        var tradeFieldValue6: String?  = null           // 評価項目値6

        var prctck1F: String?  = null           // 売気配値数
        var prctck1: String?  = null           // 売気配値
        var tradeColorFlag: String?  = null           // 変化点灯 ('0':変化点灯初期値。 '1':変化点灯色(増加) '2':変化点灯色(減少)。 '3':変化点灯色(値変化なし))
        var tradeTone: String?  = null           // 文字色 ('0':文字色が白。 '1':文字色が黄。)
        var bidAskTone: String?  = null           // 気配文字色 ('0':気配文字色が白。 '1':気配文字色が黄。)
        var bidAskToneNM: String?  = null

        // 設定値は保持されるが、取得時は常に銘柄情報から生成する
        var stockKey: StockKey? = null
            get() = StockKey.create(productCode, productName, exchangeCode)


        /**
         * 市場名の最後の語が "PTS" であるか判定
         */
        val isPTS: Boolean
            get() {
                // This trims the name, splits it on single spaces and compares the last word, so
                // "XYZ PTS" gives true, "PTS XYZ" gives false, and a null name gives false.
                return exchangeNameF?.trim()?.split(" ")?.lastOrNull() == "PTS"
            }

        /**
         * 市場名にアスタリスク "*" が含まれていたらTrueを返す
         */
        val isPrimaryMarket: Boolean
            get() {
                // A null exchangeNameF gives false.
                return exchangeNameF?.contains("*") ?: false
            }

        /**
         * 取引注文可能か判定
         */
        val isEnableOrder: Boolean
            get() {
                // A null exchangeNameF makes both checks false, so the record counts as not
                // orderable.
                return isPTS|| isPrimaryMarket
            }
    }
}
