/*
 * Sends a two-character rankType and parses the sector ranking reply into SectorRankingResponse
 * records. The 42-character header is skipped up to a four-character count. Each 78-character
 * record then holds rank, sector name, price, change, change rate and a color flag.
 */
package jp.co.cyvatro.sbikabu.api.mts

import corelib.ios.append
import kotlin.reflect.KClass

/**
 * 業種別ランキング API
 */
class SectorRankingAPI : MTSAPI<SectorRankingResponse>() {
    override fun getTrCode(): String {
        return "F1405";
    }

    override val resultClass: KClass<SectorRankingResponse> get() {
        return SectorRankingResponse::class;
    }

    var rankType: String? = null;

    override fun makeInputParameter() {
        addLeft(rankType, 2);
    }

    override fun parseAPIResponse(result: SectorRankingResponse) {
        skip(14); // 処理日付時刻 YYYYMMDDHHMMSS
        skip(4); // 注文時間帯区分
        // The two six-character sector code fields are skipped separately, and both must stay for
        // the later offsets to line up.
        skip(6); // 確認用業種コード
        skip(6); // 確認用業種コード
        skip(8); // 確認用銘柄コード
        val rankCount = readInt(4); // 件数

        (0 until rankCount).forEach {
            val sc = SectorRankingResponse.Record();
            sc.rankNo = read(3); // 順位
            sc.sectorName = read(40); // 業種名称
            sc.trdprc1 = read(11); // 現値
            sc.netchng1F = read(12); // 前日比
            sc.pctchngF = read(11); // 前日比率
            sc.tradeColorFlag = read(1); // 表示色区分

            result.records.append(sc);
        }
    }
}
