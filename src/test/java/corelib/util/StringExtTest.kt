/*
 * Pins down the string and date helpers by example: number parsing that skips commas and stops at
 * trailing text, digit-only number checks, zero trimming, pieces cut by markers or fixed width,
 * snake casing, Shift_JIS filtering and calendar-aware date arithmetic.
 */
package corelib.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

import java.text.SimpleDateFormat
import java.util.Date

class StringExtTest {
    @Test
    fun numericValuesIgnoreCommasAndTrailingTextAndDefaultToZero() {
        assertEquals(1234567L, "1,234,567円".longValue)
        // -12.9 gives -12, so the fraction is dropped, not rounded to -13.
        assertEquals(-12, "-12.9".integerValue)
        assertEquals(0, "abc".getIntegerValue())
        assertEquals(0L, (null as String?).getLongValue())
        assertEquals("1234.5", "1,234.5".decimalValue?.stringValue)
        // Text with no leading number gives null here, unlike the Int and Long getters, which fall
        // back to zero.
        assertNull("OVER".decimalValue)
    }

    @Test
    fun numberChecksAcceptOnlyUnsignedDigits() {
        assertTrue(isNumber("202401") && isNumber("12.5"))
        assertTrue("1,000".isNotNumber() && "-1".isNotNumber() && (null as String?).isNotNumber() && "".isNotNumber())
        assertTrue(isEmpty(null) && "".isEmpty() && (null as String?).isEmpty)
        assertFalse(isNotEmpty("") || " ".isEmpty())
    }

    @Test
    fun trimmingRules() {
        assertEquals("1234", "1234.0".removeDotZero())
        assertEquals("1234.50", "1234.50".removeDotZero())
        assertEquals("100.5", "100.50".getDecimalZeroTrimmed())
        assertEquals("100", "100.00".getDecimalZeroTrimmed())
        assertEquals("1000", "1000".getDecimalZeroTrimmed())
        assertEquals("1.5", "+1.5".removePrefix("+"))
        assertEquals("", (null as String?).removePrefix("+"))
    }

    @Test
    fun pieceRules() {
        assertEquals("+1.50%", "+12(+1.50%)".enclosed("(", ")"))
        assertEquals("100", "(100)".enclosed("(", ")"))
        assertEquals(listOf("TKY", "NGO", "F"), "TKYNGOF".split(3))
        // A width of zero yields null rather than an empty list.
        assertNull("TKY".split(0))
        assertEquals("特", "特100".anyPrefix(listOf("特", "連")))
        assertFalse("100".hasAnyPrefix(listOf("-", "+")))
        assertEquals("stock_board", "StockBoard".toSnakeCase())
        // A run of capitals stays one word up to the capital that starts the next lowercase word.
        assertEquals("upl_section", "UPLSection".toSnakeCase())
        // The emoji's surrogate pair has no Shift_JIS code and is dropped, while the half-width
        // katakana stays.
        assertEquals("株価ｱ", "株価\uD83D\uDE00ｱ".removeNonShiftJis())
    }

    @Test
    fun dateArithmeticFollowsTheCalendar() {
        val format = SimpleDateFormat("yyyy/MM/dd")
        val date: Date = format.parse("2024/01/31")!!
        // Adding a month to the 31st clamps to the last day of the shorter month, here a leap-year
        // February.
        assertEquals("2024/02/29", date.monthAdded(1).string("yyyy/MM/dd"))
        assertEquals("2023/12/31", format.parse("2024/01/01")!!.dayAdded(-1).string("yyyy/MM/dd"))
        // A leap day plus one year falls back to the 28th.
        assertEquals("2025/02/28", format.parse("2024/02/29")!!.yearAdded(1).string("yyyy/MM/dd"))
    }
}
