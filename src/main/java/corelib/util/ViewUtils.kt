/*
 * Layout helpers for views and text. centerBottomPoint finds the bottom centre of a view's visible
 * area in global coordinates, with the status bar height subtracted from the vertical position.
 * adjustTextSize shrinks a font size step by step until the measured text fits a given pixel
 * width.
 */
package corelib.util

import android.app.Activity
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View

import corelib.ios.CGPoint

import jp.co.cyvatro.sbikabu.MainActivity

import kotlin.math.min

class ViewUtils {
    companion object {
        @Suppress("LocalVariableName")
        fun centerBottomPoint(view: View): CGPoint {
            val rect = Rect()
            view.getGlobalVisibleRect(rect)

            // Integer halving: for left 100 and right 301 the width is 201, half is 100, so W is
            // 201.
            val W = rect.right - (rect.width() / 2)
            val H = rect.bottom - OSUtils.getStatusBarHeight(MainActivity.instance as Activity?)
            return CGPoint(W.toDouble(), H.toDouble())
        }

        fun adjustTextSize(text: String,
                            baseTextSize: Float,
                            width: Int,
                            typeface: Typeface,
                            minSize: Float,
                            needReplace: Boolean = true): Float {
            var textSize = baseTextSize
            var formatted = text
            if (needReplace) {
                // Periods and spaces are measured as 'A', which counts them at the width of a
                // wider glyph.
                formatted = text.replace('.', 'A').replace(' ', 'A')
            }

            val textPaint = Paint()
            textPaint.textSize = textSize
            textPaint.typeface = typeface
            textPaint.isAntiAlias = true
            var desiredWidth = textPaint.measureText(formatted)

            while (width < desiredWidth) {
                // Once the size is at or below minSize and the text still overflows, minSize is
                // returned.
                if (textSize <= minSize) {
                    return minSize
                }
                // Scales by the overflow ratio but always drops at least 1. For example, size 20
                // at width 100 measuring 125 gives min(16, 19), which is 16.
                textSize = min(textSize / (desiredWidth / width.toFloat()), textSize - 1)
                textPaint.textSize = textSize
                desiredWidth = textPaint.measureText(formatted)
            }
            return textSize
        }

    }
}
