/*
 * Turns taps on a stock order board into order requests. A first tap on a price cell stores a
 * pending selection, and a matching second tap starts the order flow. New orders go straight to a
 * confirm call. Corrections and cancellations first fetch a pre-order response, which later feeds
 * the correction request, and every path passes through a trade password step. selectedData holds
 * the pending tap, orderingData and correctPrice hold what is being ordered once that tap is
 * cleared, and endOrder resets them when a flow finishes or fails; the overridden OrderEntry
 * properties derive request fields from this state.
 */
package jp.co.cyvatro.sbikabu.view.board_order

import corelib.ui.ToastPopup
import corelib.util.AlertUtils
import corelib.util.OrderUtils
import corelib.util.check
import corelib.util.isEmpty
import corelib.util.isNotNumber
import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.mts.IssueMiyakujoOrderResponse
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.api.mts.order.BaseOrderResponse
import jp.co.cyvatro.sbikabu.api.mts.order.OrderRequestProtocol
import jp.co.cyvatro.sbikabu.api.mts.order.OrderStatable
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderForCorrectResponse
import jp.co.cyvatro.sbikabu.api.mts.order.request.BaseOrderRequest
import jp.co.cyvatro.sbikabu.api.mts.order.request.CorrectOrderRequest
import jp.co.cyvatro.sbikabu.api.mts.order.request.MarginCloseOrderRequest
import jp.co.cyvatro.sbikabu.api.mts.order.request.NewOrderRequest
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.constants.enumType.MarginCloseMethod
import jp.co.cyvatro.sbikabu.constants.enumType.MarginTradeType
import jp.co.cyvatro.sbikabu.constants.enumType.OrderCondition
import jp.co.cyvatro.sbikabu.constants.enumType.OrderEntryType
import jp.co.cyvatro.sbikabu.constants.enumType.OrderLimit
import jp.co.cyvatro.sbikabu.constants.enumType.OrderMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PayLimit
import jp.co.cyvatro.sbikabu.constants.enumType.PriceType
import jp.co.cyvatro.sbikabu.constants.enumType.RbeOrderKind
import jp.co.cyvatro.sbikabu.constants.enumType.StopLimitCondition
import jp.co.cyvatro.sbikabu.model.BoardOrderRecord
import jp.co.cyvatro.sbikabu.model.BoardSetting
import jp.co.cyvatro.sbikabu.model.SecureSetting
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.service.OrderService
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo

/**
 * Receives board cell callbacks and answers the OrderEntry properties used to build requests;
 * every UI effect (tooltips, password prompts, confirmations, screen changes) goes through
 * delegate.
 */
class BoardOrderHandler(val delegate: BoardOrderHandlerDelegate) : BoardOrderCellDelegate, OrderEntry {

    /**
     * Existing order being corrected or cancelled, exposed as originalOrder; set in
     * startOrderProcess only when a single order qualifies, and cleared by endOrder.
     */
    var selectedOrderRecord: RecentOrdersAndNotExecutedOrdersResponse.Record? = null

    /**
     * Pending first tap; non-null means isOrderWaiting. It is cleared by cancelPriceSelection, not
     * by endOrder.
     */
    var selectedData: SelectedData? = null

    /**
     * Filled by receivePreOrder or passed into requestCancelReceptionOrder. Because
     * startOrderProcess calls cancelPriceSelection first, it is null until the pre-order reply for
     * the current flow arrives.
     */
    private var _preOrderCorrectResponse: PreOrderForCorrectResponse? = null

    /**
     * 訂正価格
     */
    var correctPrice: String? = null

    /**
     * 指値入力中に変わらない値を送る用のTempData
     */
    var orderingData: SelectedData? = null

    /**
     * 指値選択中に
     */
    data class SelectedData(
        var boardOrderRecord: BoardOrderRecord? = null,
        var buySell: BuySell? = null,
        var selectionType: BoardOrderSelectionType? = null) {
        /**
         * Kept outside the constructor, so it takes no part in the data class equals or copy; it
         * stays null on the first tap and is set by onBoardSelected on the next one.
         */
        var entryType: OrderEntryType? = null

        val price get() = boardOrderRecord?.price
        /**
         * Orders on the tapped row for the selected side only; an empty list when no row was
         * tapped.
         */
        val orderRecords get() = boardOrderRecord?.validOrderList(buySell) ?: listOf()
        val recordSide get() = boardOrderRecord?.sideList

        val isNew get() = entryType?.isNew.check
        val isBuy get() = buySell?.isBuy.check
        val isSell get() = buySell?.isSell.check
        val isMarket get() = price.isEmpty()
        /**
         * Compares only selection type and side, not price; onBoardSelected adds the price check
         * for NEW taps.
         */
        fun isSame(selectionType: BoardOrderSelectionType, buySell: BuySell) =
                this.selectionType == selectionType && this.buySell == buySell
    }
    ///////////////////

    private val orderService = OrderService()

    /**
     * Force-unwraps the delegate's stock key, so building a request throws if the delegate has
     * none.
     */
    override val stockKey: StockKey get() = this.delegate.stockKey!!

    /**
     * Read on every access, so a change to the setting affects a flow that is already running.
     */
    private val settingOmitConfirm get() = BoardSetting.getInstance().orderConfirmOmit

    val isOrderWaiting get() = this.selectedData != null

    /**
     * 有効値エリア外選択時
     */
    override fun onInValidBoardSelect() {
        cancelPriceSelection()
    }

    /**
     * タッチ終了時.
     * 注文待機状態なら有効値エリア幅外でもキャンセル状態にする
     */
    override fun onTouchUpCell() {
        // Only resets when a selection is pending, so releasing an idle board does not trigger
        // tooltip or cell change callbacks.
        if (this.isOrderWaiting) {
            cancelPriceSelection()
        }
    }

    override fun onBoardSelected(tappedRecord: BoardOrderRecord?,
                                 buySell: BuySell,
                                 type: BoardOrderSelectionType) {

        // Example: a NEW buy tap at 1000 with nothing pending stores a selection; a second NEW buy
        // tap at 1000 starts the order, while one at 1010 cancels the selection. For
        // CHANGE_CANCEL, a second tap at the same price means cancel and any other price means
        // correct to that price.
        var isOrderFlow: Boolean = this.selectedData?.isSame(type, buySell).check
        val isPriceSame: Boolean = this.selectedData?.price == tappedRecord?.price

        // 同じ選択の２回目のタップで注文（新規は同じ価格の場合のみ）
        if (type == BoardOrderSelectionType.NEW) {
            isOrderFlow = isOrderFlow && isPriceSame
            this.selectedData?.entryType = OrderEntryType.new
        } else if (type == BoardOrderSelectionType.CHANGE_CANCEL) {
            this.selectedData?.entryType = if (isPriceSame) OrderEntryType.cancel
            else OrderEntryType.correct
        }

        if (isOrderFlow) {
            val entryType = this.selectedData?.entryType ?: return
            startOrderProcess(tappedRecord, buySell, entryType)
        } else {
            if (this.selectedData != null) {
                cancelPriceSelection()
            } else {
                readyForOrder(tappedRecord, buySell, type)
            }
        }
        // Runs after every branch except the early return when no entry type is set.
        this.delegate.onCellSectionChanged()
    }

    //region selected data
    private fun readyForOrder(tappedRecord: BoardOrderRecord?,
                              buySell: BuySell,
                              type: BoardOrderSelectionType) {
        // A change or cancel selection is kept only if the tapped row has orders on that side;
        // otherwise the tap is ignored and no tooltip is shown.
        if (type == BoardOrderSelectionType.CHANGE_CANCEL && !tappedRecord?.hasOrderList(buySell).check) {
            return
        }
        this.selectedData = SelectedData(tappedRecord, buySell, type)
        this.delegate.changeToolTip(true)
    }

    /**
     * Leaves orderingData and correctPrice untouched, which lets startOrderProcess clear the board
     * right after copying the selection.
     */
    fun cancelPriceSelection() {
        this.selectedData = null
        this._preOrderCorrectResponse = null
        this.delegate.changeToolTip(false)
        this.delegate.onCellSectionChanged()
    }

    /**
     * Resets the in-flight order state but not the pending selection or the pre-order response.
     */
    fun endOrder() {
        this.correctPrice = null
        this.orderingData = null
        this.selectedOrderRecord = null
    }
    //endregion

    //region call order api
    /**
     * 注文フローの開始起点
     * 注文情報(cell)を基に 注文リクエストを送る.
     */
    private fun startOrderProcess(tappedRecord: BoardOrderRecord?,
                                  buySell: BuySell, entryType: OrderEntryType) {
        // order Information
        this.orderingData = this.selectedData
        // The selection has already been copied to orderingData, so the board returns to idle
        // while the order continues from the copy.
        cancelPriceSelection()
        this.delegate.changeToolTip(false)

        val tmpData = this.orderingData ?: return
        if (entryType.isNew) {
            // 新規
            if (this.delegate.getQuantity().isEmpty()) {
                // An empty quantity shows a toast, and a non-numeric one shows an alert and clears
                // the field; both stop the flow and reset all state.
                ToastPopup.show(AppMessage.getInstance().get("E_0012"), ToastPopup.DisplayType.ERROR)
                cancelPriceSelection()
                endOrder()
            } else if (this.delegate.getQuantity().isNotNumber()) {
                AlertUtils.showErrorNotice(AppMessage.getInstance().get("E_0065"))
                cancelPriceSelection()
                endOrder()
                this.delegate.clearQuantity()
            } else {
                // Only a numeric quantity reaches the password step.
                this.tradePasswordCheckProcess()
            }
        } else {
            // NOT New
            this.correctPrice = tappedRecord?.price

            // Every valid order on the tapped row for this side is converted and pinned to the
            // current stock.
            val orders = tmpData.orderRecords.map { convertToOrderRecord(it) }
            // With several candidates the delegate picks one; correctPrice stays set for the rest
            // of the flow, but selectedOrderRecord is not filled here.
            if (orders.size > 1) {
                // 注文選択
                this.delegate.needsSelectOrderRecord(orders)
                return
            }

            // With no orders, isChangeable is false; a cancel still proceeds in that case, with
            // selectedOrderRecord null.
            val isChangeable = orders.firstOrNull()?.isEnableBoardOrderCorrect().check
            if (isChangeable || entryType.isCancel) {
                this.selectedOrderRecord = orders.firstOrNull() // Cancelもしくは訂正可能注文の場合は取得
                this.tradePasswordCheckProcess()
                return
            }


            // 通常注文画面へのフローに切り替え
            val tp = this.correctPrice // endOrder すると消えるので避難
            cancelPriceSelection()
            endOrder()

            this.delegate.needsMoveToCorrectViewController(orders.firstOrNull(), tp)
        }
    }

    /**
     * A saved password is used at once; otherwise the delegate is asked for one, with null as the
     * previous value.
     */
    fun tradePasswordCheckProcess() {
        if (SecureSetting.getInstance().saveTradePassword) {
            val pass = SecureSetting.getInstance().tradePassword
            // springboard for orderRequestProcess
            this.orderRequestProcess(pass)
        } else {
            this.delegate.needsInputTradePassword(null)
        }
    }

    /**
     * New goes to confirm; correct goes through pre-order then confirm; cancel goes through
     * pre-order only when confirmation is skipped, and otherwise the delegate confirms it with the
     * record and password.
     */
    fun orderRequestProcess(tradePassword: String?) {
        if (this.entryType.isNew) {
            this.requestConfirmOrder(tradePassword)
        } else if (this.entryType.isCorrect) {
            this.requestPreOrder(tradePassword)
        } else if (this.entryType.isCancel) {
            if (this.settingOmitConfirm) {
                this.requestPreOrder(tradePassword)
            } else {
                this.delegate.onOrderCancelConfirmed(this.selectedOrderRecord, tradePassword)
            }
        }
    }

    /**
     * 訂正取消は 必ずPreOderが必要
     */
    private fun requestPreOrder(tradePassword: String?) {
        // On failure the ordering state is reset and error handling is reported as continuing.
        this.orderService.preOrder(
                this,
                completion = { res -> receivePreOrder(res, tradePassword) }
        ) {
            this.endOrder()
            ErrorHandlingStatus.CONTINUING
        }
    }

    private fun requestConfirmOrder(tradePassword: String?) {
        val orderReq = makeOrderRequest(tradePassword)

        // The confirm reply goes to receiveConfirmOrder; failures go to receiveOrderError.
        this.orderService.confirmOrder(this, orderReq,
                { api, res -> receiveConfirmOrder(api, res) },
                this::receiveOrderError)
    }

    fun requestCancelReceptionOrder(tradePassword: String?,
                                    omitConfirm: Boolean? = null,
                                    preOrderResponse: PreOrderForCorrectResponse? = null) {

        // Keeps the stored pre-order response when the caller passes none.
        this._preOrderCorrectResponse = preOrderResponse ?: this._preOrderCorrectResponse

        val orderRequest = this.makeOrderRequest(tradePassword, omitConfirm)
        this.requestReceptionOrder(orderRequest)

    }

    fun requestReceptionOrder(orderRequest: BaseOrderRequest?, response: BaseOrderResponse? = null) {
        // The message code from a confirm reply is handed to the status check of the reception
        // reply; it is null when no reply is given.
        val confirmCode = response?.confirmInfo?.confirmedMessageCode

        this.orderService.receptionOrder(this, orderRequest,
                { res -> receiveReceptionOrder(res, confirmCode) },
                this::receiveOrderError)
    }
    //endregion


    //region ApiCallBacks
    private fun receivePreOrder(response: PreOrderBaseResponse, tradePassword: String?) {
        // The safe cast leaves null for any pre-order reply of another type.
        this._preOrderCorrectResponse = response as? PreOrderForCorrectResponse

        // A correction still needs a confirm call, while a cancellation goes straight to the
        // reception request.
        if (this.isCorrect) {
            // 訂正
            requestConfirmOrder(tradePassword)
        } else if (this.isCancel) {
            // 取消(omit)
            this.requestCancelReceptionOrder(tradePassword)
        }
    }

    private fun receiveConfirmOrder(api: OrderRequestProtocol,
                                    response: BaseOrderResponse) {
        // A reply that is already completed is handled as a reception result.
        if (response.isOrderCompleted) {
            this.receiveReceptionOrder(response)
        } else {
            val info = response.confirmInfo as OrderStatable?
            OrderUtils.checkStatus(info, this.settingOmitConfirm, {
                if (this.settingOmitConfirm) {
                    this.requestReceptionOrder(api.orderRequest, response)
                } else {
                    this.delegate.onOrderConfirmed(api, response)
                }
            }, onCancel = this::endOrder, onError = { endOrder() })
        }
    }

    private fun receiveReceptionOrder(response: BaseOrderResponse,
                                      confirmedMessageCode: String? = null) {
        // On success the delegate is told before the state is reset; on any other outcome the
        // state is only reset.
        OrderUtils.checkStatus(response, confirmedMessageCode, {
            this.delegate.onOrderCompleted(response)
            endOrder()
        }) { endOrder() }
    }

    private fun receiveOrderError(api: OrderRequestProtocol,
                                  response: BaseOrderResponse?): ErrorHandlingStatus {
        // A PIN error asks for the password again, passing the one that was sent, and keeps the
        // ordering state so the flow can resume; any other error ends the order.
        if (response?.result == MTSResponse.ResultStatus.PIN_ERROR) {

            this.delegate.needsInputTradePassword(api.orderRequest?.password)
        } else {
            this.endOrder()
        }

        return ErrorHandlingStatus.CONTINUING
    }

    //endregion

    //region 注文Requestの作成

    /**
     * 注文確認・受付用の Request
     */
    private fun makeOrderRequest(tradePassword: String?,
                                 omitConfirm: Boolean? = null): BaseOrderRequest {
        val orderReq: BaseOrderRequest
        when {
            this.entryType.isNew -> {
                // New entries with a margin close trade type become margin close requests; every
                // non-new entry, correct or cancel, becomes a correction request.
                orderReq = if (this.tradeType.isMarginClose) {
                    makeMarginCloseOrderRequest()
                } else {
                    makeNewOrderRequest()
                }
            }
            else -> {
                orderReq = makeCorrectOrderRequest()
            }
        }
        orderReq.password = tradePassword
        // An explicit omitConfirm takes priority over the board setting.
        orderReq.omitConfirm = omitConfirm ?: this.settingOmitConfirm

        return orderReq
    }

    /**
     * 新規注文時のリクエストを作成
     */
    private fun makeNewOrderRequest(): NewOrderRequest {
        val orderReq = NewOrderRequest()
        orderReq.securityCode = this.stockKey.code
        orderReq.market = this.stockKey.market
        orderReq.tradeType = BoardSetting.getInstance().tradeType
        // Reads orderingData, because selectedData was cleared when the order started.
        orderReq.buySell = this.orderingData?.buySell
        // The quantity is read from the delegate again when the request is built.
        orderReq.quantity = this.delegate.getQuantity()
        orderReq.primaryOrderLimit = this.primaryOrderLimit
        // A null price here yields a market order limit through primaryOrderLimit.
        orderReq.primaryLimitPrice = this.orderingData?.price
        orderReq.depositType = DepositType.find(BoardSetting.getInstance())?.rawValue
        orderReq.primaryRbeOrderKind = RbeOrderKind.normal
        orderReq.ippanMgPaymentLimit = this.delegate.getIppanMgPaymentLimit()
        orderReq.paymentLimit = this.paymentLimit

        return orderReq
    }

    /**
     * 信用決済注文時のリクエストを作成
     */
    private fun makeMarginCloseOrderRequest(): MarginCloseOrderRequest {
        // Built from a full new order request, then given the sort type from the board setting.
        val orderReq = MarginCloseOrderRequest(this.makeNewOrderRequest())
        orderReq.requestType = BoardSetting.getInstance().marginPositionSortType?.rawValue
        return orderReq
    }

    private fun makeCorrectOrderRequest(): CorrectOrderRequest {
        val orderReq = CorrectOrderRequest()
        // Null unless the pre-order reply for this flow has already been received.
        orderReq.preOrderResponse = this.preOrderCorrectResponse
        orderReq.securityCode = this.stockKey.code
        orderReq.market = this.preOrderCorrectResponse?.market
        orderReq.originalOrder = this.originalOrder
        orderReq.primaryOrderLimit = this.primaryOrderLimit
        orderReq.primaryLimitPrice = this.primaryLimitPrice
        return orderReq
    }

    /**
     * Example: correcting to a tapped price of 1010 gives a limit order with the condition from
     * the pre-order reply; a new order with a null price gives a market order with no condition; a
     * cancel reuses the pre-order reply's limit unchanged.
     */
    override val primaryOrderLimit: OrderLimit?
        get() {
            if (this.isNew) {
                val priceType = if (this.orderingData?.price == null)
                    PriceType.market
                else
                    PriceType.limit
                return OrderLimit.find(priceType, OrderCondition.none)
            } else if (this.isCorrect) {
                val priceType: PriceType = if (this.correctPrice == null) {
                    PriceType.market
                } else {
                    PriceType.limit
                }
                val condition = this.preOrderCorrectResponse?.getPrimaryOrderCondition()
                return OrderLimit.find(priceType, condition)
            } else if (this.isCancel) {
                return this.preOrderCorrectResponse?.primaryOrderLimit
            }
            return null
        }

    override val isSKabu: Boolean? get() = false

    override val orderTypeInfo: OrderTypeInfo
        get() {
            // Both values are force-unwrapped, so reading this after endOrder throws.
            val buySell = this.orderingData?.buySell!!
            val entryType = this.orderingData?.entryType!!
            return OrderTypeInfo(this.stockKey,
                    entryType,
                    BoardSetting.getInstance().tradeType,
                    buySell)

        }

    override val marginCloseMethod: MarginCloseMethod get() = MarginCloseMethod.summary

    override val preOrderCorrectResponse: PreOrderForCorrectResponse? get() = this._preOrderCorrectResponse

    override val originalOrder: RecentOrdersAndNotExecutedOrdersResponse.Record?
        get() = this.selectedOrderRecord

    override val orderMethod: OrderMethod?
        get() = when {
            this.isCorrect ->
                this.preOrderCorrectResponse?.getOrderMethod()
            else -> OrderMethod.normal
        }

    /**
     * For a cancel, the selected price equals the tapped one, because cancel is chosen only when
     * both prices match.
     */
    override val primaryLimitPrice: String?
        get() = when {
            this.isCorrect -> this.correctPrice
            else -> this.orderingData?.price
        }

    override val primaryRbeOrderKind: RbeOrderKind?
        get() = when {
            this.isCorrect -> this.preOrderCorrectResponse?.primaryRbeOrderType
            else -> RbeOrderKind.normal
        }

    override val primaryStopLimitCondition: StopLimitCondition?
        get() = this.preOrderCorrectResponse?.primaryStopLimitCondition

    /**
     * Cash and margin open trades take a margin trade type from the side and the delegate's
     * premium short selling flag; margin close takes a pay limit from the board setting; other
     * trade types give null.
     */
    override val paymentLimit: String?
        get() {
            val value = when {
                this.tradeType.isCash || this.tradeType.isMarginOpen ->
                    MarginTradeType.findByBoardOrder(this.buySell, this.delegate.getPremiumShortSellingKbn())
                            ?.rawValue

                this.tradeType.isMarginClose ->
                    PayLimit.find(BoardSetting.getInstance().marginTradeType)?.rawValue

                else -> null
            }

            return value
        }
    //endregion

    //region

    /**
     * 訂正不可の場合も指定銘柄で固定
     */
    private fun convertToOrderRecord(record: IssueMiyakujoOrderResponse.Record2): RecentOrdersAndNotExecutedOrdersResponse.Record {
        // Changes the nested record in place and returns it. The name becomes the code, a space
        // and the stock name, or the code and a trailing space when the name is null.
        val orderRecord = record.orderRecord
        orderRecord.productCode = this.stockKey.code
        orderRecord.productName = "${this.stockKey.code} ${this.stockKey.name ?: ""}"
        orderRecord.exchangeCode = this.stockKey.market
        orderRecord.hitokuteiTradeKbn = DepositType.find(BoardSetting.getInstance())?.rawValue

        return orderRecord
    }
    //endregion
}
