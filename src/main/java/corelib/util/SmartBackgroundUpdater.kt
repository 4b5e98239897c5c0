/*
 * Turns a view's color, corner and border settings into a StateListDrawable of gradient fills, one
 * entry each for the normal, pressed, selected and disabled states. Each property setter rebuilds
 * the background through updateBackground, but only while the view is attached to a window and the
 * value has actually changed. setup reads the initial values from layout attributes and stores the
 * Context that makeGradientDrawable needs for corner radii and borders. The state color lists fall
 * back to the default colors, so an unset state reuses the normal-state look.
 */
package corelib.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View

import androidx.core.view.ViewCompat

import corelib.ios.IBInspectable
import corelib.ios.IntEnum
import corelib.ios.UIColor
import corelib.ios.setBackgroundColor

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppColors

/**
 * Holds the settings for a single view; changes made while that view is detached are only stored,
 * so updateBackground must be called once it is attached.
 */
class SmartBackgroundUpdater(var view: View) {
    /**
     * Stays null until setup runs; while null, makeGradientDrawable builds plain rectangles with
     * no rounded corners and no border.
     */
    private var context: Context? = null

    /**
     * The change block compares the previous value with the current one, so assigning an equal
     * value or assigning while detached does not rebuild.
     */
    var cornerType: CornerType by didSetWithOld(CornerType.ALL_CORNERS) { oldVal ->
        if (!ViewCompat.isAttachedToWindow(view) || (oldVal == cornerType)) {
            return@didSetWithOld
        }
        updateBackground()
    }

    @IBInspectable
    var cornerRadius: Float by didSetWithOld(0f) { oldVal ->
        if (!ViewCompat.isAttachedToWindow(view) || (oldVal == cornerRadius)) {
            return@didSetWithOld
        }
        updateBackground()
    }

    /**
     * Starts as transparent rather than null, so makeGradientDrawable still adds a stroke, a
     * transparent one, unless this is set to null.
     */
    @IBInspectable
    var borderColor: UIColor? by didSetWithOld(AppColors[android.R.color.transparent, view.context]) { oldVal ->
        if (!ViewCompat.isAttachedToWindow(view) || (oldVal == borderColor)) {
            return@didSetWithOld
        }
        updateBackground()
    }

    @IBInspectable
    var borderWidth: Double by didSetWithOld(0.0) { oldVal ->
        if (!ViewCompat.isAttachedToWindow(view) || (oldVal == borderWidth)) {
            return@didSetWithOld
        }
        updateBackground()
    }

    /**
     * If left null, getDefaultStateColors fills it from the view's existing ColorDrawable
     * background.
     */
    @IBInspectable
    var defaultBackgroundColor: UIColor? by didSetWithOld(null) { oldVal ->
        if (!ViewCompat.isAttachedToWindow(view) || (oldVal == defaultBackgroundColor)) {
            return@didSetWithOld
        }
        updateBackground()
    }

    var highlightedBackgroundColor: UIColor? by didSetWithOld(null) { oldVal ->
        if (!ViewCompat.isAttachedToWindow(view) || (oldVal == highlightedBackgroundColor)) {
            return@didSetWithOld
        }
        updateBackground()
    }

    @IBInspectable
    var selectedBackgroundColor: UIColor? by didSetWithOld(null) { oldVal ->
        if (!ViewCompat.isAttachedToWindow(view) || (oldVal == selectedBackgroundColor)) {
            return@didSetWithOld
        }
        updateBackground()
    }

    @IBInspectable
    var disabledBackgroundColor: UIColor? by didSetWithOld(null) { oldVal ->
        if (!ViewCompat.isAttachedToWindow(view) || (oldVal == disabledBackgroundColor)) {
            return@didSetWithOld
        }
        updateBackground()
    }

    /**
     * This is the updater's own flag, separate from View.isEnabled; while it is false,
     * updateBackground leaves the current background unchanged.
     */
    var isEnabled = true

    /**
     * The view parameter is not used; the updater always draws on the view it was constructed
     * with.
     */
    fun setup(
        context: Context,
        attrs: AttributeSet? = null,
        view: View? = null
    ) {
        this.context = context
        attrs?.let {
            val ta = context.obtainStyledAttributes(
                attrs,
                R.styleable.View
            )

            isEnabled = ta.getBoolean(R.styleable.View_enabled, true)

            // Keeps the current radius when the helper returns null.
            cornerRadius = ta.getFloatOrNull(R.styleable.View_cornerRadius, 0f) ?: cornerRadius

            // An unknown raw value makes find return null, so the current cornerType is kept.
            cornerType = CornerType.find(
                ta.getIntOrNull(R.styleable.View_cornerType, CornerType.ALL_CORNERS.rawValue) ?: CornerType.ALL_CORNERS.rawValue
            ) ?: cornerType

            borderColor = UIColor(ta.getColor(R.styleable.View_borderColor, Color.TRANSPARENT))
            // The width is stored as it is in the attribute and is not converted to pixels here.
            borderWidth = ta.getFloat(R.styleable.View_borderWidth, 0f).toDouble()

            ta.recycle()
        }
    }

    /**
     * The explicit color lists take precedence over the stored properties for that call only; the
     * highlighted state takes no list and always uses highlightedBackgroundColor.
     */
    fun updateBackground(
        defaultColors: List<UIColor>? = null,
        selectedColors: List<UIColor>? = null,
        disableColors: List<UIColor>? = null
    ) {
        if (!isEnabled) {
            return
        }

        // StateListDrawable picks the first entry whose states match, so the order of the addState
        // calls below decides which entry wins.
        val stateList = StateListDrawable()

        val defaultGradient: GradientDrawable? = getDefaultStateColors(defaultColors)?.run {
            makeGradientDrawable(this)
        }

        val highlightedGradient: GradientDrawable? =
            getHighlightedStateColors()?.run {
                makeGradientDrawable(this)
            }

        val selectedGradient: GradientDrawable? =
            getSelectedStateColors(selectedColors)?.run {
                makeGradientDrawable(this)
            }

        val disabledGradient: GradientDrawable? =
            getDisabledStateColors(disableColors)?.run {
                makeGradientDrawable(this)
            }

        // Set when any entry is added; if only the default entry is missing, a normal, unpressed
        // view matches no entry and shows nothing.
        var isReady = false
        if (defaultGradient != null) {
            isReady = true
            stateList.addState(
                intArrayOf(
                    -android.R.attr.state_selected,
                    -android.R.attr.state_pressed,
                    android.R.attr.state_enabled
                ), defaultGradient
            )
        }
        (highlightedGradient ?: defaultGradient)?.let {
            isReady = true
            stateList.addState(
                intArrayOf(
                    -android.R.attr.state_selected,
                    android.R.attr.state_pressed,
                    android.R.attr.state_enabled
                ), it
            )
        }
        (selectedGradient ?: defaultGradient)?.let {
            isReady = true
            // This entry does not check the pressed state, so a view that is both selected and
            // pressed uses the selected gradient.
            stateList.addState(
                intArrayOf(
                    android.R.attr.state_selected,
                    android.R.attr.state_enabled
                ), it
            )
        }
        (disabledGradient ?: defaultGradient)?.let {
            isReady = true
            // Only the disabled entry lacks state_enabled, so it applies whenever the view is
            // disabled, even if it is also pressed or selected.
            stateList.addState(
                intArrayOf(
                    -android.R.attr.state_enabled
                ), it
            )
        }

        if (isReady) {
            view.background = stateList
        } else if ((view.background != null) && view.background is StateListDrawable) {
            // This clears only a background that this class could have built; a plain color or
            // image background is left in place.
            view.setBackgroundColor(UIColor.clear)
        }
    }

    /**
     * Order of lookup: the explicit list, then defaultBackgroundColor, then the color of a
     * ColorDrawable background; otherwise it returns null.
     */
    private fun getDefaultStateColors(colors: List<UIColor>? = null): List<UIColor>? {
        return colors?.run {
            this
        } ?: defaultBackgroundColor?.let {
            defaultBackgroundColor?.run {
                listOf(this)
            }
        } ?: run {
            (view.background as? ColorDrawable)?.run {
                // Saving the color matters because once a StateListDrawable replaces the
                // background, view.background is no longer a ColorDrawable and later rebuilds
                // could not find it.
                defaultBackgroundColor =
                    UIColor(this.color)
                listOf(UIColor(this.color))
            }
        }
    }

    private fun getHighlightedStateColors(
        colors: List<UIColor>? = null
    ): List<UIColor>? {
        return colors?.run { this } ?: highlightedBackgroundColor?.run { mutableListOf(this) }
    }

    private fun getSelectedStateColors(colors: List<UIColor>? = null): List<UIColor>? {
        return colors?.run { this } ?: selectedBackgroundColor?.run { mutableListOf(this) }
    }

    private fun getDisabledStateColors(colors: List<UIColor>? = null): List<UIColor>? {
        return colors?.run { this } ?: disabledBackgroundColor?.run { mutableListOf(this) }
    }

    /**
     * A non-null list must hold at least one color, because index 0 is read when a second color is
     * padded in.
     */
    private fun makeGradientDrawable(colors: List<UIColor>?): GradientDrawable? {
        if (colors == null) {
            return null
        }
        val gradientColors = colors.toMutableList()
        // A gradient needs at least two colors; repeat a single color
        if (gradientColors.size < 2) {
            gradientColors.add(gradientColors[0])
        }
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            gradientColors.map { it.intValue }.toIntArray()
        )
        drawable.shape = GradientDrawable.RECTANGLE

        // Both the corner radius and the border depend on the context, so they are skipped
        // together when it is missing.
        context?.let { ctx ->
            val radius = DeviceUtils.toPx(ctx, cornerRadius)

            // For example, with TOP the top-left and top-right corners get the radius and the two
            // bottom corners get 0.
            val topLeft = if (cornerType.isEnableTopLeft()) radius else 0f
            val topRight = if (cornerType.isEnableTopRight()) radius else 0f
            val bottomLeft = if (cornerType.isEnableBottomLeft()) radius else 0f
            val bottomRight = if (cornerType.isEnableBottomRight()) radius else 0f

            // This includes a radius of 0, where all four corners are equal and a single
            // cornerRadius of 0 is set.
            if (topLeft == topRight && topLeft == bottomLeft && topLeft == bottomRight) {
                drawable.cornerRadius = topLeft
            } else {
                // cornerRadii takes x/y pairs in the order top-left, top-right, bottom-right,
                // bottom-left, so bottomRight comes before bottomLeft. With LEFT and radius 8 the array is
                // 8,8,0,0,0,0,8,8.
                drawable.cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
            }

            this.borderColor?.let {
                // The width is truncated to whole pixels, so 1.9 becomes 1.
                drawable.setStroke(this.borderWidth.toInt(), it.intValue)
            }
        }

        return drawable
    }

    /**
     * The rawValue numbers are what the cornerType layout attribute supplies, so they must stay
     * stable.
     */
    @Suppress("unused")
    enum class CornerType(override val rawValue: Int) : IntEnum {
        ALL_CORNERS(0), LEFT(1), RIGHT(2), TOP(3), BOTTOM(4),
        TOP_LEFT(5), TOP_RIGHT(6),
        BOTTOM_LEFT(7), BOTTOM_RIGHT(8);

        /**
         * Each corner is enabled by its own single-corner value, by the two side values that
         * include it, and by ALL_CORNERS.
         */
        fun isEnableTopLeft() = TOP_LEFT == this || LEFT == this || TOP == this || ALL_CORNERS == this
        fun isEnableBottomLeft() =
            BOTTOM_LEFT == this || LEFT == this || BOTTOM == this || ALL_CORNERS == this

        fun isEnableTopRight() =
            TOP_RIGHT == this || RIGHT == this || TOP == this || ALL_CORNERS == this

        fun isEnableBottomRight() =
            BOTTOM_RIGHT == this || RIGHT == this || BOTTOM == this || ALL_CORNERS == this

        companion object {
            /**
             * Does a linear search and returns null when no value matches, for example 9.
             */
            fun find(byValue: Int): CornerType? {
                return values().firstOrNull {
                    it.rawValue == byValue
                }
            }
        }
    }
}
