/*
 * Cell with no data of its own: its Info only names the cell class, and assigning any cellInfo
 * just clears and recolors the cell.
 */
package jp.co.cyvatro.sbikabu.view.setting.cells

import android.content.Context
import android.util.AttributeSet

import corelib.ios.UITableViewCell
import corelib.util.didSet

import kotlin.reflect.KClass

internal class SettingWithCorporateNotificationCell : BaseSettingCell {
    // Selectable, unlike the other setting cells
    init {
        // This overrides the NONE style set by the base constructors; the init block runs after
        // the superclass constructor, so DEFAULT wins.
        selectionStyle = UITableViewCell.UITableViewCellSelectionStyle.DEFAULT
    }

    override var cellInfo: Any? by didSet(null) {
        clear()
        updateBackgroundColor()
    }

    class Info : BaseSettingCell.BaseCellInfo() {
        override val cellType: KClass<out BaseSettingCell>
            get() = SettingWithCorporateNotificationCell::class
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
