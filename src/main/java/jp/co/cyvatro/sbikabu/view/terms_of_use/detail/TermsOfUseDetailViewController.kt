/*
 * Shows a terms or notice document fetched by its code through StaticInfoAPI, under a header whose
 * title and back button are set by setup. Assigning code runs its didSet block, which starts a
 * fetch. The header's right button fetches the same code again, and its left button removes one
 * sub screen. The cancel action calls onClosed when it is set, and otherwise removes every sub
 * screen.
 */
package jp.co.cyvatro.sbikabu.view.terms_of_use.detail

import android.view.View
import android.widget.FrameLayout

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ui.SmartTextView
import corelib.util.didSet

import java.util.Date

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.StaticInfoAPI
import jp.co.cyvatro.sbikabu.databinding.FragmentTermsOfUseDetailBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController

class TermsOfUseDetailViewController : BaseViewController() {

    @BindView(R.id.content_text_view) lateinit var contentTextview: SmartTextView
    @BindView(R.id.indicator_view) lateinit var indicatorView: FrameLayout

    // 閉じるボタンタップ時
    var onClosed: (() -> Unit)? = null

    // ヘッダーのタイトル
    private var titleHeader: String? by didSet(null) {
        // The title is applied only if headerView exists when titleHeader is assigned.
        headerView?.titleLabel?.text = titleHeader
    }

    // 規約や告知のコード
    var code: String? by didSet(null) {
        // Every assignment, including null, starts a new request; only the sysinfo code also
        // records when the notice was opened.
        requestStaticInfo(code)
        if(code == StaticInfoAPI.Code.sysinfo) {
            // お知らせを開いた日時更新
            AppSetting.instance.systemInfoOpenTime = Date()
        }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        // Gives the bound layout a reference to this controller.
        bind<FragmentTermsOfUseDetailBinding>()?.also {
            it.controller = this
        }

        headerView?.leftButtonTapped = {
            ViewService.instance.removeSubScreen()
        }

        // Acts as a reload: it fetches again with whatever code is currently set.
        headerView?.rightButtonTapped = {
            requestStaticInfo(code)
        }
    }

    override fun start() {
        super.start()

        // Each start returns the text to the top, so a reused screen does not open mid-document.
        contentTextview.scrollToTop()
    }

    // 規約や告知のコードを指定してリクエストを実行する
    private fun requestStaticInfo(code: String?) {

        // Old text is cleared first so it is not shown while the new response loads.
        contentTextview.text = null

        StaticInfoAPI().apply {
            indicator = indicatorView
            this.code = code
        }.execute {
            contentTextview.text = it.text
        }
    }

    // キャンセルボタンタップ時
    @IBAction
    fun actionCancelButton(sender: View) {

        // When onClosed is set it replaces the default, which removes all sub screens instead of
        // one as the back button does.
        if(onClosed != null) {
            onClosed?.invoke()
        } else {
            ViewService.instance.removeAllSubScreen()
        }
    }

    fun setup(code: String?, titleHeader: String?, isBackButtonHidden: Boolean = false) {
        // Code is assigned first, so the fetch starts before the title and back button are set.
        this.code = code
        this.titleHeader = titleHeader
        headerView?.leftButtonHidden = isBackButtonHidden
    }
}
