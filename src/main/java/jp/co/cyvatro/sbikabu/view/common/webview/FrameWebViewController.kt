/*
 * A web view screen that can load a reserved URL on start or reload. It also intercepts links that
 * WebViewLinkService recognises and opens stock info or PDF screens instead of loading them.
 * reservedUrl is kept until a load finishes, so a reload before then repeats it; after that,
 * reload falls back to the base class. goBack first closes an in-page detail view when the current
 * URL's query contains detail=1.
 */
package jp.co.cyvatro.sbikabu.view.common.webview

import corelib.ios.UIWebView
import corelib.ios.safeGet
import corelib.util.URLRequestBuilder
import corelib.util.check

import jp.co.cyvatro.sbikabu.constants.enumType.StockInfoTabIndex
import jp.co.cyvatro.sbikabu.databinding.FragmentFrameWebBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.service.WebViewLinkService
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController

open class FrameWebViewController : WebViewController("FrameWebViewController") {

    /**
     * Title handed to PdfViewController when a PDF link is intercepted; it is null unless a
     * subclass overrides it.
     */
    open val headerTitle: String? = null

    /**
     * URL loaded by start and reload; webViewDidFinishLoad clears it, so it applies only until the
     * first load completes.
     */
    var reservedUrl: String? = null

    open fun setup() {
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        bind<FragmentFrameWebBinding>()?.controller = this
        setupWebView()
        setupIFISLink()
    }

    override fun start() {
        super.start()
        reservedUrl?.let {
            loadRequest(URLRequestBuilder().url(it).build())
        }
    }

    override fun reload(isManualUpdate: Boolean) {
        reservedUrl?.let {
            loadRequest(URLRequestBuilder().url(it).build())
        } ?: run {
            super.reload(isManualUpdate)
        }
    }

    override fun webViewDidFinishLoad(webView: UIWebView) {
        super.webViewDidFinishLoad(webView)
        reservedUrl = null
    }

    override fun goBack(): Boolean {
        // For page?a=1&detail=1, the part after the first ? splits into [a=1, detail=1]; the match
        // runs the page's closeDetail() and reports back as handled.
        if(webView?.url?.split("?")?.safeGet(1)?.split("&")?.contains("detail=1").check) {
            webView?.stringByEvaluatingJavaScript("closeDetail();")
            return true
        }
        return super.goBack()
    }

    open fun setupIFISLink() {
        // Returns false for links it handles so the web view does not load them, and true
        // otherwise.
        onShouldStartLoad = setOnShouldStartLoad@{ request ->
            val data = WebViewLinkService.analyze(request)

            if(data != null) {
                if (data.methodName == WebViewLinkService.stockInfoMethodName) {
                    // params[0] and params[1] build the key; if StockKey.create yields null,
                    // execution falls through and the link loads normally.
                    StockKey.create(data.params[0], null, data.params[1])?.also { key ->
                        val index = StockInfoTabIndex.findByString(data.params[2]) ?: AppSetting.instance.issueInfoTabIndex
                        AppSetting.instance.issueInfoTabIndex = index
                        (ViewService.instance.footerTabViewController?.foregroundController as? StockInfoViewController)?.also {
                            it.showNextScreen(key)
                        } ?: run {
                            ViewService.instance.addFooterScreen(StockInfoViewController::class) {
                                it.setup(key)
                            }
                        }
                        return@setOnShouldStartLoad false
                    }
                }else if(data.methodName == WebViewLinkService.pdfMethodName){
                    // The first link parameter is the PDF URL, loaded into the new PDF screen only
                    // if addSubScreen returns one.
                    val request = URLRequestBuilder().url(data.params.get(0)).build()
                    ViewService.instance.addSubScreen(PdfViewController::class) {
                        it.setup(headerTitle)
                    }?.loadRequest(request)
                    return@setOnShouldStartLoad false
                }

            }

            return@setOnShouldStartLoad true
        }
    }
}
