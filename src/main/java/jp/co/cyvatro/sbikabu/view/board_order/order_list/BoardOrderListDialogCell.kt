/*
 * Renders one order record from the recent and unexecuted orders response as a row of the order
 * list dialog. Assigning data clears every label and refreshes the background, then fills the
 * name, code/market/deposit, trade, order method, term, price and quantities. The current price
 * and its up/down colour come through separate properties. Because setting data clears the current
 * price label, data must be assigned before currentPrice.
 */
package jp.co.cyvatro.sbikabu.view.board_order.order_list

import android.content.Context
import android.util.AttributeSet

import butterknife.BindView

import corelib.ios.isGone
import corelib.ui.SmartLabel
import corelib.util.didSet
import corelib.util.isEmpty

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.constants.enumType.OrderLimit
import jp.co.cyvatro.sbikabu.constants.enumType.OrderMethod
import jp.co.cyvatro.sbikabu.model.BoardSetting
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

import unnamed.Formatter

/**
 * 注文一覧ダイアログ
 */
class BoardOrderListDialogCell : KabuTableViewCell {

    @BindView(R.id.stock_name_label) lateinit var stockNameLabel:SmartLabel
    @BindView(R.id.security_label) lateinit var securityLabel:SmartLabel
    @BindView(R.id.trade_name_label) lateinit var tradeNameLabel:SmartLabel
    @BindView(R.id.order_method_label) lateinit var orderMethodLabel:SmartLabel
    @BindView(R.id.date_label) lateinit var dateLabel:SmartLabel
    @BindView(R.id.order_price_label) lateinit var orderPriceLabel:SmartLabel
    @BindView(R.id.current_price_label) lateinit var currentPriceLabel:SmartLabel
    @BindView(R.id.order_quantity_label) lateinit var orderQuantityLabel:SmartLabel
    @BindView(R.id.unactual_quantity_label) lateinit var unactualQuantityLabel:SmartLabel


    constructor(context:Context) : super(context)
    constructor(context:Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context:Context, attrs: AttributeSet, defStyleAttr:Int) : super(context, attrs, defStyleAttr)

    /**
     * A value that matches the market-start, market-end or market-none order limit is shown as raw
     * text; any other value is formatted as a number with the yen unit.
     */
    var currentPrice: String? by didSet(null) {
        val priceLimit = OrderLimit.find(currentPrice)
        if (priceLimit != null && priceLimit == OrderLimit.marketNone || priceLimit == OrderLimit.marketStart || priceLimit == OrderLimit.marketEnd) {
            currentPriceLabel.setText(currentPrice)
        } else {
            currentPriceLabel.text = Formatter.number(currentPrice, stock = AppConstants.yen)
        }
    }


    /**
     * Only the text colour changes here, and clear() does not reset it, so a reused cell keeps its
     * colour until priceFlg is set again.
     */
    var priceFlg: String? by didSet(null) { currentPriceLabel.setTextColor(AppColors.upDownColor(priceFlg, context)) }


    var data: RecentOrdersAndNotExecutedOrdersResponse.Record? by didSet(null) {
        clear()
        updateBackgroundColor()

        // When the record, its stock key or its market type is null, the row stays blank after the
        // clear above.
        val data = this.data?: return@didSet
        val key = data.stockKey ?: return@didSet
        val marketType = key.marketType ?: return@didSet

        // The deposit type comes from the global board setting, not from the record, so every row
        // shows the same value; an unmatched setting gives an empty suffix.
        val depositType = DepositType.find(BoardSetting.getInstance())
        val depositTypeText = depositType?.text ?: ""

        this.stockNameLabel.setText(data.stockKey?.name)
        this.securityLabel.setText(key.code + " " + marketType.text + "/" + depositTypeText)
        this.tradeNameLabel.setText(data.tradeIfAndPaymentLimitFValue)
        this.orderMethodLabel.setText(orderMethodText(data))
        this.dateLabel.setText(Formatter.nullValue(data.primaryOrderTerm))
        this.orderPriceLabel.setText(getFormattedPrice())
        this.orderQuantityLabel.setText(Formatter.number(data.orderQuantity1, stock = AppConstants.stock))
        this.unactualQuantityLabel.setText(Formatter.number(data.notParenthesesUnactualyQuantity, stock = AppConstants.stock))
        // The method label is hidden for plain orders, because orderMethodText returns null for
        // them.
        this.orderMethodLabel.isGone = orderMethodLabel.getText().isEmpty()
    }

    internal fun orderMethodText(order: RecentOrdersAndNotExecutedOrdersResponse.Record): String? {
        // Only OCO orders or orders with a non-empty auto order type get text; a missing part
        // becomes empty, so if both parts are null the result is "" and the label is hidden.
        if (order.orderMethod == OrderMethod.oco || !order.autoOrderType.isEmpty()) {
            return (order.orderTypeText ?: "") + (order.priceMethodText ?: "")
        } else {
            return null
        }
    }

    /**
     * This reads the current data property, so it returns null when no record is set.
     */
    internal fun getFormattedPrice(): String? {
        return data?.primaryOrderData?.limitPriceDetailText
    }


    /**
     * Only the text is reset; label visibility and the current price colour stay as they were.
     */
    override fun clear() {
        stockNameLabel.setText(null)
        securityLabel.setText(null)
        tradeNameLabel.setText(null)
        orderMethodLabel.setText(null)
        dateLabel.setText(null)
        orderPriceLabel.setText(null)
        currentPriceLabel.setText(null)
        orderQuantityLabel.setText(null)
        unactualQuantityLabel.setText(null)
    }
}
