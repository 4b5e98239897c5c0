/*
 * Holds an order's stop-limit trigger and renders it as a Japanese sentence. The constructor drops
 * the limit price unless priceType is limit and turns a null fired flag into false. text describes
 * a plain stop order and ocoText a correction of the first OCO leg. Each gives a fired notice once
 * isFired is set, and null when inputs are missing or isEnabled fails.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.util.isNotEmpty

import jp.co.cyvatro.sbikabu.constants.AppConstants

import unnamed.Formatter

class StopLimitCondition (
    var triggerZone: TriggerZone?,
    triggerPrice: String?, // 逆指値条件
    limitPrice: String?, // 逆指値条件（成行で空）
    var priceType: PriceType?,
    isFired: Boolean? = false
) {
    var triggerPrice: String? = null // 逆指値条件

    var limitPrice: String? = null // 逆指値条件（生成時、priceTypeが指値以外ならnull）

    var isFired: Boolean = false

    init {
        this.triggerPrice = triggerPrice
        // Only a limit price type keeps the limit price, so a market condition built with "1000"
        // stores null.
        this.limitPrice = if (priceType != PriceType.limit) null else limitPrice
        this.isFired = when (isFired) {
            true -> true
            false, null -> false
        }
    }

    /** 逆指値条件が有効か */
    fun isEnabled(): Boolean {
        // Requires a zone other than none, a trigger price and a price type; the limit price is
        // not checked here.
        return triggerZone != null && triggerZone != TriggerZone.none && triggerPrice.isNotEmpty() && priceType != null
    }

    /**
     * 現在値が1000円以下になった時点で成行で執行
     * 現在値が1000円以下になった時点で1000円/指値で執行
     *
     * @param  byInputView trueの場合は発動済みの文言の後に注文内容を付加する
     */
    fun text(orderLimit: OrderLimit?, byInputView: Boolean = false): String? {
        if (orderLimit == null) return null

        // For a limit condition, a slash and the formatted limit price follow the order label;
        // otherwise the label stands alone.
        val text = orderLimit.text + if (priceType == PriceType.limit)
            "/" + Formatter.number(limitPrice, yen = AppConstants.yen)
        else
            ""
        // A fired condition reports only the fired notice; from the input view, the order text
        // follows after a blank line.
        if (isFired) {
            return if (byInputView) AppConstants.stopLimitFired + "\n\n" + text
            else AppConstants.stopLimitFired
        }

        val triggerZone = triggerZone ?: return null

        return if (isEnabled()) {
            "現在値が" + Formatter.number(triggerPrice, yen = AppConstants.yen) + triggerZone.text + "になった時点で" + text + "で執行"
        } else {
            null
        }
    }

    /**
     * showDetailsがtrueの場合
     * 現在値が1000円以下になった時点でOCO1(成行)を成行に訂正
     * 現在値が1000円以下になった時点でOCO1(成行)を1000円/指値に訂正
     *
     * showDetailsがfalseの場合
     * 現在値が1000円以下になった時点で成行に訂正
     * 現在値が1000円以下になった時点で1000円/指値に訂正
     *
     * @param  byInputView trueの場合は発動済みの文言と注文内容の間を空行で区切る
     * @param  showDetails trueの場合はOCO1の注文種別を表示し、falseの場合は隠す
     */
    fun ocoText(orderLimit: OrderLimit?, ocoOrderLimit: OrderLimit?, byInputView: Boolean = false, showDetails: Boolean = true): String? {
        if (orderLimit == null || ocoOrderLimit == null) return null

        return if (isFired) {
            // Unlike text, the slash-and-price suffix here depends on orderLimit.isLimit(), not on
            // priceType.
            val orderLimitText = orderLimit.text + if (orderLimit.isLimit())
                "/" + Formatter.number(limitPrice, yen = AppConstants.yen)
            else
                ""
            AppConstants.ocoFired + (if (byInputView) "\n\n" else "\n") + orderLimitText
        } else {
            val triggerZone = triggerZone ?: return null
            if (!isEnabled()) return null

            // A market condition shows the OCO leg's label; otherwise the limit price is shown,
            // prefixed by the label and a slash only for funari.
            val ocoLimit = if (priceType == PriceType.market)
                ocoOrderLimit.text
            else
                (if (ocoOrderLimit == OrderLimit.funari) ocoOrderLimit.text + "/" else "") +
                        Formatter.number(limitPrice, yen = AppConstants.yen)
            val triggerPriceText = Formatter.number(triggerPrice, yen = AppConstants.yen)

            val text = orderLimit.text

            val orderText = if (showDetails) "OCO1(" + text + ")を" else ""
            "現在値が$triggerPriceText${triggerZone.text}になった時点で$orderText${ocoLimit}に訂正"
        }
    }
}
