/*
 * Adds Swift-style String helpers that mostly forward to Kotlin standard functions. A few have
 * their own logic: hex digests through MessageDigest, lenient parsing of a leading number,
 * percent-decoding through URLDecoder, and pixel measurement with an Android Paint. Several
 * wrappers around substring throw instead of clamping when an index passes the end of the string.
 */
package corelib.ios

import android.graphics.Paint
import android.graphics.Rect
import java.net.URLDecoder
import java.nio.charset.Charset
import java.security.MessageDigest

operator fun String.get (range: IntRange): String {
    return substring(range)
}

fun String.data(using: Charset): ByteArray {
    return this.toByteArray(using)
}

fun String.components(separatedBy: String): List<String> {
    return split(separatedBy)
}

fun String.hasPrefix(prefix: String): Boolean{
    return startsWith(prefix)
}

fun String.hasSuffix(suffix: String): Boolean{
    return endsWith(suffix)
}

fun String.substringTo(to: Int): String {
    return substring(0, to)
}

/**
 * Strips only one trailing copy, so "a.txt.txt" with ".txt" gives "a.txt".
 */
fun String.removeLast(suffix: String): String {
    return if(endsWith(suffix)){
        substringTo(length - suffix.length)
    }else{
        this
    }
}

fun String.replacingOccurrences(of: String, with: String): String {
    return replace(of, with)
}

/**
 * Throws when length exceeds the length of the string.
 */
fun String.prefix(length: Int): String{
    return substringTo(length)
}

fun String.sha1(): String{
    return shaString("SHA-1")
}

fun String.lowercased(): String{
    return lowercase()
}

fun String.sha256(): String{
    return shaString("SHA-256")
}

/**
 * Hashes the UTF-8 bytes and writes each byte as two lowercase hex digits, high nibble first. The
 * mask after shr keeps a sign-extended byte such as -93 (0xA3) to "a3".
 */
fun String.shaString(type: String): String {
    val mDigest = MessageDigest.getInstance(type)
    val result = mDigest.digest(this.toByteArray())
    val sb = StringBuffer()
    for (i in result.indices) {
        sb.append("0123456789abcdef"[result[i].toInt() shr 4 and 0x0f])
        sb.append("0123456789abcdef"[result[i].toInt() and 0x0f])
    }

    return sb.toString()
}

fun String.remove(of: String): String {
        return this.replacingOccurrences(of, "")
}

/**
 * Removes in list order, with each pass working on the previous result, so "abc" with ["b", "ac"]
 * ends up empty.
 */
fun String.remove(of: List<String>): String {
    var text = this
    of.forEach {
        text = text.remove(it)
    }
    return text
}

/**
 * Deletes every occurrence of target, not only occurrences at the ends.
 */
fun String.trim(target: String): String {
        return replacingOccurrences(target, "")
}

// Falls back to parsing the leading numeric part (optional sign, digits, one decimal point).
val String.doubleValue: Double
    get() {
        // When plain parsing fails, " 12.5kg" is trimmed and scanned up to the "k", giving 12.5.
        // "1.2.3" stops at the second point and gives 1.2, and a lone "-" parses to 0.0.
        return  toDoubleOrNull() ?:let {
            var output = ""
            var containPoint = false
            var number:Double = 0.0
            val value = trim()
            val isMinus = value.hasPrefix("-") || value.hasPrefix("+")
            for ((index, char) in value.withIndex()){
                val isPoint = char =='.' && !containPoint
                containPoint = containPoint || isPoint
                if(char.isDigit() || isPoint || (isMinus && index==0)){
                    output += char
                }else {
                    break
                }
            }
            number = output.toDoubleOrNull() ?: 0.0
            number
        }
    }

fun String.append(value: String): String{
    return this + value
}

/**
 * URLDecoder also turns '+' into a space, and it throws IllegalArgumentException on a malformed %
 * sequence.
 */
fun String.getRemovingPercentEncoding(): String {
    return URLDecoder.decode(this, "UTF-8")
}

/**
 * Throws on an empty string.
 */
fun String.dropLast(): String{
    return this.substring(0, length -1)
}

val String?.count: Int get() = this?.length ?: 0

fun String.range(text: String): IntRange?  {
    val start = indexOf(text)
    if (start == -1) {
        return null
    }
    // The end is one past the match, so "hello".range("ll") is 2..4.
    return start..(start + text.length)
}

val String.hashValue: Int get() = hashCode()

val String.size get() = length

/**
 * getTextBounds measures the tight pixel box around the drawn glyphs at the font's size, not the
 * advance width.
 */
fun String.size(font: UIFont): CGSize {
    val paint = Paint()
    paint.textSize = font.size.toFloat()
    paint.isAntiAlias = true
    val textBounds = Rect()
    paint.getTextBounds(this, 0, length, textBounds)
    return CGSize(textBounds.width(), textBounds.height())
}
