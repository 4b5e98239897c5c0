/*
 * A dialog cell that shows a title and an optional value. Assigning cellInfo resets the labels and
 * background, then fills both labels only when the new value is an Info. Info names this class as
 * its cell type.
 */
package jp.co.cyvatro.sbikabu.view.common.stockInfo_dialog

import android.content.Context
import android.util.AttributeSet

import butterknife.BindView

import corelib.ui.SmartLabel
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R

import kotlin.reflect.KClass

class StockInfoTransactionsOnOffCell : BaseStockInfoDialogCell {

    /**
     * Each assignment clears both labels and refreshes the background first. A null or non-Info
     * value therefore leaves the cell blank instead of showing stale text.
     */
    override var cellInfo: Any? by didSet(null) {
        clear()
        updateBackgroundColor()
        val info = cellInfo as? Info
        info ?: return@didSet
        titleLabel.text = info.title
        valueLabel.text = info.value
    }
    @BindView(R.id.title_label)
    lateinit var titleLabel: SmartLabel
    @BindView(R.id.value_label)
    lateinit var valueLabel: SmartLabel

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun clear() {
        titleLabel.text = null
        valueLabel.text = null
    }

    class Info(var title: String, var value: String?) : BaseCellInfo() {

        /**
         * Reports StockInfoTransactionsOnOffCell as the cell class for this info.
         */
        override val cellType: KClass<out BaseStockInfoDialogCell>
            get() = StockInfoTransactionsOnOffCell::class
    }
}
