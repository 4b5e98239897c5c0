/*
 * Builds a URLRequest through chained setters that record the URL, cache policy, timeout and query
 * pairs, each returning the builder itself. build() assembles these into the request. It
 * percent-encodes the query pairs as Shift_JIS and joins them with QueryUtils. For GET the
 * resulting string is appended to the URL, and for POST it is sent as UTF-8 body bytes with the
 * URL left as set.
 */
package corelib.util

import corelib.ios.StringEnum
import corelib.ios.URLRequest
import corelib.ios.data

import java.net.URLEncoder
import java.nio.charset.Charset

class URLRequestBuilder {

    enum class HttpMethod(override val rawValue: String) : StringEnum {
        GET("GET"),
        POST("POST");
    }

    var requestUrl: String = ""
    var cachePolicy: URLRequest.CachePolicy = URLRequest.CachePolicy.RELOAD_IGNORING_CACHE_DATA
    var timeoutInterval: Double = 60.0
    /**
     * Pairs keep insertion order, duplicate keys are all kept, and null values are passed on to
     * QueryUtils unchanged.
     */
    var queryItems: MutableList<Pair<String, String?>> = mutableListOf()

    fun url(url: String): URLRequestBuilder {
        requestUrl = url
        return this
    }

    @Suppress("unused")
    fun cachePolicy(policy: URLRequest.CachePolicy): URLRequestBuilder {
        cachePolicy = policy
        return this
    }

    @Suppress("unused")
    fun timeOutInterval(interval: Double): URLRequestBuilder {
        timeoutInterval = interval
        return this
    }

    @Suppress("unused")
    fun queryItem(key: String, value: String?): URLRequestBuilder {
        queryItems.add(Pair(key, value))
        return this
    }

    fun build(method: HttpMethod = HttpMethod.GET): URLRequest {
        var httpBody: ByteArray? = null
        var urlString = requestUrl
        // query may be null, in which case GET leaves the URL unchanged and POST sends no body.
        val query = QueryUtils.makeQueryString(queryItems) {
            URLEncoder.encode(it, Charset.forName("Shift_JIS").name())
        }
        when (method) {
            HttpMethod.POST -> {
                httpBody = query?.data(Charset.forName("UTF-8"))
            }
            else -> {
                urlString += (query ?: "")
            }
        }

        val request = URLRequest(urlString, cachePolicy, timeoutInterval)
        request.httpMethod = method.rawValue
        request.httpBody = httpBody

        return request
    }
}
