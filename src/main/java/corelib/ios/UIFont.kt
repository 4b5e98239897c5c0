/*
 * Holds a font name and size; withSize returns a new instance with only the size replaced.
 */
package corelib.ios

class UIFont(
        val name: String,
        val size: Double
) {
    fun withSize(size: Double): UIFont {
        return UIFont(name, size)
    }
}
