/*
 * A list cell that shows one not-executed order record in labels bound by ButterKnife, split into
 * two column groups of which only one is visible at a time. Setting data clears every label,
 * refreshes the background, then fills in text and colours from the record. Setting
 * selectedHeaderIndex switches the visible group and hides the price method label when the current
 * record has no price method text. That setter reads data, so the price method check only reflects
 * the record already assigned; assigning data later does not re-run it.
 */
package jp.co.cyvatro.sbikabu.view.order_inquiry.not_executed

import android.content.Context
import android.util.AttributeSet
import android.view.View

import butterknife.BindView
import butterknife.BindViews

import corelib.ios.setGone
import corelib.ui.SmartLabel
import corelib.util.OrderInquiryUtils
import corelib.util.isEmpty

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.TradeStatus
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell
import jp.co.cyvatro.sbikabu.view.order_inquiry.not_executed.NotExecutedOrderListViewController.HeaderIndex

import unnamed.Formatter

/**
 * 未約定注文リスト Cell
 */
class NotExecutedOrderListCell : KabuTableViewCell {

    /**
     * Passed as the fallback to Formatter.nullValue for the product code, so a missing code
     * contributes this value to the trade label instead of nullValue's default fallback.
     */
    val emptyValue = ""

    @BindView(R.id.stock_name_label)
    lateinit var stockNameLabel: SmartLabel

    @BindView(R.id.trade_date_label)
    lateinit var tradeLabel: SmartLabel

    @BindView(R.id.account_infomation_label)
    lateinit var accountInfomationLabel: SmartLabel

    @BindView(R.id.transaction_label)
    lateinit var transactionLabel: SmartLabel

    @BindView(R.id.order_status_label)
    lateinit var orderStatusLabel: SmartLabel

    @BindView(R.id.limit_price_label)
    lateinit var limitPriceLabel: SmartLabel

    @BindView(R.id.present_value_label)
    lateinit var presentValueLabel: SmartLabel

    @BindView(R.id.order_quantity_label)
    lateinit var orderQuantityLabel: SmartLabel

    @BindView(R.id.unactualy_quantity_label)
    lateinit var unactualyQuantityLabel: SmartLabel

    @BindView(R.id.input_date_label)
    lateinit var inputDateLabel: SmartLabel

    @BindView(R.id.order_term_label)
    lateinit var orderTermLabel: SmartLabel

    @BindView(R.id.exec_status_label)
    lateinit var execStatusLabel: SmartLabel

    @BindView(R.id.unactual_quantity_label)
    lateinit var unactualQuantityLabel: SmartLabel

    @BindView(R.id.order_type_label)
    lateinit var orderTypeLabel: SmartLabel

    @BindView(R.id.price_method_label)
    lateinit var priceMethodLabel: SmartLabel

    /**
     * Labels and separators shown for HEADER1 and hidden for HEADER2.
     */
    @BindViews(R.id.transaction_label, R.id.order_status_label, R.id.right_first_separator,
            R.id.limit_price_label, R.id.present_value_label, R.id.right_second_separator,
            R.id.order_quantity_label, R.id.unactualy_quantity_label)
    lateinit var rightView1: List<View>

    /**
     * Labels and separator shown for HEADER2 and hidden for HEADER1; priceMethodLabel is in this
     * group, which is why the setter below re-checks it.
     */
    @BindViews(R.id.input_date_label, R.id.order_term_label, R.id.right_third_separator, R.id.exec_status_label,
            R.id.unactual_quantity_label, R.id.order_type_label, R.id.price_method_label)
    lateinit var rightView2: List<View>


    var selectedHeaderIndex: HeaderIndex = HeaderIndex.HEADER1
        set(value) {
            field = value
            // The two groups are toggled in opposite directions, so choosing HEADER2 hides
            // rightView1 and shows rightView2, and HEADER1 does the reverse.
            rightView1.forEach { it.setGone(selectedHeaderIndex == HeaderIndex.HEADER2) }
            rightView2.forEach { it.setGone(selectedHeaderIndex == HeaderIndex.HEADER1) }
            // Runs after the loops, because the rightView2 loop has just made priceMethodLabel
            // visible under HEADER2; an empty price method text then hides it again.
            if (data?.priceMethodText.isEmpty()) {
                priceMethodLabel.setGone(true)
            }
        }

    var data: RecentOrdersAndNotExecutedOrdersResponse.Record? = null
        set(value) {
            field = value
            // Clearing first means a cell given null data shows no text left over from the record
            // it displayed before.
            clear()
            updateBackgroundColor()
            data?.let {
                stockNameLabel.text = OrderInquiryUtils.productName(it.productName)
                tradeLabel.text = "${Formatter.nullValue(it.productCode, emptyValue)} ${it.orderingMarket} / ${Formatter.nullValue(it.depositTypeName)}"
                // Account information gets both text and visibility from the same flag: false
                // leaves the label with null text and gone, true shows accountInformation.
                accountInfomationLabel.text = when (it.isDisplayForAccountInformation) {
                    true -> it.accountInformation
                    else -> null
                }
                accountInfomationLabel.setGone(!it.isDisplayForAccountInformation)
                transactionLabel.text = it.tradeIfAndPaymentLimitFValue
                orderStatusLabel.text = it.kakkoStatusF
                limitPriceLabel.text = Formatter.nullValue(it.primaryOrderData.limitPriceDetailText)
                // The current price is coloured by tradeColorFlag through AppColors.upDownColor,
                // independently of the order status colours below.
                presentValueLabel.text = Formatter.number(it.trdprc1F, suffix = AppConstants.yen)
                presentValueLabel.setTextColor(AppColors.upDownColor(it.tradeColorFlag, context))
                orderQuantityLabel.text = Formatter.number(it.orderQuantity1, suffix = AppConstants.stock)
                unactualyQuantityLabel.text = Formatter.number(it.notParenthesesUnactualyQuantity, suffix = AppConstants.stock)
                inputDateLabel.text = Formatter.nullValue(it.inputDateF)
                orderTermLabel.text = Formatter.nullValue(it.primaryOrderTerm)
                execStatusLabel.text = it.kakkoExecStatusF
                unactualQuantityLabel.text = Formatter.number(it.unactualQuantity, suffix = AppConstants.stock)
                orderTypeLabel.text = it.orderTypeText
                priceMethodLabel.text = it.priceMethodText

                // A FINISH status is drawn in the down colour; every other status uses the stay
                // colour.
                orderStatusLabel.setTextColor(when (it.status) {
                    TradeStatus.FINISH -> AppColors.get(R.color.down, context)
                    else -> AppColors.get(R.color.stay, context)
                })

                // Exec status "1" or "2" gets the down colour; any other value, including null,
                // gets the stay colour, since contains on the list is false for it.
                execStatusLabel.setTextColor(when {
                    listOf("1", "2").contains(it.execStatus) -> AppColors.get(R.color.down, context)
                    else -> AppColors.get(R.color.stay, context)
                })
            }
        }

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }

    /**
     * Resets only the label text; text colours and view visibility keep whatever the previous
     * record and header selection set.
     */
    override fun clear() {
        stockNameLabel.text = null
        tradeLabel.text = null
        accountInfomationLabel.text = null
        transactionLabel.text = null
        orderStatusLabel.text = null
        limitPriceLabel.text = null
        presentValueLabel.text = null
        orderQuantityLabel.text = null
        unactualyQuantityLabel.text = null
        inputDateLabel.text = null
        orderTermLabel.text = null
        execStatusLabel.text = null
        unactualQuantityLabel.text = null
        orderTypeLabel.text = null
        priceMethodLabel.text = null
    }
}
