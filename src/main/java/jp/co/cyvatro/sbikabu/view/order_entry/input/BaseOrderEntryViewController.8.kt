package jp.co.cyvatro.sbikabu.view.order_entry.input

import android.view.View
import butterknife.BindView
import corelib.ios.UIControlState
import corelib.ios.isGone
import corelib.ios.setBackgroundColor
import corelib.ios.setGone
import corelib.ui.SmartConstraintLayout
import corelib.ui.VerticalStackView
import corelib.util.check
import corelib.util.isEmpty
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.OrderMethod
import jp.co.cyvatro.sbikabu.constants.enumType.hasNotice
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.GradientButton
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOcoLimitRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOcoStopLimitRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOrderConditionRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BasePriceRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseSpanTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.OrderTitleView

/**
 * Holds the order entry parts for each order method and shows only those of the current method.
 */
open class BaseOrderEntryViewController : BaseViewController(), OrderEntry {

    @BindView(R.id.order_button)
    lateinit var orderButton: GradientButton

    @BindView(R.id.stack_view)
    lateinit var stackView: VerticalStackView

    @BindView(R.id.trade_warning_view)
    lateinit var tradeWarningView: SmartConstraintLayout

    @BindView(R.id.oisho_warning_view)
    lateinit var oishoWarningView: SmartConstraintLayout

    @BindView(R.id.oisho_buton)
    lateinit var oishoButton: GradientButton

    private var priceRowView: BasePriceRowView? = null
    private var orderConditionRowView: BaseOrderConditionRowView? = null
    private var spanTypeRowView: BaseSpanTypeRowView? = null

    private var ocoLimitRowView: BaseOcoLimitRowView? = null
    private var ocoStopLimitRowView: BaseOcoStopLimitRowView? = null
    private var oco1OrderConditionRowView: BaseOrderConditionRowView? = null
    private var oco2OrderConditionRowView: BaseOrderConditionRowView? = null
    private var ocoSpanTypeRowView: BaseSpanTypeRowView? = null

    private var ifdPrimaryPriceRowView: BasePriceRowView? = null
    private var ifdPrimaryOrderConditionRowView: BaseOrderConditionRowView? = null
    private var ifdPrimarySpanTypeRowView: BaseSpanTypeRowView? = null
    private var ifdSecondaryOrderTitleView: OrderTitleView? = null
    private var ifdSecondaryPriceRowView: BasePriceRowView? = null
    private var ifdSecondaryOrderConditionRowView: BaseOrderConditionRowView? = null
    private var ifdSecondarySpanTypeRowView: BaseSpanTypeRowView? = null

    private var ifdocoPrimaryPriceRowView: BasePriceRowView? = null
    private var ifdocoPrimaryOrderConditionRowView: BaseOrderConditionRowView? = null
    private var ifdocoPrimarySpanTypeRowView: BaseSpanTypeRowView? = null
    private var ifdocoSecondaryOrderTitleView: OrderTitleView? = null
    private var ifdoco1SecondaryLimitRowView: BaseOcoLimitRowView? = null
    private var ifdoco2SecondaryStopLimitRowView: BaseOcoStopLimitRowView? = null
    private var ifdoco1SecondaryOrderConditionRowView: BaseOrderConditionRowView? = null
    private var ifdoco2SecondaryOrderConditionRowView: BaseOrderConditionRowView? = null
    private var ifdocoSecondarySpanTypeRowView: BaseSpanTypeRowView? = null

    private var preOrderResponse: PreOrderBaseResponse? = null

    private var correctPriceRequest: PriceRequest? = null

    // 注文パーツのレイアウト更新
    private fun updatePartsViews(response: PreOrderBaseResponse?, isFirstInput: Boolean) {
        for (partsView in partsViews) {
            // 銘柄情報をViewにセット
            response?.let {
                // The class implements OrderEntry, so this cast always succeeds.
                val orderEntry = this as OrderEntry
                partsView.setStockInfo(orderEntry, it)
                // Defaults are set only on the first input, so a later response does not reset
                // what has already been entered.
                if (isFirstInput) {
                    partsView.setDefaultValue(orderEntry, it)
                }

                // 初期値をセット
                partsView.onChangeDefaultPrice(defaultPrice)

            }

            // 訂正値をViewにセット
            val correctPriceRequest = this.correctPriceRequest
            // Correction values are set after the stock info and defaults, so they are not
            // overwritten by those in the same pass.
            if (correctPriceRequest != null) {
                val orderEntry = this as OrderEntry
                partsView.setCorrectPriceRequest(orderEntry, correctPriceRequest)
            }
        }
        // The correction request is cleared after one pass, so later calls no longer push the
        // correction values into the parts.
        this.correctPriceRequest = null
        // Stripe colours depend on which rows are visible, so they are recomputed after every
        // parts update.
        updatePartsBackgroundColor()
    }

    /**
     * 市場種別変更時の銘柄キー更新とパーツへの通知
     * @param marketType 市場種別
     */
    private fun updateMarketType(marketType: MarketType) {
        val preOrderResponse = preOrderResponse
        val targetOrderTypeInfo = this.targetOrderTypeInfo
        val updateStockKey = targetOrderTypeInfo?.stockKey?.with(marketType)
        // Without a pre-order response or a stock key, a market type change is ignored and no part
        // is notified.
        if (preOrderResponse != null && updateStockKey != null) {
            this.targetOrderTypeInfo?.stockKey = updateStockKey
            for (partsView in partsViews) {
                partsView.onMarketTypeChanged(this as OrderEntry, preOrderResponse)
            }
        }
    }

    /**
     * 注文ボタン表示更新処理
     */
    open fun updateOrderButton() {
        val omitConfirm = AppSetting.instance.omitConfirm
        orderButton.gradientType = orderButtonGradientType(omitConfirm.not())
        orderButton.setTitleColor(orderButtonTextColor, UIControlState.NORMAL)
        orderButton.borderColor = orderButtonBorderColor

        // A border is drawn, 1.0 wide, only when a border colour is set.
        orderButton.borderWidth = if (orderButton.borderColor == null) 0.0 else 1.0
        // The button stays disabled until a pre-order response exists.
        orderButton.isEnabled = hasPreOrderResponse
        // When the confirm screen is skipped, the button places the order directly, so its title
        // changes accordingly.
        orderButton.title = if (omitConfirm) "発注" else "確認"
        orderButton.updateBackground()
    }

    // 警告表示の更新
    private fun updateWarningView(response: PreOrderBaseResponse? = null) {
        // The trade warning is hidden when there is no response or its contlStockKbn is empty.
        tradeWarningView.setGone(response?.contlStockKbn?.isEmpty() ?: true)

        // The oisho warning shows only when a response exists and its deficit flag has a notice.
        oishoWarningView.setGone(!(response != null && response.deficitMsgFlag.hasNotice.check))

        val oishoAttention = response?.deficitMsgFlag?.createDeficitTitle()
        oishoButton.title = oishoAttention
    }

    /**
     * パーツの背景色を設定する
     */
    fun updatePartsBackgroundColor() {
        // The stripe index counts only visible striped rows, so colours keep alternating when rows
        // are gone; e.g. rows A, B (gone) and C get indices 0 and 1.
        partsViews
                .filter { it.isStripeBackgroundColor }
                .mapNotNull { it as? View }
                .filter { !it.isGone }
                .forEachIndexed { i, v ->
                    v.setBackgroundColor(AppColors.rowColor(AppColors.TableColorType.NORMAL, i, activity))
                }
    }

    // 注文方法に応じたViewの表示非表示のUpdate
    private fun updateOrderMethodPartsVisibility() {
        priceRowView?.setGone(orderMethod != OrderMethod.normal)
        // Order condition rows stay hidden while an order is being corrected, in every order
        // method.
        orderConditionRowView?.setGone(orderMethod != OrderMethod.normal || isCorrect())
        spanTypeRowView?.setGone(orderMethod != OrderMethod.normal)

        // The OCO limit row is also hidden when the original order's primary stop-limit condition
        // is fired.
        ocoLimitRowView?.setGone(orderMethod != OrderMethod.oco || originalOrder?.primaryStopLimitCondition?.isFired.check)
        ocoStopLimitRowView?.setGone(orderMethod != OrderMethod.oco)
        oco1OrderConditionRowView?.setGone(orderMethod != OrderMethod.oco || isCorrect())
        oco2OrderConditionRowView?.setGone(orderMethod != OrderMethod.oco || isCorrect())
        ocoSpanTypeRowView?.setGone(orderMethod != OrderMethod.oco)

        ifdPrimaryPriceRowView?.setGone(orderMethod != OrderMethod.ifd)
        ifdPrimaryOrderConditionRowView?.setGone(orderMethod != OrderMethod.ifd || isCorrect())
        ifdPrimarySpanTypeRowView?.setGone(orderMethod != OrderMethod.ifd)
        ifdSecondaryOrderTitleView?.setGone(orderMethod != OrderMethod.ifd)
        ifdSecondaryPriceRowView?.setGone(orderMethod != OrderMethod.ifd)
        ifdSecondaryOrderConditionRowView?.setGone(orderMethod != OrderMethod.ifd || isCorrect())
        ifdSecondarySpanTypeRowView?.setGone(orderMethod != OrderMethod.ifd)

        ifdocoSecondarySpanTypeRowView?.setGone(orderMethod != OrderMethod.ifd)

        ifdocoPrimaryPriceRowView?.setGone(orderMethod != OrderMethod.ifdoco)
        ifdocoPrimaryOrderConditionRowView?.setGone(orderMethod != OrderMethod.ifdoco || isCorrect())
        ifdocoPrimarySpanTypeRowView?.setGone(orderMethod != OrderMethod.ifdoco)
        ifdocoSecondaryOrderTitleView?.setGone(orderMethod != OrderMethod.ifdoco)
        ifdoco1SecondaryLimitRowView?.setGone(orderMethod != OrderMethod.ifdoco)
        ifdoco2SecondaryStopLimitRowView?.setGone(orderMethod != OrderMethod.ifdoco)
        ifdoco1SecondaryOrderConditionRowView?.setGone(orderMethod != OrderMethod.ifdoco || isCorrect())
        ifdoco2SecondaryOrderConditionRowView?.setGone(orderMethod != OrderMethod.ifdoco || isCorrect())
        ifdocoSecondarySpanTypeRowView?.setGone(orderMethod != OrderMethod.ifdoco)

        // Visibility has just changed, so the stripe colours are recomputed before the stack is
        // laid out again.
        updatePartsBackgroundColor()
        stackView.layoutView()
    }
}
