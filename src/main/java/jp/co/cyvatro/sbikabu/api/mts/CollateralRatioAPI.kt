/*
 * Fetches collateral and margin figures for the logged-in account. The request sends the branch
 * code and account number in fixed widths. The reply is read strictly in sequence: a header, a
 * notice, a counted list of fixed-width records, then an error trailer. Every read and skip
 * advances the position, so their order and widths must match the server layout exactly.
 */
package jp.co.cyvatro.sbikabu.api.mts

import jp.co.cyvatro.sbikabu.model.SharedData
import kotlin.reflect.KClass

/**
 * 担保掛目情報
 */
class CollateralRatioAPI : MTSAPI<CollateralRatioResponse>() {

    override val resultClass: KClass<CollateralRatioResponse>
        get() = CollateralRatioResponse::class

    override fun getTrCode(): String {
        return "F2611"
    }

    override fun makeInputParameter() {
        // The branch code takes 3 characters, followed by the account number in 7.
        addLeft(SharedData.instance.loginInfo?.butenCode, 3)
        addLeft(SharedData.instance.loginInfo?.accountNumber, 7)
    }

    override fun parseAPIResponse(result: CollateralRatioResponse) {
        // Passes over 19 characters before the 400-character notice.
        skip(18)
        skip(1)
        result.noticeMsg = read(400)
        val recordCount = readInt(2)
        // Each record uses 9+1+9+1+17*3+1+17+1+17+1+17*3+1+17 = 177 characters. A count of 2
        // therefore consumes 354 characters before the trailer.
        for (i in 0 until recordCount) {
            val record = CollateralRatioResponse.Record()
            record.marginRequirements = read(9) // 証拠金所要額
            skip(1)
            record.sankoMarginRequirements = read(9) // 参考証拠金所要額
            skip(1)
            record.collateralRatioCash = read(17) // 担保掛目フル対象(現金)
            record.daiyouYuukaSyokenValuationPriceSum = read(17) // 代用/有価（簿価）
            record.mikessaiPositionLossSum = read(17) //未決済ポジション評価損益
            record.mikessaiPositionLossSumFlg = read(1) //未決済ポジション評価損益フラグ
            record.kessaiLossSum = read(17) //決済損
            record.kessaiLossSumFlg = read(1) //決済損フラグ
            record.paymentSyokeihiSum = read(17) //決済済み諸経費
            record.paymentSyokeihiSumFlag = read(1) //決済済み諸経費フラグ
            record.realHosyokin = read(17) //現保証金
            record.positionPriceSum = read(17) //建玉評価額合計
            record.sbiHybridDepositBalance = read(17) //画面用ＳＢＩハイブリッド預金残高
            skip(1)
            record.lowestHosyokin = read(17) //最低保証金
            result.records.add(record)
        }

        // The trailer follows the last record: 1 status character, a 6-character code and a
        // 200-character message.
        result.errorStatus = read(1) //ほふりシステムエラー

        result.errorCode = read(6)

        result.errorMessage = read(200)
    }
}
