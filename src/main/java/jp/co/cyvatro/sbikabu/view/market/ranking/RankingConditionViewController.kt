/*
 * Shows a dialog for choosing ranking conditions, with a left column of ranking types and a right
 * column of markets or sub types, chosen by the current RankingDisplayType (MARKET, SECTOR or
 * SBI). setData stores the display type, clear empties both stacks and resets the low-stock
 * checkbox, and refreshStackViewFrames rebuilds the buttons from RankingService title lists,
 * marking the ones saved in AppSetting. Taps change only the buttons' selected state and a pending
 * checkbox flag. The apply action writes the selections and the flag into AppSetting, invokes
 * didApplyCondition and closes the dialog; closing without applying leaves AppSetting as it was.
 */
package jp.co.cyvatro.sbikabu.view.market.ranking

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.ScrollView

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.IntEnum
import corelib.ios.UIColor
import corelib.ios.UIControlState
import corelib.ios.UIStackView
import corelib.ios.index
import corelib.ios.removeFromSuperview
import corelib.ios.setBackgroundColor
import corelib.ios.setGone
import corelib.ios.setHidden
import corelib.ui.SmartCheckBox
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartImageView
import corelib.util.DeviceUtils
import corelib.util.URLRequestBuilder

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.enumType.MarketRankingMarket
import jp.co.cyvatro.sbikabu.constants.enumType.MarketRankingType
import jp.co.cyvatro.sbikabu.constants.enumType.RankingDisplayType
import jp.co.cyvatro.sbikabu.constants.enumType.SBIRankingSubType
import jp.co.cyvatro.sbikabu.constants.enumType.SBIRankingType
import jp.co.cyvatro.sbikabu.constants.enumType.SectorRankingSubType
import jp.co.cyvatro.sbikabu.constants.enumType.SectorRankingType
import jp.co.cyvatro.sbikabu.databinding.FragmentRankingConditionBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.service.RankingService
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.GradientButton
import jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController

class RankingConditionViewController : BaseViewController() {

    /**
     * Invoked by actionApplyButton after the new conditions are written to AppSetting and before
     * the dialog is removed, so the callback reads the updated settings.
     */
    var didApplyCondition: (() -> Unit)? = null

    @BindView(R.id.right_stack_view)
    lateinit var rightStackView: UIStackView
    @BindView(R.id.left_stack_view)
    lateinit var leftStackView: UIStackView
    @BindView(R.id.left_scroll_view)
    lateinit var leftScrollView: ScrollView
    @BindView(R.id.right_scroll_view)
    lateinit var rightScrollView: ScrollView

    // 取引所（市場）の場合のみ表示する部分
    @BindView(R.id.exchange_scroll_header_layout)
    lateinit var exchangeScrollHeaderView: SmartConstraintLayout
    @BindView(R.id.exchange_remove_low_stock_layout)
    lateinit var exchangeRemoveLowStockView: SmartConstraintLayout
    @BindView(R.id.remove_low_stock_checkbox)
    lateinit var removeLowStockCheckBox: SmartCheckBox

    // 取引所（市場）の場合のみヘルプ画面へのボタン表示
    @BindView(R.id.help_button)
    lateinit var helpButton: SmartImageView

    /**
     * Pending checkbox state; it reaches AppSetting.exchangeLowStockFlag only in
     * actionApplyButton.
     */
    var lowStockFlagChecked = false

    /**
     * Pixel height of every sub button, used both for its layout params and for the scroll offset
     * in refreshScrollOffset, so the two stay in step. For example, 40dp at density 3 gives 120px.
     */
    val subButtonHeight = DeviceUtils.toPx(context, 40)
    val rankingService = RankingService.instance
    var rankingDisplayType: RankingDisplayType = RankingDisplayType.MARKET
    /**
     * The getter picks the left titles from rankingDisplayType on every read, so setData must set
     * the type before the lists are read.
     */
    var leftList: List<String> = rankingService.marketRankingTypeTitleList
        get() = when (rankingDisplayType) {
            RankingDisplayType.MARKET -> rankingService.marketRankingTypeTitleList
            RankingDisplayType.SECTOR -> rankingService.sectorRankingTypeTitleList
            RankingDisplayType.SBI -> rankingService.sbiRankingTypeTitleList
        }
    var rightList: List<String> = rankingService.marketRankingMarketTitleList
        get() = when (rankingDisplayType) {
            RankingDisplayType.MARKET -> rankingService.marketRankingMarketTitleList
            RankingDisplayType.SECTOR -> rankingService.sectorRankingSubTypeTitleList
            RankingDisplayType.SBI -> rankingService.sbiRankingSubTypeTitleList
        }

    /**
     * The saved enum's position in values() becomes the button index, falling back to 0 when index
     * yields null. The setter maps a button position back through values()[value], so the left
     * title list must follow the enum order and the value must lie within its range.
     */
    var leftSideSelectedIndex: Int
        get() = when (rankingDisplayType) {
            RankingDisplayType.MARKET -> MarketRankingType.values().index(AppSetting.instance.marketRankingType)
            RankingDisplayType.SECTOR -> SectorRankingType.values().index(AppSetting.instance.sectorRankingType)
            RankingDisplayType.SBI -> SBIRankingType.values().index(AppSetting.instance.sbiRankingType)
        } ?: 0
        set(value) {
            when (rankingDisplayType) {
                RankingDisplayType.MARKET -> AppSetting.instance.marketRankingType = MarketRankingType.values()[value]
                RankingDisplayType.SECTOR -> AppSetting.instance.sectorRankingType = SectorRankingType.values()[value]
                RankingDisplayType.SBI -> AppSetting.instance.sbiRankingType = SBIRankingType.values()[value]
            }
        }

    /**
     * Same mapping as leftSideSelectedIndex, for the right column's market or sub type enums.
     */
    var rightSideSelectedIndex: Int
        get() = when (rankingDisplayType) {
            RankingDisplayType.MARKET -> MarketRankingMarket.values().index(AppSetting.instance.marketRankingMarket)
            RankingDisplayType.SECTOR -> SectorRankingSubType.values().index(AppSetting.instance.sectorRankingSubType)
            RankingDisplayType.SBI -> SBIRankingSubType.values().index(AppSetting.instance.sbiRankingSubType)
        } ?: 0
        set(value) {
            when (rankingDisplayType) {
                RankingDisplayType.MARKET -> AppSetting.instance.marketRankingMarket = MarketRankingMarket.values()[value]
                RankingDisplayType.SECTOR -> AppSetting.instance.sectorRankingSubType = SectorRankingSubType.values()[value]
                RankingDisplayType.SBI -> AppSetting.instance.sbiRankingSubType = SBIRankingSubType.values()[value]
            }
        }


    /**
     * rawValue is stored in each stack's and button's tag; withValue turns a tag back into a side
     * and returns null for any other number.
     */
    enum class StackViewSide(override val rawValue: Int) : IntEnum {
        LEFT(0),
        RIGHT(1);

        companion object {
            val leftValue: Int
                get() = LEFT.rawValue
            val rightValue: Int
                get() = RIGHT.rawValue

            fun withValue(value: Int) = values().firstOrNull { it.rawValue == value }
        }
    }

    /**
     * Set by createSubButton to the last button titled "PTS"; while it is null,
     * refreshPTSButtonAfterChose does nothing.
     */
    var ptsButton: GradientButton? = null


    /**
     * The binding and the click-listener setup must run before setData, which relies on the bound
     * views.
     */
    override fun viewDidLoad() {
        super.viewDidLoad()
        val binding: FragmentRankingConditionBinding? = bind()
        binding?.controller = this

        setupViewUI()
        actionForClosures()
    }


    fun setupViewUI() {
        // 初期設定
        leftStackView.tag = StackViewSide.leftValue
        rightStackView.tag = StackViewSide.rightValue

        // Removes itself on the first layout pass so the saved scroll position is restored only
        // once. Before that pass the scroll views have no measured content, so an earlier scrollTo
        // could not reach the offset.
        val scrollListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                leftScrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                refreshScrollOffset()
            }
        }
        leftScrollView.viewTreeObserver.addOnGlobalLayoutListener(scrollListener)

    }


    /**
     * The help button follows this controller's rankingDisplayType, while the two refresh calls
     * below read AppSetting.instance.rankingDisplayType.
     */
    fun clear() {
        helpButton.setHidden(rankingDisplayType != RankingDisplayType.MARKET)

        // clear
        removeListFrom(StackViewSide.LEFT)
        removeListFrom(StackViewSide.RIGHT)

        // Resets both the checkbox and the pending flag to the saved value, discarding any toggle
        // that was not applied.
        removeLowStockCheckBox.isChecked = AppSetting.instance.exchangeLowStockFlag
        lowStockFlagChecked = AppSetting.instance.exchangeLowStockFlag

        refreshExchangeScrollHeaderView()
        refreshExchangeRemoveLowStockView()
    }


    /**
     * Order matters: the type decides which lists and saved indexes the getters return, and clear
     * runs first so rebuilding does not append to old buttons.
     */
    fun setData(rankingTabIndex: RankingDisplayType) {
        this.rankingDisplayType = rankingTabIndex
        clear()
        this.refreshStackViewFrames()
    }

    /**
     * Each title's list position is passed as its index, which createSubButton compares with the
     * saved selected index.
     */
    fun addList(list: List<String>, side: StackViewSide) {
        val stack = getStackView(side)
        list.forEachIndexed { index, t ->
            createSubButton(t, index, side).run {
                stack.addArrangedSubview(this)
            }
        }
    }

    fun removeListFrom(side: StackViewSide) {
        val stack = getStackView(side)
        stack.arrangedSubviews.forEach {
            it.removeFromSuperview()
            stack.removeArrangedSubview(it)
        }
    }


    /**
     * A button is selected only when its side and position match the saved index for that side.
     * gradientType is assigned twice and ends as DARK. Only the selected button gets the bold
     * typeface. The tag records the side for getSubButtonIndex and actionSubButton.
     */
    fun createSubButton(title: String?, index: Int, fromSide: StackViewSide): GradientButton {
        return GradientButton(context).apply {
            isSelected = fromSide == StackViewSide.LEFT && index == leftSideSelectedIndex
                    || fromSide == StackViewSide.RIGHT && index == rightSideSelectedIndex
            gradientType = AppColors.GradientType.WHITE
            tag = fromSide.rawValue
            this.setAdjustsFontSizeForWidth(true)
            this.title = title
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.defaultButtonTextSize))
            this.setTitleColor(UIColor.white, UIControlState.NORMAL)
            gradientType = AppColors.GradientType.DARK
            this.setBackgroundColor(UIColor(0x7F8088))
            this.selectedBackgroundColor = UIColor(0x6680FF)
            this.updateBackground()
            this.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, subButtonHeight)
            this.typeface = if (this.isSelected) Typeface.DEFAULT_BOLD else this.typeface
            this.setOnClickListener { v -> this@RankingConditionViewController.actionSubButton(v as GradientButton) }

            if (title == "PTS") {
                ptsButton = this
            }
        }
    }

    // ボタン（サブ画面）のindexを取得
    fun getSubButtonIndex(button: GradientButton?): Int? {

        // Returns the button's position in its side's stack, or -1 from indexOf when it is not
        // there.
        val side = StackViewSide.withValue(button?.tag as Int) ?: return null
        val stack = getStackView(side)

        return stack.arrangedSubviews.indexOf(button)
    }


    // 指定した側のスタックから選択状態のボタンを取得
    fun selectedButton(side: StackViewSide): GradientButton? {
        // Returns the first button on that side whose isSelected is true.
        return getListButtonFrom(side).filter { it?.isSelected == true }.first()
    }

    // 指定した側のスタックのボタン一覧を取得
    fun getListButtonFrom(side: StackViewSide): List<GradientButton?> {
        // Children that are not GradientButton map to null, keeping the positions aligned with the
        // stack.
        return getStackView(side).arrangedSubviews.map { (it as? GradientButton) }
    }

    // 左右に対応するスタックビュー
    fun getStackView(side: StackViewSide): UIStackView {
        return if (side == StackViewSide.LEFT) {
            leftStackView
        } else {
            rightStackView
        }
    }

    // 選択位置を設定に保存
    fun updateSelectedIndex(index: Int, ofSide: StackViewSide) {
        // Goes through the property setters, so the index is written straight into AppSetting as
        // an enum constant.
        if (ofSide == StackViewSide.LEFT) {
            leftSideSelectedIndex = index
        } else {
            rightSideSelectedIndex = index
        }
    }


    /**
     * Clicking the saved buttons runs actionSubButton as a tap would, applying bold text and PTS
     * enabling. The right click runs last, so a saved PTS market disables the left rankings that
     * cannot filter by PTS.
     */
    fun refreshStackViewFrames() {

        addList(leftList, StackViewSide.LEFT)
        addList(rightList, StackViewSide.RIGHT)


        selectedButton(StackViewSide.LEFT)?.performClick()
        selectedButton(StackViewSide.RIGHT)?.performClick()

        refreshScrollOffset()
    }

    /**
     * Scrolls each column so its selected button starts at the top. For example, index 3 with
     * 120px buttons and no padding scrolls to 360.
     */
    private fun refreshScrollOffset() {


        // スクロール位置
        leftScrollView.scrollTo(0,
                leftScrollView.paddingTop + leftStackView.paddingTop + leftSideSelectedIndex * subButtonHeight
        )
        rightScrollView.scrollTo(0,
                rightScrollView.paddingTop + rightStackView.paddingTop + rightSideSelectedIndex * subButtonHeight
        )
    }

    /**
     * Hidden with gone, so the header takes no space unless the saved display type is MARKET.
     */
    fun refreshExchangeScrollHeaderView() {
        exchangeScrollHeaderView.setGone(AppSetting.instance.rankingDisplayType != RankingDisplayType.MARKET)
    }

    /**
     * Same rule as the header: the low-stock option is laid out only for MARKET.
     */
    fun refreshExchangeRemoveLowStockView() {
        exchangeRemoveLowStockView.setGone(AppSetting.instance.rankingDisplayType != RankingDisplayType.MARKET)
    }


    /// スコープでボタンが選ばれた後の処理
    fun refreshPTSButtonAfterChose(button: GradientButton?, fromSide: StackViewSide) {
        // A left choice enables the PTS button only when that ranking's header content allows PTS
        // filtering, and a missing header leaves it unchanged. A right choice of PTS enables each
        // left button by its canFilterByPTS, while any other market re-enables them all. Left
        // buttons without header content are never touched.
        val title = button?.title

        if (button == null
                || ptsButton == null
                || title == null) return

        if (fromSide == StackViewSide.LEFT) {
            // 左のボタンが選ばれた時=>ptsが有効化・無効化するかチェック
            val canFilter = RankingService.instance.getExChangeTableHeaderContent(title)?.canFilterByPTS ?: return
            ptsButton?.isEnabled = canFilter
        } else {
            val isPTS = button == ptsButton
            getListButtonFrom(StackViewSide.LEFT).forEach {
                val rankingConfig = RankingService.instance.getExChangeTableHeaderContent(it?.title) ?: return@forEach
                it?.isEnabled = if (isPTS) rankingConfig.canFilterByPTS else true // PTSが選択されている場合、PTSで絞り込めない左側のボタンは無効化する
            }
        }


    }

    private fun actionForClosures() {
        // Only updates the pending flag; AppSetting changes on apply.
        removeLowStockCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            lowStockFlagChecked = isChecked
        }
    }


    /**
     * Keeps exactly one selected, bold button in the tapped column; nothing is saved until apply.
     */
    fun actionSubButton(sender: GradientButton) {
        val side = StackViewSide.withValue(sender.tag as Int)
        if (side == null) return

        val index = getSubButtonIndex(sender)
        if (index == null) return

        getStackView(side).arrangedSubviews.forEachIndexed { i, it ->
            val subButton = it as GradientButton

            val isSelected = i == index

            subButton.isSelected = isSelected
            subButton.setBold(isSelected)
        }

        refreshPTSButtonAfterChose(sender, side)
    }


    // ヘルプボタン
    @IBAction
    fun actionHelpButton(sender: Any) {
        // The page address is the guide URL followed by the rule URL, loaded only if addSubScreen
        // returns a controller.
        val appEnvironment = AppEnvironment.instance
        val rankingConditionURL = appEnvironment.rankingConditionGuideURL + appEnvironment.rankingConditionRuleURL
        val controller = ViewService.instance.addSubScreen(FullScreenWebViewController::class) { controller ->
            controller.setup("ランキング")
        }
        controller?.loadRequest(URLRequestBuilder().url(rankingConditionURL).build())
    }

    @IBAction
    fun actionCloseButton(sender: Any) {
        // Closes without writing selections or the checkbox flag, so AppSetting keeps its previous
        // values.
        ViewService.instance.removeDialogSubScreen(this)

    }

    @IBAction
    fun actionApplyButton(sender: Any) {
        // Saves each side's selected button position; a missing button or index leaves that side's
        // setting unchanged.
        selectedButton(StackViewSide.LEFT).also {
            val index = getSubButtonIndex(it)
            if (it != null && index != null) {
                updateSelectedIndex(index, StackViewSide.LEFT)
            }
        }
        selectedButton(StackViewSide.RIGHT).also {
            val index = getSubButtonIndex(it)
            if (it != null && index != null) {
                updateSelectedIndex(index, StackViewSide.RIGHT)
            }
        }

        // The pending checkbox state is saved only here.
        AppSetting.instance.exchangeLowStockFlag = lowStockFlagChecked

        // closure
        didApplyCondition?.invoke()

        ViewService.instance.removeDialogSubScreen(this)
    }

}
