/*
 * Holds a time axis of "yyyyMMddHHmm" strings and, for each data type, a ValueArray indexed like
 * the axis. Drawers read and write series through get and set, while update merges incoming bars
 * into the five base series only.
 */
package jp.co.cyvatro.sbikabu.view.chart.model

/**
 * 1銘柄・1足種分のチャートデータ。時間軸（"yyyyMMddHHmm"）と、それに並ぶ系列を種類ごとに持つ。
 * 古い順に並び、すべての系列は時間軸と同じ長さになる。
 */
class ChartData {
    var decimalLength: Int = 0
    var latestDateTime: String? = null

    private val axis = mutableListOf<String>()
    private val series = mutableMapOf<ChartDataType, ValueArray>()

    val axisValues: List<String> get() = axis

    val count: Int get() = axis.size

    val lastIndex: Int? get() = if (axis.isEmpty()) null else axis.size - 1

    /** 最後の足の時刻（差分取得の起点） */
    val latestAxis: String? get() = axis.lastOrNull()

    /** 最新データの日付部分（yyyyMMdd） */
    val latestDate: String? get() = latestDateTime?.take(8)

    fun addAxis(dateTime: String) {
        axis.add(dateTime)
    }

    fun axisValue(index: Int): String? = axis.getOrNull(index)

    /** 無い系列は空で作って保持するので、`data[type] += value` で積んでいける */
    operator fun get(type: ChartDataType): ValueArray = series.getOrPut(type) { ValueArray() }

    operator fun set(type: ChartDataType, values: ValueArray) {
        series[type] = values
    }

    fun values(type: ChartDataType): List<Double?> = get(type).toList()

    /**
     * 差分データを取り込む。最後の足と同じ時刻の足は置き換え、それより新しい足は追加する。
     * 追加した本数を返す。計算済みのテクニカル系列は古くなるので、描画側で計算し直す。
     */
    fun update(other: ChartData): Int {
        // e.g. if the last bar is T and other holds T and T+1, bar T is overwritten, T+1 is
        // appended and update returns 1.
        var added = 0
        for ((i, time) in other.axis.withIndex()) {
            // Matches any existing bar with the same time, not only the last one, and overwrites
            // it in place.
            val index = axis.lastIndexOf(time)
            val last = axis.lastOrNull()
            // Times are fixed-width digit strings, so string order is time order; an unknown time
            // older than the last bar is dropped.
            if (index < 0 && last != null && time < last) continue
            for (type in BASE_TYPES) {
                val value = other[type][i]
                // Appending each base type once per new bar keeps those five series in step with
                // the axis entry added just below.
                if (index >= 0) get(type)[index] = value else get(type).append(value)
            }
            if (index < 0) {
                axis.add(time)
                added += 1
            }
        }
        other.latestDateTime?.let { latestDateTime = it }
        return added
    }

    companion object {
        val BASE_TYPES = listOf(ChartDataType.OPEN, ChartDataType.HIGH, ChartDataType.LOW, ChartDataType.CLOSE, ChartDataType.VOLUME)
    }
}
