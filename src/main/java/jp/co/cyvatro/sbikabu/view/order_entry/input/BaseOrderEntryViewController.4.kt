package jp.co.cyvatro.sbikabu.view.order_entry.input

import android.view.View
import android.widget.ScrollView
import butterknife.BindView
import corelib.ios.isHidden
import corelib.ui.SmartButton
import corelib.ui.VerticalStackView
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderForCorrectResponse
import jp.co.cyvatro.sbikabu.constants.enumType.AccountType
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.constants.enumType.OrderLimit
import jp.co.cyvatro.sbikabu.constants.enumType.OrderMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PriceMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PriceType
import jp.co.cyvatro.sbikabu.constants.enumType.RbeOrderKind
import jp.co.cyvatro.sbikabu.constants.enumType.SpanType
import jp.co.cyvatro.sbikabu.constants.enumType.StopLimitCondition
import jp.co.cyvatro.sbikabu.constants.enumType.TriggerZone
import jp.co.cyvatro.sbikabu.databinding.FragmentOrderEntryBinding
import jp.co.cyvatro.sbikabu.service.InfoService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.parts.AccountTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOcoLimitRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOcoStopLimitRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BasePriceRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseSpanTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.DepositTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.OrderMethodRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.QuantityRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.TradingPasswordRowView
import kotlin.reflect.KClass

open class BaseOrderEntryViewController : BaseViewController(), OrderEntry {
    @BindView(R.id.stack_view) lateinit var stackView: VerticalStackView
    @BindView(R.id.secondary_left_line_view) lateinit var secondaryLeftLineView: View
    @BindView(R.id.info_button) lateinit var infoButton: SmartButton
    @BindView(R.id.scroll_view) lateinit var scrollView: ScrollView
    @BindView(R.id.price_info_view) lateinit var priceInfoView: PriceInfoView

    // 二次注文の指値価格
    override val secondaryLimitPrice: String?
        get() = when (orderMethod ?: return null) {
            // With a stop-limit secondary price method, the limit price is read from the
            // stop-limit field of the same row, not from its plain price field.
            OrderMethod.ifd -> if (secondaryPriceMethod == PriceMethod.stopLimit) {
                ifdSecondaryPriceRowView?.stopLimitPrice
            } else {
                ifdSecondaryPriceRowView?.price
            }
            OrderMethod.ifdoco -> ifdoco1SecondaryLimitRowView?.price
            else -> null
        }

    // 二次注文の注文種別
    override val secondaryRbeOrderKind: RbeOrderKind?
        get() = when (orderMethod ?: return null) {
            OrderMethod.ifd -> ifdSecondaryPriceRowView?.rbeOrderKind
            // IFDOCO always reports OCO as the secondary kind, whatever the rows hold.
            OrderMethod.ifdoco -> RbeOrderKind.oco
            else -> null
        }

    // 二次注文の逆指値条件
    override val secondaryStopLimitCondition: StopLimitCondition?
        get() = when (orderMethod ?: return null) {
            // For IFD the condition pairs the trigger with the secondary limit price and type,
            // while IFDOCO pairs it with the OCO price and type. The two branches must stay in
            // step with secondaryLimitPrice and secondaryOcoPrice.
            OrderMethod.ifd -> StopLimitCondition(secondaryTriggerZone, secondaryTriggerPrice,
                    secondaryLimitPrice, secondaryPriceType)
            OrderMethod.ifdoco -> StopLimitCondition(secondaryTriggerZone, secondaryTriggerPrice,
                    secondaryOcoPrice, secondaryOcoPriceType)
            else -> null
        }

    // 二次注文のトリガーゾーン
    override val secondaryTriggerZone: TriggerZone?
        get() = when (orderMethod ?: return null) {
            OrderMethod.ifd -> ifdSecondaryPriceRowView?.triggerZone
            OrderMethod.ifdoco -> ifdoco2SecondaryStopLimitRowView?.triggerZone
            else -> null
        }

    // 二次注文のトリガー価格
    override val secondaryTriggerPrice: String?
        get() = when (orderMethod ?: return null) {
            OrderMethod.ifd -> ifdSecondaryPriceRowView?.triggerPrice
            OrderMethod.ifdoco -> ifdoco2SecondaryStopLimitRowView?.triggerPrice
            else -> null
        }

    // 発注有効期限
    override val secondaryOrderTermDate: String?
        get() = when (orderMethod ?: return null) {
            OrderMethod.ifd -> ifdSecondarySpanTypeRowView?.orderTermDate
            OrderMethod.ifdoco -> ifdocoSecondarySpanTypeRowView?.orderTermDate
            else -> null
        }

    // 期間タイプ
    override val secondarySpanType: SpanType?
        get() = when (orderMethod ?: return null) {
            OrderMethod.ifd -> ifdSecondarySpanTypeRowView?.spanType
            OrderMethod.ifdoco -> ifdocoSecondarySpanTypeRowView?.spanType
            else -> null
        }

    // OCO価格
    override val secondaryOcoPrice: String?
        get() = when (orderMethod) {
            // Null for every method except IFDOCO, including when no method is known yet.
            OrderMethod.ifdoco -> this.ifdoco2SecondaryStopLimitRowView?.price
            else -> null
        }

    // OCO価格タイプ
    override val secondaryOcoPriceType: PriceType?
        get() = when (orderMethod) {
            OrderMethod.ifdoco -> this.ifdoco2SecondaryStopLimitRowView?.priceType
            else -> null
        }

    // OCO期間
    override val secondaryOcoOrderLimit: OrderLimit?
        get() {
            // Only IFDOCO has an OCO period. Every other method, including a null method, yields
            // null.
            if (this.orderMethod != OrderMethod.ifdoco) {
                return null
            }
            // When correcting an order, the OCO condition comes from the pre-order response
            // instead of the form's secondaryOrderCondition.
            val response = this.preOrderResponse as? PreOrderForCorrectResponse
            if (response != null) {
                return OrderLimit.find(secondaryOcoPriceType, response.secondaryOrderLimit?.condition)
            }
            return OrderLimit.find(secondaryOcoPriceType, secondaryOrderCondition)
        }

    // 取引パスワード
    override val tradingPassword: String?
        get() = tradingPasswordRowView?.password

    // 注文方法
    override val orderMethod: OrderMethod?
        get() = originalOrder?.orderMethod ?: orderMethodRowView?.orderMethod

    // 口座区分
    override val accountType: AccountType
        get() = accountTypeRowView?.accountType ?: AccountType.sougou

    // 入出金タイプ
    override val depositType: DepositType?
        get() = depositTypeRowView?.depositType

    // 株数
    override val quantity: String?
        get() = if (isCorrect) {
            // When correcting, the quantity comes from the correction pre-order response, and the
            // quantity row is ignored.
            preOrderCorrectResponse?.orderQuantity
        } else {
            quantityRowView?.quantity
        }

    // 元注文の情報
    override val originalOrder: RecentOrdersAndNotExecutedOrdersResponse.Record?
        get() = targetOriginalOrder

    /**
     * When set, its order method takes precedence over the method chosen in orderMethodRowView.
     */
    private var targetOriginalOrder: RecentOrdersAndNotExecutedOrdersResponse.Record? = null

    private var preOrderResponse: PreOrderBaseResponse? = null

    private var orderMethodRowView: OrderMethodRowView? = null

    /**
     * While this row is null, accountType falls back to sougou.
     */
    private var accountTypeRowView: AccountTypeRowView? = null

    private var depositTypeRowView: DepositTypeRowView? = null

    private var quantityRowView: QuantityRowView? = null

    private var ifdSecondarySpanTypeRowView: BaseSpanTypeRowView? = null

    private var ifdoco1SecondaryLimitRowView: BaseOcoLimitRowView? = null

    private var ifdoco2SecondaryStopLimitRowView: BaseOcoStopLimitRowView? = null

    private var ifdocoSecondarySpanTypeRowView: BaseSpanTypeRowView? = null

    private var ifdSecondaryPriceRowView: BasePriceRowView? = null

    private var tradingPasswordRowView: TradingPasswordRowView? = null

    // scrollViewのスクロール位置保存用
    private var scrollY: Int? = null

    open fun setup() {
        // Clears state first so that initializeParts starts every part from orderTypeInfo again.
        clear()
        initializeParts()

        updateHeader()
        updateTitle()
        updateOrderButton()
        updateWarningView()
        inputTracking.send()
    }

    open fun initializeParts() {
        partsViews.forEach {
            it.initialize(orderTypeInfo)
        }
        // Visibility is applied after every part is initialized, so it reflects the current order
        // method.
        updateOrderMethodPartsVisibility()
    }

    // パーツ未作成の場合のみフォームを作成して初期化する
    private fun setupParts() {
        // viewDidAppear runs on every appearance, so this guard keeps the form from being rebuilt
        // and its input reset each time.
        if (!isCreatedParts) {
            createForm()
            setupPartsClosure()
            initializeParts()
        }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        bind<FragmentOrderEntryBinding>()?.controller = this

        // subViewsレイアウト完了後のコールバックで縦線のレイアウトを更新する。
        stackView.onLayoutSubviews = this::updateSecondaryLeftLineViewLayout

        // On each price update, every part receives the valid current price first and then the
        // default price.
        priceInfoView.onUpdate = { priceInfoView ->
            partsViews.forEach { it.onChangeCurrentPrice(priceInfoView.validCurrentPrice) }
            partsViews.forEach { it.onChangeDefaultPrice(defaultPrice) }
        }

        headerView?.setRightButtonTapped {
            onClickReloadButton()
        }

        secondaryLeftLineView.isHidden = true
        stackView.isHidden = true
    }

    override fun viewDidAppear(animated: Boolean) {
        super.viewDidAppear(animated)

        setupParts()
    }

    override fun start() {
        super.start()
        // The saved scroll position is restored once and then cleared, so later starts do not jump
        // back to it.
        scrollY?.let { y ->
            scrollView.scrollTo(0, y)
            scrollY = null
        }

        // The price view is started when a pre-order response already exists; otherwise it is only
        // updated.
        if (hasPreOrderResponse) {
            priceInfoView.start(kairosStockKey)
        } else {
            priceInfoView.update(kairosStockKey)
        }

        // A pre-order is requested on every start, not only the first.
        requestPreOrder()

        InfoService().updateInfoButton(infoButton, stockKey)
    }

    override fun stop() {
        super.stop()

        priceInfoView.stop()

        // Closes the password keyboard so it does not stay open after the screen stops.
        tradingPasswordRowView?.hideKeyBoard()
    }

    override fun <T : BaseViewController> addDialog(type: KClass<T>, prepare: ((T) -> Unit)?): T {
        // ダイアログ表示前にキーボードを閉じる
        tradingPasswordRowView?.hideKeyBoard()

        return super.addDialog(type, prepare)
    }
}
