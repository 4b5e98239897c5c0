/*
 * Builds the rows of an order dialog's confirmation table and works out the display strings for
 * those rows from the current OrderEntry. Callers add value, title and separator rows to records
 * in display order. A null value passed to appendRow drops that row, so a getter that returns null
 * means the row is left out. The getters branch on the order method (normal, IFD, OCO, IFDOCO) and
 * on entry flags such as isActual, isNew and isCash, and they split into primary-leg and
 * secondary-leg fields. When orderEntry is null, every public getter returns null and the title
 * appenders add nothing.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.common

import corelib.ios.append
import corelib.util.check

import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.api.mts.order.BaseOrderConfirmInfo
import jp.co.cyvatro.sbikabu.api.mts.order.BaseOrderResponseInfo
import jp.co.cyvatro.sbikabu.api.mts.order.OrderConfirmMarginCloseResponse
import jp.co.cyvatro.sbikabu.api.mts.order.OrderConfirmMarginCloseSummaryResponse
import jp.co.cyvatro.sbikabu.api.mts.order.OrderConfirmResponse
import jp.co.cyvatro.sbikabu.api.mts.order.OrderIFDReceptionResponse
import jp.co.cyvatro.sbikabu.api.mts.order.OrderReceptionMarginCloseResponse
import jp.co.cyvatro.sbikabu.api.mts.order.OrderReceptionResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderForCorrectResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.MarginTradeType
import jp.co.cyvatro.sbikabu.constants.enumType.OrderMethod
import jp.co.cyvatro.sbikabu.constants.enumType.RbeOrderKind
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.model.SharedData
import unnamed.Formatter

open class OrderDialogTableBuilder(var orderEntry: OrderEntry?) {

    /**
     * Value rows use title and value, title rows use title and gradientType, and separator rows
     * use neither, as set by the three append methods below.
     */
    enum class RowType {
        value,
        title,
        separator,
    }

    /**
     * Which fields matter depends on rowType; unused fields keep their defaults, so a separator
     * has empty strings and a null gradient.
     */
    data class TableRow(
        var rowType: RowType,
        var title: String = "",
        var value: String = "",
        var isSingleLine: Boolean = true,
        var gradientType: AppColors.GradientType? = null,
    )

    /**
     * Rows are only ever appended, never reordered or cleared here, so the order of the append
     * calls is the order shown in the table.
     */
    var records: MutableList<TableRow> = mutableListOf()

    /**
     * The needSplit argument is stored unchanged as isSingleLine.
     */
    fun appendRow(title: String, value: String?, needSplit: Boolean = true) {
        /**
         * A null value drops the whole row, title included, while an empty string still adds a
         * row.
         */
        value ?: return
        records.append(
            TableRow(
                rowType = RowType.value,
                title = title,
                value = value,
                isSingleLine = needSplit,
            ),
        )
    }

    fun appendSeparator() {
        records.append(
            TableRow(
                rowType = RowType.separator,
            ),
        )
    }

    fun appendTitle(title: String, gradientType: AppColors.GradientType) {
        records.append(
            TableRow(
                rowType = RowType.title,
                title = title,
                gradientType = gradientType,
            ),
        )
    }

    /**
     * For a new order with info, a name is returned only for cash orders when either the shared
     * account flag or the order itself marks Jr NISA. In every other case the record is consulted
     * instead, and a name is returned only for a correction or cancellation of a cash or
     * tachiaigai order that meets the same Jr NISA test.
     */
    fun getAccountTypeName(info: BaseOrderResponseInfo? = null, order: RecentOrdersAndNotExecutedOrdersResponse.Record? = null): String? {
        return orderEntry?.run {
            // A new order called without info falls to the else branch, so the record decides the
            // result there.
            if (isNew && info != null) {
                if (isCash && (SharedData.instance.isJrNisaAccount || info.isJrNisaOrder())) {
                    info.convertedDepositType?.accountType?.textWithSuffix
                } else {
                    null
                }
            } else {
                if (order != null) {
                    // 注文訂正・注文取消
                    if ((isCorrect || isCancel) &&
                        (isCash || tradeType == TradeType.tachiaigai) && (SharedData.instance.isJrNisaAccount || order.isJrNisaOrder())
                    ) {
                        order.depositType?.accountType?.textWithSuffix
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        }
    }

    /**
     * The row appears only for margin or actual orders; when both a record and info are given, the
     * record wins.
     */
    fun getMarginTradeType(info: BaseOrderResponseInfo? = null, order: RecentOrdersAndNotExecutedOrdersResponse.Record? = null): String? {
        return orderEntry?.run {
            if (isMargin || isActual) {
                if (order != null) {
                    // The record path maps the raw paymentLimitF code through MarginTradeType.find
                    // to its text, while the info path below returns paymentLimitF as it is.
                    getMarginTradeType(order)
                } else if (info != null) {
                    getMarginTradeType(info)
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

    private fun getMarginTradeType(byInfo: BaseOrderResponseInfo): String? {
        // The branches are tested top to bottom, so an object matching several listed types takes
        // the first one. Any other BaseOrderResponseInfo type yields null, and the row is omitted.
        return when (byInfo) {
            is BaseOrderConfirmInfo -> {
                byInfo.paymentLimitF
            }
            is OrderConfirmResponse.OrderReceptionInfo -> {
                byInfo.paymentLimitF
            }
            is OrderConfirmMarginCloseSummaryResponse.OrderReceptionInfo -> {
                byInfo.paymentLimitF
            }
            is OrderConfirmMarginCloseResponse.OrderReceptionInfo -> {
                byInfo.paymentLimitF
            }
            is OrderReceptionResponse.OrderInfo -> {
                byInfo.paymentLimitF
            }
            is OrderReceptionMarginCloseResponse.OrderInfo -> {
                byInfo.paymentLimitF
            }
            is OrderIFDReceptionResponse.OrderInfo -> {
                byInfo.paymentLimitF
            }
            else -> {
                null
            }
        }
    }

    private fun getMarginTradeType(byOrder: RecentOrdersAndNotExecutedOrdersResponse.Record?): String? {
        // A null record, or a code that MarginTradeType.find does not recognise, gives null.
        return byOrder?.run {
            MarginTradeType.find(paymentLimitF)?.text
        }
    }

    /**
     * Because run is inline, the returns inside the when exit this method directly. Info types
     * other than the two summary types fall back to the fixed individual-designation label.
     */
    fun getMarginCloseSortType(info: BaseOrderResponseInfo): String? {
        return orderEntry?.run {
            if (isNew && isMarginClose) {
                when (info) {
                    is OrderConfirmMarginCloseSummaryResponse.OrderConfirmInfo ->
                        // 新規注文 信用返済日順/個別指定の表示切替
                        return info.requestTypeF
                    is OrderConfirmMarginCloseSummaryResponse.OrderReceptionInfo ->
                        // 新規注文 信用返済日順/個別指定のソート順による表示切替
                        return info.requestTypeF
                    else ->
                        return "個別指定"
                }
            } else {
                null
            }
        }
    }

    /**
     * Actual and tachiaigai orders show no order method row; otherwise the text depends on the
     * primary RBE order kind.
     */
    fun getOrderMethod(): String? {
        return orderEntry?.run {
            if (!isActual && !isTachiaigai) {
                orderMethod?.text(primaryRbeOrderKind)
            } else {
                null
            }
        }
    }

    /**
     * The IFD1 title is added only for methods that have a secondary order, coloured by the
     * entry's buy/sell gradient.
     */
    fun appendPrimaryOrderTitle() {
        val orderEntry = orderEntry
        val orderMethod = orderEntry?.orderMethod
        if (orderEntry != null && orderMethod != null) {
            if (orderMethod.hasSecondaryOrder) {
                val buySell = orderEntry.buySell
                appendTitle("IFD1(" + buySell.textWithKana + ")", gradientType = buySell.gradientType)
            } else {
                return
            }
        }
    }

    fun appendSecondaryOrderTitle() {
        val orderEntry = orderEntry
        val orderMethod = orderEntry?.orderMethod
        if (orderEntry != null && orderMethod != null) {
            if (orderMethod.hasSecondaryOrder) {
                // The second leg is titled and coloured with the reverse side of the primary
                // order.
                val buySell = orderEntry.buySell.reverse
                appendTitle("IFD2(" + buySell.textWithKana + ")", gradientType = buySell.gradientType)
            } else {
                return
            }
        }
    }

    /**
     * OCO orders are excluded here because their primary price comes from getPrimaryOcoLimitPrice.
     * For other order kinds, the price is shown only for a normal order or one whose stop
     * condition has fired; otherwise the empty mark is shown.
     */
    fun getPrimaryLimitPrice(): String? {
        val orderEntry = orderEntry
        if (orderEntry == null || orderEntry.isActual || orderEntry.orderMethod == OrderMethod.oco) {
            return null
        } else {
            if (orderEntry.primaryRbeOrderKind == RbeOrderKind.normal || // 通常注文
                orderEntry.primaryStopLimitCondition?.isFired.check
            ) { // 逆指値条件が「発動済」
                val primaryOrderLimit = orderEntry.primaryOrderLimit
                // A missing order limit is treated like a limit order, so the price is still
                // formatted in yen.
                return if (primaryOrderLimit == null || primaryOrderLimit.isLimit) {
                    Formatter.number(orderEntry.primaryLimitPrice, unit = AppConstants.yen)
                } else {
                    Formatter.emptyMark
                }
            } else {
                return Formatter.emptyMark
            }
        }
    }

    /**
     * Uses the same gating as getPrimaryLimitPrice, but a missing order limit gives null here, so
     * the order limit row is dropped while the price row is still shown.
     */
    fun getPrimaryOrderLimit(): String? {
        val orderEntry = orderEntry
        return if (orderEntry == null || orderEntry.isActual || orderEntry.orderMethod == OrderMethod.oco) {
            null
        } else {
            if (orderEntry.primaryRbeOrderKind == RbeOrderKind.normal || // 通常注文
                orderEntry.primaryStopLimitCondition?.isFired.check
            ) { // 逆指値条件が「発動済」
                val primaryOrderLimit = orderEntry.primaryOrderLimit
                primaryOrderLimit?.text
            } else {
                Formatter.emptyMark
            }
        }
    }

    fun getPrimaryStopCondition(): String? {
        return orderEntry?.run {
            // S kabu orders also hide the stop condition row.
            if (isActual || isSKabu.check || orderMethod == OrderMethod.oco) {
                null
            } else {
                // Formatter.nullValue is applied when the condition is missing, rather than
                // returning null and dropping the row.
                Formatter.nullValue(this.primaryStopLimitCondition?.text(this.primaryOrderLimit))
            }
        }
    }

    fun getPrimaryOcoLimitPrice(response: PreOrderForCorrectResponse? = null): String? {
        val orderEntry = orderEntry
        return if (orderEntry == null || orderEntry.orderMethod != OrderMethod.oco) {
            null
        } else {
            // Without a response, the fired test runs on a null value through check; when that
            // test is true, the empty mark replaces the price.
            if (response?.primaryStopLimitCondition?.isFired.check) {
                // 逆指値条件が「発動済」
                Formatter.emptyMark
            } else {
                Formatter.number(orderEntry.primaryLimitPrice, unit = AppConstants.yen)
            }
        }
    }

    fun getPrimaryOcoOrderLimit(response: PreOrderForCorrectResponse? = null): String? {
        val orderEntry = orderEntry
        return if (orderEntry == null || orderEntry.orderMethod != OrderMethod.oco) {
            null
        } else {
            if (response?.primaryStopLimitCondition?.isFired.check) {
                // 逆指値条件が「発動済」
                Formatter.emptyMark
            } else {
                orderEntry.primaryOrderLimit?.text
            }
        }
    }

    fun getPrimaryOcoStopCondition(): String? {
        return orderEntry?.run {
            if (orderMethod != OrderMethod.oco) {
                null
            } else {
                // OCO text is built from both the regular and the OCO order limits of the primary
                // leg.
                this.primaryStopLimitCondition?.ocoText(this.primaryOrderLimit, this.primaryOcoOrderLimit)
            }
        }
    }

    /**
     * The caller's text is passed through unchanged except for actual orders, where the row is
     * hidden.
     */
    fun getPrimaryExpirationDate(text: String? = null): String? {
        return orderEntry?.run {
            if (isActual) {
                null
            } else {
                text
            }
        }
    }

    /**
     * Only plain IFD uses this; IFDOCO uses getSecondaryOcoLimitPrice. Unlike the primary leg,
     * there is no fired-stop branch, so any non-normal kind shows the empty mark.
     */
    fun getSecondaryLimitPrice(): String? {
        val orderEntry = orderEntry
        return if (orderEntry == null || orderEntry.orderMethod != OrderMethod.ifd) {
            null
        } else {
            if (orderEntry.secondaryRbeOrderKind == RbeOrderKind.normal) { // 通常注文
                val secondaryOrderLimit = orderEntry.secondaryOrderLimit
                if (secondaryOrderLimit == null || secondaryOrderLimit.isLimit) {
                    Formatter.number(orderEntry.secondaryLimitPrice, unit = AppConstants.yen)
                } else {
                    Formatter.emptyMark
                }
            } else {
                Formatter.emptyMark
            }
        }
    }

    fun getSecondaryOrderLimit(): String? {
        val orderEntry = orderEntry
        return if (orderEntry == null || orderEntry.orderMethod != OrderMethod.ifd) {
            null
        } else {
            if (orderEntry.secondaryRbeOrderKind == RbeOrderKind.normal) { // 通常注文
                orderEntry.secondaryOrderLimit?.text
            } else {
                Formatter.emptyMark
            }
        }
    }

    fun getSecondaryStopCondition(): String? {
        return orderEntry?.run {
            if (orderMethod != OrderMethod.ifd) {
                null
            } else {
                // As with the primary leg, a missing condition still yields a row through
                // Formatter.nullValue.
                Formatter.nullValue(this.secondaryStopLimitCondition?.text(this.secondaryOrderLimit))
            }
        }
    }

    /**
     * For IFDOCO, the secondary price is always formatted, whatever the RBE kind or order limit.
     */
    fun getSecondaryOcoLimitPrice(): String? {
        val orderEntry = orderEntry
        return if (orderEntry == null || orderEntry.orderMethod != OrderMethod.ifdoco) {
            null
        } else {
            Formatter.number(orderEntry.secondaryLimitPrice, unit = AppConstants.yen)
        }
    }

    fun getSecondaryOcoOrderLimit(): String? {
        val orderEntry = orderEntry
        return if (orderEntry == null || orderEntry.orderMethod != OrderMethod.ifdoco) {
            null
        } else {
            orderEntry.secondaryOrderLimit?.text
        }
    }

    fun getSecondaryOcoStopCondition(): String? {
        return orderEntry?.run {
            if (orderMethod != OrderMethod.ifdoco) {
                null
            } else {
                // OCO text for the second leg combines its regular and OCO order limits.
                this.secondaryStopLimitCondition?.ocoText(this.secondaryOrderLimit, this.secondaryOcoOrderLimit)
            }
        }
    }

    fun getSecondaryExpirationDate(text: String? = null): String? {
        return orderEntry?.run {
            // The row is hidden for actual orders and for methods without a secondary order,
            // including a null method, which passes through check.
            if (isActual || orderMethod?.hasSecondaryOrder.check.not()) {
                null
            } else {
                text
            }
        }
    }
}
