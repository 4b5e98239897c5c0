/*
 * Decodes the fixed-width F1412 reply into DomesticMarketResponse. Three header fields are
 * skipped, a 4-wide count is read, and then that many records are read field by field. Each read
 * moves on from where the previous one stopped, so the widths and their order must match the reply
 * layout exactly.
 */
package jp.co.cyvatro.sbikabu.api.mts

class DomesticMarketAPI : MTSAPI<DomesticMarketResponse>() {

    override val resultClass = DomesticMarketResponse::class

    override fun getTrCode(): String {
        return "F1412"
    }

    override fun parseAPIResponse(result: DomesticMarketResponse) {
        skip(4)
        skip(6)
        skip(8)
        // The 17 widths below add up to 246 per record, and a wrong width shifts every later field
        // of this record and of each record after it.
        val recordSize = readInt(4)
        for (i in 0 until recordSize) {
            val record = DomesticMarketResponse.Record()
            record.marketCode = read(2)
            record.marketName = read(10)
            record.tradeDatetim = read(11)
            record.trdprc1F = read(11)
            record.trdprcUnit1Name = read(6)
            record.trdprc2F = read(11)
            record.trdprcUnit2Name = read(6)
            record.hstclsdate1 = read(8)
            record.hstClose1F = read(35)
            record.hstClose2F = read(37)
            record.trdprc3F = read(26)
            record.netchng1F = read(38)
            record.tradeColorFlag = read(1)
            record.issuesady = read(11)
            record.issuesdec = read(11)
            record.issuesunc = read(11)
            record.issuestotal = read(11)
            result.records.add(record)
        }
    }
}
