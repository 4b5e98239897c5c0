/*
 * Table row pairing a title label with a checkbox, whose changes are passed on to the onChange
 * callback set by the owner. Once its view is created, the cell has no selection highlight and is
 * marked disabled.
 */
package jp.co.cyvatro.sbikabu.view.alert.top_menu

import android.content.Context
import android.util.AttributeSet

import butterknife.BindView

import corelib.ios.UITableViewCell
import corelib.ui.SmartLabel

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

class AlertTopMenuCheckBoxCell : KabuTableViewCell {

    @BindView(R.id.title_label)
    lateinit var titleLabel: SmartLabel

    @BindView(R.id.check_box)
    lateinit var checkBox: KabuCheckBox

    var onChange: ((Boolean) -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onViewCreated() {
        super.onViewCreated()

        selectionStyle = UITableViewCell.UITableViewCellSelectionStyle.NONE
        // The forwarder reads onChange at each change, so a callback assigned after onViewCreated
        // is still used.
        checkBox.onChange = {
            onChange?.invoke(it)
        }
        isEnabled = false
    }
}
