/*
 * Shows one title/value row in the investment confirmation summary list. Assigning cellInfo resets
 * the cell through clear, refreshes the background colour and copies the title and value into the
 * bound labels. A null Info or null fields leave the labels empty.
 */
package jp.co.cyvatro.sbikabu.view.theme_investment.confirm

import android.content.Context
import android.util.AttributeSet
import butterknife.BindView
import corelib.ui.SmartLabel
import corelib.util.didSet
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

class InvestmentConfirmSummaryCell : KabuTableViewCell {

    class Info(var title: String?,
               var value: String?)

    /**
     * タイトルラベル
     *
     */
    @BindView(R.id.title_label) lateinit var titleLabel: SmartLabel
    /**
     * 値ラベル
     *
     */
    @BindView(R.id.value_label) lateinit var valueLabel: SmartLabel

    var cellInfo: Info? by didSet(null) {
        clear()
        updateBackgroundColor()
        titleLabel.text = cellInfo?.title
        valueLabel.text = cellInfo?.value
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The base clear runs before both labels are blanked, so a reassigned cell keeps no text from
     * its previous Info.
     */
    override fun clear() {
        super.clear()
        titleLabel.text = null
        valueLabel.text = null
    }
}
