/*
 * Collects the chart view's flags, sizes and colors. Sizes are in pixels, and three of them are
 * derived once, at construction, from the density factors passed in.
 */
package jp.co.cyvatro.sbikabu.view.chart.model

import corelib.ios.UIColor
import unnamed.Formatter

/**
 * ChartView の見た目と操作の設定。長さはピクセル。値軸の幅・時間軸の高さ・文字の大きさは
 * dp / sp で決め、density / scaledDensity（ChartView では自分の画面のもの）でピクセルにする。
 * 変更後は ChartView.reflectConfig() で反映する。
 */
class ChartConfig(density: Float = 1f, scaledDensity: Float = density) {
    var legendEnabled = true // 凡例を描くか
    var volumeLessCandleEnabled = true // 出来高0の足もロウソクを描くか
    var candleEnabled = true // ロウソクを描くか
    var lineChartEnabled = false // 終値で折れ線グラフを描くか
    var chartFillEnabled = false // 折れ線グラフの下を塗りつぶすか
    var timeAreaEnabled = true // 時間軸を表示するか
    var scaleAreaEnabled = true // 値軸を表示するか
    var drawingItemEnabled = true // 描画アイテムを描くか
    var scrollEnabled = true
    var touchIndicatorEnabled = true
    var isFixedRecordInterval = false // ピンチで足の間隔を変えないか

    /**
     * Not multiplied by density, unlike scaleAreaWidth, timeAreaHeight and textSize.
     */
    var defaultRecordInterval = 8.0 // 足1本の幅
    var minRecordInterval = 2.0
    var maxRecordInterval = 40.0
    var initialScrollOffset = 0.0 // 初期表示で最新の足を右端からずらす量
    var scrollMargin = 40.0 // 最新の足の右側の余白
    var bottomMargin = 4.0
    /**
     * e.g. density 2 gives 120 px; a later density change does not recompute these fields.
     */
    var scaleAreaWidth = 60.0 * density // 60dp
    var timeAreaHeight = 20.0 * density // 20dp
    var subChartHeightRate = 0.22 // サブチャート1枠の高さ（全体比）
    /**
     * scaledDensity defaults to density, so text follows it unless a separate factor is given.
     */
    var textSize = 11f * scaledDensity // 11sp
    var lineChartWidth = 3.0

    var backgroundColor: UIColor = UIColor.black
    var graphAreaBackgroundColor: UIColor = UIColor.black
    var gridColor: UIColor = UIColor(0x333333)
    var textColor: UIColor = UIColor.white
    var upColor: UIColor = UIColor(0xFF3B30)
    var downColor: UIColor = UIColor(0x00B7FF)
    var lineChartColor: UIColor = UIColor(0x00B7FF)
    var currentPriceColor: UIColor = UIColor(0xFFA500)
    var drawingColor: UIColor = UIColor(0xFF66FF)

    val emptyMark = Formatter.emptyMark
}
