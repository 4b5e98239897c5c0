/*
 * Shows a settings row with a title and an editable text field, which can be masked, filled and
 * enabled from closures in its Info whenever cellInfo is assigned. User edits go out through the
 * Info's onChangeValue, fetched from the current cellInfo at each event. Typing passes the field's
 * text as a string, while clearing the field passes null. onViewCreated wires these listeners and
 * sets the field's normal and disabled background colours.
 */
package jp.co.cyvatro.sbikabu.view.setting.cells

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatEditText

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.UIColor
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R

import kotlin.reflect.KClass

internal class SettingWithTextFieldCell : jp.co.cyvatro.sbikabu.view.setting.cells.BaseSettingCell {

    /**
     * getValue and getEnabled are called again each time the cell is bound, so a rebound row shows
     * whatever they return at that moment.
     */
    class Info(
            var title: String,
            var hint: String,
            var isEncrypted: Boolean = false,
            var getValue: Function0<String?>,
            var getEnabled: Function0<Boolean>,
            var onChangeValue: ((String?) -> Unit)? = null) : jp.co.cyvatro.sbikabu.view.setting.cells.BaseSettingCell.BaseCellInfo() {

        override val cellType: KClass<out jp.co.cyvatro.sbikabu.view.setting.cells.BaseSettingCell>
            get() = jp.co.cyvatro.sbikabu.view.setting.cells.SettingWithTextFieldCell::class

    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @BindView(R.id.title_label)
    lateinit var titleLabel: corelib.ui.SmartLabel

    @BindView(R.id.text_field)
    lateinit var textField: corelib.ui.SmartTextField

    /**
     * Runs on every assignment; without an Info the row stays as clear() left it.
     */
    override var cellInfo: Any? by didSet(null) {
        clear()
        updateBackgroundColor()
        val info = cellInfo as? jp.co.cyvatro.sbikabu.view.setting.cells.SettingWithTextFieldCell.Info
        if (info != null) {
            titleLabel.text = info.title
            textField.setPlaceHolder(info.hint)
            textField.text = info.getValue()
            textField.isSecureTextEntry = info.isEncrypted
            textField.isEnabled = info.getEnabled()
        }
        // Set even when no Info is bound: the cell itself is offered focus before the text field
        // inside it.
        descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
    }


    private val textFieldCellInfo: jp.co.cyvatro.sbikabu.view.setting.cells.SettingWithTextFieldCell.Info?
        get() = cellInfo as? jp.co.cyvatro.sbikabu.view.setting.cells.SettingWithTextFieldCell.Info

    override fun onViewCreated() {
        super.onViewCreated()

        // Clearing reports null, whereas deleting the text by editing reports an empty string
        // through the listener below.
        textField.setOnCleared {
            textFieldCellInfo?.onChangeValue?.invoke(null)
        }
        textField.setOnTextFieldEditingChanged {
            handleTextEditingChanged(it)
        }

        textField.backgroundUpdater.defaultBackgroundColor = UIColor.white
        textField.backgroundUpdater.disabledBackgroundColor = jp.co.cyvatro.sbikabu.constants.AppColors[R.color.bgTextfieldUnselected, context]
    }

    @IBAction
    private fun handleTextEditingChanged(sender: AppCompatEditText) {
        textFieldCellInfo
                ?.onChangeValue
                ?.invoke(sender.text.toString())
    }

    override fun clear() {
        titleLabel.text = null
        textField.clear()
    }

}
