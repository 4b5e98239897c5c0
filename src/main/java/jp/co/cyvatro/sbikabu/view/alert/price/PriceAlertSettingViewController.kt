/*
 * Drives the screen that edits a list of price alert settings, one PriceAlertSettingRowView card
 * per setting, held both in rowViews and in stackView. The settings property rebuilds every card
 * without animation, while the add button and each card's copy and delete callbacks add or remove
 * a single card with animation. Adding and removing are refused while isAnimating is true.
 * numberInputConfigs holds the price and volume input configs for each market key, and
 * reflectInputSetting pushes them to every card. productType must be set before any card can be
 * added, and setupForStock or setupForIndex prepares the input configs for the product.
 */
package jp.co.cyvatro.sbikabu.view.alert.price

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.UIStackView
import corelib.ios.append
import corelib.ios.compactMap
import corelib.ios.contains
import corelib.ios.count
import corelib.ios.insert
import corelib.ios.frame
import corelib.ios.isGone
import corelib.ios.isHidden
import corelib.ios.removeAll
import corelib.ios.removeFromSuperview
import corelib.ios.subviews
import corelib.ui.BaseScrollView
import corelib.ui.SmartButton
import corelib.ui.SmartLabel
import corelib.util.DeviceUtils
import corelib.util.didSet
import corelib.util.split

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.kairos.KairosRealQuoteResponse
import jp.co.cyvatro.sbikabu.api.mts.MajorIndexResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderResponse
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.AlertProductType
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.PriceAlertType
import jp.co.cyvatro.sbikabu.databinding.FragmentPriceAlertSettingBinding
import jp.co.cyvatro.sbikabu.model.PriceAlertNumberInputConfigs
import jp.co.cyvatro.sbikabu.model.PriceAlertSetting
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.order_entry.parts.BaseMarketTypeView

/**
 * Owners talk to this controller through the on... callbacks and the currentPrice and defaultPrice
 * lookups, which take a market config key and return price strings.
 */
class PriceAlertSettingViewController : BaseViewController() {

    @BindView(R.id.scroll_view)
    lateinit var scrollView: BaseScrollView

    @BindView(R.id.empty_view)
    lateinit var emptyView: FrameLayout

    @BindView(R.id.empty_info_label)
    lateinit var emptyInfoLabel: SmartLabel

    @BindView(R.id.stack_view)
    lateinit var stackView: UIStackView

    @BindView(R.id.controlRow)
    lateinit var controlRow: LinearLayout

    @BindView(R.id.stock_info_button)
    lateinit var stockInfoButton: SmartButton

    @BindView(R.id.add_new_alert_button)
    lateinit var addNewAlertButton: SmartButton

    @BindView(R.id.alert_count_label)
    lateinit var alertCountLabel: SmartLabel

    @BindView(R.id.market_type_view)
    lateinit var marketTypeView: BaseMarketTypeView

    @BindView(R.id.product_info_view)
    lateinit var productInfoView: PriceAlertProductInfoView

    val numberInputConfigs = PriceAlertNumberInputConfigs()

    var currentPrice: ((configKey: String?) -> String?)? = null

    var defaultPrice: ((configKey: String?) -> String?)? = null

    var marketListString: String? = null

    /**
     * Only stock products show the bottom row of the product info view; index products and a null
     * type hide it.
     */
    var productType: AlertProductType? by didSet(null) {
        productInfoView.showBottomRow = productType == AlertProductType.stock
    }

    /**
     * Read only when a card is built, so changing it later affects new cards only; setupForIndex
     * narrows it to two types.
     */
    var enablePriceAlertType: List<PriceAlertType> = listOf(
        PriceAlertType.currentPrice,
        PriceAlertType.change,
        PriceAlertType.volume
    )

    /**
     * Cards added with animation go to index 0 of both this list and the stack, so the newest card
     * is on top. Cards rebuilt by the settings setter are appended in input order.
     */
    var rowViews = mutableListOf<PriceAlertSettingRowView>()

    /**
     * Reading returns the cards' current settings. Writing drops all cards, skips settings marked
     * deleted and appends the rest without animation, so nothing is added while productType is
     * null.
     */
    var settings: List<PriceAlertSetting>
        get() = rowViews.map { it.setting }
        set(value) {
            removeAllSettingRowView()
            value.filter { !it.isDeleted }
                .forEach {
                    addSettingRowView(it, false)
                }
            switchEmptyView()
        }

    var onInfoButtonTapped: (() -> Unit)? = null

    var onChartButtonTapped: (() -> Unit)? = null

    var onMarketChanged: ((marketType: MarketType) -> Unit)? = null

    var onBoardInputButtonTapped: ((market: MarketType?, onSelectPrice: (String?) -> Unit) -> Unit)? = null

    /**
     * Falls back to the app constant when the shared config or its value is missing.
     */
    val priceAlertMaxCount: Int
        get() = SharedData.getInstance().config?.appConfig?.priceAlertMaxCount
            ?: AppConstants.getPriceAlertMaxCount()

    fun getStackRowViews(): List<PriceAlertSettingRowView> =
        stackView.subviews.compactMap { it as? PriceAlertSettingRowView }

    /**
     * A scroll view alpha strictly between 0 and 1 means a fade is still running, so that also
     * counts as animating.
     */
    val isAnimating: Boolean
        get() {
            return getStackRowViews().contains { it.isAnimating } ||
                (scrollView.alpha != 1F && scrollView.alpha != 0F)
        }

    /**
     * アニメーションの時間(秒)
     */
    private val animateDuration = 0.3

    /**
     * スクロール領域下部の余白(画面の高さに対する割合)
     */
    private val bottomPaddingPercentage = 0.18

    override fun viewDidLoad() {
        super.viewDidLoad()

        val binding = bind<FragmentPriceAlertSettingBinding>()
        binding?.controller = this

        // Resets scroll position, product info, input configs and cards before the view is first
        // shown.
        clear()

        marketTypeView.showPriorityMarketChar = false

        marketTypeView.onChanged = { marketType ->
            onMarketChanged?.invoke(marketType)
        }

        // Price updates for an index product refresh the index config key, so open cards get fresh
        // input limits.
        productInfoView.onUpdate = {
            if (productType == AlertProductType.index) {
                notifyPriceUpdate(PriceAlertNumberInputConfigs.getConfigKeyForIndex())
            }
        }

        // The empty state text tells the user the maximum number of alerts that can be set.
        emptyInfoLabel.text = "${priceAlertMaxCount}件まで設定が可能です"
        scrollView.clipToPadding = false
        // clipToPadding false lets cards scroll into the bottom padding, which is 18% of the
        // viewport height (144 px on an 800 px screen).
        scrollView.setPadding(0, 0, 0, DeviceUtils.vhLength(context, bottomPaddingPercentage).toInt())
    }

    fun updateIndexPrice(productCode: String?, category: MajorIndexResponse.Category) {
        productInfoView.priceInfoView.start(productCode, category, indicator = ViewService.getInstance().showScreenIndicator())
    }

    fun updatePriceInfo(priceData: KairosRealQuoteResponse) {
        productInfoView.priceInfoView.update(priceData)
    }

    /**
     * Fetches current and default price for the key through the owner's lambdas, stores them, then
     * re-applies configs to all cards.
     */
    fun notifyPriceUpdate(configKey: String?) {
        numberInputConfigs.setCurrentPrice(currentPrice?.invoke(configKey), configKey)
        numberInputConfigs.setDefaultValue(defaultPrice?.invoke(configKey), configKey)
        reflectInputSetting()
    }

    fun stopUpdatePrice() {
        productInfoView.priceInfoView.stop()
    }

    /**
     * Closes each card's keyboard and tooltip so neither outlives the screen.
     */
    override fun stop() {
        super.stop()
        rowViews.forEach {
            it.closeKeyboard()
            it.dismissToolTip()
        }
    }

    @IBAction
    fun actionChartButton(sender: Any) {
        onChartButtonTapped?.invoke()
    }

    @IBAction
    fun actionInfoButton(sender: Any) {
        onInfoButtonTapped?.invoke()
    }

    @IBAction
    fun actionNewAlertButton(sender: Any) {
        // Only stock alerts carry the selected market; other product types pass an empty string.
        val marketCode = if (productType == AlertProductType.stock) {
            marketTypeView.marketType?.rawValue
        } else {
            ""
        }
        // Goes through the animated path, so a tap during a running animation is ignored.
        addSettingRowView(PriceAlertSetting.getDefaultSetting().withMarketCode(marketCode), true)
    }

    /**
     * Example: a view 800 high with stackView at y 100 and a text field bottom at 500 gives 200;
     * subtracting a scroll view y of 50 gives 150; with scrollY 0 and a 300 high keyboard,
     * adjustScrollContentOffset scrolls down by 150.
     */
    private fun onShowKeyboard(textFieldBottom: Double, keyboardHeight: Double) {
        // 画面の高さからstackViewの位置とテキストフィールドのbottomを引く
        val textFieldBottomFromTop =
            view.frame.height - (stackView.frame.origin.y + textFieldBottom)
        // 画面内のscrollerの上からの絶対座標に変換
        val textFieldBottomFromScrollTop =
            textFieldBottomFromTop - scrollView.frame.origin.y
        // scrollerからキーボード天までの座標とtextフィールドの座標の差分を算出
        adjustScrollContentOffset(scrollView.scrollY + textFieldBottomFromScrollTop, keyboardHeight)
    }

    /**
     * Wires card events back into this controller: delete removes the card with animation, copy
     * adds the new setting as an animated top card, and a market change re-applies configs because
     * the card's configKey may have changed.
     */
    private fun makePriceAlertSettingRowView(
        setting: PriceAlertSetting,
        type: AlertProductType
    ): PriceAlertSettingRowView {
        val view = PriceAlertSettingRowView(
            context = context,
            setting = setting,
            type = type,
            onDelete = { rowView -> removeSettingRowView(rowView) },
            onCopy = { newSetting -> addSettingRowView(newSetting, true) },
            onBoardInput = { market, onSelectPrice ->
                onBoardInputButtonTapped?.invoke(
                    market,
                    onSelectPrice
                )
            },
            onShowKeyboard = { textFieldBottom, keyboardHeight ->
                onShowKeyboard(
                    textFieldBottom,
                    keyboardHeight
                )
            },
            onMarketTypeChanged = { reflectInputSetting() }
        ).apply {
            setEnablePriceAlertTypes(enablePriceAlertType)
            // Configs are looked up by the card's own configKey, so each card gets the limits of
            // its selected market.
            setCurrentPriceInputConfig(numberInputConfigs.getCurrentPriceConfig(configKey))
            setVolumeInputConfig(numberInputConfigs.getVolumeConfig(configKey))
            setMarketList(marketListString)
        }

        return view
    }

    private fun addSettingRowView(setting: PriceAlertSetting, animated: Boolean = false) {
        // Animated adds come from user taps and are dropped during an animation; bulk rebuilds are
        // not animated and always proceed.
        if (animated && isAnimating) {
            return
        }
        // Without a product type no card can be built, so the setting is dropped silently.
        val type = productType ?: return
        val rowView = makePriceAlertSettingRowView(setting, type)
        // The animation helpers insert the card into stackView themselves; the first card fades in
        // the whole scroll view, later ones slide the others down.
        if (animated) {
            if (rowViews.isEmpty()) {
                fadeInAnimation(animateDuration, rowView)
            } else {
                slideAndFadeInAnimation(animateDuration, rowView)
            }
            rowViews.insert(rowView, 0)
        } else {
            stackView.addArrangedSubview(rowView)
            rowViews.append(rowView)
        }
        updateViewEnabled()
        updateCountLabel()
    }

    /**
     * rowViews shrinks at once, but the card stays in stackView until its exit animation ends, so
     * getStackRowViews can briefly hold one more card than rowViews.
     */
    private fun removeSettingRowView(targetView: PriceAlertSettingRowView) {
        if (isAnimating) {
            return
        }
        rowViews.remove(targetView)
        // Shows the empty state immediately when the last card is removed, under the fading scroll
        // view.
        emptyView.isHidden = rowViews.isNotEmpty()
        if (rowViews.isEmpty()) {
            fadeOutAnimation(animateDuration, targetView)
        } else {
            slideAndFadeOutAnimation(animateDuration, targetView)
        }
        updateViewEnabled()
        updateCountLabel()
    }

    /**
     * Detaches cards at once, without animation, including any still mid-animation.
     */
    private fun removeAllSettingRowView() {
        stackView.arrangedSubviews.filterIsInstance<PriceAlertSettingRowView>()
            .forEach { view ->
                stackView.removeArrangedSubview(view)
                view.removeFromSuperview()
            }
        rowViews.removeAll()
        updateViewEnabled()
        updateCountLabel()
        switchEmptyView()
    }

    private fun switchEmptyView() {
        emptyView.isHidden = rowViews.isNotEmpty()
        scrollView.isHidden = rowViews.isEmpty()
        // Restores full opacity after fadeOutAnimation left the scroll view at alpha 0, so later
        // cards added without animation are visible.
        scrollView.alpha = 1.0F
    }

    private fun updateViewEnabled() {
        // Example: with a maximum of 10, ten cards disable both the add button and every copy
        // button, and nine enable them.
        val isEnabled = rowViews.count < priceAlertMaxCount
        addNewAlertButton.isEnabled = isEnabled
        rowViews.forEach {
            it.copyButton.isEnabled = isEnabled
        }
    }

    private fun updateCountLabel() {
        // Shows, for example, (3/10).
        alertCountLabel.text = "(${rowViews.count}/$priceAlertMaxCount)"
    }

    /**
     * Here textFieldBottom is the text field's distance from the scroll view's top plus scrollY;
     * only the part below keyboardHeight is scrolled away.
     */
    private fun adjustScrollContentOffset(textFieldBottom: Double, keyboardHeight: Double) {
        // TextFieldの最下端がキーボードに隠れる場合はその分だけスクロールする
        if (textFieldBottom < keyboardHeight) {
            val diff = keyboardHeight - textFieldBottom
            scrollView.smoothScrollTo(0, (scrollView.scrollY + diff).toInt())
        }
    }

    fun setupForStock(
        primaryStockInfo: PreOrderResponse,
        ptsStockInfo: PreOrderResponse?,
        marketListString: String?,
        selectedMarket: MarketType?
    ) {
        this.marketListString = marketListString
        marketTypeView.setResponseData(marketListString, null)
        selectedMarket?.let {
            marketTypeView.segments.select(it)
        }

        // The primary market code is the first element that split(3) yields from the market list
        // string; its config goes under that key.
        val primaryMarketCode = marketListString?.split(3)?.firstOrNull()
        val primaryCurrentPrice = currentPrice?.invoke(primaryMarketCode)
        numberInputConfigs.applyResponse(primaryStockInfo, primaryMarketCode, primaryCurrentPrice, defaultPrice?.invoke(primaryMarketCode))

        val ptsMarketCode = MarketType.pts.rawValue
        val ptsCurrentPrice = currentPrice?.invoke(MarketType.pts.rawValue)
        // The PTS config is always applied under the PTS key, even when ptsStockInfo is null.
        numberInputConfigs.applyResponse(ptsStockInfo, ptsMarketCode, ptsCurrentPrice, defaultPrice?.invoke(MarketType.pts.rawValue))

        reflectInputSetting()
        reflectMarketList()
    }

    /**
     * The narrowed alert types are set after the configs are re-applied and reach only cards built
     * later.
     */
    fun setupForIndex() {
        stockInfoButton.isGone = true
        numberInputConfigs.setupForIndex()
        reflectInputSetting()

        enablePriceAlertType = listOf(PriceAlertType.currentPrice, PriceAlertType.change)
    }

    fun clear() {
        // Before the view is loaded the bound views do not exist yet, so there is nothing to
        // reset.
        if (!isViewLoaded) return

        scrollView.scrollTo(0, 0)
        productInfoView.clear()

        numberInputConfigs.clear()
        marketListString = null

        removeAllSettingRowView()
    }

    private fun reflectMarketList() {
        rowViews.forEach {
            it.setMarketList(marketListString)
        }
    }

    /**
     * A key with no config leaves the card's previous config in place.
     */
    private fun reflectInputSetting() {
        rowViews.forEach {
            numberInputConfigs.getCurrentPriceConfig(it.configKey)?.let { config ->
                it.setCurrentPriceInputConfig(config)
            }
            numberInputConfigs.getVolumeConfig(it.configKey)?.let { config ->
                it.setVolumeInputConfig(config)
            }
        }
    }

    //region Animation

    private fun fadeInAnimation(duration: Double, rowView: PriceAlertSettingRowView) {
        // The scroll view starts hidden when there are no cards, so it is shown at alpha 0 and
        // faded to 1 over 300 ms with the new card already inside.
        scrollView.isHidden = false
        scrollView.alpha = 0F
        stackView.insertArrangedSubview(rowView, 0)
        emptyView.isHidden = true
        scrollView.animate()
            .alpha(1F)
            .setDuration((duration * 1000).toLong())
            .start()
    }

    /**
     * Every card, the new one included, starts shifted up by its own height and slides down to 0;
     * the new card stays hidden and transparent until that slide ends.
     */
    private fun slideAndFadeInAnimation(duration: Double, rowView: PriceAlertSettingRowView) {
        rowView.alpha = 0F
        rowView.isHidden = true
        val tmpDuration = (duration * 1000).toLong()
        stackView.insertArrangedSubview(rowView, 0)
        getStackRowViews().forEachIndexed { index, alertSettingCardView ->
            alertSettingCardView.translationY = -alertSettingCardView.height.toFloat()
            alertSettingCardView.animate()
                .translationY(0F)
                .setDuration(tmpDuration)
                .withEndAction {
                    // Index 1 is the first card that already existed; this path runs only when
                    // rowViews already had a card, so its end action fades the new card in once,
                    // about 300 ms later.
                    if (index == 1) {
                        // 既存の行のスライドが終わったタイミングで追加した行をフェードインする
                        rowView.isHidden = false
                        rowView.animate()
                            .alpha(1F)
                            .setDuration(tmpDuration)
                            .start()
                    }
                }
                .start()
        }
    }

    /**
     * Fades the whole scroll view out, then hides it and detaches the last card, leaving the empty
     * view visible.
     */
    private fun fadeOutAnimation(duration: Double, view: PriceAlertSettingRowView) {
        emptyView.isHidden = false
        scrollView.animate()
            .alpha(0F)
            .setDuration((duration * 1000).toLong())
            .withEndAction {
                scrollView.isHidden = true
                stackView.removeArrangedSubview(view)
                view.removeFromSuperview()
            }
    }

    private fun slideAndFadeOutAnimation(
        duration: Double,
        view: PriceAlertSettingRowView
    ) {
        // Counted before the removal so the index check below uses the stack as it was.
        val rowCount = getStackRowViews().size
        // Guards the end action so the card is detached and the following cards slide only once.
        var isRemoved = false
        val tmpDuration = (duration * 1000).toLong()
        view.animate()
            .alpha(0F)
            .setDuration(tmpDuration)
            .withEndAction {
                // スクロールが完了したタイミングで削除した行を取り除き、後続の行をスライドさせる
                adjustScrollAnimation(view, duration) {
                    if (!isRemoved) {
                        isRemoved = true
                        val stackRowViews = getStackRowViews()
                        val index = stackRowViews.indexOf(view)
                        stackView.removeArrangedSubview(view)
                        view.removeFromSuperview()
                        // indexOf returns -1 when the card is already gone from the stack, which
                        // skips the slide.
                        if (index in 0 until rowCount) {
                            stackRowViews.drop(index + 1).forEach {
                                // Cards below the removed one start pushed down by its height and
                                // slide to 0, which looks like closing the gap.
                                it.translationY = view.height.toFloat()
                                it.animate()
                                    .translationY(0F)
                                    .setDuration(tmpDuration)
                                    .start()
                            }
                        }
                    }
                }
            }
    }

    /**
     * Scrolls back up when removing a card would leave scrollY past the new content end, then runs
     * endAction; otherwise endAction runs at once.
     */
    private fun adjustScrollAnimation(
        rowView: View,
        duration: Double,
        endAction: () -> Unit
    ) {
        val tmpDuration = (duration * 1000).toLong()

        // The removed card is still in the stack, so count minus one is the number of cards that
        // will remain.
        val deletedIndex = getStackRowViews().count - 1
        val beforeOffsetY = scrollView.scrollY
        // Assumes every card has the removed card's height. Example: 3 remaining cards of 200,
        // controlRow 60, scroll view 700, bottom padding 126 gives 600 + 60 - 700 + 126 = 86; from
        // scrollY 300 it animates to 86.
        val afterOffsetY = Math.max(
            0, deletedIndex * rowView.height + controlRow.height - scrollView.height +
                scrollView.paddingBottom
        )
        // 削除後のoffsetYが現在のoffsetYより小さい場合には
        // スクロールアニメーションを実行して位置を合わせる
        if (afterOffsetY < beforeOffsetY) {
            ValueAnimator().apply {
                setIntValues(scrollView.scrollY, afterOffsetY)
                addUpdateListener { anim ->
                    scrollView.scrollY = anim.animatedValue as Int
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        endAction.invoke()
                    }
                })
                setDuration(tmpDuration)
                start()
            }
        } else {
            endAction.invoke()
        }
    }

    //endregion
}
