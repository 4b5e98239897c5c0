/*
 * Configures the full-screen help web view by passing the fixed string 価格 to its setup.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Base

import jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController

/**
 * ヘルプアイコンをタップ時に表示するWebViewの設定
 */
object BasePriceRowViewHelpWebViewSetup : (FullScreenWebViewController) -> Unit {

    override fun invoke(controller: FullScreenWebViewController) {
        controller.setup("価格")
    }
}
