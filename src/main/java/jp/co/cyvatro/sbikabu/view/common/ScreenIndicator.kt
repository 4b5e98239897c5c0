/*
 * A translucent black overlay that shows a large centered spinner with a white caption above it
 * and consumes touches. Every constructor calls setup, which builds both child views, so label and
 * progressBar are initialized before showText can be called. showText sets the caption and makes
 * the spinner visible.
 */
package jp.co.cyvatro.sbikabu.view.common

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import corelib.ios.UIColor
import corelib.ios.setBackgroundColor
import corelib.ui.SmartLabel
import corelib.util.DeviceUtils

class ScreenIndicator : RelativeLayout {
    /** ラベル */
    private lateinit var label: SmartLabel
    private lateinit var progressBar: ProgressBar

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }

    private fun setup() {
        // 背景の色を設定する
        setBackgroundColor(UIColor(0x000000, 0.7))

        val context = getContext()

        // プログレスバーを表示
        progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleLarge)
        run {
            val params = RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // 中央位置に配置
            params.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
            progressBar.layoutParams = params
        }

        addView(progressBar)

        // テキストを一番上に表示
        label = SmartLabel(context)
        label.textColor = UIColor.white
        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
        run {
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // 中央位置に配置
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            // The label is centered like the spinner, so this 120 dp bottom padding lifts its text
            // above the spinner.
            label.setPadding(0, 0, 0, DeviceUtils.toPx(context, 120))
            label.layoutParams = params
        }
        // Added after the spinner, so it is drawn on top of it.
        addView(label)
    }

    /**
     * ラベル、プログレスバーの表示
     */
    fun showText(text: String?) {
        label.text = text
        // The spinner is shown even when text is null.
        progressBar.visibility = View.VISIBLE
    }

    /**
     * Returns true whatever the superclass reports, so touches stop at the overlay and never reach
     * the views behind it.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)
        return true
    }
}
