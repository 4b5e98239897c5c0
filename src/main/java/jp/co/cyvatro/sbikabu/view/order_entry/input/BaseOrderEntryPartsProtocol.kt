/*
 * Declares the callbacks that an order entry row view can receive: stock info, setup from order
 * type info, default values, price requests, and notices when the account type, price type, market
 * or limit choice, or close method changes, or when the condition, price type or price method of a
 * normal, IFD, IFDOCO or OCO order changes. Every member has a default body, so a row overrides
 * only the events it handles and ignores the rest. Most data callbacks pass both the current
 * OrderEntry and the pre-order response. The condition-only callbacks pass just the new
 * OrderCondition, so those overrides cannot see the entry.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.input

import android.view.View
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.constants.enumType.OrderCondition
import jp.co.cyvatro.sbikabu.constants.enumType.PriceMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PriceType
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo

/**
 * 注文入力画面部品共通プロトコール
 */
interface BaseOrderEntryPartsProtocol {

    /**
     * Defaults to true; a row overrides it with false to leave the striped background pattern.
     */
    val isStripeBackgroundColor:Boolean
        get() = true

    // 下部余白
    val bottomMargin:Int
        get() = 2

    // 銘柄情報セット
    fun setStockInfo(orderEntry:OrderEntry, response:PreOrderBaseResponse){}

    // 各種情報をセット
    fun initialize(orderTypeInfo: OrderTypeInfo){}

    // 初期値セット
    fun setDefaultValue(orderEntry:OrderEntry, response:PreOrderBaseResponse){}

    // 値段をセット
    fun setCorrectPriceRequest(
            orderEntry:OrderEntry,
            priceRequest: BaseOrderEntryViewController.PriceRequest
    ){}

    // 口座区分が変更された
    fun onAccountTypeChanged(orderEntry:OrderEntry, response:PreOrderBaseResponse){}

    /**
     * A no-op by default, like the other callbacks; it gets the same entry and response pair as
     * onAccountTypeChanged.
     */
    fun onSKabuValueChanged(orderEntry:OrderEntry, response:PreOrderBaseResponse){}

    // 値段種類が変更された
    fun onPriceTypeChanged(orderEntry:OrderEntry, response:PreOrderBaseResponse){}

    // 指値値段が変更された
    fun onChangeDefaultPrice(defaultPrice:String){}

    // 現在値が変更された
    fun onChangeCurrentPrice(currentPrice:String?){}

    // 成行/指値が変更された
    fun onMarketTypeChanged(orderEntry:OrderEntry, response:PreOrderBaseResponse) {}

    // 信用建て玉返済方法 が変更された
    fun onMarginCloseMethodChanged(orderEntry:OrderEntry, response:PreOrderBaseResponse) {}

    // √ 通常注文・値段種類が変更された
    fun onNormalPriceTypeChanged(orderEntry:OrderEntry, priceType: PriceType) {}

    // √ 通常注文・価格条件が変更された
    fun onNormalPriceMethodChanged(orderEntry:OrderEntry, priceMethod:PriceMethod){}


    // 通常注文・執行条件が変更された
    fun onNormalOrderConditionChanged(orderCondition: OrderCondition) {}

    // √ 連続注文・(IFD含む) 先行 > 執行条件が変更された
    fun onIfdPrimaryOrderConditionChanged(orderCondition: OrderCondition) {}

    // √ 連続注文・(IFD含む) 先行 > 値段種類が変更された
    fun onIfdPrimaryPriceTypeChanged(orderEntry:OrderEntry, priceType: PriceType) {}

    // √ 連続注文・(IFD含む) 先行 > 価格条件が変更された
    fun onIfdPrimaryPriceMethodChanged(orderEntry:OrderEntry, priceMethod:PriceMethod){}

    // √ 連続注文・(IFD含む) 後続 > 執行条件が変更された
    fun onIfdSecondaryOrderConditionChanged(orderCondition: OrderCondition){}

    // √ 連続注文・(IFD含む) 後続 > 値段種類が変更された
    fun onIfdSecondaryPriceTypeChanged(orderEntry:OrderEntry, priceType: PriceType) {}

    // √ 連続注文・(IFD含む) 後続 > 価格条件が変更された
    fun onIfdSecondaryPriceMethodChanged(orderEntry:OrderEntry, priceMethod:PriceMethod){}

    // √ 連続注文・(IFDOCO含む) 先行 > 執行条件が変更された
    fun onIfdocoPrimaryOrderConditionChanged(orderCondition: OrderCondition) {}

    // √ 連続注文・(IFDOCO含む) 先行 > 値段種類が変更された
    fun onIfdocoPrimaryPriceTypeChanged(orderEntry:OrderEntry, priceType: PriceType) {}

    // √ 連続注文・(IFDOCO含む) 先行 > 価格条件が変更された
    fun onIfdocoPrimaryPriceMethodChanged(orderEntry:OrderEntry, priceMethod:PriceMethod){}

    // √ 連続注文・(IFDOCO含む) OCO１注文 > 執行条件が変更された
    fun onOco1OrderConditionChanged(orderCondition: OrderCondition){}

    // √ 連続注文・(IFDOCO含む) OCO２注文 > 執行条件が変更された
    fun onIfdocoSecondaryOrderConditionChanged(orderCondition: OrderCondition){}

    // 高さ調整
    fun setupHeightConstraint(superView: View){}

    /**
     * Unlike most change callbacks, it passes only the OrderEntry and no response, so an override
     * must rely on entry state alone.
     */
    fun onOrderMethodChanged(orderEntry:OrderEntry){}
}
