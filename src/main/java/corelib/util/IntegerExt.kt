/*
 * Gives Int a digit count, and gives Int and Long null-safe string forms.
 */
package corelib.util

import kotlin.math.abs

/**
 * 桁数を取得するIntegerのextention
 * iOSのDicitとAndroidのdigitが同じかどうかはわからないけど、できるだけほぼほぼ同じとしておく
 * このプロジェクトの範囲ではこれでOK
 */
val Int?.count: Int
    get() {
        // abs drops the sign, so -123 gives 3, and null gives 0.
        return if (this == null) 0 else abs(this).toString().length
    }

/**
 * Optionalのアンラップ
 */
val Int?.stringValue: String
    get() = this?.let {
        // 42 gives "42", and null gives an empty string.
        this.toString()
    } ?: ""

/**
 * Optionalのアンラップ
 */
val Long?.stringValue: String
    get() = this?.let {
        this.toString()
    } ?: ""
