/*
 * Shows one row of the account power dialog as a title label and a colored content label, both
 * filled from a BaseCapacityCell.Info value.
 */
package jp.co.cyvatro.sbikabu.view.common.account_power_dialog

import android.content.Context
import android.util.AttributeSet

import butterknife.BindView

import corelib.ui.SmartLabel
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.capacity.BaseCapacityCell

class AccountPowerCell : BaseCapacityCell {
    constructor(context: Context) : super(context)
    /**
     * Each assignment first empties both labels and refreshes the background, then copies the
     * title, content and content color from the new value; assigning null leaves the labels empty.
     */
    override var capacityData: BaseCapacityCell.Info? by didSet(null) {
        clear()
        updateBackgroundColor()
        capacityData?.also {
            titleLabel.text = it.title
            contentLabel.text = it.content
            contentLabel.setTextColor(it.contentColor)
        }
    }
    @BindView(R.id.title_label) lateinit var titleLabel: SmartLabel
    @BindView(R.id.content_label) lateinit var contentLabel: SmartLabel

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Resets only the text, so the content color set earlier stays on the label until the next
     * non-null value replaces it.
     */
    override fun clear() {
        titleLabel.text = null
        contentLabel.text = null
    }
}
