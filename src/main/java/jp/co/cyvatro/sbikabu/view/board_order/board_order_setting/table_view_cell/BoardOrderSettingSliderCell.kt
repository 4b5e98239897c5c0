/*
 * Lets the user pick a whole number of seconds with a slider flanked by increase and reduce
 * buttons. Drags, button presses and assignments to autoRefreshInterval all go through updateTime.
 * updateTime writes the value to the slider, shows it in the label with a seconds suffix and
 * passes it to onTimeChanged. onViewCreated must run before any input arrives, because it wires
 * the delegate and the button listeners.
 */
package jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.table_view_cell

import android.content.Context
import android.util.AttributeSet
import android.view.View

import butterknife.BindView

import corelib.ios.IntEnumDefault
import corelib.ui.SmartButton
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.view.common.GradientButton
import jp.co.cyvatro.sbikabu.view.common.KabuSlider
import jp.co.cyvatro.sbikabu.view.common.KabuSliderDelegate
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

class BoardOrderSettingSliderCell : KabuTableViewCell, KabuSliderDelegate {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle)


    @Suppress("EnumEntryName")
    enum class ChangeValueType : IntEnumDefault {

        SLIDER,
        INCREASE_BUTTON,
        REDUCE_BUTTON;
    }

    @BindView(R.id.top_layout)
    lateinit var timeLabelTopConstraint: SmartConstraintLayout
    @BindView(R.id.time_label)
    lateinit var timeLabel: SmartLabel
    @BindView(R.id.time_increase_button)
    lateinit var timeIncreaseButton: GradientButton
    @BindView(R.id.time_slider)
    lateinit var timeSlider: KabuSlider
    @BindView(R.id.time_reduce_button)
    lateinit var timeReduceButton: GradientButton

    var onTimeChanged: ((Int) -> Unit)? = null
    /**
     * The setter runs updateTime, so a programmatic assignment also moves the slider and fires
     * onTimeChanged.
     */
    var autoRefreshInterval = 0
        set(value) {
            field = value
            updateTime(autoRefreshInterval)
        }

    override fun onViewCreated() {
        super.onViewCreated()

        // Makes slider drags arrive at onSliderValueChanged.
        timeSlider.delegate = this
        // Steps on touch-down, not on click release.
        timeIncreaseButton.setOnTouchDownListener(object : SmartButton.OnTouchDownListener {
            override fun onTouchDown(view: View) {
                increaseTime()
            }
        })
        timeReduceButton.setOnTouchDownListener(object : SmartButton.OnTouchDownListener {
            override fun onTouchDown(view: View) {
                reduceTime()
            }
        })
    }

    override fun layoutSubViews() {
        super.layoutSubViews()

        updateBackgroundColor()
    }

    // KabuSliderDelegate

    override fun onSliderValueChanged(value: Float, slider: KabuSlider) {
        // toInt truncates toward zero, so 4.9 becomes 4.
        updateTime(value.toInt())
    }

    private fun increaseTime() {
        val max = timeSlider.maximumIntValue
        // Caps at the slider maximum: with max 60 and current 60 the result stays 60.
        val value = Math.min(max, timeSlider.intValue + 1)
        updateTime(value)
    }

    private fun reduceTime() {
        val min = timeSlider.minimumIntValue
        // Floors at the slider minimum, so reduce never goes below it.
        val value = Math.max(min, timeSlider.intValue - 1)
        updateTime(value)
    }

    private fun updateTime(time: Int) {
        timeSlider.intValue = time
        // Reads back timeSlider.intValue instead of time, so the label and callback show what the
        // slider actually holds.
        timeLabel.text = "${timeSlider.intValue}秒"
        onTimeChanged?.invoke(timeSlider.intValue)
    }
}
