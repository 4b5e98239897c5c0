/*
 * A FrameLayout whose background, gradient and border are drawn by a SmartBackgroundUpdater. Each
 * constructor passes its attributes to the updater and draws once. gradientTypeEnum, borderColor
 * and borderWidth redraw on every set. cornerType and cornerRadius only store the value on the
 * updater, so they show at the next redraw. gradientType is an Int view onto gradientTypeEnum.
 */
package jp.co.cyvatro.sbikabu.view.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import corelib.ios.IBInspectable
import corelib.ios.UIColor
import corelib.util.SmartBackgroundUpdater
import corelib.util.didSet
import jp.co.cyvatro.sbikabu.constants.AppColors

class GradientView : FrameLayout {

    constructor(context: Context) : super(context) {
        setup(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup(context, attrs)
    }

    /**
     * Initialized before any constructor body runs, so setup can use it.
     */
    var backgroundUpdater: SmartBackgroundUpdater = SmartBackgroundUpdater(this)

    @IBInspectable
    var gradientOrientation: String? = null

    // Raw-value view of gradientTypeEnum
    @IBInspectable
    var gradientType: Int?
        get() = gradientTypeEnum?.rawValue
        set(value) {
            // A value that matches no rawValue, or null, gives null, which then redraws with no
            // gradient colors.
            gradientTypeEnum = AppColors.GradientType.values().find { it.rawValue == value }
        }

    var gradientTypeEnum by didSet<AppColors.GradientType?>(null) {
        updateBackground()
    }

    private fun setup(context: Context, attrs: AttributeSet? = null) {
        backgroundUpdater.setup(context, attrs, this)

        updateBackground()
    }

    var cornerType: SmartBackgroundUpdater.CornerType by didSet(
        SmartBackgroundUpdater.CornerType.ALL_CORNERS
    ) {
        backgroundUpdater.cornerType = cornerType
    }

    @IBInspectable
    var cornerRadius: Double by didSet(0.0) {
        backgroundUpdater.cornerRadius = cornerRadius.toFloat()
    }

    @IBInspectable
    var borderColor: UIColor? by didSet(AppColors.get(android.R.color.transparent, context)) {
        backgroundUpdater.borderColor = borderColor
        updateBackground()
    }

    @IBInspectable
    var borderWidth: Double by didSet(0.0) {
        backgroundUpdater.borderWidth = borderWidth
        updateBackground()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        updateBackground()
    }

    internal fun updateBackground() {
        // When no type is set, or the type gives no colors, the no-argument update is used
        // instead.
        gradientTypeEnum?.colors(context)?.let { colors ->
            backgroundUpdater.updateBackground(colors)
        } ?: backgroundUpdater.updateBackground()
    }
}
