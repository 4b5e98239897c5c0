/*
 * A rectangle built from a mutable origin point and size, with derived edge coordinates,
 * conversion to an Android RectF, and a point-containment test.
 */
package corelib.ios

import android.graphics.RectF

// CGFloat equal to Double
data class CGRect(var origin: CGPoint = CGPoint.zero, var size: CGSize = CGSize.zero) {
    companion object {
        /**
         * Unlike CGPoint.zero and CGSize.zero, this is one instance held by the companion, not a
         * fresh one on each access.
         */
        val zero = CGRect(CGPoint.zero, CGSize.zero)
    }

    constructor(x: Double, y: Double, width: Double, height: Double) : this(CGPoint(x, y), CGSize(width, height))
    constructor(x: Number, y: Number, width: Number, height: Number) : this(x.toDouble(), y.toDouble(), width.toDouble(), height.toDouble())

    var height: Double
        get() = size.height
        set(value) {
            size.height = value
        }

    var width: Double
        get() = size.width
        set(value) {
            size.width = value
        }

    val shortLength: Double
        get() = minOf(width, height)

    val minX: Double
        get() = origin.x

    val minY: Double
        get() = origin.y

    val maxX: Double
        get() = origin.x + size.width

    val maxY: Double
        get() = origin.y + size.height

    // Normalized so that left <= right and top <= bottom
    val rectF: RectF
        get() {
            val left = origin.x.toFloat()
            val top = origin.y.toFloat()
            val right = maxX.toFloat()
            val bottom = maxY.toFloat()
            return RectF(minOf(left, right), minOf(top, bottom), maxOf(left, right), maxOf(top, bottom))
        }

    /**
     * Builds a new origin and size, whereas the generated data-class copy would share the same
     * mutable CGPoint and CGSize objects.
     */
    fun copy(): CGRect = CGRect(origin.x, origin.y, width, height)

    /**
     * Edges are inclusive and not normalized. With x 10 and width -4, minX is 10 and maxX is 6, so
     * no x matches.
     */
    fun contains(point: CGPoint): Boolean = point.x >= minX && point.x <= maxX && point.y >= minY && point.y <= maxY
}
