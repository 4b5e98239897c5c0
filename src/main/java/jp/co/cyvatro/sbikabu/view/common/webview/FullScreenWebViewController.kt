/*
 * A full-screen web view with back, forward and close buttons. Button visibility is refreshed
 * before each loadRequest and after each finished load. URLs ending in the configured PDF suffix
 * are diverted to PdfViewController instead of loading here. Closing stops loading, removes the
 * sub screen, then calls onClose.
 */
package jp.co.cyvatro.sbikabu.view.common.webview

import android.os.Handler
import android.os.Looper
import android.view.View

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.UIWebView
import corelib.ios.UIWebViewNavigationType
import corelib.ios.URLRequest
import corelib.ios.hasSuffix
import corelib.ios.setHidden
import corelib.ui.SmartButton
import corelib.util.URLRequestBuilder

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenWebBinding
import jp.co.cyvatro.sbikabu.service.ViewService

class FullScreenWebViewController : WebViewController() {

    @BindView(R.id.back_button)
    lateinit var backButton: SmartButton

    @BindView(R.id.next_button)
    lateinit var nextButton: SmartButton

    /**
     * Invoked by actionCloseButton only after the sub screen has been removed.
     */
    var onClose: (() -> Unit)? = null

    override fun viewDidLoad() {
        super.viewDidLoad()
        bind<FragmentFullScreenWebBinding>()?.controller = this
    }

    override fun webViewDidFinishLoad(webView: UIWebView) {
        super.webViewDidFinishLoad(webView)
        updateButtons()
    }

    override fun loadRequest(request: URLRequest?) {
        updateButtons()
        super.loadRequest(request)
    }

    override fun webViewShouldStartLoad(webView: UIWebView, url: String, navigationType: UIWebViewNavigationType): Boolean {
        if (url.hasSuffix(AppEnvironment.instance.pdfURLSuffix)) {
            // PDFはPdfViewControllerで開く
            ViewService.instance.addSubScreen(PdfViewController::class){
                // The header's current title, if any, becomes the PDF screen's title.
                it.setup(headerView?.title)
            }?.loadRequest(URLRequestBuilder().url(url).build())
            return false
        }
        return super.webViewShouldStartLoad(webView, url, navigationType)
    }

    override fun clear() {
        super.clear()
        // 内部的な情報はクリアする
        request = null
    }

    @IBAction
    fun actionNextButton(view: View) {
        webView?.goForward()
    }

    @IBAction
    fun actionBackButton(view: View) {
        webView?.goBack()
    }

    @IBAction
    fun actionCloseButton(sender: View) {
        // Stops any load in progress before the screen is removed, and notifies onClose last.
        webView?.stopLoading()
        ViewService.instance.removeSubScreen()
        onClose?.invoke()
    }

    private fun updateButtons() {
        // 少し遅らせて戻る・進むボタンの表示を更新する
        Handler(Looper.getMainLooper()).postDelayed({
            // A null web view counts as unable to navigate; on the first page, for example, back
            // is hidden.
            backButton.setHidden(!(webView?.canGoBack() ?: false))
            nextButton.setHidden(!(webView?.canGoForward() ?: false))
        }, 50)
    }
}
