/*
 * Wraps a BigDecimal in a number API where every arithmetic and rounding call builds a new
 * NSDecimalNumber from the result instead of changing the receiver, and the operators delegate to
 * those calls. The constructors turn unparsable strings and non-finite doubles into zero rather
 * than throwing, but division can still throw. Equality and hashing follow BigDecimal and so
 * depend on scale, while compareTo ignores it.
 */
package corelib.ios

import java.math.BigDecimal
import java.math.RoundingMode

class NSDecimalNumber{

    companion object {
        val zero = NSDecimalNumber(0)
        val one = NSDecimalNumber(1)
    }

    /**
     * A string that BigDecimal cannot parse, such as "1,5" or "abc", yields zero.
     */
    constructor(string: String) {
        bigDecimal = try {
            BigDecimal(string)
        }catch (e: NumberFormatException){
            BigDecimal(0)
        }
    }

    constructor(value: Int){
        bigDecimal= try {
            BigDecimal(value)
        }catch (e: NumberFormatException) {
            e.printStackTrace()
            BigDecimal(0)
        }
    }

    /**
     * valueOf goes through Double.toString, so 0.1 becomes exactly 0.1. NaN and infinity throw
     * NumberFormatException and end up as zero.
     */
    constructor(value: Double){
        bigDecimal= try {
            BigDecimal.valueOf(value)
        }catch (e: NumberFormatException) {
            BigDecimal(0)
        }
    }

    /**
     * Goes through Float.toString, so 0.1f stays 0.1. NaN and infinity become zero.
     */
    constructor(value: Float) : this(value.toString())

    constructor(value: BigDecimal){
        bigDecimal = value
    }

    fun adding(decimalNumber: NSDecimalNumber): NSDecimalNumber{
        val result = bigDecimal + decimalNumber.bigDecimal
        return NSDecimalNumber(result)
    }

    fun adding(value: Int): NSDecimalNumber {
        return adding(NSDecimalNumber(value))
    }

    fun subtracting(decimalNumber: NSDecimalNumber): NSDecimalNumber {
        val result = bigDecimal.subtract(decimalNumber.bigDecimal)
        return NSDecimalNumber(result)
    }

    fun subtracting(value: Int): NSDecimalNumber {
        return subtracting(NSDecimalNumber(value))
    }

    fun multiplying(by: NSDecimalNumber): NSDecimalNumber {
        val result = bigDecimal.multiply(by.bigDecimal)
        return NSDecimalNumber(result)
    }

    /**
     * Without a scale the quotient must be exact: 1/4 gives 0.25, but 1/3 throws
     * ArithmeticException. With a scale the quotient is rounded half up, so 1/3 at scale 2 gives
     * 0.33. A zero divisor throws in both cases.
     */
    fun dividing(by: NSDecimalNumber, scale: Int? = null): NSDecimalNumber{
        return if(scale!= null){
            val result = bigDecimal.divide(by.bigDecimal, scale, RoundingMode.HALF_UP)
            NSDecimalNumber(result)
        }else {
            val result = bigDecimal.divide(by.bigDecimal)
            NSDecimalNumber(result)
        }
    }

    fun dividing(by: Int): NSDecimalNumber{
        return dividing(NSDecimalNumber(by), null)
    }

    /**
     * Truncates toward zero, so 2.7 becomes 2 and -2.7 becomes -2.
     */
    fun roundDown(): NSDecimalNumber{
        val result = bigDecimal.setScale(0,RoundingMode.DOWN)
        return NSDecimalNumber(result)
    }

    /**
     * Rounds away from zero, so 2.1 becomes 3 and -2.1 becomes -3.
     */
    fun roundUp(): NSDecimalNumber{
        val result = bigDecimal.setScale(0, RoundingMode.UP)
        return NSDecimalNumber(result)
    }

    fun roundPlain(decimalLength: Int): NSDecimalNumber{
        val result = bigDecimal.setScale(decimalLength, RoundingMode.HALF_UP)
        return NSDecimalNumber(result)
    }

    /**
     * BigDecimal equality counts scale, so 2.0 and 2.00 are unequal here, although compareTo
     * returns 0 for them.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? NSDecimalNumber)?.let {
            return bigDecimal == it.bigDecimal
        } ?: false
    }

    override fun hashCode(): Int {
        return bigDecimal.hashCode()
    }

    /**
     * Starts as zero and is then assigned in each constructor body. The arithmetic methods read it
     * but never write it.
     */
    var bigDecimal: BigDecimal = BigDecimal.ZERO

    val stringValue: String
        get() = bigDecimal.toString()

    val doubleValue: Double
        get() = bigDecimal.toDouble()

    val floatValue: Float
        get() = bigDecimal.toFloat()

    /**
     * Drops the fraction, so 2.9 gives 2.
     */
    val intValue: Int
        get() = bigDecimal.toInt()

    /**
     * Rounds half up first, then formats the double in the default locale, so 1.005 at length 2
     * gives 1.01. Some locales print a comma as the decimal separator.
     */
    fun stringValue(decimalLength: Int): String{
        return java.lang.String.format("%." + decimalLength + "f", this.roundPlain(decimalLength).doubleValue)
    }

    operator fun plus(value: NSDecimalNumber) = adding(value)
    operator fun minus(value: NSDecimalNumber) = subtracting(value)
    operator fun div(value: NSDecimalNumber) = dividing(value, null)
    operator fun div(value: Int): NSDecimalNumber {
        return dividing(value)
    }

    operator fun compareTo(value: NSDecimalNumber): Int {
        return bigDecimal.compareTo(value.bigDecimal)
    }
}
