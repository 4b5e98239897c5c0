/*
 * Implemented by views that show or hide a chart loading label.
 */
package jp.co.cyvatro.sbikabu.view.chart

/**
 * チャートの読み込み中処理
 */
interface LoadableView {
    fun showLoadingLabel(show: Boolean)
}
