/*
 * Cell showing one read-only label: assigning cellInfo clears and recolors the cell, then, if the
 * value is an Info, fills the label from its getValue callback.
 */
package jp.co.cyvatro.sbikabu.view.setting.cells

import android.content.Context
import android.util.AttributeSet

import butterknife.BindView

import corelib.ui.SmartLabel
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R

import kotlin.reflect.KClass

internal class SettingStartScreenCell : BaseSettingCell {
    override var cellInfo: Any? by didSet(null) {
        clear()
        updateBackgroundColor()

        // Any non-Info value, including null, leaves the cell cleared; getValue is called on every
        // assignment, so the label shows the value current when the cell was bound.
        val info = cellInfo as? Info ?: return@didSet
        screenLabel.text = info.getValue()
    }

    @BindView(R.id.screen_label)
    lateinit var screenLabel: SmartLabel;

    class Info(var getValue: () -> String) : BaseCellInfo() {
        override val cellType: KClass<out BaseSettingCell>
            get() = SettingStartScreenCell::class
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun clear() {
        screenLabel.text = null
    }
}
