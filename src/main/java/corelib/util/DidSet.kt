/*
 * Property delegates that run a callback after every assignment, equal values included, with the
 * previous value available. The initial value is stored without a call.
 */
package corelib.util

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * iOSのdidSetに相当するプロパティデリゲート.
 * 値を代入するたびに(同じ値でも)、代入の後でdidSetを呼ぶ.
 */
abstract class DidSet<T> : ReadWriteProperty<Any?, T?> {
    /**
     * Starts as null, so the first didSet receives null as old.
     */
    private var value: T? = null

    /** oldは代入前の値 */
    abstract fun didSet(old: T?)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        val old = this.value
        this.value = value
        // The new value is stored before the callback, so reading the property inside didSet gives
        // the new value.
        didSet(old)
    }
}

/**
 * `var x: T by didSet(initial) { ... }` の形で使う. 初期値の設定では呼ばれない.
 */
fun <T> didSet(initialValue: T, didSet: () -> Unit): ReadWriteProperty<Any?, T> =
        didSetWithOld(initialValue) { _: T -> didSet() }

/**
 * didSetに代入前の値を渡す版.
 */
fun <T> didSetWithOld(initialValue: T, didSetWithOld: (old: T) -> Unit): ReadWriteProperty<Any?, T> =
        object : ReadWriteProperty<Any?, T> {
            private var value = initialValue

            override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
                val old = this.value
                this.value = value
                didSetWithOld(old)
            }
        }
