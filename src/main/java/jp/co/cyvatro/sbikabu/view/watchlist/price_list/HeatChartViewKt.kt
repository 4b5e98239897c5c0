/*
 * Adds an abs property to NSDecimalNumber: negative values are multiplied by -1, while zero and
 * positive values are returned unchanged.
 */
@file:JvmName("HeatChartViewKt")

package jp.co.cyvatro.sbikabu.view.watchlist.price_list

import corelib.ios.ComparisonResult
import corelib.ios.NSDecimalNumber
import corelib.ios.compare

internal val NSDecimalNumber.abs: NSDecimalNumber
    get() {
        return when {
            compare(NSDecimalNumber.zero) == ComparisonResult.ORDERED_ASCENDING -> multiplying(NSDecimalNumber("-1"))
            else -> this
        }
    }
