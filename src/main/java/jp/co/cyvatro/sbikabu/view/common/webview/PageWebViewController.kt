/*
 * A web view whose header left button and back action both step back through page history. Once no
 * history is left, it removes the footer screen. goBack always returns true, because back is
 * handled either way.
 */
package jp.co.cyvatro.sbikabu.view.common.webview

import corelib.util.check

import jp.co.cyvatro.sbikabu.service.ViewService

/**
 * フッターのURL履歴に対応します。
 * @see WebViewController
 */
class PageWebViewController : WebViewController("PageWebViewController"){
    override fun viewDidLoad() {
        super.viewDidLoad()
        headerView?.let {
            it.leftButtonTapped = { actionBackButton() }
        }
    }

    override fun goBack(): Boolean {
        actionBackButton()
        return true
    }

    /**
     * footerのバック実装
     */
    private fun actionBackButton(){
        // 戻る
        if(webView?.canGoBack().check){
            webView?.goBack()
        }else{
            ViewService.instance.removeFooterScreen()
        }
    }

}
