/*
 * Checks the Formatter helpers by comparing their output with exact expected strings: thousands
 * grouping that keeps sign and decimals, the fallback mark for missing input, unit suffixes and
 * prefixes under several parameter names, half-up rounding, a plus sign for positives, and literal
 * escaping. Many cases also fix which inputs come back unchanged.
 */
package unnamed

import corelib.ios.NSDecimalNumber

import org.junit.Assert.assertEquals
import org.junit.Test

class FormatterTest {
    @Test
    fun numberGroupsThousandsAndKeepsDecimalsAndSign() {
        assertEquals("1,234,567", Formatter.number("1234567"))
        assertEquals("-1,234.50", Formatter.number("-1234.50"))
        assertEquals("+12", Formatter.number("+12"))
        // Input that already has separators comes back as written and is not grouped twice.
        assertEquals("1,234", Formatter.number("1,234"))
        assertEquals("1,000", Formatter.number(1000))
        assertEquals("0", Formatter.number("0"))
    }

    @Test
    fun numberShowsFallbackForMissingValueAndKeepsText() {
        assertEquals(Formatter.emptyMark, Formatter.number(null, suffix = "円"))
        // Empty input with an empty fallback gives the empty string, while null with no fallback
        // gives emptyMark.
        assertEquals("", Formatter.number("", ""))
        assertEquals("--千円", Formatter.number(null, "--千円", suffix = "千円"))
        assertEquals("--円", Formatter.number(number = null, format = "--円", zeroValue = "円"))
        // Text that is not a number is returned as is, without the suffix.
        assertEquals("OVER", Formatter.number("OVER", suffix = "円"))
    }

    @Test
    fun numberAppendsUnitUnderEveryNameAndPrefix() {
        assertEquals("1,000円", Formatter.number("1000", suffix = "円"))
        assertEquals("100株", Formatter.number("100", null, null, "株"))
        assertEquals("300円", Formatter.number(number = "300", format = "--円", zeroValue = "円"))
        assertEquals("5円", Formatter.number(_value = "5", _zeroValueStr = "円"))
        assertEquals("年利1.5%", Formatter.number("1.5", prefix = "年利", suffix = "%"))
        assertEquals("2株", Formatter.number(value = "2", unitString = "株"))
    }

    @Test
    fun numberWithDecimalLengthRoundsHalfUp() {
        // 1.005 becomes 1.01, so rounding is half up on the exact decimal value; a double holding
        // 1.005 sits just below it and would round to 1.00.
        assertEquals("1.01", Formatter.number(NSDecimalNumber("1.005"), 2))
        assertEquals("1,235", Formatter.number(1234.5, 0))
        assertEquals("2.50", Formatter.number("2.5", 2))
        assertEquals(Formatter.emptyMark, Formatter.number(null, 2))
    }

    @Test
    fun signedNumberAddsPlusOnlyToUnsignedPositives() {
        assertEquals("+1,234円", Formatter.signedNumber("1234", "円"))
        assertEquals("-5", Formatter.signedNumber("-5"))
        assertEquals("0", Formatter.signedNumber("0"))
        // An explicit plus is kept, but an unsigned zero gets none: only unsigned values above
        // zero gain a "+".
        assertEquals("+0", Formatter.signedNumber("+0"))
        assertEquals(Formatter.emptyMark, Formatter.signedNumber(null, "円"))
        assertEquals("+1.5%", Formatter.changePercentage("1.5%"))
    }

    @Test
    fun nullValuesFallBackForNullOrEmpty() {
        assertEquals(Formatter.getEmptyMark(), Formatter.nullValue(null))
        assertEquals("0", Formatter.nullValue("", "0"))
        assertEquals("x", Formatter.nullValue(value = null, default_ = "x"))
        assertEquals("y", Formatter.nullValue(null, defaultValue = "y"))
        assertEquals("a", Formatter.nullValue("a", "0"))
        // "0.0" counts as missing, so the value is compared, not the text.
        assertEquals(Formatter.emptyMark, Formatter.nullZeroValue("0.0"))
        assertEquals("12", Formatter.nullZeroValue("12"))
        assertEquals(Formatter.emptyMark, Formatter.price("0"))
        assertEquals("2,500.5", Formatter.price("2500.5"))
    }

    @Test
    fun numberWithParenthesesFormatsOnlyTheLeadingNumber() {
        // Only the number before the full-width parenthesis is grouped; the date after it stays as
        // written.
        assertEquals("1,234（12/25)", Formatter.numberWithParentheses("1234（12/25)"))
        assertEquals("--（--/--)", Formatter.numberWithParentheses(null, "--（--/--)"))
    }

    @Test
    fun escapeForStringLiteralEscapesQuotesBackslashAndNewlines() {
        assertEquals("a\\'b\\\"c\\\\d\\ne", Formatter.escapeForStringLiteral("a'b\"c\\d\ne"))
    }
}
