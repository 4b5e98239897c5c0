/*
 * A three-way ordering outcome returned by the date and decimal compare extensions.
 */
package corelib.ios

enum class ComparisonResult {
    ORDERED_ASCENDING,
    ORDERED_SAME,
    ORDERED_DESCENDING
}
