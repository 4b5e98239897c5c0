package jp.co.cyvatro.sbikabu.view.order_entry.input

import android.view.View
import butterknife.BindView
import corelib.ios.IBAction
import corelib.ios.setHidden
import corelib.ui.ToastPopup
import corelib.ui.VerticalStackView
import corelib.util.OrderUtils
import corelib.util.isNotEmpty
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.order.BaseOrderResponse
import jp.co.cyvatro.sbikabu.api.mts.order.OrderRequestProtocol
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.api.mts.order.request.BaseOrderRequest
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.OrderService
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView
import jp.co.cyvatro.sbikabu.view.common.stockInfo_dialog.StockInfoDialogViewController
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.confirm.OrderConfirmViewController
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOcoLimitRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOcoStopLimitRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOrderConditionRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BasePriceRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseSpanTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifd.IfdPrimaryOrderConditionRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifd.IfdPrimaryPriceRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifd.IfdPrimarySpanTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifd.IfdSecondaryOrderConditionRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifd.IfdSecondaryPriceRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifd.IfdSecondarySpanTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifdoco.Ifdoco1SecondaryLimitRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifdoco.Ifdoco1SecondaryOrderConditionRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifdoco.Ifdoco2SecondaryOrderConditionRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifdoco.Ifdoco2SecondaryStopLimitRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifdoco.IfdocoPrimaryOrderConditionRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifdoco.IfdocoPrimaryPriceRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifdoco.IfdocoPrimarySpanTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Ifdoco.IfdocoSecondarySpanTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Normal.NormalOrderConditionRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Normal.NormalPriceRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Normal.NormalSpanTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Oco.Oco1OrderConditionRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Oco.Oco2OrderConditionRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Oco.OcoLimitRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Oco.OcoSpanTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Oco.OcoStopLimitRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.OrderTitleView
import jp.co.cyvatro.sbikabu.view.order_entry.reception.OrderReceptionTableBuilder
import jp.co.cyvatro.sbikabu.view.order_entry.reception.OrderReceptionViewController

/**
 * Base for order entry screens. A subclass must override createForm and call the add*OrderParts
 * methods for the order types it supports, so only those row fields become non-null.
 */
open class BaseOrderEntryViewController: BaseViewController(), OrderEntry {

    @BindView(R.id.stack_view)
    lateinit var stackView: VerticalStackView
    @BindView(R.id.price_info_view)
    lateinit var priceInfoView: PriceInfoView

    // 対応注文方式のViewだけが生成されます
    private var priceRowView: BasePriceRowView? = null
    private var spanTypeRowView: BaseSpanTypeRowView? = null
    private var orderConditionRowView: BaseOrderConditionRowView? = null
    private var ifdPrimaryPriceRowView: BasePriceRowView? = null
    private var ifdPrimaryOrderConditionRowView: BaseOrderConditionRowView? = null
    private var ifdPrimarySpanTypeRowView: BaseSpanTypeRowView? = null
    private var ifdSecondaryOrderTitleView: OrderTitleView? = null
    private var ifdSecondaryPriceRowView: BasePriceRowView? = null
    private var ifdSecondaryOrderConditionRowView: BaseOrderConditionRowView? = null
    private var ifdSecondarySpanTypeRowView: BaseSpanTypeRowView? = null
    private var oco1OrderConditionRowView: BaseOrderConditionRowView? = null
    private var ocoLimitRowView: BaseOcoLimitRowView? = null
    private var oco2OrderConditionRowView: BaseOrderConditionRowView? = null
    private var ocoStopLimitRowView: BaseOcoStopLimitRowView? = null
    private var ocoSpanTypeRowView: BaseSpanTypeRowView? = null
    private var ifdocoPrimaryPriceRowView: BasePriceRowView? = null
    private var ifdocoPrimaryOrderConditionRowView: BaseOrderConditionRowView? = null
    private var ifdocoPrimarySpanTypeRowView: BaseSpanTypeRowView? = null
    private var ifdocoSecondaryOrderTitleView: OrderTitleView? = null
    private var ifdoco1SecondaryLimitRowView: BaseOcoLimitRowView? = null
    private var ifdoco1SecondaryOrderConditionRowView: BaseOrderConditionRowView? = null
    private var ifdoco2SecondaryStopLimitRowView: BaseOcoStopLimitRowView? = null
    private var ifdoco2SecondaryOrderConditionRowView: BaseOrderConditionRowView? = null
    private var ifdocoSecondarySpanTypeRowView: BaseSpanTypeRowView? = null

    private var preOrderResponse: PreOrderBaseResponse? = null

    private val orderService: OrderService = OrderService()

    private fun requestPreOrder() {
        // The flag is true while no pre-order response is held, so only the request made before
        // the first response passes true.
        orderService.preOrder(this, !hasPreOrderResponse,
                { receivePreOrder(it) })
    }

    private fun requestConfirmOrder() {
        val request = makeOrderRequest()
        orderService.confirmOrder(this, request,
                { api, r -> receiveConfirmOrder(api, r) })
    }

    // 受付へ強制移行
    internal fun requestReceptionOrder(orderRequest: BaseOrderRequest, response: BaseOrderResponse) {
        // Read from the confirm response before the reception request, so the reception result is
        // checked against the message code already confirmed.
        val confirmedMessageCode = response.confirmInfo?.confirmedMessageCode
        orderService.receptionOrder(this, orderRequest,
                { r -> receiveReceptionOrder(r, confirmedMessageCode) })
    }

    fun receivePreOrder(response: PreOrderBaseResponse) {
        // PTS注文画面だったが、プリオーダー画面でそれに該当しない市場からの情報だったら画面変更
        val pts = MarketType.pts
        // Key rebuilt for the market the server reported. It can be null, and then the target key
        // is left unchanged and no toast is shown.
        val stockKey = this.stockKey.with(response.market)
        // Only a screen opened for PTS whose market differs from the server's is switched.
        if (pts == this.stockKey.marketType && this.stockKey.market != response.market) {
            if (stockKey != null) {
                val type = targetOrderTypeInfo
                if (type != null) {
                    // The switched key is written only when a target order type is present.
                    type.stockKey = stockKey
                }
                // No toast when the new key has an empty market or is SOR.
                if (stockKey.market.isNotEmpty() && stockKey.marketType != MarketType.sor) {
                    ToastPopup.show(AppMessage.getInstance().get("I_0002"))
                }
            }
        }

        stackView.setHidden(false)

        // Read before preOrderResponse is replaced below, so it describes the state before this
        // response arrived.
        val isFirstTime = !hasPreOrderResponse

        this.preOrderResponse = response
        updateForm(response, isFirstTime)

        // Started after the form update and any key switch above.
        priceInfoView.start(kairosStockKey)
    }

    private fun receiveConfirmOrder(request: OrderRequestProtocol, response: BaseOrderResponse) {
        // A completed order skips both the confirm dialog and the reception request and goes
        // straight to the reception dialog.
        if (response.isOrderCompleted) {
            receiveReceptionOrder(response)
        } else {
            // omitConfirm is passed to checkStatus and checked again in the callback. When it is
            // set, reception is requested directly and no confirm dialog is shown.
            OrderUtils.checkStatus(response.confirmInfo, AppSetting.getInstance().omitConfirm, {
                if (AppSetting.getInstance().omitConfirm)
                    requestReceptionOrder(request.orderRequest, response)
                else
                    showConfirmDialog(request, response)
            })
        }
    }

    /**
     * confirmedMessageCode is null when reached from a confirm response that was already
     * completed.
     */
    private fun receiveReceptionOrder(response: BaseOrderResponse, confirmedMessageCode: String? = null) {
        OrderUtils.checkStatus(response, confirmedMessageCode, { showReceptionDialog(response) })
    }

    private fun showConfirmDialog(request: OrderRequestProtocol, response: BaseOrderResponse) {
        addDialog(OrderConfirmViewController::class, ConfirmDialogPrepare(this, response, request))
    }

    private fun showReceptionDialog(response: BaseOrderResponse) {
        addDialog(OrderReceptionViewController::class,
                { controller ->
                    val b = OrderReceptionTableBuilder(this)
                    // Rows are built from the reception response together with originalOrder.
                    val rows = b.build(response, originalOrder)
                    controller.setup(this, rows, response.receptionInfo)
                })
    }

    open fun createForm() {
        // Throws if a subclass does not override it.
        throw Exception("this method should be override by subclass")
    }

    /**
     * Rows stack in call order, so the order of calls in each add*OrderParts method is the
     * on-screen order. Returns the same view so it can be assigned in one line.
     */
    fun <T: View> addPartsView(view: T): T {
        stackView.addView(view)
        return view
    }

    /**
     * Calling any add*OrderParts method twice appends a second set of rows, and the fields then
     * point only at the newer set.
     */
    fun addNormalOrderParts() {
        priceRowView = addPartsView(NormalPriceRowView(context))
        orderConditionRowView = addPartsView(NormalOrderConditionRowView(context))
        spanTypeRowView = addPartsView(NormalSpanTypeRowView(context))
    }

    fun addOcoOrderParts() {
        ocoLimitRowView = addPartsView(OcoLimitRowView(context))
        oco1OrderConditionRowView = addPartsView(Oco1OrderConditionRowView(context))
        ocoStopLimitRowView = addPartsView(OcoStopLimitRowView(context))
        oco2OrderConditionRowView = addPartsView(Oco2OrderConditionRowView(context))
        ocoSpanTypeRowView = addPartsView(OcoSpanTypeRowView(context))
    }

    fun addIfdOrderParts() {
        ifdPrimaryPriceRowView = addPartsView(IfdPrimaryPriceRowView(context))
        ifdPrimaryOrderConditionRowView = addPartsView(IfdPrimaryOrderConditionRowView(context))
        ifdPrimarySpanTypeRowView = addPartsView(IfdPrimarySpanTypeRowView(context))
        // Title row that separates the primary IFD rows above from the secondary rows below.
        ifdSecondaryOrderTitleView = addPartsView(OrderTitleView(context))
        ifdSecondaryPriceRowView = addPartsView(IfdSecondaryPriceRowView(context))
        ifdSecondaryOrderConditionRowView = addPartsView(IfdSecondaryOrderConditionRowView(context))
        ifdSecondarySpanTypeRowView = addPartsView(IfdSecondarySpanTypeRowView(context))
    }

    fun addIfdocoOrderParts() {
        ifdocoPrimaryPriceRowView = addPartsView(IfdocoPrimaryPriceRowView(context))
        ifdocoPrimaryOrderConditionRowView = addPartsView(IfdocoPrimaryOrderConditionRowView(context))
        ifdocoPrimarySpanTypeRowView = addPartsView(IfdocoPrimarySpanTypeRowView(context))
        // Title row that separates the primary IFDOCO rows above from the two secondary legs
        // below.
        ifdocoSecondaryOrderTitleView = addPartsView(OrderTitleView(context))
        ifdoco1SecondaryLimitRowView = addPartsView(Ifdoco1SecondaryLimitRowView(context))
        ifdoco1SecondaryOrderConditionRowView = addPartsView(Ifdoco1SecondaryOrderConditionRowView(context))
        ifdoco2SecondaryStopLimitRowView = addPartsView(Ifdoco2SecondaryStopLimitRowView(context))
        ifdoco2SecondaryOrderConditionRowView = addPartsView(Ifdoco2SecondaryOrderConditionRowView(context))
        ifdocoSecondarySpanTypeRowView = addPartsView(IfdocoSecondarySpanTypeRowView(context))
    }

    @IBAction
    fun actionInfoButton(sender: View) {
        Tracking.getOrderInputInfo().send()
        // The dialog receives the stockKey as it is when tapped, including any market switch made
        // in receivePreOrder.
        ViewService.getInstance().addDialogSubScreen(StockInfoDialogViewController::class) {
            it.setStockKey(stockKey)
        }
    }
}
