/*
 * Shows one suggestion result: the formatted security code and stock name on one line, and the
 * extracted keyword on another. The `showKeyword` flag hides or shows the keyword label and its
 * separator together, and `clear()` keeps the separator consistent with that flag.
 */
package jp.co.cyvatro.sbikabu.view.stock_search.suggest_popover

import android.content.Context
import android.util.AttributeSet
import android.view.View
import butterknife.BindView
import corelib.ios.setGone
import corelib.ui.SmartLabel
import corelib.util.didSet
import corelib.util.isEmpty
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.izanagi.IzanagiSuggestResponse
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell
import unnamed.Formatter

class SuggestPopoverCell : KabuTableViewCell {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var data: IzanagiSuggestResponse.Item? by didSet(null) {
        clear()
        updateBackgroundColor()
        data?.let {
            // A null code is formatted as an empty string, and a null name leaves only the
            // trailing space after the code.
            productLabel.text = Formatter.securityCode(it.stockCode ?: "") + " " + (it.stockName ?: "")
            // Shows "--" whenever `isEmpty` reports the extracted word as empty.
            keywordLabel.text = if (isEmpty(it.extractWord)) "--" else it.extractWord
            // Text lengths change per item, so the view is redrawn and re-measured.
            invalidate()
            requestLayout()
        }
    }

    /**
     * The default is true; setting it to false hides both the keyword label and the separator
     * line.
     */
    var showKeyword: Boolean by didSet(true) {
        keywordLabel.setGone(!showKeyword)
        borderLineView.setGone(!showKeyword)
    }

    // views
    @BindView(R.id.product_label) lateinit var productLabel: SmartLabel
    @BindView(R.id.keyword_label) lateinit var keywordLabel: SmartLabel
    @BindView(R.id.separator) lateinit var borderLineView: View

    /**
     * Clears only the two labels; the separator visibility is reapplied from `showKeyword`, while
     * the keyword label's visibility is left as it is.
     */
    override fun clear() {
        productLabel.text = null
        keywordLabel.text = null
        borderLineView.setGone(!showKeyword)
    }
}
