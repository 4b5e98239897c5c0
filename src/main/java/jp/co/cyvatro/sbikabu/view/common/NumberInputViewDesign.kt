/*
 * Maps each of the two number-input design variants to its background, button, text and
 * placeholder colors and its corner radius, each worked out on every access by a when over the
 * enum value.
 */
package jp.co.cyvatro.sbikabu.view.common

import corelib.ios.UIColor
import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppColors

enum class NumberInputViewDesign {
    old, new;

    val backgroundColor: UIColor
        get() = when (this) {
            old -> UIColor(0xf2f2f7)
            new -> UIColor(0x363848)
        }

    val buttonColor: UIColor
        get() = when (this) {
            old -> UIColor(0x888888)
            new -> UIColor(0x4c505f)
        }

    val textColor: UIColor
        get() = when (this) {
            // The old text color comes from a color resource only while
            // MainActivity.instanceOrNull is non-null; otherwise the Elvis fallback yields white.
            old -> MainActivity.instanceOrNull?.let { AppColors.get(R.color.normalButtonTextColor, it) } ?: UIColor.white
            new -> UIColor.white
        }

    val placeHolderTextColor: UIColor
        get() = when (this) {
            old -> UIColor(0xaaaaaa)
            new -> UIColor(0x666666)
        }

    val cornerRadius: Float
        get() = when (this) {
            old -> 4f
            // The new design draws square corners.
            new -> 0f
        }
}
