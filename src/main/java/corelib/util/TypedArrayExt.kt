/*
 * Nullable readers: an absent XML attribute or JSON key yields null rather than a default.
 */
package corelib.util

import android.content.res.TypedArray

import org.json.JSONObject

/** 属性が指定されていなければnull */
fun TypedArray.getStringOrNull(index: Int): String? = if (hasValue(index)) getString(index) else null

fun TypedArray.getIntOrNull(index: Int, defaultValue: Int): Int? = if (hasValue(index)) getInt(index, defaultValue) else null

fun TypedArray.getFloatOrNull(index: Int, defaultValue: Float): Float? = if (hasValue(index)) getFloat(index, defaultValue) else null

fun TypedArray.getBooleanOrNull(index: Int, defaultValue: Boolean): Boolean? = if (hasValue(index)) getBoolean(index, defaultValue) else null

/** キーがないかnullの値ならnull */
fun JSONObject.getStringOrNull(key: String): String? = if (isNull(key)) null else optString(key)

/** キーがないか整数として読めなければnull */
fun JSONObject.getIntOrNull(key: String): Int? = if (isNull(key)) null else try {
    // getInt also accepts numeric strings and truncates decimals; other values throw
    // JSONException, which is mapped to null.
    getInt(key)
} catch (e: org.json.JSONException) {
    null
}
