/*
 * Adds a market label to PriceInfoView. commonInit inflates this view's layout into itself and
 * binds the labels, including marketLabel. Setting market then writes the name in full-width
 * parentheses, or empties the label when market is null.
 */
package jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ui.SmartLabel
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView

class OrderDetailPriceInfoView : PriceInfoView {

    @BindView(R.id.market_label)
    lateinit var marketLabel: SmartLabel

    var market: String? by didSet(null) {
        market?.let {
            // A value of A is shown as （A）. marketLabel must already be bound by commonInit, or
            // this throws.
            marketLabel.text = "（$it）"
        } ?: let {
            marketLabel.text = null
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun commonInit() {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_detail_price_info, this, true))
    }
}
