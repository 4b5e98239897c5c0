/*
 * Top-level chart setting constants, grouped as defaults and as lower and upper limits for the
 * chart settings screen. Periods, rates and factors are stored as strings and display toggles as
 * booleans, so callers must parse the strings before any range check; compared as text, "5" sorts
 * after "255".
 */
package jp.co.cyvatro.sbikabu.constants

// チャートデフォルト設定値
val DEF_CHART_AVERAGEBAR_SPAN = "0"

val DEF_CHART_PSYCHO_SPAN = "0"

val DEF_CHART_HV_SPAN = "0"

// チャート設定画面項目の上限値、下限値用定数
val MIN_CHART_SMA1_SPAN = "1"
/**
 * The three slots of SMA, EMA, RCI and RSI share the upper limit 255, but their lower limits rise
 * from 1 to 5 to 10.
 */
val MAX_CHART_SMA1_SPAN = "255"

val MIN_CHART_SMA2_SPAN = "5"
val MAX_CHART_SMA2_SPAN = "255"

val MIN_CHART_SMA3_SPAN = "10"
val MAX_CHART_SMA3_SPAN = "255"

val MIN_CHART_EMA1_SPAN = "1"
val MAX_CHART_EMA1_SPAN = "255"

val MIN_CHART_EMA2_SPAN = "5"
val MAX_CHART_EMA2_SPAN = "255"

val MIN_CHART_EMA3_SPAN = "10"
val MAX_CHART_EMA3_SPAN = "255"

val MIN_CHART_ENVELOPE_SPAN = "0"
/**
 * The envelope limits run from 0 to 100, unlike the period limits above.
 */
val MAX_CHART_ENVELOPE_SPAN = "100"

val MIN_CHART_RCI1_SPAN = "1"
val MAX_CHART_RCI1_SPAN = "255"

val MIN_CHART_RCI2_SPAN = "5"
val MAX_CHART_RCI2_SPAN = "255"

val MIN_CHART_RCI3_SPAN = "10"
val MAX_CHART_RCI3_SPAN = "255"

val MIN_CHART_RSI1_SPAN = "1"
val MAX_CHART_RSI1_SPAN = "255"

val MIN_CHART_RSI2_SPAN = "5"
val MAX_CHART_RSI2_SPAN = "255"

val MIN_CHART_RSI3_SPAN = "10"
val MAX_CHART_RSI3_SPAN = "255"

// チャート設定画面項目のデフォルト値用定数
// 表示設定
val DEF_CHART_SMA1_ON = true
/**
 * Every toggle default is true, so each indicator line starts out shown.
 */
val DEF_CHART_SMA2_ON = true
val DEF_CHART_SMA3_ON = true

val DEF_CHART_EMA1_ON = true
val DEF_CHART_EMA2_ON = true
val DEF_CHART_EMA3_ON = true

val DEF_CHART_BB_SMA_ON = true
val DEF_CHART_BB_SIGMA1_ON = true
val DEF_CHART_BB_SIGMA2_ON = true
val DEF_CHART_BB_SIGMA3_ON = true

val DEF_CHART_ICHIMOKU_TENKAN_ON = true
val DEF_CHART_ICHIMOKU_KIJUN_ON = true
val DEF_CHART_ICHIMOKU_SENKOCHKO_ON = true

val DEF_CHART_ENVELOPE_SPAN_ON = true

val DEF_CHART_PARABOLIC_FACTOR = "0.02"
/**
 * The parabolic factor starts at 0.02 and its cap is ten times that.
 */
val DEF_CHART_PARABOLIC_FACTOR_MAX = "0.2"

val DEF_CHART_RCI1_ON = true
val DEF_CHART_RCI2_ON = true
val DEF_CHART_RCI3_ON = true

val DEF_CHART_RSI1_ON = true
val DEF_CHART_RSI2_ON = true
val DEF_CHART_RSI3_ON = true

val DEF_CHART_MACD_SIGNAL_ON = true

val DEF_CHART_STOCHAST_K_ON = true
val DEF_CHART_STOCHAST_D_ON = true
val DEF_CHART_STOCHAST_SD_ON = true

val DEF_CHART_DMI_DI_ON = true
val DEF_CHART_DMI_ADX_ON = true
val DEF_CHART_DMI_ADXR_ON = true

// 期間
val DEF_CHART_SMA1_SPAN = "5"
/**
 * Each default period lies inside its limits above: SMA 5 ≥ 1, 25 ≥ 5 and 75 ≥ 10, all ≤ 255.
 */
val DEF_CHART_SMA2_SPAN = "25"
val DEF_CHART_SMA3_SPAN = "75"

val DEF_CHART_EMA1_SPAN = "7"
val DEF_CHART_EMA2_SPAN = "13"
val DEF_CHART_EMA3_SPAN = "25"

val DEF_CHART_BB_SPAN = "25"

/**
 * The general Ichimoku span has the same value, 26, as the base-line span.
 */
val DEF_CHART_ICHIMOKU_SPAN = "26"
val DEF_CHART_ICHIMOKU_TENKAN_SPAN = "9"
val DEF_CHART_ICHIMOKU_KIJUN_SPAN = "26"

val DEF_CHART_ENVELOPE_SPAN = "25"
val DEF_CHART_ENVELOPE_UPPER_RATE = "0.5"
val DEF_CHART_ENVELOPE_LOWER_RATE = "0.5"

val DEF_CHART_RCI1_SPAN = "9"
val DEF_CHART_RCI2_SPAN = "14"
val DEF_CHART_RCI3_SPAN = "22"

val DEF_CHART_RSI1_SPAN = "5"
val DEF_CHART_RSI2_SPAN = "9"
val DEF_CHART_RSI3_SPAN = "22"

val DEF_CHART_MACD_SHORT_SPAN = "12"
/**
 * The MACD short period, 12, stays below the long period, 26.
 */
val DEF_CHART_MACD_LONG_SPAN = "26"
val DEF_CHART_MACD_SIGNAL_SPAN = "9"

val DEF_CHART_STOCHAST_K_SPAN = "5"
val DEF_CHART_STOCHAST_D_SPAN = "3"
val DEF_CHART_STOCHAST_SD_SPAN = "3"

val DEF_CHART_DMI_ADX_SPAN = "9"
val DEF_CHART_DMI_ADXR_SPAN = "9"
val DEF_CHART_DMI_AVERAGE_SPAN = "14"
