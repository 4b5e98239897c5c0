/*
 * Shows one record of a bulk order confirmation in a table cell: the product name, its code and
 * market, the quantity, the estimated amount in yen, and either an order timing message or a
 * warning. Assigning confirmData clears every label and hides the warning, then fills the labels
 * from the record. A null record leaves the cell empty. The warning colour is set once in
 * onViewCreated, and toggleWarningLabel changes only the label's text and visibility.
 */
package jp.co.cyvatro.sbikabu.view.theme_investment.confirm

import android.content.Context
import android.util.AttributeSet

import butterknife.BindView

import corelib.ios.setGone
import corelib.ui.SmartLabel

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.order.themeInvestment.SBulkOrderConfirmResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

import unnamed.Formatter

class InvestmentConfirmCell : KabuTableViewCell {

    // 商品名
    @BindView(R.id.product_name_label) lateinit var productNameLabel: SmartLabel
    // 市場名
    @BindView(R.id.market_label) lateinit var marketLabel: SmartLabel
    // 注文時間
    @BindView(R.id.order_time_label) lateinit var orderTimeLabel: SmartLabel
    // 注文数量
    @BindView(R.id.order_quantity_label) lateinit var orderQuantityLabel: SmartLabel
    // お見積金額
    @BindView(R.id.estimate_price_label) lateinit var estimatePriceLabel: SmartLabel
    // 警告ラベル
    @BindView(R.id.warning_label) lateinit var warningLabel: SmartLabel

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    override fun onViewCreated() {
        super.onViewCreated()

        // The colour is set once here, because toggleWarningLabel never changes it.
        warningLabel.setTextColor(AppColors.get(R.color.warningColor, context))
    }

    var confirmData: SBulkOrderConfirmResponse.Record? = null
        set(newValue) {

            // The field is stored before run, because run reads confirmData back.
            field = newValue

            // Clearing first means a reused cell keeps no values or warning from an earlier
            // record.
            clear()
            updateBackgroundColor()

            confirmData?.run {

                productNameLabel.text = Formatter.nullValue(stockKey?.name)

                // Each part goes through Formatter.nullValue on its own, and the two parts are
                // joined with one space.
                marketLabel.text = "${Formatter.nullValue(stockKey?.code)} ${Formatter.nullValue(marketName)}"

                orderQuantityLabel.text = Formatter.number(orderQuantity)

                // The amount is formatted as a number with the yen suffix added after it.
                estimatePriceLabel.text = Formatter.number(amountF, tail = AppConstants.yen)

                // 注文タイミングメッセージがある場合はそちらを優先的に表示する
                if(orderResult.isOrderTimingWarning) {
                    // A timing warning takes priority, so the warning label stays hidden even if
                    // isWarning is true; if neither is set, the time label stays empty from clear.
                    orderTimeLabel.text = orderResult.orderTimingMessage
                } else if(orderResult.isWarning) {
                    // 警告がある場合は警告ラベル表示
                    toggleWarningLabel(true, orderResult.displayMessage)
                }
            }
        }

    /**
     * Empties all value labels and hides the warning so the cell has no stale content.
     */
    override fun clear() {
        super.clear()

        productNameLabel.text = null
        marketLabel.text = null
        orderQuantityLabel.text = null
        estimatePriceLabel.text = null
        orderTimeLabel.text = null

        toggleWarningLabel(false)
    }

    private fun toggleWarningLabel(show: Boolean, text: String? = null) {
        // When hidden, the text is cleared as well as the visibility, so no old message remains.
        warningLabel.text = if(show) text else null
        warningLabel.setGone(!show)
    }

}
