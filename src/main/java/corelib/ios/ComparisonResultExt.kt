/*
 * Maps compareTo results on dates and decimals to ComparisonResult: a greater receiver gives
 * descending, equal gives same, and smaller gives ascending. JVM callers see these functions under
 * ComparisonResultKt.
 */
@file:JvmName("ComparisonResultKt")

package corelib.ios

import java.util.Date

fun Date.compare(updateTime: Date): ComparisonResult {
    // Any positive result counts as greater.
    return if (compareTo(updateTime) >= 1) {
        ComparisonResult.ORDERED_DESCENDING
    } else if (compareTo(updateTime) == 0) {
        ComparisonResult.ORDERED_SAME
    } else {
        ComparisonResult.ORDERED_ASCENDING
    }
}

fun NSDecimalNumber.compare(decimalNumber: NSDecimalNumber): ComparisonResult {
    return if (bigDecimal.compareTo(decimalNumber.bigDecimal) >= 1) {
        ComparisonResult.ORDERED_DESCENDING
    } else if (bigDecimal.compareTo(decimalNumber.bigDecimal) == 0) {
        ComparisonResult.ORDERED_SAME
    } else {
        ComparisonResult.ORDERED_ASCENDING
    }
}
