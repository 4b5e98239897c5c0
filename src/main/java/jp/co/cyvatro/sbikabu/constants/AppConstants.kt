/*
 * Gathers display strings, input bounds and list size caps in one object. Each get function
 * returns the constant of the matching name, so callers reach the same value either way. Bounds
 * used as input text are kept as strings, and maxQuantity also has an Int form.
 */
package jp.co.cyvatro.sbikabu.constants

/**
 * アプリ定数
 */
object AppConstants {

    // 単位・記号
    const val yen = "円"
    const val stock = "株"
    const val stockUnit = "株"
    const val percent = "%"
    const val countUnit = "件"
    const val billion = "億"
    const val year = "年"
    const val other = "その他"
    const val arrow = "▼"
    const val symbolFrom = "〜"

    fun getYen(): String = yen

    fun getStock(): String = stock

    fun getSymbolFrom(): String = symbolFrom

    // 逆指値・OCO の条件達成時の表示
    const val stopLimitFired = "逆指値条件達成済"
    const val ocoFired = "OCO条件達成済"

    // 注文数量・価格の上限
    const val maxQuantity = "99999999"
    /**
     * Same bound as maxQuantity, as an Int; 99999999 fits well below Int.MAX_VALUE.
     */
    const val maxQuantityInt = 99999999
    const val maxPrice = "99999999"

    fun getMaxQuantity(): String = maxQuantity

    // スピード注文の値幅 (銘柄情報がない場合)
    const val speedOrderUpperLimitPrice = "99999999"
    const val speedOrderLowerLimitPrice = "1"

    // 価格アラート (前日比) の入力設定
    const val priceAlertChangeInputConfigMaxValue = "99999999"
    const val priceAlertChangeInputConfigMinValue = "1"
    /**
     * Eight is the digit count of the max value 99999999, so a digits-only entry within this
     * length can never exceed the max.
     */
    const val priceAlertChangeInputConfigMaxLength = 8

    // 件数の上限
    const val maxTableRecord = 1000
    const val watchListMaxCount = 20
    const val watchListIssueRegistMaxCount = 50
    const val stockAlertMaxCount = 20
    const val priceAlertMaxCount = 50
    const val tickMaxListCount = 100
    const val readNewsCountPerPage = 20
    const val maxReadNewsRecord = 100

    fun getPriceAlertMaxCount(): Int = priceAlertMaxCount

    // ウォークスルーを表示するバージョン (これより古いバージョンで確認済みなら表示する)
    const val walkThroughVersion = "1.0.0"

    // ログイン要求のチャネル区分 (KIND) : 証券会社が割り当てる値を設定する
    const val chanelCode = "CHANNEL_CODE"
}
