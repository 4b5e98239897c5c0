/*
 * Builds one editable row for a price alert and converts between its controls and a
 * PriceAlertSetting. The alert type segment decides which of the three NumberInputViews is shown
 * and read, whether the trigger segment appears and whether the board input button shows. The
 * setting getter reads the current controls, and its setter pushes a setting back in and then
 * refreshes visibility. Deleting, copying, board input, keyboard placement and market changes are
 * passed to the owner through the on… callbacks. `type` must be assigned before `setting` or any
 * layout update, because updateLayout reads it.
 */
package jp.co.cyvatro.sbikabu.view.alert.price

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife

import corelib.ios.IBAction
import corelib.ios.IBDesignable
import corelib.ios.count
import corelib.ios.frame
import corelib.ios.setGone
import corelib.ios.setHidden
import corelib.ui.SegmentButtons
import corelib.ui.SmartButton
import corelib.ui.SmartLabel
import corelib.ui.SmartSwitch
import corelib.ui.ToolTip
import corelib.util.DeviceUtils
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.AlertProductType
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.PriceAlertTriggerType
import jp.co.cyvatro.sbikabu.constants.enumType.PriceAlertType
import jp.co.cyvatro.sbikabu.model.NumberInputConfig
import jp.co.cyvatro.sbikabu.model.PriceAlertNumberInputConfigs
import jp.co.cyvatro.sbikabu.model.PriceAlertSetting
import jp.co.cyvatro.sbikabu.model.PriceStep
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox
import jp.co.cyvatro.sbikabu.view.common.NumberInputView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.MarketTypeView

/**
 * The three framework constructors run the same steps: inflate and bind, reset every control, load
 * the enum segments, then wire listeners. None of them assigns `type`.
 */
@IBDesignable
class PriceAlertSettingRowView : LinearLayout {

    /**
     * updateMask calls setGone(onOffSwitch.isOn) on these, so they follow the switch state.
     */
    @BindViews(R.id.mask_view_1, R.id.mask_view_2, R.id.mask_view_3)
    lateinit var maskViews: List<@JvmSuppressWildcards View>

    @BindView(R.id.target_input_container)
    lateinit var targetInputContainer: View
    @BindView(R.id.number_input_view_container)
    lateinit var numberInputViewContainer: View
    @BindView(R.id.market_container_view)
    lateinit var marketContainerView: View

    @BindView(R.id.on_off_switch)
    lateinit var onOffSwitch: SmartSwitch
    @BindView(R.id.reminder_check_box)
    lateinit var reminderCheckBox: KabuCheckBox
    @BindView(R.id.alert_type_segment)
    lateinit var alertTypeSegment: SegmentButtons
    @BindView(R.id.market_type_view)
    lateinit var marketTypeView: MarketTypeView
    @BindView(R.id.current_price_input_view)
    lateinit var currentPriceInputView: NumberInputView
    @BindView(R.id.change_input_view)
    lateinit var changeInputView: NumberInputView
    @BindView(R.id.volume_input_view)
    lateinit var volumeInputView: NumberInputView
    @BindView(R.id.alert_trigger_label)
    lateinit var alertTriggerLabel: SmartLabel
    @BindView(R.id.alert_trigger_type_segment)
    lateinit var alertTriggerTypeSegment: SegmentButtons
    @BindView(R.id.board_input_button)
    lateinit var boardInputButton: SmartButton
    @BindView(R.id.copy_button)
    lateinit var copyButton: SmartButton
    @BindView(R.id.delete_button)
    lateinit var deleteButton: SmartButton
    @BindView(R.id.help_button)
    lateinit var helpButton: SmartButton

    /**
     * Used only by changeInputView, with zero decimal places, a one-entry unit table and bounds
     * from AppConstants. The current price and volume inputs get their configs from the owner
     * through the setters further down.
     */
    private val changeInputConfig: NumberInputConfig =
            NumberInputConfig(
                    unitTable = listOf(PriceStep("0", "1")),
                    decimalPlace = 0,
                    maxValue = AppConstants.priceAlertChangeInputConfigMaxValue,
                    minValue = AppConstants.priceAlertChangeInputConfigMinValue,
                    maxLength = AppConstants.priceAlertChangeInputConfigMaxLength
            )
    /**
     * After each assignment the market segment is brought in line: null resets its selection, any
     * other value is pushed into marketTypeView. The view's own onChanged handler also assigns
     * this property, so a user pick is written back to the view as well.
     */
    var marketType: MarketType? by didSet(null) {
        val current = marketType
        when (current) {
            null -> marketTypeView.segments.resetSelect()
            else -> marketTypeView.setMarketType(current, false)
        }
    }
    /**
     * Read by updateLayout and configKey. The framework constructors leave it unset, so it must be
     * assigned before either of them runs.
     */
    lateinit var type: AlertProductType

    var onDelete: ((PriceAlertSettingRowView) -> Unit)? = null
    var onCopy: ((PriceAlertSetting) -> Unit)? = null
    /**
     * Receives the current market, or null, and a completion. Whatever string the completion gets
     * replaces the current price input value.
     */
    var onBoardInput: ((MarketType?, (String?) -> Unit) -> Unit)? = null
    /**
     * Called with the bottom edge of the input area, as computed by onShowTargetInputKeyboard,
     * followed by the keyboard height.
     */
    var onShowKeyboard: ((Double, Double) -> Unit)? = null
    var onMarketTypeChanged: ((MarketType) -> Unit)? = null

    constructor(context: Context) : super(context) {
        val layout = LayoutInflater.from(getContext()).inflate(R.layout.view_price_alert_setting_row, this, true)
        ButterKnife.bind(layout)
        orientation = LinearLayout.VERTICAL

        // clear runs before the enum values are loaded, so a new row starts switched off with no
        // alert type, trigger or market selected and with empty inputs.
        clear()
        alertTypeSegment.setEnumValues(PriceAlertType.values())
        alertTriggerTypeSegment.setEnumValues(PriceAlertTriggerType.values())

        onOffSwitch.setOnSwitchChanged {
            updateMask()
            closeKeyboard()
        }
        // Changing the alert type only changes what is visible. Values already typed into the
        // other inputs are kept but not read.
        alertTypeSegment.onSelectedWithOldValue(PriceAlertType::class) { _, _, _ ->
            updateLayout()
            switchInputView()
        }
        marketTypeView.showPriorityMarketChar = false
        marketTypeView.onChanged = {
            marketType = it
            onMarketTypeChanged?.invoke(it)
        }
        changeInputView.setConfig(changeInputConfig)
        currentPriceInputView.onShowKeyBoard = ::onShowTargetInputKeyboard
        changeInputView.onShowKeyBoard = ::onShowTargetInputKeyboard
        volumeInputView.onShowKeyBoard = ::onShowTargetInputKeyboard

        copyButton.setOnClickListener(::actionCopyButton)
        deleteButton.setOnClickListener(::actionDeleteButton)
        helpButton.setOnClickListener { actionHelpButton(helpButton) }
        boardInputButton.setOnClickListener(::actionBoardInputButton)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val layout = LayoutInflater.from(getContext()).inflate(R.layout.view_price_alert_setting_row, this, true)
        ButterKnife.bind(layout)
        orientation = LinearLayout.VERTICAL

        clear()
        alertTypeSegment.setEnumValues(PriceAlertType.values())
        alertTriggerTypeSegment.setEnumValues(PriceAlertTriggerType.values())

        onOffSwitch.setOnSwitchChanged {
            updateMask()
            closeKeyboard()
        }
        alertTypeSegment.onSelectedWithOldValue(PriceAlertType::class) { _, _, _ ->
            updateLayout()
            switchInputView()
        }
        marketTypeView.showPriorityMarketChar = false
        marketTypeView.onChanged = {
            marketType = it
            onMarketTypeChanged?.invoke(it)
        }
        changeInputView.setConfig(changeInputConfig)
        currentPriceInputView.onShowKeyBoard = ::onShowTargetInputKeyboard
        changeInputView.onShowKeyBoard = ::onShowTargetInputKeyboard
        volumeInputView.onShowKeyBoard = ::onShowTargetInputKeyboard

        copyButton.setOnClickListener(::actionCopyButton)
        deleteButton.setOnClickListener(::actionDeleteButton)
        helpButton.setOnClickListener { actionHelpButton(helpButton) }
        boardInputButton.setOnClickListener(::actionBoardInputButton)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val layout = LayoutInflater.from(getContext()).inflate(R.layout.view_price_alert_setting_row, this, true)
        ButterKnife.bind(layout)
        orientation = LinearLayout.VERTICAL

        clear()
        alertTypeSegment.setEnumValues(PriceAlertType.values())
        alertTriggerTypeSegment.setEnumValues(PriceAlertTriggerType.values())

        onOffSwitch.setOnSwitchChanged {
            updateMask()
            closeKeyboard()
        }
        alertTypeSegment.onSelectedWithOldValue(PriceAlertType::class) { _, _, _ ->
            updateLayout()
            switchInputView()
        }
        marketTypeView.showPriorityMarketChar = false
        marketTypeView.onChanged = {
            marketType = it
            onMarketTypeChanged?.invoke(it)
        }
        changeInputView.setConfig(changeInputConfig)
        currentPriceInputView.onShowKeyBoard = ::onShowTargetInputKeyboard
        changeInputView.onShowKeyBoard = ::onShowTargetInputKeyboard
        volumeInputView.onShowKeyBoard = ::onShowTargetInputKeyboard

        copyButton.setOnClickListener(::actionCopyButton)
        deleteButton.setOnClickListener(::actionDeleteButton)
        helpButton.setOnClickListener { actionHelpButton(helpButton) }
        boardInputButton.setOnClickListener(::actionBoardInputButton)
    }

    /**
     * `type` is assigned before `setting` because the setting setter ends in updateLayout, which
     * reads `type`. The stock/index placeholders and unit are applied after the setting has been
     * pushed in.
     */
    constructor(context: Context,
                setting: PriceAlertSetting,
                type: AlertProductType,
                onDelete: (PriceAlertSettingRowView) -> Unit,
                onCopy: (PriceAlertSetting) -> Unit,
                onBoardInput: (MarketType?, (String?) -> Unit) -> Unit,
                onShowKeyboard: (Double, Double) -> Unit,
                onMarketTypeChanged: (MarketType) -> Unit
    ) : this(context) {
        this.type = type
        this.setting = setting
        this.onDelete = onDelete
        this.onCopy = onCopy
        this.onBoardInput = onBoardInput
        this.onShowKeyboard = onShowKeyboard
        this.onMarketTypeChanged = onMarketTypeChanged

        // Stock rows show the yen unit and a price prompt. Index rows show no unit and a generic
        // value prompt.
        currentPriceInputView.unitText = if (type == AlertProductType.stock) AppConstants.yen else null
        currentPriceInputView.placeHolder = if (type == AlertProductType.stock) "価格を入力" else "値を入力"
        // The change input shows 0 while empty.
        changeInputView.placeHolder = "0"
    }

    /**
     * Missing selections fall back to currentPrice and upper, so the getter always returns an
     * alert type and a trigger type. The market code, however, stays null when no market is
     * chosen.
     */
    var setting: PriceAlertSetting
        get() {
            val marketCode = marketType?.rawValue
            val alertType = selectedPriceAlertType ?: PriceAlertType.currentPrice
            val triggerType = selectedTriggerType ?: PriceAlertTriggerType.upper
            val conditionValue = conditionValue
            val enabled = onOffSwitch.isOn
            val resendEnabled = reminderCheckBox.isChecked

            return PriceAlertSetting(
                    marketCode = marketCode,
                    alertType = alertType,
                    triggerType = triggerType,
                    conditionValue = conditionValue,
                    isEnabled = enabled,
                    isResendEnabled = resendEnabled
            )
        }
        set(setting) {
            onOffSwitch.setOn(setting.isEnabled)
            // The alert type is selected before setConditionValue, which sends the value to the
            // input matching the selected type. In the opposite order the value would go to the
            // previous type's input, or be dropped when none is selected.
            alertTypeSegment.select(setting.alertType)
            setConditionValue(setting.conditionValue)
            alertTriggerTypeSegment.select(setting.triggerType)
            reminderCheckBox.isChecked = setting.isResendEnabled
            // A code that matches no MarketType leaves marketType null, which clears the market
            // segment selection.
            marketType = MarketType.values().find { it.rawValue == (setting.marketCode ?: "") }
            updateLayout()
            updateMask()
            switchInputView()
        }

    /**
     * 行のスライド・フェードの途中（移動量が残っている、または透明度が0と1の間）
     */
    val isAnimating: Boolean
        get() = translationY != 0F || (alpha != 1F && alpha != 0F)

    /**
     * Stock rows are keyed by the selected market's raw value, which is null until a market is
     * chosen. Index rows always use the shared index key.
     */
    val configKey: String?
        get() = when (type) {
            AlertProductType.stock -> marketType?.rawValue
            AlertProductType.index -> PriceAlertNumberInputConfigs.configKeyForIndex
        }

    /**
     * Only the input for the selected type is read, so a value typed under another type is not
     * saved. With no type selected the result is null.
     */
    val conditionValue: String?
        get() {
            return when (selectedPriceAlertType) {
                PriceAlertType.currentPrice -> currentPriceInputView.value
                PriceAlertType.change -> changeInputView.value
                PriceAlertType.volume -> volumeInputView.value
                null -> null
            }
        }

    private val selectedPriceAlertType: PriceAlertType?
        get() = alertTypeSegment.selectedValue(PriceAlertType::class)

    private val selectedTriggerType: PriceAlertTriggerType?
        get() = alertTriggerTypeSegment.selectedValue(PriceAlertTriggerType::class)

    @IBAction
    fun actionCopyButton(sender: Any) {
        // Passes a fresh snapshot built by the setting getter, not this view.
        onCopy?.invoke(setting)
    }

    @IBAction
    fun actionDeleteButton(sender: Any) {
        onDelete?.invoke(this)
    }

    @IBAction
    fun actionHelpButton(sender: SmartButton) {
        // The tooltip is 70% of the device's shorter side wide and is centred on the help button.
        ToolTip(context)
                .text("同銘柄、同条件を再度通知させる機能です。\n再通知を選択していると、条件に達成する都度アラートが配信されます。通知は1日1回のみ。")
                .textSize(13.0)
                .targetView(sender)
                .width(DeviceUtils.vminLength(context, 0.7), ToolTip.Alignment.center)
                .show()
    }

    @IBAction
    fun actionBoardInputButton(sender: Any) {
        // The button is only visible for stock rows on the currentPrice type, as set in
        // updateLayout, so the returned value always lands in the price input.
        onBoardInput?.invoke(marketType) {
            currentPriceInputView.value = it
        }
    }

    fun setCurrentPriceInputConfig(config: NumberInputConfig?) {
        currentPriceInputView.setConfig(config)
    }

    fun setVolumeInputConfig(config: NumberInputConfig?) {
        volumeInputView.setConfig(config)
    }

    fun setEnablePriceAlertTypes(alertTypes: List<PriceAlertType>) {
        // The current choice is saved before the segment is rebuilt, so it can be reselected
        // afterwards. If nothing was selected, currentPrice is selected.
        val selected = selectedPriceAlertType ?: PriceAlertType.currentPrice

        // One column per allowed type. For example, a list of two types gives two equal segments.
        alertTypeSegment.setColumnSize(alertTypes.count)
        alertTypeSegment.setEnumValues(alertTypes)
        alertTypeSegment.select(selected)
    }

    /**
     * Loads the market list from the response string. Any market already held in marketType is
     * then reapplied to the rebuilt segments, and otherwise the list is left as loaded.
     */
    fun setMarketList(marketListString: String?) {
        marketTypeView.setResponseData(marketListString, null)

        marketType?.let {
            marketTypeView.setMarketType(it, false)
        }
    }

    /**
     * With no alert type selected, the value is discarded.
     */
    private fun setConditionValue(value: String?) {
        when (selectedPriceAlertType) {
            PriceAlertType.currentPrice -> currentPriceInputView.value = value
            PriceAlertType.change -> changeInputView.value = value
            PriceAlertType.volume -> volumeInputView.value = value
            null -> {}
        }
    }

    /**
     * Adds up the row's y, the target container's y inside the row, and the number container's y
     * and height inside that. For example, 400 + 120 + 30 + 44 gives 594, the point the keyboard
     * must stay below.
     */
    fun onShowTargetInputKeyboard(keyboardHeight: Double) {
        val topPos = frame.origin.y + targetInputContainer.frame.origin.y + numberInputViewContainer.frame.origin.y + numberInputViewContainer.frame.height
        onShowKeyboard?.invoke(topPos, keyboardHeight)
    }

    fun updateMask() {
        // Reads the switch each time, so it can be called after any programmatic setOn.
        maskViews.forEach { it.setGone(onOffSwitch.isOn) }
    }

    fun updateLayout() {
        // Volume alerts have no upper/lower choice, so the trigger segment is removed and the
        // label changes to the volume wording.
        alertTriggerTypeSegment.setGone(selectedPriceAlertType == PriceAlertType.volume)
        alertTriggerLabel.text = if (selectedPriceAlertType == PriceAlertType.volume) "以上になったら通知" else "になったら通知"
        // Board input only applies to stock prices: it is hidden for index rows and for change and
        // volume types.
        boardInputButton.setHidden(type == AlertProductType.index || selectedPriceAlertType != PriceAlertType.currentPrice)
        // Index rows have no market to pick.
        marketContainerView.setGone(type == AlertProductType.index)
    }

    fun switchInputView() {
        // Returns without changes when no type is selected, for example right after clear, so all
        // three inputs keep their current visibility.
        val selected = selectedPriceAlertType ?: return

        currentPriceInputView.setHidden(selected != PriceAlertType.currentPrice)
        changeInputView.setHidden(selected != PriceAlertType.change)
        volumeInputView.setHidden(selected != PriceAlertType.volume)
    }

    private fun clearNumberInputView() {
        currentPriceInputView.clear()
        changeInputView.clear()
        volumeInputView.clear()
    }

    /**
     * Resets the controls to an empty state without calling updateLayout or switchInputView.
     * Setting marketType to null also resets the market segment selection through its didSet.
     */
    private fun clear() {
        onOffSwitch.setOn(false)
        alertTypeSegment.resetSelect()
        marketTypeView.clear()
        marketType = null
        clearNumberInputView()
        alertTriggerTypeSegment.resetSelect()
        reminderCheckBox.isChecked = false
    }

    /**
     * Closes the keyboard of all three inputs, whichever one is visible. The on/off switch calls
     * this on every change.
     */
    fun closeKeyboard() {
        currentPriceInputView.closeKeyboard()
        changeInputView.closeKeyboard()
        volumeInputView.closeKeyboard()
    }

    /**
     * Uses the class-level ToolTip.dismiss, because actionHelpButton keeps no reference to the
     * tooltip it shows.
     */
    fun dismissToolTip() {
        ToolTip.dismiss()
    }
}
