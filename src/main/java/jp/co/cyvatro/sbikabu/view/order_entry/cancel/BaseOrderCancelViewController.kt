/*
 * Runs the order-cancel dialog. setup stores the order and its type info, and start sets the
 * titles and asks OrderService for a pre-order. The response fills the confirmation rows and backs
 * every primary and secondary property of OrderEntry. requestCancelOrder sends orderRequest
 * through OrderService and passes the result to OrderUtils.checkStatus with onCompleted as its
 * callback; by default onCompleted closes the dialog. setup must run before anything reads
 * orderTypeInfo, which force-unwraps the stored type info.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.cancel

import butterknife.BindView
import corelib.ui.SmartLinerLayout
import corelib.ui.SmartTextField
import corelib.util.OrderUtils
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.api.mts.order.BaseOrderResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderForCorrectResponse
import jp.co.cyvatro.sbikabu.constants.enumType.OrderLimit
import jp.co.cyvatro.sbikabu.constants.enumType.OrderMethod
import jp.co.cyvatro.sbikabu.constants.enumType.RbeOrderKind
import jp.co.cyvatro.sbikabu.constants.enumType.StopLimitCondition
import jp.co.cyvatro.sbikabu.databinding.FragmentOrderCancelBinding
import jp.co.cyvatro.sbikabu.service.OrderService
import jp.co.cyvatro.sbikabu.view.common.GradientButton
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox
import jp.co.cyvatro.sbikabu.view.order_entry.common.BaseOrderDialogViewController
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.confirm.OrderConfirmTableBuilder

/**
 * 注文取消ダイアログのベース。取消対象の注文の取消用プレオーダーを取得して内容を表示し、
 * requestCancelOrder で取消を受け付ける。注文内容は取消用プレオーダーの値を返す。
 */
open class BaseOrderCancelViewController : BaseOrderDialogViewController("OrderCancelViewController"), OrderEntry {

    /**
     * Bound through the BindView annotations; being lateinit, any of them throws if read before
     * binding.
     */
    @BindView(R.id.trade_password_text_field) lateinit var tradePasswordTextField: SmartTextField
    @BindView(R.id.trade_password_save_check_box) lateinit var tradePasswordSaveCheckBox: KabuCheckBox
    @BindView(R.id.order_button) lateinit var orderButton: GradientButton
    @BindView(R.id.trade_password_area) lateinit var tradePasswordArea: SmartLinerLayout

    /**
     * One service instance per dialog, used for both the pre-order and the cancel request.
     */
    private val orderService = OrderService()

    /**
     * The order to cancel, as given to setup; when it is null, originalOrder and orderMethod read
     * null.
     */
    private var targetOrder: RecentOrdersAndNotExecutedOrdersResponse.Record? = null
    private var targetOrderTypeInfo: OrderTypeInfo? = null

    // 取消用プレオーダーの結果（取得するまでは null）
    var preOrderResponse: PreOrderForCorrectResponse? = null
        /**
         * Set only in the pre-order callback. Until then, and whenever the response is not a
         * PreOrderForCorrectResponse, every primary and secondary property below reads null.
         */
        private set

    /** 取消対象の注文と注文区分を設定する */
    fun setup(order: RecentOrdersAndNotExecutedOrdersResponse.Record?, orderTypeInfo: OrderTypeInfo) {
        targetOrder = order
        targetOrderTypeInfo = orderTypeInfo
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        // Hands this controller to the data-binding layout, so the layout's bindings can reach it.
        bind<FragmentOrderCancelBinding>()?.controller = this
    }

    override fun start() {
        super.start()

        titleLabel.text = stockKey.codeAndName
        orderTitleLabel.gradientType = gradientType
        orderTitleLabel.text = "$orderName(取消)"
        orderButton.gradientType = orderButtonGradientType(false)
        // The pre-order is requested on every start, so the rows are rebuilt from a fresh response
        // each time.
        requestPreOrder()
    }

    private fun requestPreOrder() {
        // The callback keeps the response only as a PreOrderForCorrectResponse, sets this
        // controller as orderEntry, and builds the cancel rows from that response and the original
        // order.
        orderService.preOrder(this, completion = { response ->
            preOrderResponse = response as? PreOrderForCorrectResponse
            orderEntry = this
            records = OrderConfirmTableBuilder(this).buildForCancel(preOrderResponse, originalOrder)
        })
    }

    /** 取消を受け付ける。結果が正常なら onCompleted を呼ぶ */
    fun requestCancelOrder() {
        // The response is not checked here; it goes straight to OrderUtils.checkStatus, with
        // onCompleted as the callback.
        orderService.receptionOrder(this, orderRequest, { response ->
            OrderUtils.checkStatus(response, null, { onCompleted(response) })
        })
    }

    /** 取消受付の完了時 */
    open fun onCompleted(response: BaseOrderResponse) {
        // Only closes the dialog through its owner, and does nothing if owner is null; it is open,
        // so a subclass can add work.
        owner?.removeDialog()
    }

    /** 取消に使う取引パスワード */
    open fun getTradePassword(): String? = null

    // OrderEntry

    override val orderTypeInfo: OrderTypeInfo
        get() = targetOrderTypeInfo!!

    /**
     * Reads the order given to setup, while orderTypeInfo just above force-unwraps and throws if
     * setup has not run.
     */
    override val originalOrder: RecentOrdersAndNotExecutedOrdersResponse.Record?
        get() = targetOrder

    override val preOrderCorrectResponse: PreOrderForCorrectResponse?
        get() = preOrderResponse

    /**
     * Delegates to getTradePassword, which returns null here unless a subclass overrides it.
     */
    override val tradingPassword: String?
        get() = getTradePassword()

    /**
     * Taken from the target order, not from the pre-order response as the properties below are.
     */
    override val orderMethod: OrderMethod?
        get() = targetOrder?.orderMethod

    /**
     * Each primary-leg property mirrors the pre-order response and stays null until that response
     * arrives.
     */
    override val primaryRbeOrderKind: RbeOrderKind? get() = preOrderResponse?.primaryRbeOrderType
    override val primaryOrderLimit: OrderLimit? get() = preOrderResponse?.primaryOrderLimit
    override val primaryLimitPrice: String? get() = preOrderResponse?.primaryLimitPrice
    override val primaryStopLimitCondition: StopLimitCondition? get() = preOrderResponse?.primaryStopLimitCondition
    override val primaryOcoOrderLimit: OrderLimit? get() = preOrderResponse?.primaryOcoOrderLimit
    override val primaryOcoPrice: String? get() = preOrderResponse?.primaryOcoPrice
    /**
     * The secondary leg mirrors the same response in the same way.
     */
    override val secondaryRbeOrderKind: RbeOrderKind? get() = preOrderResponse?.secondaryRbeOrderType
    override val secondaryOrderLimit: OrderLimit? get() = preOrderResponse?.secondaryOrderLimit
    override val secondaryLimitPrice: String? get() = preOrderResponse?.secondaryLimitPrice
    override val secondaryStopLimitCondition: StopLimitCondition? get() = preOrderResponse?.secondaryStopLimitCondition
    override val secondaryOcoOrderLimit: OrderLimit? get() = preOrderResponse?.secondaryOcoOrderLimit
    override val secondaryOcoPrice: String? get() = preOrderResponse?.secondaryOcoPrice
}
