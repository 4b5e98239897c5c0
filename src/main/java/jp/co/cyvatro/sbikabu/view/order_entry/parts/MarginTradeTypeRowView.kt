/*
 * A row in the order entry form for choosing the margin trade type. It shows segment buttons, or a
 * fixed label when the type cannot be changed. The form drives it through the
 * BaseOrderEntryPartsProtocol calls: initialize resets the row, setStockInfo builds and enables
 * the segments from a PreOrderResponse, and setDefaultValue picks the starting type or fixes it.
 * The segment choices reach onTypeChanged, and marginTradeType reads the current value from
 * whichever control is visible.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.contains
import corelib.ios.isHidden
import corelib.ios.setGone
import corelib.ui.SegmentButtons
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel
import corelib.util.DeviceUtils
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderResponse
import jp.co.cyvatro.sbikabu.constants.enumType.MarginTradeType
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryPartsProtocol

/**
 * 信用区分
 */
class MarginTradeTypeRowView : SmartConstraintLayout, BaseOrderEntryPartsProtocol {

    @BindView(R.id.segments)
    lateinit var segments: SegmentButtons

    @BindView(R.id.fixed_label)
    lateinit var fixedLabel: SmartLabel

    // 固定の信用区分がある場合はラベルを表示し、セグメントを隠す
    var fixedType: MarginTradeType? by didSet(null) {
        fixedLabel.text = fixedType?.text
        fixedLabel.setGone(fixedType == null)
        segments.setGone(fixedType != null)
    }
        private set

    var onTypeChanged: ((MarginTradeType) -> (Unit))? = null

    constructor(context: Context) : super(context) {
        // Inflating and binding must come before segments is used, because the lateinit fields are
        // empty until ButterKnife binds them.
        ButterKnife.bind(LayoutInflater.from(this.context).inflate(R.layout.view_order_parts_margin_trade_type_row, this, true))
        minHeight = DeviceUtils.toPx(this.context, 45)

        // Only user selections in the segments reach onTypeChanged; setting fixedType never calls
        // it.
        segments.onSelected(MarginTradeType::class) { value: MarginTradeType, _: Int ->
            onTypeChanged?.invoke(value)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(LayoutInflater.from(this.context).inflate(R.layout.view_order_parts_margin_trade_type_row, this, true))
        minHeight = DeviceUtils.toPx(this.context, 45)

        segments.onSelected(MarginTradeType::class) { value: MarginTradeType, _: Int ->
            onTypeChanged?.invoke(value)
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ButterKnife.bind(LayoutInflater.from(this.context).inflate(R.layout.view_order_parts_margin_trade_type_row, this, true))
        minHeight = DeviceUtils.toPx(this.context, 45)

        segments.onSelected(MarginTradeType::class) { value: MarginTradeType, _: Int ->
            onTypeChanged?.invoke(value)
        }
    }

    override fun onAttachedToWindow() {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // Converts the view's bottomMargin with DeviceUtils.toPx before the parent lays the
            // view out.
            it.bottomMargin = DeviceUtils.toPx(context, bottomMargin)
        }
        super.onAttachedToWindow()
    }

    /**
     * 選択中の信用区分
     */
    val marginTradeType: MarginTradeType?
        get() {
            // The segments are hidden either by fixedType or by initialize for actual, margin
            // close and correction orders; in the second case this returns fixedType, which may
            // still be null.
            return if (segments.isHidden) {
                fixedType
            } else {
                segments.selectedValue(MarginTradeType::class)
            }
        }

    /**
     * This is false when no type is selected yet.
     */
    val isSelectedIppanSellGroup: Boolean
        get() = marginTradeType?.isIppanSellGroup ?: false

    override fun initialize(orderTypeInfo: OrderTypeInfo) {
        fixedType = null
        segments.resetSelect()
        // Order kinds whose type cannot be chosen hide the segments here, so setDefaultValue only
        // needs to fill fixedType.
        segments.setGone(orderTypeInfo.isActual || orderTypeInfo.isMarginClose || orderTypeInfo.isCorrect)
        segments.names = ",,"
    }

    override fun setStockInfo(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        // A response that is not a PreOrderResponse, or an order that is not a margin open, leaves
        // the segments unchanged.
        val res = response as? PreOrderResponse ?: return
        if (!orderEntry.isMarginOpen) {
            return
        }
        val types = res.marginTradeTypes

        var availableTypes: List<MarginTradeType> = listOf()

        if (orderEntry.buySell.isBuy) {
            availableTypes = listOf(
                    MarginTradeType.seido,
                    MarginTradeType.ippanBuy,
                    MarginTradeType.day
            )
        } else if (orderEntry.buySell.isSell) {
            // The second and third sell slots show a fallback when the response lacks the
            // preferred type. For example, types [seido, ippanSellZaikoLimited, day] give the
            // segments seido, ippanSellZaikoLimited and day.
            availableTypes = listOf(
                    MarginTradeType.seido,
                    if (types.contains(MarginTradeType.ippanSellShort)) {
                        MarginTradeType.ippanSellShort
                    } else {
                        MarginTradeType.ippanSellZaikoLimited
                    },
                    if (types.contains(MarginTradeType.hyper)) {
                        MarginTradeType.hyper
                    } else {
                        MarginTradeType.day
                    }
            )
        }

        segments.setEnumItems(availableTypes.map {
            SegmentButtons.SegmentInfo(it, it.text)
        })

        // A segment is enabled only if the response offers it. Any ippan sell group type in the
        // response enables the ippan sell segment, even if the shown variant differs.
        segments.getEnumValues(MarginTradeType::class).forEach {
            val enabled = if (it.isIppanSellGroup) {
                types.contains { type: MarginTradeType -> type.isIppanSellGroup }
            } else {
                types.contains(it)
            }
            segments.setEnabled(it, enabled)
        }
    }

    override fun setDefaultValue(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        if (orderEntry.isNew) {
            if (orderEntry.isMarginOpen) {
                val res = response as? PreOrderResponse ?: return
                val paymentLimitF = orderEntry.defaultPayLimit

                // 決済期日が取得でき、SOR以外の場合は信用区分を選択する
                if (paymentLimitF != null && orderEntry.marketType != MarketType.sor) {

                    // 決済期日から信用区分を取得して選択
                    val marginTypeF = paymentLimitF.toMarginTradeType(orderEntry.buySell, res.marginTradeTypes)
                    marginTypeF?.let {
                        segments.select(it, true)
                    }
                } else {
                    segments.select(0)
                }
            } else if (orderEntry.isMarginClose || orderEntry.isActual) {
                // Margin close and actual orders show the type from the close pay limit as a fixed
                // label.
                fixedType = MarginTradeType.find(orderEntry.marginClosePayLimit)
            }
        } else {
            // A correction without an original order keeps the reset state from initialize.
            val originalOrder = orderEntry.originalOrder ?: return
            if (orderEntry.isMargin) {
                // 訂正の場合は注文から「信用取引区分」が取得できる
                fixedType = MarginTradeType.find(originalOrder.paymentLimitF)
            }
        }
    }

    override fun onMarketTypeChanged(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        // PTS and SOR markets force seido. The check before selecting avoids re-selecting seido
        // when it is already chosen.
        if (listOf(MarketType.pts, MarketType.sor).contains(orderEntry.marketType)) {
            if (marginTradeType != MarginTradeType.seido) {
                segments.select(MarginTradeType.seido, true)
            }
        }
    }

    /**
     * This row adds no height constraint of its own.
     */
    override fun setupHeightConstraint(superView: View) {
    }
}
