package jp.co.cyvatro.sbikabu.api.mts

import kotlin.reflect.KClass

/**
 * 主要指標 (国内指数・海外指数・為替) 一覧. TR コードと形式はコードに無いので決めた:
 * 要求 F1411: 入力なし.
 * 応答: 件数 4, 1件ごとに カテゴリコード 1 / 指標コード 4 / 指標名 40 / 現在値 11 / 日時 11 /
 * 更新時刻 5 / 前日比 11 / 前日比率 11 / 色フラグ 1 / 騰落マーク 2 / 高値 11 / 安値 11 / 始値 11 /
 * 前日終値 11 / チャート可否 1 ("1" = 可) / 分足可否 1 ("1" = 可).
 */
class MajorIndexAPI : MTSAPI<MajorIndexResponse>() {

    override fun getTrCode() = "F1411"

    override val resultClass: KClass<MajorIndexResponse> = MajorIndexResponse::class

    override fun parseAPIResponse(result: MajorIndexResponse) {
        result.records = (0 until readInt(4)).map {
            MajorIndexResponse.Record().apply {
                categoryCode = read(1)
                indexCode = read(4)
                indexName = read(40)
                currentPrice = read(11)
                tradeDateTime = read(11)
                updateTime = read(5)
                change = read(11)
                changePercentage = read(11)
                tradeColorFlag = read(1)
                upDownMark = read(2)
                highPrice = read(11)
                lowPrice = read(11)
                openPrice = read(11)
                previousPrice = read(11)
                isChartEnabled = read(1) == "1"
                isMinuteAshiEnabled = read(1) == "1"
            }
        }
    }
}
