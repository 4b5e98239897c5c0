/*
 * Builds the rows of the order reception dialog from the receptionInfo of an order response,
 * together with the OrderEntry held by the superclass and an optional record of the original
 * order. build uses the inherited appendRow in a fixed sequence: the common fields, then a primary
 * and a secondary section, each opened by its title. It returns the inherited records, and an
 * empty list when there is no reception info. The private getters pick each value, and in several
 * cases a value from the original record comes before the response's own value.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.reception

import corelib.util.check
import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.api.mts.order.BaseOrderResponse
import jp.co.cyvatro.sbikabu.api.mts.order.BaseOrderResponseInfo
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderDialogTableBuilder
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import unnamed.Formatter

class OrderReceptionTableBuilder(orderEntry: OrderEntry?) :
    OrderDialogTableBuilder(orderEntry) {

    // 受付情報がない場合は空の一覧を返す
    fun build(
        response: BaseOrderResponse?,
        originalOrder: RecentOrdersAndNotExecutedOrdersResponse.Record? = null
    ): List<TableRow> {
        // Inside apply, this is the BaseOrderResponseInfo handed to each getter, and the return
        // below leaves build itself.
        response?.receptionInfo?.apply {
            appendRow("注文番号", getOrderNo(this, originalOrder))

            appendRow("市場", getMarketName(this))
            appendRow("口座", getAccountTypeName(this, originalOrder))
            appendRow("預り区分", getDepositTypeName(this, originalOrder))
            appendRow("信用取引区分", getMarginTradeType(this,originalOrder))
            appendRow("注文種別", getOrderMethod())
            // The share count comes from the order entry, not from the response.
            appendRow("株数", Formatter.number(orderEntry?.quantity, unit = AppConstants.stock))
            appendRow("返済順序", getMarginCloseSortType(this))

            appendPrimaryOrderTitle()
            appendRow("価格", getPrimaryLimitPrice())
            appendRow("執行条件", getPrimaryOrderLimit())
            appendRow("逆指値執行条件", getPrimaryStopCondition(), false)
            // Only the primary OCO getters receive the entry's preOrderCorrectResponse; the
            // secondary ones take no argument.
            appendRow("OCO1/価格", getPrimaryOcoLimitPrice(orderEntry?.preOrderCorrectResponse))
            appendRow("OCO1/執行条件", getPrimaryOcoOrderLimit(orderEntry?.preOrderCorrectResponse))
            appendRow("OCO2/条件", getPrimaryOcoStopCondition(), false)
            // The response's term text is preferred, and the original record's primaryOrderTerm is
            // used only when it is null.
            appendRow(
                "期間", getPrimaryExpirationDate(
                    primaryOrderTermText ?: originalOrder?.primaryOrderTerm
                )
            )

            appendSecondaryOrderTitle()
            appendRow("価格", getSecondaryLimitPrice())
            appendRow("執行条件", getSecondaryOrderLimit())
            appendRow("逆指値執行条件", getSecondaryStopCondition(), false)
            appendRow("OCO1/価格", getSecondaryOcoLimitPrice())
            appendRow("OCO1/執行条件", getSecondaryOcoOrderLimit())
            appendRow("OCO2/条件", getSecondaryOcoStopCondition(), false)
            appendRow(
                "期間",
                getSecondaryExpirationDate(
                    secondaryOrderTermText ?: originalOrder?.secondaryOrderTermText
                )
            )

            // records holds the rows appended above.
            return records
        }

        // This is reached when response or its receptionInfo is null.
        return emptyList()
    }

    /**
     * When a record is given, its orderId is returned even if that id is null; info.orderId is not
     * used as a fallback.
     */
    private fun getOrderNo(
        info: BaseOrderResponseInfo,
        order: RecentOrdersAndNotExecutedOrdersResponse.Record?
    ): String? {
        // recordがあればそのorderIdを使用
        return if (order != null) order.orderId else info.orderId
    }

    private fun getDepositTypeName(
        info: BaseOrderResponseInfo,
        order: RecentOrdersAndNotExecutedOrdersResponse.Record?
    ): String? {
        // With no order entry, no deposit type is shown.
        orderEntry?.apply {
            if (isNew && (!isCash && !isActual)) {
                // 新規時は現物以外預り区分なし
                return null
            }
            // recordのdepositTypeNameを優先
            order?.depositTypeName?.apply { return this }

            // This fallback is used only when the record is absent or has no depositTypeName.
            return info.convertedDepositType?.textForNewOrder
        }

        return null
    }

    /**
     * Returns null when there is no order entry.
     */
    private fun getMarketName(info: BaseOrderResponseInfo): String? {
        orderEntry?.apply {
            if (isActual || isSKabu.check) {
                // 実売と単元Sでは市場なし
                return null
            }

            // For other entry kinds the exchange name from the response is used.
            return if (isCancel) {
                // 取消の場合は一覧に表記されていたtypeを使用
                marketType?.text
            } else info.exchangeName
        }

        return null
    }


}
