/*
 * A price-entry row for the order screen. One segment picks the price method and another picks the
 * price type used for stop-limit orders. updateLayout turns those choices into which sections are
 * visible. The host calls initialize first, then setStockInfo to prepare the inputs and rebuild
 * the method choices, and for corrections setCorrectData fills in the prior order. Board-input
 * taps are passed out through onClickBoardInput with a completion that writes back the chosen
 * price, or switches to market when it comes back empty. Setting buySell pushes the side into the
 * child views.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.IBAction
import corelib.ios.getFrame
import corelib.ios.getSuperview
import corelib.ios.indexOrNull
import corelib.ios.isHidden
import corelib.ios.setGone
import corelib.ios.setHidden
import corelib.ui.SegmentButtons
import corelib.ui.SmartButton
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel
import corelib.util.DeviceUtils
import corelib.util.didSet
import corelib.util.getCheck
import corelib.util.isEmpty
import corelib.util.URLRequestBuilder

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.OrderCondition
import jp.co.cyvatro.sbikabu.constants.enumType.OrderLimit
import jp.co.cyvatro.sbikabu.constants.enumType.PriceMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PriceType
import jp.co.cyvatro.sbikabu.constants.enumType.RbeOrderKind
import jp.co.cyvatro.sbikabu.constants.enumType.StopLimitCondition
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

import unnamed.Formatter

/** 価格項目 */
open class BasePriceRowView : SmartConstraintLayout, BaseOrderEntryPartsProtocol {

  /**
   * These views are bound by ButterKnife in init, so reading any of them before binding finishes
   * fails as an uninitialized lateinit.
   */
  @BindView(R.id.price_type_segment) lateinit var priceTypeSegment: SegmentButtons
  @BindView(R.id.stop_limit_price_input_view) lateinit var stopLimitPriceInputView: PriceInputView
  @BindView(R.id.trigger_price_view) lateinit var triggerPriceView: View
  @BindView(R.id.trigger_price_input_view) lateinit var triggerPriceInputView: PriceInputView
  @BindView(R.id.price_method_segments) lateinit var priceMethodSegment: SegmentButtons
  @BindView(R.id.limit_price_input_view) lateinit var limitPriceInputView: PriceInputView
  @BindView(R.id.pre_change_price_view) lateinit var preChangePriceView: PreChangePriceView
  @BindView(R.id.price_method_fixed_label) lateinit var priceMethodFixedLabel: SmartLabel
  @BindView(R.id.help_button) lateinit var helpButton: SmartButton
  @BindView(R.id.stop_limit_view) lateinit var stopLimitView: View
  @BindView(R.id.limit_view) lateinit var limitView: View
  @BindView(R.id.price_method_view) lateinit var priceMethodView: View

  // ////////////////////////////////////////////////////////////////////////////////////////////////
  // Model
  // ////////////////////////////////////////////////////////////////////////////////////////////////
  open val allPriceMethods: List<PriceMethod> get() = PriceMethod.values().toMutableList()
  /**
   * The default returns null, so method labels carry no order condition unless a subclass
   * overrides this.
   */
  open fun getOrderCondition(orderEntry: OrderEntry): OrderCondition? = null

  /**
   * If nothing is selected, the getter falls back to limit. The setter skips select when the value
   * already matches, so the onSelected handler does not run again for a no-op assignment.
   */
  var priceMethod: PriceMethod
    get() = priceMethodSegment.selectedValue(PriceMethod::class) ?: PriceMethod.limit
    set(value) {
      if (value != this.priceMethod) priceMethodSegment.select(value, true)
    }

  var stopLimitPriceType: PriceType
    get() = priceTypeSegment.selectedValue(PriceType::class) ?: PriceType.limit
    set(value) {
      if (value != this.stopLimitPriceType) priceTypeSegment.select(value, true)
    }

  /**
   * Returns null for any method other than limit, so a value left in the limit input is not
   * reported when market or stop-limit is chosen.
   */
  fun getPrice(): String? = if (priceMethod == PriceMethod.limit) limitPriceInputView.price else null

  fun setPrice(value: String?) {
    limitPriceInputView.price = value
  }

  /**
   * Null unless the method is stop-limit and the stop-limit price type is not market. In that case
   * the stop-limit input holds the order price.
   */
  val stopLimitPrice: String?
    get() = if (priceMethod == PriceMethod.stopLimit && stopLimitPriceType != PriceType.market)
      stopLimitPriceInputView.price
    else
      null

  fun setStopLimitPrice(value: String?) {
    stopLimitPriceInputView.price = value
  }

  val triggerZone: TriggerZone?
    get() {
      if (priceMethod != PriceMethod.stopLimit) return null
      // For example, buying gives higher and selling gives lower. A null buySell also gives lower.
      return if (buySell == BuySell.buy) TriggerZone.higher else TriggerZone.lower
    }

  var triggerPrice: String?
    get() = triggerPriceInputView.price
    set(value) {
      triggerPriceInputView.price = value
    }

  val rbeOrderKind: RbeOrderKind
    get() = if (priceMethod == PriceMethod.stopLimit) RbeOrderKind.stopOrder else RbeOrderKind.normal

  /**
   * Read once in init, so a later change to the value does not change the help button's
   * visibility.
   */
  open val isHelpButtonHidden: Boolean get() = true

  // ////////////////////////////////////////////////////////////////////////////////////////////////
  // Lifecycle
  // ////////////////////////////////////////////////////////////////////////////////////////////////
  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  init {
    // Inflates the layout into this view and binds it. This must happen before any bound view is
    // touched below.
    ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_base_price_row, this, true))

    priceTypeSegment.setEnumValues(PriceType.values())
    priceTypeSegment.select(PriceType.limit)
    // Here the layout is refreshed before listeners are told. The method segment below does these
    // two steps in the opposite order.
    priceTypeSegment.onSelected(PriceType::class) { priceType, _ ->
      updateLayout()
      onChangePriceType?.invoke(priceType)
    }

    // allPriceMethods is open and is read here during construction.
    priceMethodSegment.setEnumValues(allPriceMethods)
    priceMethodSegment.select(PriceMethod.limit)
    priceMethodSegment.onSelected(PriceMethod::class) { method, _ ->
      onPriceMethodChanged?.invoke(method)
      updateLayout()
    }

    limitPriceInputView.onClickBoardInput = {
      onClickLimitBoardInput()
    }

    triggerPriceInputView.onClickBoardInput = {
      onClickTriggerPriceBoardInput()
    }

    stopLimitPriceInputView.onClickBoardInput = {
      onClickStopLimitBoardInput()
    }

    helpButton.setGone(isHelpButtonHidden)
    helpButton.setOnClickListener { actionHelpButton(it as SmartButton) }
  }

  /**
   * Before attaching, the view's bottomMargin property is passed through DeviceUtils.toPx and
   * stored in the layout params. Nothing changes if the params are not MarginLayoutParams.
   */
  override fun onAttachedToWindow() {
    (this.layoutParams as? MarginLayoutParams)?.apply {
      bottomMargin = DeviceUtils.toPx(
        context, this@BasePriceRowView.bottomMargin)
    }
    super.onAttachedToWindow()
  }

  // ////////////////////////////////////////////////////////////////////////////////////////////////
  // Other Function
  // ////////////////////////////////////////////////////////////////////////////////////////////////
  internal fun updateLayout() {
    // Only the section for the current method is shown. With market, both the stop-limit and limit
    // sections are gone. Inside stop-limit, the price input's container is hidden when the price
    // type is market.
    stopLimitView.setGone(priceMethod != PriceMethod.stopLimit)
    (stopLimitPriceInputView.parent as View).setGone(stopLimitPriceType == PriceType.market)
    limitView.setGone(priceMethod != PriceMethod.limit)
  }

  /**
   * Does nothing for a null condition. Otherwise it relabels every price type for that condition
   * and selects the first item.
   */
  private fun updatePriceTypeSegment(orderCondition: OrderCondition?) {
    orderCondition?.let { orderCondition ->
      val segmentItems = PriceType.values().map {
        SegmentButtons.SegmentInfo(it, it.text(orderCondition))
      }
      priceTypeSegment.setEnumItems(segmentItems)
      priceTypeSegment.select(0, true)
    }
  }

  open fun getEnablePriceMethods(orderEntry: OrderEntry): List<PriceMethod> {
    val enablePriceMethods = allPriceMethods.toMutableList()
    // Works on a copy, so allPriceMethods itself is left unchanged. Regional markets lose the
    // stop-limit choice.
    if (orderEntry.isRegionMarket) enablePriceMethods.remove(PriceMethod.stopLimit)

    return enablePriceMethods
  }

  /**
   * Example: if the old method was stopLimit and the order is on a regional market, stopLimit is
   * no longer offered. The index is null, so item 0 is selected with notification. If the old
   * method is still offered, it is reselected with false.
   */
  fun updatePriceMethodSegment(orderEntry: OrderEntry) {
    val oldPriceMethod = priceMethodSegment.selectedValue(PriceMethod::class)
    val enablePriceMethods = getEnablePriceMethods(orderEntry)

    priceMethodSegment.columnSize = enablePriceMethods.size

    // New orders get no condition in their labels. Only existing orders ask getOrderCondition.
    val orderCondition = if (orderEntry.isNew) null else getOrderCondition(orderEntry)
    priceMethodSegment.setEnumItems(enablePriceMethods.map {
      SegmentButtons.SegmentInfo(it, it.textWithCondition(orderCondition))
    })

    // 変更前の価格方法が選択肢にあればそれを選択し、なければ先頭を選択
    val index = enablePriceMethods.indexOrNull { it == oldPriceMethod }
    if (oldPriceMethod != null && index != null) {
      priceMethodSegment.select(index, false)
    } else {
      priceMethodSegment.select(0, true)
    }
    priceMethodFixedLabel.text = priceMethodSegment.selectedTitle
    // With a single choice, the segment is hidden and the fixed label shows that choice's title
    // instead. The two views are always shown opposite each other.
    priceMethodSegment.setHidden(enablePriceMethods.size == 1)
    priceMethodFixedLabel.setHidden(!priceMethodSegment.isHidden)
    updateLayout()
  }

  /**
   * Fills the row from an existing order being corrected. Nothing happens when orderLimit is null.
   */
  fun setCorrectData(sell: BuySell?, priceMethod: PriceMethod, limitPrice: String?, orderLimit: OrderLimit?, stopLimitCondition: StopLimitCondition?) {
    orderLimit?.let { orderLimit ->
      updatePriceTypeSegment(orderCondition = orderLimit.condition)
      // A stop-limit order hides the method chooser entirely, so its method cannot be changed
      // during correction.
      priceMethodView.setGone(priceMethod == PriceMethod.stopLimit)
      buySell = sell
      // A prior market order is shown with limit selected, so the user can enter a limit price.
      this.priceMethod = if (priceMethod == PriceMethod.market) PriceMethod.limit else priceMethod
      if (priceMethod != PriceMethod.stopLimit) {
        limitPriceInputView.price = if (orderLimit.isLimit) limitPrice else null
        var preChangePrice = orderLimit.text
        if (orderLimit.isLimit) {
          // Example: for a limit order at 1500, the prior text becomes the orderLimit text, then
          // "/", then 1500 formatted by Formatter.number with the yen constant.
          preChangePrice += "/" + Formatter.number(value = limitPrice, yen = AppConstants.yen)
        }
        preChangePriceView.text = preChangePrice
      } else {
        preChangePriceView.text = stopLimitCondition?.text(orderLimit, true)
        triggerPriceInputView.price = stopLimitCondition?.triggerPrice
        // getCheck turns the nullable fired flag into the visibility decision for the trigger row.
        triggerPriceView.setGone(stopLimitCondition?.isFired.getCheck())
        stopLimitPriceInputView.price = stopLimitCondition?.limitPrice
      }
      updateLayout()
    }
  }

  open fun initBuySell(buySell: BuySell) {
    this.buySell = buySell
  }

  // ////////////////////////////////////////////////////////////////////////////////////////////////
  // Public Method
  // ////////////////////////////////////////////////////////////////////////////////////////////////
  override fun initialize(orderTypeInfo: OrderTypeInfo) {
    priceMethodSegment.columnSize = allPriceMethods.size
    priceMethodSegment.setEnumItems(allPriceMethods.map {
      SegmentButtons.SegmentInfo(it, it.text)
    })
    priceMethodSegment.select(PriceMethod.limit, true)
    priceMethodView.setGone(false)
    priceMethodFixedLabel.text = null
    priceMethodFixedLabel.setHidden(true)
    limitPriceInputView.clear()
    triggerPriceInputView.clear()
    triggerPriceView.setGone(false)
    stopLimitPriceInputView.clear()
    preChangePriceView.clear()
    preChangePriceView.setGone(!orderTypeInfo.isCorrect)
    priceTypeSegment.setGone(false)
    priceTypeSegment.setEnumItems(
      PriceType.values().map {
        SegmentButtons.SegmentInfo(it, it.text(OrderCondition.none))
      })
    priceTypeSegment.select(PriceType.limit, true)
    limitView.setGone(false)
    stopLimitView.setGone(true)
    stopLimitPriceInputView.getSuperview()?.setGone(false)
    initBuySell(orderTypeInfo.buySell)
  }

  /**
   * All three inputs get the same steps and decimal places. The price-range text goes only to the
   * limit and stop-limit inputs. The method segment is then rebuilt for this orderEntry.
   */
  override fun setStockInfo(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
    triggerPriceInputView.prepare(steps = response.priceSteps, decimal = response.decimalPlace)
    stopLimitPriceInputView.text = response.priceRange
    stopLimitPriceInputView.prepare(steps = response.priceSteps, decimal = response.decimalPlace)
    limitPriceInputView.text = response.priceRange
    limitPriceInputView.prepare(steps = response.priceSteps, decimal = response.decimalPlace)

    updatePriceMethodSegment(orderEntry)
  }

  override fun onMarketTypeChanged(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
  }

  override fun onSKabuValueChanged(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
  }

  override fun setupHeightConstraint(superView: View) {
  }

  override fun setCorrectPriceRequest(orderEntry: OrderEntry, priceRequest: BaseOrderEntryViewController.PriceRequest) {
  }

  override fun setDefaultValue(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
  }

  /**
   * The same default price goes to all three price inputs.
   */
  override fun onChangeDefaultPrice(defaultPrice: String) {
    limitPriceInputView.defaultValue = defaultPrice
    stopLimitPriceInputView.defaultValue = defaultPrice
    triggerPriceInputView.defaultValue = defaultPrice
  }

  /**
   * The same current price goes to all three price inputs.
   */
  override fun onChangeCurrentPrice(currentPrice: String?) {
    limitPriceInputView.currentPrice = currentPrice
    stopLimitPriceInputView.currentPrice = currentPrice
    triggerPriceInputView.currentPrice = currentPrice
  }
  // ////////////////////////////////////////////////////////////////////////////////////////////////
  // Event
  // ////////////////////////////////////////////////////////////////////////////////////////////////
  internal fun onClickTriggerPriceBoardInput() {
    onClickBoardInput?.let {
      // Passes false as the flag. The completion stores whatever comes back, including null, as
      // the trigger price.
      it(false) { value -> triggerPrice = value }
    }
  }

  internal fun onClickStopLimitBoardInput() {
    onClickBoardInput?.let {
      // Passes true as the flag. If corelib's isEmpty reports the returned value empty, the
      // stop-limit price type becomes market. Otherwise the value becomes the stop-limit price.
      it(true) { value ->
        if (value.isEmpty()) {
          stopLimitPriceType = PriceType.market
        } else {
          setStopLimitPrice(value)
        }
      }
    }
  }

  internal fun onClickLimitBoardInput() {
    // The flag is true when the method segment currently offers market among its values.
    val isStop = priceMethodSegment.getEnumValues(PriceMethod::class).contains(PriceMethod.market)
    onClickBoardInput?.let {
      it(isStop) { value ->
        if (value.isEmpty()) {
          // An empty result switches the method to market, which hides the limit section through
          // the segment callback.
          priceMethod = PriceMethod.market
        } else {
          setPrice(value)
        }
      }
    }
  }

  internal fun onShowPriceKeyboard(rootView: View?, superView: View?, keyboardHeight: Double) {
    if (rootView != null && superView != null) {
      Tracking.orderInputTenkey.send()
      // Adds the y origins of this view, rootView and superView, plus superView's height. Example:
      // 100 + 50 + 20 + 40 gives 210, which is passed as the callback's first argument.
      val y = this.getFrame().origin.y + rootView.getFrame().origin.y + superView.getFrame().origin.y + superView.getFrame().height
      onShowKeyboard?.let { it(y, keyboardHeight) }
    }
  }

  @IBAction fun actionHelpButton(sender: SmartButton) {
    Tracking.orderInputHelpPrice.send()
    // Opens a full-screen web view as a sub screen. The help URL is loaded only if a controller
    // comes back.
    val controller = ViewService.instance.addSubScreen(FullScreenWebViewController::class) { }
    controller?.loadRequest(URLRequestBuilder().url(AppEnvironment.instance.orderPriceHelpURL).build())
  }

  // ////////////////////////////////////////////////////////////////////////////////////////////////
  // Listener
  // ////////////////////////////////////////////////////////////////////////////////////////////////
  var onPriceMethodChanged: ((PriceMethod) -> Unit)? = null
  var onChangePriceType: ((PriceType) -> Unit)? = null
  /**
   * The host receives the flag and a completion. It must call the completion with the chosen price
   * string to write it back into the row.
   */
  var onClickBoardInput: ((isStop: Boolean, completion: (String?) -> Unit) -> Unit)? = null

  /**
   * Each assignment copies the side to the stop-limit input, the trigger input and the prior-price
   * view.
   */
  var buySell: BuySell? by didSet(null) {
    stopLimitPriceInputView.buySell = buySell
    triggerPriceInputView.buySell = buySell
    preChangePriceView.buySell = buySell
  }

  /**
   * The keyboard callback is wired to the price inputs through BasePriceRowViewKeyboardSetup.
   */
  var onShowKeyboard: ((keyboardViewHeight: Double, keyboardHeight: Double) -> Unit)? by didSet(null) {
    // Runs on every assignment, including null. Each time, it builds a
    // BasePriceRowViewKeyboardSetup for this row and invokes it.
    BasePriceRowViewKeyboardSetup(this)()
  }
}
