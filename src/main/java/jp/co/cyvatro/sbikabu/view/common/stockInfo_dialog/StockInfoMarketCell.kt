/*
 * Shows one title/value row in the stock info dialog. Assigning an Info to cellInfo clears both
 * labels, refreshes the background and then writes the Info's title and value into them, while any
 * other value leaves the row blank.
 */
package jp.co.cyvatro.sbikabu.view.common.stockInfo_dialog

import android.content.Context
import android.util.AttributeSet

import butterknife.BindView

import corelib.ui.SmartLabel
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R

import kotlin.reflect.KClass

class StockInfoMarketCell : BaseStockInfoDialogCell {
    @BindView(R.id.title_label)
    lateinit var titleLabel: SmartLabel

    @BindView(R.id.value_label)
    lateinit var valueLabel: SmartLabel

    override var cellInfo: Any? by didSet(null) {
        clear()
        updateBackgroundColor()
        // A non-Info value, including null, returns here after clear(), so no stale text from an
        // earlier Info stays on screen.
        val info = cellInfo as? Info ?: return@didSet
        titleLabel.setText(info.title)
        valueLabel.setText(info.value)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun clear() {
        titleLabel.setText(null)
        valueLabel.setText(null)
    }

    class Info(var title: String?, var value: String?) : BaseCellInfo() {

        override val cellType: KClass<out BaseStockInfoDialogCell>
            get() = StockInfoMarketCell::class
    }
}
