/*
 * Enumerates the modes of the drawing menu: six kinds of line, plus DELETE.
 */
package jp.co.cyvatro.sbikabu.view.chart.model

/**
 * 描線メニューで選べる描画モード
 */
enum class DrawingMode {
    TREND_LINE,
    CHANNEL_LINE,
    VERTICAL_LINE,
    HORIZONTAL_LINE,
    TRISECTION_LINE,
    FIBONACCI_RETRACEMENT,
    DELETE
}
