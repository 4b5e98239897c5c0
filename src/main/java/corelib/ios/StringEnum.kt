/*
 * Gives an enum-like type a string raw value, read through rawValue.
 */
package corelib.ios

interface StringEnum {
    val rawValue: String
}
