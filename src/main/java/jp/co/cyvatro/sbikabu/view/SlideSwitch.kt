/*
 * A pill-shaped segmented switch: assigning items builds one equal-weight button per item in a
 * horizontal row, and a separate indicator view slides underneath to mark the selected segment.
 * Taps go through buttonAction, which animates the indicator and the text colours and then fires
 * onSelected. Calls to select or selectedIndex move the indicator at once and recolour the text
 * without animation. The buttons list and items share the same index order, so each id lookup on
 * items is used to index into buttons. Selection state lives in innerSelectedIndex, and colour
 * animations still in progress are tracked in valueAnimators so they can be cancelled.
 */
package jp.co.cyvatro.sbikabu.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.LinearLayout
import android.widget.RelativeLayout

import corelib.ios.IBInspectable
import corelib.ios.StringEnum
import corelib.ios.UIButton
import corelib.ios.UIColor
import corelib.ios.UIControlState
import corelib.ios.backgroundColor
import corelib.ios.enumerated
import corelib.ios.firstIndex
import corelib.ios.frame
import corelib.ios.safeGet
import corelib.ios.setHidden
import corelib.ui.SmartButton
import corelib.ui.SmartFrameLayout
import corelib.util.DeviceUtils
import corelib.util.didSet
import corelib.util.SmartBackgroundUpdater
import jp.co.cyvatro.sbikabu.R

import kotlin.reflect.KClass

/**
 * スライドスイッチ
 */

class SlideSwitch : RelativeLayout {
    @IBInspectable
    var borderColor: UIColor?
        get() = backgroundUpdater.borderColor
        set(value) {
            backgroundUpdater.borderColor = value
        }


    /**
     * Assigned in setup, which every constructor calls last, so borderColor can only be read or
     * written after construction finishes.
     */
    private lateinit var backgroundUpdater: SmartBackgroundUpdater

    var borderWidth: Int = 0

    /**
     * Values are in pixels. They become the margins of stackView and the left edge used by
     * selectedViewOffset.
     */
    var horizontalPadding = DeviceUtils.toPx(context, 3)
    var verticalPadding = DeviceUtils.toPx(context, 3)

    private val backgroundColorList: List<UIColor>
        get() {
            return this.backgroundColor?.let { listOf(it) } ?: listOf()
        }

    var stackView: LinearLayout = LinearLayout(context)
    var selectedView: SmartFrameLayout = SmartFrameLayout(context)

    /**
     * makeSegment must run before selectedIndex is assigned, because that setter recolours the
     * entries of buttons, which makeSegment rebuilds.
     */
    var items: List<SlideSwitchItem> = listOf()
        set(newValue) {
            field = newValue
            makeSegment()
            selectedIndex = 0
            // レイアウトの再レンダリング
            layoutSelectedView()
        }

    /**
     * Filters on the isEnabled state of each item's button, not on any field of the item.
     */
    val enabledItems: List<SlideSwitchItem>
        get() {
            return items.filter {
                isEnabled(it.id)
            }
        }

    /**
     * Divides the frame width, minus the left and right padding, evenly among the items. For a 300
     * px frame, 3 px padding and 3 items, this gives (300 - 6) / 3 = 98.0.
     */
    val segmentWidth: Double
        get() {
            if (items.count() == 0) {
                return 0.0
            }
            return (this.frame.width - horizontalPadding * 2) / items.count().toDouble()
        }

    var onSelected: ((item: SlideSwitchItem) -> Unit)? = null

    private var innerSelectedIndex: Int? = null

    /**
     * Setting this hides the indicator when the value is null, moves it straight to its segment
     * and recolours the titles without animation.
     */
    var selectedIndex: Int?
        get() = innerSelectedIndex
        set(value) {
            innerSelectedIndex = value
            selectedView.setHidden(selectedIndex == null)
            layoutSelectedView()
            updateTextStyle(selectedIndex, false)
        }

    /**
     * Returns null both when nothing is selected and when the index is outside items.
     */
    val selectedItem: SlideSwitchItem?
        get() {
            selectedIndex?.let {
                return items.safeGet(it)
            }
            return null
        }

    var buttons: List<SmartButton> = emptyList()

    @IBInspectable
    var fontSize: Int = DeviceUtils.toPx(context, 14)

    var selectedFontColor: UIColor = UIColor.black
    var deselectedFontColor: UIColor = UIColor.white

    @IBInspectable
    var selectedViewColor: UIColor? by didSet<UIColor?>(UIColor.white) {
        selectedView.backgroundColor = selectedViewColor
    }

    constructor(context: Context) : super(context) {
        // selectedView is added before stackView so it is drawn beneath the buttons. Its width of
        // 120 is only a starting value, which layoutSelectedView replaces with segmentWidth.
        addView(selectedView, RelativeLayout.LayoutParams(120, ViewGroup.LayoutParams.MATCH_PARENT)
                .apply {
                    topMargin = verticalPadding
                    bottomMargin = verticalPadding
                })
        stackView.orientation = LinearLayout.HORIZONTAL
        addView(stackView, RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            leftMargin = horizontalPadding
            rightMargin = horizontalPadding
            topMargin = verticalPadding
            bottomMargin = verticalPadding
        })

        selectedView.backgroundColor = selectedViewColor
        selectedView.setHidden(true)

        setup(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addView(selectedView, RelativeLayout.LayoutParams(120, ViewGroup.LayoutParams.MATCH_PARENT)
                .apply {
                    topMargin = verticalPadding
                    bottomMargin = verticalPadding
                })
        stackView.orientation = LinearLayout.HORIZONTAL
        addView(stackView, RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            leftMargin = horizontalPadding
            rightMargin = horizontalPadding
            topMargin = verticalPadding
            bottomMargin = verticalPadding
        })

        selectedView.backgroundColor = selectedViewColor
        selectedView.setHidden(true)

        setup(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        addView(selectedView, RelativeLayout.LayoutParams(120, ViewGroup.LayoutParams.MATCH_PARENT)
                .apply {
                    topMargin = verticalPadding
                    bottomMargin = verticalPadding
                })
        stackView.orientation = LinearLayout.HORIZONTAL
        addView(stackView, RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            leftMargin = horizontalPadding
            rightMargin = horizontalPadding
            topMargin = verticalPadding
            bottomMargin = verticalPadding
        })

        selectedView.backgroundColor = selectedViewColor
        selectedView.setHidden(true)

        setup(context, attrs)
    }

    /**
     * The font size comes from the styled attributes and falls back to the current value. The
     * attribute array is recycled before the background updater is created.
     */
    private fun setup(context: Context, attrs: AttributeSet? = null) {
        val attrsArray = context.obtainStyledAttributes(attrs, R.styleable.SlideSwitch)
        fontSize = attrsArray.getDimensionPixelSize(2, fontSize)
        attrsArray.recycle()

        backgroundUpdater = SmartBackgroundUpdater(this).also {
            it.setup(context, attrs, this)
            it.borderWidth = DeviceUtils.toPx(context, 1).toDouble()
        }
    }

    /**
     * Half the height as the corner radius gives rounded ends. With h = 40 and 3 px vertical
     * padding, the indicator radius is (40 - 6) / 2 = 17. The layout request is posted so it runs
     * after the current layout pass.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutSelectedView()
        backgroundUpdater.cornerRadius = h / 2.0f
        selectedView.backgroundUpdater.cornerRadius = (h - verticalPadding * 2) / 2.0f
        selectedView.backgroundUpdater.updateBackground()
        backgroundUpdater.updateBackground()
        handler.post { requestLayout() }
    }

    /**
     * The width and the translationX are both derived from the current frame, so this has to run
     * again whenever the size or the selection changes.
     */
    fun layoutSelectedView() {
        (selectedView.layoutParams as? RelativeLayout.LayoutParams)?.also {
            it.width = segmentWidth.toInt()
            selectedView.layoutParams = it
            selectedView.translationX = selectedViewOffset(selectedIndex).toFloat()
        }
    }

    /**
     * index is null when sender is not in buttons. In that case the indicator is hidden and no
     * callback fires.
     */
    fun buttonAction(sender: SmartButton) {
        val index = buttons.firstIndex { it == sender }
        // The animator is kept so that cancelAnimation can stop it if select is called while it is
        // running. withEndAction clears the reference once the animation finishes.
        selectedViewAnimator = selectedView.animate()
                .setDuration(300)
                .translationX((selectedViewOffset(index)).toFloat())
                .withEndAction { selectedViewAnimator = null }
        // 色はアニメーションで変えるため、セッターを通さずに更新する
        innerSelectedIndex = index
        layoutSelectedView()
        selectedView.setHidden(selectedIndex == null)
        updateTextStyle(index, true)

        index?.also { onSelected?.invoke(items[it]) }
    }

    private var selectedViewAnimator: ViewPropertyAnimator? = null

    fun makeSegment() {
        clearStackView()
        buttons = items.map { makeButton(it) }
        buttons.forEach {
            stackView.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
                    .apply {
                        weight = 1.0f
                    })
        }
    }

    /**
     * An index outside items does nothing. A valid index is turned into its id and handled by
     * select(id).
     */
    fun select(index: Int, needCallback: Boolean = false) {
        items.safeGet(index)?.id?.let {
            select(it, needCallback)
        }
    }

    /**
     * An id that is not in items also stops here, because isEnabled returns false for it. Running
     * animations are cancelled first so they cannot later overwrite the position or colours set
     * without animation.
     */
    fun select(id: String, needCallback: Boolean = false) {
        // 押せないボタンは押せない
        if (!isEnabled(id)) {
            return
        }

        cancelAnimation()
        selectedIndex = items.firstIndex { it.id == id }

        if (selectedIndex != null) {
            if (needCallback) {
                onSelected?.invoke(items[selectedIndex as Int])
            }
        }
    }

    private fun cancelAnimation() {
        // Iterates over a copy, because cancel triggers onAnimationEnd, which removes the animator
        // from valueAnimators during the loop.
        valueAnimators.toMutableList()
                .forEach {
                    it.cancel()
                }
        selectedViewAnimator?.cancel()
    }


    /**
     * Matches the selected item's id against rawValue for each constant of T. Returns null when
     * nothing is selected or no constant matches.
     */
    inline fun <reified T> selectedValue(type: KClass<T>): T? where T : Enum<T>, T : StringEnum {

        return selectedIndex?.let {
            items.safeGet(it)?.id?.let { currentValue ->
                enumValues<T>().firstOrNull { it.rawValue == currentValue }
            }
        }

    }

    /**
     * Replaces any existing onSelected handler. The callback is skipped when no constant matches
     * the id, and it receives 0 as the index when selectedIndex is null.
     */
    inline fun <reified T> onSelected(noinline callback: (T, Int) -> Unit) where T : Enum<T>, T : StringEnum {

        this.onSelected = { item ->
            enumValues<T>()
                    .firstOrNull { it.rawValue == item.id }
                    ?.also {
                        callback(it, selectedIndex ?: 0)
                    }
        }

    }


    /**
     * Disabling the selected item also sets selectedIndex to null, which hides the indicator.
     * Unknown ids are ignored.
     */
    fun setEnabled(enabled: Boolean, id: String) {
        items.firstIndex { it.id == id }?.also { index ->
            buttons[index].isEnabled = enabled
            if (!enabled) {
                selectedIndex?.also { selectedIndex ->
                    if (index == selectedIndex) {
                        this.selectedIndex = null
                    }

                }
            }
        }

    }

    fun isEnabled(id: String): Boolean {
        items.firstIndex { it.id == id }?.also { index ->
            return buttons[index].isEnabled
        }
        return false
    }

    /**
     * Goes through the items setter, so buttons are removed and the selection is reset.
     */
    fun clear() {
        items = emptyList()
    }

    /**
     * A null index marks every button as deselected. Only the colour change is animated; the bold
     * state always switches at once.
     */
    private fun updateTextStyle(index: Int?, animated: Boolean = false) {
        buttons.enumerated()
                .forEach { item ->
                    val btn = item.element
                    val idx = item.offset

                    val selected = index?.let { idx == it } == true
                    val color = if (selected) selectedFontColor else deselectedFontColor
                    if (animated) {
                        animationChangeColor(btn, color)
                        btn.setBold(selected)
                    } else {
                        btn.setTitleColor(color, UIControlState.NORMAL)
                        btn.setBold(selected)
                    }

                }
    }

    private var valueAnimators: MutableList<Animator> = mutableListOf()

    /**
     * Interpolates each ARGB channel over 300 ms, starting from the button's current title colour,
     * or from white if it has none. The animator removes itself from valueAnimators when it ends
     * or is cancelled.
     */
    private fun animationChangeColor(button: UIButton, color: UIColor) {
        val oldColor = button.titleColor ?: UIColor.white
        val animator = ValueAnimator()
        animator.setIntValues(oldColor.intValue, color.intValue)
        animator.setEvaluator(ArgbEvaluator())
        animator.addUpdateListener { valueAnimator ->
            (valueAnimator.animatedValue as? Int)?.also {
                button.setTitleColor(UIColor(it), UIControlState.NORMAL)
            }
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                valueAnimators.remove(animator)
            }
        })
        animator.duration = 300
        valueAnimators.add(animator)
        animator.start()
    }

    /**
     * The click listener routes every tap through buttonAction, so tapping a button never goes
     * through select.
     */
    private fun makeButton(item: SlideSwitchItem): SmartButton {
        val button = SmartButton(context)
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())

        button.setTitleColor(UIColor(0x73747F), UIControlState.DISABLED)

        button.setTitle(item.title)
        button.backgroundColor = UIColor.clear

        button.setOnClickListener {
            buttonAction(button)
        }

        return button
    }

    private fun clearStackView() {
        stackView.removeAllViews()
    }

    /**
     * A null index is treated as 0. With 3 px padding and a 98 px segment, index 2 gives 3 + 98 ×
     * 2 = 199.
     */
    fun selectedViewOffset(index: Int?): Double {
        return horizontalPadding + (segmentWidth * (index ?: 0))
    }

}
