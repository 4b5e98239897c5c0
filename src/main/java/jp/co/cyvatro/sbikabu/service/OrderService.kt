/*
 * Drives stock order entry from screen to server: it opens a correction screen for an existing
 * order, checks the entered form, then runs the pre-order, confirm and reception requests.
 * validate reports the first failing rule through one of three callbacks. preOrder, confirmOrder
 * and receptionOrder pick a private helper from the entry's new, correct or cancel flags, its
 * margin close method and whether its order method has a secondary order. Each helper builds a
 * fresh API object, casts the generic request to the type that API takes, attaches a screen
 * indicator and executes it, handing the result to completion. Failures go to the caller's onError
 * if one is given, or else to a default handler at the bottom of the file that returns CONTINUING;
 * the class itself keeps no state between calls.
 */
package jp.co.cyvatro.sbikabu.service

import corelib.util.check
import corelib.util.OrderInquiryUtils
import corelib.util.OrderUtils
import corelib.util.isEmpty
import corelib.util.isNotNumber

import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.api.mts.order.BaseOrderResponse
import jp.co.cyvatro.sbikabu.api.mts.order.OrderConfirmAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderConfirmCorrectAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderConfirmMarginCloseAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderConfirmMarginCloseSummaryAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderIFDConfirmAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderIFDConfirmCorrectAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderIFDReceptionAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderIFDReceptionCorrectAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderReceptionAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderReceptionCorrectAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderReceptionMarginCloseAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderReceptionMarginCloseSummaryAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderReceptionResponse
import jp.co.cyvatro.sbikabu.api.mts.order.OrderRequestProtocol
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderAPI
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderForCorrectAPI
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderForCorrectResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderResponse
import jp.co.cyvatro.sbikabu.api.mts.order.request.BaseOrderRequest
import jp.co.cyvatro.sbikabu.api.mts.order.request.CorrectOrderRequest
import jp.co.cyvatro.sbikabu.api.mts.order.request.IFDCorrectOrderRequest
import jp.co.cyvatro.sbikabu.api.mts.order.request.IFDNewOrderRequest
import jp.co.cyvatro.sbikabu.api.mts.order.request.MarginCloseOrderRequest
import jp.co.cyvatro.sbikabu.api.mts.order.request.NewOrderRequest
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.MarginCloseMethod
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.OrderEntryType
import jp.co.cyvatro.sbikabu.constants.enumType.OrderInvalidNumberInput
import jp.co.cyvatro.sbikabu.constants.enumType.OrderMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PriceMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PriceType
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryViewController
import jp.co.cyvatro.sbikabu.view.order_entry.input.CashOrderViewController
import jp.co.cyvatro.sbikabu.view.order_entry.input.MarginCloseOrderViewController
import jp.co.cyvatro.sbikabu.view.order_entry.input.MarginOpenOrderViewController

//
// 発注操作処理を提供するサービスクラス。
//
class OrderService {

    //
    // 訂正発注画面に遷移します。
    //
    fun moveToCorrectOrderViewController(orderRecord: RecentOrdersAndNotExecutedOrdersResponse.Record?, priceRequest: BaseOrderEntryViewController.PriceRequest? = null) {
        // The method returns silently, with no screen opened and no error shown, in three cases:
        // the record is null, it has no tradeType, or its orderTypeInfo for the correct entry type
        // is null.
        if (orderRecord == null) return
        val tradeType = orderRecord.tradeType ?: return
        val orderTypeInfo = orderRecord.orderTypeInfo(OrderEntryType.correct) ?: return
        // 遷移先画面に訂正元の注文情報を設定する。
        val prepare: (BaseOrderEntryViewController) -> Unit = PrepareCorrectOrderViewController(orderRecord, orderTypeInfo, priceRequest)
        // The trade type picks the input screen. Cash is tested first, then margin open, then
        // margin close, and the first predicate that holds wins; if none holds, no screen is
        // added. All three screen classes get the same prepare object, passed to addSubScreen as
        // prepare.
        when {
            tradeType.isCash() -> ViewService.instance.addSubScreen(CashOrderViewController::class, prepare = prepare)
            tradeType.isMarginOpen() -> ViewService.instance.addSubScreen(MarginOpenOrderViewController::class, prepare = prepare)
            tradeType.isMarginClose() -> ViewService.instance.addSubScreen(MarginCloseOrderViewController::class, prepare = prepare)
        }
    }

    //
    // 発注入力内容を検証します。
    //
    fun validate(
            orderEntry: OrderEntry,
            onSuccess: () -> Unit,
            onError: (String) -> Unit,
            onUnusualError: (String, OrderInvalidNumberInput) -> Unit) {

        // *************** 信用新規の返済期限のチェック ****************
        if (orderEntry.isMarginOpen && orderEntry.paymentLimit == null) {
            // Checks run in a fixed order and each failure returns at once. As a result, exactly
            // one of onSuccess, onError or onUnusualError is called, once, per call, and the first
            // failing rule decides the message. A margin-open entry without a paymentLimit fails
            // before anything else is looked at.
            onError(AppMessage.instance["E_0045"])
            return
        }

        // *************** 数量のスペチェック ****************
        if (orderEntry.isNew && (orderEntry.quantity.isEmpty() || orderEntry.quantity == "0")) {
            // Only new entries have their quantity checked; correct and cancel entries skip both
            // quantity rules.
            onError(AppMessage.instance["E_0012"])
            return
        }

        // *************** 新規発注の場合は数量が数字であることをチェック ****************
        if (orderEntry.isNew) {
            // Unlike onError, onUnusualError also receives an OrderInvalidNumberInput value naming
            // the field that held a non-numeric value, here quantity.
            if (orderEntry.quantity.isNotNumber()) {
                onUnusualError(AppMessage.instance["E_0065"], OrderInvalidNumberInput.quantity)
                return
            }
        }

        // *************** 通常指値のスペチェック ****************
        if (orderEntry.primaryPriceMethod == PriceMethod.limit && orderEntry.orderMethod != OrderMethod.oco) {
            // OCO is excluded here because the OCO block below checks primaryLimitPrice itself,
            // with its own messages and field values. IFD and IFD-OCO entries whose primary leg is
            // a limit are checked here. Emptiness is tested before numeric form.
            if (orderEntry.primaryLimitPrice.isEmpty()) {
                onError(AppMessage.instance["E_0013"])
                return
            }
            if (orderEntry.primaryLimitPrice.isNotNumber()) {
                onUnusualError(AppMessage.instance["E_0066"], OrderInvalidNumberInput.limitPrice)
                return
            }
        }

        // *************** 逆指値のスペチェック ****************
        if (orderEntry.primaryPriceMethod == PriceMethod.stopLimit) {
            // An empty trigger price is allowed only when primaryStopLimitCondition?.isFired
            // passes check; otherwise E_0014 is reported.
            if (orderEntry.primaryTriggerPrice.isEmpty() && !orderEntry.primaryStopLimitCondition?.isFired.check) {
                onError(AppMessage.instance["E_0014"])
                return
            }
            if (orderEntry.primaryTriggerPrice.isNotNumber()) {
                onUnusualError(AppMessage.instance["E_0067"], OrderInvalidNumberInput.triggerPrice)
                return
            }
            // A stop order with a limit execution price also needs primaryLimitPrice. E_0066 is
            // the same message as in the plain limit check, but the field value reported is
            // stopLimitPrice instead of limitPrice.
            if (orderEntry.primaryPriceType == PriceType.limit) {
                if (orderEntry.primaryLimitPrice.isEmpty()) {
                    onError(AppMessage.instance["E_0013"])
                    return
                }
                if (orderEntry.primaryLimitPrice.isNotNumber()) {
                    onUnusualError(AppMessage.instance["E_0066"], OrderInvalidNumberInput.stopLimitPrice)
                    return
                }
            }
        }

        // *************** OCOのスペチェック ****************
        if (orderEntry.orderMethod == OrderMethod.oco) {
            // An OCO order keeps both legs in the primary fields: the limit leg in
            // primaryLimitPrice, and the stop leg in primaryTriggerPrice with its own price in
            // primaryOcoPrice. Both emptiness checks, for the limit and for the trigger, are
            // waived by the same fired stop condition.
            if (orderEntry.primaryLimitPrice.isEmpty() && !orderEntry.primaryStopLimitCondition?.isFired.check) {
                onError(AppMessage.instance["E_0060"])
                return
            }
            if (orderEntry.primaryLimitPrice.isNotNumber()) {
                onUnusualError(AppMessage.instance["E_0068"], OrderInvalidNumberInput.oco1LimitPrice)
                return
            }
            if (orderEntry.primaryTriggerPrice.isEmpty() && !orderEntry.primaryStopLimitCondition?.isFired.check) {
                onError(AppMessage.instance["E_0061"])
                return
            }
            if (orderEntry.primaryTriggerPrice.isNotNumber()) {
                onUnusualError(AppMessage.instance["E_0069"], OrderInvalidNumberInput.oco2TriggerPrice)
                return
            }
            // The stop leg's own price is required only when primaryOcoPriceType is limit;
            // otherwise primaryOcoPrice is not examined at all.
            if (orderEntry.primaryOcoPriceType == PriceType.limit) {
                if (orderEntry.primaryOcoPrice.isEmpty()) {
                    onError(AppMessage.instance["E_0062"])
                    return
                }
                if (orderEntry.primaryOcoPrice.isNotNumber()) {
                    onUnusualError(AppMessage.instance["E_0070"], OrderInvalidNumberInput.oco2LimitPrice)
                    return
                }
            }
        }

        // *************** IFDのスペチェック ****************
        if (orderEntry.orderMethod == OrderMethod.ifd) {
            // For IFD the secondary leg is checked by its own price method, following the primary
            // limit and stop rules above but with E_0063, E_0064, E_0071 and E_0072 and the ifd2
            // field values.
            if (orderEntry.secondaryPriceMethod == PriceMethod.limit) {
                if (orderEntry.secondaryLimitPrice.isEmpty()) {
                    onError(AppMessage.instance["E_0063"])
                    return
                }
                if (orderEntry.secondaryLimitPrice.isNotNumber()) {
                    onUnusualError(AppMessage.instance["E_0071"], OrderInvalidNumberInput.ifd2LimitPrice)
                    return
                }
            }
            // As with the primary stop check, an empty secondary trigger passes when
            // secondaryStopLimitCondition?.isFired passes check.
            if (orderEntry.secondaryPriceMethod == PriceMethod.stopLimit) {
                if (orderEntry.secondaryTriggerPrice.isEmpty() && !orderEntry.secondaryStopLimitCondition?.isFired.check) {
                    onError(AppMessage.instance["E_0064"])
                    return
                }
                if (orderEntry.secondaryTriggerPrice.isNotNumber()) {
                    onUnusualError(AppMessage.instance["E_0072"], OrderInvalidNumberInput.ifd2TriggerPrice)
                    return
                }
                // A secondary stop leg with a limit price reuses E_0063 and E_0071 from the
                // secondary limit case, but reports ifd2StopLimitPrice as the field.
                if (orderEntry.secondaryPriceType == PriceType.limit) {
                    if (orderEntry.secondaryLimitPrice.isEmpty()) {
                        onError(AppMessage.instance["E_0063"])
                        return
                    }
                    if (orderEntry.secondaryLimitPrice.isNotNumber()) {
                        onUnusualError(AppMessage.instance["E_0071"], OrderInvalidNumberInput.ifd2StopLimitPrice)
                        return
                    }
                }
            }
        }

        // *************** IFDーOCOのスペチェック ****************
        if (orderEntry.orderMethod == OrderMethod.ifdoco) {
            // For IFD-OCO the secondary fields hold an OCO pair and use the same messages and
            // field values as the primary OCO block, and here no fired condition waives an empty
            // price. The primary leg of an IFD-OCO entry has already been checked by the limit or
            // stop block above, because its orderMethod is not oco.
            if (orderEntry.secondaryLimitPrice.isEmpty()) {
                onError(AppMessage.instance["E_0060"])
                return
            }
            if (orderEntry.secondaryLimitPrice.isNotNumber()) {
                onUnusualError(AppMessage.instance["E_0068"], OrderInvalidNumberInput.oco1LimitPrice)
                return
            }
            if (orderEntry.secondaryTriggerPrice.isEmpty()) {
                onError(AppMessage.instance["E_0061"])
                return
            }
            if (orderEntry.secondaryTriggerPrice.isNotNumber()) {
                onUnusualError(AppMessage.instance["E_0069"], OrderInvalidNumberInput.oco2TriggerPrice)
                return
            }
            // secondaryOcoPrice is required only when secondaryOcoPriceType is limit.
            if (orderEntry.secondaryOcoPriceType == PriceType.limit) {
                if (orderEntry.secondaryOcoPrice.isEmpty()) {
                    onError(AppMessage.instance["E_0062"])
                    return
                }
                if (orderEntry.secondaryOcoPrice.isNotNumber()) {
                    onUnusualError(AppMessage.instance["E_0070"], OrderInvalidNumberInput.oco2LimitPrice)
                    return
                }
            }
        }

        // *************** 取引パスワードのスペチェック ****************
        if (orderEntry.tradingPassword.isEmpty()) {
            // The password is checked last, so every field error is reported before a missing
            // password. Its content is tested here only for emptiness.
            onError(AppMessage.instance["E_0015"])
            return
        }

        // This is reached only when every rule that applies to the entry has passed.
        onSuccess()
    }

    //
    // 発注入力の注文入力を行います。
    //
    // @param orderEntry 発注入力情報。
    // @param isFirstTime 現在注文が初回入力かどうかを表します。画面の再度入力の場合は、falseにして下さい。
    // @param completion 成功した場合に呼び出されるイベントハンドラです。
    // @param onError エラーが発生した場合に、オプションで呼び出されるイベントハンドラです。使用する場合は自分でエラーメッセージの表示を行う必要があります。
    //
    fun preOrder(
            orderEntry: OrderEntry,
            isFirstTime: Boolean = false,
            completion: (PreOrderBaseResponse) -> Unit,
            onError: ((PreOrderBaseResponse?) -> ErrorHandlingStatus)? = null) {
        // isFirstTime matters only for new entries; correct and cancel entries send the original
        // order instead. An entry that is none of new, correct or cancel makes no request and
        // calls no callback. completion is typed for PreOrderBaseResponse, and Kotlin accepts it
        // where the helpers ask for a narrower response type because function types take their
        // parameter contravariantly.
        if (orderEntry.isNew) {
            // 新規注文入力
            preOrderForNew(orderEntry, isFirstTime, completion, onError)
        } else if (orderEntry.isCorrect || orderEntry.isCancel) {
            // 訂正・取消注文入力
            preOrderForCorrect(orderEntry.entryType, orderEntry.originalOrder, completion, onError)
        }
    }

    //
    // 発注の発注確認を行います。
    //
    fun confirmOrder(info: OrderEntry, request: BaseOrderRequest?, completion: (OrderRequestProtocol, BaseOrderResponse) -> Unit, onError: ((OrderRequestProtocol, BaseOrderResponse?) -> ErrorHandlingStatus)? = null) {
        // A new margin-close entry is routed by marginCloseMethod before orderMethod is looked at,
        // so margin close never takes the IFD path here. Other new entries use the IFD API when
        // orderMethod has a secondary order.
        if (info.isNew) {
            if (info.isMarginClose) {
                confirmMarginCloseOrder(info, request, completion, onError)
            } else {
                when {
                    info.orderMethod?.hasSecondaryOrder.check -> confirmIFDNewOrder(request, completion, onError)
                    else -> confirmNewOrder(request, completion, onError)
                }
            }
        } else if (info.isCorrect) {
            // Corrections choose between the IFD and plain APIs by the same hasSecondaryOrder
            // test. A cancel entry matches no branch in this method, so no confirm request is made
            // and no callback runs.
            if (info.orderMethod?.hasSecondaryOrder.check) confirmIFDCorrectOrder(request, completion, onError)
            else confirmCorrectOrder(request, completion, onError)
        }
    }

    //
    // 発注の注文受付を行います。
    //
    fun receptionOrder(info: OrderEntry, request: BaseOrderRequest?, completion: (BaseOrderResponse) -> Unit, onError: ((OrderRequestProtocol, BaseOrderResponse?) -> ErrorHandlingStatus)? = null) {
        // Routing follows confirmOrder, with two differences: completion gets only the response,
        // and cancel entries have a branch of their own.
        if (info.isNew) {
            if (info.isMarginClose) {
                receptionMarginCloseOrder(info, request, completion, onError)
            } else {
                when {
                    info.orderMethod?.hasSecondaryOrder.check -> receptionIFDNewOrder(request, completion, onError)
                    else -> receptionNewOrder(request, completion, onError)
                }
            }
        } else if (info.isCorrect) {
            if (info.orderMethod?.hasSecondaryOrder.check) receptionIFDCorrectOrder(request, completion, onError)
            else receptionCorrectOrder(request, completion, onError)
        } else if (info.isCancel) {
            // Cancellation has its own helper, which reuses the correction reception API with
            // entryType set to cancel.
            receptionCancelOrder(request, completion, onError)
        }
    }

    //
    // 新規注文入力を行います。
    //
    // @param orderEntry ユーザーが入力した内容。
    // @param completion 成功時に呼び出す関数。
    //
    private fun preOrderForNew(
            orderEntry: OrderEntry,
            isFirstTime: Boolean = false,
            completion: (PreOrderResponse) -> Unit,
            onError: ((PreOrderBaseResponse?) -> ErrorHandlingStatus)? = null) {
        // Each call builds a new PreOrderAPI, so nothing carries over between pre-order requests.
        val api = PreOrderAPI()

        // 発注入力情報を設定する。
        api.stockKey = orderEntry.stockKey
        api.tradeType = orderEntry.tradeType
        api.buySell = orderEntry.buySell
        // 現物売りの場合のみ指定。
        api.depositType = if (orderEntry.isCashSell) orderEntry.cashPosition?.depositTypeBySellOrder?.rawValue else null
        // paymentLimit is taken from marginClosePayLimit for every trade type; when that is null,
        // null is sent.
        api.paymentLimit = orderEntry.marginClosePayLimit?.rawValue
        // 初回入力時のみ市場を指定する。PTS市場の場合はその市場、それ以外は空文字。
        if (isFirstTime && (orderEntry.tradeType.isCash() || orderEntry.tradeType.isMargin())) {
            // On later inputs, and for trade types that are neither cash nor margin, market is
            // left unset on the API.
            api.market = if (orderEntry.marketType == MarketType.pts) orderEntry.marketType?.rawValue else ""
        }
        api.indicator = ViewService.instance.showScreenIndicator()

        // On failure, the caller's onError decides the ErrorHandlingStatus. With no onError, the
        // default handler at the end of the file returns CONTINUING. The elvis fallback runs only
        // when onError itself is null, since its result type is non-null.
        api.execute { completion(it) }.onError { response, _ -> onError?.invoke(response) ?: OrderUtils.errorHandler(response) }
    }

    //
    // 発注内容を確認します。
    //
    // @param request 発注内容。
    //
    fun confirmNewOrder(request: BaseOrderRequest?, completion: (OrderRequestProtocol, BaseOrderResponse) -> Unit, onError: ((OrderRequestProtocol, BaseOrderResponse?) -> ErrorHandlingStatus)? = null) {
        // This is public, and confirmOrder calls it for new orders that are not margin close and
        // whose orderMethod has no secondary order.
        val api = OrderConfirmAPI()
        // A request of any other type, or null, becomes null after this safe cast, so callers must
        // pass a NewOrderRequest.
        api.orderRequest = request as? NewOrderRequest
        api.indicator = ViewService.instance.showScreenIndicator()
        // completion receives the API, which holds the typed request, together with the response.
        api.execute { completion(api, it) }
                .onError { response, _ -> onError?.invoke(api, response) ?: OrderUtils.errorHandler(api, response) }
    }

    //
    // IFD注文の発注内容を確認します。
    //
    // @param request 発注内容。
    //
    private fun confirmIFDNewOrder(
            request: BaseOrderRequest?,
            completion: (OrderRequestProtocol, BaseOrderResponse) -> Unit,
            onError: ((OrderRequestProtocol, BaseOrderResponse?) -> ErrorHandlingStatus)? = null) {
        // This follows confirmNewOrder with the IFD confirm API. It needs an IFDNewOrderRequest;
        // any other type leaves orderRequest null.
        val api = OrderIFDConfirmAPI()
        api.orderRequest = request as? IFDNewOrderRequest
        api.indicator = ViewService.instance.showScreenIndicator()

        api.execute { completion(api, it) }.onError { response, _ -> onError?.invoke(api, response) ?: OrderUtils.errorHandler(api, response) }
    }


    //
    // 注文受付情報を取得します。
    //
    // @param request 発注内容。
    // @param completion 成功した場合に呼び出されるイベントハンドラです。
    //
    fun receptionNewOrder(request: BaseOrderRequest?, completion: (OrderReceptionResponse) -> Unit, onError: ((OrderRequestProtocol, BaseOrderResponse?) -> ErrorHandlingStatus)? = null) {
        // This is public. completion gets only the OrderReceptionResponse, while onError still
        // receives the API object that holds the typed request.
        val api = OrderReceptionAPI()
        api.orderRequest = request as? NewOrderRequest
        api.indicator = ViewService.instance.showScreenIndicator()
        api.execute { completion(it) }.onError { response, _ -> onError?.invoke(api, response) ?: OrderUtils.errorHandler(api, response) }
    }

    //
    // IFD注文の注文受付情報を取得します。
    //
    // @param request 発注内容。
    // @param completion 成功した場合に呼び出されるイベントハンドラです。
    //
    private fun receptionIFDNewOrder(
            request: BaseOrderRequest?,
            completion: (BaseOrderResponse) -> Unit,
            onError: ((OrderRequestProtocol, BaseOrderResponse?) -> ErrorHandlingStatus)? = null) {
        // For IFD reception the request must be an IFDNewOrderRequest, and completion gets only
        // the response.
        val api = OrderIFDReceptionAPI()
        api.orderRequest = request as? IFDNewOrderRequest
        api.indicator = ViewService.instance.showScreenIndicator()

        api.execute { completion(it) }.onError { response, _ -> onError?.invoke(api, response) ?: OrderUtils.errorHandler(api, response) }
    }

    //
    // 信用返済の発注内容を確認します。
    //
    // @param orderEntry 発注入力情報。
    // @param request 発注内容。
    //
    private fun confirmMarginCloseOrder(
            orderEntry: OrderEntry,
            request: BaseOrderRequest?,
            completion: (OrderRequestProtocol, BaseOrderResponse) -> Unit,
            onError: ((OrderRequestProtocol, BaseOrderResponse?) -> ErrorHandlingStatus)? = null) {
        // A marginCloseMethod that is neither summary nor specify, null included, matches no
        // branch; no request is made and neither callback runs.
        when {
            orderEntry.marginCloseMethod == MarginCloseMethod.summary -> confirmMarginCloseOrderByBulk(request, completion, onError)
            orderEntry.marginCloseMethod == MarginCloseMethod.specify -> confirmMarginCloseOrderBySpecify(request, completion, onError)
        }
    }

    //
    // 信用返済（一括返済）の発注内容を確認します。
    //
    // @param request 発注内容。
    //
    fun confirmMarginCloseOrderByBulk(request: BaseOrderRequest?, completion: (OrderRequestProtocol, BaseOrderResponse) -> Unit, onError: ((OrderRequestProtocol, BaseOrderResponse?) -> ErrorHandlingStatus)? = null) {
        // This is public like its reception counterpart. It takes a MarginCloseOrderRequest, the
        // same request type as the position-specified path; only the API class differs.
        val api = OrderConfirmMarginCloseSummaryAPI()
        api.indicator = ViewService.instance.showScreenIndicator()
        api.orderRequest = request as? MarginCloseOrderRequest
        api.execute { completion(api, it) }
                .onError { response, _ -> onError?.invoke(api, response) ?: OrderUtils.errorHandler(api, response) }
    }

    //
    // 信用返済（建玉指定返済）の発注内容を確認します。
    //
    // @param request 発注内容。
    //
    private fun confirmMarginCloseOrderBySpecify(
            request: BaseOrderRequest?,
            completion: (OrderRequestProtocol, BaseOrderResponse) -> Unit,
            onError: ((OrderRequestProtocol, BaseOrderResponse?) -> ErrorHandlingStatus)? = null) {
        // This confirms a close of chosen positions; it differs from the bulk version only in the
        // API class.
        val api = OrderConfirmMarginCloseAPI()
        api.indicator = ViewService.instance.showScreenIndicator()
        api.orderRequest = request as? MarginCloseOrderRequest
        api.execute { completion(api, it) }
                .onError { response, _ -> onError?.invoke(api, response) ?: OrderUtils.errorHandler(api, response) }
    }

    //
    // 信用返済の注文受付情報を取得します。
    //
    // @param orderEntry 発注入力情報。
    // @param request 発注内容。
    // @param completion 成功した場合に呼び出されるイベントハンドラです。
    //
    private fun receptionMarginCloseOrder(
            orderEntry: OrderEntry,
            request: BaseOrderRequest?,
            completion: (BaseOrderResponse) -> Unit,
            onError: ((OrderRequestProtocol, BaseOrderResponse?) -> ErrorHandlingStatus)? = null) {
        // Routing is the same as in confirmMarginCloseOrder: an unmatched or null
        // marginCloseMethod leaves both callbacks uncalled.
        when {
            orderEntry.marginCloseMethod == MarginCloseMethod.summary -> receptionMarginCloseOrderByBulk(request, completion, onError)
            orderEntry.marginCloseMethod == MarginCloseMethod.specify -> receptionMarginCloseOrderBySpecify(request, completion, onError)
        }
    }

    //
    // 信用返済（一括返済）の注文受付情報を取得します。
    //
    // @param request 発注内容。
    // @param completion 成功した場合に呼び出されるイベントハンドラです。
    //
    fun receptionMarginCloseOrderByBulk(request: BaseOrderRequest?, completion: (BaseOrderResponse) -> Unit, onError: ((OrderRequestProtocol, BaseOrderResponse?) -> ErrorHandlingStatus)? = null) {
        // This is public; completion receives only the response, and onError still gets the API
        // object.
        val api = OrderReceptionMarginCloseSummaryAPI()
        api.indicator = ViewService.instance.showScreenIndicator()
        api.orderRequest = request as? MarginCloseOrderRequest
        api.execute { completion(it) }
                .onError { response, _ -> onError?.invoke(api, response) ?: OrderUtils.errorHandler(api, response) }
    }

    //
    // 信用返済（建玉指定返済）の注文受付情報を取得します。
    //
    // @param request 発注内容。
    // @param completion 成功した場合に呼び出されるイベントハンドラです。
    //
    private fun receptionMarginCloseOrderBySpecify(
            request: BaseOrderRequest?,
            completion: (BaseOrderResponse) -> Unit,
            onError: ((OrderRequestProtocol, BaseOrderResponse?) -> ErrorHandlingStatus)? = null) {
        // This is the reception counterpart of confirmMarginCloseOrderBySpecify, with the same
        // request type.
        val api = OrderReceptionMarginCloseAPI()
        api.indicator = ViewService.instance.showScreenIndicator()
        api.orderRequest = request as? MarginCloseOrderRequest
        api.execute { completion(it) }
                .onError { response, _ -> onError?.invoke(api, response) ?: OrderUtils.errorHandler(api, response) }
    }

    //
    // 訂正・取消注文入力を行います。
    // @param type 訂正・取消の種別。
    // @param order 訂正・取消対象の注文。
    // @param completion 成功した場合に呼び出されるイベントハンドラです。
    //
    private fun preOrderForCorrect(
            type: OrderEntryType,
            order: RecentOrdersAndNotExecutedOrdersResponse.Record?,
            completion: (PreOrderForCorrectResponse) -> Unit,
            onError: ((PreOrderBaseResponse?) -> ErrorHandlingStatus)? = null) {
        // One API serves both correction and cancel pre-orders; entryType carries the caller's
        // type.
        val api = PreOrderForCorrectAPI()
        api.entryType = type
        // With a null order, orderNo and depositType are both sent as null. depositType comes from
        // the record's hitokuteiTradeKbn.
        api.orderNo = order?.orderNo
        api.depositType = order?.hitokuteiTradeKbn
        // orderType is derived by OrderInquiryUtils from the raw value of the record's tradeId.
        api.orderType = OrderInquiryUtils.orderType(order?.tradeId?.rawValue)
        api.indicator = ViewService.instance.showScreenIndicator()
        // Like preOrderForNew, this uses the response-only error handler overload, not the one
        // that takes the API.
        api.execute { completion(it) }.onError { response, _ -> onError?.invoke(response) ?: OrderUtils.errorHandler(response) }
    }

    //
    // 訂正発注内容を確認します。
    //
    // @param request 発注内容。
    //
    private fun confirmCorrectOrder(
            request: BaseOrderRequest?,
            completion: (OrderRequestProtocol, BaseOrderResponse) -> Unit,
            onError: ((OrderRequestProtocol, BaseOrderResponse?) -> ErrorHandlingStatus)? = null) {
        // Plain correction confirm takes a CorrectOrderRequest and, unlike the reception API, sets
        // no entryType.
        val api = OrderConfirmCorrectAPI()
        api.indicator = ViewService.instance.showScreenIndicator()
        api.orderRequest = request as? CorrectOrderRequest
        api.execute { completion(api, it) }
                .onError { response, _ -> onError?.invoke(api, response) ?: OrderUtils.errorHandler(api, response) }
    }

    //
    // IFD注文の訂正発注内容を確認します。
    //
    // @param request 発注内容。
    //
    private fun confirmIFDCorrectOrder(
            request: BaseOrderRequest?,
            completion: (OrderRequestProtocol, BaseOrderResponse) -> Unit,
            onError: ((OrderRequestProtocol, BaseOrderResponse?) -> ErrorHandlingStatus)? = null) {
        // This has the same shape as confirmCorrectOrder but uses the IFD correction confirm API.
        val api = OrderIFDConfirmCorrectAPI()
        api.indicator = ViewService.instance.showScreenIndicator()
        // IFD corrections must pass an IFDCorrectOrderRequest. Any other type leaves orderRequest
        // null.
        api.orderRequest = request as? IFDCorrectOrderRequest
        api.execute { completion(api, it) }
                .onError { response, _ -> onError?.invoke(api, response) ?: OrderUtils.errorHandler(api, response) }
    }

    //
    // 訂正発注内容を受け付けます。
    //
    // @param request 発注内容。
    // @param completion 成功した場合に呼び出される関数。
    //
    private fun receptionCorrectOrder(
            request: BaseOrderRequest?,
            completion: (BaseOrderResponse) -> Unit,
            onError: ((OrderRequestProtocol, BaseOrderResponse?) -> ErrorHandlingStatus)? = null) {
        // OrderReceptionCorrectAPI serves both correction and cancel; setting entryType to correct
        // is what separates this call from receptionCancelOrder.
        val api = OrderReceptionCorrectAPI()
        api.indicator = ViewService.instance.showScreenIndicator()
        api.entryType = OrderEntryType.correct
        api.orderRequest = request as? CorrectOrderRequest
        api.execute { completion(it) }.onError { response, _ -> onError?.invoke(api, response) ?: OrderUtils.errorHandler(api, response) }
    }

    //
    // IFD注文の訂正発注内容を受け付けます。
    //
    // @param request 発注内容。
    // @param completion 成功した場合に呼び出される関数。
    //
    private fun receptionIFDCorrectOrder(
            request: BaseOrderRequest?,
            completion: (BaseOrderResponse) -> Unit,
            onError: ((OrderRequestProtocol, BaseOrderResponse?) -> ErrorHandlingStatus)? = null) {
        // Unlike receptionCorrectOrder, IFD correction reception sets no entryType, and its
        // request must be an IFDCorrectOrderRequest.
        val api = OrderIFDReceptionCorrectAPI()
        api.indicator = ViewService.instance.showScreenIndicator()
        api.orderRequest = request as? IFDCorrectOrderRequest
        api.execute { completion(it) }.onError { response, _ -> onError?.invoke(api, response) ?: OrderUtils.errorHandler(api, response) }
    }

    //
    // 取消処理の場合は「訂正受付API」を利用します。
    //
    // @param request 発注内容。
    //
    private fun receptionCancelOrder(
            request: BaseOrderRequest?,
            completion: (BaseOrderResponse) -> Unit,
            onError: ((OrderRequestProtocol, BaseOrderResponse?) -> ErrorHandlingStatus)? = null) {
        // Cancel uses the same API and the same CorrectOrderRequest type as a correction; only
        // entryType, set to cancel, differs.
        val api = OrderReceptionCorrectAPI()
        api.indicator = ViewService.instance.showScreenIndicator()
        api.entryType = OrderEntryType.cancel
        api.orderRequest = request as? CorrectOrderRequest
        api.execute { completion(it) }.onError { response, _ -> onError?.invoke(api, response) ?: OrderUtils.errorHandler(api, response) }
    }
}

/**
 * 発注APIの既定エラー処理。画面側の onError がないときに使い、CONTINUING で API 既定のエラー表示に任せる。
 */
private fun OrderUtils.Companion.errorHandler(response: PreOrderBaseResponse?) = ErrorHandlingStatus.CONTINUING

/**
 * This is the fallback for the confirm and reception helpers when the caller gives no onError.
 * Like the pre-order overload above, it ignores both the API and the response and always returns
 * CONTINUING.
 */
private fun OrderUtils.Companion.errorHandler(api: OrderRequestProtocol, response: BaseOrderResponse?) = ErrorHandlingStatus.CONTINUING
