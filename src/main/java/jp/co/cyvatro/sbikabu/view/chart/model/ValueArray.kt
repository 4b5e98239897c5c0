/*
 * Wraps a mutable list of nullable doubles. Reads past either end return null, while writes with
 * set still need an existing index.
 */
package jp.co.cyvatro.sbikabu.view.chart.model

/**
 * 欠損（null）を含む数値の系列。範囲外の添字は欠損として null を返すので、
 * 「span 本前の値」のような参照をそのまま書ける。
 */
class ValueArray(list: List<Double?> = listOf()) : Iterable<Double?> {
    /**
     * The given list is copied, so later changes to the caller's list are not seen here.
     */
    private val values: MutableList<Double?> = list.toMutableList()

    val size: Int get() = values.size

    val indices: IntRange get() = values.indices

    /**
     * getOrNull makes index -1 or size read as null, the same as a stored gap.
     */
    operator fun get(index: Int): Double? = values.getOrNull(index)

    /**
     * Unlike get, an index outside 0 until size throws.
     */
    operator fun set(index: Int, value: Double?) {
        values[index] = value
    }

    fun append(value: Double?) {
        values.add(value)
    }

    operator fun plusAssign(value: Double?) = append(value)

    /** 欠損を除いた値のどれかが条件を満たすか */
    fun contains(predicate: (Double) -> Boolean): Boolean = values.any { it != null && predicate(it) }

    fun toList(): List<Double?> = values.toList()

    override fun iterator(): Iterator<Double?> = values.iterator()
}
