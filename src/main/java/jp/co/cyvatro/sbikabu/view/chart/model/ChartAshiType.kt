/*
 * Lists the bar periods with their codes, names and allowed units. text(unit) builds the display
 * label, and lookup reverses it by trying every type and unit.
 */
package jp.co.cyvatro.sbikabu.view.chart.model

import corelib.ios.StringEnumDefault

/**
 * 足種（ローソク1本の期間）
 */
enum class ChartAshiType(val mtsCode: String, val displayName: String, val units: List<Int>) : StringEnumDefault {
    minute("1", "分足", listOf(1, 5, 10, 15, 30, 60)),
    day("2", "日足", listOf(1)),
    week("3", "週足", listOf(1)),
    month("4", "月足", listOf(1));

    /**
     * 分足だけが単位を表記する（例: "5分足"）。他は単位を持たないので名前だけになる。
     */
    fun text(unit: Int): String = if (this == minute) "${unit}${displayName}" else displayName

    val text: String get() = displayName

    companion object {
        /**
         * text(unit) で作った表記から足種と単位を引く。どれにも当たらなければ null。
         */
        fun lookup(text: String?): ChartAshiTypeUnit? {
            // Linear search over all type and unit pairs; a null or unmatched text returns null.
            for (ashiType in values()) {
                for (unit in ashiType.units) {
                    if (ashiType.text(unit) == text) return ChartAshiTypeUnit(ashiType, unit)
                }
            }
            return null
        }
    }
}
