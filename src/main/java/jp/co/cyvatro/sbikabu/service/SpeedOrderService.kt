/*
 * Places quick orders and supplies an order screen with the data it needs: consent text,
 * per-trade-type stock info, buying capacity, and cash or margin positions. Each request method
 * calls one API and hands the result or a handled error to the delegate. Stock info is cached per
 * trade type and read back through the trade type in the speed-order setting. That cached stock
 * info feeds both the order price and the margin payment limit. An order is first sent as a
 * confirm request; when the response asks for confirmation, the same order is re-sent as a
 * reception request with the message code that was confirmed.
 */
package jp.co.cyvatro.sbikabu.service

import corelib.ios.NSDecimalNumber
import corelib.ios.removeAll
import corelib.util.OrderUtils
import corelib.util.get
import corelib.util.getDecimalZeroTrimmed
import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.mts.BoardOrderStockInfoAPI
import jp.co.cyvatro.sbikabu.api.mts.BoardOrderStockInfoResponse
import jp.co.cyvatro.sbikabu.api.mts.IssueCashPositionAPI
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.api.mts.StaticInfoAPI
import jp.co.cyvatro.sbikabu.api.mts.StaticInfoResponse
import jp.co.cyvatro.sbikabu.api.mts.order.BaseOrderResponse
import jp.co.cyvatro.sbikabu.api.mts.order.OrderRequestProtocol
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderAPI
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderResponse
import jp.co.cyvatro.sbikabu.api.mts.order.request.BaseOrderRequest
import jp.co.cyvatro.sbikabu.api.mts.order.request.MarginCloseOrderRequest
import jp.co.cyvatro.sbikabu.api.mts.order.request.NewOrderRequest
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionTotalListByIssueAPI
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.constants.enumType.MarginTradeType
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.OrderLimit
import jp.co.cyvatro.sbikabu.constants.enumType.PayLimit
import jp.co.cyvatro.sbikabu.constants.enumType.RbeOrderKind
import jp.co.cyvatro.sbikabu.constants.enumType.SpeedOrderCondition
import jp.co.cyvatro.sbikabu.constants.enumType.SpeedOrderMarginTradeType
import jp.co.cyvatro.sbikabu.constants.enumType.SpeedOrderPriceType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.model.PriceStep
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.UsesSpeedOrderSetting
import jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderPrice
import jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderRequest

/**
 * All results go to the delegate rather than being returned, so callers react to them only through
 * the delegate's callbacks.
 */
class SpeedOrderService(val delegate: SpeedOrderServiceDelegate) : SpeedOrderServiceProtocol, UsesSpeedOrderSetting {
    /**
     * Sends the confirm and reception calls used by requestOrder; the order's type picks whether
     * the new-order or bulk margin-close variant is used.
     */
    private val orderService = OrderService()

    /**
     * Holds at most one response per trade type, so switching the setting's trade type reuses an
     * earlier fetch instead of mixing data across types.
     */
    var stockInfoMap = mutableMapOf<TradeType, BoardOrderStockInfoResponse>()
    /**
     * True only when the entry for the setting's current trade type has been fetched; after
     * clear() it stays false until requestStockInfo succeeds again.
     */
    override val hasStockInfo: Boolean
        get() {
            return stockInfo != null
        }

    /**
     * Looks up the map again on each read, so a change to speedOrderSetting.tradeType changes the
     * result immediately.
     */
    val stockInfo: BoardOrderStockInfoResponse?
        get() = stockInfoMap[speedOrderSetting.tradeType]

    /**
     * Any error reports onErrorCheckConsent and returns CONTINUING. A response with null text
     * reaches no delegate callback.
     */
    override fun checkConsent() {
        StaticInfoAPI().apply {
            this.code = StaticInfoAPI.Code.speedOrderConsent
        }.execute {
            onReceiveAgreementText(it)
        }.onError { _, _ ->
            delegate.onErrorCheckConsent()
            ErrorHandlingStatus.CONTINUING
        }
    }

    private fun onReceiveAgreementText(response: StaticInfoResponse) {
        response.text?.let { text ->
            // The text starts with the consent version, followed by one separator character.
            val latestConsentVersion = text[0..2]
            // The character at index 3 is skipped; the agreement body starts at index 4, so the
            // text must be at least four characters long.
            val agreementText = text.substring(4, text.length)
            // The setting is updated before isConsentAgreed is read.
            speedOrderSetting.latestConsentVersion = latestConsentVersion
            if (speedOrderSetting.isConsentAgreed) {
                delegate.onAlreadyConsented()
            } else {
                delegate.onNeedConsent(latestConsentVersion, agreementText)
            }
        }
    }

    /**
     * The trade type is captured when the request is made, so the response is stored under that
     * type even if the setting changes before it arrives.
     */
    override fun requestStockInfo(stockKey: StockKey) {
        val tradeType = speedOrderSetting.tradeType
        BoardOrderStockInfoAPI(tradeType, null, "").apply {
            this.stockKey = stockKey
            this.indicator = ViewService.instance.showScreenIndicator()
        }.execute {
            onReceivedStockInfo(it, tradeType)
        }
    }

    private fun onReceivedStockInfo(response: BoardOrderStockInfoResponse, tradeType: TradeType) {
        stockInfoMap[tradeType] = response
        delegate.onReceiveStockInfo(response, tradeType)
    }

    /**
     * Capacity is always requested as a buy for the trade type in the setting.
     */
    override fun requestCapacityInfo(stockKey: StockKey) {
        val tradeType = speedOrderSetting.tradeType
        PreOrderAPI().apply {
            this.tradeType = tradeType
            this.stockKey = stockKey
            this.buySell = BuySell.buy
        }.execute {
            onReceiveCapacityInfo(it, tradeType)
        }
    }

    /**
     * Cash trade types report only the capacity. Every other trade type also reports the
     * maintenance rate.
     */
    private fun onReceiveCapacityInfo(response: PreOrderResponse, tradeType: TradeType) {
        if (tradeType.isCash) {
            delegate.onReceiveCapacity(response.capacity)
        } else {
            delegate.onReceiveMarginCapacity(response.capacity, response.maintenanceRate)
        }
    }

    /**
     * A NO_DATA result is passed to the delegate as if it were data, so the screen can show an
     * empty list, and returns FINISHED. Any other error returns CONTINUING.
     */
    override fun requestCashPositions(stockKey: StockKey, depositType: DepositType) {
        IssueCashPositionAPI().apply {
            this.depositType = depositType
            this.stockKey = stockKey
        }.execute {
            delegate.onReceiveCashData(it)
        }.onError { response, _ ->
            if (response?.result == MTSResponse.ResultStatus.NO_DATA) {
                delegate.onReceiveCashData(response)
                ErrorHandlingStatus.FINISHED
            } else {
                ErrorHandlingStatus.CONTINUING
            }
        }
    }

    /**
     * The pay limit filter comes from toPayLimit, so a null margin trade type sends a null
     * payLimit. Empty results are handled as in requestCashPositions.
     */
    override fun requestMarginPositions(stockKey: StockKey, marginTradeType: SpeedOrderMarginTradeType, tradeType: TradeType) {
        MarginPositionTotalListByIssueAPI().apply {
            this.stockKey = stockKey
            this.payLimit = toPayLimit(marginTradeType)
        }.execute {
            delegate.onReceiveMarginData(it, tradeType)
        }.onError { response, _ ->
            if (response?.result == MTSResponse.ResultStatus.NO_DATA) {
                delegate.onReceiveMarginData(response, tradeType)
                ErrorHandlingStatus.FINISHED
            } else {
                ErrorHandlingStatus.CONTINUING
            }
        }
    }

    /**
     * The request is built once and sent either to a confirm endpoint (ignoreWarning false) or to
     * a reception endpoint (ignoreWarning true). Margin-close orders go to the bulk variants, and
     * all others go to the new-order variants.
     */
    override fun requestOrder(request: SpeedOrderRequest, ignoreWarning: Boolean, confirmedMessageCode: String?) {
        val orderRequest = makeOrderRequest(request)
        if (ignoreWarning) {
            val completion: (BaseOrderResponse) -> Unit = {
                onCompleteOrderReception(request.buySell, it, confirmedMessageCode)
            }
            if (request.tradeType.isMarginClose) {
                orderService.receptionMarginCloseOrderByBulk(orderRequest, completion, this::onOrderError)
            } else {
                orderService.receptionNewOrder(orderRequest, completion, this::onOrderError)
            }
        } else {
            // The confirm step needs the original SpeedOrderRequest, not the built request, so
            // that it can rebuild and re-send the order.
            val completion: (OrderRequestProtocol, BaseOrderResponse) -> Unit = { _, response ->
                onCompleteOrderConfirm(request, response)
            }
            if (request.tradeType.isMarginClose) {
                orderService.confirmMarginCloseOrderByBulk(orderRequest, completion, this::onOrderError)
            } else {
                orderService.confirmNewOrder(orderRequest, completion, this::onOrderError)
            }
        }
    }

    /**
     * If the confirm call already completed the order, it is handled like a reception with no
     * confirmed message code.
     */
    private fun onCompleteOrderConfirm(request: SpeedOrderRequest, response: BaseOrderResponse) {
        if (response.isOrderCompleted) {
            onCompleteOrderReception(request.buySell, response)
        } else {
            // This code is carried into the re-sent order and, from there, into checkStatus on
            // reception.
            val confirmedMessageCode = response.confirmInfo?.confirmedMessageCode
            // The retry callback re-sends the order with ignoreWarning true, so the second call
            // goes to a reception endpoint rather than looping through confirm.
            OrderUtils.checkStatus(response.confirmInfo, true, {
                requestOrder(request, ignoreWarning = true, confirmedMessageCode = confirmedMessageCode)
            })
        }
    }

    /**
     * onOrderSuccess is passed as the callback that checkStatus may call for this response and
     * message code.
     */
    private fun onCompleteOrderReception(buySell: BuySell, response: BaseOrderResponse, confirmedMessageCode: String? = null) {
        OrderUtils.checkStatus(response, confirmedMessageCode, {
            delegate.onOrderSuccess(buySell)
        })
    }

    /**
     * Every path returns CONTINUING. A PIN_ERROR result with a known buy/sell side also reports
     * the password that was sent, so the screen can react to a wrong trade password.
     */
    private fun onOrderError(api: OrderRequestProtocol, response: BaseOrderResponse?): ErrorHandlingStatus {
        return api.orderRequest?.buySell?.let { buySell ->
            if (response?.result == MTSResponse.ResultStatus.PIN_ERROR) {
                delegate.onTradePasswordError(api.orderRequest?.password, buySell)
            }
            ErrorHandlingStatus.CONTINUING
        }
                ?: run {
                    AssertionError("Request info is nil")
                    ErrorHandlingStatus.CONTINUING
                }
    }

    private fun makeOrderRequest(src: SpeedOrderRequest): BaseOrderRequest {
        val request = if (src.tradeType.isMarginClose) {
            makeMarginCloseOrderRequest(src)
        } else {
            makeNewOrderRequest(src)
        }
        // Set on both request kinds after construction, so neither builder needs to set it.
        request.omitConfirm = true

        return request
    }

    /**
     * A margin-close request is built from this result as well, so every field set here also
     * applies to close orders.
     */
    private fun makeNewOrderRequest(src: SpeedOrderRequest): NewOrderRequest {
        val depositType: DepositType?
        val paymentLimit: String?

        if (src.tradeType.isCash) {
            // For cash trades, a regular deposit type is sent as unknown when the user has no
            // specific account. Any other choice is sent as chosen.
            depositType = src.depositType.let {
                if (it == DepositType.regular && !src.hasSpecificAccount) {
                    DepositType.unknown
                } else {
                    it
                }
            }
            paymentLimit = MarginTradeType.none.rawValue
        } else {
            // For margin trades, the user's deposit choice is ignored: the type is special with a
            // specific account and unknown without one.
            depositType = if (src.hasSpecificAccount) {
                DepositType.special
            } else {
                DepositType.unknown
            }
            // For opens, the field carries a margin trade type code; for closes, it carries a
            // pay-limit code. Other non-cash trade types leave it null.
            paymentLimit = when {
                src.tradeType.isMarginOpen -> {
                    marginTradeTypeForOpen(src.buySell, src.marginTradeType)
                }
                src.tradeType.isMarginClose -> {
                    marginTradeTypeForClose(src.marginTradeType)
                }
                else -> {
                    AssertionError("trade type is invalid: ${src.tradeType}")
                    null
                }
            }
        }

        // Only limit orders get a price. Market orders leave primaryLimitPrice unset.
        val withPrice = src.priceType == SpeedOrderPriceType.limit
        return NewOrderRequest().apply {
            securityCode = src.securityCode
            market = src.market
            tradeType = src.tradeType
            buySell = src.buySell
            quantity = src.quantity
            primaryOrderLimit = makeOrderLimit(src)
            if (withPrice) {
                primaryLimitPrice = this@SpeedOrderService.orderPrice(src.buySell, src.price)
            }
            this.depositType = depositType?.rawValue
            primaryRbeOrderKind = RbeOrderKind.normal
            // Read from the stock info of the setting's current trade type; it is null if that
            // entry was not fetched.
            this.ippanMgPaymentLimit = stockInfo?.ippanMgPaymentLimit
            this.paymentLimit = paymentLimit
            password = src.password
        }
    }

    /**
     * A condition other than none gives an IOC limit, so a limit order with a condition becomes
     * limitIoc. On SOR or PTS markets the condition is ignored, and the same order becomes
     * limitNone.
     */
    private fun makeOrderLimit(src: SpeedOrderRequest): OrderLimit {
        val isSORorPTS = {
            listOf(MarketType.sor.rawValue, MarketType.pts.rawValue).contains(src.market)
        }
        return when {
            src.orderCondition != SpeedOrderCondition.none && !isSORorPTS() -> {
                if (src.priceType == SpeedOrderPriceType.limit) OrderLimit.limitIoc else OrderLimit.marketIoc
            }
            else -> {
                if (src.priceType == SpeedOrderPriceType.limit) OrderLimit.limitNone else OrderLimit.marketNone
            }
        }
    }

    /**
     * Wraps a fully built new-order request and adds only the close sort type, which may be null.
     */
    private fun makeMarginCloseOrderRequest(src: SpeedOrderRequest): MarginCloseOrderRequest {
        val request = MarginCloseOrderRequest(makeNewOrderRequest(src))
        request.requestType = src.marginCloseSortType?.rawValue

        return request
    }

    /**
     * Drops stock info for every trade type, so the next orderPrice returns null until stock info
     * is fetched again.
     */
    override fun clear() {
        stockInfoMap.removeAll()
    }

    /**
     * A missing margin trade type, or missing stock info, returns an empty string. Stock info is
     * needed even for types that never read the hyper flag.
     */
    fun marginTradeTypeForOpen(buySell: BuySell, marginTradeType: SpeedOrderMarginTradeType?): String {
        val type = marginTradeType ?: run {
            AssertionError("marginTradeType is null")
            return ""
        }
        val isHyperShortSaleStock = stockInfo?.isHyperShortSaleStock ?: run {
            AssertionError("isHyperShortSaleStock is null")
            return ""
        }
        return when (type) {
            SpeedOrderMarginTradeType.seido -> MarginTradeType.seido
            SpeedOrderMarginTradeType.ippanNonLimited ->
                if (buySell.isBuy) MarginTradeType.ippanBuy else MarginTradeType.ippanSellZaikoLimited
            SpeedOrderMarginTradeType.ippan15Days -> MarginTradeType.ippanSellShort
            // Only a day-trade sell on a hyper short-sale stock maps to hyper. A day-trade buy on
            // the same stock stays day.
            SpeedOrderMarginTradeType.day ->
                if (buySell.isSell && isHyperShortSaleStock) MarginTradeType.hyper else MarginTradeType.day
        }.rawValue
    }

    /**
     * Null input gives null. Each of the four margin trade types maps to exactly one pay limit.
     */
    fun toPayLimit(marginTradeType: SpeedOrderMarginTradeType?): PayLimit? {
        return marginTradeType?.let {
            when (marginTradeType) {
                SpeedOrderMarginTradeType.seido -> PayLimit.SIX_MONTH
                SpeedOrderMarginTradeType.ippanNonLimited -> PayLimit.NO_LIMIT
                SpeedOrderMarginTradeType.day -> PayLimit.ONE_DAY
                SpeedOrderMarginTradeType.ippan15Days -> PayLimit.FIFTEEN_DAY
            }
        }
    }

    /**
     * Close orders send the pay-limit code as their payment limit, not a margin trade type code.
     */
    fun marginTradeTypeForClose(marginTradeType: SpeedOrderMarginTradeType?): String? {
        return toPayLimit(marginTradeType)?.rawValue
    }

    /**
     * Buys start from the ask price and sells from the bid price. The result is null if there are
     * no price steps, no price info, or no price on that side. For example, a buy with ask 2999
     * and slippage 2 gives 3005 with the steps shown in calcOrderPrice.
     */
    override fun orderPrice(buySell: BuySell, priceInfo: SpeedOrderPrice?): String? {
        return stockInfo?.priceSteps?.let { steps ->
            priceInfo?.let { info ->
                when (buySell) {
                    BuySell.buy -> {
                        info.askPrice?.let {
                            NSDecimalNumber(string = it).let { price ->
                                calcOrderPrice(buySell, steps, info.slippage, price).stringValue
                            }.getDecimalZeroTrimmed()
                        }
                    }
                    BuySell.sell -> {
                        info.bidPrice?.let {
                            NSDecimalNumber(string = it).let { price ->
                                calcOrderPrice(buySell, steps, info.slippage, price).stringValue
                            }.getDecimalZeroTrimmed()
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves the price by slippage ticks, up for buys and down for sells, then clamps it between
     * the lower and upper limit prices. The limits come from stock info, or from the AppConstants
     * values when no stock info is cached.
     */
    fun calcOrderPrice(buySell: BuySell, priceSteps: List<PriceStep>, slippage: Int, price: NSDecimalNumber): NSDecimalNumber {
        // A negative slippage returns the input price unchanged, without the limit clamping.
        return if (slippage < 0) {
            AssertionError("slippage must be 0 or more")
            price
        } else {
            var calc = price
            repeat(slippage) {
                // Move by one tick of the price band the current price falls in.
                val step = priceSteps.firstOrNull {
                    // Buys take the first band whose upperPrice is strictly greater than the
                    // current price, and sells the first band whose upperPrice is greater or
                    // equal. At a band boundary, a buy therefore uses the higher band's tick and a
                    // sell the lower band's tick. With bands {3000, stride 1} and {5000, stride
                    // 5}, a buy moves 3000 to 3005 and a sell moves 3000 to 2999. A price above
                    // every band uses the last band.
                    val upperPrice = NSDecimalNumber(string = it.upperPrice)
                    if (buySell.isBuy) {
                        calc < upperPrice
                    } else {
                        calc <= upperPrice
                    }
                } ?: priceSteps.lastOrNull()

                val stride = NSDecimalNumber(string = step?.stride ?: "0")

                // If there are no steps, or the chosen band has no stride, that iteration leaves
                // the price unchanged.
                step?.stride?.let {
                    calc = if (buySell.isBuy) calc.plus(stride) else calc.minus(stride)
                }
            }

            // Clamps to the upper limit first, so with an upper limit of 3003, a computed price of
            // 3005 becomes 3003.
            val upperLimitPrice = NSDecimalNumber(string = stockInfo?.upperLimitPrice ?: AppConstants.speedOrderUpperLimitPrice)
            val fixedUpper = NSDecimalNumber(calc.bigDecimal.min(upperLimitPrice.bigDecimal))
            val lowerLimitPrice = NSDecimalNumber(string = stockInfo?.lowerLimitPrice ?: AppConstants.speedOrderLowerLimitPrice)
            // The lower limit is applied last, so it wins if the two limits ever cross.
            NSDecimalNumber(fixedUpper.bigDecimal.max(lowerLimitPrice.bigDecimal))
        }
    }
}
