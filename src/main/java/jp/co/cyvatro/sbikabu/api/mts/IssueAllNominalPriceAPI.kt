/*
 * Requests every nominal price step for an issue, keyed by code, name and market. Each price
 * string in the reply is turned into a record with a scaling rate taken from the PTS flag. The
 * input fields are written in a fixed order and width. The response is read one field after
 * another, so the read order must match the reply layout.
 */
package jp.co.cyvatro.sbikabu.api.mts

import corelib.ios.NSDecimalNumber
import jp.co.cyvatro.sbikabu.model.StockKey

class IssueAllNominalPriceAPI : MTSAPI<IssueAllNominalPriceResponse>() {

    // in
    var stockKey: StockKey? = null

    override fun getTrCode() = "F1112"

    override val resultClass = IssueAllNominalPriceResponse::class // out

    override fun makeInputParameter() {
        // Widths are 5, 80, 3 and 1, and the last field is always sent empty.
        addLeft(stockKey?.code, 5)
        addLeft(stockKey?.name, 80)
        addLeft(stockKey?.market, 3)
        addLeft("", 1)
    }

    override fun parseAPIResponse(result: IssueAllNominalPriceResponse) {
        with(result) {
            session1Hi1 = read(11)           //往処日高値
            session1Lo1 = read(11)           //往処日安値
            ptsFlag = read(1)                //PTSフラグ
            val count: Int = readInt(10)     //件数
            // With a PTS flag of "1", prices carry one more decimal digit. So nominal 2450 times
            // 0.1 gives 245.0, while other issues use 1.0.
            val rate = NSDecimalNumber(if (ptsFlag == "1") {
                0.1
            } else {
                1.0
            })
            // Both branches bring prices onto the same ×10 integer scale. PTS 2450×1 and regular
            // 245×10 both give 2450.
            val intRate10: Long = if (ptsFlag == "1") {
                1
            } else {
                10
            }

            // A count of zero leaves records empty. Every record gets the same rate pair.
            for (i in 0 until count) {
                val record = IssueAllNominalPriceResponse.Record(rate, intRate10)
                record.nominalPrice = read(11)
                records.add(record)
            }

        }
    }
}
