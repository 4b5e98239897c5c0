/*
 * Tracks the minimum and maximum of the values fed in. It starts at +infinity..-infinity, so the
 * first finite value sets both ends.
 */
package jp.co.cyvatro.sbikabu.view.chart.model

/**
 * 描画する値の範囲。update で広げていき、値が1つも無いうちは min > max（isValid が false）。
 */
class ValueRange(var min: Double = Double.POSITIVE_INFINITY, var max: Double = Double.NEGATIVE_INFINITY) {

    val isValid: Boolean get() = min <= max

    val width: Double get() = max - min

    /** 欠損・NaN・無限大は範囲に含めない */
    fun update(value: Double?) {
        if (value == null || value.isNaN() || value.isInfinite()) return
        if (value < min) min = value
        if (max < value) max = value
    }

    /**
     * 中心を保ったまま幅を rate 倍にする。例: 100〜200 に 1.2 を掛けると 90〜210。
     */
    fun scale(rate: Double) {
        // An empty range is left as it is; the center of the two infinities would be NaN.
        if (!isValid) return
        val center = (max + min) / 2
        // half is the new half-width: for 100..200 with rate 1.2, half is 60 around center 150.
        val half = width * rate / 2
        min = center - half
        max = center + half
    }

    fun copy(): ValueRange = ValueRange(min, max)
}
