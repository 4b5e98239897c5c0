/*
 * Hosts a UIWebView inside a frame layout and styles the loaded pages from the app side. setup and
 * clear rebuild the web view, then loadRequest opens a page with GET or POST. The delegate
 * callbacks drive the progress indicator and the reload button. When a page finishes loading
 * without error, viewport, CSS and JavaScript snippets read from the app's assets are run inside
 * it. URLs the WebViewBridge recognises only change the header title and never navigate. The
 * remaining URLs go to the onShouldStartLoad callback.
 */
package jp.co.cyvatro.sbikabu.view.common.webview

import android.graphics.Color
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.FrameLayout
import android.widget.ProgressBar

import butterknife.BindView

import corelib.ios.UIWebView
import corelib.ios.UIWebViewDelegate
import corelib.ios.UIWebViewNavigationType
import corelib.ios.URLRequest
import corelib.ios.hidden
import corelib.ui.ToastPopup
import corelib.util.check
import corelib.util.Log
import corelib.util.OSUtils

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.model.WebViewBridge
import jp.co.cyvatro.sbikabu.view.BaseViewController

import unnamed.Formatter

open class WebViewController(layoutName: String? = null) : BaseViewController(layoutName), UIWebViewDelegate {

    ////////////////////////////////////////////////////////////////////////////////
    // Information
    ////////////////////////////////////////////////////////////////////////////////

    @BindView(R.id.web_view_frame)
    lateinit var webViewFrame: FrameLayout

    @BindView(R.id.indicator)
    lateinit var indicator: ProgressBar

    /**
     * Replaced by a new instance on every clear, so settings applied to an earlier instance are
     * lost.
     */
    var webView: UIWebView? = null
    var cssFileName: String? = null
    /**
     * Default script name, loaded as js/AppWebViewBridge.js after each successful page load.
     */
    var jsFileName: String = "AppWebViewBridge"
    var request: URLRequest? = null
    /**
     * Consulted only for URLs from which the bridge gets no title; returning false blocks the
     * navigation.
     */
    var onShouldStartLoad: ((urlString: String) -> Boolean)? = null

    var webViewBridge = WebViewBridge()

    ////////////////////////////////////////////////////////////////////////////////
    // Observer
    ////////////////////////////////////////////////////////////////////////////////

    override fun viewDidLoad() {
        super.viewDidLoad()

        // reload button
        headerView?.rightButtonTapped = {
            reload(true)
        }

        // Builds the first web view once the layout is bound, so webViewFrame is available.
        clear()
    }

    ////////////////////////////////////////////////////////////////////////////////
    // Implement method
    ////////////////////////////////////////////////////////////////////////////////

    /**
     * リロードボタンタップ時
     */
    open fun reload(isManualUpdate: Boolean) {
        webView?.reload()
    }

    /**
     * ページタイトル、CSS名、JS名の設定
     * 必ずloadRequestより前に実行してください。
     * ないと標準的なWebViewの挙動に変わってしまいます。
     */
    fun setup(pageTitle: String, cssFileName: String? = null, jsFileName: String? = null, enableScaling: Boolean = false, enableReload: Boolean = true) {

        // 最初に必ずクリアしておく
        clear()

        // ページタイトル
        headerView?.title = pageTitle

        // リロードボタン
        headerView?.rightButtonHidden = !enableReload

        // html
        this.cssFileName = cssFileName
        // Passing null keeps the current name, so the bridge script stays injected unless a caller
        // sets another one.
        this.jsFileName = jsFileName ?: this.jsFileName

        // Runs after clear has created the new web view, so these values apply to it. A disabled
        // zoom setting also makes webViewDidFinishLoad inject the fixed viewport.
        webView?.settings?.setBuiltInZoomControls(enableScaling)
        webView?.settings?.setSupportZoom(enableScaling)
    }

    open fun loadRequest(request: URLRequest?) {
        // A null request is ignored and leaves the stored request unchanged.
        if (request != null) {
            this.request = request
            Log.d(this::class.simpleName, "[WebView] URL=" + request.url)

            val body = request.httpBody

            // A request with a body is sent as POST with that body. Without a body it is a plain
            // GET.
            if (body != null) {
                webView?.postUrl(request.url, body)
            } else {
                webView?.loadUrl(request.url)
            }
        }
    }

    fun setupWebView() {

        // すべての子供を削除
        webViewFrame.removeAllViews()

        // Any earlier view was removed above, so the frame only ever holds the current instance.
        webView = UIWebView(context)

        webView?.apply {

            // 初期化
            settings?.cacheMode = WebSettings.LOAD_NO_CACHE
            // Fills the frame and is transparent, so the layout background shows while the page is
            // blank or hidden.
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundColor(Color.TRANSPARENT)

            // 追加する
            delegate = this@WebViewController
            // JavaScript must be on for stringByEvaluatingJavaScript and the injected bridge
            // script to run.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewFrame.addView(this)
        }
    }

    ////////////////////////////////////////////////////////////////////////////////
    // Indicator
    ////////////////////////////////////////////////////////////////////////////////

    private fun showIndicator() {
        indicator.hidden = false
    }

    private fun hideIndicator() {
        indicator.hidden = true
    }

    ////////////////////////////////////////////////////////////////////////////////
    // WebView Delegate
    ////////////////////////////////////////////////////////////////////////////////

    override fun webViewShouldStartLoad(webView: UIWebView, url: String, navigationType: UIWebViewNavigationType): Boolean {
        // A URL with a title from the bridge only sets the header title and returns false, so no
        // navigation happens.
        val title = webViewBridge.getTitle(url)
        if (title != null) {
            headerView?.title = title
        } else {
            return onShouldStartLoad?.invoke(url) ?: true
        }
        return false
    }

    /**
     * Disabling reload while a load runs stops taps from starting a second load on top of it.
     */
    override fun webViewDidStartLoad(webView: UIWebView) {

        // インジゲータを表示
        showIndicator()

        // リロードボタン無効化
        headerView?.rightButton?.isEnabled = false
    }

    override fun webViewDidFinishLoad(webView: UIWebView) {

        // インジゲータを非表示
        hideIndicator()

        // リロードボタン有効化
        headerView?.rightButton?.isEnabled = true

        // エラー時は表示しない
        webView.hidden = webView.isReceivedError

        // エラーを出した場合何もしない(すべての書き換えを無視)
        if (webView.isReceivedError) {
            // An errored page stays hidden and gets no injection. webViewDidFailLoad shows the
            // error toast.
            return
        }

        // 読み込み中は処理しない
        if (webView.isLoading) {
            // Finish callbacks that arrive while loading is still in progress are skipped, so
            // injection waits for one where loading has ended.
            return
        }

        // viewport の設定(基本的に overview と zoom の無効化)
        if (webView.settings?.builtInZoomControls.check.not()) {
            // The viewport lock is added only when built-in zoom controls are off.
            // setup(enableScaling = true) therefore keeps pinch zoom.
            appendViewPortScript()
        }

        // CSS を追加
        appendStyleSheetByFileName(cssFileName)

        // javascript をプログラムで追加
        appendJavaScriptByFileName(jsFileName)
    }

    override fun webViewDidFailLoad(webView: UIWebView, errorCode: Int, description: String?) {
        // The super call comes first, so the base delegate handling runs before the indicator,
        // button and toast updates here.
        super.webViewDidFailLoad(webView, errorCode, description)

        // インジゲータを非表示
        hideIndicator()

        // リロードボタン有効化
        headerView?.rightButton?.isEnabled = true

        // エラーを表示
        ToastPopup.show(AppMessage.get("E_0002"), ToastPopup.DisplayType.ERROR)
    }

    ////////////////////////////////////////////////////////////////////////////////
    // Inject Layout
    ////////////////////////////////////////////////////////////////////////////////

    /**
     * viewport を設定
     */
    private fun appendViewPortScript() {

        // Builds a viewport meta tag with width=device-width and every scale fixed at 1.0, then
        // appends it to the first head element.
        var script = StringBuilder()
                .append("var meta = document.createElement('meta');")
                .append("meta.name = 'viewport';")
                .toString()

        script += "meta.content = 'width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0';"
        script += "document.getElementsByTagName('head')[0].appendChild(meta);"

        // 画面サイズの自動調整
        webView?.stringByEvaluatingJavaScript(script)
    }

    /**
     * 指定のCSSファイルで吐き換える
     */
    private fun appendStyleSheetByFileName(fileName: String?) {
        if (fileName != null) {
            // The name is turned into an asset path, for example "detail" becomes css/detail.css.
            // A null name skips CSS injection.
            appendStyleSheetByString(loadFileString("css/$fileName.css"))
        }
    }

    /**
     * プログラムからStyle書き換え
     */
    private fun appendStyleSheetByString(styleSheet: String?) {
        if (styleSheet != null) {

            // content割り当て
            val content = Formatter.escapeForStringLiteral(styleSheet)

            // スクリプト作成
            var script = StringBuilder()
                    .append("var style = document.createElement('style');")
                    .append("style.type = 'text/css';")
                    .toString()

            // The escaped CSS is placed between single quotes in the generated script.
            script += "var content = document.createTextNode('$content');"
            script += "style.appendChild(content);"
            // The style element is appended to the end of body rather than head.
            script += "document.body.appendChild(style);"

            // 実行
            webView?.stringByEvaluatingJavaScript(script)
        }
    }

    /**
     * プログラムからJS追加
     */
    private fun appendJavaScriptByFileName(fileName: String?) {
        if (fileName != null) {
            // Asset path from the name, for example the default gives js/AppWebViewBridge.js.
            appendJavaScriptByString(loadFileString("js/$fileName.js"))
        }
    }

    /**
     * プログラムからJS追加
     */
    private fun appendJavaScriptByString(javaScript: String?) {
        if (javaScript != null) {

            // content割り当て
            val content = Formatter.escapeForStringLiteral(javaScript)

            // スクリプト作成
            var script = StringBuilder()
                    .append("var parent = document.createElement('script');")
                    .append("parent.type = 'text/javascript';")
                    .toString()

            // Unlike the CSS path, the escaped script text is placed between double quotes here.
            script += "var content = document.createTextNode(\"$content\");"
            script += "parent.appendChild(content);"
            script += "document.body.appendChild(parent);"

            // 実行
            webView?.stringByEvaluatingJavaScript(script)
        }
    }

    ////////////////////////////////////////////////////////////////////////////////
    // Utils
    ////////////////////////////////////////////////////////////////////////////////

    /**
     * 外部ファイルの参照
     */
    private fun loadFileString(path: String): String? {
        // Reads the file from the app's assets. The callers skip injection when the result is
        // null.
        return OSUtils.readAssetString(context, path)
    }

    ////////////////////////////////////////////////////////////////////////////////
    // Clear
    ////////////////////////////////////////////////////////////////////////////////

    open fun clear() {
        // Subclasses that override clear need to keep this call, because it creates the web view
        // every other method uses.
        setupWebView()
    }

}
