/*
 * A numeric stepper view that shows a formatted value with down, up and edit buttons. Every change
 * goes through the value setter. It formats the text, shows the placeholder when empty, recolors
 * the text, toggles the unit label, reapplies margins and calls onValueChanged. The up and down
 * buttons get the next value from OrderUtils, using the limits, default and unit table from
 * setConfig. The edit button opens a NumberKeyBoard that writes its input back through the same
 * setter. Layout attributes are read in setup, which must run after ButterKnife binds the child
 * views, since several property observers touch them.
 */
package jp.co.cyvatro.sbikabu.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.IBAction
import corelib.ios.IBInspectable
import corelib.ios.isGone
import corelib.ios.isHidden
import corelib.ios.replacingOccurrences
import corelib.ui.SmartButton
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel
import corelib.util.DeviceUtils
import corelib.util.OrderUtils
import corelib.util.didSet
import corelib.util.getIntOrNull
import corelib.util.getStringOrNull
import corelib.util.isEmpty

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.model.NumberInputConfig
import jp.co.cyvatro.sbikabu.model.PriceStep
import jp.co.cyvatro.sbikabu.service.ViewService

import unnamed.Formatter

class NumberInputView : SmartConstraintLayout {
    @BindView(R.id.down_button)
    lateinit var downButton: SmartButton
    @BindView(R.id.up_button)
    lateinit var upButton: SmartButton
    @BindView(R.id.value_label)
    lateinit var valueTextLabel: SmartLabel
    @BindView(R.id.edit_button)
    lateinit var editButton: SmartButton
    @BindView(R.id.unit_label)
    lateinit var unitTextLabel: SmartLabel
    /**
     * Forwarded to the keyboard, if one exists, so a price change reaches it while it is showing.
     */
    var currentPrice: String? by didSet(null) {
        keyBoard?.currentPrice = currentPrice
    }
    /**
     * Each assignment restyles the buttons and labels through applyViewDesign.
     */
    var viewDesign: NumberInputViewDesign by didSet(NumberInputViewDesign.old) {
        applyViewDesign()
    }
    /**
     * Kept as strings and handed to OrderUtils; when null, downValue and upValue substitute
     * fallbacks at step time.
     */
    var maxValue: String? = null
    var minValue: String? = null
    var integerMaxLength: Int? = null

    @IBInspectable
    var isPriceMode: Boolean = false
    var unitTable: List<PriceStep>? = null
    /**
     * Used as the defaultValue argument of each step; setConfig resets it to "1" when the config
     * has none.
     */
    var defaultValue: String = "1"

    @IBInspectable
    var placeHolder: String? = null
        get() = field
        set(value) {
            // The displayed value is replaced by the new placeholder only if it is empty or
            // matches the old placeholder without commas. For example, old "1,000" with value
            // "1000" is replaced, but a value of "500" is kept.
            val origin = field?.replacingOccurrences(",", "")
            field = value
            if (this.value == origin || this.value.isEmpty()) {
                this.value = value
            }
        }

    @IBInspectable
    var unitText: String? by didSet(null) {
        // Needs unitTextLabel bound, so it must not be assigned before ButterKnife.bind.
        unitTextLabel.text = unitText
    }

    @IBInspectable
    var maxLength: Int = 5

    /**
     * Held in dp units (see setup). Each assignment rebuilds the margins: the value label always
     * gets it on the left but on the right only while empty, and the unit label always gets it on
     * the right.
     */
    @IBInspectable
    var leadingConstant: Float by didSet(4.0f) {
        val layoutParams = valueTextLabel.layoutParams as? ViewGroup.MarginLayoutParams ?: return@didSet
        val newLeadingConstant = DeviceUtils.toPx(context, leadingConstant.toInt())
        val trailing = if (isEmpty) newLeadingConstant else 0
        layoutParams.setMargins(newLeadingConstant, layoutParams.topMargin, trailing, layoutParams.bottomMargin)

        val unitLayoutParams = unitTextLabel.layoutParams as? ViewGroup.MarginLayoutParams ?: return@didSet
        unitLayoutParams.setMargins(unitLayoutParams.leftMargin, unitLayoutParams.topMargin, newLeadingConstant, unitLayoutParams.bottomMargin)
    }

    @IBInspectable
    var decimalPlace: Int = 0

    @IBInspectable
    var allowZero: Boolean = false

    @IBInspectable
    var allowDecimalPlacesZero: Boolean = true

    @IBInspectable
    var useNewDesign: Boolean by didSet(false) {
        // Switching this flag swaps viewDesign, which in turn reruns applyViewDesign.
        viewDesign = if (useNewDesign) NumberInputViewDesign.new else NumberInputViewDesign.old
    }

    /**
     * Receives the raw string passed to the value setter, not the formatted text; it is not called
     * when the formatted value equals the placeholder.
     */
    var onValueChanged: ((String) -> Unit)? = null
    /**
     * Called with the keyboard height once the keyboard has been shown.
     */
    var onShowKeyBoard: ((Double) -> Unit)? = null
    var onCloseKeyboard: (() -> Unit)? = null
    var onDidCloseKeyboard: (() -> Unit)? = null

    var keyBoard: NumberKeyBoard? = null

    /**
     * Without attributes, setup returns at once, so every field keeps its declared default.
     */
    constructor(context: Context) : super(context) {
        // Inflate and bind first, because the listeners below and the setters in setup use the
        // lateinit views.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_number_input, this, true))
        editButton.setOnClickListener {
            actionEditButton(editButton)
        }
        // Steps on touch-down rather than on click, so the value changes as soon as the button is
        // pressed.
        downButton.setOnTouchDownListener(object : SmartButton.OnTouchDownListener {
            override fun onTouchDown(view: View) {
                downValue()
            }
        })
        upButton.setOnTouchDownListener(object : SmartButton.OnTouchDownListener {
            override fun onTouchDown(view: View) {
                upValue()
            }
        })
        // Starts hidden; updateValue later shows it only when a real value, not the placeholder,
        // is displayed.
        unitTextLabel.isHidden = true
        setup(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_number_input, this, true))
        editButton.setOnClickListener {
            actionEditButton(editButton)
        }
        downButton.setOnTouchDownListener(object : SmartButton.OnTouchDownListener {
            override fun onTouchDown(view: View) {
                downValue()
            }
        })
        upButton.setOnTouchDownListener(object : SmartButton.OnTouchDownListener {
            override fun onTouchDown(view: View) {
                upValue()
            }
        })
        unitTextLabel.isHidden = true
        setup(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_number_input, this, true))
        editButton.setOnClickListener {
            actionEditButton(editButton)
        }
        downButton.setOnTouchDownListener(object : SmartButton.OnTouchDownListener {
            override fun onTouchDown(view: View) {
                downValue()
            }
        })
        upButton.setOnTouchDownListener(object : SmartButton.OnTouchDownListener {
            override fun onTouchDown(view: View) {
                upValue()
            }
        })
        unitTextLabel.isHidden = true
        setup(context, attrs)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Child buttons mirror the view's enabled state, and alpha 0.5 dims the whole view when
        // disabled.
        downButton.isEnabled = isEnabled
        upButton.isEnabled = isEnabled
        editButton.isEnabled = isEnabled
        alpha = if (isEnabled) 1.0f else 0.5f
    }

    private fun setup(context: Context, attrs: AttributeSet? = null) {
        // A null attrs returns before reading anything; the array is recycled at the end.
        val typedArray = if (attrs != null) context.obtainStyledAttributes(attrs, R.styleable.NumberInputView) ?: return else return
        maxLength = typedArray.getIntOrNull(R.styleable.NumberInputView_maxLength, maxLength) ?: maxLength
        placeHolder = typedArray.getStringOrNull(R.styleable.NumberInputView_placeholder) ?: placeHolder
        decimalPlace = typedArray.getIntOrNull(R.styleable.NumberInputView_decimalPlace, decimalPlace) ?: decimalPlace
        isPriceMode = typedArray.getBoolean(R.styleable.NumberInputView_isPriceMode, isPriceMode)
        unitText = typedArray.getStringOrNull(R.styleable.NumberInputView_unit) ?: unitText
        // Reads a pixel dimension and divides by density to get dp. At density 2, an attribute of
        // 10dp reads as 20px and becomes 10. With no attribute, the default is 4 × 2 = 8px, which
        // gives back 4.
        leadingConstant = typedArray.getDimension(R.styleable.NumberInputView_leadingConstant, leadingConstant * context.resources.displayMetrics.density) / context.resources.displayMetrics.density
        allowZero = typedArray.getBoolean(R.styleable.NumberInputView_allowZero, allowZero)
        allowDecimalPlacesZero = typedArray.getBoolean(R.styleable.NumberInputView_allowDecimalPlacesZero, allowDecimalPlacesZero)
        // Set last, so the design is applied after all other attributes; assigning even false runs
        // applyViewDesign.
        useNewDesign = typedArray.getBoolean(R.styleable.NumberInputView_useNewDesign, useNewDesign)
        typedArray.recycle()
    }

    @IBAction
    internal fun actionEditButton(sender: View) {
        showNumberKeyBoard()
    }

    /**
     * Returns "" while the label shows the placeholder; otherwise the label text without commas,
     * so "1,200" gives "1200".
     */
    var value: String?
        get() {
            val text = valueTextLabel.text.toString()
            return if (text != placeHolder) text.replacingOccurrences(",", "") else ""
        }
        set(value) {
            val numberFormatText = updateValue(value)
            if (placeHolder != numberFormatText) {
                onValueChanged?.invoke(value ?: "")
            }
        }

    /**
     * Also treats a value equal to the placeholder as empty.
     */
    val isEmpty: Boolean
        get() {
            val value = this.value
            return value == null || value.isEmpty() || value == placeHolder
        }

    /**
     * A null config, or missing fields, resets maxLength to 5, decimalPlace to 0 and defaultValue
     * to "1", and clears the other limits.
     */
    fun setConfig(config: NumberInputConfig?) {
        maxValue = config?.maxValue
        minValue = config?.minValue
        maxLength = config?.maxLength ?: 5
        integerMaxLength = config?.integerMaxLength
        unitTable = config?.unitTable
        decimalPlace = config?.decimalPlace ?: 0
        defaultValue = config?.defaultValue ?: "1"
        currentPrice = config?.currentPrice
    }

    internal fun downValue() {
        val defaultValue = this.defaultValue
        // Fallback chain for the minimum: explicit minValue, then the first unit-table stride,
        // then "0". For example, a null minValue with a first stride of "0.5" gives "0.5".
        val minValue = this.minValue ?: unitTable?.firstOrNull()?.stride ?: "0"
        val unitTable = this.unitTable
        val value = this.value
        val maxValue = this.maxValue ?: AppConstants.maxQuantity
        // Assigning through the setter updates the display and fires onValueChanged.
        this.value = OrderUtils.stepDown(unitTable?.toMutableList(), value, defaultValue, maxValue, minValue)
    }

    internal fun upValue() {
        val defaultValue = this.defaultValue
        val minValue = this.minValue ?: unitTable?.firstOrNull()?.stride ?: "0"
        val unitTable = this.unitTable
        val value = this.value
        val maxValue = this.maxValue ?: AppConstants.maxQuantity
        // Same inputs as downValue, but stepping upward.
        this.value = OrderUtils.stepUp(unitTable?.toMutableList(), value, defaultValue, maxValue, minValue)
    }

    private fun updateTextColor() {
        val color = if (isEmpty) viewDesign.placeHolderTextColor else viewDesign.textColor
        valueTextLabel.setTextColor(color)
    }

    /**
     * Returns the formatted text even when the placeholder is displayed, so the value setter
     * compares that text, not the label.
     */
    private fun updateValue(value: String?): String? {
        val text = Formatter.number(value, "")
        val numberFormatText = if (value.isEmpty()) placeHolder else text
        valueTextLabel.text = numberFormatText
        updateTextColor()
        // The unit label is removed from layout while the placeholder is shown.
        unitTextLabel.isGone = placeHolder == numberFormatText
        // Re-apply the margins, which depend on whether the value is empty
        leadingConstant = leadingConstant
        return text
    }

    private fun showNumberKeyBoard() {
        // A new keyboard is built on every open, replacing the stored reference that currentPrice
        // and closeKeyboard use.
        keyBoard = NumberKeyBoard(context)
        val keyBoard = this.keyBoard ?: return
        keyBoard.setup(value, maxLength, integerMaxLength, decimalPlace, isPriceMode, allowZero, allowDecimalPlacesZero)
        // Keyboard edits flow back through the value setter, so onValueChanged fires for them too.
        keyBoard.onValueChange = { value -> this.value = value }
        keyBoard.onClose = onCloseKeyboard
        keyBoard.currentPrice = currentPrice
        ViewService.instance.addKeyboardView(keyBoard)
        keyBoard.show {
            onShowKeyBoard?.invoke(keyBoard.keyboardHeight)
        }
    }

    fun closeKeyboard() {
        // Hands the current value to the keyboard before closing it.
        keyBoard?.inputValue = value
        keyBoard?.close()
    }

    fun clear(needCallback: Boolean = true) {
        if (needCallback) {
            value = null
        } else {
            // Bypasses the setter, so the placeholder is shown without invoking onValueChanged.
            updateValue(null)
        }
    }

    internal fun applyViewDesign() {
        downButton.setDefaultBackgroundColor(viewDesign.buttonColor)
        upButton.setDefaultBackgroundColor(viewDesign.buttonColor)
        // Applies textColor to the value label even when it is empty; updateTextColor switches to
        // the placeholder color on the next update.
        valueTextLabel.setTextColor(viewDesign.textColor)
        unitTextLabel.setTextColor(viewDesign.textColor)
        editButton.setDefaultBackgroundColor(viewDesign.backgroundColor)
        downButton.setCornerRadius(viewDesign.cornerRadius)
        upButton.setCornerRadius(viewDesign.cornerRadius)
        downButton.updateBackground()
        upButton.updateBackground()
        editButton.updateBackground()
    }
}
