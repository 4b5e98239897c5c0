/*
 * Warns about unconfirmed important notices and opens them in a full-screen web view. When
 * started, it fills the message and count labels from the login info. Confirming sends tracking,
 * then fetches a static text that maps branch codes to hosts. If the login's branch code is found
 * there, a site link parameter is fetched and the notice page is opened with a POST. Otherwise, or
 * on some errors, a fallback page from the app environment is opened instead. Closing removes the
 * sub-screen and then calls the optional onClosed callback.
 */
package jp.co.cyvatro.sbikabu.view.common.important_notice

import butterknife.BindView
import corelib.ios.IBAction
import corelib.ios.components
import corelib.ios.hasPrefix
import corelib.ui.SmartLabel
import corelib.util.URLRequestBuilder
import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.api.mts.SiteLinkParamAPI
import jp.co.cyvatro.sbikabu.api.mts.StaticInfoAPI
import jp.co.cyvatro.sbikabu.databinding.FragmentImportantNoticeBinding
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController

class ImportantNoticeViewController : BaseViewController() {

    @BindView(R.id.message_label)
    lateinit var messageLabel: SmartLabel

    @BindView(R.id.notice_count_label)
    lateinit var noticeCountLabel: SmartLabel

    var onClosed: (() -> Unit)? = null

    override fun start() {
        super.start()
        bind<FragmentImportantNoticeBinding>()?.controller = this
        SharedData.instance.loginInfo.let {
            // Without login info, start returns early and both labels keep whatever text they had.
            if (it == null) return
            // A trade-forbidden login gets the message that login is blocked until the notices are
            // confirmed; any other login gets the warning that use may be restricted after the
            // deadline.
            if (it.isTradeForbidden) {
                messageLabel.text = "未確認の重要なお知らせがあり、「確認期限」が超過しているため、ログインできません。重要なお知らせをご確認の上、「閉じる」を押して再度ログインを行ってください。"
            } else {
                messageLabel.text = "未確認の重要なお知らせがあります。「確認期限」までに重要なお知らせをご確認いただけない場合、一部または全部のお取引、およびアプリケーションの利用を制限させていただくことがございますので必ずご確認をお願いいたします。"
            }
            noticeCountLabel.text = "未確認の重要なお知らせ件数:${it.noticeCount}件"
        }
    }

    @IBAction
    fun actionClose(sender: Any) {
        ViewService.instance.removeSubScreen()
        // The callback runs only after the sub-screen has been removed, so the caller sees the
        // screen already gone.
        onClosed?.invoke()
    }

    @IBAction
    fun actionConfirm(sender: Any) {
        Tracking.infoImp.send()
        requestStaticInfo()
    }

    fun requestStaticInfo() {
        StaticInfoAPI().apply {
            code = StaticInfoAPI.Code.shopcountryDiscrimination
        }.execute { response -> // 成功時
            val url = createLoadImportantNoticePageURL(response.text)
            if (url != null) {
                loadPage(url)
            } else {
                loadDefaultPage()
            }
        }.onError { response, _ ->
            if (response?.result == MTSResponse.ResultStatus.LENGTH_ERROR || response == null) {
                ErrorHandlingStatus.CONTINUING
            } else {
                loadDefaultPage()
                ErrorHandlingStatus.FINISHED
            }
        }
    }

    private fun createLoadImportantNoticePageURL(text: String?): String? {
        if (text == null) return null
        val loginInfo = SharedData.instance.loginInfo
        val code = loginInfo?.butenCode ?: return null
        val key = "$code="
        // For example, with butenCode 123 and text "456=x\n123=abc/def", the line starting with
        // "123=" is split on that key and its last piece "abc/def" gets an https prefix. A missing
        // code or no matching line returns null.
        val value = text.components("\n").firstOrNull { it.hasPrefix(key) }?.components(key)?.lastOrNull() ?: return null
        return "https://$value"
    }

    private fun loadPage(url: String) {
        // The web view is added before the parameter request, so it is already open even if the
        // request later yields nothing.
        val vc = ViewService.instance.addSubScreen(FullScreenWebViewController::class)
                ?.apply { setup("重要なお知らせ", "ImportantNoticePost") }
        val api = SiteLinkParamAPI()
        api.indicator = ViewService.instance.showScreenIndicator()
        api.execute { response -> // 成功時
            val urlParam = response.urlParam
            // If urlParam is null, the already opened web view never receives a request.
            if (urlParam == null) return@execute
            // The page is posted with fixed control and action query items plus RSW, which carries
            // the fetched link parameter.
            val request = URLRequestBuilder()
                    .url(url)
                    .queryItem("_ControlID", "WPLETlgR001Control")
                    .queryItem("_ActionID", "loginHtsImpMsgBoxList")
                    .queryItem("page_from", "3")
                    .queryItem("category_id", "03")
                    .queryItem("getFlg", "on")
                    .queryItem("RSW", urlParam)
                    .queryItem("OutSide", "on")
                    .build(URLRequestBuilder.HttpMethod.POST)
            vc?.loadRequest(request)
        }
    }

    private fun loadDefaultPage() {
        val vc = ViewService.instance.addSubScreen(FullScreenWebViewController::class)
                ?.apply { setup("重要なお知らせ") }
        // The fallback request has no query items and uses the environment's notice error URL.
        val request = URLRequestBuilder()
                .url(AppEnvironment.instance.noticeErrorUrl)
                .build(URLRequestBuilder.HttpMethod.POST)
        vc?.loadRequest(request)
    }
}
