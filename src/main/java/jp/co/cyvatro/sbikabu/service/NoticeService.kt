/*
 * Opens a fixed notice page in a full-screen web view and intercepts some of its links. App store
 * links, and links that end in either of two configured suffixes, are not loaded in the view.
 * Instead, they are offered through a yes/no alert that hands the URL to OSUtils.openUrl. Opening
 * the page also sends a tracking event and stores the open time in settings.
 */
package jp.co.cyvatro.sbikabu.service

import corelib.ios.URLRequest
import corelib.ios.hasPrefix
import corelib.ios.hasSuffix
import corelib.util.AlertUtils
import corelib.util.OSUtils
import corelib.util.URLRequestBuilder

import java.util.Date

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController

object NoticeService {
    fun showNoticePage(onClose: (() -> Unit)? = null) {
        Tracking.toolInfo.send()

        val request: URLRequest = URLRequestBuilder()
            .url(AppEnvironment.instance.tradeWarningBaseURL + "/v2/popwin/smart/app/info_dstock.html")
            .build()

        // If addSubScreen returns null, loadRequest is skipped, but the open time is still saved.
        val vc = ViewService.instance.addSubScreen(FullScreenWebViewController::class) {
            it.setup("お知らせ", "NoticeList")

            it.onClose = onClose
            // Returning false stops the web view from loading the URL. For example, a URL ending
            // in the question suffix goes to the alert with that suffix removed, while store URLs
            // are passed through whole.
            it.onShouldStartLoad = { url: String ->
                var result = true

                if (url.hasPrefix(AppEnvironment.instance.storeURLPrefix)) {
                    showAlert(url)
                    result = false
                } else if (url.hasSuffix(AppEnvironment.instance.noticeURLQuestionSuffix)) {
                    showAlert(url.removeSuffix(AppEnvironment.instance.noticeURLQuestionSuffix))
                    result = false
                } else if (url.hasSuffix(AppEnvironment.instance.noticeURLAndSuffix)) {
                    showAlert(url.removeSuffix(AppEnvironment.instance.noticeURLAndSuffix))
                    result = false
                }

                result
            }
        }

        vc?.loadRequest(request = request)

        AppSetting.instance.noticeOpenTime = Date()
    }

    val instance: NoticeService
        get() = this
    @JvmName("instanceOf") fun getInstance() = this

    internal fun showAlert(url: String) {
        AlertUtils.show(
            title = "確認",
            message = AppMessage.instance.get("I_0008"),
            okLabel = "はい",
            handler = {
                OSUtils.openUrl(url)
            },
            cancelLabel = "いいえ"
        )
    }
}
