/*
 * Builds a segmented control as a vertical LinearLayout of equal-height horizontal rows, each
 * holding columnSize equal-width buttons. Button labels come from the comma-separated names
 * string, and extra buttons stay in place but invisible. Selection is tracked in a ButtonGroup
 * keyed by strings, which enum-based callers fill with Enum.name through setEnumValues. A tap or a
 * select call records the old value, updates the group, bolds the selected title and then passes
 * the old and new values to the handlers set by onSelected or onSelectedWithOldValue. Changing
 * columnSize rebuilds the grid at once, segmentType, textSize and rowSize rebuild only when
 * attached, and names only relabels the existing buttons.
 */
package corelib.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import corelib.ios.IBDesignable
import corelib.ios.IBInspectable
import corelib.ios.IntEnum
import corelib.ios.StringEnum
import corelib.ios.UIButton
import corelib.ios.components
import corelib.ios.count
import corelib.ios.isHidden
import corelib.ios.joined
import corelib.ios.setHidden
import corelib.util.DeviceUtils
import corelib.util.EnumUtils
import corelib.util.didSet
import corelib.util.getIntOrNull
import corelib.util.getStringOrNull

import jp.co.cyvatro.sbikabu.R

import kotlin.reflect.KClass

@IBDesignable
open class SegmentButtons : SmartLinerLayout {

    override val isEnableBackgroundUpdater: Boolean = false

    private var tapHandler: ((String) -> Unit)? = null
    private var tapHandlerWithOldValue: ((String?, String) -> Unit)? = null

    private val columnSeparator = ","
    private val undefinedSize = -1

    /**
     * Keys are plain strings, and the enum overloads look buttons up by Enum.name, so a button
     * registered under any other string cannot be reached through select(value), setTitle or
     * setHidden.
     */
    private var buttonGroup = ButtonGroup<String>()

    /**
     * While the constructor runs the view is not attached, so this setter does nothing and
     * setupSegmentButtons performs the build itself.
     */
    private var segmentType: SegmentType by didSet(SegmentType.SQUARE) {
        if (ViewCompat.isAttachedToWindow(this)) {
            this.initSegments()
        }
    }

    @IBInspectable
    var textSize: Double by didSet(DeviceUtils.toPx(context, 12).toDouble()) {
        if (ViewCompat.isAttachedToWindow(this)) {
            this.initSegments()
        }
    }

    @IBInspectable
    @set:JvmName("assignNames")
    var names: String by didSet("") {
        this.updateSegments()
    }

    /**
     * The property setter is exposed to Java as assignNames, so this method supplies the
     * conventional setter name.
     */
    fun setNames(names: String) {
        this.names = names
    }

    @IBInspectable
    @set:JvmName("assignColumnSize")
    var columnSize: Int by didSet(3) {
        this.initSegments()
    }

    fun setColumnSize(columnSize: Int) {
        this.columnSize = columnSize
    }

    @IBInspectable
    private var rowSize: Int by didSet(1) {
        if (ViewCompat.isAttachedToWindow(this)) {
            this.initSegments()
        }
    }

    /**
     * Null when nothing is selected or when the view stored for the selected value is not a
     * UIButton.
     */
    val selectedTitle: String?
        get() {
            val value = buttonGroup.selectedValue ?: return null
            return (buttonGroup.get(value) as? UIButton)?.title
        }

    constructor(context: Context) : super(context) {
        this.setupSegmentButtons(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.setupSegmentButtons(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.setupSegmentButtons(context, attrs)
    }

    open fun setupSegmentButtons(context: Context, attrs: AttributeSet? = null) {
        attrs?.let {
            // Each attribute falls back to the current default: an unknown segment_type number
            // maps to SQUARE, and textSize keeps the 12dp value converted to pixels; recycle must
            // run before the build below.
            val ta = context.obtainStyledAttributes(attrs, R.styleable.SegmentButtons)

            this.columnSize = ta.getIntOrNull(R.styleable.SegmentButtons_segment_column_size, 3) ?: 3
            this.rowSize = ta.getIntOrNull(R.styleable.SegmentButtons_segment_row_size, 1) ?: 1
            this.segmentType = SegmentType.find(ta.getIntOrNull(R.styleable.SegmentButtons_segment_type, 0)) ?: SegmentType.SQUARE
            this.textSize = ta.getDimensionPixelSize(R.styleable.SegmentButtons_segment_text_size, this.textSize.toInt()).toDouble()
            this.names = ta.getStringOrNull(R.styleable.SegmentButtons_segment_names) ?: this.names

            ta.recycle()
        }

        addVerticalStackView()
        initSegments()
    }

    /**
     * The previous value is read before selecting so handlers receive it; taps use the default
     * isCallback of true, unlike select(), which defaults to false.
     */
    open fun actionSelect(button: UIButton) {
        val prevValue = buttonGroup.selectedValue
        buttonGroup.select(button)

        updateTitleFont()
        callbackIfNeeded(prevValue)
    }

    fun <T : Enum<*>> selectedValue(type: KClass<T>): T? = EnumUtils.getEnumValue(type, buttonGroup.selectedValue)

    /**
     * Counts in row-major order across all rows, including invisible buttons, so on a 2x3 grid the
     * first button of the second row is index 3.
     */
    fun selectedIndex(): Int? {
        val buttons = getButtons()

        for (index in 0 until buttons.size) {
            if (buttons[index].isSelected) {
                return index
            }
        }

        return null
    }

    fun <T : StringEnum> getButton(value: T): UIButton? = getButton(value.rawValue)

    fun getButton(value: String): UIButton? = buttonGroup[value] as UIButton?

    fun <T : Enum<*>> onSelected(type: KClass<T>, callback: (T, Int) -> Unit) {
        // Replaces any earlier handler. Values that don't map to T are dropped without a call, and
        // the index falls back to 0 if no button reports being selected.
        this.tapHandler = { value ->
            EnumUtils.getEnumValue(type, value)?.let {
                callback(it, selectedIndex() ?: 0)
            }
        }
    }

    fun <T : Enum<*>> onSelectedWithOldValue(type: KClass<T>, callback: (T?, T, Int) -> Unit) {
        // The old value is null on the first selection or after resetSelect; this handler runs
        // after tapHandler when both are set.
        this.tapHandlerWithOldValue = { oldValue, value ->
            EnumUtils.getEnumValue(type, value)?.let {
                callback(EnumUtils.getEnumValue(type, oldValue), it, selectedIndex() ?: 0)
            }
        }
    }

    fun setEnumValues(values: Array<out Enum<*>>) {
        setEnumValues(values.toList())
    }

    fun setEnumValues(values: List<Enum<*>>) {
        val buttons = getButtons()

        // Values are paired with buttons by position after previous registrations are dropped, so
        // three values on a 2x3 grid go to the first row; more values than buttons fails on
        // buttons[index].
        buttonGroup.clear()
        values.forEachIndexed { index, e ->
            buttonGroup.register(buttons[index], e.name)
        }

        updateCorner()
    }

    fun <T : Enum<*>> getEnumValues(type: KClass<T>): List<T> = buttonGroup.values.mapNotNull { EnumUtils.getEnumValue(type, it) }

    /**
     * Yields one entry per button, so three values on six buttons gives three constants followed
     * by three nulls.
     */
    fun <T : Enum<*>> getOrderedEnumValues(type: KClass<T>): List<T?> = getButtons().map { buttonGroup.value(it)?.let { EnumUtils.getEnumValue(type, it) } }

    fun setEnumItems(values: List<SegmentInfo>) {
        // Labels are set first and the types are then registered in the same order; a name that
        // itself contains a comma splits into extra labels and shifts them away from their types.
        this.names = values.map { it.name }.joined(this.columnSeparator)
        setEnumValues(values.map { it.type })
    }

    fun <T : Enum<*>> setEnabled(where: T, enabled: Boolean) {
        buttonGroup[where.name]?.let {
            it.isEnabled = enabled
        }
    }

    fun setEnabled(index: Int, isEnabled: Boolean) {
        // An index at or past the button count is ignored.
        if (index < getButtons().count) {
            getButtons()[index].isEnabled = isEnabled
        }
    }

    /**
     * Disabled or unregistered values are ignored without notice, and by default a programmatic
     * selection does not notify handlers.
     */
    open fun <T : Enum<T>> select(value: T, isCallback: Boolean = false) {
        val optionalButton = buttonGroup[value.name]
        if (optionalButton?.isEnabled == true) {
            val oldValue = buttonGroup.selectedValue

            buttonGroup.select(optionalButton)
            updateTitleFont()
            callbackIfNeeded(oldValue, isCallback)
        }
    }

    open fun select(index: Int, isCallback: Boolean = false) {
        // The index must lie within getButtons().
        val button = getButtons()[index]
        if (button.isEnabled) {
            val oldValue = buttonGroup.selectedValue

            buttonGroup.select(button)
            updateTitleFont()
            callbackIfNeeded(oldValue, isCallback)
        }
    }

    fun <T : Enum<T>> setTitle(title: String?, value: T) {
        (buttonGroup[value.name] as? UIButton)?.title = title
    }

    /**
     * Hiding also disables the button so select() skips it, then the rounded ends are recomputed
     * over the remaining visible buttons.
     */
    fun <T : Enum<T>> setHidden(isHidden: Boolean, value: T) {
        buttonGroup[value.name]?.let {
            it.isEnabled = !isHidden
            it.setHidden(isHidden)
        }
        this.updateCorner()
    }

    /**
     * callbackIfNeeded only fires for a non-null new value, so a reset never notifies handlers,
     * even with isCallback true.
     */
    fun resetSelect(isCallback: Boolean = false) {
        val oldValue = buttonGroup.selectedValue
        buttonGroup.selectedValue = null

        updateTitleFont()
        callbackIfNeeded(oldValue, isCallback)
    }

    /**
     * The buttons themselves remain; the empty names make them all invisible and unregistered.
     */
    fun clear() {
        this.resetSelect(false)
        this.names = ""
        buttonGroup.clear()
    }

    open fun initSegments() {
        removeAllViews()

        // Either size at -1 leaves the view empty.
        if (columnSize == undefinedSize || rowSize == undefinedSize) {
            return
        }

        // Rows run 1..rowSize inclusive, so a rowSize of 0 builds nothing; the column index is
        // passed so that the last column gets no right margin.
        for (i in 1..this.rowSize) {
            val horizontalStack = addHorizontalStackView()

            for (j in 0 until this.columnSize) {
                addButton(createButton(j), horizontalStack)
            }
        }

        updateSegments()
    }

    internal fun updateSegments() {
        // TODO: もっといい感じのリファクタリング
        val buttons = getButtons()
        val names = this.names.components(this.columnSeparator)

        for (i  in 0 until buttons.size) {
            val button = buttons[i]
            val hasName = i < names.size

            button.text = if (hasName) names[i] else ""
            // INVISIBLE keeps the slot's weight, so columns stay aligned across rows: names "A,B"
            // on three columns still leave each visible button a third of the width.
            button.visibility = if (hasName) View.VISIBLE else View.INVISIBLE
        }

        updateCorner()
    }

    private fun addVerticalStackView() {
        this.orientation = LinearLayout.VERTICAL
    }

    private fun addHorizontalStackView(): LinearLayout {
        val hStack = LinearLayout(context)
        hStack.orientation = LinearLayout.HORIZONTAL
        // Zero height with weight 1 shares the container height equally among rows.
        val param = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                0, 1.0f)
        // Checked before addView, so only rows after the first get the 1dp gap.
        if (childCount != 0) {
            param.topMargin = DeviceUtils.toPx(context, 1)
        }
        hStack.gravity = Gravity.CENTER_VERTICAL
        hStack.layoutParams = param
        this.addView(hStack)
        return hStack
    }

    private fun addButton(button: UIButton, parent: LinearLayout) {
        parent.addView(button)

        button.setOnClickListener {
            actionSelect(button)
        }
    }

    open fun updateTitleFont() {
        getButtons().forEach { button ->
            val style = if (button.isSelected) Typeface.BOLD else Typeface.NORMAL
            button.setTypeface(null, style)
        }
    }

    open fun getButtons(): List<UIButton> {
        val buttons = ArrayList<UIButton>()

        for (i in 0 until childCount) {
            // Every direct child is assumed to be a row LinearLayout; any other child type makes
            // this cast throw.
            val view = getChildAt(i) as LinearLayout
            for (j in 0 until view.childCount) {
                val button = view.getChildAt(j)
                if (button is UIButton) {
                    buttons.add(button)
                }
            }
        }

        return buttons
    }

    open fun createButton(index: Int): UIButton {
        val button = SmartButton(context)
        val layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1.0f
        )
        // With columnSize 3, indices 0 and 1 get a 1dp right margin and index 2 gets none, giving
        // 1dp gaps only between buttons.
        val margin = if (index < this.columnSize - 1) DeviceUtils.toPx(context, 1) else 0
        val padding = DeviceUtils.toPx(context, 4)
        layoutParams.setMargins(0, 0, margin, 0)
        // Buttons take the container's own minimum height.
        button.minHeight = minimumHeight
        button.minimumHeight = minimumHeight
        button.layoutParams = layoutParams
        button.background = ContextCompat.getDrawable(context, R.drawable.segment_button_background)
        button.setTextColor(ContextCompat.getColorStateList(context, R.color.segment_text_color))
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize.toFloat())
        button.setPadding(0, padding, 0, padding)
        button.setAdjustsFontSizeForWidth(true)
        return button
    }

    private fun callbackIfNeeded(oldValue: String?, isCallback: Boolean = true) {
        val newValue = buttonGroup.selectedValue
        // Handlers run only when something is selected after the change.
        if (isCallback && newValue != null) {
            tapHandler?.invoke(newValue)
            tapHandlerWithOldValue?.invoke(oldValue, newValue)
        }
    }

    private fun updateCorner() {
        // Only the rounded style rewrites backgrounds; in SQUARE mode the backgrounds set in
        // createButton are kept.
        if (segmentType == SegmentType.ROUNDED_SQUARE) {
            val buttons = getButtons().filterNot { it.isHidden() }
            // Across all rows, the first visible button gets the left-rounded shape and the last
            // gets the right one; with a single visible button, only the left shape is applied.
            for ((i, button) in buttons.withIndex()) {
                if (i == 0) {
                    button.background = ContextCompat.getDrawable(context, R.drawable.segment_button_rounded_background_left)
                } else if (i == buttons.count - 1) {
                    button.background = ContextCompat.getDrawable(context, R.drawable.segment_button_rounded_background_right)
                } else {
                    button.background = ContextCompat.getDrawable(context, R.drawable.segment_button_background)
                }
            }
        }
    }

    // Inner Classes
    enum class SegmentType(override val rawValue: Int): IntEnum {
        SQUARE(0),
        ROUNDED_SQUARE(1);

        companion object {
            fun find(byValue: Int?): SegmentType? {
                // Returns null for a null value or a number that matches no constant.
                return values().find { byValue != null && it.rawValue == byValue }
            }
        }
    }

    /**
     * Pairs an enum constant with its label for setEnumItems.
     */
    data class SegmentInfo(val type: Enum<*>, val name: String)

    class SegmentButton @JvmOverloads constructor(context: Context) : UIButton(context) {
        override fun setEnabled(enabled: Boolean) {
            super.setEnabled(enabled)
            // Disabled buttons are drawn at half opacity.
            this.alpha = if (enabled) { 1.0f } else { 0.5f }
        }
    }
}
