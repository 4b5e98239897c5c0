/*
 * Requests every order executed today for the logged-in account, identified by transaction code
 * F2503, and parses the fixed-width reply into TodayExecutedOrdersResponse records.
 * makeInputParameter builds the request from fixed fields and the branch, account and margin
 * values in SharedData's loginInfo. parseAPIResponse then reads the reply strictly in sequence.
 * Each read or skip takes the width it is given, so every later field depends on the order and
 * widths staying exactly as written.
 */
package jp.co.cyvatro.sbikabu.api.mts

import jp.co.cyvatro.sbikabu.constants.enumType.TradeId
import jp.co.cyvatro.sbikabu.model.SharedData
import kotlin.reflect.KClass

class TodayExecutedOrdersAPI : MTSAPI<TodayExecutedOrdersResponse>() {

    override val resultClass: KClass<TodayExecutedOrdersResponse> = TodayExecutedOrdersResponse::class

    override fun makeInputParameter() {
        addLeft("0", 3) // カーソルエリア
        addLeft("999", 3) // 照会キー（全件取得）
        // When loginInfo is null, each account field falls back to an empty string of the given
        // width.
        addLeft(SharedData.instance.loginInfo?.butenCode ?: "", 3)
        addLeft(SharedData.instance.loginInfo?.accountNumber ?: "", 7)
        addLeft(SharedData.instance.loginInfo?.marginAccount ?: "", 1)
        addLeft("", 1) // 特定口座ディフォルトフラグ
    }

    override fun parseAPIResponse(result: TodayExecutedOrdersResponse) {
        skip(3) // カーソル
        skip(3) // 照会キー
        // The 4-digit count decides how many record blocks follow; a count of zero goes straight
        // to the error fields.
        val lineCount = readInt(4)

        // 銘柄数分回す
        for (j in 0 until lineCount) {
            val record = TodayExecutedOrdersResponse.Record()
            record.productCode = read(5)
            skip(3) // 業種
            skip(35) // 銘柄名
            skip(6) // 上場区分
            skip(7) // 預り区分
            record.status = read(1)
            record.statusF = read(8)
            val tradeIdRaw = read(1)
            // A raw code that matches no TradeId rawValue leaves tradeId null.
            record.tradeId = TradeId.values().firstOrNull { it.rawValue == tradeIdRaw }
            record.tradeIdF = read(6)
            record.paymentLimitF = read(8)
            record.quantity = read(15)
            skip(10) // (有効数／未有効数)
            record.averagePrice = read(15)
            skip(11) // 現在値
            skip(1) // 逆指値フラグ
            skip(1) // 一括参照禁止フラグ
            skip(2) // 特定口座区分
            skip(5) // 取引銘柄コード
            skip(25) // 金融商品コード
            skip(11) // 損益額
            // This field is read before tradeDate even though it is stored separately; its
            // position in the reply is what matters.
            val hitokuteiTradeKbnF = read(20)
            record.hitokuteiTradeKbnF = hitokuteiTradeKbnF
            record.tradeDate = read(8)
            record.settlementDateF = read(14)
            record.comTotalF = read(20)
            record.taxTotal = read(18)
            skip(2) // 売買区分
            record.daytradeTotalF = read(40)
            record.exchangNameFf = read(40)
            skip(10) // Ｔポジションフラグ
            record.accountInformation = read(20)
            record.hitokuteiTradeKbn = read(1) // 追加NISA 特定口座フラグ
            result.records.add(record)
        }

        // The error status, code and message come after the last record block.
        result.errorStatus = read(1)
        result.errorCode = read(6)
        result.errorMessage = read(200)
    }

    override fun getTrCode(): String
        = "F2503"
}
