/*
 * Defines a table cell that shows one title. Setting titleCell clears the label, refreshes the
 * background colour and then writes the new title.
 */
package jp.co.cyvatro.sbikabu.view.terms_of_use

import android.content.Context
import android.util.AttributeSet
import butterknife.BindView
import corelib.ui.SmartLabel
import corelib.util.didSet
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

class TermsOfUseCell : KabuTableViewCell {

    @BindView(R.id.title_label)
    lateinit var titleLabel: SmartLabel

    var titleCell: String? by didSet(null) {

        clear()

        updateBackgroundColor()

        titleLabel.text = titleCell
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /**
     * The titleCell setter also calls this, so setting a null title leaves the label empty.
     */
    override fun clear() {

        titleLabel.text = null
    }
}
