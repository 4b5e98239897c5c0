/*
 * A list cell showing one margin position of an issue: trade kind and pay limit, held quantity,
 * and unrealized profit or loss as an amount and a rate, plus the issue's current price taken from
 * the whole response. Setting data clears every label, current price included, then refills all
 * but the price from the record. Setting response writes only the current price, so it must be
 * assigned after data or the price is wiped. The lateinit labels must be bound before either
 * property is set.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.position_select

import android.content.Context
import android.util.AttributeSet

import butterknife.BindView

import corelib.ui.SmartLabel
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionsOfIssueResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

import unnamed.Formatter

class MarginPositionTypeSelectCell : KabuTableViewCell {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @BindView(R.id.margin_type_label) lateinit var marginTypeLabel: SmartLabel
    @BindView(R.id.current_price_label) lateinit var currentPriceLabel: SmartLabel
    @BindView(R.id.quantity_label) lateinit var quantityLabel: SmartLabel
    @BindView(R.id.upl_label) lateinit var uplLabel: SmartLabel
    @BindView(R.id.upl_percentage_label) lateinit var uplPercentageLabel: SmartLabel

    override fun clear() {
        marginTypeLabel.text = null
        currentPriceLabel.text = null
        quantityLabel.text = null
        uplLabel.text = null
        uplPercentageLabel.text = null
    }

    /**
     * A null record leaves every label blank after the reset.
     */
    var data: MarginPositionsOfIssueResponse.Record? by didSet(null) {
        clear()
        updateBackgroundColor()

        data?.let {
            // A null trade kind or pay limit becomes an empty side of the slash rather than the
            // text "null".
            marginTypeLabel.text = "${it.tradeKindF.orEmpty()}/${it.payLimit?.text.orEmpty()}"
            quantityLabel.text = Formatter.number(it.contPosition, suffix = AppConstants.stock)
            uplLabel.text = Formatter.number(it.unrealizedPl, suffix = AppConstants.yen)
            // Amount and rate both use the same graph flag, so their colors always match.
            uplLabel.setTextColor(AppColors.upDownColor(it.unrealizedPlGraphColor, context))
            uplPercentageLabel.text = Formatter.number(it.unrealizedPlRate, suffix = AppConstants.percent)
            uplPercentageLabel.setTextColor(AppColors.upDownColor(it.unrealizedPlGraphColor, context))
        }
    }

    /**
     * Nothing is cleared here, so assigning null keeps whatever price was shown before.
     */
    var response: MarginPositionsOfIssueResponse? by didSet(null) {
        response?.let {
            currentPriceLabel.text = Formatter.number(it.trdprc1F, suffix = AppConstants.yen)
            currentPriceLabel.setTextColor(AppColors.upDownColor(it.tradeColorFlag, context))
        }
    }
}
