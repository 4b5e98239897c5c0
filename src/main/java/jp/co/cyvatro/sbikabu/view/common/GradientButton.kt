/*
 * A SmartButton whose normal-state background comes from a gradient type's colour list instead of
 * a single colour. The gradient type is read from XML attributes during construction, and a WHITE
 * gradient switches the colour filter to black. updateBackground gathers the normal, selected and
 * disabled colour lists and passes them to backgroundUpdater.
 */
package jp.co.cyvatro.sbikabu.view.common

import android.content.Context
import android.util.AttributeSet

import androidx.core.view.ViewCompat

import corelib.ios.IBInspectable
import corelib.ui.SmartButton
import corelib.util.didSetWithOld

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppColors

class GradientButton : SmartButton {
    // Redraws only when attached and the value actually changed
    @IBInspectable
    var gradientType: AppColors.GradientType? by didSetWithOld(null) { oldValue: AppColors.GradientType? ->
        if (ViewCompat.isAttachedToWindow(this) && oldValue != gradientType) {
            updateBackground()
        }
    }

    @IBInspectable
    private var selectedGradientType: AppColors.GradientType? by didSetWithOld(null) { oldValue: AppColors.GradientType? ->
        if (ViewCompat.isAttachedToWindow(this) && oldValue != selectedGradientType) {
            updateBackground()
        }
    }

    @IBInspectable
    var gradientOrientation: String? by didSetWithOld(null) { oldValue: String? ->
        if (ViewCompat.isAttachedToWindow(this) && oldValue != gradientOrientation) {
            updateBackground()
        }
    }

    constructor(context: Context) : super(context) {
        setupGradientButton(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupGradientButton(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupGradientButton(context, attrs)
    }

    /**
     * attrs is null only when the one-argument constructor is used. In that case gradientType
     * stays null and the WHITE check below does not match.
     */
    private fun setupGradientButton(context: Context, attrs: AttributeSet? = null) {
        attrs?.let {
            val styledAttrs = context.obtainStyledAttributes(it, R.styleable.GradientButton)
            // The first styleable entry is read with -1 as its default when the attribute is
            // missing. The view is not yet attached at this point, so the setter stores the value
            // without redrawing.
            gradientType = AppColors.GradientType.find(styledAttrs.getInt(0, -1))
            styledAttrs.recycle()
        }

        // White gradients take a black colour filter, so the button's content stays visible on a
        // light background.
        if (gradientType == AppColors.GradientType.WHITE) {
            colorFilterType = SmartButton.ColorFilterType.BLACK
        }
    }

    override fun updateBackground() {
        val defaultColors = defaultBackgroundColor?.let { mutableListOf(it) }
        // A gradient's colours take priority. Without a gradient, the default colour is used as a
        // one-item list, and the value stays null if that colour is also unset.
        val normalColors = gradientType?.colors(context)?.toMutableList() ?: defaultColors
        // The selected and disabled states always use a single colour each, wrapped in a one-item
        // list, or null when that colour is unset.
        val selectedColors = selectedBackgroundColor?.let { mutableListOf(it) }
        val disabledColors = disabledBackgroundColor?.let { mutableListOf(it) }

        backgroundUpdater.updateBackground(normalColors, selectedColors, disabledColors)
    }
}
