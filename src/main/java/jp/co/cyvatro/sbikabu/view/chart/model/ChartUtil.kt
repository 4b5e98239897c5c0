/*
 * Formats a time-axis value, a digit string read by position (year 0-4, month 4-6, day 6-8, hour
 * 8-10, minute 10-12), into text for a record's detail and for axis ticks, choosing the parts by
 * bar type. A value that is null or shorter than eight characters gives no date at all.
 */
package jp.co.cyvatro.sbikabu.view.chart.model

/**
 * 時間軸の値（"yyyyMMddHHmm"）の表記
 */
object ChartUtil {

    /**
     * レコード詳細用。分足は "2024/01/05 09:30"、それ以外は "2024/01/05"。値が無ければ null。
     */
    fun detailedTimeString(axisValue: String?, ashiType: ChartAshiType): String? {
        if (axisValue == null || axisValue.length < 8) return null
        val date = "${axisValue.substring(0, 4)}/${axisValue.substring(4, 6)}/${axisValue.substring(6, 8)}"
        // Minute bars shorter than twelve characters fall back to the date part alone.
        return if (ashiType == ChartAshiType.minute && axisValue.length >= 12) {
            "$date ${axisValue.substring(8, 10)}:${axisValue.substring(10, 12)}"
        } else date
    }

    /**
     * 時間軸の目盛り用。分足は "09:30"、日足・週足は "01/05"、月足は "2024/01"。
     */
    fun axisTimeString(axisValue: String?, ashiType: ChartAshiType): String {
        if (axisValue == null || axisValue.length < 8) return ""
        return when (ashiType) {
            // A minute value shorter than twelve characters gives an empty string rather than the
            // date.
            ChartAshiType.minute -> if (axisValue.length >= 12) "${axisValue.substring(8, 10)}:${axisValue.substring(10, 12)}" else ""
            ChartAshiType.month -> "${axisValue.substring(0, 4)}/${axisValue.substring(4, 6)}"
            else -> "${axisValue.substring(4, 6)}/${axisValue.substring(6, 8)}"
        }
    }
}
