/*
 * A table cell for one named menu entry, whose text color, background and tap highlight follow the
 * two flags passed to setup; name reads and writes the bound label's text.
 */
package jp.co.cyvatro.sbikabu.view.chart.setting_menu

import android.content.Context
import android.util.AttributeSet
import butterknife.BindView
import corelib.ios.UIColor
import corelib.ios.UITableViewCell
import corelib.ios.setBackgroundColor
import corelib.ui.SmartLabel
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

class ChartSettingMenuCell: KabuTableViewCell
{
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @BindView(R.id.name_label)
    lateinit var nameLabel: SmartLabel

    private val normalColor = UIColor(0x999999)
    private val selectedColor = UIColor(0x5169C5)

    // Disabled entries get gray text and no tap highlight. They keep normalColor even when marked
    // selected, so selectedColor appears only when both flags are true: setup(true, false) gives
    // gray text on normalColor.
    fun setup(isSelected: Boolean, isEnabled: Boolean)
    {
        nameLabel.setTextColor(if (isEnabled) UIColor.white else UIColor.gray)
        setBackgroundColor(if (isSelected && isEnabled) selectedColor else normalColor)
        selectionStyle = if (isEnabled) UITableViewCell.UITableViewCellSelectionStyle.DEFAULT else UITableViewCell.UITableViewCellSelectionStyle.NONE
    }

    // The getter casts the label text to String, so it expects the text to have been set as a
    // plain String.
    var name: String
        get() = nameLabel.text as String
        set(value) { nameLabel.text = value }
}
