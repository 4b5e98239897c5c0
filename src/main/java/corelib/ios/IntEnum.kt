package corelib.ios

/**
 * Types that expose an Int raw value.
 */
interface IntEnum {
    val rawValue: Int
}
