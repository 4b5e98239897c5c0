package jp.co.cyvatro.sbikabu.view.order_entry.input

import butterknife.BindView
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOcoLimitRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOcoStopLimitRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOrderConditionRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BasePriceRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseSpanTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.MarketTypeView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.OmitConfirmRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.OrderMethodRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.QuantityRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.SKabuSwitchView

/**
 * Base for the order entry screens. It holds the input rows for the normal, OCO, IFD and IFDOCO
 * sections and routes each row's events to a handler method by reference.
 */
open class BaseOrderEntryViewController : BaseViewController(), OrderEntry {

    private var orderMethodRowView: OrderMethodRowView? = null

    /**
     * Bound by ButterKnife. Reading it before binding throws UninitializedPropertyAccessException,
     * so anything that touches it must run after the bind step.
     */
    @BindView(R.id.market_type_view)
    lateinit var marketTypeView: MarketTypeView
    @BindView(R.id.skabu_switch_view)
    lateinit var sKabuSwitchView: SKabuSwitchView
    /**
     * The rows are nullable and reached only through safe calls. A row that is still null is
     * skipped, so a screen without that section can still set up.
     */
    private var spanTypeRowView: BaseSpanTypeRowView? = null
    private var priceRowView : BasePriceRowView? = null
    private var orderConditionRowView: BaseOrderConditionRowView? = null
    private var ocoLimitRowView: BaseOcoLimitRowView? = null
    private var oco1OrderConditionRowView: BaseOrderConditionRowView? = null
    private var ocoStopLimitRowView: BaseOcoStopLimitRowView? = null
    private var ocoSpanTypeRowView: BaseSpanTypeRowView? = null
    private var ifdPrimarySpanTypeRowView: BaseSpanTypeRowView? = null
    private var ifdPrimaryPriceRowView : BasePriceRowView? = null
    private var ifdPrimaryOrderConditionRowView: BaseOrderConditionRowView? = null
    private var ifdSecondarySpanTypeRowView: BaseSpanTypeRowView? = null
    private var ifdSecondaryPriceRowView : BasePriceRowView? = null
    private var ifdSecondaryOrderConditionRowView: BaseOrderConditionRowView? = null
    private var ifdoco1SecondaryOrderConditionRowView: BaseOrderConditionRowView? = null
    private var ifdocoPrimarySpanTypeRowView: BaseSpanTypeRowView? = null
    private var ifdocoPrimaryPriceRowView : BasePriceRowView? = null
    private var ifdocoPrimaryOrderConditionRowView: BaseOrderConditionRowView? = null
    private var ifdocoSecondarySpanTypeRowView: BaseSpanTypeRowView? = null
    private var ifdoco1SecondaryLimitRowView: BaseOcoLimitRowView? = null
    private var ifdoco2SecondaryStopLimitRowView: BaseOcoStopLimitRowView? = null
    private var quantityRowView: QuantityRowView? = null
    private var omitConfirmRowView : OmitConfirmRowView? = null

    /**
     * Must run after binding, because marketTypeView and sKabuSwitchView are used without a null
     * check. A row that is null at the time of the call gets no callback, and this method does not
     * come back to wire it later.
     */
    open fun setupPartsClosure() {
        marketTypeView.setOnChanged(this::onChangeMarket)
        marketTypeView.setOnInitialized(this::onInitializedMarket)

        // onShowKeyboard and onClickBoardInput are shared by the quantity row and every price,
        // limit and stop-limit row. A change to either one affects all order types at once.
        quantityRowView?.setOnShowKeyboard(this::onShowKeyboard)

        // view: 通常
        spanTypeRowView?.setOnTypeChanged(this::onChangeSpanType)
        // Price method, price type and order condition changes each go to a handler for their own
        // section (normal, IFD primary or secondary, IFDOCO primary). Span type changes from every
        // section go to the single onChangeSpanType.
        priceRowView?.setOnPriceMethodChanged(this::onChangeNormalPriceMethod)
        priceRowView?.setOnChangePriceType(this::onChangeNormalPriceType)
        priceRowView?.setOnShowKeyboard(this::onShowKeyboard)
        priceRowView?.setOnClickBoardInput(this::onClickBoardInput)
        orderConditionRowView?.setOnConditionChanged(this::onChangeNormalOrderCondition)
        orderConditionRowView?.setOnSelectOtherCondition(this::onSelectOtherCondition)

        // view: OCO
        ocoLimitRowView?.setOnClickBoardInput(this::onClickBoardInput)
        ocoLimitRowView?.setOnShowKeyboard(this::onShowKeyboard)
        oco1OrderConditionRowView?.setOnConditionChanged(this::onChangeOco1OrderCondition)
        ocoStopLimitRowView?.setOnClickBoardInput(this::onClickBoardInput)
        ocoStopLimitRowView?.setOnShowKeyboard(this::onShowKeyboard)
        ocoSpanTypeRowView?.setOnTypeChanged(this::onChangeSpanType)

        // view: IFD
        ifdPrimarySpanTypeRowView?.setOnTypeChanged(this::onChangeSpanType)
        ifdPrimaryPriceRowView?.setOnPriceMethodChanged(this::onChangeIfdPrimaryPriceMethod)
        ifdPrimaryPriceRowView?.setOnChangePriceType(this::onChangeIfdPrimaryPriceType)
        ifdPrimaryPriceRowView?.setOnShowKeyboard(this::onShowKeyboard)
        ifdPrimaryPriceRowView?.setOnClickBoardInput(this::onClickBoardInput)
        ifdPrimaryOrderConditionRowView?.setOnConditionChanged(this::onChangeIfdPrimaryOrderCondition)
        ifdPrimaryOrderConditionRowView?.setOnSelectOtherCondition(this::onSelectOtherCondition)
        ifdSecondarySpanTypeRowView?.setOnTypeChanged(this::onChangeSpanType)
        ifdSecondaryPriceRowView?.setOnPriceMethodChanged(this::onChangeIfdSecondaryPriceMethod)
        ifdSecondaryPriceRowView?.setOnChangePriceType(this::onChangeIfdSecondaryPriceType)
        ifdSecondaryPriceRowView?.setOnShowKeyboard(this::onShowKeyboard)
        ifdSecondaryPriceRowView?.setOnClickBoardInput(this::onClickBoardInput)
        ifdSecondaryOrderConditionRowView?.setOnConditionChanged(this::onChangeIfdSecondaryOrderCondition)

        // view: IFDOCO
        ifdocoPrimarySpanTypeRowView?.setOnTypeChanged(this::onChangeSpanType)
        ifdocoPrimaryPriceRowView?.setOnPriceMethodChanged(this::onChangeIfdocoPrimaryPriceMethod)
        ifdocoPrimaryPriceRowView?.setOnChangePriceType(this::onChangeIfdocoPrimaryPriceType)
        ifdocoPrimaryPriceRowView?.setOnShowKeyboard(this::onShowKeyboard)
        ifdocoPrimaryPriceRowView?.setOnClickBoardInput(this::onClickBoardInput)
        ifdocoPrimaryOrderConditionRowView?.setOnConditionChanged(this::onChangeIfdocoPrimaryOrderCondition)
        ifdocoPrimaryOrderConditionRowView?.setOnSelectOtherCondition(this::onSelectOtherCondition)
        ifdocoSecondarySpanTypeRowView?.setOnTypeChanged(this::onChangeSpanType)
        ifdoco1SecondaryLimitRowView?.setOnShowKeyboard(this::onShowKeyboard)
        ifdoco1SecondaryLimitRowView?.setOnClickBoardInput(this::onClickBoardInput)
        ifdoco1SecondaryOrderConditionRowView?.setOnConditionChanged(this::onChangeIfdocoSecondaryOrderCondition)
        ifdoco2SecondaryStopLimitRowView?.setOnShowKeyboard(this::onShowKeyboard)
        ifdoco2SecondaryStopLimitRowView?.setOnClickBoardInput(this::onClickBoardInput)

        // common
        omitConfirmRowView?.setOnOmitConfirmCheckChanged(this::onChangeOmitConfirm)
        orderMethodRowView?.setOnMethodChanged(this::onChangeOrderMethod)
        // Not null-safe, like marketTypeView, so this line needs the binding as well.
        sKabuSwitchView.setOnCheckedChanged(this::actionSKabuValueChanged)
    }

}
