/*
 * Shows one ranking record in a table cell. Assigning data clears the cell, refreshes its
 * background, then writes rank, product name, code with market, and a formatted sale price into
 * four labels bound by view id. The labels are lateinit, so data should only be assigned after
 * binding has filled them.
 */
package jp.co.cyvatro.sbikabu.view.market.ranking.table_cell

import android.content.Context
import android.util.AttributeSet

import butterknife.BindView

import corelib.ui.SmartLabel

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.SBIRankingResponse
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

import unnamed.Formatter

class SbiRankingCell : KabuTableViewCell {
    var data: SBIRankingResponse.Record? = null
        set(value) {
            field = value

            // Clearing and recoloring come before the null check, so assigning null leaves an
            // emptied cell.
            clear()
            updateBackgroundColor()

            if (data == null) {
                return
            }

            rankNumberLabel.text = data?.rankNo
            productNameLabel.text = data?.productName
            // A missing code or market becomes an empty string, so code "1234" with no market
            // shows "1234 ".
            marketLabel.text = (data?.productCode ?: "") + " " + (data?.marketName ?: "")
            trdSalePrcLabel.text = Formatter.number(data?.trdSalePrc)
        }

    @BindView(R.id.rank_number_label)
    lateinit var rankNumberLabel: SmartLabel

    @BindView(R.id.product_name_label)
    lateinit var productNameLabel: SmartLabel

    @BindView(R.id.market_label)
    lateinit var marketLabel: SmartLabel

    @BindView(R.id.trd_sale_prc_label)
    lateinit var trdSalePrcLabel: SmartLabel

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
