/*
 * Binds one recent-order record from the order inquiry response to a table cell of labels and
 * colours. Assigning data clears every label, refreshes the background, then fills the stock name,
 * the trade line, the account info and two groups of right-hand labels from the record. The
 * right-hand labels sit in two view lists, and selectedHeaderIndex shows one list and hides the
 * other, so only one group is visible at a time. The header switch reads the current record to
 * hide the price method label when its text is empty, so it needs to run after data is set.
 */
package jp.co.cyvatro.sbikabu.view.order_inquiry.recent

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
import unnamed.Formatter

class RecentOrderListCell : KabuTableViewCell {

    @BindView(R.id.stock_name_label)
    lateinit var stockNameLabel: SmartLabel

    @BindView(R.id.trade_date_label)
    lateinit var tradeLabel: SmartLabel

    @BindView(R.id.account_infomation_label)
    lateinit var accountInfomationLabel: SmartLabel

    @BindViews(
            R.id.right_first_separator,
            R.id.right_second_separator,
            R.id.transaction_label,
            R.id.order_status_label,
            R.id.unactualy_quantity_label,
            R.id.exec_status_label,
            R.id.order_quantity_label,
            R.id.limit_price_label
    )
    /**
     * Views shown under HEADER1. Several of these ids are also bound singly below, so the same
     * labels are reached both through this list and through their own fields.
     */
    lateinit var rightView1: List<@JvmSuppressWildcards View>

    @BindViews(
            R.id.right_third_separator,
            R.id.input_date_label,
            R.id.order_term_label,
            R.id.unactual_quantity_label,
            R.id.commission_type_label,
            R.id.order_type_label,
            R.id.price_method_label
    )
    /**
     * Views shown under HEADER2. priceMethodLabel is in this group and gets an extra hide in the
     * selectedHeaderIndex setter when its text is empty.
     */
    lateinit var rightView2: List<@JvmSuppressWildcards View>

    @BindView(R.id.transaction_label)
    lateinit var transactionLabel: SmartLabel

    @BindView(R.id.order_status_label)
    lateinit var orderStatusLabel: SmartLabel

    @BindView(R.id.unactualy_quantity_label)
    lateinit var unactualyQuantityLabel: SmartLabel

    @BindView(R.id.exec_status_label)
    lateinit var execStatusLabel: SmartLabel

    @BindView(R.id.order_quantity_label)
    lateinit var orderQuantityLabel: SmartLabel

    @BindView(R.id.limit_price_label)
    lateinit var limitPriceLabel: SmartLabel

    @BindView(R.id.input_date_label)
    lateinit var inputDateLabel: SmartLabel

    @BindView(R.id.order_term_label)
    lateinit var orderTermLabel: SmartLabel

    @BindView(R.id.unactual_quantity_label)
    lateinit var unactualQuantityLabel: SmartLabel

    @BindView(R.id.commission_type_label)
    lateinit var commissionTypeLabel: SmartLabel

    @BindView(R.id.order_type_label)
    lateinit var orderTypeLabel: SmartLabel

    @BindView(R.id.price_method_label)
    lateinit var priceMethodLabel: SmartLabel

    /**
     * Passed as the fallback to Formatter.nullValue for the product code only. The other nullValue
     * calls use the one-argument form.
     */
    val emptyValue = ""

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var data: RecentOrdersAndNotExecutedOrdersResponse.Record? = null
        set(value) {
            field = value
            // Clearing first means a null record leaves every label blank instead of showing the
            // previous record's text. Colours and visibility are not reset by this call.
            clear()
            updateBackgroundColor()

            field?.let {
                stockNameLabel.setText(OrderInquiryUtils.productName(it.productName))
                // Concatenates the product code, a space, the ordering market, " / " and the
                // deposit type name into the single trade line.
                val tar = "${Formatter.nullValue(it.productCode, emptyValue)} " +
                        "${it.orderingMarket} / ${Formatter.nullValue(it.depositTypeName)}"
                tradeLabel.setText(tar)

                // The account text is set only when the flag is on, and the next line uses the
                // same flag to hide the label otherwise.
                val ai = if (it.isDisplayForAccountInformation) {
                    it.accountInformation
                } else {
                    null
                }
                accountInfomationLabel.setText(ai)
                accountInfomationLabel.setGone(!it.isDisplayForAccountInformation)
                transactionLabel.setText(it.tradeIfAndPaymentLimitFValue)
                orderStatusLabel.setText(it.kakkoStatusF)
                // Unlike the two later quantity calls, this one passes "0" followed by the stock
                // unit as an extra argument before the suffix.
                val unactualyQuantityTar =
                        Formatter.number(it.notParenthesesUnactualyQuantity,
                                "0${AppConstants.stock}",
                                suffix = AppConstants.stock)
                unactualyQuantityLabel.setText(unactualyQuantityTar)
                execStatusLabel.setText(it.kakkoExecStatusF)
                val orderQuantityTar =
                        Formatter.number(it.orderQuantity1, suffix = AppConstants.stock)
                orderQuantityLabel.setText(orderQuantityTar)
                limitPriceLabel.setText(Formatter.nullValue(it.primaryOrderData.limitPriceDetailText))

                // Only TradeStatus.FINISH gets the down colour for the order status. Every other
                // status, including null, gets stay.
                val orderStatusLabelColor = if (it.status == TradeStatus.FINISH) {
                    AppColors.get(R.color.down, context)
                } else {
                    AppColors.get(R.color.stay, context)
                }
                orderStatusLabel.setTextColor(orderStatusLabelColor)

                // An exec status of exactly "1" or "2" gets the down colour. Any other value, null
                // included, gets stay.
                val execStatusLabelColor =
                        if (listOf("1", "2").contains(it.execStatus)) {
                            AppColors.get(R.color.down, context)
                        } else {
                            AppColors.get(R.color.stay, context)
                        }
                execStatusLabel.setTextColor(execStatusLabelColor)

                inputDateLabel.setText(Formatter.nullValue(it.inputDateF))
                orderTermLabel.setText(Formatter.nullValue(it.primaryOrderTerm))
                val unactualQuantityTar =
                        Formatter.number(it.unactualQuantity, suffix = AppConstants.stock)
                unactualQuantityLabel.setText(unactualQuantityTar)
                commissionTypeLabel.setText(Formatter.nullValue(it.commissionKbn))
                orderTypeLabel.setText(it.orderTypeText)
                priceMethodLabel.setText(it.priceMethodText)
            }
        }

    /**
     * Shows the first or the second group of right-hand views for the selected header.
     */
    var selectedHeaderIndex : RecentOrderListViewController.HeaderIndex =
            RecentOrderListViewController.HeaderIndex.HEADER1
        set(value) {
            field = value
            // Visibility comes from the stored value: HEADER1 hides every view in rightView2, and
            // HEADER2 hides every view in rightView1.
            rightView1.forEach {
                it.setGone(selectedHeaderIndex == RecentOrderListViewController.HeaderIndex.HEADER2)
            }

            rightView2.forEach {
                it.setGone(selectedHeaderIndex == RecentOrderListViewController.HeaderIndex.HEADER1)
            }

            // This runs after the forEach loops, so it overrides the visibility that rightView2
            // just set for priceMethodLabel. It reads data as it is now, so a later data
            // assignment does not redo this check.
            if (data?.priceMethodText.isEmpty()) {
                priceMethodLabel.setGone(true)
            }
        }

    /**
     * Resets text only. Text colours set by the data setter and visibility set by
     * selectedHeaderIndex stay as they were.
     */
    override fun clear() {
        stockNameLabel.setText(null)
        tradeLabel.setText(null)
        accountInfomationLabel.setText(null)
        transactionLabel.setText(null)
        orderStatusLabel.setText(null)
        unactualyQuantityLabel.setText(null)
        execStatusLabel.setText(null)
        orderQuantityLabel.setText(null)
        limitPriceLabel.setText(null)
        inputDateLabel.setText(null)
        orderTermLabel.setText(null)
        unactualQuantityLabel.setText(null)
        commissionTypeLabel.setText(null)
        orderTypeLabel.setText(null)
        priceMethodLabel.setText(null)
    }
}
