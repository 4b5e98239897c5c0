/*
 * Reparses a date string from one pattern into another, and returns null when the input is null or
 * doesn't parse with the first pattern.
 */
package corelib.util

import java.text.ParseException
import java.text.SimpleDateFormat

class DateTextFormatter {
    companion object {
        private val formatter = SimpleDateFormat()

        fun format(from: String?, before: String, after: String): String? {
            var format: String? = null
            from?.let {
                formatter.applyPattern(before)
                try {
                    val date = formatter.parse(it)
                    // The output pattern is applied only after a successful parse, and the shared
                    // formatter is reset to the input pattern on every call.
                    formatter.applyPattern(after)
                    format = formatter.format(date)
                } catch (e: ParseException) {
                }
            }
            return format
        }
    }
}
