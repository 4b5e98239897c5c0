package corelib.ios

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebView that reports its page loads to a UIWebViewDelegate. Only main-frame errors count as
 * failures, and a new page start clears the error flag.
 */
open class UIWebView : WebView {
    constructor(context: Context) : super(context) {
        setup()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup()
    }

    var delegate: UIWebViewDelegate? = null
        @JvmName("assignDelegate")
        set

    fun setDelegate(delegate: UIWebViewDelegate?) {
        this.delegate = delegate
    }

    /**
     * True from a main-frame error until the next page starts.
     */
    var isReceivedError = false
        private set

    val isLoading: Boolean
        get() = progress < 100

    private fun setup() {
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val type = if (request.hasGesture()) UIWebViewNavigationType.LINK_CLICKED else UIWebViewNavigationType.OTHER
                return delegate?.webViewShouldStartLoad(this@UIWebView, request.url.toString(), type)?.not() ?: false
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                isReceivedError = false
                delegate?.webViewDidStartLoad(this@UIWebView)
            }

            override fun onPageFinished(view: WebView, url: String?) {
                delegate?.webViewDidFinishLoad(this@UIWebView)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame) {
                    isReceivedError = true
                    delegate?.webViewDidFailLoad(this@UIWebView, error.errorCode, error.description?.toString())
                }
            }
        }
    }

    /**
     * Runs the script in the page; its result is not returned.
     */
    fun stringByEvaluatingJavaScript(script: String) {
        evaluateJavascript(script, null)
    }
}
