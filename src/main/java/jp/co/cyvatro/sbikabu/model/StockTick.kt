/*
 * Holds one execution tick as raw strings plus a mutable up/down mark defaulting to stay, and
 * reformats its four-digit time into colon-separated text.
 */
package jp.co.cyvatro.sbikabu.model

import corelib.util.DateTextFormatter

import jp.co.cyvatro.sbikabu.constants.enumType.UpDown

data class StockTick(
    val sequenceNumber: String? = null,
    val time: String? = null,
    val executionPrice: String? = null,
    val volume: String? = null
){
    var upDown: UpDown = UpDown.stay

    val timeText: String?
        get() {
            return DateTextFormatter.format(
                this.time,
                "HHmm",
                "HH:mm"
            )
        }
}
