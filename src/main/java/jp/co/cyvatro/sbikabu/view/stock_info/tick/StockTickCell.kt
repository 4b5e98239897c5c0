/*
 * Renders one StockTick row in a table. Assigning data fills the time, volume and execution price
 * labels and tints volume and price by the tick's up/down value. textSize resizes all three labels
 * in dip, and showSeparator shows or hides the two bound line views. The views are lateinit, so
 * these setters must run only after binding. clear() blanks the label texts but keeps colors,
 * sizes and data.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.tick

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import butterknife.BindView
import butterknife.BindViews

import corelib.ios.setHidden
import corelib.ui.SmartLabel
import corelib.util.didSet
import corelib.util.didSetWithOld

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.model.StockTick
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

import unnamed.Formatter

class StockTickCell : KabuTableViewCell {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    @BindView(R.id.time_label)
    lateinit var timeLabel: SmartLabel

    @BindView(R.id.volume_label)
    lateinit var volumeLabel: SmartLabel

    @BindView(R.id.execution_price_label)
    lateinit var executionPriceLabel: SmartLabel

    @BindViews(R.id.line_1, R.id.line_2)
    lateinit var lineViews: List<@JvmSuppressWildcards View>

    /**
     * updateBackgroundColor runs even when data is set to null, but labels change only for a
     * non-null tick, so null leaves the previous texts showing.
     */
    var data: StockTick? by didSet(null) {
        updateBackgroundColor()

        data?.let {
            timeLabel.text = it.timeText
            volumeLabel.text = Formatter.number(it.volume)
            volumeLabel.setTextColor(AppColors.upDownColor(it.upDown, context))
            executionPriceLabel.text = Formatter.number(it.executionPrice)
            executionPriceLabel.setTextColor(AppColors.upDownColor(it.upDown, context))
        }
    }

    var textSize: Double by didSetWithOld(16.0) { old ->
        if (old != textSize) {
            timeLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
            volumeLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
            executionPriceLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
        }
    }

    var showSeparator: Boolean by didSet(true) {
        lineViews.forEach {
            // A true showSeparator passes false to setHidden, so the lines become visible.
            it.setHidden(!showSeparator)
        }
    }

    override fun clear() {
        timeLabel.text = null
        volumeLabel.text = null
        executionPriceLabel.text = null
    }
}
