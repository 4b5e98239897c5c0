/*
 * Provides the row of an OCO order form that collects a trigger price and a second price, with a
 * segment to choose limit or market. Each constructor inflates the layout, binds the views,
 * selects limit, and wires the price-board and help actions. The host drives the row through
 * BaseOrderEntryPartsProtocol: initialize resets and hides it, setStockInfo sets price steps and
 * decimals, and the price callbacks push default and current prices into both inputs. Changing the
 * segment calls updateLayout, and a non-null fixedPriceType replaces the segment with a label.
 * Keyboard events from either input become a y offset passed out through onShowKeyboard.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.IBAction
import corelib.ios.getFrame
import corelib.ios.setGone
import corelib.ios.setHidden
import corelib.ui.SegmentButtons
import corelib.ui.SmartButton
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel
import corelib.util.DeviceUtils
import corelib.util.didSet
import corelib.util.isEmpty
import corelib.util.URLRequestBuilder

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.OrderCondition
import jp.co.cyvatro.sbikabu.constants.enumType.PriceMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PriceType
import jp.co.cyvatro.sbikabu.constants.enumType.TriggerZone
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryPartsProtocol
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryViewController
import jp.co.cyvatro.sbikabu.view.order_entry.parts.PreChangePriceView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.PriceInputView

open class BaseOcoStopLimitRowView : SmartConstraintLayout, BaseOrderEntryPartsProtocol {

    /**
     * Subclasses override this; the base value none makes updatePriceTypeState clear
     * fixedPriceType.
     */
    open val correspondOrderCondition: OrderCondition
        get() {
            return OrderCondition.none
        }

    // 現在入力されている注文タイプ
    var priceType: PriceType
        get() {
            // Falls back to limit when the segment has no selection that maps to a PriceType.
            return priceTypeSegment.selectedValue(PriceType::class) ?: PriceType.limit
        }
        set(value) {
            // Skips the select call when the segment already holds this value.
            if (value != this.priceType) {
                priceTypeSegment.select(value, true)
            }
        }

    var price: String?
        get() {
            // Reads null while market is selected, even though the input keeps its text; the
            // setter writes to the input whatever the type.
            return if (priceType == PriceType.limit) stopLimitPriceInputView.price else null
        }
        set(value) {
            stopLimitPriceInputView.price = value
        }

    /**
     * Non-null shows the label with the type's text and hides the segment; null does the reverse.
     * It is cleared in initialize and recomputed by updatePriceTypeState.
     */
    internal var fixedPriceType: PriceType? by didSet(null) {
        fixedPriceTypeLabel.text = fixedPriceType?.text(OrderCondition.none)
        fixedPriceTypeLabel.setHidden(fixedPriceType == null)
        priceTypeSegment.setHidden(fixedPriceType != null)
    }

    var triggerPrice: String?
        get() {
            return triggerPriceInputView.price
        }
        set(value) {
            triggerPriceInputView.price = value
        }

    val triggerZone: TriggerZone
        get() {
            // Buy gives higher; sell and a still-null buySell both give lower.
            return if (buySell == BuySell.buy) TriggerZone.higher else TriggerZone.lower
        }

    @BindView(R.id.trigger_price_view)
    lateinit var triggerPriceView: View

    @BindView(R.id.trigger_price_input_view)
    lateinit var triggerPriceInputView: PriceInputView

    @BindView(R.id.limit_price_input_view)
    lateinit var stopLimitPriceInputView: PriceInputView

    @BindView(R.id.segments)
    lateinit var priceTypeSegment: SegmentButtons

    @BindView(R.id.limit_view)
    lateinit var limitView: View

    @BindView(R.id.pre_change_price_view)
    lateinit var preChangePriceView: PreChangePriceView

    @BindView(R.id.fixed_label)
    lateinit var fixedPriceTypeLabel: SmartLabel

    @BindView(R.id.help_button)
    lateinit var helpButton: SmartButton

    /** 板入力 */
    var onClickBoardInput: ((Boolean, (String?) -> Unit) -> Unit)? = null

    /**
     * Any assignment, null included, rewires both inputs to onShowPriceKeyboard, which reads
     * onShowKeyboard only when a keyboard opens.
     */
    var onShowKeyboard: ((Double, Double) -> Unit)? by didSet(null) {
        stopLimitPriceInputView.onShowKeyBoard = ::onShowPriceKeyboard
        triggerPriceInputView.onShowKeyBoard = ::onShowPriceKeyboard
    }

    var buySell: BuySell? by didSet(null) {
        // Buy gives "以上" in the trigger text; any other value, null included, gives "以下".
        triggerPriceInputView.text = "${if (buySell == BuySell.buy) "以上" else "以下"}になった時点でOCO1注文を以下に訂正"
    }

    /**
     * All three constructors repeat the same setup, so a change to it must be made in each.
     */
    constructor(context: Context) : super(context) {
        ButterKnife.bind(LayoutInflater.from(getContext())
                .inflate(R.layout.view_order_parts_base_oco_stop_limit_row, this, true))

        priceTypeSegment.setEnumValues(PriceType.values())
        priceTypeSegment.select(PriceType.limit)
        // Every selection, whether by the user or through the priceType setter, re-runs
        // updateLayout.
        priceTypeSegment.onSelected(PriceType::class) { _, _ -> updateLayout() }

        triggerPriceInputView.onClickBoardInput = ::onClickTriggerPriceBoardInput
        stopLimitPriceInputView.onClickBoardInput = ::onClickStopLimitBoardInput

        helpButton.setOnClickListener { actionHelpButton(helpButton) }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(LayoutInflater.from(getContext())
                .inflate(R.layout.view_order_parts_base_oco_stop_limit_row, this, true))

        priceTypeSegment.setEnumValues(PriceType.values())
        priceTypeSegment.select(PriceType.limit)
        priceTypeSegment.onSelected(PriceType::class) { _, _ -> updateLayout() }

        triggerPriceInputView.onClickBoardInput = ::onClickTriggerPriceBoardInput
        stopLimitPriceInputView.onClickBoardInput = ::onClickStopLimitBoardInput

        helpButton.setOnClickListener { actionHelpButton(helpButton) }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ButterKnife.bind(LayoutInflater.from(getContext())
                .inflate(R.layout.view_order_parts_base_oco_stop_limit_row, this, true))

        priceTypeSegment.setEnumValues(PriceType.values())
        priceTypeSegment.select(PriceType.limit)
        priceTypeSegment.onSelected(PriceType::class) { _, _ -> updateLayout() }

        triggerPriceInputView.onClickBoardInput = ::onClickTriggerPriceBoardInput
        stopLimitPriceInputView.onClickBoardInput = ::onClickStopLimitBoardInput

        helpButton.setOnClickListener { actionHelpButton(helpButton) }
    }

    private fun onClickTriggerPriceBoardInput() {
        // Passes false for the trigger price and writes whatever value the board returns into
        // triggerPrice.
        onClickBoardInput?.invoke(false, { price ->
            this.triggerPrice = price
        })
    }

    private fun onClickStopLimitBoardInput() {
        // Passes true only while no fixed price type is set. An empty returned price switches the
        // row to market and leaves the stored price unchanged.
        onClickBoardInput?.invoke(fixedPriceType == null, { price ->
            if (price.isEmpty()) {
                this.priceType = PriceType.market
            } else {
                this.price = price
            }
        })
    }

    private fun onShowPriceKeyboard(targetView: View?, keyboardHeight: Double) {
        if (targetView == null) return
        // Returns before tracking when there is no target or its parent is not a View.
        val view = targetView.parent as? View ?: return

        // Sent before forwarding, even when no onShowKeyboard is set.
        Tracking.orderInputTenkey.send()

        // Sums the y origins of this row, the field's parent and the field, plus the field's
        // height, to get the field's bottom edge. For example, 100 + 20 + 10 + 40 gives 170.
        val focusY = this.getFrame().origin.y + view.getFrame().origin.y + targetView.getFrame().origin.y + targetView.getFrame().height
        onShowKeyboard?.invoke(focusY, keyboardHeight)
    }

    @IBAction
    fun actionHelpButton(sender: SmartButton) {
        Tracking.orderInputHelpPrice.send()

        val viewService: ViewService = ViewService.instance
        // loadRequest runs only when addSubScreen returns a view.
        val coveredView = viewService.addSubScreen(FullScreenWebViewController::class) { viewController: FullScreenWebViewController ->
            viewController.setup("価格")
        }
        coveredView?.loadRequest(URLRequestBuilder()
                .url(AppEnvironment.instance.orderPriceHelpURL)
                .build())
    }

    override fun onAttachedToWindow() {
        val layoutParams = layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            // Converts the row's bottomMargin to pixels and applies it on every attach, before the
            // superclass handles the attach.
            layoutParams.bottomMargin = DeviceUtils.toPx(context, this.bottomMargin)
        }
        super.onAttachedToWindow()
    }

    override fun initialize(orderTypeInfo: OrderTypeInfo) {
        // Restores both the selection and the title of the limit segment to their initial state.
        priceTypeSegment.select(PriceType.limit, true)
        priceTypeSegment.setTitle(PriceType.limit.text(OrderCondition.none), PriceType.limit)
        triggerPriceInputView.clear()
        stopLimitPriceInputView.clear()

        // 表示の初期化
        fixedPriceTypeLabel.setHidden(true)
        fixedPriceType = null
        // The whole row ends up gone after a reset, and the host must show it again.
        setGone(true)

        // Hidden for new orders and shown when orderTypeInfo.isNew is false.
        preChangePriceView.setGone(orderTypeInfo.isNew)
        preChangePriceView.clear()

        triggerPriceView.setGone(false)

        // Subclasses can override initBuySell; the base version sets buySell, which rebuilds the
        // trigger text.
        initBuySell(orderTypeInfo.buySell)
    }

    override fun setStockInfo(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        // The trigger input gets steps and decimals but not priceRange, because its text comes
        // from the buySell setter.
        triggerPriceInputView.prepare(response.priceSteps, response.decimalPlace)
        stopLimitPriceInputView.text = response.priceRange
        stopLimitPriceInputView.prepare(response.priceSteps, response.decimalPlace)
    }

    /**
     * This and the next three protocol hooks do nothing in the base row.
     */
    override fun setDefaultValue(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
    }

    override fun setCorrectPriceRequest(orderEntry: OrderEntry, priceRequest: BaseOrderEntryViewController.PriceRequest) {
    }

    override fun onIfdocoSecondaryOrderConditionChanged(orderCondition: OrderCondition) {
    }

    override fun onOco1OrderConditionChanged(orderCondition: OrderCondition) {
    }

    override fun onChangeDefaultPrice(defaultPrice: String) {
        // Both inputs share one default price.
        stopLimitPriceInputView.defaultValue = defaultPrice
        triggerPriceInputView.defaultValue = defaultPrice
    }

    override fun onChangeCurrentPrice(currentPrice: String?) {
        stopLimitPriceInputView.currentPrice = currentPrice
        triggerPriceInputView.currentPrice = currentPrice
    }

    open fun initBuySell(buySell: BuySell) {
        this.buySell = buySell
    }

    fun updatePriceTypeState() {
        // For example, a subclass returning any condition other than none fixes the type to limit
        // and shows the label instead of the segment.
        fixedPriceType = if (correspondOrderCondition == OrderCondition.none) null else PriceType.limit
    }

    private fun updateLayout() {
        // Hides the price input area while market is selected.
        limitView.setGone(priceType == PriceType.market)
    }
}
