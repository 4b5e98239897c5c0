/*
 * Shows one bulk-order reception record in a table cell. Assigning the record property first
 * resets the cell through clear() and refreshes its background. It then fills the date, time and
 * order number, product name, code with market, quantity and detail status. An order-timing
 * warning is appended to the status text. Other warnings or errors instead show the separate
 * warning label and separator in the result's color.
 */
package jp.co.cyvatro.sbikabu.view.theme_investment.reception

import android.content.Context
import android.util.AttributeSet
import android.view.View

import butterknife.BindView

import corelib.ios.UIColor
import corelib.ios.isGone
import corelib.ui.SmartLabel
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.order.themeInvestment.SBulkOrderReceptionResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

import unnamed.Formatter

class InvestmentReceptionCell : KabuTableViewCell {
    @BindView(R.id.date_label)
    lateinit var dateLabel: SmartLabel
    @BindView(R.id.market_label)
    lateinit var marketLabel: SmartLabel
    @BindView(R.id.product_name_label)
    lateinit var productNameLabel: SmartLabel
    @BindView(R.id.quantity_label)
    lateinit var quantityLabel: SmartLabel
    @BindView(R.id.detail_code_label)
    lateinit var detailCodeLabel: SmartLabel
    @BindView(R.id.warning_label)
    lateinit var warningLabel: SmartLabel
    @BindView(R.id.separator_warning)
    lateinit var separatorWarning: View

    /**
     * The block always clears first, so assigning null leaves every label empty.
     */
    var receptionData: SBulkOrderReceptionResponse.Record? by didSet(null) {
        clear()
        updateBackgroundColor()

        receptionData?.let {
            // These are three stacked lines; a missing order number leaves the third line empty.
            dateLabel.text = "${it.acceptDate}\n${it.acceptTime}\n${receptionData?.orderNumber ?: ""}"
            productNameLabel.text = Formatter.nullValue(it.stockKey?.name)
            marketLabel.text = "${Formatter.nullValue(it.stockKey?.code)} ${Formatter.nullValue(it.marketName)}"
            quantityLabel.text = Formatter.number(it.orderQuantity)
            var detailCode = it.detailStatusCdF ?: ""
            val orderResult = it.orderResult
            // The timing warning wins: even if isWarning or isError is also set, the warning label
            // stays hidden.
            if (orderResult.isOrderTimingWarning) {
                // 注文タイミング警告文言
                detailCode += "\n${it.orderResult.orderTimingMessage ?: ""}"
            } else if (orderResult.isWarning || orderResult.isError) {
                toggleWarningLabel(true, orderResult.displayMessage, orderResult.messageTextColor)
            }
            detailCodeLabel.text = detailCode
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun clear() {
        super.clear()
        dateLabel.text = null
        productNameLabel.text = null
        marketLabel.text = null
        quantityLabel.text = null
        detailCodeLabel.text = null
        warningLabel.text = null
        // This hides both the label and the separator, and resets the text color to the default
        // error color.
        toggleWarningLabel(false)
    }

    /**
     * Called with show set to false, the text is nulled but the color is still applied.
     */
    private fun toggleWarningLabel(show: Boolean, text: String? = null,
                                   textColor: UIColor = AppColors[R.color.errorColor, context]) {
        warningLabel.text = if (show) text else null
        warningLabel.isGone = !show
        // 警告の色設定
        warningLabel.textColor = textColor
        separatorWarning.isGone = !show
    }
}
