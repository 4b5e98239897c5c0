/*
 * Presents the settings page for one speed-order trade: the market, the price type, quantity,
 * slippage ticks, the deposit type and the margin trade type, plus a cash or margin position
 * panel. SlideSwitch and NumberInputView callbacks lead into the action methods. Those write the
 * choice into the shared `setting` object, fire the delegate's specific callback and then
 * `onTradeSettingChanged`, and finally apply cross-field rules: PTS with a market price, and SOR
 * or PTS with non-seido margin opening. Callers drive it with `setupView` (which ends in
 * `reflectSettings`), then `updateStockInfo` once stock data arrives, and `clear` or
 * `clearStockInfo` to reset. When the keyboard opens, the scroll view is padded and scrolled so
 * the focused input stays visible.
 */
package jp.co.cyvatro.sbikabu.view.speed_order

import android.annotation.SuppressLint
import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.contains
import corelib.ios.count
import corelib.ios.firstIndex
import corelib.ios.frame
import corelib.ios.gone
import corelib.ios.isHidden
import corelib.ios.remove
import corelib.ios.safeGet
import corelib.ios.superview
import corelib.ui.SmartLabel
import corelib.ui.ToastPopup

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.BoardOrderStockInfoResponse
import jp.co.cyvatro.sbikabu.api.mts.IssueCashPositionResponse
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionTotalListByIssueResponse
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.constants.enumType.MarginTradeType
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.SpeedOrderCondition
import jp.co.cyvatro.sbikabu.constants.enumType.SpeedOrderMarginTradeType
import jp.co.cyvatro.sbikabu.constants.enumType.SpeedOrderPriceType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.model.PriceStep
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.SpeedOrderTradeSetting
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.UsesSharedData
import jp.co.cyvatro.sbikabu.view.SlideSwitch
import jp.co.cyvatro.sbikabu.view.SlideSwitchItemData
import jp.co.cyvatro.sbikabu.view.common.NumberInputView

import unnamed.Formatter

/**
 * The only constructor takes a trade type and a setting, so the view cannot be inflated from XML
 * and must be built in code.
 */
@SuppressLint("ViewConstructor")
class SpeedOrderTradeSettingPageView(context: Context,
                                     var tradeType: TradeType,
                                     var setting: SpeedOrderTradeSetting) : FrameLayout(context), UsesSharedData {

    @BindView(R.id.scroll_view)
    lateinit var scrollView: ScrollView

    @BindView(R.id.cash_position_info_view)
    lateinit var cashPositionInfoView: SpeedOrderCashPositionInfoView

    @BindView(R.id.margin_position_info_view)
    lateinit var marginPositionInfoView: SpeedOrderMarginPositionInfoView

    @BindView(R.id.market_segment)
    lateinit var marketSegment: SlideSwitch

    @BindView(R.id.price_type_segment)
    lateinit var priceTypeSegment: SlideSwitch

    @BindView(R.id.quantity_number_input_view)
    lateinit var quantityNumberInputView: NumberInputView

    @BindView(R.id.tick_number_input_view)
    lateinit var tickNumberInputView: NumberInputView

    @BindView(R.id.deposit_type_segment)
    lateinit var depositTypeSegment: SlideSwitch

    @BindView(R.id.deposit_type_row)
    lateinit var depositTypeRow: View

    @BindView(R.id.deposit_type_label)
    lateinit var depositTypeLabel: SmartLabel

    @BindView(R.id.margin_trade_type_row)
    lateinit var marginTradeTypeRow: View

    @BindView(R.id.margin_trade_type_segment)
    lateinit var marginTradeTypeSegment: SlideSwitch

    /**
     * Supplies the height of a footer that overlaps the bottom of this page; onShowKeyboard treats
     * a null function or a null result as 0.
     */
    var footerViewHeight: (() -> Double?)? = null
    /**
     * Every action method calls a field-specific delegate callback first and onTradeSettingChanged
     * second.
     */
    var delegate: SpeedOrderTradeSettingViewDelegate? = null

    init {
        // The layout is attached as a child of this FrameLayout, and ButterKnife must bind before
        // any lateinit field below is read, otherwise the first access throws.
        val view = LayoutInflater.from(context).inflate(R.layout.view_speed_order_trade_setting_page, this, true)
        ButterKnife.bind(view)

        // Any trade type other than cash, marginOpen or marginClose hides both position panels,
        // the margin trade type row and the deposit row.
        val (isCash, isMargin) =
                Pair(tradeType == TradeType.cash, tradeType == TradeType.marginOpen || tradeType == TradeType.marginClose)

        cashPositionInfoView.gone = !isCash
        marginPositionInfoView.gone = !isMargin
        marginTradeTypeRow.gone = !isMargin
        depositTypeRow.gone = !isCash

        if (isMargin) {
            // Margin opening centres the margin panel popover, and margin closing aligns it to the
            // right.
            marginPositionInfoView.popoverAlign = if (tradeType.isMarginOpen) PopoverAlign.center else PopoverAlign.right
        }

        // region market
        marketSegment.onSelected = { value ->
            MarketType.values().firstOrNull { it.rawValue == value.id }?.let { selectedMarket ->
                actionMarketTypeChanged(selectedMarket)
            }
        }
        // endregion

        // region price type
        run {
            // The items use the enum's rawValue as id, which every getter and select call matches
            // against; reflectOrderCondition later swaps in titles prefixed for IOC but keeps the
            // same ids.
            val items = SpeedOrderPriceType.values().map { SlideSwitchItemData(it.rawValue, it.text) }
            priceTypeSegment.items = items
        }
        priceTypeSegment.onSelected = { value ->
            SpeedOrderPriceType.values().firstOrNull { it.rawValue == value.id }?.let { type ->
                actionPriceTypeChanged(type)
            }
        }
        // endregion

        // region depositType
        run {
            // Only board-order deposit types become items, but the callback resolves the id
            // against all DepositType values.
            val items = DepositType.boardOrderDepositTypes.map { SlideSwitchItemData(it.rawValue, it.text) }
            depositTypeSegment.items = items
        }
        depositTypeSegment.onSelected = { value ->
            DepositType.values().firstOrNull { it.rawValue == value.id }?.let { type ->
                actionDepositTypeChanged(type)
            }
        }
        // endregion

        // region margin trade type
        run {
            val items = SpeedOrderMarginTradeType.values().map { SlideSwitchItemData(it.rawValue, it.text) }
            marginTradeTypeSegment.items = items
        }
        marginTradeTypeSegment.onSelected = { value ->
            SpeedOrderMarginTradeType.values().firstOrNull { it.rawValue == value.id }?.let { marginTradeType ->
                actionMarginTradeTypeChanged(marginTradeType)
            }
        }
        // endregion

        setupQuantityNumberInputView()
        setupTickNumberInputView()
    }

    // region getter

    val marketType: MarketType?
        get() {
            // Resolves selected index to item id, then to the MarketType with that rawValue; null
            // when nothing is selected, the index is out of range, or no enum matches.
            return marketSegment.selectedIndex?.let {
                marketSegment.items.safeGet(it)?.id?.let { MarketType.values().firstOrNull { value -> it == value.rawValue } }
            }
        }

    // items are [SOR, primary market, PTS]
    val primaryMarketCode: String?
        get() = marketSegment.items.safeGet(1)?.id

    val quantity: String?
        get() = quantityNumberInputView.value

    /**
     * Unlike the other getters, this never returns null: an empty selection or an unknown id falls
     * back to limit.
     */
    val priceType: SpeedOrderPriceType
        get() = priceTypeSegment.selectedIndex?.let { it ->
            priceTypeSegment.items.safeGet(it)?.id?.let { rawValue -> SpeedOrderPriceType.values().firstOrNull { it.rawValue == rawValue } }
        } ?: SpeedOrderPriceType.limit

    val slippage: String?
        get() = tickNumberInputView.value

    val depositType: DepositType?
        get() {
            return depositTypeSegment.selectedIndex?.let {
                depositTypeSegment.items.safeGet(it)?.id?.let { rawValue ->
                    DepositType.values().firstOrNull { it.rawValue == rawValue }

                }
            }
        }

    val marginTradeType: SpeedOrderMarginTradeType?
        get() {
            return marginTradeTypeSegment.selectedIndex?.let {
                marginTradeTypeSegment.items.safeGet(it)?.id?.let { rawValue ->
                    SpeedOrderMarginTradeType.values().firstOrNull { it.rawValue == rawValue }
                }
            }
        }

    // endregion

    val enabledDepositTypes: List<DepositType>
        get() {
            // Starts from the board-order types and removes special when the account is not a
            // specific account, and nisa when it is not a NISA account; with neither, both are
            // dropped.
            var types = DepositType.boardOrderDepositTypes.toMutableList()

            if (!sharedData.isSpecificAccount) {
                types = types.minus(DepositType.special).toMutableList()
            }

            if (!sharedData.isNisaAccount) {
                types = types.minus(DepositType.nisa).toMutableList()
            }

            return types
        }

    val isSORDefault: Boolean
        get() {
            // Treats SOR as the default when no login info is present.
            return SharedData.instance.loginInfo?.isSORDefault ?: true
        }

    // region public

    fun setupView(stockKey: StockKey?) {
        // Enables or disables each board-order deposit item by rawValue; with one or no usable
        // type the segment is hidden and the static label is shown in its place.
        for (t in DepositType.boardOrderDepositTypes) {
            depositTypeSegment.setEnabled(enabledDepositTypes.contains(t), t.rawValue)
        }
        depositTypeSegment.isHidden = enabledDepositTypes.count <= 1
        depositTypeLabel.isHidden = !depositTypeSegment.isHidden

        reflectSettings()
    }

    private fun setupQuantityNumberInputView() {
        quantityNumberInputView.onValueChanged = { quantity -> actionQuantityChanged(quantity) }
        // Passes the bottom edge of the input's parent row (0.0 without a parent) and the keyboard
        // height.
        quantityNumberInputView.onShowKeyBoard = { h -> onShowKeyboard(quantityNumberInputView.superview?.frame?.maxY ?: 0.0, h) }
        quantityNumberInputView.onCloseKeyboard = { onCloseKeyboard() }
    }

    private fun setupTickNumberInputView() {
        // The slippage input steps by 1 tick within 0 to 999, defaults to 0, and shows no unit
        // text.
        tickNumberInputView.unitTable = listOf(PriceStep("0", "1"))
        tickNumberInputView.unitText = null
        tickNumberInputView.defaultValue = "0"
        tickNumberInputView.maxValue = "999"
        tickNumberInputView.minValue = "0"
        tickNumberInputView.onValueChanged = { slippage -> actionSlippageChange(slippage) }
        tickNumberInputView.onShowKeyBoard = { h -> onShowKeyboard(tickNumberInputView.superview?.frame?.maxY ?: 0.0, h) }
        tickNumberInputView.onCloseKeyboard = { this.onCloseKeyboard() }
    }

    // endregion


    // region keyboard action

    private fun onShowKeyboard(bottom: Double, keyboardHeight: Double) {
        // Bottom padding equal to the keyboard height lets the scroll view scroll content up above
        // the keyboard.
        scrollView.setPadding(0, 0, 0, keyboardHeight.toInt())
        // The distance is view height minus row bottom plus footer height plus current scroll; for
        // example 1000 - 900 + 50 + 0 = 150, and with a 400 keyboard adjustScrollContentOffset
        // scrolls to 400 - 150 + 0 = 250.
        adjustScrollContentOffset(frame.height - bottom + (footerViewHeight?.invoke() ?: 0.0) + scrollView.scrollY, keyboardHeight)
    }

    private fun onCloseKeyboard() {
        // Shrinks the bottom padding from its current value to 0 over 100 ms instead of removing
        // it at once.
        val animator = ValueAnimator()
        animator.setIntValues(scrollView.paddingBottom, 0)
        animator.setEvaluator(IntEvaluator())
        animator.addUpdateListener { anim ->
            scrollView.setPadding(0, 0, 0, anim.animatedValue as Int)
        }
        animator.duration = 100
        animator.start()
    }

    private fun adjustScrollContentOffset(bottom: Double, keyboardHeight: Double) {
        // Scrolls only when the space below the row is smaller than the keyboard; otherwise the
        // row is already visible.
        if (bottom < keyboardHeight) {
            scrollView.smoothScrollTo(0, (keyboardHeight - bottom + scrollView.scrollY).toInt())
        }
    }

    // endregion

    // region update

    fun updateStockInfo(info: BoardOrderStockInfoResponse?, requestMarketType: MarketType?) {
        // Margin trade type enablement is applied before the market segment, because
        // updateMarketSegment ends with adjustMarginTradeType, which reads the margin trade type
        // selection.
        if (tradeType.isMargin) {
            updateMarginTradeTypeSegment(info)
        }

        updateMarketSegment(info, requestMarketType)

        updateQuantityNumberInputView(info)
    }

    fun updateCapacity(capacity: String?) {
        cashPositionInfoView.updateCapacity(capacity)
    }

    fun updateMarginCapacity(capacity: String?, maintenanceRate: String?) {
        marginPositionInfoView.updateCapacity(capacity, maintenanceRate)
    }

    fun updateCashPositionInfo(info: IssueCashPositionResponse?) {
        cashPositionInfoView.update(info)
    }

    fun updateMarginPositionInfo(info: MarginPositionTotalListByIssueResponse?) {
        marginPositionInfoView.update(info)
    }


    private fun updateMarketSegment(info: BoardOrderStockInfoResponse?, requestMarketType: MarketType?) {
        // The middle item is the MarketType whose rawValue equals the result of
        // exchangeList.remove on the SOR and PTS texts; when nothing matches, the segment is left
        // untouched and the method returns.
        info?.exchangeList?.let { exchangeList ->
            val type = MarketType.values().firstOrNull { it.rawValue == exchangeList.remove(listOf(MarketType.sor.text, MarketType.pts.text)) } ?: return

            // The current selection is read before the items are replaced so it can be restored
            // afterwards.
            val market = marketSegment.selectedIndex?.let {
                marketSegment.items.safeGet(it)?.id?.let { MarketType.values().firstOrNull { market -> it == market.rawValue } }
            }
            // Items are always SOR, primary market, PTS, in that order, so index 1 is the primary
            // market that primaryMarketCode and selectPrimaryMarket rely on.
            val items = listOf(MarketType.sor, type, MarketType.pts)
            marketSegment.items = items.map { SlideSwitchItemData(it.rawValue, it.textWithPriorityMarketChar) }

            // SOR and PTS are enabled only when their text appears in exchangeList; the primary
            // market item is never disabled here.
            val (enableSOR, enablePTS) =
                    Pair(exchangeList.contains(MarketType.sor.text), exchangeList.contains(MarketType.pts.text))
            marketSegment.setEnabled(enableSOR, MarketType.sor.rawValue)
            marketSegment.setEnabled(enablePTS, MarketType.pts.rawValue)

            if (market != null) {
                // すでにSlideSwitchの選択が存在する場合は、そのまま選択を維持する。
                marketSegment.select(market.rawValue)
            } else {
                // First match wins: PTS when requested and enabled, else SOR when it is the
                // default and enabled, else the first item that is neither SOR nor PTS (index 1);
                // for example a null request with isSORDefault false selects index 1.
                val (ptsIndex, sorIndex) = Pair(items.firstIndex(MarketType.pts), items.firstIndex(MarketType.sor))
                when {
                    requestMarketType == MarketType.pts && enablePTS && ptsIndex != null -> {
                        // リクエストのMarketTypeがPTSの場合
                        marketSegment.select(ptsIndex)
                    }
                    isSORDefault && enableSOR && sorIndex != null -> {
                        // SORがデフォルトの場合
                        marketSegment.select(sorIndex)
                    }
                    else -> {

                        val index = items.firstIndex { !listOf(MarketType.sor, MarketType.pts).contains(it) } ?: 1
                        // PTSまたはSOR以外の市場を選択状態にする。
                        marketSegment.select(index)
                    }
                }
                // The delegate and price type check run only on this first-time path, after
                // re-reading what select actually chose.
                val selectedMarket = marketSegment.selectedIndex?.let {
                    marketSegment.items.safeGet(it)?.id?.let { MarketType.values().firstOrNull { market -> it == market.rawValue } }
                }
                if (selectedMarket != null) {
                    delegate?.onMarketTypeInitialized(selectedMarket)
                    delegate?.onTradeSettingChanged()
                    adjustPriceTypeByMarketType(selectedMarket)
                }
            }

            // Runs whether or not a prior selection was kept, forcing seido when margin opening
            // lands on SOR or PTS.
            adjustMarginTradeType()
        }
    }

    private fun updateQuantityNumberInputView(info: BoardOrderStockInfoResponse?) {
        // Without info or lot size, one share is the unit; for a lot size of 100 the input steps
        // by 100, defaults to 100, and shows 100 formatted as the placeholder.
        val lotSize = info?.lotSize ?: "1"

        quantityNumberInputView.placeHolder = Formatter.number(lotSize, "", stockUnit = AppConstants.stockUnit)

        val priceSteps = listOf(PriceStep("0", lotSize))
        quantityNumberInputView.unitTable = priceSteps
        quantityNumberInputView.defaultValue = lotSize

        quantityNumberInputView.maxValue = AppConstants.maxQuantity
    }

    private fun updateMarginTradeTypeSegment(info: BoardOrderStockInfoResponse?) {
        // Without stock info, the item enablement stays as it was.
        info ?: return

        // Availability maps ippanBuy to ippanNonLimited, ippanSellShort to ippan15Days and day to
        // day; the seido item is not toggled here.
        marginTradeTypeSegment.setEnabled(info.isEnabled(MarginTradeType.ippanBuy), SpeedOrderMarginTradeType.ippanNonLimited.rawValue)
        marginTradeTypeSegment.setEnabled(info.isEnabled(MarginTradeType.ippanSellShort), SpeedOrderMarginTradeType.ippan15Days.rawValue)
        marginTradeTypeSegment.setEnabled(info.isEnabled(MarginTradeType.day), SpeedOrderMarginTradeType.day.rawValue)

        val enabledItems = marginTradeTypeSegment.enabledItems
        // When the stored margin trade type is not enabled, the first enabled item is selected, or
        // seido when none is enabled.
        if (!enabledItems.contains { it.id == setting.marginTradeType.rawValue }) {
            val firstSelectedItem = enabledItems.firstOrNull()
            val id = firstSelectedItem?.id ?: SpeedOrderMarginTradeType.seido.rawValue
            marginTradeTypeSegment.select(id, true)
        }
    }

    fun reflectSettings() {
        // The stored deposit type is corrected before the segments are selected, to the first
        // enabled type or to regular when the list is empty, and the correction is written back
        // into setting.
        if (!enabledDepositTypes.contains(setting.depositType)) {
            setting.depositType = enabledDepositTypes.firstOrNull() ?: DepositType.regular
        }
        // 注文設定の値を反映
        priceTypeSegment.select(setting.priceType.rawValue)
        tickNumberInputView.value = setting.slippage
        depositTypeSegment.select(setting.depositType.rawValue)
        marginTradeTypeSegment.select(setting.marginTradeType.rawValue)

        // Slippage ticks only apply to limit orders, so the tick input is disabled for other price
        // types.
        tickNumberInputView.setEnabled(setting.priceType == SpeedOrderPriceType.limit)
    }

    fun reflectOrderCondition(orderCondition: SpeedOrderCondition) {
        // With IOC every price type title gets the IOC text as a prefix; other conditions use
        // plain titles, and the current price type is selected again after the items change.
        val conditionText = if (orderCondition == SpeedOrderCondition.ioc) SpeedOrderCondition.ioc.text else ""
        val priceTypeItems = SpeedOrderPriceType.values().map { SlideSwitchItemData(it.rawValue, conditionText + it.text) }
        priceTypeSegment.items = priceTypeItems
        priceTypeSegment.select(setting.priceType.rawValue, false)
    }

    // endregion

    fun clearCashPositionInfo() {
        cashPositionInfoView.clearStockInfo()
    }

    fun clearMarginPositionInfo() {
        marginPositionInfoView.clearStockInfo()
    }

    /**
     * Clears only stock-dependent parts; slippage and the position panels' own clear are left to
     * clear().
     */
    fun clearStockInfo() {
        clearCashPositionInfo()
        clearMarginPositionInfo()

        marketSegment.clear()

        quantityNumberInputView.placeHolder = null
        quantityNumberInputView.clear(false)
    }

    /**
     * Full reset, including the slippage input; the quantity placeholder is not reset here.
     */
    fun clear() {
        marginPositionInfoView.clear()
        cashPositionInfoView.clear()

        quantityNumberInputView.clear(false)
        tickNumberInputView.clear(false)

        marketSegment.clear()
    }

    // region action

    internal fun actionMarketTypeChanged(marketType: MarketType) {
        // The margin trade type is adjusted first, so a switch to SOR or PTS can force seido
        // before the delegate hears of the market change.
        adjustMarginTradeType()

        delegate?.onMarketTypeChanged(marketType)
        delegate?.onTradeSettingChanged()
        adjustPriceTypeByMarketType(marketType)
    }

    private fun actionQuantityChanged(quantity: String) {
        delegate?.onQuantityChanged(quantity)
        delegate?.onTradeSettingChanged()
    }

    internal fun actionPriceTypeChanged(priceType: SpeedOrderPriceType) {
        // The new price type is stored in setting, and the tick input is enabled only for limit.
        setting.priceType = priceType
        tickNumberInputView.setEnabled(priceType == SpeedOrderPriceType.limit)

        delegate?.onPriceTypeChanged(priceType)
        delegate?.onTradeSettingChanged()

        // A market price is not kept on PTS: choosing it there moves the market to the primary
        // market and shows a toast.
        if (marketType == MarketType.pts && priceType == SpeedOrderPriceType.market) {
            selectPrimaryMarket()
        }
    }

    private fun actionSlippageChange(slippage: String) {
        setting.slippage = slippage

        delegate?.onSlippageChanged(slippage)
        delegate?.onTradeSettingChanged()
    }

    internal fun actionDepositTypeChanged(depositType: DepositType) {
        setting.depositType = depositType

        delegate?.onDepositTypeChanged(depositType)
        delegate?.onTradeSettingChanged()
    }

    internal fun actionMarginTradeTypeChanged(marginTradeType: SpeedOrderMarginTradeType) {
        // The old value is kept to detect a switch into seido from another margin trade type.
        val oldMarginTradeType = setting.marginTradeType
        setting.marginTradeType = marginTradeType

        delegate?.onMarginTradeTypeChanged(marginTradeType)
        delegate?.onTradeSettingChanged()

        if (tradeType.isMarginOpen) {
            // When margin opening is on the primary market, switching into seido moves to SOR if
            // SOR is enabled and is the default, and the method stops there.
            if (listOf(MarketType.pts, MarketType.sor).contains(marketType).not()) {
                // 制度以外から制度に変更した場合はSORへ変更する。
                if (marketSegment.isEnabled(MarketType.sor.rawValue) && marginTradeType == SpeedOrderMarginTradeType.seido && oldMarginTradeType != SpeedOrderMarginTradeType.seido && isSORDefault) {
                    selectSorMarket()
                    return
                }
            }

            // On SOR or PTS, any non-seido margin trade type moves the market back to the primary
            // market.
            if (listOf(MarketType.pts, MarketType.sor).contains(marketType) && marginTradeType != SpeedOrderMarginTradeType.seido) {
                // 制度以外を選択したらプライマリマーケットを選択する。
                selectPrimaryMarket()
            }
        }
    }

    private fun adjustMarginTradeType() {
        // Only margin opening on SOR or PTS requires seido; other trade types and markets are left
        // alone.
        if (tradeType.isMarginOpen && listOf(MarketType.pts, MarketType.sor).contains(marketType) && marginTradeType != SpeedOrderMarginTradeType.seido) {
            marginTradeTypeSegment.select(SpeedOrderMarginTradeType.seido.rawValue, true)
        }
    }

    private fun adjustPriceTypeByMarketType(marketType: MarketType) {
        // Complements actionPriceTypeChanged: here the market changed, so the price type is moved
        // to limit instead of changing the market.
        if (marketType == MarketType.pts && priceType == SpeedOrderPriceType.market) {
            selectPriceType(SpeedOrderPriceType.limit)
        }
    }

    private fun selectSorMarket() {
        marketSegment.select(MarketType.sor.rawValue, true)
        // The toast text is the SOR label followed by a Japanese notice that the market was
        // changed.
        ToastPopup.show("${MarketType.sor.text}に変更しました。")
    }

    private fun selectPrimaryMarket() {
        // Index 1 is the primary market slot fixed by updateMarketSegment; the toast text comes
        // from message key I_0002.
        marketSegment.select(1, true)
        ToastPopup.show(AppMessage.instance.get("I_0002"))
    }

    private fun selectPriceType(priceType: SpeedOrderPriceType) {
        priceTypeSegment.select(priceType.rawValue, true)
        // The toast uses the title actually selected, which may carry the IOC prefix; no toast is
        // shown when nothing is selected.
        priceTypeSegment.selectedItem?.title?.let {
            ToastPopup.show("${it}に切り替えました。")
        }
    }
    // endregion
}
