/*
 * Shows the text of one news item. Assigning newsRecord fills in the time and a title with
 * tappable stock codes, and refreshData asks NewsTextAPI for that record's body. extractLinks
 * turns the <@...> markers in the title or body into display text plus a list of link targets.
 * setupTitle and setupLink then attach tap handlers that either ask before opening a news URL or
 * open stock info through ViewService. The host should call orientationWillChange before
 * orientationDidChange so the saved scroll offset is current, and start reapplies the font size
 * and close-button state.
 */
package jp.co.cyvatro.sbikabu.view.news

import android.graphics.Typeface
import android.text.Spannable
import android.text.style.ClickableSpan
import android.util.TypedValue
import butterknife.BindView
import corelib.ios.CGPoint
import corelib.ios.IBAction
import corelib.ios.components
import corelib.ios.isGone
import corelib.ios.replacingOccurrences
import corelib.ui.SmartButton
import corelib.ui.SmartLabel
import corelib.ui.SmartTextView
import corelib.util.AlertUtils
import corelib.util.didSet
import corelib.util.OSUtils
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.NewsResponse
import jp.co.cyvatro.sbikabu.api.mts.NewsTextAPI
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.databinding.FragmentNewsDetailContentsBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController
import unnamed.Formatter

/**
 * ニュース詳細の本文表示クラス
 */
class NewsDetailContentsViewController : BaseViewController() {

    enum class LinkType {
        URL, STOCK
    }

    /**
     * Holds the text with the markers rewritten, and the link strings that setupTitle and
     * setupLink pass to LinkInfo. For URL each entry is a news target, and for STOCK each entry is
     * the visible code text such as <6758.T>.
     */
    data class ExtractLinkResult(val type: LinkType, val text: String, val listMatch: List<String>)

    /**
     * When true, showCloseButton and updateCloseButtonState never change the close button. A stock
     * link tap also reuses the foreground StockInfoViewController instead of adding a new footer
     * screen.
     */
    var fromStock = false
    var didTapClose: (() -> Unit)? = null // 閉じるボタンタップ
    var didTapLink: (() -> Unit)? = null // 個別銘柄リンクタップ
    var delegate: NewsDetailContentsViewControllerDelegate? = null

    @BindView(R.id.close_button)
    lateinit var closeButton: SmartButton

    @BindView(R.id.news_title_label)
    lateinit var titleLabel: SmartLabel

    @BindView(R.id.news_content_label)
    lateinit var textView: SmartTextView

    @BindView(R.id.time_label)
    lateinit var timeLabel: SmartLabel

    /*
	 * フォントサイズリスト
	 */
    val fontSizeList = listOf(11f, 13f, 17f, 19f)

    /*
	 * 表示している材料
	 */
    var newsRecord: NewsResponse.Record? by didSet(null) {
        // Runs on each assignment, including null, so the time and title always follow the current
        // record.
        timeLabel.text =
            newsRecord?.displayTimeStr(OSUtils.getOrientation(activity) == 0)

        // 材料タイトル文字のリンク処理
        setupTitle(newsRecord?.bcastText)
    }

    val linkRegex = Regex("<@([0-9]{4,5}.(T|NG|FU|SP))>")
    /**
     * The lazy .*? stops at the first >, so two markers on one line give two matches, not one long
     * one.
     */
    val newslinkRegex = Regex("<@(N.*?)>")

    /**
     * Written by orientationWillChange and read by orientationDidChange.
     */
    var textViewContentOffset = CGPoint.zero

    override fun viewDidLoad() {
        super.viewDidLoad()
        // bindView
        bind<FragmentNewsDetailContentsBinding>()?.controller = this
        updateCloseButtonState()
    }

    override fun start() {
        super.start()

        // フォントサイズの設定を反映
        refreshTextFont()
        updateCloseButtonState()
    }

    /*
	 * 画面回転が行われる予告処理
	 */
    fun orientationWillChange() {
        // スクロール位置保持
        textViewContentOffset = CGPoint(0.0, textView.scrollY.toDouble())
    }

    /*
	 * 画面回転処理
	 */
    fun orientationDidChange(isLandscape: Boolean) {
        refreshTimeText()

        // Only a saved offset of 0 forces the view back to the top, and any other offset leaves
        // scrollY as it is after rotation.
        if (textViewContentOffset.y == 0.0) {
            textView.scrollY = 0
        }

        // 材料タイトル文字のリンク処理
        setupTitle(newsRecord?.bcastText)
    }

    /*
	 * 材料タイトルのリンク処理
	 */
    private fun setupTitle(text: String?) {
        // タイトルを材料のBCAST文に置き換え、リンク処理を適用した文字を表示
        titleLabel.text = Formatter.nullValue(text)
        // Int.MAX_VALUE is above 3, so a title never takes the news-URL branch and always gets
        // STOCK links.
        val linkResult = extractLinks(text, Int.MAX_VALUE)
        if (text != null && linkResult != null) {
            // リンク処理
            titleLabel.text = Formatter.nullValue(linkResult.text)
            val list = linkResult.listMatch.map { match ->
                SmartLabel.LinkInfo(match) { goToStockInfo(it.text) }
            }
            titleLabel.setLinksWithEllipsizeEnd(list, AppColors.get(R.color.newsLinkText, context))
        }
    }

    /*
	 * クリアする
	 */
    fun clear() {
        textView.text = null
    }

    /*
	 * データ更新
	 */
    fun refreshData() {
        apiStart()
    }

    /*
	 * 閉じるボタンの非表示
	 */
    fun hideCloseButton() {
        closeButton.isGone = true
    }

    /*
	 * 閉じるボタンの表示
	 */
    fun showCloseButton() {
        // Only shows the button when not opened with fromStock, so a fromStock screen stays
        // without it.
        if (!fromStock) {
            closeButton.isGone = false
        }
    }

    /*
	 * 閉じるボタンの状態更新
	 */
    fun updateCloseButtonState() {
        // getOrientation 0 is treated as portrait, so the button shows in portrait and is gone in
        // landscape.
        if (!fromStock) {
            val portrait = OSUtils.getOrientation(activity) == 0
            closeButton.isGone = !portrait
        }
    }

    /*
	 * API開始
	 */
    private fun apiStart() {
        // Built from the current newsRecord, so set the record before calling refreshData.
        val api = NewsTextAPI().apply {
            pnac = newsRecord?.pnac
            storyDate = newsRecord?.storyDate
            storyTime = newsRecord?.storyTime
        }
        // The view scrolls to the top on every response, even one without text. If text or count
        // is null, the previous body stays shown.
        api.execute { response ->
            scrollToTop()

            val text = response.newsText
            val count = response.count
            if (text != null && count != null) {
                // リンク処理（ニュースID優先表示）
                setupLink(text, count)
            }
        }
    }

    /*
	 * ScrolView先頭付近に移動
	 */
    fun scrollToTop() {
        textView.scrollToTop()
    }

    /*
	 * ニュースID優先でリンク処理
	 */
    private fun setupLink(text: String, count: Int) {
        val linkResult = extractLinks(text, count)
        if (linkResult != null) {
            textView.text = Formatter.nullValue(linkResult.text)
            // URL links are all labeled こちら and open the matched target. STOCK links use their own
            // code text as the label.
            val list: List<SmartLabel.LinkInfo> = when (linkResult.type) {
                LinkType.URL -> linkResult.listMatch.map { match ->
                    SmartLabel.LinkInfo("こちら") { goToNewsInfo(match) }
                }
                LinkType.STOCK -> linkResult.listMatch.map { match ->
                    SmartLabel.LinkInfo(match) { goToStockInfo(it.text) }
                }
            }
            textView.setLinks(list, AppColors.get(R.color.newsLinkText, context))
            if (linkResult.type == LinkType.URL) {
                // setLinks gives every こちら a span of each link, in link order; the n-th こちら keeps
                // only the n-th link's span.
                val body = textView.text as? Spannable ?: return
                // For example, with two こちら and two links, each こちら first has two spans. The first
                // keeps span 0 and the second keeps span 1.
                body.getSpans(0, body.length, ClickableSpan::class.java).groupBy { body.getSpanStart(it) }.values.forEachIndexed { n, spans ->
                    spans.filterIndexed { i, _ -> i != n }.forEach { body.removeSpan(it) }
                }
            }
        }
    }

    /*
	 * テキストフォント更新
	 */
    fun refreshTextFont() {
        textView.typeface = Typeface.MONOSPACE
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textFont)
    }

    /*
	 * テキストフォント
	 */
    val textFont: Float
        get() {
            // Levels 1 to 4 map to 11, 13, 17 and 19 dp. Any other level, such as 0, falls back to
            // list[2], which is 17.
            val level = AppSetting.getInstance().newsDetailFontLevel
            val list = fontSizeList
            val size = list.size
            return if (level - 1 in 0..(size - 1)) {
                list[level - 1]
            } else list[2]
        }

    /*
	 * 時刻更新
	 */
    fun refreshTimeText() {
        timeLabel.text =
            newsRecord?.displayTimeStr(OSUtils.getOrientation(activity) == 0)
    }

    /*
	 * URLや個別銘柄リンクを抽出
	 * countが3以下の場合はニュースリンク（<@N.～>）を優先して抽出し、リンク部分は本文から除く
	 * 個別銘柄   例：<@9432.T>  →　<9432.T>
	 */
    fun extractLinks(text: String?, count: Int? = null): ExtractLinkResult? {
        // Returns null only when text or count is missing, and never returns null otherwise.
        if (text == null || count == null) return null

        // リンク変換処理
        var outputStr = ""
        var lastIndex = 0

        val listMatch = mutableListOf<String>()
        // News-link markers are cut out of the text entirely. For <@N.abc>, removing @N. leaves
        // <abc> as the link target.
        if (count <= 3) {
            for (match in newslinkRegex.findAll(text)) {
                // リンクまでの文字
                outputStr += text.substring(lastIndex, match.range.start)

                //リンク
                listMatch.add(match.value.replacingOccurrences("@N.", ""))
                lastIndex = match.range.last + 1
            }

            // URLリンクがあった場合
            if (listMatch.isNotEmpty()) {
                if (lastIndex <= text.length) {
                    outputStr += text.substring(lastIndex, text.length)
                }
                return ExtractLinkResult(LinkType.URL, outputStr, listMatch)
            }
        }

        // 個別StockKeyリンクの場合
        for (match in linkRegex.findAll(text)) {
            // リンクまでの文字
            outputStr += text.substring(lastIndex, match.range.start)

            //リンク
            val str = match.value.replacingOccurrences("@", "")
            outputStr += str
            listMatch.add(str)
            lastIndex = match.range.last + 1
        }
        // This check is always true, since lastIndex can reach at most text.length. For
        // x<@6758.T>y the result is x<6758.T>y with the list [<6758.T>].
        if (lastIndex <= text.length) {
            outputStr += text.substring(lastIndex, text.length)
        }
        return ExtractLinkResult(LinkType.STOCK, outputStr, listMatch)
    }

    @IBAction
    fun actionCloseButton(sender: Any) {
        didTapClose?.invoke()
    }

    private fun goToNewsInfo(link: String?) {
        if (link == null) return
        // Strips the angle brackets from <abc> to leave abc, which is opened only after the user
        // confirms the dialog.
        val url = link.replacingOccurrences("<", "").replacingOccurrences(">", "")
        url ?: return
        AlertUtils.show(
            "確認",
            AppMessage.getInstance().get("I_0008"),
            "はい",
            { OSUtils.openUrl(url) },
            "いいえ"
        )
    }

    /*
	 * 個別銘柄リンクをタップした場合
	 */
    private fun goToStockInfo(linkText: String?) {
        if (linkText == null) return

        // 9432.Tなどの銘柄コードが返る
        val text = linkText.replacingOccurrences("<", "").replacingOccurrences(">", "")

        // 銘柄・市場の取得
        val components = text.components(".")
        val code = components.firstOrNull()
        val market = MarketType.lookup(components.lastOrNull())
        val stockKey = StockKey.create(code, null, market)
        // When no StockKey can be built, the tap does nothing at all, and didTapLink is not called
        // either.
        if (stockKey != null) {
            val vs = ViewService.instance
            // The sub screen is removed before stock info is shown, in both branches.
            vs.removeSubScreen(false)
            if (!fromStock) {
                vs.addFooterScreen(StockInfoViewController::class) {
                    it.setup(stockKey)
                }
            } else {
                val foregroundController =
                    vs.footerTabViewController?.foregroundController as? StockInfoViewController
                foregroundController?.showNextScreen(stockKey)
            }

            // Called only after a stock screen was requested, and never for news URL taps.
            didTapLink?.invoke()
        }
    }
}
