/*
 * Models a stock order entry form and turns it into an API request. Nearly every flag and key is
 * read from orderTypeInfo, which implementers supply along with originalOrder; the other inputs
 * default to null, and implementers override the ones they use. Reading orderRequest sends new
 * entries to new-order builders and every other entry to correction builders. Each path picks a
 * plain or IFD request by whether orderMethod has a secondary order. A generic helper fills the
 * shared fields, then each builder adds its own price, limit and leg fields. Gradient colours come
 * from the buy/sell side, with isActual overriding them.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.common

import corelib.util.OrderUtils
import corelib.util.check
import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderForCorrectResponse
import jp.co.cyvatro.sbikabu.api.mts.order.request.BaseOrderRequest
import jp.co.cyvatro.sbikabu.api.mts.order.request.CorrectOrderRequest
import jp.co.cyvatro.sbikabu.api.mts.order.request.IFDCorrectOrderRequest
import jp.co.cyvatro.sbikabu.api.mts.order.request.IFDNewOrderRequest
import jp.co.cyvatro.sbikabu.api.mts.order.request.NewOrderRequest
import jp.co.cyvatro.sbikabu.api.mts.position.CashPositionProtocol
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionsProtocol
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.enumType.AccountType
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.constants.enumType.MarginCloseMethod
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.OrderCondition
import jp.co.cyvatro.sbikabu.constants.enumType.OrderEntryType
import jp.co.cyvatro.sbikabu.constants.enumType.OrderLimit
import jp.co.cyvatro.sbikabu.constants.enumType.OrderMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PayLimit
import jp.co.cyvatro.sbikabu.constants.enumType.PriceMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PriceType
import jp.co.cyvatro.sbikabu.constants.enumType.RbeOrderKind
import jp.co.cyvatro.sbikabu.constants.enumType.SpanType
import jp.co.cyvatro.sbikabu.constants.enumType.StopLimitCondition
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.constants.enumType.TriggerZone
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.StockKey

/**
 * Only orderTypeInfo and originalOrder lack default getters, so these two are the minimum an
 * implementer must provide; everything else can stay at its default.
 */
interface OrderEntry {
    val buySell: BuySell
        get() = orderTypeInfo.buySell

    val entryType: OrderEntryType
        get() = orderTypeInfo.entryType

    /**
     * When isActual is true, the ACTUAL gradient is used whatever the side; otherwise the gradient
     * comes from the BuySell value itself.
     */
    val gradientType: AppColors.GradientType
        get() = if (isActual) {
            AppColors.GradientType.ACTUAL
        } else {
            buySell.gradientType
        }

    val isCash: Boolean
        get() = orderTypeInfo.isCash

    /**
     * True for either margin open or margin close; cash orders leave both false.
     */
    val isMargin: Boolean
        get() = isMarginOpen || isMarginClose

    val isMarginOpen: Boolean
        get() = orderTypeInfo.isMarginOpen

    val isMarginClose: Boolean
        get() = orderTypeInfo.isMarginClose

    /**
     * These combined flags are recomputed on every read from orderTypeInfo through the
     * single-purpose flags above.
     */
    val isCashBuy: Boolean
        get() = isCash && isBuy

    val isCashSell: Boolean
        get() = isCash && isSell

    val isMarginOpenBuy: Boolean
        get() = isMarginOpen && isBuy

    val isMarginOpenSell: Boolean
        get() = isMarginOpen && isSell

    val isSell: Boolean
        get() = orderTypeInfo.isSell

    val isBuy: Boolean
        get() = orderTypeInfo.isBuy

    val isActual: Boolean
        get() = orderTypeInfo.isActual

    val isNew: Boolean
        get() = orderTypeInfo.isNew

    val isCorrect: Boolean
        get() = orderTypeInfo.isCorrect

    val isCancel: Boolean
        get() = orderTypeInfo.isCancel

    val isShowOrderableQuantity: Boolean
        get() = orderTypeInfo.isShowOrderableQuantity

    /**
     * Nullable with a null default; callers turn it into a plain Boolean through check before
     * branching on it.
     */
    val isSKabu: Boolean?
        get() = null

    /**
     * Defaults to the stock key's market type; makeBaseNewOrderRequest uses it only when isSKabu
     * is not set.
     */
    val marketType: MarketType?
        get() = stockKey.marketType

    val isPrimaryMarket: Boolean?
        get() = null

    val isRegionMarket: Boolean
        get() = false

    val stockKey: StockKey
        get() = orderTypeInfo.stockKey

    val tradeType: TradeType
        get() = orderTypeInfo.tradeType

    val preOrderCorrectResponse: PreOrderForCorrectResponse?
        get() = null

    /**
     * No default getter, so every implementer must declare it; it feeds both orderName and the
     * correction requests.
     */
    val originalOrder: RecentOrdersAndNotExecutedOrdersResponse.Record?

    val orderTypeInfo: OrderTypeInfo

    /**
     * Recomputed on each read from the trade type, side, S-kabu flag and original order, so
     * overriding any of those changes the displayed name.
     */
    val orderName: String
        get() = OrderUtils.orderName(tradeType, buySell, isSKabu, originalOrder)

    val cashPosition: CashPositionProtocol?
        get() = null
    val depositType: DepositType?
        get() = null
    /**
     * Safe calls run through cashPosition and its deposit type; with the default null
     * cashPosition, the result is whatever check gives for null.
     */
    val isJrNisaPosition: Boolean
        get() = cashPosition?.depositTypeBySellOrder?.isJrNisa.check

    val marginPositionsResponse: MarginPositionsProtocol?
        get() = null

    /**
     * Each read builds a new request object, because this is a getter and not a stored value. Only
     * isNew picks the new-order path; correction and cancel entries both go to the correction
     * builders.
     */
    val orderRequest: BaseOrderRequest
        get() = if (isNew) makeNewOrderRequest() else makeCorrectOrderRequest()

    val orderMethod: OrderMethod?
        get() = null

    val quantity: String?
        get() = null

    val primaryPriceType: PriceType?
        get() = null

    val primaryPriceMethod: PriceMethod?
        get() = null

    val primaryLimitPrice: String?
        get() = null

    val primaryOrderLimit: OrderLimit?
        get() = null

    val primaryOrderTermDate: String?
        get() = null

    val primarySpanType: SpanType?
        get() = null

    val primaryTriggerPrice: String?
        get() = null

    val primaryTriggerZone: TriggerZone?
        get() = null

    val primaryOrderCondition: OrderCondition?
        get() = null

    val primaryRbeOrderKind: RbeOrderKind?
        get() = null

    val primaryOcoOrderLimit: OrderLimit?
        get() = null

    val primaryOcoPrice: String?
        get() = null

    val primaryOcoPriceType: PriceType?
        get() = null

    val primaryStopLimitCondition: StopLimitCondition?
        get() = null

    val secondaryPriceType: PriceType?
        get() = null

    val secondaryPriceMethod: PriceMethod?
        get() = null

    val secondaryLimitPrice: String?
        get() = null

    val secondaryOrderLimit: OrderLimit?
        get() = null

    val secondaryOrderTermDate: String?
        get() = null

    val secondarySpanType: SpanType?
        get() = null

    val secondaryTriggerPrice: String?
        get() = null

    val secondaryTriggerZone: TriggerZone?
        get() = null

    val secondaryOrderCondition: OrderCondition?
        get() = null

    val secondaryRbeOrderKind: RbeOrderKind?
        get() = null

    val secondaryStopLimitCondition: StopLimitCondition?
        get() = null

    val secondaryOcoOrderLimit: OrderLimit?
        get() = null

    val secondaryOcoPrice: String?
        get() = null

    val secondaryOcoPriceType: PriceType?
        get() = null

    val paymentLimit: String?
        get() = null

    val ippanMgPaymentLimit: String?
        get() = null

    val marginCloseMethod: MarginCloseMethod?
        get() = null

    val marginClosePayLimit: PayLimit?
        get() = null

    val tradingPassword: String?
        get() = null

    val defaultPayLimit: PayLimit?
        get() = null

    val accountType: AccountType?
        get() = null

    /**
     * The sell colours are used only for a sell entry that is not actual. For example, a sell with
     * isActual true and isConfirm true gives BUY_CONFIRM, and a plain buy with isConfirm false
     * gives BUY_ORDER.
     */
    fun orderButtonGradientType(isConfirm: Boolean): AppColors.GradientType {
        return if (isConfirm) {
            if (isSell && !isActual) {
                AppColors.GradientType.SELL_CONFIRM
            } else {
                AppColors.GradientType.BUY_CONFIRM
            }
        } else {
            if (isSell && !isActual) {
                AppColors.GradientType.SELL_ORDER
            } else {
                AppColors.GradientType.BUY_ORDER
            }
        }
    }

    /**
     * Read from the pre-order correction response's trade id, so it depends on
     * preOrderCorrectResponse being overridden.
     */
    val isTachiaigai: Boolean
        get() = preOrderCorrectResponse?.tradeId?.isTachiaigai.check

    /**
     * Chooses between the IFD request, which has two legs, and the single-leg NewOrderRequest,
     * based on orderMethod's hasSecondaryOrder.
     */
    private fun makeNewOrderRequest(): BaseOrderRequest {
        return if (orderMethod?.hasSecondaryOrder.check) {
            makeIFDNewOrderRequest()
        } else {
            // The single-leg request gets only primary-side fields and the two payment limits;
            // none of the secondary getters are read on this path.
            makeBaseNewOrderRequest(request = NewOrderRequest()).also {
                it.primaryLimitPrice = primaryLimitPrice
                it.primaryOrderLimit = primaryOrderLimit
                it.primaryOrderTermDate = primaryOrderTermDate
                it.primarySpanType = primarySpanType
                it.primaryRbeOrderKind = primaryRbeOrderKind
                it.primaryStopLimitCondition = primaryStopLimitCondition
                it.paymentLimit = paymentLimit
                it.ippanMgPaymentLimit = ippanMgPaymentLimit
                it.primaryOcoOrderLimit = primaryOcoOrderLimit
                it.primaryOcoPrice = primaryOcoPrice
            }
        }
    }

    /**
     * Repeats every primary assignment from the single-leg branch, so adding a primary field means
     * editing both builders. It then fills the secondary leg's limit, price, term, span, RBE kind,
     * stop-limit and OCO fields.
     */
    private fun makeIFDNewOrderRequest(): BaseOrderRequest {
        return makeBaseNewOrderRequest(request = IFDNewOrderRequest()).also {
            it.primaryLimitPrice = primaryLimitPrice
            it.primaryOrderLimit = primaryOrderLimit
            it.primaryOrderTermDate = primaryOrderTermDate
            it.primarySpanType = primarySpanType
            it.primaryRbeOrderKind = primaryRbeOrderKind
            it.primaryStopLimitCondition = primaryStopLimitCondition
            it.paymentLimit = paymentLimit
            it.ippanMgPaymentLimit = ippanMgPaymentLimit
            it.primaryOcoOrderLimit = primaryOcoOrderLimit
            it.primaryOcoPrice = primaryOcoPrice
            it.secondaryOrderLimit = secondaryOrderLimit
            it.secondaryLimitPrice = secondaryLimitPrice
            it.secondaryOrderTermDate = secondaryOrderTermDate
            it.secondarySpanType = secondarySpanType
            it.secondaryRbeOrderKind = secondaryRbeOrderKind
            it.secondaryStopLimitCondition = secondaryStopLimitCondition
            it.secondaryOcoOrderLimit = secondaryOcoOrderLimit
            it.secondaryOcoPrice = secondaryOcoPrice
        }
    }

    /**
     * Generic in T so the caller keeps the concrete request type and can set subclass-only fields
     * in its own also block. It fills the fields common to all new orders and returns the same
     * instance it was given.
     */
    private fun <T : BaseOrderRequest> makeBaseNewOrderRequest(request: T): T {
        request.also {
            it.orderMethod = orderMethod
            it.tradeType = tradeType
            it.buySell = buySell
            it.password = tradingPassword
            it.securityCode = stockKey.code
            // S-kabu orders always go to the stk market
            it.market = if (isSKabu.check) {
                MarketType.stk.rawValue
            } else {
                marketType?.rawValue
            }
            // Read from the AppSetting singleton at build time, so a settings change affects the
            // next read of orderRequest.
            it.omitConfirm = AppSetting.getInstance().omitConfirm
            // Quantity and deposit type are set only for new orders; the correction base does not
            // send them.
            it.quantity = quantity
            it.depositType = depositType?.rawValue
        }
        return request
    }

    /**
     * Unlike the new-order base, this takes the market string straight from stockKey.market. It
     * ignores marketType and the S-kabu override, and sends no quantity or deposit type.
     */
    private fun <T : BaseOrderRequest> makeBaseCorrectOrderRequest(request: T): T {
        request.also {
            it.orderMethod = orderMethod
            it.tradeType = tradeType
            it.buySell = buySell
            it.password = tradingPassword
            it.securityCode = stockKey.code
            it.market = stockKey.market
            it.omitConfirm = AppSetting.getInstance().omitConfirm
        }
        return request
    }

    /**
     * Correction requests carry the pre-order correction response and the original order alongside
     * a small set of primary fields. They never read the term date, span type, RBE kind or payment
     * limits.
     */
    private fun makeCorrectOrderRequest(): BaseOrderRequest {
        return if (orderMethod?.hasSecondaryOrder.check) {
            makeIFDCorrectOrderRequest()
        } else {
            makeBaseCorrectOrderRequest(request = CorrectOrderRequest()).also {
                it.preOrderResponse = preOrderCorrectResponse
                it.originalOrder = originalOrder
                it.primaryOrderLimit = primaryOrderLimit
                it.primaryLimitPrice = primaryLimitPrice
                it.primaryStopLimitCondition = primaryStopLimitCondition
                it.primaryOcoOrderLimit = primaryOcoOrderLimit
                it.primaryOcoPrice = primaryOcoPrice
            }
        }
    }

    /**
     * Fills the same primary fields as the single-leg correction, plus the secondary leg's limit,
     * price, RBE kind, stop-limit and OCO fields.
     */
    private fun makeIFDCorrectOrderRequest(): BaseOrderRequest {
        return makeBaseCorrectOrderRequest(request = IFDCorrectOrderRequest()).also {
            it.preOrderResponse = preOrderCorrectResponse
            it.originalOrder = originalOrder
            it.primaryLimitPrice = primaryLimitPrice
            it.primaryOrderLimit = primaryOrderLimit
            it.primaryStopLimitCondition = primaryStopLimitCondition
            it.primaryOcoOrderLimit = primaryOcoOrderLimit
            it.primaryOcoPrice = primaryOcoPrice
            it.secondaryOrderLimit = secondaryOrderLimit
            it.secondaryLimitPrice = secondaryLimitPrice
            it.secondaryRbeOrderKind = secondaryRbeOrderKind
            it.secondaryStopLimitCondition = secondaryStopLimitCondition
            it.secondaryOcoOrderLimit = secondaryOcoOrderLimit
            it.secondaryOcoPrice = secondaryOcoPrice
        }
    }
}
