package corelib.ios

/**
 * Matches hashValue, which returns hashCode().
 */
typealias Hash = Int
