/*
 * Formats dates and shifts them by days, months or years through Calendar in the default time
 * zone; each shift returns a new Date and leaves the receiver unchanged.
 */
package corelib.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** formatの書式(SimpleDateFormat)の文字列 */
fun Date.string(format: String): String = SimpleDateFormat(format).format(this)

/**
 * Calendar clamps an overflowing day: January 31 with monthAdded(1) gives the last day of
 * February.
 */
private fun Date.added(field: Int, amount: Int): Date =
        Calendar.getInstance().also { it.time = this; it.add(field, amount) }.time

fun Date.dayAdded(days: Int): Date = added(Calendar.DAY_OF_MONTH, days)

fun Date.monthAdded(months: Int): Date = added(Calendar.MONTH, months)

fun Date.yearAdded(years: Int): Date = added(Calendar.YEAR, years)
