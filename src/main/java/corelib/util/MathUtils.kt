/*
 * nextInt excludes its bound, so to + 1 makes randomInt(1, 6) return 1 through 6.
 */
package corelib.util

import kotlin.random.Random

object MathUtils {
    /**
     * from以上to以下の乱数 (toを含む).
     */
    fun randomInt(from: Int, to: Int): Int = Random.nextInt(from, to + 1)
}
