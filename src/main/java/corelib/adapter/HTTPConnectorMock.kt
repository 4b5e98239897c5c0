package corelib.adapter

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.Charset

/**
 * Stands in for the HTTP connector: it holds the form-encoded body of the request that would have
 * been sent, so a subclass can answer from its fields.
 */
open class HTTPConnectorMock {
    /**
     * The request body, "key=value&key=value" with percent-encoded values.
     */
    var postData: ByteArray? = null

    /**
     * The value of the first field named key, percent-decoded with the given charset ('+' becomes
     * a space). A missing field or body gives "".
     */
    @Throws(UnsupportedEncodingException::class)
    open fun getPostValue(key: String, encoding: Charset): String {
        val body = postData?.toString(Charsets.US_ASCII) ?: return ""
        val value = body.split("&").firstOrNull { it.substringBefore("=") == key }?.substringAfter("=", "") ?: return ""
        return URLDecoder.decode(value, encoding.name())
    }
}
