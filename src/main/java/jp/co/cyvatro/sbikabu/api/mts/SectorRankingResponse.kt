package jp.co.cyvatro.sbikabu.api.mts

/**
 * Carries sector ranking rows; each Record keeps every field as the raw string read from the
 * reply, without numeric conversion.
 */
class SectorRankingResponse : MTSResponse() {

    var records: MutableList<Record> = ArrayList();

    class Record {
        var rankNo: String? = null; // 順位
        var sectorName: String? = null; // 業種名
        var trdprc1: String? = null; // 現値
        var netchng1F: String? = null; // 前日比
        var pctchngF: String? = null; // 前日比率
        var tradeColorFlag: String? = null; // 表示色区分
    }
}
