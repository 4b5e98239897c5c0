/*
 * Renders one row as a title label. The label's color marks the selected row, and its alpha and
 * selection style reflect whether the option is enabled. setData clears the label, refreshes the
 * background, compares the cell's integer tag with the selected index, then applies the optional
 * Info.
 */
package jp.co.cyvatro.sbikabu.view.common.selection_dialog

import android.content.Context
import android.util.AttributeSet

import butterknife.BindView

import corelib.ios.UIColor
import corelib.ios.UITableViewCell
import corelib.ios.intTag
import corelib.ui.SmartLabel

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

class SelectionDialogCell : KabuTableViewCell {

    @BindView(R.id.title_label)
    lateinit var titleLabel: SmartLabel

    /**
     * Row content; isEnabled defaults to true, so a row built from a title alone is selectable.
     */
    class Info(
            var title: String?,
            var isEnabled: Boolean = true
    )

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun clear() {
        titleLabel.text = null
    }

    fun setData(info: Info?, selectedIndex: Int?) {
        clear()
        updateBackgroundColor()

        val index = intTag
        val selectedTextColor = UIColor.white
        // With intTag 2 and selectedIndex 2, the title takes the tableSelection color; a null
        // selectedIndex leaves every row white.
        titleLabel.textColor = if (selectedIndex != null && index == selectedIndex) AppColors[R.color.tableSelection, context] else selectedTextColor

        // A null info leaves the title empty after clear() but keeps the color set above.
        info?.run {
            titleLabel.text = title
            titleLabel.alpha = if (isEnabled) 1.0f else 0.2f

            selectionStyle = if (isEnabled) UITableViewCell.UITableViewCellSelectionStyle.DEFAULT else UITableViewCell.UITableViewCellSelectionStyle.NONE
            // Inside run, a plain isEnabled means Info's property, so the qualified receiver is
            // needed to copy it onto the cell.
            this@SelectionDialogCell.isEnabled = this.isEnabled
        }
    }
}
