/*
 * Makes rawValue default to name, so an implementing enum uses its constant name.
 */
package corelib.ios

interface StringEnumDefault: StringEnum {
    override val rawValue: String get() = name
    val name: String
}
