package jp.co.cyvatro.sbikabu.view.chart

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * ChartView を1つ抱える枠。レイアウトに置かれ、スクロール可否・タップ・初期位置をまとめて扱う。
 */
class ChartScrollFrame : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    val chartView = ChartView(context)

    var onTap: (() -> Unit)?
        get() = chartView.touchHandler.onTap
        set(value) { chartView.touchHandler.onTap = value }

    init {
        addView(chartView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun setScrollEnabled(enabled: Boolean) {
        chartView.touchHandler.scrollEnabled = enabled
    }

    /** スクロールを最新の足の位置に戻す */
    fun initPosition() {
        chartView.initScrollPosition()
    }

    /**
     * 親（ページ切り替えのビュー）が受けたタッチを、この枠の上で起きたものだけチャートに渡す。
     */
    fun onParentTouchEvent(event: MotionEvent): Boolean {
        val location = IntArray(2)
        getLocationOnScreen(location)
        val x = event.rawX - location[0]
        val y = event.rawY - location[1]
        if (x < 0 || y < 0 || x > width || y > height) return false
        val local = MotionEvent.obtain(event)
        local.setLocation(x, y)
        val handled = chartView.onTouchEvent(local)
        local.recycle()
        return handled
    }
}
