/*
 * A touch point with its tap count, which location returns as a CGPoint.
 */
package corelib.ios

class UITouch(var x: Double,
              var y: Double,
              val tapCount: Int = 1) {

    fun location(): CGPoint = CGPoint(x, y)
}
