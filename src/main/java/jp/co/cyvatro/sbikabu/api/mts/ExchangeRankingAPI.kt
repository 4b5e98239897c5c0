/*
 * Decodes the fixed-width F1404 reply into ExchangeRankingResponse in the same way as the market
 * reply. It skips 18 header positions in three steps, reads a 4-wide row count, and then cuts each
 * row field by field from the running read position.
 */
package jp.co.cyvatro.sbikabu.api.mts

class ExchangeRankingAPI : MTSAPI<ExchangeRankingResponse>() {

    override fun getTrCode(): String {
        return "F1404"
    }

    override val resultClass = ExchangeRankingResponse::class

    override fun parseAPIResponse(result: ExchangeRankingResponse) {
        skip(4)
        skip(6)
        skip(8)
        // Each row's 15 widths add up to 142, and any wrong width misaligns every field after it.
        val recordSize = readInt(4)
        for (i in 0 until recordSize) {
            val record = ExchangeRankingResponse.Record()
            record.rankNo = read(3)
            record.productCode = read(5)
            record.marketCode = read(3)
            record.productName = read(20)
            record.exchangeNameF = read(9)
            record.trdprc1F = read(11)
            record.prctck1F = read(2)
            record.prctck1 = read(1)
            record.tradeColorFlag = read(1)
            record.netchng1F = read(12)
            record.pctchng1F = read(11)
            record.openPrcF = read(16)
            record.high1F = read(16)
            record.low1F = read(16)
            record.hstClose = read(16)
            result.records.add(record)
        }
    }
}
