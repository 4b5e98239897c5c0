/*
 * Shows an integer setting as a number followed by 秒, changed by dragging a slider or by down and
 * up buttons. Assigning cellInfo with an Info loads the slider and label from its getValue
 * closure. After that, every slider move or button press updates the label through the value
 * setter and passes the new integer to the Info's onChangeValue. That callback is read from the
 * current cellInfo at each change.
 */
package jp.co.cyvatro.sbikabu.view.setting.cells

import android.content.Context
import android.util.AttributeSet
import android.view.View

import butterknife.BindView

import corelib.ui.SmartButton
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.view.common.KabuSliderDelegate

import kotlin.reflect.KClass

internal class SettingWithSliderCell : jp.co.cyvatro.sbikabu.view.setting.cells.BaseSettingCell, KabuSliderDelegate {

    /**
     * Describes one slider row: getValue supplies the starting integer each time the cell is
     * bound, and onChangeValue, when set, receives every value the user picks.
     */
    class Info(
            var title: String,
            var getValue: Function0<Int>,
            var onChangeValue: ((Int) -> Unit)? = null) : jp.co.cyvatro.sbikabu.view.setting.cells.BaseSettingCell.BaseCellInfo() {

        override val cellType: KClass<out jp.co.cyvatro.sbikabu.view.setting.cells.BaseSettingCell>
            get() = jp.co.cyvatro.sbikabu.view.setting.cells.SettingWithSliderCell::class

    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @BindView(R.id.slider)
    lateinit var slider: jp.co.cyvatro.sbikabu.view.common.KabuSlider

    @BindView(R.id.down_button)
    lateinit var downButton: corelib.ui.SmartButton

    @BindView(R.id.up_button)
    lateinit var upButton: corelib.ui.SmartButton

    @BindView(R.id.value_label)
    lateinit var valueLabel: corelib.ui.SmartLabel

    /**
     * The setter also rewrites the label (5 shows as 5秒), so valueLabel must already be bound
     * before any assignment.
     */
    var value: Int = 0
        set(newValue) {
            field = newValue
            valueLabel.text = "${value}秒"
        }

    /**
     * Each rebinding resets the label first; a cellInfo that is not an Info leaves only the bare
     * unit text and does not move the slider.
     */
    override var cellInfo: Any? by didSet(null) {
        clear()
        updateBackgroundColor()
        (cellInfo as? jp.co.cyvatro.sbikabu.view.setting.cells.SettingWithSliderCell.Info)?.let {
            slider.intValue = it.getValue()
            value = it.getValue()
        }
    }

    private val onChangeValue: ((Int) -> Unit)?
        get() = (cellInfo as? jp.co.cyvatro.sbikabu.view.setting.cells.SettingWithSliderCell.Info)?.onChangeValue

    override fun onViewCreated() {
        super.onViewCreated()
        slider.delegate = this
        // Both buttons act when a touch goes down, not when it is released.
        downButton.setOnTouchDownListener(object : SmartButton.OnTouchDownListener {
            override fun onTouchDown(view: View) {
                downValue()
            }
        })
        upButton.setOnTouchDownListener(object : SmartButton.OnTouchDownListener {
            override fun onTouchDown(view: View) {
                upValue()
            }
        })
    }

    /**
     * toInt truncates toward zero, so a slider position of 4.9 is shown and reported as 4.
     */
    override fun onSliderValueChanged(value: Float, slider: jp.co.cyvatro.sbikabu.view.common.KabuSlider) {
        val v = value.toInt()
        this.value = v
        onChangeValue?.invoke(v)
    }

    private fun downValue() {
        val min = slider.minimumIntValue
        // Clamped at the slider minimum: when intValue already equals min, the value stays min,
        // yet the callback below still fires with it.
        val v = Math.max(min, slider.intValue.dec())
        value = v
        slider.intValue = v

        onChangeValue?.invoke(v)
    }

    private fun upValue() {
        val max = slider.maximumIntValue
        // Same clamping at the top: at maximumIntValue the value stays put and is still reported.
        val v = Math.min(max, slider.intValue.inc())
        value = v
        slider.intValue = v

        onChangeValue?.invoke(v)
    }


    /**
     * Leaves only the unit text, with no number, until a value is set again.
     */
    override fun clear() {
        valueLabel.text = "秒"
    }

}
