/*
 * Shows quarterly results in a web view in two stages. load records its inputs, registers itself
 * as the web view's delegate and opens a bundled HTML asset. When that page finishes loading,
 * bundled JS and CSS are injected and an OkHttp GET fetches the remote page. The response is
 * decoded as Shift-JIS, trimmed to the section between the two markers, escaped and passed to
 * setupQuarterly in the page on the UI thread, and then completion runs. Replies are dropped if
 * typeCode changed while the request was in flight.
 */
package jp.co.cyvatro.sbikabu.service

import corelib.ios.UIWebView
import corelib.ios.UIWebViewDelegate
import corelib.ios.UIWebViewNavigationType
import corelib.ios.count
import corelib.ios.range
import corelib.util.AlertUtils
import corelib.util.Log
import corelib.util.OSUtils
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.constants.AppMessage
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import unnamed.Formatter

/**
 * 四半期決算
 */
class QuarterlyService : UIWebViewDelegate {
    /**
     * Set true after a response is handled and false after a network failure, but only when
     * typeCode still matches the request.
     */
    var isAlreadyLoad: Boolean = false

    private var webView: UIWebView? = null
    private var completion: (() -> Unit)? = null
    private var securityCode: String? = null
    private var typeCode: String? = null

    /**  URLセッションタスク */
    private var urlSessionTask: Call? = null

    /**
     * Both timeouts are in seconds and are truncated to Long, giving a 20 s connect timeout and a
     * 30 s read timeout.
     */
    private var timeoutIntervalForRequest: Double = 20.0
    private var timeoutIntervalForResource: Double = 30.0

    /**
     * Only the text between these markers is kept when both are found in the fetched page.
     */
    val startTag = "<!-- ▽section01 -->"
    val endTag = "<!-- △section01 -->"

    override fun webViewDidStartLoad(webView: UIWebView) {
        super.webViewDidStartLoad(webView)
    }

    /**
     * 四半期決算データロード
     * @param webView ウェブ表示先
     * @param securityCode 証券コード
     * @param typeCode 集計コード
     * @param completion 終了ブロック
     */
    fun load(webView: UIWebView,
             securityCode: String,
             typeCode: String,
             completion: (() -> Unit)? = null) {

        // A code whose count is below 4 returns at once, leaving all state unchanged and never
        // calling completion.
        if(securityCode.count < 4) {
            return
        }

        this.webView = webView
        this.securityCode = securityCode
        this.typeCode = typeCode
        this.completion = completion

        // The delegate must be set before loadUrl so that webViewDidFinishLoad can start the
        // fetch.
        webView.setDelegate(this)
        webView.loadUrl("file:///android_asset/quarterly/quarterly.html")
    }

    /**
     * Web内容取得
     */
    private fun getWebContents() {
        // If either value is missing, no request is made and completion is never called.
        val securityCode = this.securityCode ?: return
        val typeCode = this.typeCode ?: return

        // For example, typeCode "A" and securityCode "1234" request het_shikihou=A_bk_1234.html
        // under the base URL.
        val command = AppEnvironment.getInstance().quarterlyBaseURL +
                "/cgi-bin/het_shikihou.cgi?het_shikihou=${typeCode}_bk_${securityCode}.html"

        Log.d(this::class.simpleName, "[GET] " + command)

        val request = Request.Builder().url(command)
        // noCache and noStore force a fresh response on every load.
        request.cacheControl(
                CacheControl.Builder()
                .noCache()
                .noStore()
                .build())

        // OkHttpを用いて通信を行う。
        this.urlSessionTask =
                OkHttpClient()
                .newBuilder()
                .connectTimeout(this.timeoutIntervalForRequest.toLong(), TimeUnit.SECONDS)
                .readTimeout(this.timeoutIntervalForResource.toLong(), TimeUnit.SECONDS)
                .build().newCall(request.build())

        this.urlSessionTask?.enqueue(object: Callback {
            override fun onResponse(call: Call, response: Response) {
                // The field is compared with the value captured when the request was built, so a
                // reply for an older typeCode is discarded.
                if(this@QuarterlyService.typeCode == typeCode) {
                    // This runs on an OkHttp worker thread, so setWebContents is synchronized.
                    this@QuarterlyService.setWebContents(data = response.body?.bytes(), response = response)
                    this@QuarterlyService.isAlreadyLoad = true
                }
            }

            override fun onFailure(call: Call, e: IOException) {
                if(this@QuarterlyService.typeCode == typeCode) {
                    this@QuarterlyService.setWebContents(error = e)
                    this@QuarterlyService.isAlreadyLoad = false
                }
            }
        })
    }

    /**
     * ウェブ内容設定
     * @param data データ
     * @param error　エラー
     */
    @Synchronized
    private fun setWebContents(data: ByteArray? = null, response: Response? = null, error: IOException? = null) {
        // 二重呼び出し防止。
        this.urlSessionTask ?: return
        // Clearing the task marks the reply as handled, so any later call returns at the check
        // above.
        this.urlSessionTask = null

        // A failure, or a response with no body, skips the page update but still runs completion
        // on the UI thread.
        if (data == null) {
            MainActivity.getInstance().runOnUiThread(object : Runnable {
                override fun run() {
                    this@QuarterlyService.completion?.invoke()
                }
            })
            return
        }

        val typeCode = this.typeCode ?: return

        var html = String(data, Charset.forName("SHIFT-JIS"))
        val startIndex = html.range(startTag)?.endInclusive
        val endIndex = html.range(endTag)?.start
        // If either marker is missing, the whole decoded page is passed on.
        if (startIndex != null && endIndex != null) {
            html = html.substring(startIndex, endIndex)
        }
        // Escaping lets the HTML sit inside the single-quoted argument of setupQuarterly.
        html = Formatter.escapeForStringLiteral(html)

        val script= "setupQuarterly('$html', '$typeCode');"

        // The script is evaluated and completion invoked on the UI thread through MainActivity.
        MainActivity.getInstance().runOnUiThread(object :Runnable {
            override fun run() {

                this@QuarterlyService.webView?.stringByEvaluatingJavaScript(script = script)

                // 設定完了時イベント
                this@QuarterlyService.completion?.invoke()
            }
        })
    }

    override fun webViewDidFinishLoad(webView: UIWebView) {
        super.webViewDidFinishLoad(webView = webView)

        // JSを読み込む
        val script = loadResourceString("quarterly/quarterly", "js")
        if (script != null) {
            this.appendJavaScript(script)
        }
        // スタイルシートを読み込む
        val style = loadResourceString("quarterly/quarterly", "css")
        if (style != null) {
            this.appendStyleSheet(style)
        }

        this.getWebContents()
    }

    override fun webViewDidFailLoad(webView: UIWebView, errorCode:Int, description:String?) {
        super.webViewDidFailLoad(webView, errorCode, description)

        // エラー時イベント
        this.completion?.invoke()
    }

    override fun webViewShouldStartLoad(webView: UIWebView, url: String, navigationType: UIWebViewNavigationType): Boolean {
        // A clicked link asks for confirmation and opens the URL outside the app on yes; returning
        // false keeps the web view on the current page.
        if(navigationType == UIWebViewNavigationType.LINK_CLICKED) {
            AlertUtils.show(
                    "確認",
                    AppMessage.getInstance().get("I_0008"),
                    "はい",
                    { OSUtils.openUrl(url = url) },
                    "いいえ")
            return false
        }
        return super.webViewShouldStartLoad(webView, url, navigationType)
    }

    /**
     * javascriptを追加する。
     */
    private fun appendJavaScript(js: String ) {
        val escapedJs = Formatter.escapeForStringLiteral(js)

        var script = String()
        script = script + "var parent = document.createElement('script');"
        script = script + "parent.type = 'text/javascript';"
        // The escaped script goes inside a double-quoted literal, while the CSS below uses single
        // quotes.
        script = script + "var content = document.createTextNode(\"" + escapedJs + "\");"
        script = script + "parent.appendChild(content);"
        script = script + "document.body.appendChild(parent);"

        this.webView?.stringByEvaluatingJavaScript(script)
    }

    /**
     * スタイルシートを追加する。
     */
    private fun appendStyleSheet(css: String ) {
        val escapedCss = Formatter.escapeForStringLiteral(css)

        var script = String()
        script = script + "var style = document.createElement('style');"
        script = script + "style.type = 'text/css';"
        script = script + "var content = document.createTextNode('" + escapedCss + "');"
        script = script + "style.appendChild(content);"
        script = script + "document.body.appendChild(style);"

        this.webView?.stringByEvaluatingJavaScript(script)
    }

    /**
     * リソースからString読み込み。
     */
    private fun loadResourceString(name: String, type: String) : String? {
        // For example, ("quarterly/quarterly", "css") reads the asset quarterly/quarterly.css; a
        // null result makes the caller skip that injection.
        val assetName = name + "." + type
        return OSUtils.readAssetString(
                MainActivity.getInstance(),
                assetName)
    }
}
