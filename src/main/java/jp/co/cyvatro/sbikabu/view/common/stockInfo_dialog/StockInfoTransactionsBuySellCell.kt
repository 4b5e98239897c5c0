/*
 * Shows a row with a title plus separate buy and sell values. Assigning cellInfo clears all three
 * labels and refreshes the background, then fills title, buy and sell only for an Info. Any other
 * value leaves the row empty.
 */
package jp.co.cyvatro.sbikabu.view.common.stockInfo_dialog

import android.content.Context
import android.util.AttributeSet

import butterknife.BindView

import corelib.ui.SmartLabel
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R

import kotlin.reflect.KClass

class StockInfoTransactionsBuySellCell : BaseStockInfoDialogCell {
    @BindView(R.id.title_label)
    lateinit var titleLabel: SmartLabel
    @BindView(R.id.buy_label)
    lateinit var buyLabel: SmartLabel
    @BindView(R.id.sell_label)
    lateinit var sellLabel: SmartLabel

    override var cellInfo: Any? by didSet(null) {
        clear()
        updateBackgroundColor()
        val info = cellInfo as? Info ?: return@didSet
        titleLabel.setText(info.title)
        buyLabel.setText(info.buy)
        sellLabel.setText(info.sell)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun clear() {
        titleLabel.text = null
        buyLabel.text = null
        sellLabel.text = null
    }

    /**
     * title defaults to null but buy and sell must be passed, even as null, so a row may have
     * values without a heading.
     */
    class Info(var title: String? = null, var buy: String?, var sell: String?) : BaseCellInfo() {

        override val cellType: KClass<out BaseStockInfoDialogCell>
            get() = StockInfoTransactionsBuySellCell::class
    }
}
