/*
 * Drives the order-entry form for closing margin positions, on top of the base order-entry
 * controller. It builds the form rows, wires their callbacks, and overrides derived order values
 * (payment limit, close method, quantity) from the close-method row and the held positions
 * response. When the close method is specify, a position-select dialog edits per-position input
 * quantities in targetMarginPositionsResponse, and their sum becomes the fixed close quantity.
 * makeOrderRequest then wraps the base new-order request into a close request carrying the sort
 * type and those position records.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.input

import corelib.util.stringValue
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderResponse
import jp.co.cyvatro.sbikabu.api.mts.order.request.BaseOrderRequest
import jp.co.cyvatro.sbikabu.api.mts.order.request.MarginCloseOrderRequest
import jp.co.cyvatro.sbikabu.api.mts.order.request.NewOrderRequest
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionsForCloseResponse
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionsProtocol
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionsResponse
import jp.co.cyvatro.sbikabu.constants.enumType.MarginCloseMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PayLimit
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewControllerCache
import jp.co.cyvatro.sbikabu.view.order_entry.parts.CapacityRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.DepositTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.MarginCapacityRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.MarginCloseMethodRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.MarginCloseSortTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.MarginTradeTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.OmitConfirmRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.OrderBottomView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.OrderMethodRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.QuantityRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.TradingPasswordRowView
import jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionSelectDialogViewController

class MarginCloseOrderViewController : BaseOrderEntryViewController() {

    /**
     * Copied onto the method row in initializeParts, so it has to be set before that runs.
     */
    var defaultMarginCloseMethod : MarginCloseMethod?  =  null
    var marginCloseMethodRowView: MarginCloseMethodRowView? = null
    var selectMarginPosition: MarginPositionsResponse.Record? = null
    var marginCloseSortTypeRowView: MarginCloseSortTypeRowView? = null
    /**
     * Shared state: the dialog replaces its records on accept, and totalInputQuantity and
     * makeOrderRequest read its position records.
     */
    var targetMarginPositionsResponse: MarginPositionsForCloseResponse? = null
    var selectedPayLimit : PayLimit? = null
    override val marginClosePayLimit: PayLimit? get() {
        return selectedPayLimit
    }

    override val marginCloseMethod: MarginCloseMethod? get() {
        return marginCloseMethodRowView?.method
    }

    override val marginPositionsResponse: MarginPositionsProtocol? get() {
        return targetMarginPositionsResponse
    }


    /**
     * Raw string of the chosen pay limit, or null when selectedPayLimit is unset.
     */
    override val paymentLimit: String? get() {
        return marginClosePayLimit?.rawValue
    }

    /**
     * Non-null only when the trade-type row exists, its ippan sell group is selected and
     * preOrderResponse is a PreOrderResponse.
     */
    override val ippanMgPaymentLimit: String? get() {
        val tradeTypeRowView = marginTradeTypeRowView ?: return null
        val response = preOrderResponse as? PreOrderResponse
        return if (tradeTypeRowView.isSelectedIppanSellGroup && response != null) {
            response.ippanMgPaymentLimit
        } else {
            null
        }
    }

    /**
     * In specify mode the quantity is the sum of per-position inputs rather than what the quantity
     * row holds.
     */
    override val quantity: String? get() {
        return if (marginCloseMethod == MarginCloseMethod.specify) {
            totalInputQuantity
        } else {
            super.quantity
        }
    }

    /**
     * Each row field is assigned here; later steps call them through ?., so a row not created here
     * is silently skipped.
     */
    override fun createForm() {
        marginCapacityRowView = addPartsView(MarginCapacityRowView(context))
        capacityRowView = addPartsView(CapacityRowView(context))
        depositTypeRowView = addPartsView(DepositTypeRowView(context))
        marginTradeTypeRowView = addPartsView(MarginTradeTypeRowView(context))
        orderMethodRowView = addPartsView(OrderMethodRowView(context))

        quantityRowView = addPartsView(QuantityRowView(context))

        marginCloseMethodRowView = addPartsView(MarginCloseMethodRowView(context))
        marginCloseSortTypeRowView = addPartsView(MarginCloseSortTypeRowView(context))

        addNormalOrderParts()
        addOcoOrderParts()
        tradingPasswordRowView = addPartsView(TradingPasswordRowView(context))
        omitConfirmRowView = addPartsView(OmitConfirmRowView(context))
        orderBottomView = addPartsView(OrderBottomView(context))
    }

    /**
     * Both capacity rows route to the same handler.
     */
    override fun setupPartsClosure() {
        super.setupPartsClosure()
        marginCapacityRowView?.onTap = {
            onClickCapacityRow()
        }
        capacityRowView?.onTap = {
            onClickCapacityRow()
        }

        marginCloseMethodRowView?.onMethodChanged = {
            onChangeMarginCloseMethod(it)
        }

        marginCloseMethodRowView?.onClickPositionSelect = {
            onClickPositionSelect()
        }
    }

    /**
     * Order matters: the method is set first so marginCloseMethod is valid, then the selected
     * position's input is seeded, then the total is read; e.g. a selected record with
     * actualQuantityF "300" becomes input "300", fixing the quantity at "300".
     */
    override fun initializeParts() {
        super.initializeParts()
        marginCloseMethodRowView?.method = defaultMarginCloseMethod

        setupDefaultCloseQuantity()

        //新規で建玉指定の場合は入力数量の合計を数量に固定する
        if (marginCloseMethod == MarginCloseMethod.specify && isNew) {
            quantityRowView?.fixedCloseQuantity = totalInputQuantity
        }
    }

    /**
     * Choosing specify opens the dialog first; the parts are notified and relaid out only when a
     * pre-order response exists.
     */
    private fun onChangeMarginCloseMethod(method: MarginCloseMethod) {
        if (method == MarginCloseMethod.specify) {
            showPositionSelectDialog()
        }

        val response = preOrderResponse ?: return
        partsViews.forEach { parts ->
            parts.onMarginCloseMethodChanged(this, response)
        }
        updatePartsBackgroundColor()

        stackView.layoutView()
    }

    private fun onClickPositionSelect() {
        showPositionSelectDialog()
    }

    /**
     * Sums inputQuantityInt over all records, e.g. inputs 100 and 200 give "300"; with no
     * positions response the sum is null and is handed to stringValue as is.
     */
    internal val totalInputQuantity: String?
        get() {
            val positionRecords = marginPositionsResponse?.positionRecords
            val total = positionRecords?.map { it.inputQuantityInt }?.sum()
            return total.stringValue
        }

    override fun clear() {
        super.clear()
        // Also clears the position-select dialog controller held in ViewControllerCache.
        ViewControllerCache.get(MarginPositionSelectDialogViewController::class).clear()
    }

    override fun makeOrderRequest(): BaseOrderRequest {
        val original = super.makeOrderRequest()
        // A base request that is not a NewOrderRequest is returned unchanged, without the close
        // fields.
        val base = original as? NewOrderRequest ?: return original
        val request = MarginCloseOrderRequest(base)
        request.requestType = marginCloseSortTypeRowView?.marginCloseSortType?.rawValue
        request.marginPositions = marginPositionsResponse?.positionRecords
        return request
    }

    private fun showPositionSelectDialog() {
        addDialog(MarginPositionSelectDialogViewController::class) { vc ->
            vc.stockKey = stockKey
            vc.orderEntry = this
            // Falls back to "0" when there is no PreOrderResponse or lotSize2 is null.
            vc.lotSize = (preOrderResponse as? PreOrderResponse)?.lotSize2?.toString() ?: "0"
            vc.records = targetMarginPositionsResponse?.records
            vc.buySell = buySell
            vc.payLimit = marginClosePayLimit
            // On accept, the records are replaced by a mutable copy and the fixed quantity
            // recomputed from them.
            vc.onAccepted = { records ->
                targetMarginPositionsResponse?.records = records.toMutableList()
                quantityRowView?.fixedCloseQuantity = totalInputQuantity
            }
        }
        // Also set right after the dialog is added, from the records as they stand before any
        // acceptance.
        quantityRowView?.fixedCloseQuantity = totalInputQuantity
    }

    //選択中の建玉の入力数量を実数量で初期化する
    private fun setupDefaultCloseQuantity() {
        // Returns when there is no response or no record isSame the selected position.
        val record = targetMarginPositionsResponse?.records?.firstOrNull { it.isSame(selectMarginPosition) } ?: return
        record.inputQuantity = record.actualQuantityF ?: "0"
    }

    /**
     * New orders pick tracking by buy or sell; other cases defer to the base.
     */
    override val inputTracking: Tracking get() {
        return if (isNew) {
            if (buySell.isBuy) Tracking.mgoffBuyInput else Tracking.mgoffSellInput
        } else {
            super.inputTracking
        }
    }


}
