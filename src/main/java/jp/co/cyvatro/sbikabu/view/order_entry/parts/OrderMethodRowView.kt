/*
 * An order-entry row that lets the user pick an order method from segment buttons, or shows one
 * fixed method as a label when only one is allowed. The host calls initialize, setStockInfo,
 * onMarketTypeChanged and onSKabuValueChanged, and each recomputes the allowed methods through
 * updateLayout and getEnableOrderMethods. The current value comes from fixedType when set,
 * otherwise from the segment selection. Listeners learn of changes through onMethodChanged, either
 * from a segment tap or when setFixedType switches to a different fixed method.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.IBAction
import corelib.ios.hidden
import corelib.ui.SegmentButtons
import corelib.ui.SmartButton
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel
import corelib.util.DeviceUtils
import corelib.util.URLRequestBuilder
import corelib.util.check

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.OrderMethod
import jp.co.cyvatro.sbikabu.constants.enumType.RbeOrderKind
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryPartsProtocol

class OrderMethodRowView : SmartConstraintLayout, BaseOrderEntryPartsProtocol {

    @BindView(R.id.segments)
    lateinit var segments: SegmentButtons

    @BindView(R.id.fixed_label)
    lateinit var fixedLabel: SmartLabel

    @BindView(R.id.action_help_button)
    lateinit var helpButton: SmartButton

    /**
     * Non-null only while a single method is allowed; it then overrides the segment selection in
     * orderMethod, and the segments are hidden.
     */
    private var fixedType: OrderMethod? = null

    var orderMethod: OrderMethod?
        get() = fixedType ?: segments.selectedValue(OrderMethod::class)
        set(value)
        {
            if (value != null) {
                // The second argument is true only when the new value differs from the current
                // orderMethod, which may come from fixedType.
                segments.select(value, orderMethod != value)
            } else {
                segments.resetSelect()
            }
        }

    var onMethodChanged: ((OrderMethod) -> Unit)? = null

    override fun onAttachedToWindow()
    {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // Only applied when the layout params support margins; bottomMargin is converted with
            // DeviceUtils.toPx before the view attaches.
            it.bottomMargin = DeviceUtils.toPx(context, bottomMargin)
        }
        super.onAttachedToWindow()
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        // With attachToRoot true, inflate returns this view, so ButterKnife binds the lateinit
        // fields here before segments is used below.
        LayoutInflater.from(context).inflate(R.layout.view_order_parts_order_method_row, this, true).apply {
            ButterKnife.bind(this)
        }
        this.minHeight = DeviceUtils.toPx(context, 45)

        // Segment taps forward the picked method to onMethodChanged; the second callback argument
        // is ignored.
        segments.onSelected(OrderMethod::class) { value, _ ->
            this.onMethodChanged?.invoke(value)
        }
        helpButton.setOnClickListener(::actionHelpButton)
    }

    @IBAction
    fun actionHelpButton(sender: View) {
        Tracking.orderInputHelpOrder.send()
        // The help URL is loaded only when addSubScreen returns a controller.
        ViewService.instance.addSubScreen(FullScreenWebViewController::class) { it.setup("注文種別") }?.apply {
            loadRequest(URLRequestBuilder().url(AppEnvironment.instance.orderMethodHelpURL).build())
        }
    }

    override fun setupHeightConstraint(superView: View) {
        // 高さ制約は使用しない
    }

    override fun initialize(orderTypeInfo: OrderTypeInfo) {
        updateLayout(orderTypeInfo)
        // Runs after the layout pass, so any fixedType set there is cleared and normal is
        // selected; the segments' visibility then depends only on isCorrect.
        fixedType = null
        segments.select(OrderMethod.normal)
        segments.hidden = orderTypeInfo.isCorrect
    }

    override fun setStockInfo(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        updateLayout(orderEntry)
    }

    override fun onMarketTypeChanged(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        // Selecting normal first matters because updateLayout keeps the current segment selection
        // as its saved value.
        if (!orderEntry.isPrimaryMarket.check || orderEntry.marketType == MarketType.sor || orderEntry.marketType == MarketType.pts) {
            // 「一般」を先に選択しておく
            orderMethod = OrderMethod.normal
        }
        updateLayout(orderEntry)
    }

    override fun onSKabuValueChanged(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        if (orderEntry.isSKabu.check) {
            // S株は「一般」のみ表示なので先に選択しておく
            orderMethod = OrderMethod.normal
        }
        updateLayout(orderEntry)
    }

    private fun updateLayout(orderEntry: OrderEntry) {
        // The original order's method becomes the fixed type, so an existing order keeps its
        // method.
        val selectedType = orderEntry.originalOrder?.orderMethod
        updateLayout(
                orderTypeInfo = orderEntry.orderTypeInfo,
                isSKabu = orderEntry.isSKabu.check,
                isRegionMarket = orderEntry.isRegionMarket,
                fixedType = selectedType,
                rbeOrderType = orderEntry.originalOrder?.primaryRbeOrderType
        )
    }

    private fun updateLayout(orderTypeInfo: OrderTypeInfo, isSKabu: Boolean = false, isRegionMarket: Boolean = false, fixedType: OrderMethod? = null, rbeOrderType: RbeOrderKind? = null) {
        // Falls back to fixedType, so the method shown as a label stays selected when the list
        // grows back to several segments.
        var saved = segments.selectedValue(OrderMethod::class) ?: this.fixedType
        val methods = getEnableOrderMethods(orderTypeInfo = orderTypeInfo, isSKabu = isSKabu, isRegionMarket = isRegionMarket, fixedType = fixedType)
        // Two or more methods give one column per method; one or none switch to fixed mode.
        if (1 < methods.count()) {
            // 複数
            segments.columnSize = methods.count()
            segments.setEnumItems(methods.map { SegmentButtons.SegmentInfo(it, it.text) })
            saved?.let {
                segments.select(it)
            }
            setFixedType(null)
        } else {
            // An empty list passes null, which hides the label and shows the segments without
            // refreshing their items.
            setFixedType(methods.firstOrNull(), rbeOrderType)
        }
    }

    private fun setFixedType(newValue: OrderMethod?, rbeOrderType: RbeOrderKind? = null) {
        val oldType = this.fixedType
        this.fixedType = newValue

        // The label text also depends on the original order's RBE kind.
        fixedLabel.text = newValue?.text(rbeOrderType)
        fixedLabel.hidden = newValue == null
        segments.hidden = newValue != null

        if (newValue != null) {
            // Fires only on an actual change to a non-null method, so repeated layout passes don't
            // notify again; clearing to null never notifies.
            if (oldType != newValue) {
                onMethodChanged?.invoke(newValue)
            }
        }
    }

    private fun getEnableOrderMethods(orderTypeInfo: OrderTypeInfo, isSKabu: Boolean, isRegionMarket: Boolean, fixedType: OrderMethod? = null): List<OrderMethod> {
        // A method from the original order skips all filtering.
        if (fixedType != null) {
            return listOf(fixedType)
        }

        // Example: a new buy on a regional market drops oco and ifdoco but keeps ifd; an S-kabu
        // order drops oco, ifd and ifdoco.
        return OrderMethod.values().toMutableList().apply {
            if (isSKabu || isRegionMarket) {
                remove(OrderMethod.oco)
            }
            if (orderTypeInfo.isCashSell || orderTypeInfo.isMarginClose || isSKabu) {
                remove(OrderMethod.ifd)
            }
            if (orderTypeInfo.isCashSell || orderTypeInfo.isMarginClose || isSKabu || isRegionMarket) {
                remove(OrderMethod.ifdoco)
            }
        }
    }

}
