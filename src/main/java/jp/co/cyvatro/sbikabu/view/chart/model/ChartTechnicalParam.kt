/*
 * Holds the settings of every technical indicator for one bar type: a span in bars and an on/off
 * flag for each line, plus two Float factors for the parabolic. defaultParam builds the starting
 * set, in which only the moving-average spans depend on the bar type. toDefault copies one
 * indicator's fields back from that set and leaves the other indicators alone. getCopy, fromJson
 * and toJson move a whole set through Gson, so every var declared here is part of the JSON form.
 */
package jp.co.cyvatro.sbikabu.view.chart.model

import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartItem
import jp.co.cyvatro.sbikabu.view.chart.drawer.MainChartItem
import jp.co.cyvatro.sbikabu.view.chart.drawer.SubChartItem

/**
 * テクニカル指標のパラメータ（足種ごとに1組）。xxxOn は線を描くかどうか、xxxSpan は期間（本数）。
 */
class ChartTechnicalParam {
    // 単純移動平均
    var sma1Span = 5; var sma1On = true
    var sma2Span = 25; var sma2On = true
    var sma3Span = 75; var sma3On = true
    // 指数平滑移動平均
    var ema1Span = 5; var ema1On = true
    var ema2Span = 25; var ema2On = true
    var ema3Span = 75; var ema3On = true
    // 多重移動平均
    var multiSMAMinSpan = 5
    /**
     * Only the two bounds and the line count are stored here; the spans of the individual lines
     * are not kept as fields.
     */
    var multiSMAMaxSpan = 50
    var multiSMALineCount = 10
    // ボリンジャーバンド
    var bbSpan = 25; var bbSmaOn = true
    /**
     * Of the three sigma bands, only the first two start switched on.
     */
    var bbSigma1On = true; var bbSigma2On = true; var bbSigma3On = false
    // 一目均衡表
    var ichimokuTenkanSpan = 9; var ichimokuTenkanOn = true
    var ichimokuKijunSpan = 26; var ichimokuKijunOn = true
    var ichimokuSpan = 52; var ichimokuSenkoChikoOn = true
    // パラボリック
    var parabolicAccelerationFactor = 0.02f
    var parabolicAccelerationFactorMax = 0.2f
    // MACD
    var macdShortSpan = 12
    var macdLongSpan = 26
    var macdSignalSpan = 9; var macdSignalOn = true
    // RSI
    var rsi1Span = 9; var rsi1On = true
    /**
     * Only the first RSI line starts on; the second and third keep their spans but start hidden.
     */
    var rsi2Span = 14; var rsi2On = false
    var rsi3Span = 22; var rsi3On = false
    // RCI
    var rci1Span = 9; var rci1On = true
    var rci2Span = 26; var rci2On = true
    var rci3Span = 52; var rci3On = true
    // DMI/ADX
    var dmiAverageSpan = 14; var dmiDiOn = true
    var dmiAdxSpan = 14; var dmiAdxOn = true
    /**
     * ADXR starts off, while DI and ADX start on.
     */
    var dmiAdxrSpan = 14; var dmiAdxrOn = false
    // ストキャスティクス
    var stochastKSpan = 9; var stochastKOn = true
    var stochastDSpan = 3; var stochastDOn = true
    var stochastSDSpan = 3; var stochastSDOn = true
    // 移動平均乖離率
    var maDifferenceShortSpan = 5; var maDifferenceShortOn = true
    var maDifferenceLongSpan = 25; var maDifferenceLongOn = true
    // モメンタム
    var momentumSpan = 10
    var momentumSignalSpan = 10; var momentumSignalOn = true
    // サイコロジカル
    var psychoSpan = 12
    // 標準偏差
    var standardDeviationSpan = 20

    /**
     * Deep copy by a Gson round trip: the object is written to JSON and parsed back into a new
     * instance, so editing the copy leaves this one unchanged.
     */
    fun getCopy(): ChartTechnicalParam = GSON.fromJson(GSON.toJson(this), ChartTechnicalParam::class.java)

    /**
     * 指定した項目のパラメータだけを、その足種の初期値に戻す。
     */
    fun toDefault(chartItem: ChartItem, ashiType: ChartAshiType) {
        // Each call builds a fresh default set for the bar type and copies only the chosen
        // indicator's fields from it. Example: SMA on a weekly set gets spans 13/26/52 and all
        // three flags on, while EMA and the rest keep the user's values.
        val d = defaultParam(ashiType)
        // Any ChartItem not listed here falls to the empty else branch and changes no field.
        when (chartItem) {
            MainChartItem.SMA -> { sma1Span = d.sma1Span; sma1On = d.sma1On; sma2Span = d.sma2Span; sma2On = d.sma2On; sma3Span = d.sma3Span; sma3On = d.sma3On }
            MainChartItem.EMA -> { ema1Span = d.ema1Span; ema1On = d.ema1On; ema2Span = d.ema2Span; ema2On = d.ema2On; ema3Span = d.ema3Span; ema3On = d.ema3On }
            MainChartItem.MULTIPLE_SMA -> { multiSMAMinSpan = d.multiSMAMinSpan; multiSMAMaxSpan = d.multiSMAMaxSpan; multiSMALineCount = d.multiSMALineCount }
            MainChartItem.BOLLINGER_BAND -> { bbSpan = d.bbSpan; bbSmaOn = d.bbSmaOn; bbSigma1On = d.bbSigma1On; bbSigma2On = d.bbSigma2On; bbSigma3On = d.bbSigma3On }
            MainChartItem.ICHIMOKU -> { ichimokuTenkanSpan = d.ichimokuTenkanSpan; ichimokuTenkanOn = d.ichimokuTenkanOn; ichimokuKijunSpan = d.ichimokuKijunSpan; ichimokuKijunOn = d.ichimokuKijunOn; ichimokuSpan = d.ichimokuSpan; ichimokuSenkoChikoOn = d.ichimokuSenkoChikoOn }
            MainChartItem.PARABOLIC -> { parabolicAccelerationFactor = d.parabolicAccelerationFactor; parabolicAccelerationFactorMax = d.parabolicAccelerationFactorMax }
            SubChartItem.MACD -> { macdShortSpan = d.macdShortSpan; macdLongSpan = d.macdLongSpan; macdSignalSpan = d.macdSignalSpan; macdSignalOn = d.macdSignalOn }
            SubChartItem.RSI -> { rsi1Span = d.rsi1Span; rsi1On = d.rsi1On; rsi2Span = d.rsi2Span; rsi2On = d.rsi2On; rsi3Span = d.rsi3Span; rsi3On = d.rsi3On }
            SubChartItem.RCI -> { rci1Span = d.rci1Span; rci1On = d.rci1On; rci2Span = d.rci2Span; rci2On = d.rci2On; rci3Span = d.rci3Span; rci3On = d.rci3On }
            SubChartItem.DMI_ADX -> { dmiAverageSpan = d.dmiAverageSpan; dmiDiOn = d.dmiDiOn; dmiAdxSpan = d.dmiAdxSpan; dmiAdxOn = d.dmiAdxOn; dmiAdxrSpan = d.dmiAdxrSpan; dmiAdxrOn = d.dmiAdxrOn }
            SubChartItem.STOCHASTICS -> { stochastKSpan = d.stochastKSpan; stochastKOn = d.stochastKOn; stochastDSpan = d.stochastDSpan; stochastDOn = d.stochastDOn; stochastSDSpan = d.stochastSDSpan; stochastSDOn = d.stochastSDOn }
            SubChartItem.MOVING_AVERAGE_DIFFERENCE -> { maDifferenceShortSpan = d.maDifferenceShortSpan; maDifferenceShortOn = d.maDifferenceShortOn; maDifferenceLongSpan = d.maDifferenceLongSpan; maDifferenceLongOn = d.maDifferenceLongOn }
            SubChartItem.MOMENTUM -> { momentumSpan = d.momentumSpan; momentumSignalSpan = d.momentumSignalSpan; momentumSignalOn = d.momentumSignalOn }
            // Psychological and standard deviation have no on/off flag, so only their span is
            // reset.
            SubChartItem.PSYCHOLOGICAL -> psychoSpan = d.psychoSpan
            SubChartItem.STANDARD_DEVIATION -> standardDeviationSpan = d.standardDeviationSpan
            else -> {}
        }
    }

    companion object {
        /**
         * One shared Gson instance, used by getCopy, fromJson and toJson.
         */
        private val GSON = com.google.gson.Gson()

        /**
         * Field names serve as the JSON keys, so renaming a var changes the stored form.
         */
        fun fromJson(json: String): ChartTechnicalParam = GSON.fromJson(json, ChartTechnicalParam::class.java)
        fun toJson(param: ChartTechnicalParam): String = GSON.toJson(param)

        /**
         * 足種ごとの初期値。移動平均の期間だけが足種で変わる（週足 13/26/52、月足 12/24/60、他は 5/25/75）。
         */
        fun defaultParam(ashiType: ChartAshiType): ChartTechnicalParam = ChartTechnicalParam().apply {
            // Weekly and monthly bars get their own spans; every other bar type takes 5/25/75.
            val spans = when (ashiType) {
                ChartAshiType.week -> listOf(13, 26, 52)
                ChartAshiType.month -> listOf(12, 24, 60)
                else -> listOf(5, 25, 75)
            }
            // The same three spans go to both SMA and EMA, and every other field keeps its
            // declared default.
            sma1Span = spans[0]; sma2Span = spans[1]; sma3Span = spans[2]
            ema1Span = spans[0]; ema2Span = spans[1]; ema3Span = spans[2]
        }
    }
}
