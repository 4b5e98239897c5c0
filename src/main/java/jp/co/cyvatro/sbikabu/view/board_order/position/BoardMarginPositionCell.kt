/*
 * Shows one margin position as a table row. Assigning data is the only way the cell is filled: it
 * clears the cell and refreshes the background first, then, when data is not null, writes the
 * stock name, security text, payment limit, current price, position count and unrealized profit
 * fields into the bound labels. Numbers go through Formatter with yen, stock or percent units, and
 * text colors come from the data's color flags via AppColors.upDownColor. The three constructors
 * only pass their arguments to the parent view.
 */
package jp.co.cyvatro.sbikabu.view.board_order.position

import android.content.Context
import android.util.AttributeSet

import butterknife.BindView

import corelib.ui.SmartLabel
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

import unnamed.Formatter

/**
 * 信用保有一覧画面用のセル
 */
class BoardMarginPositionCell : KabuTableViewCell {
    /**
     * Setting null still runs clear and updateBackgroundColor, so a reused cell shows no values
     * from its previous row.
     */
    var data: BoardMarginPositionData? by didSet<BoardMarginPositionData?>(null) {
        clear()
        updateBackgroundColor()

        data?.also {
            stockNameLabel.text = it.stockName
            securityLabel.text = it.getSecurityText()
            limitLabel.text = it.paymentLimit
            presentValueLabel.text = Formatter.number(it.currentPrice, unit = AppConstants.yen)
            // The current price color follows currentPriceColorFlag on its own, while both profit
            // labels share uplColorFlag so the amount and the percentage always match in color.
            presentValueLabel.setTextColor(AppColors.upDownColor(it.currentPriceColorFlag, context))
            positionCountLabel.text = Formatter.number(it.positionCount, unit = AppConstants.stock)
            // signedNumber is used for profit amounts and percentages, and number is used for
            // price and count.
            uplLabel.text = Formatter.signedNumber(it.upl, AppConstants.yen)
            uplPercentageLabel.text = Formatter.signedNumber(it.uplPercentage, AppConstants.percent)
            uplLabel.setTextColor(AppColors.upDownColor(it.uplColorFlag, context))
            uplPercentageLabel.setTextColor(AppColors.upDownColor(it.uplColorFlag, context))
        }
    }

    @BindView(R.id.stock_name_label)
    lateinit var stockNameLabel: SmartLabel

    @BindView(R.id.security_label)
    lateinit var securityLabel: SmartLabel

    @BindView(R.id.limit_label)
    lateinit var limitLabel: SmartLabel

    @BindView(R.id.present_value_label)
    lateinit var presentValueLabel: SmartLabel

    @BindView(R.id.positionCount_label)
    lateinit var positionCountLabel: SmartLabel

    @BindView(R.id.upl_label)
    lateinit var uplLabel: SmartLabel

    @BindView(R.id.upl_percentage_label)
    lateinit var uplPercentageLabel: SmartLabel

    /**
     * These match the standard Android view constructors, so the cell can be built from code or
     * inflated from a layout with attributes and a default style.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
