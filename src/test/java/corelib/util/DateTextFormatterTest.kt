/*
 * Checks that DateTextFormatter.format converts a matching date between patterns and returns null
 * for mismatched or null input.
 */
package corelib.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DateTextFormatterTest {
    @Test
    fun reformatsMatchingDatesAndGivesNullOtherwise() {
        assertEquals("2026/12/16 09:05", DateTextFormatter.format("202612160905", "yyyyMMddHHmm", "yyyy/MM/dd HH:mm"))
        assertNull(DateTextFormatter.format("12/16", "yyyyMMdd", "MM/dd"))
        assertNull(DateTextFormatter.format(null, "yyyyMMdd", "MM/dd"))
    }
}
