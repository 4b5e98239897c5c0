/*
 * A mutable width and height pair, where zero returns a new instance on every access.
 */
package corelib.ios

// CGFloat equal to Double
data class CGSize(var width: Double, var height: Double) {
    constructor(width: Int, height: Int) : this(width.toDouble(), height.toDouble())

    companion object {
        val zero: CGSize
            get() = CGSize(0.0, 0.0)
    }
}
