/*
 * Fetches one story's body under code M1409, sending pnac, story date and time in widths 20, 8 and
 * 6.
 */
package jp.co.cyvatro.sbikabu.api.mts

import kotlin.reflect.KClass

/** ニュース内容取得 */
class NewsTextAPI : MTSAPI<NewsTextResponse>() {
    var storyDate: String? = null
    var storyTime: String? = null
    var pnac: String? = null

    override val resultClass: KClass<NewsTextResponse> = NewsTextResponse::class

    override fun parseAPIResponse(result: NewsTextResponse) {
        val count = readInt(4)
        result.count = count
        // The body length is count times 320, so a count of 3 reads 960. Carriage returns are then
        // dropped, leaving bare newlines.
        val text = read(count * 320)
        if (text != null) {
            result.newsText = text.replace("\r", "")
        }
    }

    override fun getTrCode(): String {
        return "M1409"
    }

    override fun makeInputParameter() {
        addLeft(pnac, 20)
        addLeft(storyDate, 8)
        addLeft(storyTime, 6)
    }


}
