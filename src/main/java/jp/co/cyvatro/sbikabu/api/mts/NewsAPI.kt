/*
 * Fetches a news list under transaction code F1418. makeInputParameter packs category, product
 * code, story date, story time and seq into fixed widths totalling 57. parseAPIResponse reads a
 * count from a 4-wide field, then that many 134-wide records into result.records.
 */
package jp.co.cyvatro.sbikabu.api.mts

import kotlin.reflect.KClass

/**
 * ニュース一覧取得
 */
class NewsAPI : MTSAPI<NewsResponse>() {
    var storyDate: String? = null
    var storyTime: String? = null
    var productCode: String? = null
    var categoryCode: String? = null
    var seq: String? = null

    override val resultClass: KClass<NewsResponse> = NewsResponse::class

    override fun parseAPIResponse(result: NewsResponse) {
        // Each record's widths are 20+8+6+5+5+60+30. A count of 0 leaves records empty.
        val size = readInt(4)
        for (i in 0 until size) {
            val record = NewsResponse.Record()
            record.pnac = read(20)
            record.storyDate = read(8)
            record.storyTime = read(6)
            record.procDate = read(5)
            record.takeTime = read(5)
            record.bcastText = read(60)
            record.seq = read(30)
            result.records.add(record)
        }
    }

    override fun getTrCode(): String {
        return "F1418"
    }

    override fun makeInputParameter() {
        addLeft(categoryCode, 3)
        addLeft(productCode, 10)
        addLeft(storyDate, 8)
        addLeft(storyTime, 6)
        addLeft(seq, 30)
    }

}
