package jp.co.cyvatro.sbikabu.api.mts

/**
 * MTS 担保掛目
 */
class CollateralRatioResponse : MTSResponse() {
    /**
     * 注意事項メッセージ
     */
    var noticeMsg: String? = null

    /**
     * 口座単位レコード(rep)情報
     */
    var records: MutableList<Record> = ArrayList()

    /**
     * ほふりシステムエラー ("", "1")
     */
    var errorStatus: String? = null

    /**
     * 画面エラーコード
     */
    var errorCode: String? = null

    /**
     * 画面エラーメッセージ
     */
    var errorMessage: String? = null

    /**
     * 担保掛目レコード
     */
    class Record {
        /**
         * 証拠金所要額
         */
        var marginRequirements: String? = null

        /**
         * 参考証拠金所要額
         */
        var sankoMarginRequirements: String? = null

        /**
         * 担保掛目フル対象(現金)
         */
        var collateralRatioCash: String? = null

        /**
         * 代用 / 有価（簿価）ベース
         */
        var daiyouYuukaSyokenValuationPriceSum: String? = null

        /**
         * 未決済ポジション評価損益
         */
        var mikessaiPositionLossSum: String? = null

        /**
         * 未決済ポジション評価損益フラグ 1：マイナスにする
         */
        var mikessaiPositionLossSumFlg: String? = null

        /**
         * 決済損
         */
        var kessaiLossSum: String? = null

        /**
         * 決済損フラグ 1：マイナスにする
         */
        var kessaiLossSumFlg: String? = null

        /**
         * 決済済み諸経費
         */
        var paymentSyokeihiSum: String? = null

        /**
         * 決済済み諸経費フラグ 1：マイナスにする
         */
        var paymentSyokeihiSumFlag: String? = null

        /**
         * 現保証金
         */
        var realHosyokin: String? = null

        /**
         * 建玉評価額合計
         */
        var positionPriceSum: String? = null

        /**
         * 画面用ＳＢＩハイブリッド預金残高
         */
        var sbiHybridDepositBalance: String? = null

        /**
         * 最低保証金
         */
        var lowestHosyokin: String? = null
    }
}
