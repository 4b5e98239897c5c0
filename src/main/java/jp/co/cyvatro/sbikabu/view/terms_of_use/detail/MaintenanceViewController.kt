/*
 * Shows the scheduled and temporary maintenance notices in one scrolling text view, in either a
 * before-login (LOGIN) or after-login (TERMS_OF_USE) layout. Calling setup assigns displayType,
 * and that assignment does most of the work. In TERMS_OF_USE it starts two chained StaticInfoAPI
 * requests, regular first and temporary second, and writes one combined text only after both have
 * settled. In LOGIN no request is made: the caller's text is shown and the header buttons are
 * hidden. The close action also depends on the mode.
 */
package jp.co.cyvatro.sbikabu.view.terms_of_use.detail

import android.view.View
import android.widget.FrameLayout

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.setGone
import corelib.ios.setHidden
import corelib.ui.SmartLabel
import corelib.ui.SmartTextView
import corelib.util.DeviceUtils
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.api.mts.StaticInfoAPI
import jp.co.cyvatro.sbikabu.databinding.FragmentMaintenanceBinding
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController

/**
 *   定期・臨時メンテナンス情報表示
 */
class MaintenanceViewController : BaseViewController() {

    // ログイン前画面か、ログイン後画面か
    enum class DisplayType {
        LOGIN,
        TERMS_OF_USE,
    }

    @BindView(R.id.indicator_view)
    lateinit var indicatorView: FrameLayout

    @BindView(R.id.content_text_view)
    lateinit var contentTextview: SmartTextView

    @BindView(R.id.sub_title_label)
    lateinit var subTitleLabel: SmartLabel

    companion object {
        val fixedTextDiff: String

        init {
            fixedTextDiff = "平素は格別のご高配を賜り、厚く御礼申し上げます。上記の間、システムメンテナンス作業のため、サービスを停止させていただきます。作業状況によってはサービス停止時間が変更される可能性がございますので、あらかじめご了承のほど、お願いいたします。\nお客様にはご迷惑をおかけし大変申し訳ございませんが、何卒ご理解のほどよろしくお願い申し上げます。"
        }
    }

    private var temporalMaintenanceContents: String? = null

    private var regularMaintenanceContents: String? = null

    private val noMaintenanceMessage: String

    /**
     * The block reads the new value and touches subTitleLabel, headerView and contentTextview, so
     * setup must not be called before viewDidLoad has bound the views.
     */
    private var displayType: DisplayType by didSet(DisplayType.TERMS_OF_USE, {
        // TERMS_OF_USE のときだけリクエストをかける
        if (displayType == DisplayType.TERMS_OF_USE) {
            requestGetRegularMaintenance()
        }

        updateContentInset()
        subTitleLabel.setGone(displayType == DisplayType.TERMS_OF_USE)
        headerView?.leftButtonHidden = displayType == DisplayType.LOGIN
        headerView?.rightButtonHidden = displayType == DisplayType.LOGIN
    })        // ログイン前か、ログイン後か


    var onClosed: (() -> Unit)? = null

    init {
        noMaintenanceMessage = "現在予定されているメンテナンスはありません。"
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        bind<FragmentMaintenanceBinding>()?.setController(this)

        headerView?.leftButtonTapped = { ViewService.getInstance().removeSubScreen() }

        indicatorView.setHidden(true)
    }

    override fun start() {
        super.start()
        contentTextview!!.scrollToTop()
    }

    /**
     * @param displayType      ログイン・ログイン後の画面の出し分け
     * @param headerTitle      ログイン後に画面を出す場合のタイトル。ログイン前の画面を表示する場合、特に指定は不要。
     * @param contents         さらに決められた固定文をセットする場合、テキスト。ログイン後に画面を出す場合、特に指定は不要。
     */
    fun setup(displayType: DisplayType, headerTitle: String?, contents: String? = null) {
        // This assignment is what starts the network chain in TERMS_OF_USE mode, so the request is
        // already under way when the old text is cleared below.
        this.displayType = displayType

        // ログイン直後の古いメッセージ情報をクリアする
        contentTextview!!.text = null

        headerView?.titleLabel?.text = headerTitle
        // The right header button reloads both notices by restarting the chain at the regular
        // request, which overwrites the two cached strings.
        headerView?.rightButtonTapped = {
            requestGetRegularMaintenance()
        }

        // Only LOGIN callers are expected to pass contents; the text is shown as given, with no
        // headings or closing note added.
        if (contents != null) setContents(contents)
    }

    /**
     * メンテナンス情報を取得
     */

    /**
     * 定期メンテナンス
     */
    private fun requestGetRegularMaintenance() {
        val api = StaticInfoAPI()
        api.indicator = indicatorView
        api.code = StaticInfoAPI.Code.regularMaintenance
        // On success the regular text is stored and the temporary request follows, so the view is
        // updated only once, after the second call.
        api.execute { response ->
            regularMaintenanceContents = response!!.text
            requestGetTemporalMaintenance()
        }.onError(errorHandler = { response, _ ->
            if (response  != null && response!!.result === MTSResponse.ResultStatus.NO_MAINTENANCE) {
                // メンテナンス無しの場合はメンテ無しの表示にして、次の臨時メンテナンス取得を試みる
                regularMaintenanceContents = noMaintenanceMessage
                requestGetTemporalMaintenance()
                // FINISHED marks the NO_MAINTENANCE reply as handled and the chain continues. For
                // any other failure CONTINUING passes the error on and the chain stops, so the
                // text view stays as setup left it.
                ErrorHandlingStatus.FINISHED
            } else {
                ErrorHandlingStatus.CONTINUING
            }
        })
    }

    /**
     * 臨時メンテナンス
     */
    private fun requestGetTemporalMaintenance() {
        val api = StaticInfoAPI()
        api.indicator = indicatorView
        api.code = StaticInfoAPI.Code.temporalMaintenance
        api.execute { response ->
            temporalMaintenanceContents = response!!.text
            // In TERMS_OF_USE mode this is the only place, apart from the NO_MAINTENANCE branch
            // below, where the combined text reaches the view.
            setContents(createContents())
        }.onError(errorHandler = { response, _ ->
            if (response != null && response!!.result === MTSResponse.ResultStatus.NO_MAINTENANCE) {
                temporalMaintenanceContents = noMaintenanceMessage
                setContents(createContents())
                ErrorHandlingStatus.FINISHED
            } else {
                ErrorHandlingStatus.CONTINUING
            }
        })
    }

    private fun createContents(): String {
        // A section whose field was never set falls back to noMaintenanceMessage; for example, if
        // both fields are null, both headings are followed by that message.
        val regularMaintenance = regularMaintenanceContents ?: noMaintenanceMessage
        val temporalMaintenance = temporalMaintenanceContents ?: noMaintenanceMessage

        var ret = ""
        // The temporary section is printed first, which is the reverse of the order the two
        // requests are made in.
        ret += "■臨時メンテナンス\n\n"
        ret += temporalMaintenance
        ret += "\n\n■定期メンテナンス\n\n"
        ret += regularMaintenance
        ret += "\n\n"
        ret += "※上記時間帯は全て予定となっております。作業状況によってはサービス停止時間が変更される可能性がございますので、あらかじめご了承のほど、お願いいたします。お客様にはご迷惑をおかけし大変申し訳ございませんが、何卒ご理解のほどよろしくお願い申し上げます。"

        return ret
    }

    private fun setContents(contents: String) {
        contentTextview!!.text = contents
    }

    private fun updateContentInset() {
        // LOGIN has no top padding, while TERMS_OF_USE gets DeviceUtils.toPx(context, 20), so the
        // padding is recomputed on every displayType change.
        contentTextview.contentPaddingTop = if (displayType == DisplayType.LOGIN) 0 else DeviceUtils.toPx(context, 20)
    }

    /**
     * アクション
     */
    @IBAction
    fun actionCloseButton(sender: View) {
        // After login, every sub screen is removed; before login, only the top one is removed, and
        // then onClosed is called if it is set.
        if (displayType == DisplayType.TERMS_OF_USE) {
            ViewService.getInstance().removeAllSubScreen()
        } else if (displayType == DisplayType.LOGIN) {
            ViewService.getInstance().removeSubScreen()
            if (onClosed != null) onClosed!!()
        }
    }
}
