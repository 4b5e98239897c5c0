/*
 * Models one price row of an order board: the sides present, the price, per-side quantity and tone
 * codes, and flags for best price, high/low and boundaries. The constructor sends its single tone
 * and quantity to whichever sides sideList contains. The text getters format these values for
 * display through ToneMark and Formatter. Each comparison method first requires a usable price via
 * isEnabledPrice, then compares it with a target as an NSDecimalNumber.
 */
package jp.co.cyvatro.sbikabu.model

import corelib.ios.ComparisonResult
import corelib.ios.NSDecimalNumber
import corelib.ios.compare
import corelib.util.getCheck
import corelib.util.isEmpty
import java.util.Date
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import unnamed.Formatter

open class BoardRecord(
        var sideList: MutableList<BuySell> = mutableListOf<BuySell>(),
        var price: String?,
        tone: String?,
        quantity: String?,
        var types: MutableList<BestPriceType> = mutableListOf<BestPriceType>()
) {

    /**
     * Builds a row with one side and one type; a null side or type gives an empty list, and a row
     * with no side stores neither quantity nor tone.
     */
    constructor(side: BuySell? = null, price: String?, tone: String?, quantity: String?, type: BestPriceType? = null)
            : this(if (side != null) mutableListOf<BuySell>(side) else mutableListOf(), price, tone, quantity, if (type != null) mutableListOf(type) else mutableListOf())

    enum class BestPriceType  {  BEST_BUY, BEST_SELL }

    enum class HighLow { HIGH, LOW }

    var sellQuantity: String? = null
    var sellToneCode: String? = null
    var buyQuantity: String? = null
    var buyToneCode: String? = null
    var isCurrentPrice: Boolean = false
    var highLow: HighLow? = null
    var priceUpdateTime: Date? = null
    var buyQuantityUpdateTime: Date? = null
    var sellQuantityUpdateTime: Date? = null
    var isHighBoundary: Boolean = false
    var isLowBoundary: Boolean = false

    /**
     * Must stay below the field declarations: initializers run in source order, so moving it above
     * them would let their = null overwrite these values. A quantity of "0" is stored as null, and
     * a row listing both sides gets the same tone and quantity on each side.
     */
    init {
        if (isSell) {
            this.sellQuantity = if(quantity == "0") null else quantity
            sellToneCode = tone
        }
        if (isBuy) {
            this.buyQuantity = if(quantity == "0") null else quantity
            buyToneCode = tone
        }
    }

    val isBuy: Boolean
        get() {
            return getCheck(sideList.contains(BuySell.buy))
        }

    val isSell: Boolean
        get() {
            return getCheck(sideList.contains(BuySell.sell))
        }

    val isBestSell: Boolean
        get() {
            return types.any { it == BestPriceType.BEST_SELL }
        }

    val isBestBuy: Boolean
        get() {
            return types.any { it == BestPriceType.BEST_BUY }
        }

    /**
     * Both high/low flags are false while highLow is null.
     */
    val isHigherPrice: Boolean
        get() {
            return highLow == HighLow.HIGH
        }

    val isLowerPrice: Boolean
        get() {
            return highLow == HighLow.LOW
        }

    private val buyTone: String?
        get(){ return  ToneMark(buyToneCode).text }

    private val sellTone: String?
        get(){ return  ToneMark(sellToneCode).text }

    val buyQuantityText: String
        get(){ return quantityText(buyTone, buyQuantity) }

    val sellQuantityText: String
        get(){ return quantityText(sellTone, sellQuantity) }

    private fun quantityText(tone: String?, quantity: String?) : String {
        // A tone adds its text and one space before the formatted quantity; with no tone, only the
        // formatted quantity is shown.
        val header = if (tone != null) "${tone} " else ""
        return "${header}${Formatter.number(quantity, "")}"
    }

    val priceText: String?
        get() {
            var price = this.price ?: return Formatter.emptyMark
            // The OVER and UNDER markers pass through unformatted. Any other price goes through
            // nullZeroValue, and it is number-formatted only if that did not turn it into the
            // empty mark.
            if (price != "OVER" && price != "UNDER") {
                price = Formatter.nullZeroValue(price)
                if (price != Formatter.emptyMark) {
                    price = Formatter.number(price)
                }
            }
            return price
        }

    val isEnabledPrice: Boolean
        get() {
            // Rejects an empty price, the empty mark, the OVER and UNDER markers, and zero written
            // as "0" or "0.0"; so "1500" is enabled and "0" is not.
            return !isEmpty(price) && price != Formatter.emptyMark && price != "OVER" && price != "UNDER"
                    && price != "0.0" && price != "0"
        }

    fun isHigherThanPrice(targetPrice: NSDecimalNumber?): Boolean {
        // Copied to a local because a mutable property can't be smart-cast. isEnabledPrice is
        // checked first, so the markers are never parsed as numbers.
        val price = this.price
        return isEnabledPrice &&
                targetPrice != null && price != null &&
                NSDecimalNumber(price).compare(targetPrice) == ComparisonResult.ORDERED_DESCENDING
    }

    fun isLowerThanPrice(targetPrice: NSDecimalNumber?): Boolean {
        val price = this.price
        return isEnabledPrice &&
                targetPrice != null && price != null  &&
                NSDecimalNumber(price).compare(targetPrice) == ComparisonResult.ORDERED_ASCENDING
    }

    /**
     * True when the price is at or below the target: a price of 1500 against 1500 gives true here,
     * while isLowerThanPrice gives false.
     */
    fun isLessThanPrice(targetPrice: NSDecimalNumber?): Boolean {
        val price = this.price
        return isEnabledPrice &&
                targetPrice != null && price != null &&
                NSDecimalNumber(price).compare(targetPrice) != ComparisonResult.ORDERED_DESCENDING
    }

    /**
     * True when the price is at or above the target, the inclusive counterpart of
     * isHigherThanPrice.
     */
    fun isGreaterThanPrice(targetPrice: NSDecimalNumber?): Boolean {
        val price = this.price
        return isEnabledPrice &&
                targetPrice != null && price != null &&
                NSDecimalNumber(price).compare(targetPrice) != ComparisonResult.ORDERED_ASCENDING
    }

    fun isSamePrice(targetPrice: NSDecimalNumber?): Boolean {
        val price = this.price
        return isEnabledPrice &&
                targetPrice != null && price != null &&
                NSDecimalNumber(price).compare(targetPrice) == ComparisonResult.ORDERED_SAME
    }
}
