package corelib.ios

/**
 * A request for a web view: a GET unless httpBody is set, which makes it a POST.
 */
class URLRequest(
    var url: String,
    var cachePolicy: CachePolicy = CachePolicy.RELOAD_IGNORING_CACHE_DATA,
    var timeoutInterval: Double = 60.0
) {
    var httpMethod: String = "GET"
    var httpBody: ByteArray? = null

    enum class CachePolicy {
        USE_PROTOCOL_CACHE_POLICY,
        RELOAD_IGNORING_CACHE_DATA
    }
}
