package jp.co.cyvatro.sbikabu.view.order_entry.input

import android.view.View
import android.widget.ScrollView
import butterknife.BindView
import corelib.ios.IBAction
import corelib.ios.frame
import corelib.ui.SmartButton
import corelib.ui.VerticalStackView
import corelib.util.check
import corelib.util.URLRequestBuilder
import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderResponse
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.OrderCondition
import jp.co.cyvatro.sbikabu.constants.enumType.OrderMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PriceMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PriceType
import jp.co.cyvatro.sbikabu.constants.enumType.SpanType
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.InfoService
import jp.co.cyvatro.sbikabu.service.OrderService
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.chart.FullScreenChartViewController
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSource
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSourceType
import jp.co.cyvatro.sbikabu.view.common.account_power_dialog.AccountPowerDialogViewController
import jp.co.cyvatro.sbikabu.view.common.oisho_notice.OishoNoticeViewController
import jp.co.cyvatro.sbikabu.view.common.selection_dialog.SelectionDialogViewController
import jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController
import jp.co.cyvatro.sbikabu.view.order_entry.common.BoardInputViewController
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOrderConditionRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseSpanTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.OrderTitleView

open class BaseOrderEntryViewController : BaseViewController(), OrderEntry {

    private val orderService = OrderService()

    @BindView(R.id.info_button)
    lateinit var infoButton: SmartButton

    @BindView(R.id.order_title_view)
    lateinit var orderTitleView: OrderTitleView

    @BindView(R.id.stack_view)
    lateinit var stackView: VerticalStackView

    @BindView(R.id.scroll_view)
    lateinit var scrollView: ScrollView

    var preOrderResponse: PreOrderBaseResponse? = null
        private set

    private var reservedMarketType: MarketType? = null

    private var scrollY: Int? = null

    private var spanTypeRowView: BaseSpanTypeRowView? = null

    @IBAction
    fun actionChartButton(sender: View) {
        Tracking.issueInfoFromOrder.send()
        // The scroll position is saved before the chart screen is added over this one.
        scrollY = scrollView.scrollY
        ViewService.getInstance().addSubScreen(FullScreenChartViewController::class, screenName = "OrderEntry", animated = false) {
            AppSetting.getInstance().addWatchHistory(stockKey)
            val source = ChartSource(ChartSourceType.stock, stockKey.code, kairosStockKey?.market)
            // A null stock name becomes an empty title.
            it.prepare(stockKey.name ?: "", source, subTitle = stockKey.codeAndName)
        }
    }

    @IBAction
    fun actionBackButton(sender: View) {
        val viewService = ViewService.getInstance()
        viewService.removeSubScreen()
    }

    @IBAction
    fun actionOrderButton(sender: View) {
        // On success the order is sent for confirmation. The second callback is a no-op, and
        // errors are passed on with the invalid-number flag.
        orderService.validate(
                this,
                { this.requestConfirmOrder() },
                { },
                { message, invalidNumberInput ->
                    this.receiveUnusualError(message, invalidNumberInput)
                })
    }

    @IBAction
    open fun actionSKabuValueChanged(isOn: Boolean) {
        // Toggling SKabu also discards any reserved market, so a later return to a normal order
        // does not switch markets.
        reservedMarketType = null
        updateTitle()
    }

    @IBAction
    fun actionTradeNotesButton(sender: View) {
        val environment = AppEnvironment.getInstance()
        val urlString = environment.tradeNotesURL(stockKey.code)

        // When no trade-notes URL exists for the code, tapping does nothing and nothing is
        // tracked.
        if (urlString != null) {
            Tracking.orderInputNotice.send()
            val vc = ViewService.getInstance().addSubScreen(FullScreenWebViewController::class) {
                it.setup(stockKey.codeAndName, "TradeWarning")
            }
            // The request is loaded only if addSubScreen returned a controller.
            vc?.loadRequest(URLRequestBuilder()
                    .url(urlString)
                    .build())
        }
    }

    @IBAction
    fun actionOishoButton(sender: View) {

        Tracking.orderInputMsgAdmargin.send()
        ViewService.getInstance().addSubScreen(OishoNoticeViewController::class) {
            it.setup(preOrderResponse?.deficitMsgFlag, preOrderResponse?.deficitMsg)
        }
    }

    private fun onClickReloadButton() {
        requestPreOrder()
        InfoService().updateInfoButton(infoButton, stockKey, false)
    }

    /**
     * Used for the initial market. Unlike onChangeMarket, it keeps reservedMarketType and does not
     * request a new pre-order.
     */
    private fun onInitializedMarket(value: MarketType) {
        updateMarketType(value)
    }

    private fun onChangeMarket(value: MarketType) {
        // An explicit market choice drops the reserved market, so switching back to a normal order
        // will not override what the user picked.
        reservedMarketType = null

        updateMarketType(value)
        requestPreOrder()
    }

    fun onClickCapacityRow() {
        Tracking.orderInputBuyingPowerDetail.send()
        ViewService.getInstance().addSubScreen(AccountPowerDialogViewController::class)
    }

    private fun onChangeOrderMethod(value: OrderMethod) {

        partsViews.forEach {
            it.onOrderMethodChanged(this)
        }

        updateOrderMethodPartsVisibility()

        // 新規注文で通常注文以外を選択したら主市場に変更し、元の市場を保持
        if (hasPreOrderResponse && isNew && value != OrderMethod.normal && !isPrimaryMarket.check) {
            // The current market is read before selectPrimaryMarket changes it, and
            // reservedMarketType is set only afterwards, so it holds the user's market rather than
            // the primary one.
            val marketType = this.marketType
            selectPrimaryMarket()
            reservedMarketType = marketType
        }

        // 通常注文に戻したら保持していた市場に戻す
        val reservedMarketType = reservedMarketType
        // Restoring only happens for new orders. The reserved market stays set after the restore,
        // until a market change or an SKabu toggle clears it.
        if (reservedMarketType != null && isNew && value == OrderMethod.normal) {
            restoreMarketType(reservedMarketType)
        }
    }

    private fun onChangeNormalOrderCondition(value: OrderCondition) {
        partsViews.forEach {
            it.onNormalOrderConditionChanged(value)
        }

        // 執行条件指定時は主市場を優先
        if (hasPreOrderResponse && value != OrderCondition.none && !isPrimaryMarket.check) {
            selectPrimaryMarket()
        }
    }

    private fun onChangeOco1OrderCondition(value: OrderCondition) {
        partsViews.forEach {
            it.onOco1OrderConditionChanged(value)
        }
    }

    private fun onChangeIfdPrimaryOrderCondition(value: OrderCondition) {
        partsViews.forEach {
            it.onIfdPrimaryOrderConditionChanged(value)
        }
    }

    private fun onChangeIfdSecondaryPriceMethod(value: PriceMethod) {
        partsViews.forEach {
            it.onIfdSecondaryPriceMethodChanged(this, value)
        }
    }

    private fun onChangeIfdSecondaryPriceType(value: PriceType) {
        partsViews.forEach {
            it.onIfdSecondaryPriceTypeChanged(this, value)
        }
    }

    private fun onChangeIfdSecondaryOrderCondition(value: OrderCondition) {
        partsViews.forEach {
            it.onIfdSecondaryOrderConditionChanged(value)
        }
    }

    private fun onChangeIfdocoPrimaryOrderCondition(value: OrderCondition) {
        partsViews.forEach {
            it.onIfdSecondaryOrderConditionChanged(value)
        }
    }

    private fun onChangeIfdocoSecondaryOrderCondition(value: OrderCondition) {
        partsViews.forEach {
            it.onIfdocoSecondaryOrderConditionChanged(value)
        }
    }

    private fun onSelectOtherCondition(
            rowView: BaseOrderConditionRowView,
            conditions: List<String>,
            currentIndex: Int) {
        addDialog(SelectionDialogViewController::class) {
            it.setup(conditions, currentIndex) { selectedIndex ->
                rowView.onSelectOtherCondition(selectedIndex)
            }
        }
    }

    private fun onChangeSpanType(value: SpanType, dates: List<String>, currentIndex: Int, rowView: BaseSpanTypeRowView) {
        if (value == SpanType.date) {
            addDialog(SelectionDialogViewController::class) {
                it.setup(dates, currentIndex) { selectedIndex ->
                    rowView.onSelectDate(selectedIndex)
                }
            }
        }
    }

    private fun onChangeNormalPriceMethod(value: PriceMethod) {

        partsViews.forEach {
            it.onNormalPriceMethodChanged(this, value)
        }

        // 新規注文で成行選択中かつPTSの場合、主市場を優先
        if (hasPreOrderResponse && isNew && value == PriceMethod.market && marketType == MarketType.pts) {
            selectPrimaryMarket()
        }

        // 新規注文で逆指値選択中かつ主市場以外の場合、主市場を優先
        if (hasPreOrderResponse && isNew && value == PriceMethod.stopLimit && !isPrimaryMarket.check) {
            selectPrimaryMarket()
        }
    }

    private fun onChangeNormalPriceType(value: PriceType) {
        partsViews.forEach {
            it.onNormalPriceTypeChanged(this, value)
        }
    }

    private fun onChangeIfdPrimaryPriceMethod(value: PriceMethod) {
        partsViews.forEach {
            it.onIfdPrimaryPriceMethodChanged(this, value)
        }
    }

    private fun onChangeIfdPrimaryPriceType(value: PriceType) {
        partsViews.forEach {
            it.onIfdPrimaryPriceTypeChanged(this, value)
        }
    }

    private fun onChangeIfdocoPrimaryPriceMethod(value: PriceMethod) {
        partsViews.forEach {
            it.onIfdocoPrimaryPriceMethodChanged(this, value)
        }
    }

    private fun onChangeIfdocoPrimaryPriceType(value: PriceType) {
        partsViews.forEach {
            it.onIfdocoPrimaryPriceTypeChanged(this, value)
        }
    }

    private fun onClickBoardInput(marketEnabled: Boolean, callback: (String?) -> Unit) {
        Tracking.orderInputBoardInput.send()
        ViewService.getInstance().addSubScreen(BoardInputViewController::class) {
            // basePrc1 is passed only for a PreOrderResponse; other response types give null.
            it.setup(kairosStockKey, marketEnabled, (preOrderResponse as? PreOrderResponse)?.basePrc1)
            it.setOnSelectPrice {
                callback(it)
            }
        }
    }

    private fun onChangeOmitConfirm() {
        updateOrderButton()
    }

    private fun onShowKeyboard(bottom: Double, keyboardHeight: Double) {
        // The system keyboard is hidden before the scroll offset is adjusted.
        MainActivity.getInstanceOrNull()?.hideSoftwareKeyboard()

        // This is the space from the input's bottom edge to the bottom of the view. For example,
        // height 800 minus scroll origin 100 minus bottom 600 gives 100; with scrollY 50 the
        // offset becomes 150.
        val marginBottom = view.frame.height -
                scrollView.frame.origin.y -
                bottom
        val offset = marginBottom + scrollView.scrollY
        adjustScrollContentOffset(offset, keyboardHeight)
    }

    private fun updateHeader() {
        headerView?.titleLabel?.text = stockKey.codeAndName
    }

    private fun updateTitle() {
        orderTitleView.setupByFirstOrder(entryType, tradeType, buySell, isSKabu)
    }

    /**
     * Parts are updated first so that the warning, button, title and colour steps see their new
     * state. layoutView runs last, once all content has changed.
     */
    private fun updateForm(response: PreOrderBaseResponse? = null, isFirstTime: Boolean = false) {
        updatePartsViews(response, isFirstTime)

        if (isNew) {
            // The default span date is filled only for new orders, and only when the date is empty
            // and a response was given.
            if (spanTypeRowView?.isEmptyDate.check && response != null) {
                spanTypeRowView?.setDefaultValue(this, response)
            }
        }

        updateWarningView(response)
        updateOrderButton()
        updateTitle()
        updatePartsBackgroundColor()
        stackView.layoutView()
    }

}
