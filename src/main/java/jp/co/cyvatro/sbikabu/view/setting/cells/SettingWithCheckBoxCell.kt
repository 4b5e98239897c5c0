/*
 * Cell with a title and a checkbox bound to one boolean setting. Assigning cellInfo redraws the
 * cell from the Info callbacks, and onViewCreated wires the checkbox so that user changes reach
 * the current Info's onChangeValue. Because the setting's state lives in those callbacks rather
 * than in the cell, a reused cell can switch to another setting.
 */
package jp.co.cyvatro.sbikabu.view.setting.cells

import android.content.Context
import android.util.AttributeSet

import butterknife.BindView

import corelib.ios.UIColor
import corelib.ui.SmartLabel
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox

import kotlin.reflect.KClass

internal class SettingWithCheckBoxCell : BaseSettingCell {
    override var cellInfo: Any? by didSet(null) {
        clear()
        updateBackgroundColor()

        val info = cellInfo as? Info ?: return@didSet
        val isEnable = info.getEnabled()
        titleLabel.text = info.title
        // A disabled row dims the title to dark gray as well as disabling the checkbox.
        titleLabel.setTextColor(if (isEnable) UIColor.white else UIColor.darkGray)
        buttonCheckBox.isCheckedByCode = info.getValue()
        buttonCheckBox.isEnabled = isEnable
    }

    @BindView(R.id.check_button)
    lateinit var buttonCheckBox: KabuCheckBox

    @BindView(R.id.title_label)
    lateinit var titleLabel: SmartLabel

    /**
     * This is read when the checkbox changes, so the handler reaches whichever Info is bound at
     * that moment, and does nothing when none is.
     */
    private val checkBoxCellInfo: Info?
        get() = cellInfo as? Info



    /**
     * getEnabled defaults to always enabled, and onChangeValue is optional.
     */
    internal class Info(var title: String,
                        var getValue: () -> Boolean,
                        var getEnabled: () -> Boolean = { true },
                        var onChangeValue: ((Boolean) -> Unit)? = null) : BaseSettingCell.BaseCellInfo() {
        override val cellType: KClass<out BaseSettingCell>
            get() = SettingWithCheckBoxCell::class
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onViewCreated() {
        super.onViewCreated()

        buttonCheckBox.onChange = { isCheck ->
            checkBoxCellInfo?.onChangeValue?.invoke(isCheck)
        }
    }

    override fun clear() {
        titleLabel.text = null
    }
}
