package corelib.ios

/**
 * Callbacks of a UIWebView's page loads. Every load is allowed unless overridden.
 */
interface UIWebViewDelegate {
    fun webViewShouldStartLoad(webView: UIWebView, url: String, navigationType: UIWebViewNavigationType): Boolean = true

    fun webViewDidStartLoad(webView: UIWebView) {}

    fun webViewDidFinishLoad(webView: UIWebView) {}

    fun webViewDidFailLoad(webView: UIWebView, errorCode: Int, description: String?) {}
}
