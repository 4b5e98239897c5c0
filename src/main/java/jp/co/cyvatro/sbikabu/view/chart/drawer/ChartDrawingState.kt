/*
 * Maps bar indices and values to pixels inside rect for one pane, with index and value as the
 * inverse mappings. Fractional indices are allowed, so points can sit between bar centres.
 */
package jp.co.cyvatro.sbikabu.view.chart.drawer

import android.graphics.RectF
import jp.co.cyvatro.sbikabu.view.chart.model.ValueRange

/**
 * 1つの描画枠の座標系。indices は枠に見えている足の添字、range は縦軸の値の範囲。
 * x は足 index の中心、y は値の高さを、枠（rect）内のピクセルに変換する。
 */
class ChartDrawingState {
    var indices: IntRange = IntRange.EMPTY
    var range = ValueRange()
    var rect = RectF()
    var recordInterval = 8.0
    /** 添字 0 の足の中心の x 座標 */
    var originX = 0.0

    fun x(index: Double): Float = (originX + index * recordInterval).toFloat()
    fun x(index: Int): Float = x(index.toDouble())

    fun y(value: Double): Float {
        // A flat or invalid range puts every value at the pane's vertical centre. For range
        // 100..200 with rect bottom 300 and height 200, the value 150 maps to y 200.
        if (!range.isValid || range.width == 0.0) return rect.centerY()
        return (rect.bottom - (value - range.min) / range.width * rect.height()).toFloat()
    }

    /** y の逆変換 */
    fun value(y: Float): Double = range.min + (rect.bottom - y) / rect.height() * range.width

    /** x の逆変換（足の添字、小数） */
    fun index(x: Float): Double = (x - originX) / recordInterval
}
