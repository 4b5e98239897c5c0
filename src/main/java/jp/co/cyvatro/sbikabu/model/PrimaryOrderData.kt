/*
 * Copies the primary-order fields of either an order-list record or a pre-correction response into
 * one read-only snapshot, then derives display text, the order condition and stop-limit input
 * values from them. Both constructors fill the same seven fields, so every getter behaves alike
 * whatever the source. isStopLimitFired is the shared switch: a stop or OCO order whose status is
 * done counts as fired, and that changes both the limit-price texts and which price
 * stopLimitCondition picks. Derived values are recomputed on each access.
 */
package jp.co.cyvatro.sbikabu.model

import corelib.util.check
import corelib.util.isEmpty
import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderForCorrectResponse
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.OrderCondition
import jp.co.cyvatro.sbikabu.constants.enumType.OrderLimit
import jp.co.cyvatro.sbikabu.constants.enumType.PriceMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PriceType
import jp.co.cyvatro.sbikabu.constants.enumType.RbeOrderKind
import jp.co.cyvatro.sbikabu.constants.enumType.RbeOrderStatus
import jp.co.cyvatro.sbikabu.constants.enumType.StopLimitCondition
import jp.co.cyvatro.sbikabu.constants.enumType.TriggerZone
import unnamed.Formatter

class PrimaryOrderData
{
	val rbeOrderType: RbeOrderKind?
	val rbeOrderStatus: RbeOrderStatus?
	val limitPrice: String?
	val triggerPrice: String?
	val triggerZone: TriggerZone?
	val orderLimit: OrderLimit?
	val ocoPrice: String?

	constructor(orderRecord: RecentOrdersAndNotExecutedOrdersResponse.Record) {
		this.rbeOrderType   = orderRecord.primaryRbeOrderType
		this.rbeOrderStatus = orderRecord.primaryRbeOrderStatus
		this.limitPrice     = orderRecord.primaryLimitPrice
		this.triggerPrice   = orderRecord.primaryTriggerPrice
		this.triggerZone    = orderRecord.primaryTriggerZone
		this.orderLimit     = orderRecord.primaryOrderLimit
		this.ocoPrice       = orderRecord.primaryOcoPrice
	}

	// The status comes from the response's rbeOrderStatus, while every other field uses its
	// primary-prefixed counterpart.
	constructor(response: PreOrderForCorrectResponse) {
		this.rbeOrderType   = response.primaryRbeOrderType
		this.rbeOrderStatus = response.rbeOrderStatus
		this.limitPrice     = response.primaryLimitPrice
		this.triggerPrice   = response.primaryTriggerPrice
		this.triggerZone    = response.primaryTriggerZone
		this.orderLimit     = response.primaryOrderLimit
		this.ocoPrice       = response.primaryOcoPrice
	}

	//-------------------------------------------------------------------------
	// 表示用
	//-------------------------------------------------------------------------
	val priceMethod: PriceMethod
		get()
		{
			// A stop order always shows stopLimit whatever its order limit is; any other kind
			// shows limit or market by the order limit's isLimit flag, read through check.
			return if (this.rbeOrderType == RbeOrderKind.stopOrder)
			{
				PriceMethod.stopLimit
			}
			else
			{
				if (this.orderLimit?.isLimit.check) PriceMethod.limit else PriceMethod.market
			}
		}

	val limitPriceText: String?
		get()
		{
			// A null orderLimit yields null. An unfired stop order shows only the empty mark. A
			// limit kind shows its text, a slash and the formatted limit price with the yen
			// suffix, so text "X" with price "1000" becomes "X/" followed by Formatter.number's
			// output.
			this.orderLimit?.let {
				return when {
					this.rbeOrderType == RbeOrderKind.stopOrder && !this.isStopLimitFired -> Formatter.emptyMark
					it.isLimit                                                            -> it.text + "/" + Formatter.number(this.limitPrice, suffix = AppConstants.yen)
					else                                                                  -> it.text
				}
			}
			return null
		}

	val limitPriceDetailText: String?
		get()
		{
			this.orderLimit?.let {
				return when {
					this.rbeOrderType == RbeOrderKind.stopOrder && !this.isStopLimitFired -> Formatter.emptyMark
					// Unlike limitPriceText, limitNone shows the price alone, and other limit
					// kinds put rawValue, not text, before the slash.
					it.isLimit                                                            -> if (it == OrderLimit.limitNone) Formatter.number(this.limitPrice, suffix = AppConstants.yen) else it.rawValue + "/" + Formatter.number(this.limitPrice, suffix = AppConstants.yen)
					else                                                                  -> it.text
				}
			}
			return null
		}

	//-------------------------------------------------------------------------
	// 変更注文用
	//-------------------------------------------------------------------------
	val orderCondition: OrderCondition?
		get() = this.orderLimit?.condition


	//-------------------------------------------------------------------------
	// 逆指値条件入力用
	//-------------------------------------------------------------------------
	val stopLimitPrice: String?
		get()
		{
			// Null when the kind is null or normal; a stop order's own limit price is its
			// stop-limit price, while an OCO order uses its separate OCO price.
			return this.rbeOrderType?.let {
				when (it)
				{
					RbeOrderKind.normal    -> null
					RbeOrderKind.stopOrder -> this.limitPrice
					RbeOrderKind.oco       -> this.ocoPrice
				}
			}
		}

	val stopLimitCondition: StopLimitCondition
		get()
		{
			// 約定した逆指値の場合は、それ自体の値を使う
			// それ以外の場合は、通常逆指値の値か、OCOの値を使う
			val limitPrice = when
			{
				// The fired check comes first, so a fired OCO order reports its executed
				// limitPrice rather than ocoPrice; an unfired stop order resolves to limitPrice
				// through stopLimitPrice, and every other case falls to ocoPrice.
				this.isStopLimitFired    -> this.limitPrice
				this.rbeOrderType        == RbeOrderKind.stopOrder -> this.stopLimitPrice
				else                     -> this.ocoPrice
			}

			// An empty price or the literal "0" means market, so "0" gives market and "1500" gives
			// limit.
			val orderKind = if (!limitPrice.isEmpty && limitPrice != "0") PriceType.limit else PriceType.market

			return StopLimitCondition(this.triggerZone, this.triggerPrice, limitPrice, orderKind, this.isStopLimitFired)
		}

	val isStopLimitFired: Boolean
		get()
		{
			// Both conditions are needed: a done normal order, or a stop or OCO order in any other
			// status, is not fired.
			return (this.rbeOrderType == RbeOrderKind.stopOrder || this.rbeOrderType == RbeOrderKind.oco) && this.rbeOrderStatus == RbeOrderStatus.done
		}
}
