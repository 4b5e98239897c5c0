/*
 * Builds the label and value rows of the order confirmation dialog for three flows: a new order, a
 * correction of an existing order, and a cancellation. build picks the new or correction path from
 * whether an original order record is given, and buildForCancel is called directly. Each path
 * appends rows in a fixed display order through the inherited appendRow and title helpers, then
 * returns the inherited records list. Values come from the response info and from the shared
 * orderEntry state, such as the order method, the cash or margin flags and the pre-correction
 * response. Most getters return null when their row does not apply to the current order kind.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.confirm

import corelib.util.check
import corelib.util.isEmpty

import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.api.mts.order.BaseOrderConfirmInfo
import jp.co.cyvatro.sbikabu.api.mts.order.BaseOrderResponse
import jp.co.cyvatro.sbikabu.api.mts.order.BaseOrderResponseInfo
import jp.co.cyvatro.sbikabu.api.mts.order.OrderConfirmCorrectResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderForCorrectResponse
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.constants.enumType.OrderMethod
import jp.co.cyvatro.sbikabu.constants.enumType.RbeOrderKind
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderDialogTableBuilder
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry

import unnamed.Formatter

/**
 * Declares no fields of its own. The orderEntry given to the base class is read back through the
 * inherited orderEntry property, so every row reflects that entry's state at the moment a build
 * method runs.
 */
class OrderConfirmTableBuilder(orderEntry: OrderEntry?) : OrderDialogTableBuilder(orderEntry) {
    /**
     * Only originalOrder decides the flow: a non-null record means a correction. The confirmInfo
     * is safe-cast to the type that flow expects, so an info of the other type becomes null and
     * the chosen builder returns an empty list instead of throwing.
     */
    fun build(
        response: BaseOrderResponse,
        originalOrder: RecentOrdersAndNotExecutedOrdersResponse.Record? = null
    ): List<TableRow> {
        return if (originalOrder != null) {
            buildForCorrect(response.confirmInfo as? OrderConfirmCorrectResponse.OrderConfirmInfo, originalOrder)
        } else {
            buildForNew(response.confirmInfo as? BaseOrderConfirmInfo)
        }
    }

    /**
     * Both the info and its converted deposit type are required; if either is null, no rows are
     * appended and an empty list is returned. Rows go in display order: order details, the primary
     * and secondary order blocks, a separator, then the estimate and capacity figures.
     */
    private fun buildForNew(info: BaseOrderConfirmInfo?): List<TableRow> {
        info ?: return emptyList()
        val convertedDepositType = info.convertedDepositType ?: return emptyList()
        appendRow("市場", getMarketName(info.marketType?.text))
        appendRow("口座", getAccountTypeName(info))
        appendRow("預り区分", convertedDepositType.textForNewOrder)
        appendRow("信用取引区分", getMarginTradeType(info))
        appendRow("注文種別", getOrderMethod())
        appendRow("株数", Formatter.number(info.orderQuantityF, suffix = AppConstants.stock))
        appendRow("建日", getOpenTradeDate())
        appendRow("建単価", getOpenPrice())
        appendRow("返済順序", getMarginCloseSortType(info))
        appendPrimaryOrderTitle()
        appendRow("価格", getPrimaryLimitPrice())
        appendRow("執行条件", getPrimaryOrderLimit())
        appendRow("逆指値執行条件", getPrimaryStopCondition(), needSplit = false)
        appendRow("OCO1/価格", getPrimaryOcoLimitPrice())
        appendRow("OCO1/執行条件", getPrimaryOcoOrderLimit())
        appendRow("OCO2/条件", getPrimaryOcoStopCondition(), needSplit = false)
        appendRow("期間", getPrimaryExpirationDate(info.primaryOrderTermText))

        appendSecondaryOrderTitle()
        appendRow("価格", getSecondaryLimitPrice())
        appendRow("執行条件", getSecondaryOrderLimit())
        appendRow("逆指値執行条件", getSecondaryStopCondition(), needSplit = false)
        appendRow("OCO1/価格", getSecondaryOcoLimitPrice())
        appendRow("OCO1/執行条件", getSecondaryOcoOrderLimit())
        appendRow("OCO2/条件", getSecondaryOcoStopCondition(), needSplit = false)
        appendRow("期間", getSecondaryExpirationDate(info.secondaryOrderTermText))

        appendSeparator()

        // From here on, each getter returns null unless orderEntry is present and the order kind
        // matches. For example, 維持率 is filled only for margin opens and 概算損益金 only for margin
        // closes.
        appendRow("維持率", getActualGrntRate(info))
        appendRow("見積価格", getEstimatedPrice(info))
        appendRow("概算約定代金", getAmount(info))
        appendRow("区分/概算手数料", getCommission(info))
        appendRow("概算諸経費", getEstimatedFee(info))
        appendRow("概算譲渡益税", getCapitalGainTax(info))
        appendRow("概算損益金", getEstimatedProfit(info))
        appendRow("概算消費税", getConsumptionTax(info))
        appendRow("概算受渡金額", getNetAmount(info))
        // The junior NISA balance row and the plain balance row read the same acBalance but are
        // split on the deposit type. For a cash buy with a confirm info, exactly one of the two
        // has a value.
        appendRow("注文後ジュニアNISA\n買付可能金額", getJrNisaBalance(info))
        // The label embeds the settlement year. When isaSettleYear is null or empty, convertYear
        // puts the empty mark followed by the year suffix in its place.
        appendRow("注文後ジュニアNISA\n投資可能枠(${convertYear(info.isaSettleYear)})", getJrNisaSettleYear(info))
        appendRow("注文後買付可能金額", getBalance(info))
        appendRow("注文後NISA投資可能枠(${convertYear(info.isaSettleYear)})", getNisaSettleYear(info))
        appendRow("注文後売却可能株数", getAvailableStock(info))
        appendRow("適用金利", getInterestRates(info))
        appendRow("適用貸株料", getLeadingStock(info))
        appendRow("HYPER料", getHyperFee(info))
        appendRow("注文後買付余力", getPurchaseCapability(info))
        appendRow("注文後の建余力", getMarginCapability(info))

        return records
    }

    /**
     * Requires the correction info. The original order record supplies the deposit type name and
     * feeds the account and margin-type getters. Each corrected value is followed by a （訂正前） row
     * read from orderEntry.preOrderCorrectResponse. If that response is not loaded on orderEntry,
     * those before rows come back null.
     */
    private fun buildForCorrect(
        info: OrderConfirmCorrectResponse.OrderConfirmInfo?,
        originalOrder: RecentOrdersAndNotExecutedOrdersResponse.Record
    ): List<TableRow> {
        info ?: return emptyList()
        appendRow("注文番号", info.orderId)
        appendRow("注文状況", info.statusF)
        appendRow("市場", getMarketName(info.exchangeNameFf))
        appendRow("口座", getAccountTypeName(info, originalOrder))
        // The deposit type name is taken from the original order record, not from the correction
        // info.
        appendRow("預り区分", originalOrder.depositTypeName)
        appendRow("信用取引区分", getMarginTradeType(info, originalOrder))
        appendRow("注文種別", getOrderMethod())
        // Shows the ordered quantity from info, with the unexecuted quantity from the
        // pre-correction response in parentheses.
        appendRow("注文株数（未約定）", getOrderQuantity(info))
        appendPrimaryOrderTitle()
        appendRow("訂正価格", getPrimaryCorrectLimitPrice())
        appendRow("（訂正前）", getPrimaryBeforeCorrectLimitPrice())
        appendRow("逆指値執行条件", getPrimaryStopCondition(), needSplit = false)
        appendRow("（訂正前）", getPrimaryBeforeCorrectStopLimit(), needSplit = false)
        appendRow("OCO1/価格", getPrimaryCorrectOcoLimitPrice())
        appendRow("（訂正前）", getPrimaryBeforeCorrectOcoLimitPrice())
        appendRow("OCO2/条件", getPrimaryOcoStopCondition(), needSplit = false)
        appendRow("（訂正前）", getPrimaryBeforeCorrectOcoStopLimit(), needSplit = false)
        // The primary term is read straight from the pre-correction response through nullValue,
        // while the secondary term at the end goes through getSecondaryExpirationDate.
        appendRow("期間", Formatter.nullValue(orderEntry?.preOrderCorrectResponse?.primaryOrderTerm))
        appendSecondaryOrderTitle()
        appendRow("訂正価格", getSecondaryCorrectLimitPrice())
        appendRow("（訂正前）", getSecondaryBeforeCorrectLimitPrice())
        appendRow("逆指値執行条件", getSecondaryStopCondition(), needSplit = false)
        appendRow("（訂正前）", getSecondaryBeforeCorrectStopLimit(), needSplit = false)
        appendRow("OCO1/価格", getSecondaryCorrectOcoLimitPrice())
        appendRow("（訂正前）", getSecondaryBeforeCorrectOcoLimitPrice())
        appendRow("OCO2/条件", getSecondaryOcoStopCondition(), needSplit = false)
        appendRow("（訂正前）", getSecondaryBeforeCorrectOcoStopLimit(), needSplit = false)
        appendRow("期間", getSecondaryExpirationDate(orderEntry?.preOrderCorrectResponse?.secondaryOrderTermText))

        return records
    }

    /**
     * Entry point for the cancel dialog. It returns an empty list when either the pre-correction
     * response or the original order is null. Account and margin type are derived from the
     * original order alone by passing null info. Market, quantities, order date and terms come
     * from resp.
     */
    fun buildForCancel(
        resp: PreOrderForCorrectResponse?,
        originalOrder: RecentOrdersAndNotExecutedOrdersResponse.Record?
    ): List<TableRow> {
        resp ?: return emptyList()
        originalOrder ?: return emptyList()
        appendRow("注文番号", resp.orderId)
        appendRow("注文状況", resp.statusText)
        appendRow("市場", getMarketName(resp.marketType?.text))
        // Exactly one of the two buying-power rows has a value, chosen by whether the original
        // order is a junior NISA order.
        appendRow("買付余力", getPurchaseCapability(resp, originalOrder))
        appendRow("ジュニアNISA買付余力", getJrNisaPurchaseCapability(resp, originalOrder))
        appendRow("口座", getAccountTypeName(null, originalOrder))
        appendRow("預り区分", originalOrder.depositTypeName)
        appendRow("信用取引区分", getMarginTradeType(null, originalOrder))
        appendRow("注文種別", getOrderMethod())
        // Both quantities come from resp. For example, an order of 300 with 100 unexecuted renders
        // as formatted 300 followed by formatted 100 in parentheses, each with the share suffix.
        appendRow("注文株数（未約定）", getOrderQuantity(resp))
        appendRow("注文日", resp.inputDateText)
        appendPrimaryOrderTitle()
        appendRow("価格", getPrimaryLimitPrice())
        appendRow("執行条件", getPrimaryOrderLimit())
        appendRow("逆指値執行条件", getPrimaryStopCondition(), needSplit = false)
        // In this block only the OCO1 rows take resp; the other getters read orderEntry.
        appendRow("OCO1/価格", getPrimaryOcoLimitPrice(resp))
        appendRow("OCO1/執行条件", getPrimaryOcoOrderLimit(resp))
        appendRow("OCO2/条件", getPrimaryOcoStopCondition(), needSplit = false)
        appendRow("期間", getPrimaryExpirationDate(resp.primaryOrderTerm))
        appendSecondaryOrderTitle()
        appendRow("価格", getSecondaryLimitPrice())
        appendRow("執行条件", getSecondaryOrderLimit())
        appendRow("逆指値執行条件", getSecondaryStopCondition(), needSplit = false)
        appendRow("OCO1/価格", getSecondaryOcoLimitPrice())
        appendRow("OCO1/執行条件", getSecondaryOcoOrderLimit())
        appendRow("OCO2/条件", getSecondaryOcoStopCondition(), needSplit = false)
        appendRow("期間", getSecondaryExpirationDate(resp.secondaryOrderTermText))

        return records
    }

    /**
     * Filled only when the order is not isActual and the info is a BaseOrderConfirmInfo.
     * Otherwise, and when orderEntry is null, the result is null.
     */
    private fun getEstimatedPrice(info: BaseOrderResponseInfo): String? {
        orderEntry?.let {
            if (info is BaseOrderConfirmInfo && !it.isActual) {
                return Formatter.number(info.estimatePrice, suffix = AppConstants.yen)
            }
        }
        return null
    }

    /**
     * Uses the same gate as getEstimatedPrice and formats amountF as yen.
     */
    private fun getAmount(info: BaseOrderResponseInfo): String? {
        orderEntry?.let {
            if (info is BaseOrderConfirmInfo && !it.isActual) {
                return Formatter.number(info.amountF, suffix = AppConstants.yen)
            }
        }
        return null
    }

    /**
     * Cash orders qualify with any info type, in which case a null commission text reaches
     * convertCommission; margin opens need a BaseOrderConfirmInfo.
     */
    private fun getCommission(info: BaseOrderResponseInfo): String? {
        // With a null orderEntry the let block is skipped and the trailing return gives null. When
        // orderEntry is present, one of the two branches inside always returns.
        orderEntry?.let {
            if (it.isCash || (it.isMarginOpen && info is BaseOrderConfirmInfo)) {
                return convertCommission((info as? BaseOrderConfirmInfo)?.commissionTypeF)
            } else {
                return null
            }
        }
        return null
    }

    /**
     * The net settlement amount, netAmount1, is shown only for cash orders with a confirm info.
     */
    private fun getNetAmount(info: BaseOrderResponseInfo): String? {
        orderEntry?.let {
            if (it.isCash && info is BaseOrderConfirmInfo) {
                return Formatter.number(info.netAmount1, suffix = AppConstants.yen)
            }
        }
        return null
    }

    /**
     * Junior NISA cash buys show acBalance as the post-order buyable amount. getBalance covers
     * every other deposit type with the same field.
     */
    private fun getJrNisaBalance(info: BaseOrderResponseInfo): String? {
        orderEntry?.let {
            if (it.isCashBuy && info is BaseOrderConfirmInfo && info.convertedDepositType == DepositType.jrNisa) {
                return Formatter.number(info.acBalance, suffix = AppConstants.yen)
            }
        }
        return null
    }

    /**
     * Reads isaBuyLimit for junior NISA cash buys. getNisaSettleYear reads the same field but is
     * gated by isNisaOrder instead of the deposit type.
     */
    private fun getJrNisaSettleYear(info: BaseOrderResponseInfo): String? {
        orderEntry?.let {
            if (it.isCashBuy && info is BaseOrderConfirmInfo && info.convertedDepositType == DepositType.jrNisa) {
                return Formatter.number(info.isaBuyLimit, suffix = AppConstants.yen)
            }
        }
        return null
    }

    /**
     * This is the complement of getJrNisaBalance: it covers any cash buy with a confirm info whose
     * deposit type is not junior NISA.
     */
    private fun getBalance(info: BaseOrderResponseInfo): String? {
        orderEntry?.let {
            if (it.isCashBuy && info is BaseOrderConfirmInfo && info.convertedDepositType != DepositType.jrNisa) {
                return Formatter.number(info.acBalance, suffix = AppConstants.yen)
            }
        }
        return null
    }

    private fun getNisaSettleYear(info: BaseOrderResponseInfo): String? {
        orderEntry?.let {
            if (it.isCashBuy && info is BaseOrderConfirmInfo && info.isNisaOrder()) {
                return Formatter.number(info.isaBuyLimit, suffix = AppConstants.yen)
            }
        }
        return null
    }

    /**
     * For cash sells, acBalance is formatted with the share suffix as the shares still sellable
     * after the order. Buys format the same field as yen.
     */
    private fun getAvailableStock(info: BaseOrderResponseInfo): String? {
        orderEntry?.let {
            if (it.isCashSell && info is BaseOrderConfirmInfo) {
                return Formatter.number(info.acBalance, suffix = AppConstants.stock)
            }
        }
        return null
    }

    /**
     * Applies to margin opens only; actualGrntRateF is formatted as a percentage.
     */
    private fun getActualGrntRate(info: BaseOrderResponseInfo): String? {
        orderEntry?.let {
            if (it.isMarginOpen && info is BaseOrderConfirmInfo) {
                return Formatter.number(info.actualGrntRateF, suffix = AppConstants.percent)
            }
        }
        return null
    }

    /**
     * Margin opens are split by side. This rate applies to margin open buys, while getLeadingStock
     * shows appLendingStock for margin open sells. Both use the 年利 prefix and a percent suffix.
     */
    private fun getInterestRates(info: BaseOrderResponseInfo): String? {
        orderEntry?.let {
            if (it.isMarginOpenBuy && info is BaseOrderConfirmInfo) {
                return Formatter.number(info.appInterestRates, prefix = "年利", suffix = AppConstants.percent)
            }
        }
        return null
    }

    private fun getLeadingStock(info: BaseOrderResponseInfo): String? {
        orderEntry?.let {
            if (it.isMarginOpenSell && info is BaseOrderConfirmInfo) {
                return Formatter.number(info.appLendingStock, prefix = "年利", suffix = AppConstants.percent)
            }
        }
        return null
    }

    /**
     * isMargin alone is enough to qualify. So a margin order whose info is not a
     * BaseOrderConfirmInfo passes a null marginCapability to Formatter.number. isActual orders
     * qualify only with a confirm info.
     */
    private fun getMarginCapability(info: BaseOrderResponseInfo): String? {
        orderEntry?.let {
            if (it.isMargin || (it.isActual && info is BaseOrderConfirmInfo)) {
                return Formatter.number((info as? BaseOrderConfirmInfo)?.marginCapability, suffix = AppConstants.yen)
            }
        }
        return null
    }

    /**
     * Produces the quantity followed by the unexecuted quantity in parentheses. The plain let runs
     * on a nullable value, so the null case is handled inside. Without a pre-correction response
     * the parentheses stay empty; for example, orderQuantityF 200 yields formatted 200 followed by
     * "()".
     */
    private fun getOrderQuantity(info: BaseOrderResponseInfo): String {
        val unexecutedQuantity = orderEntry?.preOrderCorrectResponse.let {
            if (it != null) Formatter.number(it.unactualyQuantity, suffix = AppConstants.stock) else ""
        }
        return "${Formatter.number(info.orderQuantityF, suffix = AppConstants.stock)}($unexecutedQuantity)"
    }

    /**
     * The fee and the capital gains tax share one gate: margin closes, or isActual orders with a
     * confirm info. A margin close whose info is of another type formats a null value.
     */
    private fun getEstimatedFee(info: BaseOrderResponseInfo): String? {
        orderEntry?.let {
            if (it.isMarginClose || (it.isActual && info is BaseOrderConfirmInfo)) {
                return Formatter.number((info as? BaseOrderConfirmInfo)?.costF, suffix = AppConstants.yen)
            }
        }
        return null
    }

    private fun getCapitalGainTax(info: BaseOrderResponseInfo): String? {
        orderEntry?.let {
            if (it.isMarginClose || (it.isActual && info is BaseOrderConfirmInfo)) {
                return Formatter.number((info as? BaseOrderConfirmInfo)?.capitalGainTax, suffix = AppConstants.yen)
            }
        }
        return null
    }

    /**
     * The profit, netAmount2, needs both a margin close and a confirm info.
     */
    private fun getEstimatedProfit(info: BaseOrderResponseInfo): String? {
        orderEntry?.let {
            if (it.isMarginClose && info is BaseOrderConfirmInfo) {
                return Formatter.number(info.netAmount2, suffix = AppConstants.yen)
            }
        }
        return null
    }

    /**
     * Uses the same gate as getCommission: any cash order, or a margin open with a confirm info.
     */
    private fun getConsumptionTax(info: BaseOrderResponseInfo): String? {
        orderEntry?.let {
            if (it.isCash || (it.isMarginOpen && info is BaseOrderConfirmInfo)) {
                return Formatter.number((info as? BaseOrderConfirmInfo)?.consumptionTax, suffix = AppConstants.yen)
            }
        }
        return null
    }

    /**
     * For isActual orders with a confirm info, the purchase capability is acBalance as yen; all
     * other orders get null.
     */
    private fun getPurchaseCapability(info: BaseOrderResponseInfo): String? {
        orderEntry?.let {
            if (it.isActual && info is BaseOrderConfirmInfo) {
                return Formatter.number(info.acBalance, suffix = AppConstants.yen)
            }
        }
        return null
    }

    /**
     * For isActual orders, takes the first margin position whose isCloseTarget() holds and shows
     * its openTradeDateF2. "--/--/--" is passed to nullValue for the case where no positions
     * exist, none match, or the date is null.
     */
    private fun getOpenTradeDate(): String? {
        orderEntry?.let {
            if (it.isActual) {
                return Formatter.nullValue(
                    it.marginPositionsResponse?.marginPositionRecords?.firstOrNull { record ->
                        record.isCloseTarget()
                    }?.openTradeDateF2, "--/--/--"
                )
            }
        }
        return null
    }

    /**
     * Picks the same first close-target position as getOpenTradeDate, so both rows describe one
     * position; its openPrice is formatted as yen.
     */
    private fun getOpenPrice(): String? {
        orderEntry?.let {
            if (it.isActual) {
                return Formatter.number(
                    it.marginPositionsResponse?.marginPositionRecords?.firstOrNull { record ->
                        record.isCloseTarget()
                    }?.openPrice, suffix = AppConstants.yen
                )
            }
        }
        return null
    }

    /**
     * The premium is shown only on margin open sells whose paymentLimitF equals "日計り(HP)" exactly.
     * Any other text, including differences in width or spacing, gives null.
     */
    private fun getHyperFee(info: BaseOrderResponseInfo): String? {
        orderEntry?.let {
            if (it.isMarginOpenSell && info is BaseOrderConfirmInfo && info.paymentLimitF == "日計り(HP)") {
                return Formatter.number(info.premium, suffix = AppConstants.yen)
            }
        }
        return null
    }

    /**
     * Returns the year text unchanged when it is present. Null or empty input gives the empty mark
     * plus the year suffix, which keeps the NISA row labels complete.
     */
    private fun convertYear(value: String?): String {
        if (value != null && value.isEmpty().not()) {
            return value
        } else {
            return "${Formatter.emptyMark}${AppConstants.year}"
        }
    }

    /**
     * Splits the commission text on "/" and reformats only the second part as yen. For example,
     * "X/500" becomes "X/" plus 500 formatted with the yen suffix. Parts after the second are
     * dropped. Null, or text without a slash, goes through nullValue instead.
     */
    private fun convertCommission(commission: String?): String? {
        val splitStrings = commission?.split("/")

        val fee = if (splitStrings != null && splitStrings.size > 1) {
            // 手数料の金額を円表記に整形
            val feeString = Formatter.number(splitStrings[1], suffix = AppConstants.yen)
            "${splitStrings[0]}/$feeString"
        } else {
            Formatter.nullValue(commission)
        }

        return fee
    }

    /**
     * Applies to non-OCO orders. When the primary order kind is RbeOrderKind.normal or its stop
     * condition's isFired.check holds, a limit order gives "text/price" and any other limit gives
     * just its text. Otherwise the result is the empty mark. OCO orders, a null orderEntry or a
     * null primaryOrderLimit give null; in the last case run does not return, so control falls
     * through to the end.
     */
    fun getPrimaryCorrectLimitPrice(): String? {
        orderEntry?.let {
            if (it.orderMethod != OrderMethod.oco) {
                if (it.primaryRbeOrderKind == RbeOrderKind.normal || it.primaryStopLimitCondition?.isFired.check) {
                    it.primaryOrderLimit?.run {
                        return if (isLimit) {
                            "${text}/${Formatter.number(it.primaryLimitPrice, suffix = AppConstants.yen)}"
                        } else {
                            text
                        }
                    }
                } else {
                    return Formatter.emptyMark
                }
            }
        }
        return null
    }

    /**
     * Reads orderEntry once into a local. With a null orderEntry the method check passes, but
     * preResponse is null, so the result is still null. For non-OCO orders it returns the
     * pre-correction primaryLimitPriceText via nullValue.
     */
    private fun getPrimaryBeforeCorrectLimitPrice(): String? {
        val orderEntry = orderEntry
        val preResponse = orderEntry?.preOrderCorrectResponse
        if (orderEntry?.orderMethod != OrderMethod.oco && preResponse != null) {
            return Formatter.nullValue(preResponse.primaryLimitPriceText)
        }
        return null
    }

    /**
     * For non-OCO orders, the pre-response's primary stop condition renders its text from the
     * pre-response's own primaryOrderLimit. A null condition hands null to nullValue.
     */
    private fun getPrimaryBeforeCorrectStopLimit(): String? {
        val orderEntry = orderEntry
        val preResponse = orderEntry?.preOrderCorrectResponse
        if (orderEntry?.orderMethod != OrderMethod.oco && preResponse != null) {
            return Formatter.nullValue(
                preResponse.primaryStopLimitCondition?.text(
                    preResponse.primaryOrderLimit
                )
            )
        }
        return null
    }

    /**
     * Applies to OCO orders that have a pre-correction response. If the pre-response reports the
     * primary stop condition as fired, the result is the empty mark. Otherwise the current
     * primaryOrderLimit is formatted as in getPrimaryCorrectLimitPrice. The fired flag here comes
     * from the pre-correction response, not from orderEntry's own stop condition.
     */
    fun getPrimaryCorrectOcoLimitPrice(): String? {
        orderEntry?.let {
            if (it.orderMethod == OrderMethod.oco && it.preOrderCorrectResponse != null) {
                if (it.preOrderCorrectResponse?.primaryStopLimitCondition?.isFired == true) {
                    return Formatter.emptyMark
                } else {
                    it.primaryOrderLimit?.run {
                        return if (isLimit) {
                            "${text}/${Formatter.number(it.primaryLimitPrice, suffix = AppConstants.yen)}"
                        } else {
                            text
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * OCO counterpart of the before price: the empty mark when the pre-response's stop condition
     * has fired, otherwise its primaryLimitPriceText.
     */
    private fun getPrimaryBeforeCorrectOcoLimitPrice(): String? {
        val orderEntry = orderEntry
        val preResponse = orderEntry?.preOrderCorrectResponse
        if (orderEntry?.orderMethod == OrderMethod.oco && preResponse != null) {
            return if (preResponse.primaryStopLimitCondition?.isFired.check) {
                Formatter.emptyMark
            } else {
                Formatter.nullValue(preResponse.primaryLimitPriceText)
            }
        }
        return null
    }

    /**
     * Builds the before OCO condition from the pre-response stop condition, using both its primary
     * order limit and its OCO order limit.
     */
    private fun getPrimaryBeforeCorrectOcoStopLimit(): String? {
        val orderEntry = orderEntry
        val preResponse = orderEntry?.preOrderCorrectResponse
        if (orderEntry?.orderMethod == OrderMethod.oco && preResponse != null) {
            return Formatter.nullValue(
                preResponse.primaryStopLimitCondition?.ocoText(
                    preResponse.primaryOrderLimit,
                    preResponse.primaryOcoOrderLimit
                )
            )
        }
        return null
    }

    /**
     * Applies only to IFD orders, with the same normal-or-fired rule as the primary getter. IFDOCO
     * orders get their corrected secondary price from getSecondaryCorrectOcoLimitPrice instead.
     */
    fun getSecondaryCorrectLimitPrice(): String? {
        orderEntry?.let {
            if (it.orderMethod == OrderMethod.ifd) {
                if (it.secondaryRbeOrderKind == RbeOrderKind.normal || it.secondaryStopLimitCondition?.isFired.check) {
                    it.secondaryOrderLimit?.run {
                        return if (isLimit) {
                            "${text}/${Formatter.number(it.secondaryLimitPrice, suffix = AppConstants.yen)}"
                        } else {
                            text
                        }
                    }
                } else {
                    return Formatter.emptyMark
                }
            }
        }
        return null
    }

    /**
     * IFD only; returns the secondary limit text from the pre-correction response.
     */
    private fun getSecondaryBeforeCorrectLimitPrice(): String? {
        val orderEntry = orderEntry
        val preResponse = orderEntry?.preOrderCorrectResponse
        if (orderEntry?.orderMethod == OrderMethod.ifd && preResponse != null) {
            return Formatter.nullValue(preResponse.secondaryLimitPriceText)
        }
        return null
    }

    /**
     * IFD only; the pre-response's secondary stop condition renders its text from
     * secondaryOrderLimit.
     */
    private fun getSecondaryBeforeCorrectStopLimit(): String? {
        val orderEntry = orderEntry
        val preResponse = orderEntry?.preOrderCorrectResponse
        if (orderEntry?.orderMethod == OrderMethod.ifd && preResponse != null) {
            return Formatter.nullValue(
                preResponse.secondaryStopLimitCondition.text(
                    preResponse.secondaryOrderLimit
                )
            )
        }
        return null
    }

    /**
     * IFDOCO counterpart. It gives the empty mark when the pre-response's secondary stop condition
     * has fired. Otherwise the current secondaryOrderLimit is formatted as text, or as text/price
     * for limit orders.
     */
    fun getSecondaryCorrectOcoLimitPrice(): String? {
        orderEntry?.let {
            if (it.orderMethod == OrderMethod.ifdoco && it.preOrderCorrectResponse != null) {
                if (it.preOrderCorrectResponse?.secondaryStopLimitCondition?.isFired == true) {
                    return Formatter.emptyMark
                } else {
                    it.secondaryOrderLimit?.run {
                        return if (isLimit) {
                            "${text}/${Formatter.number(it.secondaryLimitPrice, suffix = AppConstants.yen)}"
                        } else {
                            text
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * IFDOCO only; returns the pre-response's secondaryLimitPriceText via nullValue, with no fired
     * check.
     */
    private fun getSecondaryBeforeCorrectOcoLimitPrice(): String? {
        val orderEntry = orderEntry
        val preResponse = orderEntry?.preOrderCorrectResponse
        if (orderEntry?.orderMethod == OrderMethod.ifdoco && preResponse != null) {
            return Formatter.nullValue(preResponse.secondaryLimitPriceText)
        }
        return null
    }

    /**
     * Builds the IFDOCO before condition from the secondary order limit and the secondary OCO
     * order limit.
     */
    private fun getSecondaryBeforeCorrectOcoStopLimit(): String? {
        val orderEntry = orderEntry
        val preResponse = orderEntry?.preOrderCorrectResponse
        if (orderEntry?.orderMethod == OrderMethod.ifdoco && preResponse != null) {
            return Formatter.nullValue(
                preResponse.secondaryStopLimitCondition.ocoText(
                    preResponse.secondaryOrderLimit,
                    preResponse.secondaryOcoOrderLimit
                )
            )
        }
        return null
    }

    /**
     * This cancel-dialog overload takes both quantities from resp, so the parentheses are always
     * filled, unlike the correction version.
     */
    private fun getOrderQuantity(resp: PreOrderForCorrectResponse): String {
        return "${Formatter.number(resp.orderQuantity, suffix = AppConstants.stock)}(${
            Formatter.number(
                resp.unactualyQuantity,
                suffix = AppConstants.stock
            )
        })"
    }

    /**
     * Non-junior-NISA orders show buyingPowerTotal. getJrNisaPurchaseCapability covers junior NISA
     * orders with buyingPowerTotalJrnisaF.
     */
    private fun getPurchaseCapability(
        resp: PreOrderForCorrectResponse,
        order: RecentOrdersAndNotExecutedOrdersResponse.Record
    ): String? {
        return if (order.isJrNisaOrder().not()) {
            Formatter.number(resp.buyingPowerTotal, suffix = AppConstants.yen)
        } else {
            null
        }
    }

    private fun getJrNisaPurchaseCapability(
        resp: PreOrderForCorrectResponse,
        order: RecentOrdersAndNotExecutedOrdersResponse.Record
    ): String? {
        return if (order.isJrNisaOrder()) {
            Formatter.number(resp.buyingPowerTotalJrnisaF, suffix = AppConstants.yen)
        } else {
            null
        }
    }

    /**
     * Returns the market text only for orders that are not isActual and for which isSKabu.check
     * does not hold. Otherwise, or with no orderEntry, the result is null.
     */
    private fun getMarketName(text: String?): String? {
        orderEntry?.let {
            if (!it.isActual && !it.isSKabu.check) {
                return text
            }
        }
        return null
    }
}
