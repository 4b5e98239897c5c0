/*
 * A table row that shows one stock's code and name. Assigning data repaints the background and
 * both labels, while clear blanks the labels.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.history_popover

import android.content.Context
import android.util.AttributeSet

import butterknife.BindView

import corelib.ui.SmartLabel
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

class StockHistoryPopoverCell : KabuTableViewCell {

    @BindView(R.id.code_label) lateinit var codeLabel : SmartLabel
    @BindView(R.id.name_label) lateinit var nameLabel : SmartLabel

    /**
     * The block runs after every assignment, including null, which sets both labels to null text.
     */
    var data: StockKey? by didSet<StockKey?>(null) {
        updateBackgroundColor()
        codeLabel.text = data?.code
        nameLabel.text = data?.name
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Only the labels are blanked here; data keeps its last value until it is assigned again.
     */
    override fun clear() {
        super.clear()
        codeLabel.text = null
        nameLabel.text = null
    }
}
