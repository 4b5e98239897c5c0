package corelib.ios

import android.graphics.Color

/**
 * Holds one ARGB color int. Android color ints carry their alpha in the top byte, while the
 * literals written as 0xRRGGBB have none and mean an opaque color: so a zero alpha byte with
 * non-zero RGB reads as opaque, and 0 stays clear. An explicit alpha (0.0 to 1.0) replaces the top
 * byte.
 */
class UIColor(rgb: Int, alpha: Double? = null) {
    /**
     * A gray of the given white level, 0.0 black to 1.0 white.
     */
    constructor(white: Double, alpha: Double) : this(Math.round(white.coerceIn(0.0, 1.0) * 255).toInt() * 0x010101, alpha)

    val intValue: Int = when {
        alpha != null -> (Math.round(alpha.coerceIn(0.0, 1.0) * 255).toInt() shl 24) or (rgb and 0xFFFFFF)
        rgb ushr 24 == 0 && rgb != 0 -> rgb or 0xFF000000.toInt()
        else -> rgb
    }

    override fun equals(other: Any?): Boolean = (other as? UIColor)?.intValue == intValue

    override fun hashCode(): Int = intValue

    companion object {
        val white get() = UIColor(Color.WHITE)
        val clear get() = UIColor(Color.TRANSPARENT)
        val black get() = UIColor(Color.BLACK)
        val yellow get() = UIColor(Color.YELLOW)
        val red get() = UIColor(Color.RED)
        val darkGray get() = UIColor(Color.DKGRAY)
        val cyan get() = UIColor(Color.CYAN)
        val green get() = UIColor(Color.GREEN)
        val gray get() = UIColor(Color.GRAY)
        // Accent of selected segments and the line under segment rows
        val highLight get() = UIColor(0x6681FF)
        val divider get() = UIColor(0x363633)
    }
}
