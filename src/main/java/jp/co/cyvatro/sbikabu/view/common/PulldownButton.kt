/*
 * A left-aligned pulldown button whose background drawable and left padding switch between two
 * designs. Every constructor runs setup, which reads useNewDesign from XML attributes when they
 * are given, turns off automatic background updates, enables width-based font shrinking and
 * applies the design. Setting useNewDesign assigns viewDesign, whose didSet handler calls
 * applyViewDesign, so a design change redraws the background and padding at once.
 */
package jp.co.cyvatro.sbikabu.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.ContextCompat
import corelib.ios.IBInspectable
import corelib.ui.SmartButton
import corelib.util.DeviceUtils
import corelib.util.didSet
import jp.co.cyvatro.sbikabu.R

class PulldownButton : SmartButton {
    constructor(context: Context) : super(context) {
        setup(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup(context, attrs)
    }

    /** デザインのステータス */
    var viewDesign: PulldownButtonDesign by didSet(PulldownButtonDesign.old) {
        applyViewDesign()
    }

    @IBInspectable
    var useNewDesign: Boolean by didSet(false) {
        viewDesign = if (useNewDesign) PulldownButtonDesign.new else PulldownButtonDesign.old
    }

    /**
     * Follows useNewDesign, not viewDesign, so assigning viewDesign directly changes the
     * background but keeps the padding that useNewDesign selects.
     */
    val leftPadding: Double
        get() = if (useNewDesign) 15.0 else 6.0

    private fun setup(context: Context, attrs: AttributeSet? = null) {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.PulldownButton)
            // Index 0 is the first attribute of the PulldownButton styleable; the current value,
            // still false here, is the default when it is absent.
            useNewDesign = array.getBoolean(0, useNewDesign)
            array.recycle()
        }
        // 背景の自動更新を無効にする
        backgroundUpdater.isEnabled = false

        // テキストがはみ出したらリサイズする
        adjustsFontSizeForWidth = true
        // テキストを左寄せ
        gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
        // 各レイアウトの設定
        applyViewDesign()
    }

    /** 各レイアウトの設定 */
    internal fun applyViewDesign() {
        background = ContextCompat.getDrawable(context, viewDesign.backgroundImage)
        val leftPadding = DeviceUtils.toPx(context, leftPadding)
        // Right padding is a fixed 28 in both designs; only the left inset varies, 15 for new and
        // 6 for old, converted to pixels.
        setPadding(leftPadding, 0, DeviceUtils.toPx(context, 28), 0)
    }
}
