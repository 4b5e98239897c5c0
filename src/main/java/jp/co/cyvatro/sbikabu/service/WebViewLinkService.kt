/*
 * Parses a link URL that uses the custom scheme into a method name and its parameters. The
 * URLRequest overload only passes on its url, so both calls end in the String version, which
 * yields null for a null URL, for one without the scheme, or for one with no "?".
 */
package jp.co.cyvatro.sbikabu.service

import corelib.ios.URLRequest
import corelib.ios.count
import corelib.ios.remove
import corelib.ios.removingPercentEncoding

class WebViewLinkService {

    companion object {
        var pdfMethodName = "showPdf"
            private set
        var stockInfoMethodName = "stockInfo"
            private set

        private var scheme = "hyperkabu2://"

        fun analyze(urlRequest: URLRequest?): WebViewLinkData? {
            return analyze(urlRequest?.url)
        }

        fun analyze(url:String?): WebViewLinkData? {
            var result:WebViewLinkData? = null
            if (url != null) {
                val methodsLink = url.remove(scheme)

                if (url.contains(scheme)) {
                    val links = methodsLink.split("?")
                    if (1 < links.count) {
                        // Each part is decoded only after splitting, so an encoded "&"
                        // or "?" stays inside its value.
                        val params:List<String> = (links[1].split("&")).map { it.removingPercentEncoding }
                        result = WebViewLinkData(links[0].removingPercentEncoding, params)
                    }
                }
            }

            return result
        }
    }

    data class WebViewLinkData(var methodName: String, var params: List<String>)
}
