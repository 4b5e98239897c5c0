/*
 * Pairs a bar type with its unit as a value-compared key, with text and id derived from the pair.
 */
package jp.co.cyvatro.sbikabu.view.chart.model

/**
 * 足種と単位（分足の分数、他は1）の組。データのキーに使うので値で比較する。
 */
data class ChartAshiTypeUnit(val ashiType: ChartAshiType, val unit: Int) {
    /**
     * 足種が無い場合は分足とみなす。
     */
    constructor(ashiType: ChartAshiType?, unit: Int?) : this(ashiType ?: ChartAshiType.minute, unit ?: 1)

    /**
     * rawValue with the unit number appended as text.
     */
    val id: String get() = ashiType.rawValue + unit

    val text: String get() = ashiType.text(unit)

    companion object {
        fun fromText(text: String?): ChartAshiTypeUnit? = ChartAshiType.lookup(text)
    }
}
