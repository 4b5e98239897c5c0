/*
 * Shows one sector ranking record in a table row: rank, sector name, price, change and change
 * percentage. The three numeric labels are tinted by the record's up/down flag. Assigning data
 * resets the cell and then refills it. The lateinit labels are bound through BindView, so they
 * must be bound before data is assigned.
 */
package jp.co.cyvatro.sbikabu.view.market.ranking.table_cell

import android.content.Context
import android.util.AttributeSet

import butterknife.BindView

import corelib.ios.UITableViewCell
import corelib.ui.SmartLabel

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.SectorRankingResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

import unnamed.Formatter

class BusinessTypeRankingCell : KabuTableViewCell{
    @BindView(R.id.rank_number_label) lateinit var rankNumberLabel: SmartLabel
    @BindView(R.id.sector_name_label) lateinit var sectorNameLabel: SmartLabel
    @BindView(R.id.price_label) lateinit var priceLabel: SmartLabel
    @BindView(R.id.change_label) lateinit var changeLabel: SmartLabel
    @BindView(R.id.change_percentage_label) lateinit var changePercentageLabel: SmartLabel

    var data: SectorRankingResponse.Record? = null
        set(value) {
            field = value
            // clear and updateBackgroundColor run on every assignment, null included, before any
            // label is written, so a reused cell is reset even when it gets no record.
            this.clear()
            this.updateBackgroundColor()
            if (value == null) {
                return
            } else {
                this.rankNumberLabel.text = value.rankNo
                this.sectorNameLabel.text = value.sectorName
                this.priceLabel.text = Formatter.number(value.trdprc1)

                // Change is formatted with signedNumber, while price and percentage use number.
                this.changeLabel.text = Formatter.signedNumber(value.netchng1F)
                this.changePercentageLabel.text = Formatter.number(value.pctchngF)

                // One color from tradeColorFlag tints price, change and percentage alike. Rank and
                // sector name keep their existing color.
                val color = AppColors.upDownColor(value.tradeColorFlag, context)
                this.priceLabel.textColor = color
                this.changeLabel.textColor = color
                this.changePercentageLabel.textColor = color
            }
        }

    constructor(context: Context) : super(context) {
        // Every constructor sets selection style NONE, so the row shows no selection highlight
        // however the cell is created.
        this.selectionStyle = UITableViewCell.UITableViewCellSelectionStyle.NONE
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.selectionStyle = UITableViewCell.UITableViewCellSelectionStyle.NONE
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.selectionStyle = UITableViewCell.UITableViewCellSelectionStyle.NONE
    }
}
