/*
 * A SmartLabel that paints its background from an AppColors.GradientType through a
 * SmartBackgroundUpdater. Each constructor hands its attributes to the updater and reads the
 * gradient index from XML. The first background is drawn in onFinishInflate, and later changes to
 * gradientType redraw only while the view is attached.
 */
package jp.co.cyvatro.sbikabu.view.common

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import corelib.ios.IBInspectable
import corelib.ui.SmartLabel
import corelib.util.SmartBackgroundUpdater
import corelib.util.didSetWithOld
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppColors

class GradientLabel : SmartLabel {

    constructor(context: Context) : super(context) {
        setupGradientLabel(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupGradientLabel(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupGradientLabel(context, attrs)
    }

    /**
     * Property initializers run before any secondary constructor body, so the updater already
     * exists when setupGradientLabel uses it.
     */
    var backgroundUpdater: SmartBackgroundUpdater = SmartBackgroundUpdater(this)

    // Redraws only when attached and the value actually changed
    @IBInspectable
    var gradientType: AppColors.GradientType? by didSetWithOld(null) { type ->
        if (ViewCompat.isAttachedToWindow(this) && type != gradientType) {
            updateBackground()
        }
    }

    private fun setupGradientLabel(context: Context, attrs: AttributeSet? = null) {
        backgroundUpdater.setup(context, attrs, this)
        attrs?.let {
            val array: TypedArray = context.obtainStyledAttributes(it, R.styleable.GradientButton)
            // Attribute index 0 is read with -1 as the default when it is absent. The view is not
            // attached yet at this point, so the setter does not redraw.
            gradientType = AppColors.GradientType.find(array.getInt(0, -1))
            array.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        updateBackground()
    }

    internal fun updateBackground() {
        backgroundUpdater.updateBackground(gradientType?.colors(context)?.toMutableList())
    }
}
