/*
 * Null-tolerant string helpers: emptiness and digit checks, lenient numeric parsing that ignores
 * commas and trailing text, and trimming, prefix, splitting, case and Shift_JIS filtering.
 */
package corelib.util

import corelib.ios.NSDecimalNumber

import java.math.BigDecimal
import java.nio.charset.Charset

/** nullか空文字ならtrue */
fun isEmpty(value: CharSequence?): Boolean = value == null || value.length == 0

/**
 * The extension and the top-level function would share one JVM signature, so JvmName gives each
 * Java form its own name.
 */
@JvmName("isEmptyText")
fun CharSequence?.isEmpty(): Boolean = isEmpty(this)

@get:JvmName("isEmptyProperty")
val CharSequence?.isEmpty: Boolean get() = isEmpty(this)

fun isNotEmpty(value: CharSequence?): Boolean = !isEmpty(value)

@JvmName("isNotEmptyText")
fun CharSequence?.isNotEmpty(): Boolean = !isEmpty(this)

@get:JvmName("isNotEmptyProperty")
val CharSequence?.isNotEmpty: Boolean get() = !isEmpty(this)

/**
 * Both "1." and ".5" fail, because a point needs digits on both sides.
 */
private val numberPattern = Regex("""^\d+(\.\d+)?$""")

/** 数字だけ(小数点を1つ含んでもよい)の文字列ならtrue. 符号・カンマ・空白・nullはfalse. */
fun isNumber(value: String?): Boolean = value != null && numberPattern.matches(value)

fun String?.isNotNumber(): Boolean = !isNumber(this)

/** 文字数. nullは0 */
fun getCount(value: String?): Int = value?.length ?: 0

/**
 * The range is inclusive: "abcd"[1..2] is "bc".
 */
operator fun String.get(range: IntRange): String = substring(range)

/**
 * 数値に変換する. カンマは無視し、数値でない部分より後は読まない ("1,234円" → 1234). 読めなければ0.
 */
private fun String?.toBigDecimalValue(): BigDecimal? {
    val text = this?.replace(",", "")?.trim() ?: return null
    // Takes the longest leading number with an optional sign: "-.5kg" gives -0.5, "1.2.3" gives
    // 1.2, and text starting with a letter gives null, which the callers below turn into 0.
    return Regex("""^[+-]?\d*\.?\d+""").find(text)?.value?.toBigDecimalOrNull()
}

/**
 * toInt drops the fraction, so "12.9" gives 12.
 */
val String?.integerValue: Int get() = toBigDecimalValue()?.toInt() ?: 0

@JvmName("integerValueOf")
fun String?.getIntegerValue(): Int = integerValue

val String?.longValue: Long get() = toBigDecimalValue()?.toLong() ?: 0L

@JvmName("longValueOf")
fun String?.getLongValue(): Long = longValue

/** 数値として読めなければnull */
val String?.decimalValue: NSDecimalNumber? get() = toBigDecimalValue()?.let { NSDecimalNumber(it) }

/** 末尾の".0"を除く ("1234.0" → "1234", "1234.5"はそのまま) */
fun String.removeDotZero(): String = if (endsWith(".0")) substring(0, length - 2) else this

/** 小数部の末尾の0を除き、小数部がなくなれば小数点も除く ("100.50" → "100.5", "100.00" → "100") */
fun String.getDecimalZeroTrimmed(): String = if (contains('.')) trimEnd('0').trimEnd('.') else this

/** nullは空文字として先頭のprefixを除く */
fun String?.removePrefix(prefix: String): String {
    val text = this ?: ""
    return if (text.startsWith(prefix)) text.substring(prefix.length) else text
}

fun String.hasAnyPrefix(prefixes: List<String>): Boolean = anyPrefix(prefixes) != null

/** prefixesのうち先頭に付いている最初のもの. なければnull */
fun String.anyPrefix(prefixes: List<String>): String? = prefixes.firstOrNull { startsWith(it) }

/** length文字ずつに分ける ("TKYNGO" → ["TKY", "NGO"]). lengthが0以下ならnull */
fun String.split(length: Int): List<String>? = if (length > 0) chunked(length) else null

/** 最初のstartとその後の最後のendの間の文字列 ("+12(+1.5%)" → "+1.5%"). startがなければ先頭から */
fun String.enclosed(start: String, end: String): String {
    val inner = substringAfter(start)
    // When end does not appear after start, everything after start is returned.
    return if (inner.contains(end)) inner.substring(0, inner.lastIndexOf(end)) else inner
}

/** キャメルケースをスネークケースにする ("StockBoard" → "stock_board") */
fun String.toSnakeCase(): String =
        replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").replace(Regex("([A-Z])([A-Z][a-z])"), "$1_$2").lowercase()

/** Shift_JISで表せない文字(絵文字など)を除く */
fun CharSequence.removeNonShiftJis(): String {
    val encoder = Charset.forName("Shift_JIS").newEncoder()
    val result = StringBuilder()
    // Iterating by code point keeps surrogate pairs together, so an emoji is tested and dropped as
    // one character.
    toString().codePoints().forEach {
        val c = String(Character.toChars(it))
        if (encoder.canEncode(c)) result.append(c)
    }
    return result.toString()
}
