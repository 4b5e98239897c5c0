/*
 * Adds NaN helpers to Double, and a leastNormalMagnitude that is simply 0.0, used as an initial
 * value.
 */
package corelib.util

/**
 * NaNを返す
 */
val Double.Companion.nan: Double
    get() = Double.NaN

/**
 * 数値がnanかどうか？
 */
fun Double.isNaN (): Boolean {
    return java.lang.Double.isNaN(this)
}

/**
 * iOSのNormalmagnitudeに対する
 * AndroidのNormalが正しいかわからないが、
 * とりあえず初期化用とする
 */
val Double.Companion.leastNormalMagnitude: Double
    get() = 0.0
