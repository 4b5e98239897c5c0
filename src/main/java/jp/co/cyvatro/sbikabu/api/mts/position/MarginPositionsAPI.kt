/*
 * Requests the margin positions of the logged-in account with trade code F2605 and decodes each
 * returned record into a MarginPositionsResponse. The request starts at record 0 with a limit of
 * 999 records. Parsing is purely sequential: a header, then a counted run of fixed-size records,
 * then the error fields. Because of this, every read and skip width has to stay in step with the
 * reply layout.
 */
package jp.co.cyvatro.sbikabu.api.mts.position

import corelib.ios.append
import jp.co.cyvatro.sbikabu.api.mts.MTSAPI
import jp.co.cyvatro.sbikabu.model.SharedData

class MarginPositionsAPI : MTSAPI<MarginPositionsResponse>() {
    override fun getTrCode(): String
        = "F2605"

    override val resultClass = MarginPositionsResponse::class

    override fun makeInputParameter() {
        // Start record and maximum count are fixed strings sized to their 3-character fields, and
        // "999" is the largest limit that width holds.
        addLeft("0", 3) //検索開始レコード
        addLeft("999", 3) //最大取得レコード

        addLeft(SharedData.instance.loginInfo?.butenCode, 3)      //支店部店符号
        addLeft(SharedData.instance.loginInfo?.accountNumber, 7)  //口座番号
        addLeft("", 1) //指定レコード取得フラグ
    }

    /**
     * The header is 12 + 12 skipped characters, followed by 3 + 3 + 4 characters for the index,
     * the total line count and the record count.
     */
    override fun parseAPIResponse(result: MarginPositionsResponse) {
        //読み飛ばし
        skip(12)
        skip(12)

        result.indexNo = readInt(3)
        result.totalLineCnt = readInt(3)
        // Each record consumes 484 characters: 139 of leading fields, 90 skipped, 31 of limit
        // fields, 36 skipped, 30 of prices, 30 skipped, then 128 of change, cost and fee fields. A
        // record count of 2 therefore reads 968 characters.
        val recordCnt = readInt(4)

        for (i in 0 until recordCnt) {
            val record = MarginPositionsResponse.Record()
            record.securityCode = read(5)                               //銘柄コード
            record.market = read(3)                                     //市場記号
            record.issueName = read(40)                                 //銘柄名称
            record.tradeKind = read(1)                                  //取引区分 1:現引 2:現渡 3:現株 4:信新 5:信返 6:一般新 7:一般返
            record.buySellDisp = read(4)                                //売買区分（売或いは売返の場合の表記は「売返」）

            record.positionCnt = read(16)                              //建株数量（返済可能な数量のようだけど参考にならない）
            record.unactualyQuantity = read(18)                         //未実現数量
            record.upl = read(16)                                      //評価損益
            record.uplRate = read(11)                                   //評価損益率
            record.uplFlg = read(1)                                    //評価損益フラグ 0:埋め込み 1:プラス：
            record.rate = read(12)                                     //時価評価単価
            record.presentValue = read(11)                              //現在値
            record.presentValueFlg = read(1)                           //現在値フラグ 0:埋め込み 1:プラス：

            // These skips drop 90 characters of fields that Record does not keep, and removing any
            // of them shifts every later field in the record.
            skip(30)
            skip(1)
            skip(2)
            skip(5)
            skip(25)
            skip(11)
            skip(8)
            skip(8)

            record.repaymentLimit = read(1)                             //期日フラグ 0:制限有り 9:無期限
            record.depositType = read(9)                                //建日
            record.repaymentLimitDisp = read(21)                        //返済期限

            skip(36)

            record.openAmount = read(15)                               //建単価
            record.valuationPrice = read(15)                            //時価評価単価
            skip(30)
            record.valuationPriceChange = read(30)                      //時価評価単価変化分
            record.valuationPriceChangeFlg = read(1)                   //時価評価単価変化フラグ 0:埋め込み 1:プラス：
            record.cost = read(15)                                      //取得経費
            record.commission = read(15)                               //手数料
            record.kannriRyo = read(15)                                 //管理費
            record.kakikaeRyo = read(15)                               //書替料
            record.interest = read(11)                                  //貸株料
            record.backwardation = read(11)                             //逆日歩
            record.collateralRatio = read(15)                           //保証金率

            // Records are appended in reply order, one for each counted record.
            result.records.append(record)
        }

        // The error fields follow the last record, so they line up only if every record consumed
        // exactly its full width.
        result.errorStatus = read(1)
        result.errorCode = read(6)
        result.errorMessage = read(200)
    }
}
