/*
 * Interface for types that expose a VminLayouter through the read-only layoutHelper property.
 */
package corelib.util

interface SmartLayoutProvider {

    val layoutHelper: VminLayouter

}
