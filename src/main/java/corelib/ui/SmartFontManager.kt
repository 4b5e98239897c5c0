package corelib.ui

import android.content.Context
import corelib.util.DeviceUtils

object SmartFontManager {

    // A device counts as a tablet from this screen size (inches) and short side width (dp)
    private const val tabletInch = 6.5
    private const val targetShortWidth = 550

    var fontSizeMagnification = 1.5f

    /**
     * Stays false until setup is called.
     */
    var isTableDevice = false

    val adjustsFontSizeForDevice: Boolean
        get() = isTableDevice

    fun setup(context: Context) {
        // Both limits must hold: a 7-inch screen with a 540 dp short side is not a tablet.
        isTableDevice = DeviceUtils.inch(context) >= tabletInch && DeviceUtils.shortLengthDP(context) > targetShortWidth
    }
}
