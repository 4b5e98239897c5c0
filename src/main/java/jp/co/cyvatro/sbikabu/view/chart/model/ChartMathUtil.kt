/*
 * Holds the window math the drawers share. SMA keeps a running sum and count, EMA seeds from a run
 * of span values and then smooths, and window scans each span for the highest or lowest value.
 * shift reindexes a series; e.g. shift 2 puts src[0] at index 2.
 */
package jp.co.cyvatro.sbikabu.view.chart.model

/**
 * テクニカル指標の共通計算。どれも入力と同じ長さの系列を返し、計算できない位置は null になる。
 */
object ChartMathUtil {

    /**
     * NaN counts as missing, the same as null.
     */
    private fun valid(v: Double?): Boolean = v != null && !v.isNaN()

    /**
     * 単純移動平均。直近 span 本がすべて揃う位置だけ値を持つ。例: 1,2,3,4 を span 3 で 2.0, 3.0。
     */
    fun calcSMA(src: ValueArray, span: Int): ValueArray {
        val result = ValueArray()
        var sum = 0.0
        var validCount = 0
        for (i in 0 until src.size) {
            val v = src[i]
            if (valid(v)) { sum += v!!; validCount += 1 }
            // Removes the value leaving the window, so sum and validCount always cover the last
            // span bars.
            val old = src[i - span]
            if (i >= span && valid(old)) { sum -= old!!; validCount -= 1 }
            result.append(if (span > 0 && i >= span - 1 && validCount == span) sum / span else null)
        }
        return result
    }

    /**
     * 指数平滑移動平均。最初の span 本の単純平均を起点に、α = 2/(span+1) で平滑する。
     * 欠損があるとそこで途切れ、また span 本揃うまで null になる。
     */
    fun calcEMA(src: ValueArray, span: Int): ValueArray {
        val result = ValueArray()
        // e.g. span 3 on 1, 2, 3, 4: alpha is 0.5, indices 0 and 1 are null, index 2 gets the seed
        // average 2.0, then 2.0 + 0.5 × (4 − 2) = 3.0.
        val alpha = 2.0 / (span + 1)
        var ema: Double? = null
        var run = 0
        var sum = 0.0
        for (i in 0 until src.size) {
            val v = src[i]
            // A span of 0 or less yields an all-null series.
            if (span <= 0 || !valid(v)) {
                ema = null; run = 0; sum = 0.0
                result.append(null)
                continue
            }
            val prev = ema
            if (prev != null) {
                ema = prev + alpha * (v!! - prev)
            } else {
                run += 1
                sum += v!!
                if (run == span) ema = sum / span
            }
            result.append(ema)
        }
        return result
    }

    /** 直近 span 本の最大値（欠損を含む窓は null） */
    fun calcHighest(src: ValueArray, span: Int): ValueArray = window(src, span) { it.maxOrNull() }

    /** 直近 span 本の最小値（欠損を含む窓は null） */
    fun calcLowest(src: ValueArray, span: Int): ValueArray = window(src, span) { it.minOrNull() }

    private fun window(src: ValueArray, span: Int, f: (List<Double>) -> Double?): ValueArray {
        val result = ValueArray()
        for (i in 0 until src.size) {
            // The first span − 1 positions get null; e.g. span 3 fills from index 2.
            if (span <= 0 || i < span - 1) { result.append(null); continue }
            val w = (i - span + 1..i).map { src[it] }
            result.append(if (w.all { valid(it) }) f(w.map { it!! }) else null)
        }
        return result
    }

    /**
     * 系列を shift 本ずらす（正で未来へ）。一目均衡表の先行スパン・遅行スパンに使う。
     * 長さは count に揃え、はみ出した分は捨てる。
     */
    fun shift(src: ValueArray, shift: Int, count: Int): ValueArray =
        ValueArray((0 until count).map { src[it - shift] })
}
