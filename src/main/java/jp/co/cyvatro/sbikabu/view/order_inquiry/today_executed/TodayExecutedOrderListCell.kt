/*
 * Fills one table cell with a record of today's executed orders and switches which of two
 * right-hand column groups is visible. Assigning data first blanks every label through clear and
 * refreshes the background, then writes formatted record fields into the labels and colors the
 * order status. Setting selectedHeaderIndex only changes the visibility of two five-view groups
 * and never touches label text, so data and header can be set in either order.
 */
package jp.co.cyvatro.sbikabu.view.order_inquiry.today_executed

import android.content.Context
import android.util.AttributeSet
import android.view.View

import butterknife.BindView
import butterknife.BindViews

import corelib.ios.setGone
import corelib.ui.SmartLabel
import corelib.util.OrderInquiryUtils

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.TodayExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.TradeStatus
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

import unnamed.Formatter

class TodayExecutedOrderListCell : KabuTableViewCell {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Fallback for a null product code, so the trade label gets an empty string there instead of
     * the formatter's own default.
     */
    val emptyValue = ""

    @BindView(R.id.stock_name_label) lateinit var stockNameLabel: SmartLabel
    @BindView(R.id.trade_label) lateinit var tradeLabel: SmartLabel
    @BindView(R.id.account_infomation_label) lateinit var accountInfomationLabel: SmartLabel

    /**
     * The views shown for HEADER1; the transaction, status, quantity and average price labels are
     * also bound singly below as the same views.
     */
    @BindViews(
            R.id.transaction_label,
            R.id.order_status_label,
            R.id.right_first_separator,
            R.id.quantity_label,
            R.id.average_price_label
    ) lateinit var rightView1: List<@JvmSuppressWildcards View>

    /**
     * The views shown for HEADER2; the date, day-trade total and commission labels are also bound
     * singly below.
     */
    @BindViews(
            R.id.trade_date_label,
            R.id.settlement_dateF_label,
            R.id.right_third_separator,
            R.id.day_trade_totalF_label,
            R.id.com_totalF_label
    ) lateinit var rightView2: List<@JvmSuppressWildcards View>

    @BindView(R.id.transaction_label) lateinit var transactionLabel: SmartLabel
    @BindView(R.id.order_status_label) lateinit var orderStatusLabel: SmartLabel
    @BindView(R.id.quantity_label) lateinit var quantityLabel: SmartLabel
    @BindView(R.id.average_price_label) lateinit var averagePriceLabel: SmartLabel
    @BindView(R.id.trade_date_label) lateinit var tradeDateLabel: SmartLabel
    @BindView(R.id.settlement_dateF_label) lateinit var settlementDateFLabel: SmartLabel
    @BindView(R.id.day_trade_totalF_label) lateinit var dayTradeTotalFLabel: SmartLabel
    @BindView(R.id.com_totalF_label) lateinit var comTotalFLabel: SmartLabel

    // MARK: - Get / Set -

    var data: TodayExecutedOrdersResponse.Record? = null
        set(value) {
            field = value
            // Runs before the null check so that a null record leaves a blank cell rather than
            // text left over from an earlier record.
            clear()
            updateBackgroundColor()

            // Reads the property just assigned; on null the setter stops here, after the cell has
            // been cleared.
            val d = this.data ?: return

            stockNameLabel.text = OrderInquiryUtils.productName(d.exchangNameFf)
            // The two parts are joined with a space, so a null product code makes the text start
            // with that space.
            tradeLabel.text = Formatter.nullValue(d.productCode, emptyValue) + " " + Formatter.nullValue(d.depositTypeName)

            // When the record says not to display account information, the text is emptied and the
            // label is removed from the layout as well.
            accountInfomationLabel.text = if (d.isDisplayForAccountInformation) d.accountInformation else null
            accountInfomationLabel.setGone(!d.isDisplayForAccountInformation)

            transactionLabel.text = d.tradeIfAndPaymentLimitFValue
            orderStatusLabel.text = d.kakkoStatusF
            quantityLabel.text = Formatter.number(d.quantity, fractionDigits = AppConstants.stock)
            averagePriceLabel.text = Formatter.number(d.averagePrice, fractionDigits = AppConstants.yen)
            tradeDateLabel.text = Formatter.nullValue(d.tradeDate)
            settlementDateFLabel.text = Formatter.nullValue(d.settlementDateF)
            dayTradeTotalFLabel.text = d.divideDayTradeTotalF
            comTotalFLabel.text = Formatter.number(d.tesuuRyo, fractionDigits = AppConstants.yen)

            // Only TradeStatus.FINISH gets the down color; every other status, including null,
            // gets stay.
            val color = if (d.tradeStatus == TradeStatus.FINISH) R.color.down else R.color.stay
            orderStatusLabel.setTextColor(AppColors.get(color, context))
        }

    /**
     * Resets label text only; visibility and the status text color stay as they are until the next
     * data assignment.
     */
    override fun clear() {
        stockNameLabel.text = null
        tradeLabel.text = null
        accountInfomationLabel.text = null
        transactionLabel.text = null
        orderStatusLabel.text = null
        quantityLabel.text = null
        averagePriceLabel.text = null
        tradeDateLabel.text = null
        settlementDateFLabel.text = null
        dayTradeTotalFLabel.text = null
        comTotalFLabel.text = null
    }

    // Hides the right-side column group that does not belong to the selected header
    var selectedHeaderIndex: TodayExecutedOrderListViewController.HeaderIndex = TodayExecutedOrderListViewController.HeaderIndex.HEADER1
        set(value) {
            field = value
            // Each group is hidden exactly when the other header is selected, so HEADER1 shows
            // rightView1 and hides rightView2, and HEADER2 does the reverse.
            rightView1.forEach { it.setGone(selectedHeaderIndex == TodayExecutedOrderListViewController.HeaderIndex.HEADER2) }
            rightView2.forEach { it.setGone(selectedHeaderIndex == TodayExecutedOrderListViewController.HeaderIndex.HEADER1) }
        }
}
