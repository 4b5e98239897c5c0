/*
 * Builds a ranking request from two one-character fields, rankType then tradeFlag, and parses the
 * reply into SBIRankingResponse records. The reply is read in order: a 30-character header ending
 * in a four-character count, then one 55-character record per entry.
 */
package jp.co.cyvatro.sbikabu.api.mts

import corelib.ios.append
import kotlin.reflect.KClass

/**
 * ランキング API
 */
class SBIRankingAPI : MTSAPI<SBIRankingResponse>() {
    override fun getTrCode(): String {
        return "F1406";
    }

    override val resultClass: KClass<SBIRankingResponse> get() {
        return SBIRankingResponse::class;
    }

    var rankType: String? = null;
    var tradeFlag: String? = null;

    override fun makeInputParameter() {
        addLeft(rankType, 1);
        addLeft(tradeFlag, 1);
    }

    override fun parseAPIResponse(result: SBIRankingResponse) {
        skip(14); // 処理日付時刻 YYYYMMDDHHMMSS
        skip(4); // 注文時間帯区分
        skip(8); // 確認用銘柄コード
        val rankCount = readInt(4); // 件数

        (0 until rankCount).forEach {
            val rec = SBIRankingResponse.Record();
            rec.rankNo = read(3); // 順位
            rec.productName = read(20); // 銘柄名称
            rec.exchangeNameF = read(9); // 市場名称
            rec.trdSalePrc = read(15); // 現値
            rec.productCode = read(5); // 銘柄コード
            rec.exchangeCode = read(3); // 市場コード

            result.records.append(rec);
        }
    }
}
