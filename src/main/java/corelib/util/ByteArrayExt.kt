/*
 * Renders bytes as uppercase hex, two characters per byte.
 */
package corelib.util

private val HEX_CHARS = "0123456789ABCDEF".toCharArray()

/**
 * バイナリをHex文字列に変換する
 */
fun ByteArray.toHex(): String {
    val result = StringBuffer()

    forEach {
        val octet = it.toInt()
        // The mask removes sign extension: byte -1 becomes octet -1, whose high and low nibbles
        // are both 15, giving "FF".
        val firstIndex = (octet and 0xF0).ushr(4)
        val secondIndex = octet and 0x0F
        result.append(HEX_CHARS[firstIndex])
        result.append(HEX_CHARS[secondIndex])
    }

    return result.toString()
}
