/*
 * The two scroll alignments, TOP and MIDDLE.
 */
package corelib.ios

enum class UITableViewScrollPosition {
    TOP, MIDDLE
}
