/*
 * Builds and parses URL query strings. makeQueryString percent-encodes each key/value pair and
 * joins the pairs with '&'. getParameter splits a query back into KeyValue entries with the
 * percent-encoding removed.
 */
package corelib.util

import corelib.ios.components
import corelib.ios.joined
import corelib.ios.removingPercentEncoding

import java.net.URLEncoder

object QueryUtils {
    /**
     * Pair(`key`, `value`)のリストをエンコードして文字列に変換する.
     *
     * @param items Pair(`key`, `value`)のリスト
     * @param encoder エンコーダ
     */
    fun makeQueryString(items: List<Pair<String, String?>>, encoder: ((String) -> String)? = null): String? {
        return if (items.isNotEmpty()) {
            // A null value becomes an empty string, so Pair("a", null) yields "a=". A
            // caller-supplied encoder replaces the UTF-8 URLEncoder for both key and value.
            items.map { (key, value) ->
                if (encoder != null) {
                    "${encoder(key)}=${encoder(value ?: "")}"
                } else {
                    "${urlEncode(key)}=${urlEncode(value ?: "")}"
                }
            }.joined(separator = "&")
        } else {
            null
        }
    }

    /**
     * クエリ文字列を分解し、パーセントエンコーディングを解除したリストにして返す.
     */
    fun getParameter(query: String?): List<KeyValue> =
            query?.components("&")?.map { pair ->
                val keyValue = pair.components("=")
                val key = keyValue[0].removingPercentEncoding
                // Only the first two pieces are used. A pair with a single piece, such as "flag",
                // becomes KeyValue("flag", null).
                val value: String? = if (1 < keyValue.size) keyValue[1].removingPercentEncoding else null
                KeyValue(key, value)
            } ?: listOf()

    fun urlEncode(str: String): String {
        // URLEncoder applies form encoding, so a space becomes '+' rather than "%20".
        return URLEncoder.encode(str, "UTF-8")
    }

    data class KeyValue(val key: String, val value: String?)
}
