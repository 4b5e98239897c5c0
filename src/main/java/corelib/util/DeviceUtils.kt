/*
 * Converts between dp and px and measures the screen from the DisplayMetrics of the given context,
 * falling back to the system resources when it is null. The window-based helpers read the visible
 * frame and the display's real and usable sizes.
 */
package corelib.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.Window

import corelib.ios.CGPoint

import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * 画面サイズと単位(dp/px)の変換. contextがnullのときはシステムの値を使う.
 */
object DeviceUtils {

    private fun metrics(context: Context?): DisplayMetrics = (context?.resources ?: Resources.getSystem()).displayMetrics

    /**
     * Adds 0.5 before truncating so the result is rounded: 10 dp at density 2.625 is 26.25 + 0.5,
     * which gives 26 px.
     */
    fun toPx(context: Context?, dp: Int): Int = (dp * metrics(context).density + 0.5f).toInt()

    fun toPx(context: Context?, dp: Double): Int = (dp * metrics(context).density + 0.5).toInt()

    fun toPx(context: Context?, dp: Float): Float = dp * metrics(context).density

    /**
     * Truncates instead of rounding, so 27 px at density 2.625 (10.29) gives 10 dp.
     */
    fun toDp(context: Context?, px: Int): Int = (px / metrics(context).density).toInt()

    /** 画面の短い辺 × ratio (px) */
    fun vminLength(context: Context?, ratio: Number): Double =
            metrics(context).let { min(it.widthPixels, it.heightPixels) * ratio.toDouble() }

    /** 画面の高さ × ratio (px) */
    fun vhLength(context: Context?, ratio: Number): Double = metrics(context).heightPixels * ratio.toDouble()

    /** 画面の短い辺 (px) */
    val screenShortLength: Double
        get() = metrics(null).let { min(it.widthPixels, it.heightPixels).toDouble() }

    /** 画面の短い辺 (dp) */
    fun shortLengthDP(context: Context?): Int = metrics(context).let { (min(it.widthPixels, it.heightPixels) / it.density).toInt() }

    /** 画面の対角線の長さ (インチ) */
    fun inch(context: Context?): Double = metrics(context).let {
        // Width and height in inches come from the physical dots per inch on each axis, and the
        // diagonal follows by Pythagoras.
        val w = it.widthPixels / it.xdpi.toDouble()
        val h = it.heightPixels / it.ydpi.toDouble()
        sqrt(w * w + h * h)
    }

    /** ステータスバーの高さ (px). windowの表示領域の上端. */
    fun statusBarHeight(window: Window?): Int {
        val rect = Rect()
        window?.decorView?.getWindowVisibleDisplayFrame(rect)
        // With a null window the rect stays empty, so the result is 0.
        return rect.top
    }

    /** ソフトウェアキー(ナビゲーションバー)が占める幅(x)と高さ(y) (px) */
    @Suppress("DEPRECATION")
    fun softwareKeyButtonsArea(window: Window?): CGPoint {
        val display = window?.windowManager?.defaultDisplay ?: return CGPoint.zero
        val real = Point().also { display.getRealSize(it) }
        val usable = Point().also { display.getSize(it) }
        // The real size includes the navigation bar and the usable size excludes it; each
        // difference is clamped to 0.
        return CGPoint(max(real.x - usable.x, 0).toDouble(), max(real.y - usable.y, 0).toDouble())
    }
}
