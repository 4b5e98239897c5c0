/*
 * Turns values into display text. decimal reads a BigDecimal from numbers or strings with commas
 * removed, and formatted adds US-style grouping, keeping the value's own scale or rounding HALF_UP
 * to a requested scale. The public helpers add empty, zero and sign handling around these two.
 * Values that do not parse come back as their own text.
 */
package unnamed

import corelib.ios.NSDecimalNumber

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * 画面に出す数値・文字列の整形.
 * 値がない(nullか空文字)ときはemptyMark(または呼び出し側が渡す代わりの文字列)を返す.
 * 数値は3桁ごとにカンマを入れ、小数部は渡された桁のまま(桁数の指定があれば四捨五入)にする.
 * 数値として読めない文字列("OVER"など)はそのまま返す.
 */
object Formatter {

    /** 値がないことを表す文字列 */
    const val emptyMark: String = "--"

    fun getEmptyMark(): String = emptyMark

    /** 値がなければdefault(省略時はemptyMark) */
    fun nullValue(value: Any?, default_: String = emptyMark, defaultValue: String = default_): String =
            value?.toString()?.takeIf { it.isNotEmpty() } ?: defaultValue

    /** 値がないか0ならemptyMark、それ以外はそのまま */
    fun nullZeroValue(value: String?): String {
        if (value.isNullOrEmpty()) return emptyMark
        // Any numeric zero counts, so "0.00" gives emptyMark; a non-numeric string is returned
        // unchanged.
        return if (decimal(value)?.signum() == 0) emptyMark else value
    }

    /**
     * カンマ区切りの数値にしてprefixと単位を付ける ("1234.5", suffix = "円" → "1,234.5円").
     * 値がなければnullValue(formatでも可、省略時はemptyMark)を単位なしで返す.
     * 単位は呼び出し元によってsuffix/unit/desc/yen/mark/…の名前で渡される.
     * 符号は値に書かれたまま("+12" → "+12", "-1234" → "-1,234").
     */
    fun number(value: Any? = null, nullValue: String? = null, zeroValue: String? = null, suffix: String? = null,
               prefix: String = "", unit: String? = null, desc: String? = null, yen: String? = null,
               mark: String? = null, formatType: String? = null, unitString: String? = null, stock: String? = null,
               fractionDigits: String? = null, style: String? = null, unitStr: String? = null,
               stockUnit: String? = null, tail: String? = null, number: Any? = null, format: String? = null,
               _value: Any? = null, _zeroValueStr: String? = null): String {
        // The first non-null of value, number and _value is formatted, and the first non-null unit
        // alias is appended.
        val target = value ?: number ?: _value
        val unitText = suffix ?: unit ?: desc ?: yen ?: mark ?: formatType ?: unitString ?: stock ?: fractionDigits
                ?: style ?: unitStr ?: stockUnit ?: tail ?: zeroValue ?: _zeroValueStr ?: ""
        // Blank strings count as missing: "  " gives nullValue, then format, then emptyMark.
        if (target == null || isMissing(target)) return nullValue ?: format ?: emptyMark
        // prefix and unit are added only to parsed numbers, so "OVER" comes back bare; an Int
        // second argument selects the rounding overload below instead.
        return formatted(target, null)?.let { prefix + it + unitText } ?: target.toString()
    }

    /** 小数部をdecimalLength桁(四捨五入)にしたカンマ区切りの数値 */
    fun number(value: Any?, decimalLength: Int): String =
            if (value == null || isMissing(value)) emptyMark else formatted(value, decimalLength) ?: value.toString()

    /** 符号付きの数値. 符号のない正の数には"+"を付ける ("1234" → "+1,234", "0" → "0") */
    fun signedNumber(value: String?, unit: String = ""): String {
        if (value == null || isMissing(value)) return emptyMark
        val text = formatted(value, null) ?: return value
        // decimal cannot return null here because formatted has just parsed the same value; "-5"
        // stays "-5", and "+5" keeps its own sign without a second plus.
        val sign = if (decimal(value)!!.signum() > 0 && !text.startsWith("+")) "+" else ""
        return sign + text + unit
    }

    /** 値段. 0は約定がないものとしてemptyMarkにする */
    fun price(value: String?): String = nullZeroValue(value).let { if (it == emptyMark) it else number(it) }

    /** 前日比 (符号付き) */
    fun priceChange(value: String?): String = signedNumber(value)

    /** 前日比率 (符号付き、"%"付き) */
    fun changePercentage(value: String?): String =
            if (value.isNullOrEmpty()) emptyMark else signedNumber(value.removeSuffix("%"), "%")

    /**
     * 数値の後に括弧書き(日付など)が続く値の数値部分だけを整形する ("1234（12/25)" → "1,234（12/25)").
     */
    fun numberWithParentheses(value: String?, nullValue: String = emptyMark): String {
        if (value.isNullOrEmpty()) return nullValue
        // The number part ends at the first half-width or full-width opening parenthesis, or at
        // the end of the text.
        val index = value.indexOfFirst { it == '(' || it == '（' }.takeIf { it >= 0 } ?: value.length
        // A value that starts with a parenthesis formats an empty number, so nullValue goes in
        // front: "(12/25)" gives "--(12/25)".
        return number(value.substring(0, index), nullValue) + value.substring(index)
    }

    /** 銘柄コード. なければemptyMark */
    fun securityCode(code: String?): String = nullValue(code)

    /** JavaScriptのシングル/ダブルクォートの文字列リテラルに埋め込めるようにエスケープする */
    fun escapeForStringLiteral(text: String): String = text
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\"", "\\\"")
            .replace("\r", "\\r")
            .replace("\n", "\\n")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")

    /** 数値として読めればBigDecimal (カンマは無視) */
    private fun decimal(value: Any?): BigDecimal? = when (value) {
        null -> null
        is BigDecimal -> value
        is NSDecimalNumber -> value.bigDecimal
        is Int, is Long, is Short, is Byte -> BigDecimal.valueOf((value as Number).toLong())
        is Double -> if (value.isNaN() || value.isInfinite()) null else BigDecimal.valueOf(value)
        is Float -> if (value.isNaN() || value.isInfinite()) null else BigDecimal(value.toString())
        else -> value.toString().replace(",", "").trim().toBigDecimalOrNull()
    }

    /** nullか空白だけの文字列 */
    private fun isMissing(value: Any?): Boolean = value == null || (value is CharSequence && value.isBlank())

    /**
     * 数値として読めなければnull、読めればカンマ区切りの文字列. 値に"+"が書かれていれば残す.
     */
    private fun formatted(value: Any, decimalLength: Int?): String? {
        var number = decimal(value) ?: return null
        if (decimalLength != null) number = number.setScale(decimalLength, RoundingMode.HALF_UP)
        val formatter = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US)).apply {
            // The fraction digits follow the scale, so "1234.50" gives "1,234.50", while a
            // negative scale such as 1E+3 shows none ("1,000"); Locale.US fixes the comma and the
            // dot whatever the device locale.
            minimumFractionDigits = maxOf(number.scale(), 0)
            maximumFractionDigits = maxOf(number.scale(), 0)
            roundingMode = RoundingMode.HALF_UP
        }
        // BigDecimal drops a leading plus, so it is restored from the text: "+12" gives "+12".
        val plus = if (value is CharSequence && value.trim().startsWith("+")) "+" else ""
        return plus + formatter.format(number)
    }
}
