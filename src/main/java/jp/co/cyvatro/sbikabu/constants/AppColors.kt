/*
 * Resolves the app's color resources into UIColor values for gradients, rising or falling prices,
 * alternating table rows, news cells and change-percentage backgrounds. Every lookup goes through
 * get, which reads a resource id against a Context with ContextCompat.getColor and wraps the int
 * in a UIColor. GradientType sends each case to a helper returning a start and end pair, and
 * TableColorType picks a color or drawable by row parity. The news, background, price and sign
 * functions take no Context and read MainActivity.instance instead, so that instance must be set
 * before they are called.
 */
package jp.co.cyvatro.sbikabu.constants

import android.content.Context
import androidx.core.content.ContextCompat
import corelib.ios.IntEnum
import corelib.ios.UIColor
import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.enumType.UpDown
import unnamed.Formatter

object AppColors {

    /**
     * rawValue runs from 0 to 15 in declaration order with no repeats, so a stored int maps back
     * to exactly one case through find.
     */
    enum class GradientType(override val rawValue: Int) : IntEnum {
        BUY             (0),
        SELL            (1),
        DARK            (2),
        WHITE           (3),
        DEAL            (4),
        BUY_CONFIRM     (5),
        BUY_ORDER       (6),
        SELL_CONFIRM    (7),
        SELL_ORDER      (8),
        ACTUAL          (9),
        ORANGE          (10),
        CANCEL          (11),
        BUY_CONFIRM_BG  (12),
        SELL_CONFIRM_BG (13),
        BLACK_ONLY      (14),
        CLEAR           (15),
        ;

        /**
         * Every branch yields exactly two colors, start first. BLACK_ONLY and CLEAR use fixed
         * UIColor constants and never touch the context.
         */
        fun colors(context: Context): List<UIColor> = when(this) {
            BUY             -> buyGradientColors(context)
            SELL            -> sellGradientColors(context)
            DARK            -> darkGradientColors(context)
            WHITE           -> whiteGradientColors(context)
            DEAL            -> dealGradientColors(context)
            BUY_CONFIRM     -> buyConfirmGradientColors(context)
            BUY_ORDER       -> buyOrderGradientColors(context)
            SELL_CONFIRM    -> sellConfirmGradientColors(context)
            SELL_ORDER      -> sellOrderGradientColors(context)
            ACTUAL          -> actualGradientColors(context)
            ORANGE          -> orangeGradientColors(context)
            CANCEL          -> cancelGradientColors(context)
            BUY_CONFIRM_BG  -> buyConfirmBgGradientColors(context)
            SELL_CONFIRM_BG -> sellConfirmBgOrderGradientColors(context)
            BLACK_ONLY      -> listOf(UIColor.black, UIColor.black)
            CLEAR           -> listOf(UIColor.clear, UIColor.clear)
        }

        /**
         * For example, find(15) returns CLEAR, while find(16) or find(-1) returns null because no
         * case holds that value.
         */
        companion object {
            // First type whose rawValue matches, or null
            fun find(byValue: Int): GradientType? { values().firstOrNull { it.rawValue == byValue }?.let { return it }; return null }
        }
    }

    /**
     * Each gradient helper below follows this pattern: the first element is the start resource and
     * the second is the end resource, each resolved through get.
     */
    fun buyGradientColors(context: Context): List<UIColor> {
        return listOf(
            get(R.color.buyGradientStart, context),
            get(R.color.buyGradientEnd, context)
        )
    }

    fun buyConfirmGradientColors(context: Context): List<UIColor> {
        return listOf(
            get(R.color.buyConfirmGradientStart, context),
            get(R.color.buyConfirmGradientEnd, context)
        )
    }

    fun buyOrderGradientColors(context: Context): List<UIColor> {
        return listOf(
            get(R.color.buyOrderGradientStart, context),
            get(R.color.buyOrderGradientEnd, context)
        )
    }

    fun sellGradientColors(context: Context): List<UIColor> {
        return listOf(
            get(R.color.sellGradientStart, context),
            get(R.color.sellGradientEnd, context)
        )
    }

    fun sellConfirmGradientColors(context: Context): List<UIColor> {
        return listOf(
                get(R.color.sellConfirmGradientStart, context),
                get(R.color.sellConfirmGradientEnd, context)
        )
    }

    fun sellOrderGradientColors(context: Context): List<UIColor> {
        return listOf(
                get(R.color.sellOrderGradientStart, context),
                get(R.color.sellOrderGradientEnd, context)
        )
    }

    fun darkGradientColors(context: Context): List<UIColor> {
        return listOf(
                get(R.color.darkGradientStart, context),
                get(R.color.darkGradientEnd, context)
        )
    }

    fun whiteGradientColors(context: Context): List<UIColor> {
        return listOf(
                get(R.color.whiteGradientStart, context),
                get(R.color.whiteGradientEnd, context)
        )
    }

    fun dealGradientColors(context: Context): List<UIColor> {
        return listOf(
                get(R.color.dealGradientStart, context),
                get(R.color.dealGradientEnd, context)
        )
    }

    fun actualGradientColors(context: Context): List<UIColor> {
        return listOf(
                get(R.color.actualGradientStart, context),
                get(R.color.actualGradientEnd, context)
        )
    }

    fun orangeGradientColors(context: Context): List<UIColor> {
        return listOf(
                get(R.color.orangeGradientStart, context),
                get(R.color.orangeGradientEnd, context)
        )
    }

    fun cancelGradientColors(context: Context): List<UIColor> {
        return listOf(
                get(R.color.cancelGradientStart, context),
                get(R.color.cancelGradientEnd, context)
        )
    }

    fun buyConfirmBgGradientColors(context: Context): List<UIColor> {
        return listOf(
                get(R.color.buyConfirmBgGradientStart, context),
                get(R.color.buyConfirmBgGradientEnd, context)
        )
    }

    /**
     * GradientType.SELL_CONFIRM_BG maps to this helper even though its name differs from the
     * others.
     */
    fun sellConfirmBgOrderGradientColors(context: Context): List<UIColor> {
        return listOf(
                get(R.color.sellConfirmBgOrderGradientColorsStart, context),
                get(R.color.sellConfirmBgOrderGradientColorsEnd, context)
        )
    }

    /**
     * Matching is exact and case-sensitive. Only "U" and "D" pick up or down, so "u", "", null or
     * any other text falls to the stay color.
     */
    fun upDownColor(updnFlag: String?, context: Context): UIColor = when(updnFlag) {
            "U" -> get(R.color.up, context)
            "D" -> get(R.color.down, context)
            else -> get(R.color.stay, context)
        }

    /**
     * The when covers every UpDown case, so there is no fallback branch.
     */
    fun upDownColor(upDown: UpDown, context: Context): UIColor = when(upDown) {
            UpDown.up -> get(R.color.up, context)
            UpDown.down -> get(R.color.down, context)
            UpDown.stay -> get(R.color.stay, context)
        }

    /**
     * rowType has a default but rowNumber after it does not. A caller that omits rowType must
     * therefore pass rowNumber by name.
     */
    fun rowColor(rowType: TableColorType = TableColorType.NORMAL, rowNumber: Int, context: Context): UIColor {
        return rowType.backgroundColor(rowNumber, context)
    }

    enum class TableColorType {
        NORMAL,
        GRAY,
        ;
        fun backgroundColor(rowNumber: Int, context: Context): UIColor {
            // An odd rowNumber picks the resource named even. For example, row 0 gives
            // oddRowNormal and row 1 gives evenRowNormal. Kotlin's % keeps the sign of the
            // dividend, so -1 % 2 is -1 and a negative odd row is treated like an even one.
            val isOdd = rowNumber % 2 == 1
            return when (this) {
                NORMAL -> get(if (isOdd) R.color.evenRowNormal else R.color.oddRowNormal, context)
                GRAY -> get(if (isOdd) R.color.evenRowGray else R.color.oddRowGray, context)
            }
        }

        /**
         * Uses the same parity rule as backgroundColor but returns a drawable id rather than a
         * resolved color, so it needs no Context.
         */
        fun backgroundResourceId(rowNumber: Int): Int {
            val isOdd = rowNumber % 2 == 1
            return when (this) {
                NORMAL -> if (isOdd) R.drawable.cell_background_normal_even else R.drawable.cell_background_normal_odd
                GRAY -> if (isOdd) R.drawable.cell_background_gray_even else R.drawable.cell_background_gray_odd
            }
        }
    }

    operator fun get(colorId: Int, context: Context): UIColor = UIColor(ContextCompat.getColor(context, colorId))

    enum class NewsCellColorType {
        UNREAD,
        DID_READ,
        ;
        // The result depends only on didRead, not on which constant it is called on. An unread
        // cell reuses the stay color.
        fun backgroundColor(didRead: Boolean): UIColor {
            return get(if (didRead) R.color.didReadNewsGray else R.color.stay, MainActivity.instance)
        }
    }

    /**
     * null gives clear. Otherwise the value falls into one of five bands. For example, 5.0 gives
     * highest, 4.99 gives high, 0.0 gives normal, -4.99 gives low and -5.0 gives lowest. Only NaN
     * fails every comparison and reaches the final clear branch.
     */
    fun background(changePercentage: Double?): UIColor {
        changePercentage ?: return UIColor.clear
        return when {
            changePercentage >= 5.0 -> {
                get(R.color.highestColor, MainActivity.instance)
            }
            changePercentage > 0.0 && changePercentage < 5.0 -> get(R.color.highColor, MainActivity.instance)
            changePercentage == 0.0 -> get(R.color.normalColor, MainActivity.instance)
            changePercentage > -5.0 && changePercentage < 0.0 -> get(R.color.lowColor, MainActivity.instance)
            changePercentage <= -5.0 -> get(R.color.lowestColor, MainActivity.instance)
            else -> UIColor.clear
        }
    }

    fun price(changePercentage: Double?): UIColor {
        // Unlike background, a null value here gives white rather than clear.
        changePercentage ?: return get(R.color.white, MainActivity.instance)
        // Positive values give up and negative values give down. Zero, -0.0 (since -0.0 < 0.0 is
        // false) and NaN all give white.
        return when {
            0.0 < changePercentage -> {
                get(R.color.up, MainActivity.instance)
            }
            changePercentage < 0.0 -> get(R.color.down, MainActivity.instance)
            else -> get(R.color.white, MainActivity.instance)
        }
    }

    /**
     * "+" is tested first, so a string containing both signs is colored up. For example, "+1.2"
     * gives up, "-0.5" gives down, and null gives stay. A string equal to Formatter.emptyMark
     * gives stay even if it contains "-".
     */
    fun upDownColorBySign(signString: String?): UIColor {
        return when {
            signString?.contains("+") == true -> get(R.color.up, MainActivity.instance)
            signString?.contains("-") == true && signString != Formatter.emptyMark-> get(R.color.down, MainActivity.instance)
            else -> get(R.color.stay, MainActivity.instance)
        }
    }
}
