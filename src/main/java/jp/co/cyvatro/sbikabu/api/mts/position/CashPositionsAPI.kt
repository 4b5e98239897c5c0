/*
 * Builds the F2601 request for every cash position of the logged-in account and parses the
 * fixed-width reply into a CashPositionsResponse. makeInputParameter writes the start index, a
 * page size of 999, and the branch and account from SharedData's login info. parseAPIResponse then
 * reads a header, the counted records and the error trailer in one forward pass. Each read and
 * skip consumes its width in sequence, so the parser shares only its read position between steps,
 * and every width must match the reply layout exactly.
 */
package jp.co.cyvatro.sbikabu.api.mts.position

import corelib.ios.append
import jp.co.cyvatro.sbikabu.api.mts.MTSAPI
import jp.co.cyvatro.sbikabu.model.SharedData
import kotlin.reflect.KClass

/**
 * 現物取引保有ポジションをすべて取得するAPI
 */
class CashPositionsAPI : MTSAPI<CashPositionsResponse>(){
    override fun getTrCode(): String
        = "F2601"

    override val resultClass: KClass<CashPositionsResponse>
        get() = CashPositionsResponse::class

    /**
     * The index always starts at 0 and asks for up to 999 rows, so indexNo and totalLineCnt are
     * stored but no further page is requested here.
     */
    override fun makeInputParameter() {
        // 抽出開始インデックス
        addLeft("0", 3)
        // 1回の取得要求での返信データ取得件数
        addLeft("999", 3)
        // 部店コード
        addLeft(SharedData.instance.loginInfo?.butenCode, 3)
        // 口座番号
        addLeft(SharedData.instance.loginInfo?.accountNumber, 7)
    }

    /**
     * The header before the records is 34 units wide: 12 and 12 skipped, then 3, 3 and the 4-wide
     * record count.
     */
    override fun parseAPIResponse( result: CashPositionsResponse) {
        skip(12)    // 店コード
        skip(12)    // 現在時刻

        // 抽出指標インデックス
        result.indexNo = readInt(3)
        // 総行数
        result.totalLineCnt = readInt(3)

        // 現物取引保有ポジション詳細レコードカウント
        for (i in 0 until readInt(4)) {
            // The record count is read once when the range is built, so the loop reads exactly
            // that many records; a count of 0 goes straight to the error trailer.
            val r = CashPositionsResponse.Record()
            r.securityCode = read(5)                       // 商品コード
            r.market = read(3)                             // 市場コード
            r.issueName = read(40)                         // 商品名
            r.hitokuteiTradeKbn = read(1)                     // 注文区分
            r.hitokuteiTradeKbnDisp = read(4)                 // 注文区分名
            r.position = read(16)                          // 建株数
            r.unactualyQuantity = read(18)              // 未約定数量
            r.upl = read(16)                               // 評価損益
            r.uplRate = read(11)                              // 評価損益率
            r.uplFlg = read(1)                              // 評価損益フラグ
            r.price = read(11)                      // 取得単価
            r.presentValue = read(11)                            // 現在値
            r.presentValueFlg = read(1)                           // 現在値フラグ
            // Skipped fields still advance the read position; each record consumes 419 units in
            // total, so dropping or resizing any skip misaligns every later field and record.
            skip(30)    // 予備１
            skip(1)     // 決裁取引区分
            skip(2)     // 新決済順序区分
            skip(5)     // 決裁率
            skip(25)    // 予備１
            skip(11)    // 元玉数量
            skip(8)     // 譲渡益税発生額
            skip(8)     // 譲渡損税発生額
            skip(1)     // 仮単価フラグ
            skip(9)     // 平均順日数加重平均
            skip(21)    // 仮想約定単価
            skip(36)    // 予備２
            r.kaitsukePrice = read(16)                        // 買付単価
            r.valuationPrice = read(15)                  // 評価単価
            skip(30)    // 逆日歩料
            r.valuationPriceChange = read(30)                    // 評価単価変化率
            r.valuationPriceChangeFlg = read(1)                  // 評価単価変化率フラグ
            skip(1)     // 譲渡益税フラグ
            skip(1)     // 譲渡損税フラグ
            r.hoyuuKbn = read(4)                    // 保有区分名
            skip(6)     // サービス利用料
            r.accountInfo = read(20)                          // 口座区分情報
            result.records.append(r)
        }
        // The trailer follows the last record, so with two records it starts at 34 + 838 = 872.
        result.errorStatus  =read(1)      //エラー情報フラグ
        result.errorCode    =read(6)      //エラーコード
        result.errorMessage =read(200)    //エラーメッセージ
    }
}
